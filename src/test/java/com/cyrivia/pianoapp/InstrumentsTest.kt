/*
 * Tests the instrument screens under Robolectric: the two-keyboard piano, guitar, drums, saxophone
 * and the theme flow. Each test opens screens through Host, taps views by ID, follows recorded
 * starts by hand, and checks sounds through the SoundPool and MediaPlayer shadows. Images are
 * checked through a global Glide listener that fills loaded, which shows then polls. Glide is
 * rebuilt before each test and torn down after it, so no listener or cache carries over. Style
 * picks go through styleResult, which hands the picker's result back to the calling screen.
 */
package com.cyrivia.pianoapp

import android.app.Activity
import android.content.Intent
import android.media.SoundPool
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.animation.ScaleAnimation
import android.view.animation.TranslateAnimation
import android.widget.Button
import android.widget.HorizontalScrollView
import android.widget.ImageView
import android.widget.SeekBar
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.bumptech.glide.Glide
import com.bumptech.glide.GlideBuilder
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.bumptech.glide.request.target.ViewTarget
import com.cyrivia.pianoapp.activity.*
import com.cyrivia.pianoapp.other.PreferencesManager
import org.junit.Assert.*
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowMediaPlayer

@RunWith(RobolectricTestRunner::class)
class InstrumentsTest {
    /**
     * This is a getter, so each use reads the application of the test that is currently running.
     */
    private val app get() = RuntimeEnvironment.getApplication()

    /**
     * Maps each view to the model Glide last delivered to it. Glide's callback writes it and shows
     * reads it.
     */
    private val loaded = mutableMapOf<View, Any?>()

    @Before fun boot() {
        Host.boot()
        Glide.tearDown()
        Glide.init(app, GlideBuilder().addGlobalRequestListener(object : RequestListener<Any> {
            override fun onLoadFailed(e: GlideException?, m: Any?, t: Target<Any>?, first: Boolean) = false
            // Only view targets are recorded, keyed by their view, so shows can tell which image a
            // given ImageView received. Returning false in both methods lets Glide carry on
            // setting the drawable itself.
            override fun onResourceReady(r: Any?, m: Any?, t: Target<Any>?, d: DataSource?, first: Boolean): Boolean {
                (t as? ViewTarget<*, *>)?.let { loaded[it.view] = m }
                return false
            }
        }))
    }

    @After fun glide() {
        Glide.tearDown()
        // Empties the store after each test as well, so a saved style or theme cannot leak into
        // the next case.
        Host.clearStore()
    }

    private inline fun <reified T : Activity> intent() = Intent(app, T::class.java)
    /**
     * Each opened screen gets one idle second, so posted work such as image loads runs before
     * anything is asserted.
     */
    private fun <T : Activity> open(i: Intent): T = Host.start<T>(i).also { Host.idle() }
    /**
     * Takes the oldest recorded start out of the list, so repeated calls move on to later starts
     * or return null.
     */
    private fun next(a: Activity) = shadowOf(a).nextStartedActivity
    /**
     * The !! turns a missing ID into an immediate failure instead of a null met later.
     */
    private fun <T : View> View.v(id: Int): T = findViewById<T>(id)!!
    private fun <T : View> Activity.v(id: Int): T = findViewById<T>(id)!!
    /**
     * performClick returns true only when a click listener ran, so tapping a view that has no
     * listener fails the test.
     */
    private fun Activity.tap(id: Int) = assertTrue(v<View>(id).performClick())
    /**
     * Finds the activity's first declared field of type SoundPool by reflection, so each
     * instrument screen must keep its pool in a field. The shadow records which raw resources were
     * played.
     */
    private fun pool(a: Activity) = shadowOf(a.javaClass.declaredFields.first { it.type == SoundPool::class.java }
        .apply { isAccessible = true }.get(a) as SoundPool)
    /**
     * Sends a single event at x 1 and the given y, with both times 0, and requires the view to
     * consume it.
     */
    private fun touch(v: View, y: Float = 1f, action: Int = MotionEvent.ACTION_DOWN) =
        assertTrue(v.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, 1f, y, 0)))

    private fun shows(v: ImageView, res: Int) {
        // Tries up to 100 times, sleeping 50 ms and idling one second per try, for Glide to
        // deliver res to v. The view must then also hold a drawable.
        repeat(100) { if (loaded[v] != res) { Thread.sleep(50); Host.idle() } }
        assertEquals(res, loaded[v])
        assertNotNull(v.drawable)
    }

    /**
     * The caller must have just started the style picker. page chooses a style by position. The
     * pager's first child is its inner RecyclerView, and the holder at that position carries the
     * apply button. Apply has to finish the picker, after which its result code and data are
     * handed to the caller, as the system would do on return.
     */
    private fun styleResult(caller: Activity, page: Int) {
        val req = next(caller)
        val style: StyleActivity = open(req)
        val vp = style.v<ViewPager2>(R.id.viewpager2)
        // Passing false skips the smooth scroll, so one idle is enough for the page to be in
        // place.
        vp.setCurrentItem(page, false)
        Host.idle()
        val rv = vp.getChildAt(0) as RecyclerView
        assertTrue(rv.findViewHolderForAdapterPosition(page)!!.itemView.v<View>(R.id.cvApply).performClick())
        assertTrue(style.isFinishing)
        shadowOf(caller).receiveResult(req, shadowOf(style).resultCode, shadowOf(style).resultIntent)
        Host.idle()
    }

    /**
     * Opens the key-mode dialog from the piano, taps the mode view with the given ID and opens
     * whatever screen that starts.
     */
    private fun keysMode(piano: PianoActivity, mode: Int): TwoPianoActivity {
        piano.tap(R.id.linear_keyrecord)
        assertTrue(ShadowDialog.getLatestDialog().findViewById<View>(mode)!!.performClick())
        return open(next(piano))
    }

    /**
     * Reduces each recorded note to [type, group, position] so the assertions can compare them
     * compactly.
     */
    private fun notes(two: TwoPianoActivity) = two.recordedNotes.map { listOf(it.type, it.group, it.position) }

    @Test
    fun doubleKeyboardKeysSoundRecordAndScroll() {
        val two = keysMode(open(intent<PianoActivity>()), R.id.linear_doublekey)
        // A rotation of 0 means both keyboards face the same way in this mode.
        assertEquals(0f, two.v<View>(R.id.relative_RotaPlayer).rotation)
        val p1 = two.v<View>(R.id.layout_piano1)
        val p2 = two.v<View>(R.id.layout_piano2)
        assertTrue(p1.v<Button>(R.id.keyC4).performClick())
        assertTrue(p2.v<Button>(R.id.keyC4Sharp).performClick())
        assertTrue(pool(two).wasResourcePlayed(R.raw.w40))
        assertTrue(pool(two).wasResourcePlayed(R.raw.b40))
        // Each tap adds one note, in tap order. C4, a white key playing w40, records type 1, and
        // C4 sharp, a black key playing b40, records type 0.
        assertEquals(listOf(listOf(1, 4, 2), listOf(0, 4, 1)), notes(two))
        // For each keyboard the range is content width minus view width. Progress 50 scrolls to
        // range / 2, so progress maps linearly onto a bar whose maximum is 100. The arrow then
        // brings the bar and the scroll back to 0.
        for ((bar, arrow, piano) in listOf(Triple(R.id.seekBar, R.id.img_PreMaxPiano, p1), Triple(R.id.seekBar1, R.id.img_PreMaxPiano1, p2))) {
            val sv = piano.v<HorizontalScrollView>(R.id.scrollView)
            val range = sv.getChildAt(0).width - sv.width
            assertTrue(range > 0)
            two.v<SeekBar>(bar).progress = 50
            assertEquals(range / 2, sv.scrollX)
            two.tap(arrow)
            Host.idle()
            assertEquals(0, two.v<SeekBar>(bar).progress)
            assertEquals(0, sv.scrollX)
        }
    }

    @Test
    fun twoPlayersFaceEachOtherWithTheChosenSkin() {
        val piano: PianoActivity = open(intent<PianoActivity>())
        piano.tap(R.id.linear_StylePiano)
        // Page 5 of the picker is the cat skin, which is why the extra read below is cat.
        styleResult(piano, 5)
        val two = keysMode(piano, R.id.linear_twoplayer)
        assertEquals("cat", two.intent.getStringExtra("second"))
        // In two-player mode the second keyboard is turned 180 degrees, so the players sit facing
        // each other.
        assertEquals(180f, two.v<View>(R.id.relative_RotaPlayer).rotation)
        shows(two.v(R.id.img_BgPiano1), R.drawable.cat_bg)
        for (p in listOf(R.id.layout_piano1, R.id.layout_piano2).map { two.v<View>(it) }) {
            // Both keyboards take the chosen skin's key images, checked through the resource each
            // background was created from.
            assertEquals(R.drawable.cat_white_key_up_c, shadowOf(p.v<Button>(R.id.keyC4).background).createdFromResId)
            assertEquals(R.drawable.cat_black_key_up, shadowOf(p.v<Button>(R.id.keyC4Sharp).background).createdFromResId)
        }
        val key = two.v<View>(R.id.layout_piano2).v<Button>(R.id.keyC4)
        assertTrue(key.performClick())
        assertEquals(R.drawable.cat_white_key_down, shadowOf(key.background).createdFromResId)
        assertTrue(pool(two).wasResourcePlayed(R.raw.w40))
        // Only one note is recorded, and it matches what a C4 tap on the first keyboard gave in
        // the test above.
        assertEquals(listOf(listOf(1, 4, 2)), notes(two))
    }

    @Test
    fun guitarChordStringsStyleAndHome() {
        val players = mutableListOf<ShadowMediaPlayer>()
        // Collects every MediaPlayer the app creates, in order, so the test can count players and
        // read each one's source.
        ShadowMediaPlayer.setCreateListener { _, s -> players += s }
        val g: GuitarActivity = open(intent<GuitarActivity>())
        val grid = g.v<ViewGroup>(R.id.gridLayout)
        val strings = g.v<View>(R.id.linnerlayout)
        // The strings area is split into six equal bands, so band * 3.5 lands in the middle of the
        // fourth band.
        val band = strings.height / 6f
        // Grid child 2 selects a chord. A touch then starts exactly one new player, playing e_4.
        assertTrue(grid.getChildAt(2).performClick())
        touch(strings, band * 3.5f)
        assertEquals(R.raw.e_4, players.single().sourceResId)
        assertEquals(ShadowMediaPlayer.State.STARTED, players.single().state)
        // Only the touched string, day4, gets a translate animation; the others, such as day1,
        // stay still.
        assertTrue(g.v<View>(R.id.day4).animation is TranslateAnimation)
        assertNull(g.v<View>(R.id.day1).animation)
        // Moving within the fourth band, from 3.5 to 3.6, creates no player. Moving on into the
        // fifth band plays e5_6, bringing the total to two.
        touch(strings, band * 3.6f, MotionEvent.ACTION_MOVE)
        touch(strings, band * 4.5f, MotionEvent.ACTION_MOVE)
        assertEquals(R.raw.e5_6, players.last().sourceResId)
        assertEquals(2, players.size)
        // Grid child 5 works as a toggle. The first tap dims day2 to half alpha, and a touch in
        // its band then starts no player. The second tap restores alpha 1.
        assertTrue(grid.getChildAt(5).performClick())
        assertEquals(0.5f, g.v<View>(R.id.day2).alpha)
        touch(strings, band * 1.5f)
        assertEquals(2, players.size)
        assertTrue(grid.getChildAt(5).performClick())
        assertEquals(1f, g.v<View>(R.id.day2).alpha)
        touch(strings, band * 0.5f)
        assertEquals(R.raw.f_1, players.last().sourceResId)

        g.tap(R.id.img_StyleGuitar)
        styleResult(g, 2)
        shows(g.v(R.id.img_BgGuitar), R.drawable.bg_guitar_3)
        g.tap(R.id.ivHome)
        assertEquals(MainActivity::class.java.name, next(g).component!!.className)
        // A sound the player can't open is skipped.
        ShadowMediaPlayer.setMediaInfoProvider { null }
        touch(strings, band * 2.5f)
        assertNotEquals(ShadowMediaPlayer.State.STARTED, players.last().state)
    }

    @Test
    fun drumPadsSoundAndStyleSwitchesImages() {
        val d: DrumsetActivity = open(intent<DrumsetActivity>())
        // Maps each pad to the sound it must play. The kick and both bass drums share bass, so
        // counts are compared before and after each touch rather than from zero.
        val pads = mapOf(
            R.id.imgKickLeft to R.raw.bass, R.id.imgDrumLeft to R.raw.bass, R.id.imgDrumRight to R.raw.bass, R.id.imgSnare to R.raw.snare, R.id.imgTomLeft to R.raw.tom1,
            R.id.imgTomCenter to R.raw.tom2, R.id.imgTomRight to R.raw.tom3, R.id.imgCrashLeft to R.raw.crash1,
            R.id.imgCrashCenter to R.raw.crash2, R.id.imgCrashRight to R.raw.crash3, R.id.imgBellLeft to R.raw.bell,
            R.id.imgBellRight to R.raw.ride, R.id.imgDrumBlock to R.raw.block, R.id.imgTambourine to R.raw.tambourine
        )
        val pool = pool(d)
        for (bass in listOf(R.id.imgDrumLeft, R.id.imgDrumRight))
            // Before any style is picked, both bass drums show the first style's left-bass image.
            assertEquals(R.drawable.drum_bass_left_1, shadowOf(d.v<ImageView>(bass).drawable).createdFromResId)
        for ((pad, sound) in pads) {
            val played = pool.getResourcePlaybacks(sound).size
            touch(d.v(pad))
            assertEquals(played + 1, pool.getResourcePlaybacks(sound).size)
            assertTrue(d.v<View>(pad).animation is ScaleAnimation)
        }
        d.tap(R.id.img_StyleDrum)
        // Picker page 3 gives the images ending in _4 that are checked below. The right tom shows
        // the left-tom image.
        styleResult(d, 3)
        shows(d.v(R.id.img_BgDrum), R.drawable.bg_drum_4)
        assertEquals(R.drawable.drum_crash_4, shadowOf(d.v<ImageView>(R.id.imgCrashCenter).drawable).createdFromResId)
        assertEquals(R.drawable.drum_tom_left_4, shadowOf(d.v<ImageView>(R.id.imgTomRight).drawable).createdFromResId)
        assertEquals(R.drawable.drum_bass_right_4, shadowOf(d.v<ImageView>(R.id.imgDrumRight).drawable).createdFromResId)
        d.tap(R.id.ivHome)
        assertEquals(MainActivity::class.java.name, next(d).component!!.className)
    }

    @Test
    fun saxophoneKeysSoundWithAnimationAndBack() {
        val s: SaxophoneActivity = open(intent<SaxophoneActivity>())
        val keys = listOf(R.id.imgSaxoNote0, R.id.imgSaxoNote1, R.id.imgSaxoNote2, R.id.imgSaxoNote3, R.id.imgSaxoPkms0,
            R.id.imgSaxoPkms1, R.id.imgSaxoPkms2, R.id.imgSaxoPkms3, R.id.imgSaxoPkms4, R.id.imgSaxoPkms5, R.id.imgSaxoPkms6)
        val sounds = listOf(R.raw.sound_1, R.raw.sound_2, R.raw.sound_3, R.raw.sound_4, R.raw.sound_5, R.raw.sound_6,
            R.raw.sound_7, R.raw.sound_8, R.raw.sound_9, R.raw.sound_10, R.raw.sound_11)
        val pool = pool(s)
        // Keys pair one-to-one, in order, with sound_1 to sound_11. Each sound must have played
        // exactly once, so a key that plays another key's sound fails.
        keys.zip(sounds).forEach { (key, sound) ->
            touch(s.v(key))
            assertEquals(1, pool.getResourcePlaybacks(sound).size)
            assertTrue(s.v<View>(key).animation is ScaleAnimation)
        }
        s.tap(R.id.ivBack)
        assertTrue(s.isFinishing)
    }

    @Test
    fun themePickedPreviewedAppliedShowsOnMain() {
        val t: ThemeActivity = open(intent<ThemeActivity>())
        val grid = t.v<RecyclerView>(R.id.rcl_theme)
        // Theme position 3 opens a preview. Applying it saves theme_04 and finishes the preview
        // before the success screen opens.
        assertTrue(grid.findViewHolderForAdapterPosition(3)!!.itemView.performClick())
        val preview: PreviewActivity = open(next(t))
        preview.tap(R.id.cvApply)
        assertTrue(preview.isFinishing)
        assertEquals(R.drawable.theme_04, PreferencesManager(app).getTheme())
        val success: SuccessThemeActivity = open(next(preview))
        shows(success.v(R.id.ivPreview), R.drawable.theme_04)
        // Each success-screen button must start its own screen. next consumes each start, so every
        // check sees only the start just made.
        for ((id, screen) in listOf(R.id.cvPiano to PianoActivity::class, R.id.cvGuitar to GuitarActivity::class,
                R.id.cvDrumset to DrumsetActivity::class, R.id.ivHome to MainActivity::class)) {
            success.tap(id)
            assertEquals(screen.java.name, next(success).component!!.className)
        }
        // A freshly opened main screen reads the saved theme and loads it as its background.
        val main: MainActivity = open(intent<MainActivity>())
        shows(main.v(R.id.img_BGMain), R.drawable.theme_04)
    }
}
