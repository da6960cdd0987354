/*
 * Runs a screen with two mini piano keyboards, each in a horizontal scroll view that the user
 * cannot drag and that moves only by its seek bar or step buttons. onCreate calls initView first,
 * which gets the view model, binds both keyboard layouts, applies the launch extras and
 * orientation and loads the SoundPool, and only then calls handleEvent, which reads the lazy key
 * arrays and wires the clicks. Each tap swaps the key image for 100 ms unless a theme is applied,
 * adds a PianoNote to the shared recordedNotes and plays a sample by index. Helper methods build
 * drawable ids from a theme name.
 */
package com.cyrivia.pianoapp.activity

import android.media.SoundPool
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import androidx.core.view.ViewCompat
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.bumptech.glide.Glide
import com.cyrivia.ads.AdsManager
import com.cyrivia.pianoapp.R
import com.cyrivia.pianoapp.databinding.ActivityTwoPianoBinding
import com.cyrivia.pianoapp.databinding.LayoutPianoNoteMiniBinding
import com.cyrivia.pianoapp.model.PianoNote
import com.cyrivia.pianoapp.other.ArrayAll
import com.cyrivia.pianoapp.other.SaveViewModel
import com.cyrivia.pianoapp.other.SharedViewModelFactory
import kotlin.jvm.internal.Ref

class TwoPianoActivity : BaseActivity() {


    /**
     * Each keyboard's scroll range is split into this many equal segments; a step button moves by
     * whole segments and the result is clamped to 0..9.
     */
    private val totalSegments: Int = 9
    private val totalSegments1: Int = 9
    private var currentSegment: Int = 4
    private var currentSegment1: Int = 4

    /**
     * Holds only the first keyboard's keys: its 51 white buttons, then its 36 black ones, 87 in
     * all, assigned near the end of handleEvent.
     */
    private lateinit var keys: Array<Button>
    private lateinit var vModel: SaveViewModel

    lateinit var binding: ActivityTwoPianoBinding
    private lateinit var pianoBinding: LayoutPianoNoteMiniBinding
    private lateinit var pianoBinding2: LayoutPianoNoteMiniBinding
    private lateinit var handler: Handler

    /**
     * The pool allows ten streams, so if more than ten taps overlap, SoundPool stops one of the
     * playing streams.
     */
    private lateinit var soundPool: SoundPool
    /**
     * Sample ids in load order, every white-key sound and then every black-key sound, so a black
     * key's sample sits at an offset equal to the white count.
     */
    private lateinit var soundIds: MutableList<Int>
    val recordedNotes = mutableListOf<PianoNote>()
    /**
     * Each timestamp is the tap time minus this value; while it stays 0, the stored times are raw
     * epoch milliseconds.
     */
    var recordingStartTime = 0L

    // Phím trắng (51 phím)
    private val whiteKeyBindings by lazy {
        // Ordered upward from keyA0, so index i selects soundIds[i] and feeds the group-of-seven
        // maths in handleEvent. Because it is lazy, the first read must come after initView binds
        // pianoBinding, or the lateinit access throws.
        arrayOf(
            pianoBinding.keyA0, pianoBinding.keyB0, pianoBinding.keyC1, pianoBinding.keyD1,
            pianoBinding.keyE1, pianoBinding.keyF1, pianoBinding.keyG1, pianoBinding.keyA1,
            pianoBinding.keyB1, pianoBinding.keyC2, pianoBinding.keyD2, pianoBinding.keyE2,
            pianoBinding.keyF2, pianoBinding.keyG2, pianoBinding.keyA2, pianoBinding.keyB2,
            pianoBinding.keyC3, pianoBinding.keyD3, pianoBinding.keyE3, pianoBinding.keyF3,
            pianoBinding.keyG3, pianoBinding.keyA3, pianoBinding.keyB3, pianoBinding.keyC4,
            pianoBinding.keyD4, pianoBinding.keyE4, pianoBinding.keyF4, pianoBinding.keyG4,
            pianoBinding.keyA4, pianoBinding.keyB4, pianoBinding.keyC5, pianoBinding.keyD5,
            pianoBinding.keyE5, pianoBinding.keyF5, pianoBinding.keyG5, pianoBinding.keyA5,
            pianoBinding.keyB5, pianoBinding.keyC6, pianoBinding.keyD6, pianoBinding.keyE6,
            pianoBinding.keyF6, pianoBinding.keyG6, pianoBinding.keyA6, pianoBinding.keyB6,
            pianoBinding.keyC7, pianoBinding.keyD7, pianoBinding.keyE7, pianoBinding.keyF7,
            pianoBinding.keyG7, pianoBinding.keyA7, pianoBinding.keyB7
        )
    }

    // Phím đen (36 phím)
    private val blackKeyBindings by lazy {
        // Runs in groups of five, A, C, D, F and G sharps, which is what index / 5 and index % 5
        // in onKeyClick rely on; index 5 is keyA2Sharp, giving group 2, step 0.
        arrayOf(
            pianoBinding.keyA1Sharp, pianoBinding.keyC1Sharp, pianoBinding.keyD1Sharp,
            pianoBinding.keyF1Sharp, pianoBinding.keyG1Sharp, pianoBinding.keyA2Sharp,
            pianoBinding.keyC2Sharp, pianoBinding.keyD2Sharp, pianoBinding.keyF2Sharp,
            pianoBinding.keyG2Sharp, pianoBinding.keyA3Sharp, pianoBinding.keyC3Sharp,
            pianoBinding.keyD3Sharp, pianoBinding.keyF3Sharp, pianoBinding.keyG3Sharp,
            pianoBinding.keyA4Sharp, pianoBinding.keyC4Sharp, pianoBinding.keyD4Sharp,
            pianoBinding.keyF4Sharp, pianoBinding.keyG4Sharp, pianoBinding.keyA5Sharp,
            pianoBinding.keyC5Sharp, pianoBinding.keyD5Sharp, pianoBinding.keyF5Sharp,
            pianoBinding.keyG5Sharp, pianoBinding.keyA6Sharp, pianoBinding.keyC6Sharp,
            pianoBinding.keyD6Sharp, pianoBinding.keyF6Sharp, pianoBinding.keyG6Sharp,
            pianoBinding.keyA7Sharp, pianoBinding.keyC7Sharp, pianoBinding.keyD7Sharp,
            pianoBinding.keyF7Sharp, pianoBinding.keyG7Sharp, pianoBinding.keyA8Sharp
        )
    }

    // Phím trắng piano thứ 2
    private val whiteKeyBindings2 by lazy {
        // Same order as the first keyboard's white array, so equal indexes name the same key on
        // both keyboards.
        arrayOf(
            pianoBinding2.keyA0, pianoBinding2.keyB0, pianoBinding2.keyC1, pianoBinding2.keyD1,
            pianoBinding2.keyE1, pianoBinding2.keyF1, pianoBinding2.keyG1, pianoBinding2.keyA1,
            pianoBinding2.keyB1, pianoBinding2.keyC2, pianoBinding2.keyD2, pianoBinding2.keyE2,
            pianoBinding2.keyF2, pianoBinding2.keyG2, pianoBinding2.keyA2, pianoBinding2.keyB2,
            pianoBinding2.keyC3, pianoBinding2.keyD3, pianoBinding2.keyE3, pianoBinding2.keyF3,
            pianoBinding2.keyG3, pianoBinding2.keyA3, pianoBinding2.keyB3, pianoBinding2.keyC4,
            pianoBinding2.keyD4, pianoBinding2.keyE4, pianoBinding2.keyF4, pianoBinding2.keyG4,
            pianoBinding2.keyA4, pianoBinding2.keyB4, pianoBinding2.keyC5, pianoBinding2.keyD5,
            pianoBinding2.keyE5, pianoBinding2.keyF5, pianoBinding2.keyG5, pianoBinding2.keyA5,
            pianoBinding2.keyB5, pianoBinding2.keyC6, pianoBinding2.keyD6, pianoBinding2.keyE6,
            pianoBinding2.keyF6, pianoBinding2.keyG6, pianoBinding2.keyA6, pianoBinding2.keyB6,
            pianoBinding2.keyC7, pianoBinding2.keyD7, pianoBinding2.keyE7, pianoBinding2.keyF7,
            pianoBinding2.keyG7, pianoBinding2.keyA7, pianoBinding2.keyB7
        )
    }

    // Phím đen piano thứ 2 (36 phím)
    private val blackKeyBindings2 by lazy {
        // Mirrors blackKeyBindings index for index.
        arrayOf(
            pianoBinding2.keyA1Sharp, pianoBinding2.keyC1Sharp, pianoBinding2.keyD1Sharp,
            pianoBinding2.keyF1Sharp, pianoBinding2.keyG1Sharp, pianoBinding2.keyA2Sharp,
            pianoBinding2.keyC2Sharp, pianoBinding2.keyD2Sharp, pianoBinding2.keyF2Sharp,
            pianoBinding2.keyG2Sharp, pianoBinding2.keyA3Sharp, pianoBinding2.keyC3Sharp,
            pianoBinding2.keyD3Sharp, pianoBinding2.keyF3Sharp, pianoBinding2.keyG3Sharp,
            pianoBinding2.keyA4Sharp, pianoBinding2.keyC4Sharp, pianoBinding2.keyD4Sharp,
            pianoBinding2.keyF4Sharp, pianoBinding2.keyG4Sharp, pianoBinding2.keyA5Sharp,
            pianoBinding2.keyC5Sharp, pianoBinding2.keyD5Sharp, pianoBinding2.keyF5Sharp,
            pianoBinding2.keyG5Sharp, pianoBinding2.keyA6Sharp, pianoBinding2.keyC6Sharp,
            pianoBinding2.keyD6Sharp, pianoBinding2.keyF6Sharp, pianoBinding2.keyG6Sharp,
            pianoBinding2.keyA7Sharp, pianoBinding2.keyC7Sharp, pianoBinding2.keyD7Sharp,
            pianoBinding2.keyF7Sharp, pianoBinding2.keyG7Sharp, pianoBinding2.keyA8Sharp
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityTwoPianoBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // initView must run before handleEvent, since it sets vModel, pianoBinding, pianoBinding2
        // and soundPool, which handleEvent and the key arrays read.
        initView()
        handleEvent()
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so each return to the screen requests the banner again when it is
        // enabled.
        loadBannerAds()
    }

    private fun loadBannerAds() {
        if (AdsManager.getIsShowBannerAdsTwoPlayerPiano()) {
            AdsManager.loadBannerAds(this,
            binding.tplQcTwoplayer,getString(com.cyrivia.ads.R.string.
            piano_app_banner_two_piano_id))
        }
    }

    private fun handleEvent() {
        // A mutable box, so the click handlers and PianoThemeHandler all read and write one shared
        // flag.
        val isImageChanged = Ref.BooleanRef() // Biến để kiểm tra xem đã thay đổi hình nền hay chưa

        // Lấy ScrollView của cả hai phần
        val scrollView = pianoBinding.scrollView
        val scrollView2 = pianoBinding2.scrollView

        // Vô hiệu hóa scroll khi chạm
        scrollView.setOnTouchListener { _, _ -> true }
        // Returning true consumes every touch that reaches the scroll view itself, so its own drag
        // handling never runs; the keys still get taps, and the view moves only through scrollTo
        // and smoothScrollTo.
        scrollView2.setOnTouchListener { _, _ -> true }

        // Cuộn ScrollView đầu tiên đến 55% chiều rộng khi layout hoàn tất
        scrollView.post {
            // Posted so it runs after layout, once the content width is measured; read earlier,
            // the width would be 0. With 4000 px of content, the start offset is 2200 px.
            val firstChildWidth = scrollView.getChildAt(0).width
            val initialScrollX = (firstChildWidth * 0.55).toInt()
            scrollView.scrollTo(initialScrollX, 0)
        }

        // Cuộn ScrollView thứ hai đến 55% chiều rộng khi layout hoàn tất
        scrollView2.post {
            val firstChildWidth = scrollView2.getChildAt(0).width
            val initialScrollX2 = (firstChildWidth * 0.55).toInt()
            scrollView2.scrollTo(initialScrollX2, 0)
        }

        // The second keyboard's listener is given both scroll views, not just its own.
        binding.seekBar.setOnSeekBarChangeListener(PianoScrollListener(scrollView))
        binding.seekBar1.setOnSeekBarChangeListener(SecondPianoScrollListener(scrollView, scrollView2))

        // Xử lý nhấn phím trắng và đen của cả hai piano
        val whiteKeys = whiteKeyBindings.mapIndexed { index, button ->
            button.setOnClickListener {
                // The pressed image is skipped once a theme is applied, so the theme's key image
                // is not overwritten.
                if (!isImageChanged.element) button.setBackgroundResource(R.drawable.white_down_1)
                val timestamp = System.currentTimeMillis() - recordingStartTime
                // Records a white note as type 1, with group and step counted in sevens from
                // keyA0: index 23 (keyC4) gives group 4, step 2.
                recordedNotes.add(PianoNote(1, index / 7 + 1, index % 7, timestamp))
                playSound(index) // Phát âm thanh
                // Puts the released image back 100 ms later, again only while no theme is applied.
                Handler().postDelayed({
                    if (!isImageChanged.element) button.setBackgroundResource(R.drawable.white_up_1)
                }, 100)
            }
            button
        }

        val whiteKeys2 = whiteKeyBindings2.mapIndexed { index, button ->
            button.setOnClickListener {
                if (!isImageChanged.element) button.setBackgroundResource(R.drawable.white_down_1)
                val timestamp = System.currentTimeMillis() - recordingStartTime
                // Uses the same index maths and sample as the first keyboard, so the same key on
                // either keyboard records and sounds alike.
                recordedNotes.add(PianoNote(1, index / 7 + 1, index % 7, timestamp))
                playSound(index) // Phát âm thanh
                Handler().postDelayed({
                    if (!isImageChanged.element) button.setBackgroundResource(R.drawable.white_up_1)
                }, 100)
            }
            button
        }

        val blackKeys = blackKeyBindings.mapIndexed { index, button ->
            button.setOnClickListener(KeyClickListener(isImageChanged, button, this, index, whiteKeys))
            button
        }

        val blackKeys2 = blackKeyBindings2.mapIndexed { index, button ->
            button.setOnClickListener(SecondKeyClickListener(isImageChanged, button, this, index, whiteKeys))
            button
        }

        // Kết hợp các mảng phím lại
        keys = whiteKeys.toTypedArray() + blackKeys.toTypedArray()

        // Đặt hình nền cho cả hai phần piano
        Glide.with(this)
            .load(R.drawable.background_black_normal)
            .into(binding.imgBgPiano1)

        Glide.with(this)
            .load(R.drawable.background_black_normal)
            .into(binding.imgBgPiano2)

        // Lắng nghe thay đổi từ ViewModel cho piano 1 và 2
        vModel.selectedNumberPiano.observe(this, Observer(PianoThemeHandler(this, isImageChanged, whiteKeys, blackKeys, whiteKeys2, blackKeys2)))

        // Xử lý sự kiện cuộn piano
        binding.imgNextPiano.setOnClickListener { nextbackPiano(1) }
        binding.imgPrePiano.setOnClickListener { nextbackPiano(-1) }
        // Twelve is more than the nine segments, so after clamping these buttons jump straight to
        // either end.
        binding.imgNextMaxPiano.setOnClickListener { nextbackPiano(12) }
        binding.imgPreMaxPiano.setOnClickListener { nextbackPiano(-12) }

        // The same controls for the second keyboard, which keeps its own segment counter and seek
        // bar.
        binding.imgNextPiano1.setOnClickListener { nextbackPiano2(1) }
        binding.imgPrePiano1.setOnClickListener { nextbackPiano2(-1) }
        binding.imgNextMaxPiano1.setOnClickListener { nextbackPiano2(12) }
        binding.imgPreMaxPiano1.setOnClickListener { nextbackPiano2(-12) }

    }

    private fun initView() {
        // Get the ViewModel
        vModel = ViewModelProvider(this, SharedViewModelFactory(this)).get(SaveViewModel::class.java)

        // Apply insets
        val windowInsetsController =
            WindowCompat.getInsetsController(window, window.decorView)
        // Điều khiển thanh hệ thống
        windowInsetsController.systemBarsBehavior =
            WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE

        // Lắng nghe sự thay đổi của trạng thái hệ thống (như khi showStatusBar)
        ViewCompat.setOnApplyWindowInsetsListener(window.decorView) { v, insets ->
            windowInsetsController.hide(WindowInsetsCompat.Type.systemBars())
            // The system bars are hidden again each time insets are dispatched, so bars shown by a
            // swipe go away at the next inset change; default inset handling still runs and its
            // result is returned.
            ViewCompat.onApplyWindowInsets(v, insets)
        }

        // The lazy key arrays read these bindings, so they must be set before handleEvent runs.
        pianoBinding = LayoutPianoNoteMiniBinding.bind(binding.layoutPiano1.root)
        pianoBinding2 = LayoutPianoNoteMiniBinding.bind(binding.layoutPiano2.root) // Gán layout cho piano 2

        // Both int extras fall back to 0 when absent.
        val keyClick = intent.getIntExtra("keyclick", 0)
        val first = intent.getIntExtra("first", 0)
        val second = intent.getStringExtra("second")
        // The selection goes to the view model only when the value is non-empty.
        if (second!!.isNotEmpty()) {
            vModel.selectNumberPiano(first, second)
            Log.d("TAG", "onCreatePIANO: $first $second")
        }
        binding.relativeRotaPlayer.rotation = 0f
        // keyClick 2 turns the first keyboard's container upside down; any other value leaves it
        // at 0 degrees.
        if (keyClick == 2) {
            binding.relativeRotaPlayer.rotation = 180f

            // Posted so the layout params exist after the first layout; each keyboard's white-key
            // row is stretched to its container's height.
            binding.relativeRotaPlayer.post {
                val whiteKeysLayout =
                    pianoBinding.root.findViewById<View>(R.id.whiteKeysLayout)
                val params = whiteKeysLayout.layoutParams
                params.height = ViewGroup.LayoutParams.MATCH_PARENT
                whiteKeysLayout.layoutParams = params
                whiteKeysLayout.requestLayout()
            }

            binding.relativePlayer.post {
                val whiteKeysLayout2 =
                    pianoBinding2.root.findViewById<View>(R.id.whiteKeysLayout)
                val params2 = whiteKeysLayout2.layoutParams
                params2.height = ViewGroup.LayoutParams.MATCH_PARENT
                whiteKeysLayout2.layoutParams = params2
                whiteKeysLayout2.requestLayout()
            }
        }

        // Reapplies MATCH_PARENT on every global layout pass of this container, not just the
        // first, only when it was changed, since each request starts another pass.
        binding.relativeRotaPlayer.viewTreeObserver.addOnGlobalLayoutListener {

            val whiteKeysLayout = pianoBinding.root.findViewById<View>(R.id.whiteKeysLayout)
            val params = whiteKeysLayout.layoutParams
            if (params.height != ViewGroup.LayoutParams.MATCH_PARENT) {
                params.height = ViewGroup.LayoutParams.MATCH_PARENT
                whiteKeysLayout.layoutParams = params
                whiteKeysLayout.requestLayout()
            }
        }

        binding.relativePlayer.viewTreeObserver.addOnGlobalLayoutListener {

            val whiteKeysLayout2 = pianoBinding2.root.findViewById<View>(R.id.whiteKeysLayout)
            val params2 = whiteKeysLayout2.layoutParams
            if (params2.height != ViewGroup.LayoutParams.MATCH_PARENT) {
                params2.height = ViewGroup.LayoutParams.MATCH_PARENT
                whiteKeysLayout2.layoutParams = params2
                whiteKeysLayout2.requestLayout()
            }
        }


        handler = Handler(Looper.getMainLooper())

        soundPool = SoundPool.Builder().setMaxStreams(10).build()

        // Tải âm thanh vào SoundPool
        soundIds =
            ArrayAll.whiteKeySounds.map { soundPool.load(this, it, 1) }.toMutableList().apply {
                // Inside apply, this is the list, so the activity must be named for load. The
                // black ids are appended after all the white ones, which keeps the offset rule
                // that onKeyClick uses.
                addAll(ArrayAll.blackKeySounds.map { soundPool.load(this@TwoPianoActivity, it, 1) })
            }

    }

    override fun onDestroy() {
        super.onDestroy()
        // Frees the pool and its loaded samples.
        soundPool.release()
    }

    private fun nextbackPiano(nb: Int) {
        // Snaps to whole segments. With 4000 px of content in a 1000 px view, the range is 3000
        // and a segment is 333 px; at scrollX 1400, 1400 / 333 = 4, so a step of 1 aims at segment
        // 5, which is x 1665.
        val contentWidth = pianoBinding.scrollView.getChildAt(0).width
        val maxScrollAmount = contentWidth - pianoBinding.scrollView.width
        val segmentWidth = maxScrollAmount / totalSegments
        currentSegment = pianoBinding.scrollView.scrollX / segmentWidth + nb // Move nb segments from the current scroll position
        // Clamped to 0..9. Segment 9 lands at 2997, at or just under the 3000 maximum, because the
        // segment width was rounded down.
        if (currentSegment >= totalSegments) {
            currentSegment = totalSegments
        } else if (currentSegment < 0) {
            currentSegment = 0
        }

        val targetScrollX = currentSegment * segmentWidth
        pianoBinding.scrollView.smoothScrollTo(targetScrollX, 0)

        // Progress comes from the target, not the animated position, as a percentage of the range:
        // 1665 / 3000 * 100 gives 55. Setting it also calls the seek bar's listener, with fromUser
        // false.
        binding.seekBar.progress = (targetScrollX.toFloat() / (pianoBinding.scrollView.getChildAt(0).width - pianoBinding.scrollView.width) * 100).toInt()

    }

    private fun nextbackPiano2(nb: Int) {

        // Mirrors nextbackPiano for the second keyboard, using totalSegments1, currentSegment1 and
        // seekBar1.
        val contentWidth = pianoBinding2.scrollView.getChildAt(0).width
        val maxScrollAmount = contentWidth - pianoBinding2.scrollView.width
        val segmentWidth = maxScrollAmount / totalSegments1
        currentSegment1 = pianoBinding2.scrollView.scrollX / segmentWidth + nb // Move nb segments from the current scroll position
        if (currentSegment1 >= totalSegments1) {
            currentSegment1 = totalSegments1
        } else if (currentSegment1 < 0) {
            currentSegment1 = 0
        }

        val targetScrollX = currentSegment1 * segmentWidth
        pianoBinding2.scrollView.smoothScrollTo(targetScrollX, 0)

        binding.seekBar1.progress = (targetScrollX.toFloat() / (pianoBinding2.scrollView.getChildAt(0).width - pianoBinding2.scrollView.width) * 100).toInt()
    }

    /**
     * Maps a white-key index to a letter by its place in the group of seven. Since the white array
     * starts at keyA0, index 9 (keyC2) gives 'c'. A negative index leaves a negative remainder and
     * falls back to 'a'.
     */
    fun getKeyIdFromIndex(index: Int): Char {
        return when (index % 7) { // Assuming 'white' type and 7 keys per octave
            0 -> 'a'
            1 -> 'b'
            2 -> 'c'
            3 -> 'd'
            4 -> 'e'
            5 -> 'f'
            6 -> 'g'
            else -> 'a' // Default fallback
        }
    }

    fun playSound(soundIndex: Int) {
        // An index outside soundIds is ignored, so a key with no sample stays silent; play uses
        // full volume on both sides, priority 0, no loop and normal rate.
        if (soundIndex in soundIds.indices) {
            soundPool.play(soundIds[soundIndex], 1f, 1f, 0, 0, 1f)
        }
    }

    // Helper functions to get drawable IDs by resource name
    fun getDrawableIdForKey(name: String, keyId: Char): Int {
        // A name containing "basic" uses one image for every white key; any other name gets a
        // per-letter image, so "p1" with keyId 'c' looks up "p1_white_key_up_c". getIdentifier
        // returns 0 when no such drawable exists.
        val resourceName = if (name.contains("basic")) {
            "${name}_white_key_up"
        } else {
            "${name}_white_key_up_${keyId}"
        }
        Log.d("TAG", "getDrawableIdForKey: $resourceName")
        return resources.getIdentifier(resourceName, "drawable", packageName)
    }

    fun getDrawableIdForKeyWhiteDown(name: String): Int {
        // One down image serves every white key, with no letter suffix; the result is 0 if it is
        // missing.
        return resources.getIdentifier("${name}_white_key_down", "drawable", packageName)
    }

    fun getDrawableBG(name: String): Int {
        // The theme background name is the theme name plus "_bg".
        val resourceName = "${name}_bg"
        Log.d("TAG", "getDrawableIdForKeyBG: $resourceName")
        return resources.getIdentifier(resourceName, "drawable", packageName)
    }

    fun getDrawableIdForKeyBlack(name: String): Int {
        // Black keys use one up image per theme, with no letter suffix.
        val resourceName = "${name}_black_key_up"
        Log.d("TAG", "getDrawableIdForKey: $resourceName")
        return resources.getIdentifier(resourceName, "drawable", packageName)
    }

    fun getDrawableIdForKeyBlackDown(name: String): Int {
        // Likewise one shared pressed image for all black keys.
        val resourceName = "${name}_black_key_down"
        Log.d("TAG", "getDrawableIdForKey: $resourceName")
        return resources.getIdentifier(resourceName, "drawable", packageName)
    }

    companion object {
        /** A black key of the first keyboard; whiteKeys are that keyboard's white keys. */
        fun onKeyClick(isImageChanged: Ref.BooleanRef, button: Button, activity: TwoPianoActivity, index: Int, whiteKeys: List<Button>, view: View) {
            if (!isImageChanged.element) button.setBackgroundResource(R.drawable.black_down_1)
            val timestamp = System.currentTimeMillis() - activity.recordingStartTime
            // Records a black note as type 0, grouped in fives: index 7 (keyD2Sharp) gives group
            // 2, step 2.
            activity.recordedNotes.add(PianoNote(0, index / 5 + 1, index % 5, timestamp))
            // Black samples follow the white ones in soundIds, so black index 0 plays entry 51;
            // that is the first black sample only if whiteKeySounds has exactly one entry per
            // white key.
            activity.playSound(index + whiteKeys.size) // Phát âm thanh
            // Puts the released image back after 100 ms on the thread that created this Handler,
            // which is the main thread where clicks run.
            Handler().postDelayed({
                if (!isImageChanged.element) button.setBackgroundResource(R.drawable.black_up_1)
            }, 100)
        }

        /**
         * A black key of the second keyboard. whiteKeys is the first keyboard's white keys, which
         * works because both white arrays hold 51 keys, so it records and sounds as the first one
         * does.
         */
        fun onSecondKeyClick(isImageChanged: Ref.BooleanRef, button: Button, activity: TwoPianoActivity, index: Int, whiteKeys: List<Button>, view: View) =
            onKeyClick(isImageChanged, button, activity, index, whiteKeys, view)
    }
}
