package com.cyrivia.pianoapp.activity

import android.Manifest
import android.annotation.SuppressLint
import android.content.Intent
import android.media.SoundPool
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import android.util.Log
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import android.widget.SeekBar
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import com.bumptech.glide.Glide
import com.cyrivia.ads.interstitial.InterstitialAdsManager
import com.cyrivia.pianoapp.R
import com.cyrivia.pianoapp.databinding.ActivityPianoBinding
import com.cyrivia.pianoapp.databinding.LayoutPianoNoteBinding
import com.cyrivia.pianoapp.fragment.MyCustomDialogFragment
import com.cyrivia.pianoapp.other.ArrayAll
import com.cyrivia.pianoapp.other.SaveViewModel
import java.io.File
import java.util.Locale
import kotlin.jvm.internal.Ref

class PianoActivity : BaseActivity(), MyCustomDialogFragment.OnInputListener {

    lateinit var binding: ActivityPianoBinding
    private lateinit var pianoBinding: LayoutPianoNoteBinding

    private lateinit var soundPool: SoundPool
    private lateinit var soundIds: MutableList<Int>


    private lateinit var vModel: SaveViewModel



    private var handler: Handler? = null
    private var isRecording = false
    private lateinit var isFilenameReq: File
    private var isreverbcheck = false
    private lateinit var keys: Array<Button>

    private var namesong: String = ""
    private var typepiano = 0
    private var mIntent: Intent? = null
    private var first = -1
    private var second = ""
    private var isImageChanged = false
    private var isTypeReq = -1
    private var chekisRecording = false
    private var setrate = 1.0f
    private var totalSegments = 8
    private var paly = true
    private var speed = 0f


    @SuppressLint("UseCompatLoadingForDrawables")
    private fun handleEvent() {

        val whiteKeysLayout = pianoBinding.whiteKeysLayout
        val blackKeysLayout = pianoBinding.blackKeysLayout
        handler = Handler(Looper.getMainLooper())
        // With at most 10 streams, a further play() beyond ten sounding notes makes SoundPool stop
        // an older stream to free a slot.
        soundPool = SoundPool.Builder().setMaxStreams(10).build()
        // Ids go in fixed order: all white-key sounds first, then all black-key sounds. load()
        // returns an id at once but decodes in the background, so a note played before its load
        // finishes stays silent.
        soundIds =
            ArrayAll.whiteKeySoundsReverb.map { soundPool.load(this, it, 1) }.toMutableList()
        soundIds.addAll(ArrayAll.blackKeySoundsReverb.map { soundPool.load(this, it, 1) })
        val activity = this

        // The sound set is swapped only while isreverbcheck is false. Unchecked loads the reverb
        // arrays and checked loads the plain ones. Every swap replaces soundIds with fresh ids.
        binding.swReverb.setOnCheckedChangeListener { _, isChecked ->
            if (!isreverbcheck) {
                if (!isChecked) {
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
                // While isreverbcheck is true, the switch is flipped back to its previous state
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
                // A text size of 0 hides the key labels without changing the key layout.
                setTextSizeForKeys(whiteKeysLayout, blackKeysLayout, 0f)
            } else {
                setTextSizeForKeys(whiteKeysLayout, blackKeysLayout, 12f)
            }

        }
        binding.swPitch.setOnCheckedChangeListener { _, isChecked ->
            setrate = if (isChecked) {
                0.5f
            } else {
                1.0f
            }
        }

        if (namesong == "" || namesong.isEmpty()) {
            var stringback = resources.getString(R.string.txt_music_base)

            // Only the first character is title-cased, so "piano mode" becomes "Piano mode". An
            // empty string is shown as it is.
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
        // This is posted so it runs after layout. Before that the child width is 0. A child 2000
        // px wide scrolls to 1100.
        scrollView.post {
            val maxScrollX =
                (scrollView.getChildAt(0).width * 0.55).toInt() // Cuộn đến 55% chiều rộng
            scrollView.scrollTo(maxScrollX, 0)
        }

        // Returning true consumes touches that reach the scroll view itself, so it never scrolls
        // by dragging. Position comes only from the seek bar and the initial scrollTo.
        pianoBinding.scrollView.setOnTouchListener { _, _ ->
            //code bỏ sự kiện cuộn
            true
        }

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
            // While recording, this button ends the recording instead of leaving. isFilenameReq
            // must already be assigned whenever chekisRecording is true.
            if (chekisRecording) {
                stopRecording(isFilenameReq, isTypeReq)
                isRecording = false
            } else {
                onBackPressed()
            }
        }
        binding.seekBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                // Thiết lập thumbOffset về 0 để neo điểm chính giữa của thumb
                binding.seekBar.thumbOffset = 0

                // Progress is treated as a percentage of the scrollable range. With content 3000
                // px and viewport 1000 px the range is 2000, and progress 40 scrolls to 800.
                // Multiplying before dividing keeps integer precision.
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
        val whiteKeys = getWhiteKeyBindings().mapIndexed { index, button ->
            handleKeyTouch(
                this, button, index, true, R.drawable.white_up_1, R.drawable.white_down_1
            )
            button
        }
        val blackKeys = getBlackKeyBindings().mapIndexed { index, button ->
            handleKeyTouch(
                this, button, index, false, R.drawable.black_up_1, R.drawable.black_down_1
            )
            button
        }
        // keys follows the same white-then-black order as soundIds. Each group's index passed to
        // handleKeyTouch starts at 0.
        keys = whiteKeys.toTypedArray() + blackKeys.toTypedArray()
        Glide.with(this).load(R.drawable.background_black_normal).into(binding.imgBgPiano)

        // A new skin rebinds every key. White keys get a drawable per key and black keys share
        // one, and handleKeyTouch is called again so touches use the new drawables. first and
        // second keep the choice for the key-record dialog.
        vModel.selectedNumberPiano.observe(this) { number ->
            Log.d("onBindViewHolderclick4", "Observed number: ${number.first}")
            number.first?.let {
                val num = it
                isImageChanged = true
                Glide.with(activity).load(getDrawableBG(number.second))
                    .into(binding.imgBgPiano)
                whiteKeys.forEachIndexed { index, button ->
                    val keyId = getKeyIdFromIndex(index)
                    val idonclick = getDrawableIdForKey(number.second, keyId)
                    val idOffclick = getDrawableIdForKeyWhile(number.second)
                    button.setBackgroundResource(idonclick)
                    handleKeyTouch(activity, button, index, true, idonclick, idOffclick)
                }
                blackKeys.forEachIndexed { index, button ->
                    val idonclick = getDrawableIdForKeyBlack(number.second)
                    val idOffclick = getDrawableIdForKeyBlackDown(number.second)
                    button.setBackgroundResource(idonclick)
                    handleKeyTouch(activity, button, index, false, idonclick, idOffclick)
                }
                first = num
                second = number.second
            } ?: run {

                // A null first leaves the current skin and keys untouched.
                Log.d("onBindViewHolderclick5", "LiveData value is null")
                isImageChanged = false
            }
        }

        // This runs on every layout pass of relativeLayout and reasserts MATCH_PARENT height on
        // the white keys.
        binding.relativeLayout.viewTreeObserver.addOnGlobalLayoutListener {
            val whiteKeysLayout = pianoBinding.root.findViewById<LinearLayout>(R.id.whiteKeysLayout)
            val layoutParams = whiteKeysLayout.layoutParams
            layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
            whiteKeysLayout.layoutParams = layoutParams
            whiteKeysLayout.requestLayout()
        }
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
                mIntent = Intent(activity, GuitarActivity::class.java)
                InterstitialAdsManager.showAds(activity, activity)
            }

        }
        // registerForActivityResult must be called before the activity reaches STARTED, so
        // handleEvent has to run during creation.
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
                // Android 13 and later grant audio access through READ_MEDIA_AUDIO. Older versions
                // use READ_EXTERNAL_STORAGE.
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
                mIntent = Intent(activity, StyleActivity::class.java).apply {
                    putExtra("name", "Piano")
                }
                InterstitialAdsManager.showAds(activity, activity)
            }
        }

        // Shared click count for the size buttons
        val clicksize = Ref.IntRef()
        // The plus and minus handlers share this counter. It ranges from 0 to
        // backgroundDrawables.size - 1 (0..6), and 3 is the middle entry, bg_drumset_style.
        clicksize.element = 3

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
            // The minus button does nothing at 0. Each step passes -9 for white and -13 for black
            // key widths and removes one segment.
            if (clicksize.element > 0) {
                adjustButtonWidths(whiteKeysLayout, -9)
                adjustButtonWidths(blackKeysLayout, -13)
                clicksize.element--
                totalSegments = totalSegments.minus(1)
                Log.d("TAG", "onCreatePLSUB: " + clicksize.element)
                updateSeekBarThumbSub(backgroundDrawables, clicksize, activity)
                binding.seekBar.thumbOffset = 0
                val testthumb = binding.seekBar.progress
                // Progress is nudged between 99 and 100 so onProgressChanged fires and recomputes
                // the scroll against the new content width. Other values are left as they are.
                if (testthumb >= 100) {
                    binding.seekBar.progress = 99
                } else if (testthumb == 99) {
                    binding.seekBar.progress = 100
                }
                binding.seekBar.requestLayout()

            }

        }
        binding.relativeLearn.setOnClickListener {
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

                // paly starts true, so the first tap takes the stop branch.
                if (paly) {
                    stopPianoPlayback()
                    // A synthetic ACTION_UP at (0,0) is sent to each white key so none stays drawn
                    // as pressed after playback stops.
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
                    isreverbcheck = false
                    paly = false

                } else {

                    binding.imgPlayPiano.setImageResource(R.drawable.ic_stop_music)
                    binding.viewNoclickopiano.visibility = View.VISIBLE
                    // typepiano 0 and 1 play bundled asset data with arguments 2, 1. Any other
                    // type plays saved data with 0, 0.
                    if (typepiano == 0 || typepiano == 1) {
                        playPianoNotes(readJsonFromAssets(), 2, 1)

                    } else {
                        playPianoNotes(readJsonFromSave(), 0, 0)
                    }

                    paly = true
                }

            }

        }
        // Recording first stops playback and resets the play button, so the next play tap starts
        // again.
        binding.imgRecord.setOnClickListener {

            stopPlaying()
            Log.d("TAG", "onCreatePlater:  ok")
            binding.viewNoclickopiano.visibility = View.GONE
            binding.imgPlayPiano.setImageResource(R.drawable.ic_start_music)
            paly = false

            val bottomSheetFragment = MyCustomDialogFragment()
            bottomSheetFragment.show(supportFragmentManager, "MyCustomDialog")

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
                // first and second hold the last observed skin, or -1 and "" if none arrived yet.
                showEditDialogkeyrecord(first, second)
            }

        }
        binding.imgMenuPiano.setOnClickListener {
            binding.linearMenu.visibility = View.VISIBLE
        }
        binding.imgCloseMenu.setOnClickListener {
            binding.linearMenu.visibility = View.GONE
            binding.viewNoclickopiano.visibility = View.GONE
        }
        var checksb = true
        binding.linearSpeedmusic.setOnClickListener {
            if (checksb == true) {
                binding.sbSpeedSound.visibility = View.GONE
                checksb = false
            } else {
                binding.sbSpeedSound.visibility = View.VISIBLE
                checksb = true
            }
        }

        // Đặt OnSeekBarChangeListener
        binding.sbSpeedSound.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                // Kiểm tra xem sự thay đổi có phải do người dùng thực hiện hay không
                if (fromUser) {
                    // Progress maps to a tenth, so 15 gives a speed of 1.5. Only user moves apply,
                    // and any change stops current playback.
                    speed = progress / 10.0f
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

}
