/*
 * Robolectric tests that start the app's screens, click their views and check the screen, dialog,
 * notification or price text that results. Each test begins with Host.boot. Each test ends by
 * emptying BillingHelper's price and purchase lists and calling Host.clearStore, so prices set by
 * one test never reach the premium or sale screens of the next. The helpers keep the tests short:
 * open starts an activity through Host and idles before returning, next takes the intent that
 * activity started, and v and click fail at once on a missing view or an unhandled click.
 */
package com.cyrivia.pianoapp

import android.app.Activity
import android.app.Dialog
import android.app.NotificationManager
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Environment
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.widget.ViewPager2
import com.cyrivia.ads.billing.BillingHelper
import com.cyrivia.ads.billing.model.ProductPriceInfo
import com.cyrivia.ads.extensions.showUpdateVersionDialog
import com.cyrivia.ads.utils.Constants
import com.cyrivia.pianoapp.activity.*
import com.cyrivia.pianoapp.other.PreferencesManager
import com.cyrivia.pianoapp.utils.MySharePreference
import org.junit.After
import org.junit.Assert.*
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.io.File

@RunWith(RobolectricTestRunner::class)
class ScreensTest {
    private val app get() = RuntimeEnvironment.getApplication()

    @Before fun boot() = Host.boot()

    @After fun unpaid() {
        BillingHelper.allProductPrices = emptyList()
        BillingHelper.purchases = emptyList()
        Host.clearStore()
    }

    private inline fun <reified T : Activity> intent() = Intent(app, T::class.java)
    private fun <T : Activity> open(i: Intent): T = Host.start<T>(i).also { Host.idle() }
    /**
     * nextStartedActivity removes the intent it returns, so each call sees the following start,
     * and it gives null when none is left.
     */
    private fun next(a: Activity) = shadowOf(a).nextStartedActivity
    private fun <T : View> Activity.v(id: Int): T = findViewById<T>(id)!!
    private fun <T : View> View.v(id: Int): T = findViewById<T>(id)!!
    /**
     * performClick is true only when a click listener ran, so a view with no listener fails here.
     */
    private fun Activity.click(id: Int) = assertTrue(v<View>(id).performClick())
    private fun Dialog.click(id: Int) = assertTrue(findViewById<View>(id)!!.performClick())
    private fun text(v: View, id: Int) = v.v<TextView>(id).text.toString()
    /**
     * The latest dialog is still returned after it is dismissed, so later checks read isShowing on
     * it rather than expecting null.
     */
    private fun latest(): Dialog? = ShadowDialog.getLatestDialog()

    @Test
    fun everyManifestScreenOpensWithItsCallersExtras() {
        PreferencesManager(app).saveMusicName("happy birthday", 1)
        // A zero-filled file whose path MicroRecordPlayActivity receives below, so the path it is
        // given exists.
        val mic = File(app.getExternalFilesDir(Environment.DIRECTORY_MUSIC), "take.mp3").apply { writeBytes(ByteArray(64)) }
        // Keyed by simple class name because manifest entries are fully qualified: a name ending
        // in .StyleActivity maps to StyleActivity and gets name=Piano, while screens without an
        // entry start with no extras.
        val extras = mapOf<String, Intent.() -> Unit>(
            "PianoActivity" to { putExtra("IS_START_LESSON", true) },
            "TwoPianoActivity" to { putExtra("keyclick", 2).putExtra("first", -1).putExtra("second", "") },
            "StyleActivity" to { putExtra("name", "Piano") },
            "SuccessActivity" to { putExtra("type", 2) },
            "PreviewActivity" to { putExtra(ThemeActivity.THEME_ID, R.drawable.theme_08) },
            "SuccessThemeActivity" to { putExtra("themeID", R.drawable.theme_08) },
            "MicroRecordPlayActivity" to { putExtra(MicroRecordPlayActivity.currentPath, mic.absolutePath) },
        )
        val screens = app.packageManager.getPackageInfo(app.packageName, PackageManager.GET_ACTIVITIES).activities!!
        // Adding or removing a manifest activity changes this count, so the test fails until the
        // count and the extras map are checked again.
        assertEquals(22, screens.size)
        for (info in screens) {
            val i = if (info.name.endsWith("SplashActivity")) Host.launcher()
            else Intent().setClassName(app, info.name).apply { extras[info.name.substringAfterLast('.')]?.invoke(this) }
            val a: Activity = Host.start(i)
            // A screen passes if it has not finished itself and has put at least one view into its
            // content frame; the class name labels any failure.
            assertFalse(info.name, a.isFinishing)
            assertTrue(info.name, a.v<ViewGroup>(android.R.id.content).childCount > 0)
        }
    }

    @Test
    fun mainBottomNavSwitchesPageAndTitleAndBackAsksToExit() {
        val a: MainActivity = open(intent<MainActivity>())
        val title = a.v<TextView>(R.id.tvTitle)
        val pager = a.v<ViewPager2>(R.id.vpMain)
        for ((item, page, t) in listOf(Triple(R.id.navRecord, 1, R.string.txt_my_records),
                Triple(R.id.navSetting, 2, R.string.txt_settings), Triple(R.id.navHome, 0, R.string.txt_learn_piano))) {
            a.click(item)
            Host.idle()
            assertEquals(a.getString(t), title.text.toString())
            assertEquals(page, pager.currentItem)
        }
        // ViewPager2's FragmentStateAdapter tags each fragment "f" plus its item id, so "f1" is
        // the records page created by the visit above.
        assertTrue(a.supportFragmentManager.findFragmentByTag("f1") is com.cyrivia.pianoapp.fragment.main.MyRecordFragment)
        // Back asks first: Cancel must close the dialog and keep the screen, and only a second
        // back answered with OK finishes it.
        a.onBackPressed()
        latest()!!.click(R.id.btn_cancel)
        assertFalse(latest()!!.isShowing)
        assertFalse(a.isFinishing)
        a.onBackPressed()
        latest()!!.click(R.id.btn_ok)
        assertTrue(a.isFinishing)
    }

    @Test
    fun rateDialogShowsOnSecondOpeningOnly() {
        open<MainActivity>(intent<MainActivity>())
        assertNull(latest())
        val second: MainActivity = open(intent<MainActivity>())
        latest()!!.click(R.id.cvRate)
        val store = next(second)
        assertEquals(Intent.ACTION_VIEW, store.action)
        assertTrue(store.dataString!!.endsWith("details?id=" + app.packageName))
        // On a third opening the latest dialog must not be showing, so the earlier one was closed
        // and no new one appeared.
        open<MainActivity>(intent<MainActivity>())
        assertFalse(latest()!!.isShowing)
        // Resetting the stored opening count to 1 makes the next opening show the dialog again,
        // this time to test the not-really path.
        MySharePreference(app).setValueInt("TimeOpenedMain", 1)
        val again: MainActivity = open(intent<MainActivity>())
        latest()!!.click(R.id.cvNotReally)
        assertEquals(FeedbackActivity::class.java.name, next(again).component!!.className)
    }

    @Test
    fun restartPostsNotificationWithInstrumentShortcuts() {
        val c = Robolectric.buildActivity(MainActivity::class.java, intent<MainActivity>()).setup()
        val nm = app.getSystemService(NotificationManager::class.java)
        assertEquals(0, shadowOf(nm).allNotifications.size)
        // The first start posts nothing; only the stop and restart cycle posts the notification.
        c.pause().stop().restart().start().resume()
        val n = shadowOf(nm).allNotifications.single()
        assertEquals(R.layout.custom_notification_layout, n.contentView.layoutId)
        // Applying the RemoteViews inflates custom_notification_layout into real views so its
        // instrument shortcuts can be clicked. The intents they start are read from the
        // application's queue, not the activity's.
        val v = n.contentView.apply(c.get(), FrameLayout(c.get()))
        for ((id, cls) in listOf(R.id.linear_ppPiano to PianoActivity::class, R.id.linear_ppGuitar to GuitarActivity::class,
                R.id.linear_ppDrumset to DrumsetActivity::class)) {
            v.v<View>(id).performClick()
            assertEquals(cls.java.name, shadowOf(app).nextStartedActivity.component!!.className)
        }
    }

    @Test
    fun homeCardsOpenTheirScreensAndSalePopupOpensSaleDialog() {
        val a: MainActivity = open(intent<MainActivity>())
        val home = a.supportFragmentManager.findFragmentByTag("f0")!!.requireView()
        for ((id, cls) in listOf(R.id.cvPiano to PianoActivity::class, R.id.cvGuitar to GuitarActivity::class,
                R.id.cvDrumset to DrumsetActivity::class, R.id.cvSaxophone to SaxophoneActivity::class,
                R.id.cvThemes to ThemeActivity::class, R.id.cvPlaylist to LessonPlaylistActivity::class,
                R.id.cvPremiumAvailable to PremiumActivity::class)) {
            assertTrue(home.v<View>(id).performClick())
            assertEquals(cls.java.name, next(a).component!!.className)
        }
        // Prices are in micros, one million per currency unit: $4.99 is 4_990_000.
        BillingHelper.allProductPrices = listOf(product("piano_premium_sub_month", "$4.99", 4_990_000))
        assertTrue(home.v<View>(R.id.icSale).v<View>(R.id.flGetIt).performClick())
        val sale = latest()!!
        assertTrue(sale.isShowing)
        assertEquals("$4.99", text(sale.window!!.decorView, R.id.tvPiceMonth))
        sale.click(R.id.ivCloseSaleSmall)
        assertFalse(sale.isShowing)
    }

    @Test
    fun premiumTabsShowOnePlanAndPricesFromBilling() {
        val unpaid: PremiumActivity = open(intent<PremiumActivity>())
        // Without billing prices the payment button must do nothing: it starts no screen, shows no
        // dialog and does not finish. The month price text is kept to prove it changes once prices
        // arrive.
        val empty = text(unpaid.v(R.id.icSubMonth), R.id.tvPrice)
        unpaid.click(R.id.relative_payment)
        assertNull(next(unpaid))
        assertNull(latest())
        assertFalse(unpaid.isFinishing)

        BillingHelper.allProductPrices = listOf(product("piano_premium_sub_week", "$1.99", 1_990_000),
            product("piano_premium_sub_month", "$4.99", 4_990_000), product("piano_premium_sub_year", "$29.99", 29_990_000))
        val a: PremiumActivity = open(intent<PremiumActivity>())
        val cards = listOf(R.id.icSubWeek, R.id.icSubMonth, R.id.icSubYear).map { a.v<View>(it) }
        val tabs = listOf(R.id.tvTabWeekly, R.id.tvTabMonthly, R.id.tvTabYearly).map { a.v<View>(it) }
        // Exactly card k must be visible and tab k selected; calling shows(2) right after opening
        // means yearly is the default.
        fun shows(k: Int) = (0..2).forEach {
            assertEquals(it == k, cards[it].visibility == View.VISIBLE)
            assertEquals(it == k, tabs[it].isSelected)
        }
        shows(2)
        for (k in 0..2) { tabs[k].performClick(); shows(k) }
        assertEquals("$1.99", text(cards[0], R.id.tvPricePerWeek))
        assertEquals("$4.99", text(cards[1], R.id.tvPrice))
        assertEquals("$29.99", text(cards[2], R.id.tvPrice))
        assertNotEquals(empty, text(cards[1], R.id.tvPrice))
        // The yearly per-week price is the year price over 4: 29.99 / 4 = 7.4975 before
        // formatPrice formats it.
        assertEquals(a.formatPrice(29.99 / 4, "USD"), text(cards[2], R.id.tvPricePerWeek))
    }

    @Test
    fun updateVersionDialogBranches() {
        val a: FragmentActivity = open(intent<GetStartActivity>())
        var goneOn = 0
        // One below the minimum version forces the update: there is no negative button, the
        // positive one opens a view intent, and the callback never runs.
        showUpdateVersionDialog(a, Constants.MINIMUM_VERSION_CODE - 1) { goneOn++ }
        val must = latest() as AlertDialog
        assertEquals(View.GONE, must.getButton(DialogInterface.BUTTON_NEGATIVE).visibility)
        must.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        Host.idle()
        assertEquals(Intent.ACTION_VIEW, next(a).action)
        assertEquals(0, goneOn)

        // This is one below the current version but, as the test needs, not below the minimum, so
        // an optional dialog shows and its negative button runs the callback once.
        showUpdateVersionDialog(a, Constants.CURRENT_VERSION_CODE - 1) { goneOn++ }
        val may = latest() as AlertDialog
        assertNotSame(must, may)
        may.getButton(DialogInterface.BUTTON_NEGATIVE).performClick()
        Host.idle()
        assertEquals(1, goneOn)

        // At the current version no dialog is shown: the latest is still the optional one, and the
        // callback runs at once.
        showUpdateVersionDialog(a, Constants.CURRENT_VERSION_CODE) { goneOn++ }
        assertSame(may, latest())
        assertEquals(2, goneOn)
    }

    /**
     * All test products share type subs, period P1M and currency USD; only the key, the price text
     * and the micros differ.
     */
    private fun product(key: String, price: String, micro: Long) =
        ProductPriceInfo(key, "$key-offer", "$key-base", "subs", "P1M", price, micro, "USD")
}
