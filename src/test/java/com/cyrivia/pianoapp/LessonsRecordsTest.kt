/*
 * Tests lessons and saved recordings under Robolectric on a tall 360 by 2400 dp screen, so even
 * long lists lay out every row and holders can be fetched by position. Each case boots through
 * Host with both change flags cleared and three free playlist uses. tearDown zeroes the shared
 * counters and the ad flag and empties the store, because Utils and AdsManager keep them
 * process-wide. Screens are started by hand, lists are polled with await until rows appear, and
 * popups, dialogs, toasts and started intents are read through Robolectric shadows.
 */
package com.cyrivia.pianoapp

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.media.MediaMetadataRetriever
import android.media.MediaPlayer
import android.net.Uri
import android.os.Environment
import android.os.Looper
import android.view.View
import android.widget.*
import androidx.recyclerview.widget.RecyclerView
import com.cyrivia.ads.AdsManager
import com.cyrivia.pianoapp.activity.*
import com.cyrivia.pianoapp.other.PreferencesManager
import com.cyrivia.pianoapp.utils.MySharePreference
import com.cyrivia.pianoapp.utils.Utils
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.tabs.TabLayout
import org.junit.After
import org.junit.Assert.*
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowMediaMetadataRetriever
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.ShadowToast
import org.robolectric.shadows.util.DataSource
import java.io.File
import java.text.SimpleDateFormat
import java.time.Duration
import java.util.Date
import java.util.Locale

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h2400dp")
class LessonsRecordsTest {
    private val app = RuntimeEnvironment.getApplication()
    /**
     * Mic recordings live in the app's external Music directory; the !! fails if that directory is
     * unavailable.
     */
    private val music get() = app.getExternalFilesDir(Environment.DIRECTORY_MUSIC)!!

    @Before fun setUp() {
        Host.boot()
        Utils.isDataKeyChanged = false; Utils.isDataMicChanged = false
        Utils.mFreeTimeToUseLessonPlaylist = 3
    }

    @After fun tearDown() {
        AdsManager.isShowNativeAds = false
        Utils.mFreeTimeToUseLessonPlaylist = 0; Utils.mTimeUsedLessonPlaylist = 0; Utils.mTimeUsedLessonPiano = 0
        Host.clearStore()
    }

    private fun <T> await(get: () -> T?): T {
        // Tries up to 300 times, sleeping 10 ms and draining the main looper between tries. The
        // first non-null value returns from await itself, ending the loop.
        repeat(300) { get()?.let { return it }; Thread.sleep(10); shadowOf(Looper.getMainLooper()).idle() }
        throw AssertionError("not reached")
    }

    /**
     * Returns only the attached children, which are the rows actually laid out, not the adapter's
     * full count.
     */
    private fun rows(rv: RecyclerView) = (0 until rv.childCount).map { rv.getChildAt(it) }
    /**
     * first throws when no row has that name.
     */
    private fun row(rv: RecyclerView, name: String) = rows(rv).first { it.requireViewById<TextView>(R.id.name).text == name }
    private fun text(v: View, id: Int) = v.requireViewById<TextView>(id).text.toString()
    private fun dialog() = ShadowDialog.getLatestDialog() as Dialog
    private fun click(d: Dialog, id: Int) { d.requireViewById<View>(id).performClick(); Host.idle() }
    /**
     * Resets the toast record after each check, so the next check cannot pass on an older toast.
     */
    private fun toasted(id: Int) = ShadowToast.showedToast(app.getString(id)).also { ShadowToast.reset() }
    private fun popup(row: View, item: Int) {
        row.requireViewById<View>(R.id.category).performClick()
        shadowOf(app).latestPopupWindow.contentView.requireViewById<View>(item).performClick()
        Host.idle()
    }
    /**
     * Fills in the name field and presses save. A refused name leaves the dialog open, so tests
     * call this again on the same dialog.
     */
    private fun rename(d: Dialog, name: String) { d.requireViewById<EditText>(R.id.nameRecord).setText(name); click(d, R.id.keysave) }
    private fun started(a: Activity) = shadowOf(a).nextStartedActivity
    /**
     * Takes the next recorded start and fails unless it targets class c.
     */
    private fun opened(a: Activity, c: Class<*>) = started(a).also { assertEquals(c.name, it.component!!.className) }

    /**
     * Tab 0 is the key recordings and tab 1 the mic recordings. Earlier starts are cleared so that
     * opened sees only starts the test itself causes.
     */
    private fun recordsPage(tab: Int): Pair<MainActivity, View> {
        val main = Host.start<MainActivity>(Intent(app, MainActivity::class.java))
        main.requireViewById<BottomNavigationView>(R.id.bottomNav).selectedItemId = R.id.navRecord
        Host.idle()
        main.requireViewById<TabLayout>(R.id.tabLayout).getTabAt(tab)!!.select()
        shadowOf(main).clearNextStartedActivities()
        val id = if (tab == 0) R.id.keyrecyclerview else R.id.rcl_MicRecord
        // Waits until the list exists and has at least one row, so callers must create a recording
        // first. Returns the list's parent, which also holds the empty-state views.
        return main to await { main.findViewById<RecyclerView>(id)?.takeIf { it.childCount > 0 }?.parent as View? }
    }

    @Test fun lessonPlaylistCountsFreeUsesThenOffersUnlock() {
        // With native ads on, the list mixes ad slots in among the songs.
        AdsManager.isShowNativeAds = true
        Utils.mTimeUsedLessonPlaylist = 1
        var a = Host.start<LessonPlaylistActivity>(Intent(app, LessonPlaylistActivity::class.java))
        var rv = await { a.requireViewById<RecyclerView>(R.id.rcvLessonPlaylist).takeIf { it.childCount > 0 } }
        // There are 18 items: 14 songs plus ad slots at positions 3, 7, 11 and 15, found as the
        // rows that have no title view.
        assertEquals(18, rv.adapter!!.itemCount)
        val all = (0 until 18).map { rv.findViewHolderForAdapterPosition(it)!!.itemView }
        assertEquals(listOf(3, 7, 11, 15), all.indices.filter { all[it].findViewById<View>(R.id.tvTitle) == null })
        val songs = all.filter { it.findViewById<View>(R.id.tvTitle) != null }
        assertEquals(14, songs.size)
        // Another holder bound to an ad slot asks for its own ad.
        @Suppress("UNCHECKED_CAST") val ads = rv.adapter as RecyclerView.Adapter<RecyclerView.ViewHolder>
        // This holder is created and bound through the adapter directly, outside the
        // RecyclerView's own recycling.
        val fresh = ads.createViewHolder(rv, ads.getItemViewType(3)).also { ads.bindViewHolder(it, 3) }
        assertEquals(View.GONE, fresh.itemView.requireViewById<View>(R.id.myTemplate).visibility)
        assertEquals(listOf("Happy Birthday", "Easy"), listOf(text(songs[0], R.id.tvTitle), text(songs[0], R.id.tvLevel)))
        assertEquals(listOf("Flower", "Hard"), listOf(text(songs[13], R.id.tvTitle), text(songs[13], R.id.tvLevel)))

        // Opening a free song starts the piano in lesson mode, saves the song's lowercased name,
        // raises the stored count from 1 to 2 and closes the list.
        songs[0].performClick()
        val piano = opened(a, PianoActivity::class.java)
        assertTrue(piano.getBooleanExtra("IS_START_LESSON", false))
        assertEquals("happy birthday", PreferencesManager(app).getMusicName())
        assertEquals(2, MySharePreference(app).timeUsedLessonPlaylist)
        assertTrue(a.isFinishing)

        a = Host.start(Intent(app, LessonPlaylistActivity::class.java))
        rv = await { a.requireViewById<RecyclerView>(R.id.rcvLessonPlaylist).takeIf { it.childCount > 0 } }
        // Tapping position 1 on the reopened list shows the unlock dialog instead of the piano,
        // while the stored count still rises to 3.
        rv.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        var d = dialog()
        assertEquals("Jingle Bell", text(d.window!!.decorView, R.id.tvName))
        assertEquals(3, MySharePreference(app).timeUsedLessonPlaylist)
        // Watch video starts no screen and leaves the list open. The dialog is then opened again
        // to test the premium path.
        click(d, R.id.cvWatchVideo)
        assertEquals(null, started(a))
        assertFalse(a.isFinishing)
        rv.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        d = dialog()
        click(d, R.id.cvPremium)
        opened(a, PremiumActivity::class.java)
        assertFalse(d.isShowing)
    }

    @Test fun learnScreenOpensLessonInPianoBelowFreeLimit() {
        Utils.mTimeUsedLessonPiano = 0
        val a = Host.start<LearnActivity>(Intent(app, LearnActivity::class.java))
        val rv = await { a.requireViewById<RecyclerView>(R.id.recyclerview).takeIf { it.childCount > 0 } }
        assertEquals(14, rv.adapter!!.itemCount)
        val star = rv.findViewHolderForAdapterPosition(2)!!.itemView
        assertEquals("Little Star", text(star, R.id.tvTitle))
        star.performClick()
        val piano = opened(a, PianoActivity::class.java)
        // CLEAR_TOP brings back a piano that is already in the task instead of stacking a new one
        // on top.
        assertTrue(piano.flags and Intent.FLAG_ACTIVITY_CLEAR_TOP != 0)
        assertEquals("little star", PreferencesManager(app).getMusicName())
        assertEquals(1, MySharePreference(app).timeUsedLessonPiano)
    }

    @Test fun keyRecordingsListRenameDeleteAndOpen() {
        val a = File(app.filesDir, "song_a.json")
        // Two notes, where the second has a break of 125000. The row's 02:05 equals 125000 ms, and
        // the empty array in song_b gives 00:00.
        a.writeText("""[{"type":1,"group":4,"position":0,"break":0},{"type":1,"group":4,"position":2,"break":125000}]""")
        File(app.filesDir, "song_b.json").writeText("[]")
        val (main, page) = recordsPage(0)
        val rv = page.requireViewById<RecyclerView>(R.id.keyrecyclerview)
        assertEquals(2, rv.childCount)
        // The date column shows the file's modification time in the default locale's dd MMM yyyy
        // form.
        val date = SimpleDateFormat("dd MMM yyyy", Locale.getDefault()).format(Date(a.lastModified()))
        assertEquals(listOf(date, "02:05"), listOf(text(row(rv, "song_a"), R.id.date), text(row(rv, "song_a"), R.id.time)))
        assertEquals("00:00", text(row(rv, "song_b"), R.id.time))

        popup(row(rv, "song_a"), R.id.llEdit)
        val d = dialog()
        // An empty name, a 51-character name and an existing name are each refused with their own
        // toast, and both the file and the dialog survive.
        rename(d, ""); assertTrue(toasted(R.string.txt_name_cannot_be_empty))
        rename(d, "x".repeat(51)); assertTrue(toasted(R.string.txt_name_is_too_long))
        rename(d, "song_b"); assertTrue(toasted(R.string.txt_file_with_this_name_already_exists))
        assertTrue(a.exists() && d.isShowing)
        rename(d, "tune")
        assertFalse(a.exists() || d.isShowing)
        assertTrue(File(app.filesDir, "tune.json").exists())

        // Opening a key recording starts the piano in lesson mode, with the recording's name and
        // type 2 saved.
        row(rv, "tune").requireViewById<View>(R.id.cvItem).performClick()
        val piano = opened(main, PianoActivity::class.java)
        assertTrue(piano.getBooleanExtra("IS_START_LESSON", false))
        assertEquals("tune", PreferencesManager(app).getMusicName())
        assertEquals(2, PreferencesManager(app).getType())

        // Deleting both rows removes their files. The empty state then shows, and its button opens
        // a plain piano with no lesson extra.
        for (name in listOf("song_b", "tune")) {
            popup(row(rv, name), R.id.llDelete)
            click(dialog(), R.id.btn_Yesdelete)
            assertFalse(File(app.filesDir, "$name.json").exists())
        }
        assertEquals(0, rv.childCount)
        assertEquals(View.VISIBLE, page.requireViewById<View>(R.id.llEmpty).visibility)
        page.requireViewById<View>(R.id.tvOpenPiano).performClick()
        val open = opened(main, PianoActivity::class.java)
        assertFalse(open.hasExtra("IS_START_LESSON"))
    }

    @Test fun micRecordingsListRenameDeleteAndOpen() {
        // These are 64 zero bytes, so the files exist but hold no media. Only a.mp3 gets a
        // duration, 65000 ms, shown as 01:05, while b shows 00:00.
        val a = File(music, "a.mp3").apply { writeBytes(ByteArray(64)) }
        File(music, "b.mp3").writeBytes(ByteArray(64))
        File(music, "note.txt").writeText("x")
        ShadowMediaMetadataRetriever.addMetadata(a.absolutePath, MediaMetadataRetriever.METADATA_KEY_DURATION, "65000")
        val (main, page) = recordsPage(1)
        val rv = page.requireViewById<RecyclerView>(R.id.rcl_MicRecord)
        // note.txt is not listed; only the two mp3 files appear.
        assertEquals(2, rv.childCount)
        assertEquals("01:05", text(row(rv, "a"), R.id.time))
        assertEquals("00:00", text(row(rv, "b"), R.id.time))

        popup(row(rv, "a"), R.id.llEdit)
        val d = dialog()
        // The mic list uses a different empty-name message from the key list.
        rename(d, ""); assertTrue(toasted(R.string.txt_name_file_is_empty))
        rename(d, "x".repeat(51)); assertTrue(toasted(R.string.txt_name_is_too_long))
        rename(d, "b"); assertTrue(toasted(R.string.txt_file_with_this_name_already_exists))
        rename(d, "c")
        assertFalse(a.exists() || d.isShowing)
        // A second rename, from c to d, checks that the list has picked up the renamed row.
        popup(row(rv, "c"), R.id.llEdit)
        rename(dialog(), "d")
        val dFile = File(music, "d.mp3")
        assertTrue(dFile.exists())

        popup(row(rv, "b"), R.id.llDelete)
        click(dialog(), R.id.btn_Yesdelete)
        assertFalse(File(music, "b.mp3").exists())
        assertEquals(listOf("d"), rows(rv).map { text(it, R.id.name) })
        row(rv, "d").requireViewById<View>(R.id.cvItem).performClick()
        val play = opened(main, MicroRecordPlayActivity::class.java)
        // The player screen receives the file's absolute path in CURRENT_PATH.
        assertEquals(dFile.absolutePath, play.getStringExtra("CURRENT_PATH"))
        popup(row(rv, "d"), R.id.llDelete)
        click(dialog(), R.id.btn_Yesdelete)
        assertEquals(View.VISIBLE, page.requireViewById<View>(R.id.llEmpty).visibility)
    }

    @Test fun micPlayerPlaysSeeksStepsSharesRenamesDeletes() {
        // Every media file in this test reports 125000 ms, which the screen shows as 02:05.
        ShadowMediaPlayer.setMediaInfoProvider { _: DataSource -> ShadowMediaPlayer.MediaInfo(125000, 0) }
        val x = File(music, "x.mp3").apply { writeBytes(ByteArray(64)) }
        File(music, "y.mp3").writeBytes(ByteArray(64))
        // Lists live threads named with Timer-, the default prefix of java.util.Timer threads. The
        // ones present before the screen opens are subtracted later, so only the screen's own
        // timers are checked.
        val timers = { Thread.getAllStackTraces().keys.filter { it.name.startsWith("Timer-") } }
        val before = timers()
        // The screen is built directly rather than through Host, so the controller can drive
        // pause, stop and destroy at the end.
        val screen = Robolectric.buildActivity(MicroRecordPlayActivity::class.java,
            Intent(app, MicroRecordPlayActivity::class.java).putExtra("CURRENT_PATH", x.absolutePath)).setup()
        val a = screen.get()
        val name = a.requireViewById<TextView>(R.id.tvRecordName)
        // Waits for the name to appear, then idles one more second so playback can begin.
        await { name.text.takeIf { it.isNotEmpty() } }; Host.idle()
        val status = a.requireViewById<ImageView>(R.id.ivStatus)
        // Reads the field again at each call, so a player assigned later is the one that gets
        // checked.
        val player = { a.javaClass.getDeclaredField("mediaPlayer").apply { isAccessible = true }.get(a) as MediaPlayer }
        assertEquals("x", name.text.toString())
        assertEquals("02:05", text(a.window.decorView, R.id.tvDuration))
        // Playback starts as soon as the screen opens. The status icon's selected state follows
        // playing, and each click toggles both.
        assertTrue(status.isSelected && player().isPlaying)
        status.performClick()
        assertFalse(status.isSelected || player().isPlaying)
        status.performClick()
        assertTrue(status.isSelected && player().isPlaying)

        val bar = a.requireViewById<SeekBar>(R.id.sbControl)
        val seek = shadowOf(bar).onSeekBarChangeListener
        // Replays a user's drag: start tracking, set 65000, stop tracking. The position must then
        // land within 100 ms of 65000.
        seek.onStartTrackingTouch(bar); bar.progress = 65000; seek.onStopTrackingTouch(bar); Host.idle(0)
        assertTrue(player().currentPosition in 65000..65100)
        // The player's timer thread may write a position read just before the seek; its next tick mends it
        // once the clock has moved on.
        await { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2)); text(a.window.decorView, R.id.tvCurrentPosition).takeIf { it == "01:05" } }
        assertTrue(status.isSelected && player().isPlaying)

        // Next moves to y and leaves it not playing; prev returns to x.
        a.requireViewById<View>(R.id.ivNext).performClick()
        assertEquals("y", name.text.toString())
        assertFalse(player().isPlaying)
        a.requireViewById<View>(R.id.ivPrev).performClick()
        assertEquals("x", name.text.toString())

        a.requireViewById<View>(R.id.ivShare).performClick()
        val chooser = started(a)
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        val send = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        val uri = send.getParcelableExtra<Uri>(Intent.EXTRA_STREAM)!!
        // The file is shared as a content URI from the app's file provider, under the music path,
        // with read permission granted to the receiver.
        assertEquals(listOf("content", "com.cyrivia.pianoapp.fileprovider", "/music/x.mp3"), listOf(uri.scheme, uri.authority, uri.path))
        assertTrue(send.flags and Intent.FLAG_GRANT_READ_URI_PERMISSION != 0)

        a.requireViewById<View>(R.id.ivEdit).performClick()
        rename(dialog(), "z")
        assertTrue(File(music, "z.mp3").exists() && !x.exists())
        assertEquals("z", name.text.toString())

        a.requireViewById<View>(R.id.ivDelete).performClick()
        click(dialog(), R.id.btn_Yesdelete)
        assertFalse(File(music, "z.mp3").exists())
        // Deleting the current record moves the screen to y and marks the mic list for reload.
        assertEquals("y", name.text.toString())
        assertTrue(Utils.isDataMicChanged)
        a.requireViewById<View>(R.id.ivDelete).performClick()
        click(dialog(), R.id.btn_Yesdelete)
        // Deleting the last remaining record finishes the screen.
        assertTrue(a.isFinishing)
        // Driving the lifecycle through to destroy must end every timer the screen started. Each
        // timer thread gets up to 2 s to stop.
        screen.pause().stop().destroy()
        val left = timers() - before.toSet()
        left.forEach { it.join(2000) }
        assertTrue(left.none { it.isAlive })
        // With no recordings left the screen closes at once.
        val none = Host.start<MicroRecordPlayActivity>(Intent(app, MicroRecordPlayActivity::class.java))
        await { none.isFinishing.takeIf { it } }
    }
}
