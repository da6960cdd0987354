/*
 * Drives the onboarding screens under Robolectric: language choice, intro pages, get-start,
 * permissions, then the main screen with its settings, share and feedback paths. Each test saves
 * the boolean flags of the earlier steps through MySharePreference and expects Host.launch() to
 * land on the next screen. setUp calls Host.boot before every test and tearDown calls
 * Host.clearStore after it, so flags and language codes from one test are gone before the next.
 * Navigation is checked by reading started intents from the activity shadow, and Host.start runs
 * the target screen only where a test needs it.
 */
package com.cyrivia.pianoapp

import android.app.Activity
import android.app.Application
import android.app.NotificationManager
import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Color
import android.net.Uri
import android.view.View
import android.widget.CompoundButton
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AppCompatDelegate
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.cyrivia.ads.utils.SharePref
import com.cyrivia.pianoapp.activity.FeedbackActivity
import com.cyrivia.pianoapp.activity.GetStartActivity
import com.cyrivia.pianoapp.activity.IntroActivity
import com.cyrivia.pianoapp.activity.LanguageActivity
import com.cyrivia.pianoapp.activity.MainActivity
import com.cyrivia.pianoapp.activity.PermissionActivity
import com.cyrivia.pianoapp.activity.PremiumActivity
import com.cyrivia.pianoapp.utils.Constants
import com.cyrivia.pianoapp.utils.MySharePreference
import com.cyrivia.pianoapp.utils.Utils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.util.Locale

@RunWith(RobolectricTestRunner::class)
class OnboardingTest {
    /**
     * A getter rather than a stored value, so every helper reads the application of the test that
     * is running.
     */
    private val app: Application get() = RuntimeEnvironment.getApplication()
    private fun flag(key: String) = MySharePreference(app).getValueBoolean(key)
    /**
     * Only ever writes true; nothing resets a flag within a test, and clearing happens in
     * tearDown.
     */
    private fun save(key: String) = MySharePreference(app).setValueBoolean(key, true)
    /**
     * Robolectric hands out each started intent once, so repeated calls walk the queue in order
     * and return null when it is empty.
     */
    private fun next(a: Activity) = shadowOf(a).nextStartedActivity
    private fun click(a: Activity, id: Int) = a.requireViewById<View>(id).performClick()
    /**
     * RecyclerView binds only rows near the viewport, so scrolling to pos and idling first is what
     * lets a holder exist for far rows such as 15; the !! fails the test if it still does not.
     */
    private fun row(a: Activity, pos: Int): View {
        val rv = a.requireViewById<RecyclerView>(R.id.rv_language)
        rv.scrollToPosition(pos)
        Host.idle()
        return rv.findViewHolderForAdapterPosition(pos)!!.itemView
    }
    private fun checked(a: Activity, pos: Int) = row(a, pos).requireViewById<CompoundButton>(R.id.rbCheck).isChecked

    @Before
    fun setUp() = Host.boot()

    @After
    fun tearDown() = Host.clearStore()

    @Test
    fun launchCopiesRemoteDefaultsAndResumesFromFlags() {
        // These are set to values unlike the expected ones, so the assertions below prove that
        // launching overwrote them.
        Constants.languageScreen = 9
        Utils.mFreeTimeToUseLessonPlaylist = -1
        Utils.textColorBtnGoPermissionOrange = false
        assertTrue(Host.launch() is LanguageActivity)
        assertEquals(0, Constants.languageScreen)
        assertEquals(3, Utils.mFreeTimeToUseLessonPlaylist)
        assertTrue(Utils.textColorBtnGoPermissionOrange)
        // Only the last flag is set here, yet launch goes straight to MainActivity, so the earlier
        // flags are not needed for that.
        save("PermissionScreenOpened")
        assertTrue(Host.launch() is MainActivity)
    }

    @Test
    fun languageFirstRunSavesChoiceAndOpensIntro() {
        val lang = Host.launch() as LanguageActivity
        // 23 language rows, and the first one starts checked before any tap.
        assertEquals(23, lang.requireViewById<RecyclerView>(R.id.rv_language).adapter!!.itemCount)
        assertTrue(checked(lang, 0))
        // Tapping row 3 moves the single check there and clears row 0; confirming then stores "es"
        // as the language code.
        row(lang, 3).performClick()
        assertTrue(checked(lang, 3))
        assertFalse(checked(lang, 0))
        click(lang, R.id.img_SelectLanguage)
        assertEquals("es", SharePref.getLanguageCode(app))
        assertTrue(flag("LanguageScreenOpened"))
        val intent = next(lang)
        assertEquals(IntroActivity::class.java.name, intent.component!!.className)
        // The language screen finishes itself after starting IntroActivity, and the saved flag
        // makes the next launch resume at Intro.
        assertTrue(lang.isFinishing)
        assertTrue(Host.launch() is IntroActivity)
    }

    @Test
    fun savedLanguageGivesLaterScreensItsLocale() {
        val lang = Host.launch() as LanguageActivity
        row(lang, 15).performClick()
        click(lang, R.id.img_SelectLanguage)
        // Row 15 is expected to map to "pt-BR", applied through AppCompatDelegate application
        // locales, so an activity created afterwards gets that locale in its configuration.
        assertEquals("pt-BR", AppCompatDelegate.getApplicationLocales().toLanguageTags())
        val intro = Host.start<IntroActivity>(next(lang))
        assertEquals(Locale("pt", "BR"), intro.resources.configuration.locales[0])
    }

    @Test
    fun introPagesThenStartOpensGetStart() {
        save("LanguageScreenOpened")
        val intro = Host.launch() as IntroActivity
        val pager = intro.requireViewById<ViewPager>(R.id.viewpager_splash)
        // Two pages: the first btnNext tap moves to page 1 and relabels the button "Start"; a
        // second tap neither moves past the last page nor sets IntroScreenOpened, which only
        // tvStart does.
        assertEquals(2, pager.adapter!!.count)
        val label = intro.requireViewById<TextView>(R.id.tv_Nextsplash)
        assertEquals("Next", label.text.toString())
        click(intro, R.id.btnNext)
        assertEquals(1, pager.currentItem)
        assertEquals("Start", label.text.toString())
        click(intro, R.id.btnNext)
        assertEquals(1, pager.currentItem)
        assertFalse(flag("IntroScreenOpened"))
        click(intro, R.id.tvStart)
        assertEquals(GetStartActivity::class.java.name, next(intro).component!!.className)
        assertTrue(flag("IntroScreenOpened"))
        assertTrue(intro.isFinishing)
    }

    @Test
    fun getStartSavesFlagAndOpensPermission() {
        save("IntroScreenOpened")
        val start = Host.launch() as GetStartActivity
        click(start, R.id.cvStart)
        assertEquals(PermissionActivity::class.java.name, next(start).component!!.className)
        assertTrue(flag("GetStartScreenOpened"))
        assertTrue(Host.launch() is PermissionActivity)
    }

    @Test
    fun permissionSwitchesFollowGrantsAndGoOpensMain() {
        save("GetStartScreenOpened")
        val nm = app.getSystemService(NotificationManager::class.java)
        // Notifications are turned off and RECORD_AUDIO is not granted, so both switches and the
        // status text start in the denied state.
        shadowOf(nm).setNotificationsEnabled(false)
        val perm = Host.launch() as PermissionActivity
        val record = perm.requireViewById<CompoundButton>(R.id.swRecord)
        val notify = perm.requireViewById<CompoundButton>(R.id.swNotification)
        val status = perm.requireViewById<TextView>(R.id.tvPermissionStatus)
        assertFalse(record.isChecked)
        assertFalse(notify.isChecked)
        assertEquals("Permissions are not allowed", status.text.toString())
        assertEquals(Color.parseColor("#F67620"), perm.requireViewById<TextView>(R.id.tvGO).currentTextColor)
        // The record row asks for RECORD_AUDIO in-app, while the notification row starts the
        // system app-notification settings screen.
        click(perm, R.id.cvRecordPermission)
        assertEquals(listOf(android.Manifest.permission.RECORD_AUDIO),
            shadowOf(perm).lastRequestedPermission.requestedPermissions.toList())
        click(perm, R.id.cvNotificationPermission)
        assertEquals(android.provider.Settings.ACTION_APP_NOTIFICATION_SETTINGS, next(perm).action)
        // The grants change outside the activity; idling the looper lets the screen notice them,
        // finish and restart itself.
        shadowOf(app).grantPermissions(android.Manifest.permission.RECORD_AUDIO)
        shadowOf(nm).setNotificationsEnabled(true)
        Host.idle()
        assertTrue(perm.isFinishing)
        // The screen restarts once, and polling ends with it.
        assertEquals(1, generateSequence { next(perm) }.count { it.component?.className == PermissionActivity::class.java.name })
        // Robolectric does not run started activities, so the restarted instance is built by hand
        // from the old intent.
        val again = Robolectric.buildActivity(PermissionActivity::class.java, perm.intent).setup().get()
        assertTrue(again.requireViewById<CompoundButton>(R.id.swRecord).isChecked)
        assertTrue(again.requireViewById<CompoundButton>(R.id.swNotification).isChecked)
        assertEquals("Permissions are allowed", again.requireViewById<TextView>(R.id.tvPermissionStatus).text.toString())
        click(again, R.id.tvGO)
        assertEquals(MainActivity::class.java.name, next(again).component!!.className)
        assertTrue(flag("PermissionScreenOpened"))
    }

    @Test
    fun settingsRowsOpenLanguagePremiumFeedbackAndShare() {
        save("LanguageScreenOpened")
        save("PermissionScreenOpened")
        // Preset to "es" so the language screen opened from settings must show row 3 checked.
        SharePref.setLanguageCode("es", app)
        val main = Host.launch() as MainActivity
        click(main, R.id.navSetting)
        Host.idle()
        assertEquals("Settings", main.requireViewById<TextView>(R.id.tvTitle).text.toString())
        click(main, R.id.img_pre)
        assertEquals(PremiumActivity::class.java.name, next(main).component!!.className)
        click(main, R.id.linear_home)
        assertEquals(FeedbackActivity::class.java.name, next(main).component!!.className)
        // A plain-text ACTION_SEND handler is added to the package manager so a share target
        // exists for the share row.
        val sharer = ComponentName("org.share", "org.share.Share")
        shadowOf(app.packageManager).addActivityIfNotPresent(sharer)
        shadowOf(app.packageManager).addIntentFilterForActivity(sharer,
            IntentFilter(Intent.ACTION_SEND).apply { addDataType("text/plain"); addCategory(Intent.CATEGORY_DEFAULT) })
        click(main, R.id.linear_share)
        val chooser = next(main)
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        val share = chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
        // The shared text is expected to end with an id query for this app's package.
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT)!!.endsWith("id=com.cyrivia.pianoapp"))
        click(main, R.id.linear_language)
        // Opened from settings, confirming the language returns to MainActivity rather than going
        // to IntroActivity.
        val lang = Host.start<LanguageActivity>(next(main))
        assertTrue(checked(lang, 3))
        click(lang, R.id.img_SelectLanguage)
        assertEquals(MainActivity::class.java.name, next(lang).component!!.className)
    }

    @Test
    fun feedbackSendNeedsChipOrTextAndMailsThem() {
        val fb = Host.start<FeedbackActivity>(Intent(app, FeedbackActivity::class.java))
        val send = fb.requireViewById<View>(R.id.tvSend)
        val chips = fb.requireViewById<android.view.ViewGroup>(R.id.chipGroup)
        val text = fb.requireViewById<EditText>(R.id.edtFeedback)
        // An alpha of 0.4 marks send as disabled, and a click then starts nothing.
        assertEquals(0.4f, send.alpha)
        send.performClick()
        assertNull(next(fb))
        // Chips toggle: the first click enables send, the second deselects the chip and disables
        // it again.
        chips.getChildAt(0).performClick()
        assertEquals(1f, send.alpha)
        chips.getChildAt(0).performClick()
        assertEquals(0.4f, send.alpha)
        // Text that is only spaces does not count, and selecting chip 4 with it still leaves send
        // disabled and inert.
        text.setText("   ")
        assertEquals(0.4f, send.alpha)
        chips.getChildAt(4).performClick()
        assertEquals(0.4f, send.alpha)
        send.performClick()
        assertNull(next(fb))
        shadowOf(app).grantPermissions(android.Manifest.permission.READ_MEDIA_IMAGES)
        val upload = fb.requireViewById<View>(R.id.imvUpload)
        // Three picks each add one image to llImage; the fourth tap starts no picker, so at most
        // three images are kept.
        repeat(4) { n ->
            upload.performClick()
            val pick = next(fb)
            if (n == 3) assertNull(pick)
            else shadowOf(fb).receiveResult(pick, Activity.RESULT_OK, Intent().setData(Uri.parse("content://media/$n")))
        }
        assertEquals(3, fb.requireViewById<android.view.ViewGroup>(R.id.llImage).childCount)
        chips.getChildAt(1).performClick()
        text.setText("Keys stick")
        assertEquals(1f, send.alpha)
        send.performClick()
        val chooser = next(fb)
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        val mail = chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
        assertEquals(Intent.ACTION_SEND_MULTIPLE, mail.action)
        assertEquals("feedback@example.com", mail.getStringArrayExtra(Intent.EXTRA_EMAIL)!![0])
        // Chip tags are joined in selection order, chip 4 before chip 1, each followed by ", ",
        // then a blank line, the typed text and another blank line.
        val tags = "${chips.getChildAt(4).tag}, ${chips.getChildAt(1).tag}, "
        assertTrue(mail.getStringExtra(Intent.EXTRA_TEXT)!!.startsWith("$tags\n\nKeys stick\n\n"))
        assertEquals(3, mail.getParcelableArrayListExtra(Intent.EXTRA_STREAM, Uri::class.java)!!.size)
    }
}
