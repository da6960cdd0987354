/*
 * Exercises the piano screen in landscape under Robolectric: key touches with their sounds and
 * drawables, scroll and key-size controls, the first-run tooltip tour, key and microphone
 * recording, lesson playback, and audio files and key styles chosen on other screens. open writes
 * the tour flag into the appPreferences file before building PianoActivity, so every test decides
 * whether the tour runs. Private fields soundPool, mediaRecord and media are read by reflection
 * and wrapped in Robolectric shadows to see which sounds played and what state the recorder and
 * player are in. Timing is checked on fake time by idling the main looper for a set number of
 * milliseconds with ms.
 */
package com.cyrivia.pianoapp

import android.Manifest
import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.media.*
import android.os.Environment
import android.os.Looper
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.WindowManagerGlobal
import android.widget.*
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.cyrivia.pianoapp.activity.*
import com.cyrivia.pianoapp.model.PianoNote
import com.cyrivia.pianoapp.other.ArrayAll
import com.cyrivia.pianoapp.other.PreferencesManager
import com.google.gson.Gson
import org.junit.After
import org.junit.Assert.*
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.shadows.*
import java.io.File
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "land")
class PianoTest {
    private val app = RuntimeEnvironment.getApplication()
    private val down = MotionEvent.ACTION_DOWN
    private val up = MotionEvent.ACTION_UP

    @Before fun setUp() = Host.boot()
    @After fun tearDown() = Host.clearStore()

    private fun open(intent: Intent = Intent(app, PianoActivity::class.java), tour: Boolean = false):
        ActivityController<PianoActivity> {
        // commit writes synchronously, so the flag is stored before the activity's onCreate runs
        // in setup().
        app.getSharedPreferences("appPreferences", Context.MODE_PRIVATE).edit().putBoolean("isFirstRunonAll", tour).commit()
        return Robolectric.buildActivity(PianoActivity::class.java, intent).setup()
    }
    /**
     * Saves the music name and type, then opens the piano with IS_START_LESSON; in these tests
     * type 1 is a bundled lesson and type 2 a saved key recording.
     */
    private fun lesson(name: String, type: Int) = PreferencesManager(app).saveMusicName(name, type).let {
        open(Intent(app, PianoActivity::class.java).putExtra(PianoActivity.IS_START_LESSON, true)).get()
    }
    /**
     * Reflection on the declared field of that name; a renamed or missing field throws and fails
     * the test.
     */
    @Suppress("UNCHECKED_CAST") private fun <T> PianoActivity.field(name: String) =
        PianoActivity::class.java.getDeclaredField(name).apply { isAccessible = true }.get(this) as T
    private fun PianoActivity.pool() = shadowOf(field<SoundPool>("soundPool"))
    private fun ms(n: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(n))
    /**
     * Asserts the view consumed the event; x lets seek bars be hit at a chosen point, while y is
     * fixed at 1.
     */
    private fun touch(v: View, action: Int, x: Float = 0f) =
        assertTrue(v.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, x, 1f, 0)))
    private fun press(v: View) { touch(v, down); touch(v, up) }
    private fun seek(bar: SeekBar, x: Float) { touch(bar, down, x); touch(bar, up, x) }
    /**
     * The resource id the view's background drawable was created from, which is how pressed and
     * released key images are compared.
     */
    private fun bg(v: View) = shadowOf(v.background).createdFromResId
    /**
     * Collects the text of every window whose root's first child is a TextView, which is how the
     * tooltip popups are found.
     */
    private fun tips(): List<String> = WindowManagerGlobal.getInstance().let { g ->
        g.viewRootNames.mapNotNull { ((g.getRootView(it) as? ViewGroup)?.getChildAt(0) as? TextView)?.text?.toString() }
    }
    /**
     * Opens the record menu, finds its dialog fragment by tag and taps an option; the 10 ms idles
     * let the fragment transaction and click run.
     */
    private fun record(a: PianoActivity, option: Int) {
        a.binding.imgRecord.performClick(); ms(10)
        val f = a.supportFragmentManager.findFragmentByTag("MyCustomDialog") as DialogFragment
        assertTrue(f.requireView().requireViewById<View>(option).performClick()); ms(10)
    }
    /**
     * When refused is given, that string must be the latest toast and the dialog stays open;
     * otherwise saving must close it.
     */
    private fun name(d: Dialog, text: String, refused: Int? = null) {
        d.requireViewById<EditText>(R.id.nameRecord).setText(text)
        d.requireViewById<View>(R.id.keysave).performClick()
        if (refused != null) assertEquals(app.getString(refused), ShadowToast.getTextOfLatestToast())
        assertEquals(refused != null, d.isShowing)
    }
    /**
     * Expects SuccessActivity with the type extra: 2 after a key recording, 1 after a microphone
     * recording.
     */
    private fun success(a: Activity, type: Int) = shadowOf(a).nextStartedActivity.let {
        assertEquals(SuccessActivity::class.java.name to type, it.component!!.className to it.getIntExtra("type", 0))
    }

    @Test
    fun keysSoundShowPressedAndControlsWork() {
        val a = open().get()
        val b = a.binding
        val k = b.layoutPiano
        val pool = a.pool()
        // Reverb starts on, so C4 and C4 sharp play the reverb sounds w40re and b40re.
        assertTrue(b.swReverb.isChecked)
        touch(k.keyC4, down)
        touch(k.keyC4Sharp, down)
        assertTrue(pool.wasResourcePlayed(R.raw.w40re) && pool.wasResourcePlayed(R.raw.b40re))
        assertEquals(listOf(R.drawable.white_down_1, R.drawable.black_down_1), listOf(bg(k.keyC4), bg(k.keyC4Sharp)))
        touch(k.keyC4, up)
        touch(k.keyC4Sharp, up)
        assertEquals(listOf(R.drawable.white_up_1, R.drawable.black_up_1), listOf(bg(k.keyC4), bg(k.keyC4Sharp)))
        // With reverb off and pitch on, C4 plays the plain w40 sound once, at rate 0.5.
        b.swReverb.performClick()
        b.swPitch.performClick()
        press(k.keyC4)
        assertEquals(listOf(0.5f), pool.getResourcePlaybacks(R.raw.w40).map { it.rate })
        b.swShowNotes.performClick()
        assertEquals(0f, k.keyC4.textSize)
        b.swShowNotes.performClick()
        assertTrue(k.keyC4.textSize > 0f)

        // Lets layout finish so the scroll range, content width minus visible width, is known.
        ms(100)
        val sv = k.scrollView
        val range = sv.getChildAt(0).width - sv.width
        assertTrue(range > 0)
        // Progress maps linearly onto scrollX: with a range of 1000, progress 40 gives 1000 * 40 /
        // 100 = 400, using integer division.
        b.seekBar.progress = 40
        assertEquals(range * 40 / 100, sv.scrollX)
        b.seekBar.progress = 0
        val steps = listOf(b.imgNextPiano, b.imgNextMaxPiano, b.imgPrePiano, b.imgPreMaxPiano)
        // From 0: next moves a small step, next-max reaches the end, previous lands between 74 and
        // 88, and previous-max returns to 0 with no scroll.
        val at = steps.map { it.performClick(); b.seekBar.progress }
        assertTrue("$at", at[0] in 1..13 && at[1] >= 99 && at[2] in 74..88 && at[3] == 0 && sv.scrollX == 0)

        fun widths() = listOf(k.keyC4, k.keyC4Sharp).map { it.layoutParams.width }
        val (w, bw) = widths()
        // Four plus taps give +27 and +39 while seven minus taps give -27 and -39, so the expected
        // widths imply the size stops changing at those bounds on each side.
        repeat(4) { b.imgPlusSize.performClick() }
        assertEquals(listOf(w + 27, bw + 39), widths())
        repeat(7) { b.imgSubSize.performClick() }
        assertEquals(listOf(w - 27, bw - 39), widths())

        // Zoom hides relativeLayout and the menu button shows linearMenu.
        b.imgZoomPiano.performClick()
        b.imgMenuPiano.performClick()
        assertEquals(listOf(View.GONE, View.VISIBLE), listOf(b.relativeLayout.visibility, b.linearMenu.visibility))
    }

    @Test
    fun firstRunTourShowsOneTooltipPerTapThenEnds() {
        val a = open(tour = true).get()
        // The first tooltip appears only after delayed work, which these idle rounds run.
        Host.idle(4)
        val texts = listOf(R.string.txt_change_song, R.string.txt_song_speed, R.string.txt_change_theme).map(a::getString)
        val overlay = a.binding.viewTooltiplickopiano
        // Each overlay tap closes the current tooltip and opens the next, so exactly one shows at
        // a time.
        for (t in texts) {
            assertEquals(listOf(t), tips())
            assertEquals(View.VISIBLE, overlay.visibility)
            overlay.performClick()
        }
        assertEquals(emptyList<String>(), tips())
        // After the last tooltip the overlay hides after a delay that 500 ms covers, and the tour
        // flag is cleared so it does not repeat.
        ms(500)
        assertEquals(View.GONE, overlay.visibility)
        assertFalse(app.getSharedPreferences("appPreferences", Context.MODE_PRIVATE).getBoolean("isFirstRunonAll", true))
    }

    @Test
    fun keyRecordingIsNamedAndSavedAsJson() {
        val a = open().get()
        val b = a.binding
        val k = b.layoutPiano
        // An existing old.json makes "old" a taken name for the naming dialog.
        File(app.filesDir, "old.json").writeText("[]")
        record(a, R.id.relative_KeyRecord)
        // Stopping a key recording with no notes pressed opens no naming dialog.
        b.imgRecord.performClick()
        assertNull(ShadowDialog.getLatestDialog().findViewById<View>(R.id.nameRecord))
        record(a, R.id.relative_KeyRecord)
        press(k.keyC4)
        // A real sleep, because note break times follow wall-clock time; the check below wants
        // them at least 50 apart.
        Thread.sleep(50)
        press(k.keyC4Sharp)
        b.imgRecord.performClick()
        val d = ShadowDialog.getLatestDialog()
        name(d, "", R.string.txt_noti_empty)
        name(d, "x".repeat(51), R.string.txt_noti_long)
        name(d, "old", R.string.txt_noti_nameex)
        name(d, "my tune")
        val notes = Gson().fromJson(File(app.filesDir, "my tune.json").readText(), Array<PianoNote>::class.java)
        // Notes keep press order; breaks are zeroed here only so the other fields can be compared
        // exactly.
        assertEquals(listOf(PianoNote(1, 4, 2, 0), PianoNote(0, 4, 1, 0)), notes.map { it.copy(`break` = 0) })
        assertTrue(notes[0].`break` in 0..9999 && notes[1].`break` - notes[0].`break` >= 50)
        success(a, 2)
    }

    @Test
    fun micRecordingIsRenamedInMusicFolder() {
        // With RECORD_AUDIO granted, the mic option starts the MediaRecorder.
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO)
        val music = app.getExternalFilesDir(Environment.DIRECTORY_MUSIC)!!
        // A file named old.mp3 already in the folder makes "old" a taken name.
        File(music, "old.mp3").apply { writeText("x"); setLastModified(1000) }
        val a = open().get()
        record(a, R.id.relative_MicRecord)
        val rec = shadowOf(a.field<MediaRecorder>("mediaRecord"))
        assertEquals(ShadowMediaRecorder.STATE_RECORDING, rec.state)
        // The shadow recorder writes no data, so the test fills the output file itself to prove
        // the rename moves it.
        val out = File(rec.outputPath).apply { writeText("audio") }
        assertEquals(music, out.parentFile)
        a.binding.imgRecord.performClick()
        assertFalse(rec.state == ShadowMediaRecorder.STATE_RECORDING)
        val d = ShadowDialog.getLatestDialog()
        // The naming dialog is prefilled with the recorded file's current name.
        assertEquals(out.nameWithoutExtension, d.requireViewById<EditText>(R.id.nameRecord).text.toString())
        name(d, "old", R.string.txt_noti_nameex)
        name(d, "my song")
        // Saving renames the file to the chosen name in the same folder, leaving no file at the
        // old path.
        assertEquals("audio", File(music, "my song.mp3").readText())
        assertFalse(out.exists())
        success(a, 1)
    }

    @Test
    fun savedKeyRecordingPlaysOnTheKeys() {
        // E5, G#5 and B7, the top white key.
        File(app.filesDir, "tune.json").writeText(Gson().toJson(listOf(PianoNote(1, 5, 4, 0), PianoNote(0, 5, 4, 500), PianoNote(1, 8, 1, 1000))))
        val a = lesson("tune", 2)
        val b = a.binding
        val k = b.layoutPiano
        val pool = a.pool()
        // Reverb tables, because reverb is on by default.
        val sounds = listOf(ArrayAll.whiteKeySoundsReverb[32], ArrayAll.blackKeySoundsReverb[24], ArrayAll.whiteKeySoundsReverb[50])
        fun played() = sounds.map { pool.getResourcePlaybacks(it).size }
        Host.idle(4)
        // The stored name "tune" is shown with a capital first letter.
        assertEquals("Tune", b.tvNamePiano.text.toString())
        // Right after start only the first note has sounded and its key shows pressed; the next
        // two follow at 500 and 1000 ms.
        assertEquals(listOf(1, 0, 0), played())
        assertEquals(R.drawable.white_down_1, bg(k.keyE5))
        ms(500)
        assertEquals(R.drawable.black_down_1, bg(k.keyG5Sharp))
        ms(500)
        assertEquals(listOf(1, 1, 1), played())
        assertEquals(R.drawable.white_down_1, bg(k.keyB7))
        ms(100)
        // 100 ms after the last note its key is released and the no-click overlay is hidden, so
        // playback has ended.
        assertEquals(listOf(R.drawable.white_up_1, View.GONE), listOf(bg(k.keyB7), b.viewNoclickopiano.visibility))
        // Play runs the whole recording again, each sound once more within 1100 ms.
        b.imgPlayPiano.performClick()
        ms(1100)
        assertEquals(listOf(2, 2, 2), played())
    }

    @Test
    fun assetLessonPlaysAtTheChosenSpeed() {
        val a = lesson("beethoven 5th symphony", 1)
        val b = a.binding
        val k = b.layoutPiano
        val pool = a.pool()
        fun count() = listOf(R.raw.w44re, R.raw.b41re, R.raw.w43re, R.raw.w41re).map { pool.getResourcePlaybacks(it).size }
        Host.idle(4)
        // Reverb cannot change during a lesson: the switch stays on and a toast explains why.
        b.swReverb.performClick()
        assertTrue(b.swReverb.isChecked)
        assertEquals(a.getString(R.string.txt_noti_notchange), ShadowToast.getTextOfLatestToast())
        // At the default speed the first group of sounds is out by 760 ms and the second only
        // after 2300 ms more.
        ms(760)
        assertEquals(listOf(3, 1, 0, 0), count())
        assertEquals(R.drawable.black_down_1, bg(k.keyD4Sharp))
        ms(2300)
        assertEquals(listOf(3, 1, 3, 1), count())

        val speed = b.sbSpeedSound
        // Touching the right end sets the maximum, 20; on replay the second group follows just 410
        // ms after the first.
        seek(speed, speed.width.toFloat())
        assertEquals(20, speed.progress)
        pool.clearPlayed()
        b.imgPlayPiano.performClick()
        ms(1100)
        assertEquals(listOf(3, 1, 0, 0), count())
        ms(410)
        assertEquals(listOf(3, 1, 3, 1), count())

        // The bar's left end is the slowest speed, a tenth: the notes stay spaced out.
        seek(speed, 0f)
        pool.clearPlayed()
        b.imgPlayPiano.performClick()
        // At the slowest speed only one sound is out after 10 ms and just one more after 2500 ms.
        ms(10)
        assertEquals(listOf(1, 0, 0, 0), count())
        ms(2500)
        assertEquals(listOf(2, 0, 0, 0), count())
    }

    @Test
    fun importedMp3PlaysInTheAudioBar() {
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_AUDIO)
        val dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MUSIC)
        File(dir, "sub").mkdirs()
        // b.MP3 sits in a subfolder with an upper-case extension and c.txt is not audio; the list
        // below must hold exactly the two mp3 files.
        for (f in listOf("a.mp3", "sub/b.MP3", "c.txt")) File(dir, f).writeText("x")
        val c = open()
        val a = c.get()
        val b = a.binding
        b.linnerImportAudio.performClick()
        val req = shadowOf(a).nextStartedActivityForResult
        // The piano is paused and stopped while the file list is in front, then restarted and
        // resumed after the result, as it would be when switching screens.
        c.pause().stop()
        val m: MusicAudioActivity = Host.start(req.intent)
        Host.idle()
        val rv = m.requireViewById<RecyclerView>(R.id.rcl_MusicAudio)
        val rows = (0 until rv.adapter!!.itemCount).associateBy {
            rv.findViewHolderForAdapterPosition(it)!!.itemView.requireViewById<TextView>(R.id.tvNameAudio).text.toString()
        }
        assertEquals(setOf("a.mp3", "b.MP3"), rows.keys)
        rv.findViewHolderForAdapterPosition(rows["a.mp3"]!!)!!.itemView.requireViewById<View>(R.id.linner_MusicSelector).performClick()
        assertTrue(m.isFinishing)
        val result = shadowOf(m).resultIntent
        // The chosen file's absolute path comes back in the pathfile extra.
        assertEquals(File(dir, "a.mp3").absolutePath, result.getStringExtra("pathfile"))
        c.restart()
        shadowOf(a).receiveResult(req.intent, shadowOf(m).resultCode, result)
        c.resume()
        ms(100)

        val bar = b.layoutMediaAudio
        // A loaded file shows the audio bar and hides the main layout.
        assertEquals(listOf(View.VISIBLE, View.GONE), listOf(bar.root.visibility, b.relativeLayoutMain.visibility))
        assertEquals(listOf("a.mp3", "00:01"), listOf(bar.tvNameAudio, bar.tvTimeend).map { it.text.toString() })
        val media = a.field<MediaPlayer>("media")
        bar.imgPlaySound.performClick()
        assertTrue(media.isPlaying)
        bar.imgPlaySound.performClick()
        assertFalse(media.isPlaying)
        // Seeking halfway sets progress between 300 and 700, and the player's position in
        // milliseconds follows it exactly.
        seek(bar.sbSoundAudio, bar.sbSoundAudio.width / 2f)
        ms(10)
        assertTrue(bar.sbSoundAudio.progress in 300..700)
        assertEquals(bar.sbSoundAudio.progress, media.currentPosition)
        bar.linearVolumeAudio.performClick()
        assertEquals(View.VISIBLE, b.sbVolumeSound.visibility)
        ms(10)
        // The volume bar at its left end sets the player's volume to 0.
        seek(b.sbVolumeSound, 0f)
        assertEquals(0f, shadowOf(media).leftVolume)
        // Closing hides the bar, shows the main layout again and resets the player to IDLE.
        bar.imgCloseAudio.performClick()
        assertEquals(listOf(View.GONE, View.VISIBLE), listOf(bar.root.visibility, b.relativeLayoutMain.visibility))
        assertEquals(ShadowMediaPlayer.State.IDLE, shadowOf(media).state)
    }

    @Test
    fun chosenStyleReskinsTheKeys() {
        val a = open().get()
        val k = a.binding.layoutPiano
        a.binding.linearStylePiano.performClick()
        val req = shadowOf(a).nextStartedActivityForResult
        val style: StyleActivity = Host.start(req.intent)
        Host.idle()
        // ViewPager2 keeps its pages in a RecyclerView that is its first child; applying the style
        // at position 0 finishes the screen with a result.
        val rv = style.requireViewById<ViewPager2>(R.id.viewpager2).getChildAt(0) as RecyclerView
        rv.findViewHolderForAdapterPosition(0)!!.itemView.requireViewById<View>(R.id.cvApply).performClick()
        assertTrue(style.isFinishing)
        // Feeds the style result back to the piano, as returning from the style screen would.
        shadowOf(a).receiveResult(req.intent, shadowOf(style).resultCode, shadowOf(style).resultIntent)
        Host.idle()
        // This style gives each white note its own released image and all black keys one shared
        // image; a pressed white key uses one common image, and releasing restores the note's own.
        val skin = listOf(R.drawable.anime_white_key_up_c, R.drawable.anime_white_key_up_d, R.drawable.anime_black_key_up)
        assertEquals(skin, listOf(k.keyC4, k.keyD4, k.keyC4Sharp).map(::bg))
        touch(k.keyC4, down)
        assertEquals(R.drawable.anime_white_key_down, bg(k.keyC4))
        touch(k.keyC4, up)
        assertEquals(skin[0], bg(k.keyC4))
    }
}
