/*
 * Runs a playable on-screen piano: touches on the white and black key buttons play SoundPool
 * samples and are logged as PianoNote entries. The same keys are driven by synthetic touch events
 * when a lesson or saved song is replayed from JSON through handler-delayed callbacks. The
 * activity also handles keyboard scrolling and resizing, skin changes from a shared view model,
 * microphone or key-note recording with a save dialog, and an imported-audio player built on one
 * MediaPlayer. Screen changes go through mIntent, which is set before an interstitial ad is shown
 * and is started with a request code in onAdDismissed. onCreate must run initView before
 * handleEvent, because handleEvent observes the view model that initView creates.
 */
package com.cyrivia.pianoapp.activity

import android.Manifest
import android.Manifest.permission.RECORD_AUDIO
import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.media.MediaPlayer
import android.media.MediaRecorder
import android.media.SoundPool
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import android.util.Log
import android.view.Gravity
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.Button
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.SeekBar
import android.widget.TextView
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatDelegate
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.bumptech.glide.Glide
import com.cyrivia.ads.AdsManager
import com.cyrivia.ads.interstitial.InterstitialAdsManager
import com.cyrivia.pianoapp.R
import com.cyrivia.pianoapp.databinding.ActivityPianoBinding
import com.cyrivia.pianoapp.databinding.LayoutMediaAudioBinding
import com.cyrivia.pianoapp.databinding.LayoutPianoNoteBinding
import com.cyrivia.pianoapp.fragment.MyCustomDialogFragment
import com.cyrivia.pianoapp.model.PianoNote
import com.cyrivia.pianoapp.other.ArrayAll
import com.cyrivia.pianoapp.other.PreferencesManager
import com.cyrivia.pianoapp.other.SaveViewModel
import com.cyrivia.pianoapp.other.SharedViewModelFactory
import com.cyrivia.pianoapp.utils.Utils
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import io.github.douglasjunior.androidSimpleTooltip.SimpleTooltip
import java.io.File
import java.io.IOException
import java.io.InputStreamReader
import java.util.Locale
import java.util.Timer
import java.util.TimerTask
import kotlin.jvm.internal.Ref
import kotlin.math.min
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Also receives the recording choice from MyCustomDialogFragment through sendInput: type 1 records
 * the microphone, and type 2 records only key presses.
 */
class PianoActivity : BaseActivity(), MyCustomDialogFragment.OnInputListener {
    companion object {
        /**
         * Intent extra key. When it is true, initView runs playLesson after the splash, or after
         * the last first-run tooltip.
         */
        const val IS_START_LESSON: String = "IS_START_LESSON"
        /**
         * Assigned only in saveRecordingToJson.
         */
        private var mActivity: PianoActivity? = null
    }

    private var timer: Timer? = null
    /**
     * True from startRecording until stopRecording. While it is set, the guitar, style, key-mode
     * and play buttons show a toast instead of acting, and imgHome stops the recording.
     */
    private var chekisRecording: Boolean = false
    /**
     * Scroll position counted in segments, used by nextbackPiano. totalSegments starts at 8 and
     * moves by one with each size step, so it runs from 5 at the smallest size to 11 at the
     * largest.
     */
    private var currentSegment: Int = 6
    private var totalSegments: Int = 8
    /**
     * Set while a song plays. While it is true, the reverb switch refuses changes, so soundIds
     * stays the same during playback.
     */
    private var isReverbLocked: Boolean = false
    private var isImageChanged: Boolean = false
    /**
     * Wall-clock start of the current key recording. playKeySound subtracts it to give each note
     * its offset.
     */
    private var recordingStartTime: Long = 0
    private lateinit var mediaRecord: MediaRecorder
    /**
     * True only between a successful mediaRecord.start and the next stop, so stopRecording,
     * onDestroy and checkAndSaveFile call stop only on a running recorder.
     */
    private var isMediaRecorderRecording: Boolean = false
    /**
     * Every key press is appended here, whether or not a recording is running. startRecording
     * clears it, and saveRecordingToJson writes it out.
     */
    private val recordedNotes = mutableListOf<PianoNote>()
    /**
     * SoundPool rate used for every key: the pitch switch sets 0.5, otherwise it is 1.0.
     */
    private var playbackRate = 1.0f
    private var audioFileName: String? = null
    private var audioFilePath: String? = null
    private lateinit var preferencesManager: PreferencesManager
    private lateinit var pianoBinding: LayoutPianoNoteBinding
    /**
     * Player for the imported audio file. playsoundAudio resets and prepares it for each file, and
     * onDestroy releases it.
     */
    private var media = MediaPlayer()
    /**
     * Chooses the song source for the play button: 0 or 1 reads assets, and any other value reads
     * a saved recording. playLesson sets it from preferences.
     */
    private var songType = 0
    lateinit var binding: ActivityPianoBinding
    private lateinit var vModel: SaveViewModel
    /**
     * Main-thread handler for note playback and the audio progress runnable. stopPianoPlayback
     * clears every callback posted on it, and playsoundAudio assigns a fresh one.
     */
    private lateinit var handler: Handler
    private lateinit var runnable: Runnable
    /**
     * Skin position and name from the last observed selection, kept for showKeysModeDialog. They
     * stay -1 and empty until a selection arrives.
     */
    private var selectedStylePosition = -1
    /**
     * All 87 key buttons, white first and then black, filled once in handleEvent.
     */
    private lateinit var keys: Array<Button>
    private val tooltips = mutableListOf<SimpleTooltip>()                   // List to hold multiple tooltips
    /**
     * Index of the next tooltip to show, so the tooltip currently showing is
     * tooltips[currentTooltipIndex - 1].
     */
    private var currentTooltipIndex = 0
    /**
     * Loaded sound ids, white samples first and then black ones, which is why playKeySound shifts
     * black indices by the white key count.
     */
    private lateinit var soundIds: MutableList<Int>
    private lateinit var soundPool: SoundPool
    private val activeMediaPlayers = mutableListOf<MediaPlayer>()           // List to keep track of active MediaPlayer objects
    private val activeKeys = mutableSetOf<Int>()                             // Theo dõi các phím đang được nhấn
    /**
     * Lets onStart skip playLesson on the first start. Every later start, such as a return from
     * another screen, calls it.
     */
    private var firstStart = true
    /**
     * Recording type and target file saved by sendInput, so the permission result and imgHome can
     * resume or stop the same recording later.
     */
    private var pendingRecordType = -1
    private lateinit var pendingRecordFile: File
    /**
     * Toggles the play button between start and stop.
     */
    private var isSongPlaying = false
    /**
     * Screen to open after the interstitial ad. onAdDismissed reads its component to choose the
     * request code.
     */
    private var mIntent: Intent? = null
    private lateinit var audioBinding: LayoutMediaAudioBinding
    /**
     * Read by the imgRecord listener that sendInput installs: true means the next tap stops and
     * saves the recording.
     */
    private var isRecording: Boolean = false

    private var selectedStyleName = ""

    /**
     * Divisor for note timing: 1 plays at the recorded pace, and 2 halves every delay.
     */
    private var speed: Float = 1f
    /**
     * As a set, the same stream ID added twice is held only once.
     */
    private val activeStreamIds = mutableSetOf<Int>() // To keep track of active stream IDs

    // White keys of the keyboard, from A0 up to B7
    val whiteKeyBindings: Array<Button> by lazy {
        // Lazy, so pianoBinding must be bound before first use. It holds 51 keys; a note's index
        // is 7 * (group - 1) + position plus an offset, and index % 7 gives the letter, with 0 as
        // A.
        arrayOf(
            pianoBinding.keyA0,
            pianoBinding.keyB0,
            pianoBinding.keyC1,
            pianoBinding.keyD1,
            pianoBinding.keyE1,
            pianoBinding.keyF1,
            pianoBinding.keyG1,
            pianoBinding.keyA1,
            pianoBinding.keyB1,
            pianoBinding.keyC2,
            pianoBinding.keyD2,
            pianoBinding.keyE2,
            pianoBinding.keyF2,
            pianoBinding.keyG2,
            pianoBinding.keyA2,
            pianoBinding.keyB2,
            pianoBinding.keyC3,
            pianoBinding.keyD3,
            pianoBinding.keyE3,
            pianoBinding.keyF3,
            pianoBinding.keyG3,
            pianoBinding.keyA3,
            pianoBinding.keyB3,
            pianoBinding.keyC4,
            pianoBinding.keyD4,
            pianoBinding.keyE4,
            pianoBinding.keyF4,
            pianoBinding.keyG4,
            pianoBinding.keyA4,
            pianoBinding.keyB4,
            pianoBinding.keyC5,
            pianoBinding.keyD5,
            pianoBinding.keyE5,
            pianoBinding.keyF5,
            pianoBinding.keyG5,
            pianoBinding.keyA5,
            pianoBinding.keyB5,
            pianoBinding.keyC6,
            pianoBinding.keyD6,
            pianoBinding.keyE6,
            pianoBinding.keyF6,
            pianoBinding.keyG6,
            pianoBinding.keyA6,
            pianoBinding.keyB6,
            pianoBinding.keyC7,
            pianoBinding.keyD7,
            pianoBinding.keyE7,
            pianoBinding.keyF7,
            pianoBinding.keyG7,
            pianoBinding.keyA7,
            pianoBinding.keyB7
        )
    }
    // Black (sharp) keys of the keyboard
    val blackKeyBindings: Array<Button> by lazy {
        // Holds 36 keys: five per group from A1 sharp through G7 sharp, then A8 sharp. A note's
        // index is 5 * (group - 1) + position plus an offset.
        arrayOf(
            pianoBinding.keyA1Sharp,
            pianoBinding.keyC1Sharp,
            pianoBinding.keyD1Sharp,
            pianoBinding.keyF1Sharp,
            pianoBinding.keyG1Sharp,
            pianoBinding.keyA2Sharp,
            pianoBinding.keyC2Sharp,
            pianoBinding.keyD2Sharp,
            pianoBinding.keyF2Sharp,
            pianoBinding.keyG2Sharp,
            pianoBinding.keyA3Sharp,
            pianoBinding.keyC3Sharp,
            pianoBinding.keyD3Sharp,
            pianoBinding.keyF3Sharp,
            pianoBinding.keyG3Sharp,
            pianoBinding.keyA4Sharp,
            pianoBinding.keyC4Sharp,
            pianoBinding.keyD4Sharp,
            pianoBinding.keyF4Sharp,
            pianoBinding.keyG4Sharp,
            pianoBinding.keyA5Sharp,
            pianoBinding.keyC5Sharp,
            pianoBinding.keyD5Sharp,
            pianoBinding.keyF5Sharp,
            pianoBinding.keyG5Sharp,
            pianoBinding.keyA6Sharp,
            pianoBinding.keyC6Sharp,
            pianoBinding.keyD6Sharp,
            pianoBinding.keyF6Sharp,
            pianoBinding.keyG6Sharp,
            pianoBinding.keyA7Sharp,
            pianoBinding.keyC7Sharp,
            pianoBinding.keyD7Sharp,
            pianoBinding.keyF7Sharp,
            pianoBinding.keyG7Sharp,
            pianoBinding.keyA8Sharp
        )
    }

    /**
     * Song file base name. When it is empty, the read methods fall back to their default asset or
     * saved file.
     */
    private var namesong = ""

    /**
     * Note callbacks posted by playPianoNotes, kept so stopPlaying and the next playback can
     * remove them.
     */
    private val runnableList = mutableListOf<Runnable>()

    @SuppressLint("ClickableViewAccessibility")
    override fun onCreate(savedInstanceState: Bundle?) {
        // Runs before super.onCreate. The insets controller hides the system bars, and a swipe
        // shows them only briefly.
        val controller = WindowCompat.getInsetsController(window, window.decorView)

        controller.systemBarsBehavior =
            WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE

        // Keep the system bars hidden whenever the window insets change
        ViewCompat.setOnApplyWindowInsetsListener(window.decorView) { v, windowInsetsCompat ->
            controller.hide(WindowInsetsCompat.Type.systemBars())
            // Insets are passed on unchanged after the bars are hidden, so child views still
            // receive them.
            ViewCompat.onApplyWindowInsets(v, windowInsetsCompat)

        }

        // Forces light mode before the activity is created.
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)
        super.onCreate(savedInstanceState)

        binding = ActivityPianoBinding.inflate(layoutInflater)
        // Both bindings look up their views inside the same root as binding, so all three refer to
        // one view tree.
        pianoBinding = LayoutPianoNoteBinding.bind(binding.root)
        audioBinding = LayoutMediaAudioBinding.bind(binding.root)
        setContentView(binding.root)

        // initView must run first, because it creates vModel and preferencesManager, which
        // handleEvent and later callbacks use.
        initView()
        handleEvent()
    }

    override fun onResume() {
        super.onResume()

        // Runs on every resume, so the banner is requested again after each return to this screen.
        loadBannerAds()
    }

    private fun loadBannerAds() {
        if (AdsManager.isShowBannerAdsPiano) {
            AdsManager.loadBannerAds(this, binding.tplQcPiano, getString(com.cyrivia.ads.R.string.piano_app_banner_piano_id))
        }
    }


    @SuppressLint("UseCompatLoadingForDrawables")
    private fun handleEvent() {

        val whiteKeysLayout = pianoBinding.whiteKeysLayout
        val blackKeysLayout = pianoBinding.blackKeysLayout
        handler = Handler(Looper.getMainLooper())
        // At most 10 streams sound at the same time.
        soundPool = SoundPool.Builder().setMaxStreams(10).build()
        // Reverb samples are loaded at start, white then black, the same way as the reverb
        // switch's checked branch.
        soundIds =
            ArrayAll.whiteKeySoundsReverb.map { soundPool.load(this, it, 1) }.toMutableList()
        soundIds.addAll(ArrayAll.blackKeySoundsReverb.map { soundPool.load(this, it, 1) })
        val activity = this

        // The sound set is swapped only while isReverbLocked is false. Checked loads the reverb
        // arrays and unchecked loads the plain ones. Every swap replaces soundIds with fresh ids.
        binding.swReverb.setOnCheckedChangeListener { _, isChecked ->
            if (!isReverbLocked) {
                if (isChecked) {
                    soundIds =
                        ArrayAll.whiteKeySoundsReverb.map {
                            soundPool.load(
                                activity, it, 1
                            )
                        }.toMutableList()
                    soundIds.addAll(ArrayAll.blackKeySoundsReverb.map {
                        soundPool.load(
                            activity, it, 1
                        )
                    })
                } else {
                    soundIds =
                        ArrayAll.whiteKeySounds.map { soundPool.load(activity, it, 1) }
                            .toMutableList()
                    soundIds.addAll(ArrayAll.blackKeySounds.map {
                        soundPool.load(
                            activity, it, 1
                        )
                    })
                }
            } else {
                // While isReverbLocked is true, the switch is flipped back to its previous state
                // and the change is refused with a toast.
                binding.swReverb.isChecked = !isChecked
                Toast.makeText(
                    activity,
                    activity.resources.getString(R.string.txt_noti_notchange),
                    Toast.LENGTH_SHORT
                ).show()
            }
        }

        binding.swShowNotes.setOnCheckedChangeListener { _, isChecked ->
            if (!isChecked) {
                // A text size of 0 hides the note labels on both key rows, and 12 shows them.
                setTextSizeForKeys(whiteKeysLayout, blackKeysLayout, 0f)
            } else {
                setTextSizeForKeys(whiteKeysLayout, blackKeysLayout, 12f)
            }

        }
        binding.swPitch.setOnCheckedChangeListener { _, isChecked ->
            playbackRate = if (isChecked) {
                // Rate 0.5 plays every sample at half speed.
                0.5f
            } else {
                1.0f
            }
        }

        // namesong is still empty the first time this runs, so the title is the base music name
        // with its first letter upper-cased; for example, piano becomes Piano.
        if (namesong == "" || namesong.isEmpty()) {
            var stringback = resources.getString(R.string.txt_music_base)

            stringback = if (!stringback.isEmpty()) {
                buildString {
                    append(
                        if (Character.isLowerCase(stringback[0])) stringback[0].titlecase(
                            Locale.getDefault()
                        ) else stringback[0].toString()
                    )
                    append(stringback.substring(1))
                }
            } else {
                stringback
            }
            binding.tvNamePiano.text = stringback
        }
        val scrollView = pianoBinding.scrollView
        scrollView.post {
            // Starts 55% of the full content width in, for example 2200 px when the keys span 4000
            // px. The code is posted so that widths are already measured.
            val maxScrollX =
                (scrollView.getChildAt(0).width * 0.55).toInt() // Cuộn đến 55% chiều rộng
            scrollView.scrollTo(maxScrollX, 0)
        }

        // Returning true consumes every touch, so the keyboard cannot be dragged. It moves only
        // through the seek bar, the arrow buttons and playback.
        pianoBinding.scrollView.setOnTouchListener { _, _ ->
            //code bỏ sự kiện cuộn
            true
        }

        // The single arrows move one segment. The double arrows move 12, which nextbackPiano
        // clamps to the ends.
        binding.imgNextPiano.setOnClickListener {
            activity.nextbackPiano(1)
        }
        binding.imgPrePiano.setOnClickListener {
            activity.nextbackPiano(-1)
        }
        binding.imgNextMaxPiano.setOnClickListener {
            activity.nextbackPiano(12)
        }
        binding.imgPreMaxPiano.setOnClickListener {
            activity.nextbackPiano(-12)
        }
        binding.imgHome.setOnClickListener {
            // While recording, this button ends the recording instead of leaving. pendingRecordFile
            // must already be assigned whenever chekisRecording is true.
            if (chekisRecording) {
                stopRecording(pendingRecordFile, pendingRecordType)
                isRecording = false
            } else {
                onBackPressed()
            }
        }
        binding.seekBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            // Runs for user drags and code changes alike. Progress is a percent of the scrollable
            // width; for example, 50 with 4000 px of content and a 1000 px view scrolls to 1500.
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                // Thiết lập thumbOffset về 0 để neo điểm chính giữa của thumb
                binding.seekBar.thumbOffset = 0

                val maxScrollX = scrollView.getChildAt(0).width - scrollView.width
                val scrollX = (maxScrollX * progress) / 100
                scrollView.scrollTo(scrollX, 0)
            }

            override fun onStartTrackingTouch(seekBar: SeekBar) {

            }

            override fun onStopTrackingTouch(seekBar: SeekBar) {

            }
        })
        // xử li stick
        val whiteKeys = whiteKeyBindings.mapIndexed { index, button ->
            handleKeyTouch(
                this, button, index, true, R.drawable.white_up_1, R.drawable.white_down_1
            )
            button
        }
        val blackKeys = blackKeyBindings.mapIndexed { index, button ->
            handleKeyTouch(
                this, button, index, false, R.drawable.black_up_1, R.drawable.black_down_1
            )
            button
        }
        // White keys come first, so keys[i] for i below 51 is white key i.
        keys = whiteKeys.toTypedArray() + blackKeys.toTypedArray()
        // Default background until a skin is observed.
        Glide.with(this).load(R.drawable.background_black_normal).into(binding.imgBgPiano)

        // A new skin rebinds every key. White keys get a drawable per key and black keys share
        // one, and handleKeyTouch is called again so touches use the new drawables.
        // selectedStylePosition and selectedStyleName keep the choice for the keys-mode dialog.
        vModel.selectedNumberPiano.observe(this) { number ->
            Log.d("onBindViewHolderclick4", "Observed number: ${number.first}")
            // A null first value leaves the keys and background as they are and only clears
            // isImageChanged.
            number.first?.let {
                val num = it
                isImageChanged = true
                Glide.with(activity).load(getDrawableBG(number.second))
                    .into(binding.imgBgPiano)
                whiteKeys.forEachIndexed { index, button ->
                    val keyId = getKeyIdFromIndex(index)
                    val upDrawableId = getDrawableIdForKey(number.second, keyId)
                    val downDrawableId = getDrawableIdForKeyWhiteDown(number.second)
                    button.setBackgroundResource(upDrawableId)
                    // handleKeyTouch installs a new listener that replaces the old one, so later
                    // touches show the new drawables.
                    handleKeyTouch(activity, button, index, true, upDrawableId, downDrawableId)
                }
                blackKeys.forEachIndexed { index, button ->
                    val upDrawableId = getDrawableIdForKeyBlack(number.second)
                    val downDrawableId = getDrawableIdForKeyBlackDown(number.second)
                    button.setBackgroundResource(upDrawableId)
                    handleKeyTouch(activity, button, index, false, upDrawableId, downDrawableId)
                }
                selectedStylePosition = num
                selectedStyleName = number.second
            } ?: run {

                Log.d("onBindViewHolderclick5", "LiveData value is null")
                isImageChanged = false
            }
        }

        // This runs on every layout pass of relativeLayout and reasserts MATCH_PARENT height on
        // the white keys only when it changed: each layout request starts another pass.
        binding.relativeLayout.viewTreeObserver.addOnGlobalLayoutListener {
            val whiteKeysLayout = pianoBinding.root.findViewById<LinearLayout>(R.id.whiteKeysLayout)
            val layoutParams = whiteKeysLayout.layoutParams
            if (layoutParams.height != ViewGroup.LayoutParams.MATCH_PARENT) {
                layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
                whiteKeysLayout.layoutParams = layoutParams
                whiteKeysLayout.requestLayout()
            }
        }
        // Local toggle kept by the lambda: while zoom is true, relativeLayout is hidden.
        var zoom = false
        binding.imgZoomPiano.setOnClickListener {
            if (zoom == false) {
                binding.relativeLayout.visibility = View.GONE
                zoom = true
            } else {
                binding.relativeLayout.visibility = View.VISIBLE
                zoom = false
            }
        }

        binding.linearGuitar.setOnClickListener {
            if (chekisRecording) {
                Toast.makeText(
                    activity,
                    activity.resources.getString(R.string.txt_noti_stopbefor),
                    Toast.LENGTH_SHORT
                ).show()
            } else {
                // Sets the target and shows an interstitial; onAdDismissed then starts the
                // activity with request code 0.
                mIntent = Intent(activity, GuitarActivity::class.java)
                InterstitialAdsManager.showAds(activity, activity)
            }

        }
        // Registered during onCreate, because result launchers must be registered before the
        // activity starts.
        val requestPermissionLauncher =
            registerForActivityResult(ActivityResultContracts.RequestPermission()) { isGranted ->
                if (isGranted) {
                    mIntent = Intent(this, MusicAudioActivity::class.java)
                    InterstitialAdsManager.showAds(this, activity)
                    // Quyền được chấp nhận, bắt đầu activity MusicAudioActivity
                } else {
                    Log.d("MusicAudioActivity", "Permission denied")
                    // Quyền bị từ chối, hiển thị thông báo cho người dùng
                    Toast.makeText(
                        this,
                        getString(R.string.txt_permission_denied),
                        Toast.LENGTH_SHORT
                    ).show()
                }
            }

        binding.linnerImportAudio.setOnClickListener {
            binding.sbSpeedSound.visibility = View.GONE
            if (checkPermission()) {
                mIntent = Intent(activity, MusicAudioActivity::class.java)
                InterstitialAdsManager.showAds(activity, activity)
            } else {
                // Android 13 and later request READ_MEDIA_AUDIO, and older versions request
                // READ_EXTERNAL_STORAGE, the same split that checkPermission uses.
                requestPermissionLauncher.launch(if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) Manifest.permission.READ_MEDIA_AUDIO else Manifest.permission.READ_EXTERNAL_STORAGE)
            }
        }

        binding.linearStylePiano.setOnClickListener {
            if (chekisRecording) {
                Toast.makeText(
                    activity,
                    activity.resources.getString(R.string.txt_noti_stopbefor),
                    Toast.LENGTH_SHORT
                )
                    .show()
            } else {
                // The extra name Piano goes to StyleActivity, and its result comes back with
                // request code 2.
                mIntent = Intent(activity, StyleActivity::class.java).apply {
                    putExtra("name", "Piano")
                }
                InterstitialAdsManager.showAds(activity, activity)
            }
        }

        // Shared click count for the size buttons
        val clicksize = Ref.IntRef()
        // Starts at 3, the middle of seven thumbs, so three steps are allowed in each direction.
        clicksize.element = 3

        // Seek bar thumbs ordered from the smallest size to the largest; the click count indexes
        // this list.
        val backgroundDrawables = listOf(
            R.drawable.bg_drumset_style_sub_3,
            R.drawable.bg_drumset_style_sub_2,
            R.drawable.bg_drumset_style_sub_1,
            R.drawable.bg_drumset_style,
            R.drawable.bg_drumset_style_1,
            R.drawable.bg_drumset_style_2,
            R.drawable.bg_drumset_style_3
        )

        binding.imgPlusSize.setOnClickListener {
            onPlusSizeClick(
                clicksize,
                backgroundDrawables.size - 1, // Truyền kích thước cho MAX_CLICK_COUNT
                this, // Truyền context
                whiteKeysLayout, // Truyền whiteKeysLayout
                blackKeysLayout, // Truyền blackKeysLayout
                backgroundDrawables,
                it
            ) // Truyền view cần set drawable
        }

        binding.imgSubSize.setOnClickListener {
            // Each step narrows white keys by 9 px and black keys by 13 px, down to count 0, the
            // reverse of onPlusSizeClick.
            if (clicksize.element > 0) {
                adjustButtonWidths(whiteKeysLayout, -9)
                adjustButtonWidths(blackKeysLayout, -13)
                clicksize.element--
                totalSegments = totalSegments.minus(1)
                Log.d("TAG", "onCreatePLSUB: " + clicksize.element)
                updateSeekBarThumbSub(backgroundDrawables, clicksize, activity)
                binding.seekBar.thumbOffset = 0
                val currentProgress = binding.seekBar.progress
                // The progress moves by one only at the end positions. That change fires
                // onProgressChanged, which scrolls again against the new content width.
                if (currentProgress >= 100) {
                    binding.seekBar.progress = 99
                } else if (currentProgress == 99) {
                    binding.seekBar.progress = 100
                }
                binding.seekBar.requestLayout()

            }

        }
        binding.relativeLearn.setOnClickListener {
            // Cancels pending notes before opening lessons, which start directly without an ad.
            stopPlaying()
            binding.imgPlayPiano.setImageResource(R.drawable.ic_start_music)
            mIntent = Intent(activity, LearnActivity::class.java)
            startActivity(mIntent)
        }
        binding.relativeRemoveadd.setOnClickListener {
            startActivity(Intent(activity, PremiumActivity::class.java))
        }

        binding.imgPlayPiano.setOnClickListener {
            if (chekisRecording) {
                Toast.makeText(
                    activity,
                    activity.resources.getString(R.string.txt_noti_stopbefor),
                    Toast.LENGTH_SHORT
                ).show()
            } else {

                // isSongPlaying is true while a song plays, so a tap stops it; otherwise a tap starts
                // one.
                if (isSongPlaying) {
                    stopPianoPlayback()
                    // After the handler callbacks are removed, a synthetic ACTION_UP sent to each
                    // white key clears its pressed drawable and its activeKeys entry.
                    whiteKeys.forEach { button ->
                        button.dispatchTouchEvent(
                            MotionEvent.obtain(
                                SystemClock.uptimeMillis(),
                                SystemClock.uptimeMillis(),
                                MotionEvent.ACTION_UP, 0f, 0f, 0
                            )
                        )
                    }
                    binding.imgPlayPiano.setImageResource(R.drawable.ic_start_music)
                    binding.viewNoclickopiano.visibility = View.GONE
                    isReverbLocked = false
                    isSongPlaying = false

                } else {

                    binding.imgPlayPiano.setImageResource(R.drawable.ic_stop_music)
                    binding.viewNoclickopiano.visibility = View.VISIBLE
                    // songType 0 and 1 play bundled asset data with arguments 2, 1. Any other
                    // type plays saved data with 0, 0.
                    if (songType == 0 || songType == 1) {
                        // Asset lessons use offsets 2 and 1. A white note in group 1 at position 0
                        // plays whiteKeyBindings[2], which is C1, and a black one plays
                        // blackKeyBindings[1], which is C1 sharp.
                        playPianoNotes(readJsonFromAssets(), 2, 1)

                    } else {
                        // Saved recordings use no offset, because playKeySound stored group and
                        // position from the raw key index.
                        playPianoNotes(readJsonFromSave(), 0, 0)
                    }

                    isSongPlaying = true
                }

            }

        }
        binding.imgRecord.setOnClickListener {

            // The record button first cancels any song, then the dialog answers through sendInput.
            stopPlaying()
            Log.d("TAG", "onCreatePlater:  ok")
            binding.viewNoclickopiano.visibility = View.GONE
            binding.imgPlayPiano.setImageResource(R.drawable.ic_start_music)
            isSongPlaying = false

            MyCustomDialogFragment().show(supportFragmentManager, "MyCustomDialog")

        }
        binding.linearKeyrecord.setOnClickListener {
            if (chekisRecording) {
                Toast.makeText(
                    activity,
                    activity.resources.getString(R.string.txt_noti_stopbefor),
                    Toast.LENGTH_SHORT
                ).run {
                    show()
                }
            } else {
                // selectedStylePosition and selectedStyleName hold the last observed skin, or -1 and
                // "" if none arrived yet.
                showKeysModeDialog(selectedStylePosition, selectedStyleName)
            }

        }
        binding.imgMenuPiano.setOnClickListener {
            binding.linearMenu.visibility = View.VISIBLE
        }
        binding.imgCloseMenu.setOnClickListener {
            binding.linearMenu.visibility = View.GONE
            binding.viewNoclickopiano.visibility = View.GONE
        }
        var isSpeedBarShown = true
        binding.linearSpeedmusic.setOnClickListener {
            if (isSpeedBarShown == true) {
                binding.sbSpeedSound.visibility = View.GONE
                isSpeedBarShown = false
            } else {
                binding.sbSpeedSound.visibility = View.VISIBLE
                isSpeedBarShown = true
            }
        }

        // Đặt OnSeekBarChangeListener
        binding.sbSpeedSound.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                // Kiểm tra xem sự thay đổi có phải do người dùng thực hiện hay không
                if (fromUser) {
                    // Progress maps to a tenth, so 15 gives a speed of 1.5, and 0 gives the slowest
                    // speed 0.1. Only user moves apply, and any change stops current playback.
                    speed = maxOf(progress, 1) / 10.0f
                    stopPlaying()
                    binding.imgPlayPiano.setImageResource(R.drawable.ic_start_music)
                    Log.d("TAG", "onProgressChanged: ${speed}")
                }
            }

            override fun onStartTrackingTouch(seekBar: SeekBar) {
                // Không làm gì ở đây
            }

            override fun onStopTrackingTouch(seekBar: SeekBar) {
                // Không làm gì ở đây
            }
        })
        binding.viewMenu.setOnClickListener {
            binding.linearMenu.visibility = View.GONE
            binding.viewNoclickopiano.visibility = View.GONE
        }
    }


    /**
     * Binds the touch listener for one key and consumes every event. keyIndex is the position
     * within the key's own colour list. Synthetic events at (0, 0) from playback count as inside
     * the key.
     */
    private fun handleKeyTouch(

        activity: PianoActivity,
        button: Button,

        keyIndex: Int,
        isWhiteKey: Boolean,
        unpressedDrawable: Int,
        pressedDrawable: Int,


        ) {
        button.setOnTouchListener { _, event ->
            val action = event.actionMasked
            val pointerIndex = event.actionIndex
            val x = event.getX(pointerIndex)
            val y = event.getY(pointerIndex)
            val buttonWidth = button.width
            val buttonHeight = button.height



            when (action) {
                MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE -> {

                    // A key sounds once per press: further DOWN or MOVE events inside it are
                    // ignored while its index is in activeKeys. Moving off the key does not
                    // release it; only UP or CANCEL does.
                    if (x in 0f..buttonWidth.toFloat() && y in 0f..buttonHeight.toFloat() && !activity.activeKeys.contains(
                            keyIndex
                        )
                    ) {
                        activity.activeKeys.add(keyIndex)

                        button.setBackgroundResource(pressedDrawable)


                        activity.playKeySound(keyIndex, isWhiteKey)

                    }
                }

                MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                    activity.activeKeys.remove(keyIndex)
                    button.setBackgroundResource(unpressedDrawable)

                }
            }
            true
        }
    }

    /**
     * Picks the thumb for the current size, with the index capped at the last drawable. For
     * example, count 6 with seven thumbs gives bg_drumset_style_3.
     */
    private fun updateSeekBarThumb(
        listThumb: List<Int>,
        clickCount: Ref.IntRef,
        activity: PianoActivity
    ) {
        val index = min(listThumb.size - 1, clickCount.element)
        val drawableId = listThumb[index]
        val drawable = ContextCompat.getDrawable(activity, drawableId)
        drawable?.let {
            activity.binding.seekBar.thumb = it
        }
    }

    /**
     * Does the same lookup as updateSeekBarThumb after a narrowing step. Count 0 gives
     * bg_drumset_style_sub_3.
     */
    private fun updateSeekBarThumbSub(
        list: List<Int>,
        curClickCount: Ref.IntRef,
        activity: PianoActivity
    ) {
        val index = min(list.size - 1, curClickCount.element)
        val drawableId = list[index]
        val drawable = ContextCompat.getDrawable(activity, drawableId)
        drawable?.let {
            activity.binding.seekBar.thumb = it
        }
    }

    /**
     * Widens the keys one step and swaps the seek bar thumb. curClickCount is shared with the
     * narrowing button, so both see the same size.
     */
    private fun onPlusSizeClick(
        curClickCount: Ref.IntRef,

        maxClickCount: Int,
        activity: PianoActivity,
        linearLayoutWhite: LinearLayout,
        linearLayoutBlack: LinearLayout,
        list: List<Int>,
        view: View,
    ) {
        // Widening stops once maxClickCount is reached. Each press widens white keys by 9 and
        // black keys by 13 and adds one segment.
        if (curClickCount.element < maxClickCount) {

            activity.adjustButtonWidths(linearLayoutWhite, 9) // Điều chỉnh chiều rộng nút trắng
            activity.adjustButtonWidths(linearLayoutBlack, 13) // Điều chỉnh chiều rộng nút đen
            curClickCount.element++
            activity.totalSegments++
            updateSeekBarThumb(list, curClickCount, activity) // Cập nhật thanh kéo
            // Đảm bảo đồng bộ offset và phạm vi seekBar
            activity.binding.seekBar.thumbOffset = 0
            // Max is fixed at 100, matching the percent math in the seek bar listener and in
            // nextbackPiano.
            activity.binding.seekBar.max = 100
            val currentProgress = activity.binding.seekBar.progress
            // Điều chỉnh currentProgress để đảm bảo tính nhất quán
            if (currentProgress >= 100) {
                activity.binding.seekBar.progress = 99
            } else if (currentProgress == 99) {
                activity.binding.seekBar.progress = 100
            }
            activity.binding.seekBar.requestLayout() // Buộc cập nhật lại bố cục


        }
    }


    /**
     * Creates preferencesManager, mediaRecord and vModel right away. The splash and tooltip steps
     * run later from delayed posts.
     */
    private fun initView() {
        preferencesManager = PreferencesManager(this)
        val prefsObj = getSharedPreferences("appPreferences", Context.MODE_PRIVATE)
        // Read once here and set to false as soon as the tooltips begin, so they show only on the
        // first run.
        val isFirstRun = prefsObj.getBoolean("isFirstRunonAll", true)
        Log.d("LanguageActivity", "isFirstRunonAll: $isFirstRun")
        val mediaPlayer = MediaPlayer.create(this, R.raw.splash_sound)
        // After 2 s the splash sound plays and the splash view shows. 2 s later both end, and then
        // either the tooltips start or, when the lesson extra is set, playLesson runs.
        Handler(Looper.getMainLooper()).postDelayed({
            mediaPlayer.start()
            binding.relativeFlashpiano.visibility = View.VISIBLE

            Handler(Looper.getMainLooper()).postDelayed({
                binding.relativeFlashpiano.visibility = View.GONE
                mediaPlayer.stop()
                mediaPlayer.release()
                if (isFirstRun) {
                    val tooltipViews = listOf(
                        binding.imgPlayPiano to resources.getString(R.string.txt_change_song),
                        binding.linearSpeedchange to resources.getString(R.string.txt_song_speed),
                        binding.linearStylePiano to resources.getString(R.string.txt_change_theme)
                    )

                    showNextTooltip(tooltipViews)
                    Log.d("TAG", "showNextTooltip: ok2")
                    binding.viewTooltiplickopiano.visibility = View.VISIBLE

                    binding.viewTooltiplickopiano.setOnClickListener {
                        hideCurrentTooltip()
                        showNextTooltip(tooltipViews)
                    }
                    prefsObj.edit().putBoolean("isFirstRunonAll", false).apply()
                } else {
                    lifecycleScope.launch {
                        if (intent.getBooleanExtra("IS_START_LESSON", false)) {
                            playLesson()
                        }
                    }
                }

            }, 2000)
        }, 2000)
        // One recorder serves this activity: startRecordingProcess resets and reuses it, and
        // onDestroy releases it.
        mediaRecord = MediaRecorder()

        val viewModelFactory = SharedViewModelFactory(this)
        vModel = ViewModelProvider(
            this, viewModelFactory
        )[SaveViewModel::class.java]
    }

    /**
     * Shows the tooltips in order, dismissing the previous one. A call after the last tooltip
     * resets the state, hides the overlay after 500 ms and may start the lesson. With three views,
     * the third tap on the overlay ends the tour.
     */
    private fun showNextTooltip(tooltipViews: List<Pair<View, String>>) {
        if (currentTooltipIndex < tooltipViews.size) {
            val (view, text) = tooltipViews[currentTooltipIndex]

            Log.d("TAG", "showNextTooltip: ok1")
            val tooltip = SimpleTooltip.Builder(this)
                .anchorView(view)
                .text(text)
                .gravity(Gravity.BOTTOM)
                .backgroundColor(Color.WHITE)
                .animated(true)
                .dismissOnOutsideTouch(true)
                .dismissOnInsideTouch(false)
                .transparentOverlay(false)
                .build()
            if (currentTooltipIndex > 0) {
                // The previous tooltip is dismissed again here, even though hideCurrentTooltip may
                // already have done so.
                tooltips[currentTooltipIndex - 1].dismiss()
            }
            tooltips.add(tooltip)
            tooltip.show()
            currentTooltipIndex++
        } else {
            currentTooltipIndex = 0
            tooltips.clear()
            lifecycleScope.launch {
                delay(500)
                binding.viewTooltiplickopiano.visibility = View.GONE
                if (intent.getBooleanExtra("IS_START_LESSON", false)) {
                    playLesson()
                }
            }

        }
    }

    private fun hideCurrentTooltip(dismiss: Boolean = true) {
        if (currentTooltipIndex > 0 && dismiss) {
            tooltips[currentTooltipIndex - 1].dismiss()
        }
    }

    /**
     * Logs the note, then plays it. White key 9 is stored as type 1, group 2, position 2, and
     * black key 12 as type 0, group 3, position 2; playPianoNotes rebuilds the same indices with
     * offset 0.
     */
    private fun playKeySound(keyIndex: Int, isWhiteKey: Boolean) {
        // Offsets are relative to the last startRecording. Notes logged before any recording use a
        // start time of 0.
        val timestamp = System.currentTimeMillis() - recordingStartTime
        recordedNotes.add(
            PianoNote(
                if (isWhiteKey) 1 else 0, // type
                if (isWhiteKey) (keyIndex / 7) + 1 else (keyIndex / 5) + 1, // octave
                if (isWhiteKey) keyIndex % 7 else keyIndex % 5, // keyIndex
                timestamp
            )
        )
        // Black sounds follow all white sounds. With 51 white bindings, black keyIndex 3 plays
        // sound 54.
        playSound(if (isWhiteKey) keyIndex else keyIndex + whiteKeyBindings.size)
    }

    /**
     * Index 0 is A0, so the letters repeat every seven keys starting from a.
     */
    private fun getKeyIdFromIndex(index: Int): Char {
        return when (index % 7) {
            0 -> 'a'  // A
            1 -> 'b'  // B
            2 -> 'c'  // C
            3 -> 'd'  // D
            4 -> 'e'  // E
            5 -> 'f'  // F
            6 -> 'g'  // G
            else -> 'a'  // Default
        }
    }

    /**
     * Uses the same version split as the permission launcher in handleEvent.
     */
    private fun checkPermission(): Boolean {
        val permission =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) Manifest.permission.READ_MEDIA_AUDIO else Manifest.permission.READ_EXTERNAL_STORAGE
        return ContextCompat.checkSelfPermission(
            this,
            permission
        ) == PackageManager.PERMISSION_GRANTED
    }

    /**
     * Skin names containing basic share one up drawable for all white keys, and other skins use
     * one drawable per letter. getIdentifier returns 0 when no drawable has that name.
     */
    private fun getDrawableIdForKey(name: String, keyId: Char): Int {
        val dr = if (name.contains("basic")) {
            "${name}_white_key_up"
        } else {
            "${name}_white_key_up_$keyId"
        }
        return resources.getIdentifier(
            dr,
            "drawable",
            packageName
        )

    }

    private fun getDrawableIdForKeyWhiteDown(name: String): Int {
        return resources.getIdentifier(
            "${name}_white_key_down",
            "drawable",
            packageName
        )

    }

    /**
     * The skin name followed by _bg names the background drawable.
     */
    private fun getDrawableBG(name: String): Int {
        return resources.getIdentifier(
            "${name}_bg",
            "drawable",
            packageName
        )

    }

    private fun getDrawableIdForKeyBlack(name: String): Int {
        return resources.getIdentifier(
            "${name}_black_key_up",
            "drawable",
            packageName
        )

    }

    private fun getDrawableIdForKeyBlackDown(name: String): Int {
        return resources.getIdentifier(
            "${name}_black_key_down",
            "drawable",
            packageName
        )

    }


    /**
     * Both options open TwoPianoActivity after an ad: keyclick is 1 for linear_doublekey and 2 for
     * linear_twoplayer, and the current skin is passed as first and second.
     */
    private fun showKeysModeDialog(stylePosition: Int, styleName: String) {
        val dialog = Dialog(this)
        dialog.setContentView(R.layout.dialog_keys_mode)
        val lp = WindowManager.LayoutParams()
        lp.copyFrom(dialog.window?.attributes)
        // The width is 1100 px regardless of screen density, and the height wraps the content.
        lp.width = 1100
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT
        dialog.window?.attributes = lp
        dialog.window?.setBackgroundDrawable(
            resources.getDrawable(R.drawable.background_white)
        )
        val linearDoublekey = dialog.findViewById<LinearLayout>(R.id.linear_doublekey)
        val linearTwoplayer = dialog.findViewById<LinearLayout>(R.id.linear_twoplayer)
        var first = -1
        var second = ""

        Log.d("TAG", "onCreatePIANO1: $stylePosition $styleName")
        // With no style name, the next screen gets first = -1 and second = "".
        if (styleName.isNotEmpty()) {
            first = stylePosition
            second = styleName
            Log.d("TAG", "onCreatePIANO2: $stylePosition $styleName")
        }
        linearDoublekey.setOnClickListener {
            mIntent = Intent(this, TwoPianoActivity::class.java)
            mIntent!!.putExtra("keyclick", 1)
            mIntent!!.putExtra("first", first)
            mIntent!!.putExtra("second", second)
            InterstitialAdsManager.showAds(this, this)
            dialog.dismiss()

        }
        linearTwoplayer.setOnClickListener {
            mIntent = Intent(this, TwoPianoActivity::class.java)
            mIntent!!.putExtra("keyclick", 2)
            mIntent!!.putExtra("first", first)
            mIntent!!.putExtra("second", second)
            InterstitialAdsManager.showAds(this, this)
            dialog.dismiss()
        }
        dialog.show()
    }


    /**
     * Loads the file into media and wires up the audio panel: play and pause, seek, volume, close
     * and list. The progress runnable reposts itself every second until it is removed. On
     * completion, the same file is reset and prepared again so that play works once more.
     */
    private fun playsoundAudio(file: File) {
        handler = Handler(Looper.getMainLooper())
        //init control for audio file
        // The volume slider starts hidden, so the first tap shows it and the next one hides it.
        var isVolumeBarShown = false
        audioBinding.linearVolumeAudio.setOnClickListener {
            if (isVolumeBarShown) {
                binding.sbVolumeSound.visibility = View.GONE
                isVolumeBarShown = false
            } else {
                binding.sbVolumeSound.visibility = View.VISIBLE
                isVolumeBarShown = true
            }
        }
        try {
            media.reset()
            media.setDataSource(file.absolutePath)
            media.prepare()

            audioBinding.sbSoundAudio.progress = 0
            // The seek bar counts milliseconds, so seekTo can use its progress directly.
            audioBinding.sbSoundAudio.max = media.duration
            audioBinding.tvTimeend.text = formatTime(media.duration)
            audioBinding.imgPlaySound.setOnClickListener {

                if (!media.isPlaying) {
                    media.start()
                    audioBinding.imgPlaySound.setImageResource(R.drawable.ic_pause_audio)
                    startSeekBarUpdate()

                } else {
                    media.pause()
                    audioBinding.imgPlaySound.setImageResource(R.drawable.ic_play_audio)
                    handler.removeCallbacks(runnable)
                }
            }
            audioBinding.sbSoundAudio.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
                override fun onProgressChanged(
                    seekBar: SeekBar?,
                    progress: Int,
                    fromUser: Boolean
                ) {
                    if (fromUser) {
                        media.seekTo(progress)
                    }
                }

                override fun onStartTrackingTouch(seekBar: SeekBar?) {
                }

                override fun onStopTrackingTouch(seekBar: SeekBar?) {
                }
            })
            binding.sbVolumeSound.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
                override fun onProgressChanged(
                    seekBar: SeekBar?,
                    progress: Int,
                    fromUser: Boolean
                ) {
                    if (fromUser) {
                        // Progress is divided by 100 to give the volume on both channels; for
                        // example, 40 gives 0.4.
                        media.setVolume(progress / 100f, progress / 100f)
                    }
                }
                override fun onStartTrackingTouch(seekBar: SeekBar?) {
                }
                override fun onStopTrackingTouch(seekBar: SeekBar?) {
                }
            })

            runnable = Runnable {
                audioBinding.sbSoundAudio.progress = media.currentPosition
                audioBinding.tvTimestart.text = formatTime(media.currentPosition)
                handler.postDelayed(runnable, 1000)
            }
            // The first update is scheduled before playback starts. It and every later update keep
            // reposting until they are removed.
            startSeekBarUpdate()

            media.setOnCompletionListener {
                audioBinding.imgPlaySound.setImageResource(R.drawable.ic_play_audio)
                audioBinding.sbSoundAudio.progress = 0
                audioBinding.tvTimestart.text = formatTime(0)
                handler.removeCallbacks(runnable)
                // Resets and prepares again so the next tap on play starts from the beginning. A
                // failure is only logged.
                try {
                    media.reset()
                    media.setDataSource(file.absolutePath)
                    media.prepare()
                } catch (e: IOException) {
                    e.printStackTrace()
                    Log.e("TAG", "Error setting data source: ${e.message}")
                }
            }
            // Passes audioFilePath and audioFileName from the last result to the list screen,
            // which opens after an ad with request code 3.
            audioBinding.imgAudioList.setOnClickListener {
                mIntent = Intent(this, MusicAudioActivity::class.java)
                mIntent!!.putExtra("media_path", audioFilePath)
                mIntent!!.putExtra("media_name", audioFileName)
                InterstitialAdsManager.showAds(this,this)
            }
            audioBinding.imgCloseAudio.setOnClickListener {
                // Closing stops and resets media, so playsoundAudio must load a file again before
                // anything can play.
                media.stop()
                media.reset()
                audioBinding.imgPlaySound.setImageResource(R.drawable.ic_play_audio)
                audioBinding.sbSoundAudio.progress = 0
                audioBinding.tvTimestart.text = formatTime(0)
                binding.layoutMediaAudio.root.visibility = View.GONE
                binding.relativeLayoutMain.visibility = View.VISIBLE
                binding.sbVolumeSound.visibility = View.GONE
                handler.removeCallbacks(runnable)
            }
        } catch (e: IOException) {
            e.printStackTrace()
            Log.e("TAG", "Error setting data source: ${e.message}")
        }
    }

    /**
     * Counts whole seconds only; for example, 125900 ms gives 125 s, shown as 02:05.
     */
    private fun formatTime(milliseconds: Int): String {
        val seconds = milliseconds / 1000
        val minutes = seconds / 60
        val remainingSeconds = seconds % 60
        return String.format("%02d:%02d", minutes, remainingSeconds)
    }

    private fun startSeekBarUpdate() {
        handler.postDelayed(runnable, 1000)
    }


    /**
     * Stops and resets media and cancels the progress updates, leaving the player ready for a new
     * data source.
     */
    private fun stopResetFile() {
        if (media.isPlaying) media.stop()
        media.reset()
        audioBinding.imgPlaySound.setImageResource(R.drawable.ic_play_audio)
        audioBinding.sbSoundAudio.progress = 0
        handler.removeCallbacks(runnable)
    }

    /**
     * Moves by nb segments from the segment holding the current scroll, clamped to 0 through
     * totalSegments. With 4000 px of content, a 1000 px view and 8 segments, each segment is 375
     * px; from scrollX 1500, nb 1 gives segment 5, target 1875 and progress 62.
     */
    private fun nextbackPiano(nb: Int) {
        val scrollViewContent = pianoBinding.scrollView.getChildAt(0)
        val maxScrollAmount = scrollViewContent.width - pianoBinding.scrollView.width
        val segmentWidth = maxScrollAmount / totalSegments
        currentSegment = (pianoBinding.scrollView.scrollX / segmentWidth) + nb
        currentSegment = when {
            currentSegment >= totalSegments -> totalSegments
            currentSegment < 0 -> 0
            else -> currentSegment
        }
        val targetScrollX = currentSegment * segmentWidth
        pianoBinding.scrollView.smoothScrollTo(targetScrollX, 0)
        val scrollPercentage = (targetScrollX.toFloat() / (scrollViewContent.width - pianoBinding.scrollView.width) * 100).toInt()
        // Setting the progress also fires the seek bar listener, which calls scrollTo for the same
        // percent.
        binding.seekBar.progress = scrollPercentage

    }

    private fun playSound(soundIndex: Int) {
        // Indices outside soundIds are logged and skipped, so a key with no loaded sample stays
        // silent.
        if (soundIndex in soundIds.indices) {
            // Full volume on both channels, priority 0, no loop (0), rate from playbackRate.
            // SoundPool returns 0 when the sound cannot be played.
            val streamId = soundPool.play(soundIds[soundIndex], 1f, 1f, 0, 0,playbackRate)
            Log.d("SoundPool", "Playing sound $soundIndex with stream ID $streamId")
            activeStreamIds.add(streamId)
        } else {
            Log.d("SoundPool", "Sound index $soundIndex is out of bounds")
        }
    }

    /**
     * Removes only the note callbacks held in runnableList, so the end-of-song callback and
     * pending key releases still run. stopPianoPlayback clears everything on handler instead.
     */
    private fun stopPlaying() {
        Log.d("TAG", "stopPlaying called")
        // Cancel all pending playback runnables
        for (runnable in runnableList) {
            Log.d("TAG", "Removing runnable: $runnable")
            handler.removeCallbacks(runnable)
        }
        runnableList.clear()
        isSongPlaying = false
        Log.d("TAG", "Runnable list cleared. Checking remaining callbacks.")
    }

    /**
     * Changes only the direct Button children of each row.
     */
    private fun setTextSizeForKeys(layoutWhite: LinearLayout, layoutBlack: LinearLayout, size: Float) {
        for (i in 0 until layoutWhite.childCount) {
            val child = layoutWhite.getChildAt(i)
            if (child is Button) {
                child.textSize = size
            }
        }
        for (i in 0 until layoutBlack.childCount) {
            val child = layoutBlack.getChildAt(i)
            if (child is Button) {
                child.textSize = size
            }
        }
    }

    /**
     * Adds widthAdjustment, in pixels, to the layout width of each direct Button child, then
     * reassigns the params so a new layout is requested.
     */
    private fun adjustButtonWidths(layout: LinearLayout, widthAdjustment: Int) {
        for (i in 0 until layout.childCount) {
            val child = layout.getChildAt(i)
            if (child is Button) {
                val params = child.layoutParams
                params.width += widthAdjustment
                child.layoutParams = params
            }
        }
    }

    override fun onStart() {
        super.onStart()
        Log.d("55555522222", "onStart: $firstStart")
        if (firstStart) {
            firstStart = false
        } else {
            // Each return to this screen checks whether a lesson was chosen in LearnActivity.
            playLesson()
        }
    }


    /**
     * Acts only when preferences say the user came from LearnActivity, then removes that flag so
     * it acts once. A valid name and type set songType and namesong, update the title and start
     * the notes: type 1 reads assets with offsets 2 and 1, type 2 reads a saved recording with
     * none, and any other type plays nothing.
     */
    fun playLesson() {
        if (preferencesManager.cameFromLearnActivity()) {
            val musicName = preferencesManager.getMusicName() ?: "Default Name"
            val type = preferencesManager.getType()

            // The no-click overlay is shown even when the stored name or type is not valid.
            binding.viewNoclickopiano.visibility = View.VISIBLE

            if (musicName != "Default Name" && type != -1) {
                songType = type
                namesong = musicName
                Log.d("TAG", "checkname3: $musicName $type")
                findViewById<TextView>(R.id.tv_NamePiano).text =
                    musicName.replaceFirstChar { if (it.isLowerCase()) it.titlecase(Locale.getDefault()) else it.toString() }
                stopPlaying()

                binding.imgPlayPiano.setImageResource(R.drawable.ic_stop_music)

                val lessonNotes: List<PianoNote>? = when (type) {
                    1 -> readJsonFromAssets()
                    2 -> readJsonFromSave()
                    else -> null
                }

                lessonNotes?.let {
                    playPianoNotes(it, if (type == 1) 2 else 0, if (type == 1) 1 else 0)
                }
            }

            // Writes back the name and type read above, including the Default Name fallback.
            preferencesManager.saveMusicName(musicName, type)

            val editor = preferencesManager.sharedPreferences.edit()
            editor.remove("cameFromLearnActivity")
            editor.apply()
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 3 && resultCode == RESULT_OK) {
            // Show the custom audio layout
            binding.layoutMediaAudio.root.visibility = View.VISIBLE
            binding.relativeLayoutMain.visibility = View.GONE

            // Get the path and name of the audio file from the activity result
            val pathAudioFile = data?.getStringExtra("pathfile")
            val nameAudioFile = data?.getStringExtra("namefile")

            // Update audio file path and name
            audioFilePath = pathAudioFile
            audioFileName = nameAudioFile

            // Update the UI with the audio file name
            audioBinding.tvNameAudio.text = nameAudioFile

            Log.d("TAG", "onBindViewHolder222234522: $nameAudioFile")

            // Play the selected audio file
            if (pathAudioFile != null) {
                val audioFile = File(pathAudioFile)

                if (media.isPlaying) {
                    stopResetFile()
                }

                playsoundAudio(audioFile)
            }
        } else if (requestCode == 2 && resultCode == RESULT_OK) {
            val number = data?.getIntExtra("position", -1)
            val namepiano = data?.getStringExtra("namepiano")
            // Process the observed number here
            Log.d("onBindViewHolderclick6", "Observed number: $number")
            // The name must be present. A missing position arrives as -1 and is still passed on.
            number?.let {
                namepiano?.let { it1 -> vModel.selectNumberPiano(it, it1) }
            }
        } else if (requestCode == 4 && resultCode == RESULT_OK) {
            MyCustomDialogFragment().show(supportFragmentManager, "MyCustomDialog")
        }
    }

    /**
     * Clears recordedNotes, then parses the namesong JSON from assets into notes, falling back to
     * kiss the rain.json. A missing asset throws from assets.open, and nothing here catches it.
     */
    private fun readJsonFromAssets(): List<PianoNote> {
        recordedNotes.clear()

        val gson = Gson()
        val fileName: String
        if (namesong.isNotEmpty()) {
            fileName = "$namesong.json"
        } else {
            fileName = "kiss the rain.json"
        }
        val inputStream = assets.open(fileName)
        val inputStreamReader = InputStreamReader(inputStream)
        val notesType = object : TypeToken<List<PianoNote>>() {}.type
        return gson.fromJson(inputStreamReader, notesType)
    }



    /**
     * Reads the namesong JSON from internal storage, where saveRecordingToJson writes. An
     * IOException, including a missing file, returns an empty list, which makes playPianoNotes end
     * at once.
     */
    private fun readJsonFromSave(): List<PianoNote> {
        val gson = Gson()
        val fileName = if (namesong.isNotEmpty()) {
            "$namesong.json"
        } else {
            "recording_4084.json" // Default file name if namesong is empty
        }

        try {
            return openFileInput(fileName).use { inputStream ->
                val inputStreamReader = InputStreamReader(inputStream)
                val recordingNotesType = object : TypeToken<List<PianoNote>>() {}.type
                gson.fromJson(inputStreamReader, recordingNotesType)
            }
        } catch (e: IOException) {
            Log.e("PianoActivity", "Error reading recording file", e)
            return emptyList()
        }
    }

    /**
     * Schedules one callback per note at break / speed ms, plus a final callback at the last
     * note's scaled offset. Each note callback presses the mapped key with a synthetic DOWN at (0,
     * 0), which handleKeyTouch turns into sound, scrolls the keyboard, and releases the key 100 ms
     * later.
     */
    private fun playPianoNotes(notes: List<PianoNote>, whiteIndexOffset: Int, blackIndexOffset: Int) {
        binding.viewNoclickopiano.visibility = View.VISIBLE
        isReverbLocked = true
        isSongPlaying = true

        // Clear the previous runnableList
        for (runnable in runnableList) {
            handler.removeCallbacks(runnable)
        }
        runnableList.clear()

        // Sorting by break makes the last note give the total length. For example, breaks 0, 500
        // and 3000 at speed 1.5 run at 0, 333 and 2000 ms.
        val sortedNotes = notes.sortedBy { it.`break` }

        val breakMS = (sortedNotes.lastOrNull()?.`break` ?: 0L) / speed
        Log.e("TAG", "playPianoNotesCOI : $breakMS  $speed")

        // Seek bar position for a note, computed from group and position with seven per group and
        // 51 keys for both colours. Group 4, position 3 gives 24 / 51 of max, which is 47 when max
        // is 100.
        val mapNoteToProgress: (PianoNote) -> Int = { note ->
            val groupIndex = note.group - 1
            val positionNote = note.position
            val keyIndex = groupIndex * 7 + positionNote
            val totalNote = 51
            val progressFraction = keyIndex / totalNote.toFloat()
            val progress = (progressFraction * binding.seekBar.max).toInt()

            progress.coerceIn(0, binding.seekBar.max)
        }

        for (note in sortedNotes) {
            val runnable = Runnable {
                val noteButton: Button? = when (note.type) {
                    0 -> { // BLACK key
                        val groupIndex = note.group - 1
                        // 5 black keys in one group; getOrNull skips a key past the last one.
                        if (groupIndex >= 0) {
                            // Five black keys per group. blackIndexOffset shifts the index into
                            // the black key list, and lessons from assets (type 1) pass 1.
                            val buttonIndex = groupIndex * 5 + note.position
                            blackKeyBindings.getOrNull(buttonIndex + blackIndexOffset)

                        } else {
                            null
                        }
                    }
                    1 -> { // WHITE key
                        val groupIndex = note.group - 1
                        // 7 white keys in one group; getOrNull skips a key past the last one.
                        if (groupIndex >= 0) {
                            // Seven white keys per group. whiteIndexOffset shifts the index, and
                            // lessons from assets pass 2.
                            val buttonIndex = groupIndex * 7 + note.position

                            whiteKeyBindings.getOrNull(buttonIndex + whiteIndexOffset)
                        } else {
                            null
                        }
                    }
                    else -> null
                }
                noteButton?.let {
                    val progress = mapNoteToProgress(note)
                    binding.seekBar.progress = progress
                    // handleKeyTouch also logs this press into recordedNotes, because playKeySound
                    // logs every sound.
                    it.dispatchTouchEvent(
                        MotionEvent.obtain(
                            SystemClock.uptimeMillis(),
                            SystemClock.uptimeMillis(),
                            MotionEvent.ACTION_DOWN,
                            0f,
                            0f,
                            0
                        )
                    )
                    val keyLeft =  it.left
                    // Places the key a quarter of the free width in from the left. With left 2000,
                    // view width 1000 and key width 60, the target is 2000 - 235 = 1765.
                    val targetScrollX = keyLeft-(pianoBinding.scrollView.width - it.width) / 4
                    pianoBinding.scrollView.smoothScrollTo(targetScrollX, 0)
                    // Simulate an ACTION_UP event shortly after the ACTION_DOWN event
                    handler.postDelayed({
                        it.dispatchTouchEvent(
                            MotionEvent.obtain(
                                SystemClock.uptimeMillis(),
                                SystemClock.uptimeMillis(),
                                MotionEvent.ACTION_UP,
                                0f,
                                0f,
                                0
                            )
                        )
                    }, 100) // Delay a short duration between ACTION_DOWN and ACTION_UP events (e.g., 100 milliseconds)

                }
            }

            val delay = (note.`break` / speed).toLong()
            // Timing comes only from each delay, measured from the moment of posting.
            handler.postDelayed(runnable, delay)
            runnableList.add(runnable)
        }

        // This runs once the last note's scaled offset has passed. It restores the play icon,
        // removes the no-click overlay and clears isReverbLocked and isSongPlaying.
        handler.postDelayed({
            isSongPlaying = false
            binding.imgPlayPiano.setImageResource(R.drawable.ic_start_music)
            Log.e("TAG", "playPianoNotesCOI CO LOI: hahahahahaa")
            binding.viewNoclickopiano.visibility = View.GONE
            isReverbLocked = false
        }, breakMS.toLong())
    }

    /**
     * Cancels pending notes and closes the screen without calling super.
     */
    override fun onBackPressed() {
        stopPlaying()
        finish()
    }


    /**
     * Picks a random voidrecord_ name numbered 0 to 10000 in the app's external Music folder and
     * saves the type and file as pending. It then starts a microphone recording for type 1, once
     * permission is held, or a note recording for type 2. imgRecord is rebound so that a tap stops
     * and saves while isRecording is true, and otherwise reopens the dialog.
     */
    override fun sendInput(type: Int) {
        Log.d("FileCheck", "Existing file namesvocung72278: ${getExistingFileNames()}")
        val path = ContextWrapper(applicationContext)
            .getExternalFilesDir(Environment.DIRECTORY_MUSIC)

        val suffix = (0..10000).random()
        val filename = File(path, "voidrecord_$suffix.mp3")
        Log.d("FileCheck", "Existing file namesvocung778: ${getExistingFileNames()}")


        pendingRecordType = type
        pendingRecordFile = filename


        when (type) {
            1 -> {
                if (ContextCompat.checkSelfPermission(this, RECORD_AUDIO)
                    == PackageManager.PERMISSION_GRANTED
                ) {
                    // Nếu đã có quyền, bạn có thể tiến hành ghi âm
                    startRecordingProcess(mediaRecord, filename, type )

                } else { // Nếu chưa có quyền, yêu cầu quyền
                    // Request code 1: onRequestPermissionsResult resumes with pendingRecordFile
                    // and pendingRecordType.
                    ActivityCompat.requestPermissions(this, arrayOf(RECORD_AUDIO), 1)
                }
            }

            2 -> {
                startRecording()
            }
        }
        Log.d("555555222313", "sendInput: $type")
        binding.imgRecord.setOnClickListener {
            Log.d("FileCheck", "Existing file namesvocung: ${getExistingFileNames()}")
            if (isRecording) {

                Log.d("FileCheck", "Existing file names0: ${getExistingFileNames()}")
                stopRecording(filename, type)
                isRecording = false
            } else {
                MyCustomDialogFragment().show(supportFragmentManager, "MyCustomDialog")
            }
        }
    }

    /**
     * Marks recording as running, clears the note log and restarts its clock, and starts a
     * one-second timer that updates tvTimeRecord. The first tick, one second in, shows 00:00, so
     * tick 62 shows 01:01.
     */
    private fun startRecording() {

        Log.d("FileCheck", "Existing file namesvocung23: ${getExistingFileNames()}")

        chekisRecording = true
        binding.imgRecord.setImageResource(R.drawable.bg_recording)

        recordedNotes.clear()
        recordingStartTime = System.currentTimeMillis()

        var count = 0
        timer = Timer()
        // The TimerTask runs on the timer's own thread, so view updates go through runOnUiThread,
        // and count is changed only there.
        timer?.scheduleAtFixedRate(object : TimerTask() {
            override fun run() {
                runOnUiThread {
                    val minutes = count / 60

                    val seconds = count % 60
                    binding.tvTimeRecord.visibility = View.VISIBLE
                    binding.tvTimeRecord.text = String.format("%02d:%02d", minutes, seconds)
                    count++
                }
            }
        }, 1000, 1000)

        isRecording = true

    }

    /**
     * Starts the timer and the note log for every type. For type 1 it also sets mediaRecord to
     * record the microphone as 3GPP with AMR-NB into recordingFile. If prepare throws,
     * isMediaRecorderRecording stays false, so stopRecording skips mediaRecord.stop.
     */
    private fun startRecordingProcess(mediaRecord: MediaRecorder, recordingFile: File, type: Int) {


        startRecording()

        if (type == 1) {
            try {
                // reset returns the recorder to its initial state, so it can be set up again after
                // an earlier recording.
                mediaRecord.reset()
                mediaRecord.setAudioSource(MediaRecorder.AudioSource.MIC)
                mediaRecord.setOutputFormat(MediaRecorder.OutputFormat.THREE_GPP)
                mediaRecord.setAudioEncoder(MediaRecorder.AudioEncoder.AMR_NB)
                mediaRecord.setOutputFile(recordingFile.absolutePath)
                mediaRecord.prepare()
                mediaRecord.start()
                isMediaRecorderRecording = true
                Log.d("FileCheck", "Existing file namesvocung21: ${getExistingFileNames()}")
            } catch (e: IOException) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Stops the timer and the recording UI, stops the microphone if it is running, then opens the
     * save dialog, except for a type 2 recording with no notes.
     */
    private fun stopRecording(recordingFile: File, type: Int) {
        timer?.cancel()
        timer = null

        binding.imgRecord.setImageResource(R.drawable.bg_record)
        binding.tvTimeRecord.visibility = View.INVISIBLE
        chekisRecording = false

        Log.d("FileCheck", "Existing file names1: ${getExistingFileNames()}")

        if (type == 1 && isMediaRecorderRecording) {
            try {
                mediaRecord.stop()
            } catch (e: IllegalStateException) {
                // stop throws IllegalStateException when the recorder is in the wrong state; the
                // exception is printed and ignored.
                e.printStackTrace()
            }
            isMediaRecorderRecording = false

        }

        if (type != 2 || recordedNotes.size != 0)
            showEditDialog(recordingFile, type)
    }


    /**
     * Leaving the screen stops the imported audio, hides its panel and clears every pending
     * playback callback.
     */
    override fun onPause() {
        super.onPause()
        media.stop()
        audioBinding.imgPlaySound.setImageResource(R.drawable.ic_play_audio)
        binding.layoutMediaAudio.root.visibility = View.GONE
        binding.relativeLayoutMain.visibility = View.VISIBLE
        stopPianoPlayback()
    }


    /**
     * removeCallbacksAndMessages(null) removes every callback on handler: notes, key releases, the
     * end-of-song callback and the audio progress runnable. Flags such as isSongPlaying are not
     * changed here.
     */
    private fun stopPianoPlayback() {
        handler.removeCallbacksAndMessages(null)
        binding.imgPlayPiano.setImageResource(R.drawable.ic_start_music)
        binding.viewNoclickopiano.visibility = View.GONE
    }


    /**
     * Releases the recorder, the audio player and the SoundPool, stopping the recorder first only
     * if it is recording.
     */
    override fun onDestroy() {
        super.onDestroy()
        Log.d("42424212214", "onDestroy: ")

        activeMediaPlayers.forEach { it.release() }
        activeMediaPlayers.clear()
        if (isMediaRecorderRecording) {
            try {
                mediaRecord.stop()
            } catch (e: IllegalStateException) {
                e.printStackTrace()
            }
        }
        mediaRecord.release()
        media.stop()
        media.release()
        soundPool.release()
        soundIds.clear()

    }


    /**
     * Asks for a name. Microphone recordings start with the file's base name, and note recordings
     * start with recording_ and a random number. Empty names or names over 50 characters get a
     * toast; others go to checkAndSaveFile, which closes the dialog when the name is new.
     */
    private fun showEditDialog(recordingFile: File, type: Int) {
        val dialog = Dialog(this)
        dialog.setContentView(R.layout.dialog_edit_keyrecord)

        Log.d("FileCheck", "Existing file namefile: $recordingFile")

        val layoutParams = WindowManager.LayoutParams()
        layoutParams.copyFrom(dialog.window?.attributes)
        layoutParams.width = (1000)
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT
        dialog.window?.attributes = layoutParams
        dialog.window?.setBackgroundDrawable(
            ContextCompat.getDrawable(
                this,
                R.drawable.background_white
            )
        )

        val btnCancel = dialog.findViewById<Button>(R.id.keycancel)
        val btnSave = dialog.findViewById<Button>(R.id.keysave)
        val edtName = dialog.findViewById<EditText>(R.id.nameRecord)

        if (type == 1) {
            edtName.setText(recordingFile.nameWithoutExtension)
        } else {
            val suffix = (0..10000).random()
            edtName.setText("recording_$suffix")
        }

        btnCancel.setOnClickListener {
            dialog.dismiss()
        }

        btnSave.setOnClickListener {
            val newName = edtName.text.toString()
            if (newName.length > 50) {
                Toast.makeText(this, resources.getString(R.string.txt_noti_long), Toast.LENGTH_SHORT)
                    .show()
            } else if (newName.isNotEmpty()) {
                Log.d("FileCheck", "Existing file name2s: ${getExistingFileNames()}")
                checkAndSaveFile(newName, recordingFile, type, dialog)

            } else {
                Toast.makeText(this, resources.getString(R.string.txt_noti_empty), Toast.LENGTH_SHORT)
                    .show()
            }
        }

        dialog.show()
    }

    /**
     * Writes recordedNotes as JSON to the given name plus .json in internal storage, replacing any
     * file with that name. readJsonFromSave reads it back by namesong.
     */
    private fun saveRecordingToJson(name: String) {
        mActivity = this@PianoActivity
        val gson = Gson()
        val jsonString = gson.toJson(recordedNotes)
        val mFileNameJson = "$name.json"

        try {
            openFileOutput(mFileNameJson, Context.MODE_PRIVATE).use { outputStream ->
                outputStream.write(jsonString.toByteArray())
            }

            Toast.makeText(this, ("File saved: $name"), Toast.LENGTH_SHORT).show()

        } catch (e: IOException) {
            e.printStackTrace()
            Toast.makeText(this, "Error saving file", Toast.LENGTH_SHORT).show()
        }
    }


    /**
     * Returns the names of internal .json files without the extension; for example, song.json
     * gives song.
     */
    private fun getExistingFileNamesJson(): List<String> {
        val fileList = fileList() ?: arrayOf()
        return fileList.filter { it.endsWith(".json") }.map { it.substringBeforeLast(".json") }
    }

    /**
     * Returns mp3 base names in the external Music folder, oldest first, leaving out the most
     * recently modified file. A name that matches only that file passes the check in
     * checkAndSaveFile.
     */
    private fun getExistingFileNames(): MutableList<String> {
        val path = getExternalFilesDir(Environment.DIRECTORY_MUSIC)
        val fileList = mutableListOf<String>()

        if (path != null) {
            val files = path.listFiles()
            if (files != null) {
                val sortedFiles = files.filter { it.isFile && it.name.endsWith(".mp3")  }
                    .sortedBy { it.lastModified() } // Sắp xếp theo thời gian sửa đổi

                // Bỏ qua file gần nhất (file cuối cùng trong danh sách sau khi sắp xếp)
                if (sortedFiles.isNotEmpty()) {
                    for (file in sortedFiles.subList(0, sortedFiles.size - 1)) {
                        fileList.add(file.nameWithoutExtension)
                    }
                }
            }
        }

        return fileList
    }

    /**
     * Rejects a name already used for the same type. For type 1 the recording file is renamed to
     * the new name with .mp3 in its folder; for type 2 the notes are saved as JSON. In both cases
     * it sets the matching Utils flag, closes the dialog and opens SuccessActivity directly,
     * without an ad.
     */
    private fun checkAndSaveFile(
        newName: String,
        recordingFile: File,
        type: Int,
        dialog: Dialog
    ) {
        val existingFileNames = if (type == 1) getExistingFileNames() else getExistingFileNamesJson()

        Log.d("FileCheck", "Existing file names: $existingFileNames")
        Log.d("FileCheck", "New file name: $newName  $recordingFile")

        if (existingFileNames.contains(newName)) {
            Toast.makeText(this, getResources().getString(R.string.txt_noti_nameex), Toast.LENGTH_SHORT).show()
        } else {
            val file = if (type == 1) File(recordingFile.parent, "$newName.mp3") else File(recordingFile.parent, "$newName.json")

            when (type) {
                1 -> {
                    try {
                        if (isMediaRecorderRecording) {
                            mediaRecord.stop()
                            mediaRecord.reset()
                            mediaRecord.release()
                        }
                        recordingFile.renameTo(file)
                        Utils.isDataMicChanged = true
                    } catch (e1: IllegalStateException) {
                        e1.printStackTrace()
                    } catch (e: IOException) {
                        e.printStackTrace()
                    }
                }

                2 -> {
                    saveRecordingToJson(newName)
                    Utils.isDataKeyChanged = true
                    Log.d("TAG", "showEditDialog: $newName")


                }
            }

            mIntent = Intent(this@PianoActivity, SuccessActivity::class.java)
            mIntent!!.putExtra("type", type)
            dialog.dismiss()

            startActivity(mIntent)
        }

    }


    /**
     * Only request code 1, the microphone, is handled; a grant resumes the pending recording.
     */
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        when (requestCode) {
            1 -> {
                if ((grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED)) {
                    startRecordingProcess(mediaRecord, pendingRecordFile, pendingRecordType)
                } else {
                    Toast.makeText(this,getString(R.string.txt_permission_denied_to_record_audio) , Toast.LENGTH_SHORT).show()
                }
            }
        }
    }



    override fun onWaitAds() {
        mLoadingAdsDialog?.show()
    }

    /**
     * Starts the screen in mIntent once the ad closes: the Learn, two-piano and guitar screens
     * with code 0, style with 2, imported audio with 3, and success with 4. Any other target, or a
     * null mIntent, reaches the throwing branch.
     */
    override fun onAdDismissed() {
        mLoadingAdsDialog?.dismiss()
        when (mIntent?.component?.className) {
            LearnActivity::class.java.name,
            TwoPianoActivity::class.java.name,
            GuitarActivity::class.java.name -> {
                startActivityForResult(mIntent!!, 0)
            }

            StyleActivity::class.java.name -> {
                startActivityForResult(mIntent!!, 2)
            }

            MusicAudioActivity::class.java.name -> {
                startActivityForResult(mIntent!!, 3)
            }

            SuccessActivity::class.java.name -> {
                startActivityForResult(mIntent!!, 4)
            }

            else -> {
                throw IllegalArgumentException("Unknown activity")
            }
        }

    }
}
