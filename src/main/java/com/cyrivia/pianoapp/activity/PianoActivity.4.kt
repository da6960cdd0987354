package com.cyrivia.pianoapp.activity

import android.Manifest
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.media.MediaPlayer
import android.media.MediaRecorder
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.Gravity
import android.view.MotionEvent
import android.view.View
import android.view.WindowManager
import android.widget.Button
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.cyrivia.ads.interstitial.InterstitialAdsManager
import com.cyrivia.pianoapp.R
import com.cyrivia.pianoapp.databinding.ActivityPianoBinding
import com.cyrivia.pianoapp.fragment.MyCustomDialogFragment
import com.cyrivia.pianoapp.model.PianoNote
import com.cyrivia.pianoapp.other.PreferencesManager
import com.cyrivia.pianoapp.other.SaveViewModel
import com.cyrivia.pianoapp.other.SharedViewModelFactory
import io.github.douglasjunior.androidSimpleTooltip.SimpleTooltip
import kotlin.jvm.internal.Ref
import kotlin.math.min
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class PianoActivity : BaseActivity(), MyCustomDialogFragment.OnInputListener {

    private var mediaRecord: MediaRecorder? = null

    private var currentTooltipIndex = 0
    private val tooltips = mutableListOf<SimpleTooltip>()
    private var recordingStartTime: Long = 0
    private val recordedNotes = mutableListOf<PianoNote>()
    private var totalSegments = 8

    private var mIntent: Intent? = null
    private lateinit var vModel: SaveViewModel
    private val activeKeys = mutableSetOf<Int>()

    internal lateinit var binding: ActivityPianoBinding
    private lateinit var preferencesManager: PreferencesManager

    private fun handleKeyTouch(

        activity: PianoActivity,
        button: Button,

        keyIndex: Int,
        isWhiteKey: Boolean,
        unpressedDrawable: Int,
        pressedDrawable: Int,


        ) {
        // Returning true consumes the gesture so UP and CANCEL reach this key. Only the pointer at
        // actionIndex is read.
        button.setOnTouchListener { _, event ->
            val action = event.actionMasked
            val pointerIndex = event.actionIndex
            val x = event.getX(pointerIndex)
            val y = event.getY(pointerIndex)
            val buttonWidth = button.width
            val buttonHeight = button.height



            when (action) {
                MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE -> {

                    // activeKeys keeps a held key from replaying on every ACTION_MOVE. A key
                    // sounds again only after UP or CANCEL removes it. A move that ends outside
                    // the bounds does not release the key.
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

    private fun updateSeekBarThumb(
        listThumb: List<Int>,
        process: Ref.IntRef,
        activity: PianoActivity
    ) {
        // Clamps to the last thumb drawable. For example, 5 drawables with element 7 use index 4.
        // An empty list gives index -1 and throws.
        val index = min(listThumb.size - 1, process.element)
        val drawableId = listThumb[index]
        val drawable = ContextCompat.getDrawable(activity, drawableId)
        drawable?.let {
            activity.binding.seekBar.thumb = it
        }
    }

    private fun updateSeekBarThumbSub(
        list: List<Int>,
        curClickCount: Ref.IntRef,
        activity: PianoActivity
    ) {
        // Same clamp as updateSeekBarThumb: a count past the list end reuses the last drawable.
        val index = min(list.size - 1, curClickCount.element)
        val drawableId = list[index]
        val drawable = ContextCompat.getDrawable(activity, drawableId)
        drawable?.let {
            activity.binding.seekBar.thumb = it
        }
    }

    private fun handleEventLambda30(
        curClickCount: Ref.IntRef,

        numberSubPresses: Int,
        activity: PianoActivity,
        linearLayoutWhite: LinearLayout,
        linearLayoutBlack: LinearLayout,
        list: List<Int>,
        view: View,
    ) {
        // Widening stops once numberSubPresses is reached. Each press narrows white keys by 9 and
        // black keys by 13 and adds one segment.
        if (curClickCount.element < numberSubPresses) {

            activity.adjustButtonWidths(linearLayoutWhite, 9) // Điều chỉnh chiều rộng nút trắng
            activity.adjustButtonWidths(linearLayoutBlack, 13) // Điều chỉnh chiều rộng nút đen
            curClickCount.element++
            activity.totalSegments++
            updateSeekBarThumb(list, curClickCount, activity) // Cập nhật thanh kéo
            // Đảm bảo đồng bộ offset và phạm vi seekBar
            activity.binding.seekBar.thumbOffset = 0
            // With max fixed at 100, progress is either left alone or moved between 99 and 100, so
            // an end position always changes by one.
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


    private fun initView() {
        preferencesManager = PreferencesManager(this)
        // The first-run flag is set to false only once the tour starts, so the tour shows once per
        // install.
        val prefsObj = getSharedPreferences("appPreferences", Context.MODE_PRIVATE)
        val isFirstRun = prefsObj.getBoolean("isFirstRunonAll", true)
        Log.d("LanguageActivity", "isFirstRunonAll: $isFirstRun")
        val mediaPlayer = MediaPlayer.create(this, R.raw.splash_sound)
        // The splash appears after 2000 ms and hides 2000 ms later, at 4000 ms. The player is
        // released there, so it is used only inside these callbacks.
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
                    // Without the tour, a requested lesson starts as soon as the splash ends. On
                    // first run it waits for the last tooltip instead.
                    lifecycleScope.launch {
                        if (intent.getBooleanExtra("IS_START_LESSON", false)) {
                            playLesson()
                        }
                    }
                }

            }, 2000)
        }, 2000)
        mediaRecord = MediaRecorder()

        val viewModelFactory = SharedViewModelFactory(this)
        vModel = ViewModelProvider(
            this, viewModelFactory
        )[SaveViewModel::class.java]
    }

    /**
     * Each call shows one tooltip and closes the previous one. A call past the end resets the
     * index and list, so a later tour would start from the first view again.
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
                tooltips[currentTooltipIndex - 1].dismiss()
            }
            tooltips.add(tooltip)
            tooltip.show()
            currentTooltipIndex++
        } else {
            currentTooltipIndex = 0
            tooltips.clear()
            lifecycleScope.launch {
                // After the last tooltip, the click overlay stays for 500 ms, then hides and
                // starts any requested lesson.
                delay(500)
                binding.viewTooltiplickopiano.visibility = View.GONE
                if (intent.getBooleanExtra("IS_START_LESSON", false)) {
                    playLesson()
                }
            }

        }
    }

    private fun hideCurrentTooltip(dismiss: Boolean = true) {
        // The tooltip on screen is always at currentTooltipIndex - 1, because the index is
        // incremented after show().
        if (currentTooltipIndex > 0 && dismiss) {
            val tooltip = tooltips[currentTooltipIndex - 1]
            tooltip.dismiss()
        }
    }

    private fun playKeySound(keyId: Int, isWhiteKey: Boolean) {
        // The timestamp is relative to recordingStartTime, so it is a plain epoch time while that
        // is still 0.
        val timestamp = System.currentTimeMillis() - recordingStartTime
        recordedNotes.add(
            PianoNote(
                if (isWhiteKey) 1 else 0, // type
                if (isWhiteKey) (keyId / 7) + 1 else (keyId / 5) + 1, // octave
                if (isWhiteKey) keyId % 7 else keyId % 5, // keyId
                timestamp
            )
        )
        // Black sounds follow all white sounds. With 21 white bindings, black keyId 3 plays sound
        // 24.
        playSound(if (isWhiteKey) keyId else keyId + getWhiteKeyBindings().size)
    }

    private fun getKeyIdFromIndex(index: Int): Char {
        // A negative index gives a negative remainder, which falls to 'a'.
        val key = when (index % 7) {
            0 -> 'a'  // A
            1 -> 'b'  // B
            2 -> 'c'  // C
            3 -> 'd'  // D
            4 -> 'e'  // E
            5 -> 'f'  // F
            6 -> 'g'  // G
            else -> 'a'  // Default
        }
        return key
    }

    private fun checkPermission(): Boolean {
        // From API 33 audio access needs READ_MEDIA_AUDIO; older versions use
        // READ_EXTERNAL_STORAGE.
        val permission =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) Manifest.permission.READ_MEDIA_AUDIO else Manifest.permission.READ_EXTERNAL_STORAGE
        return ContextCompat.checkSelfPermission(
            this,
            permission
        ) == PackageManager.PERMISSION_GRANTED
    }

    private fun getDrawableIdForKey(name: String, keyId: Char): Int {
        // Themes with "basic" in the name share one up drawable. Others have one per note letter,
        // e.g. "x_white_key_up_c".
        val dr = if (name.contains("basic")) {
            "${name}_white_key_up"
        } else {
            "${name}_white_key_up_$keyId"
        }
        // getIdentifier returns 0 when no drawable has the built name.
        return resources.getIdentifier(
            dr,
            "drawable",
            packageName
        )

    }

    private fun getDrawableIdForKeyWhile(name: String): Int {
        return resources.getIdentifier(
            "${name}_white_key_down",
            "drawable",
            packageName
        )

    }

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


    private fun showEditDialogkeyrecord(keyclick: Int, namealbum: String) {
        val dialog = Dialog(this)
        dialog.setContentView(R.layout.dialog_keys_mode)
        val lp = WindowManager.LayoutParams()
        lp.copyFrom(dialog.window?.attributes)
        // The width of 1100 is in pixels, not dp.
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

        Log.d("TAG", "onCreatePIANO1: $keyclick $namealbum")
        // With no album name, the next screen gets first = -1 and second = "".
        if (namealbum.isNotEmpty()) {
            first = keyclick
            second = namealbum
            Log.d("TAG", "onCreatePIANO2: $keyclick $namealbum")
        }
        linearDoublekey.setOnClickListener {
            // The intent is kept in mIntent and not started here. showAds receives this activity
            // after the intent is stored.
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

}
