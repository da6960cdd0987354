/*
 * Runs a touch drum kit: each pad image plays a SoundPool sample and pulses with a scale
 * animation. An observer set up in initView redraws every image from the style index in
 * SaveViewModel. The style button goes through InterstitialAdsManager, whose dismissal callback
 * opens StyleActivity for a result, and a valid returned position is written back to the view
 * model.
 */
package com.cyrivia.pianoapp.activity

import android.content.Intent
import android.media.AudioAttributes
import android.media.SoundPool
import android.os.Bundle
import android.view.MotionEvent
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import androidx.core.view.ViewCompat
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat
import androidx.lifecycle.ViewModelProvider
import com.bumptech.glide.Glide
import com.cyrivia.ads.interstitial.InterstitialAdsManager
import com.cyrivia.pianoapp.R
import com.cyrivia.pianoapp.databinding.ActivityDrumsetBinding
import com.cyrivia.pianoapp.other.ArrayAll
import com.cyrivia.pianoapp.other.SaveViewModel
import com.cyrivia.pianoapp.other.SharedViewModelFactory

class DrumsetActivity : BaseActivity() {

    private lateinit var binding: ActivityDrumsetBinding
    /**
     * Holds the StyleActivity intent between the style button and onAdDismissed; null until the
     * first press.
     */
    private var mIntent: Intent? = null
    private lateinit var vModel: SaveViewModel
    private lateinit var mSoundPool: SoundPool
    private lateinit var scaleup: Animation
    private lateinit var scaledown: Animation

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityDrumsetBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initView()
        handleEvent()
    }

    private fun initView() {
        // Scoped to this activity, so the view model outlives rotation but not finishing.
        vModel = ViewModelProvider(this, SharedViewModelFactory(this)).get(SaveViewModel::class.java)

        val controller = WindowCompat.getInsetsController(window, window.decorView)
        // An edge swipe shows the bars briefly; they then hide on their own.
        controller.systemBarsBehavior = WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
        // Hides the bars on every insets dispatch, so they stay hidden after layout changes.
        ViewCompat.setOnApplyWindowInsetsListener(window.decorView) { view, windowInsets ->
            controller.hide(WindowInsetsCompat.Type.systemBars())
            ViewCompat.onApplyWindowInsets(view, windowInsets)
        }

        // The style index picks one entry of each five-entry image array.
        vModel.selectedNumberDrum.observe(this) { number ->
            val index = (number ?: return@observe).coerceIn(0, ArrayAll.backgroundDrum.size - 1)
            Glide.with(this).load(ArrayAll.backgroundDrum[index]).into(binding.imgBgDrum)
            binding.imgDrumLeft.setImageResource(ArrayAll.drumbassLeft[index])
            binding.imgDrumRight.setImageResource(ArrayAll.drumbassRight[index])
            binding.imgTomCenter.setImageResource(ArrayAll.drumTomcenter[index])
            // Left and right toms share one image, as the three crashes below do.
            binding.imgTomLeft.setImageResource(ArrayAll.drumTom[index])
            binding.imgTomRight.setImageResource(ArrayAll.drumTom[index])
            binding.imgCrashLeft.setImageResource(ArrayAll.drumCrash[index])
            binding.imgCrashCenter.setImageResource(ArrayAll.drumCrash[index])
            binding.imgCrashRight.setImageResource(ArrayAll.drumCrash[index])
        }
    }

    private fun handleEvent() {
        scaleup = AnimationUtils.loadAnimation(this, R.anim.scale_up)
        scaledown = AnimationUtils.loadAnimation(this, R.anim.scale_down)
        val pads = with(binding) {
            listOf(
                imgKickLeft to R.raw.bass, imgKickRight to R.raw.bass, imgDrumLeft to R.raw.bass,
                imgDrumRight to R.raw.bass, imgSnare to R.raw.snare,
                imgTomLeft to R.raw.tom1, imgTomCenter to R.raw.tom2, imgTomRight to R.raw.tom3,
                imgCrashLeft to R.raw.crash1, imgCrashCenter to R.raw.crash2, imgCrashRight to R.raw.crash3,
                imgBellLeft to R.raw.bell, imgBellRight to R.raw.ride, imgDrumBlock to R.raw.block,
                imgTambourine to R.raw.tambourine
            )
        }
        val audioAttributes = AudioAttributes.Builder()
            .setUsage(AudioAttributes.USAGE_MEDIA)
            .setContentType(AudioAttributes.CONTENT_TYPE_MUSIC)
            .build()
        // One stream per pad, so all 15 pads can sound together.
        mSoundPool = SoundPool.Builder().setAudioAttributes(audioAttributes).setMaxStreams(pads.size).build()
        // Each sound is loaded once, even when two pads share it.
        val soundIds = mutableMapOf<Int, Int>()
        // getOrPut loads only sounds not yet in the map, so 15 pads need 12 loads; a tap before a
        // sample finishes loading may stay silent.
        pads.forEach { (pad, sound) ->
            setDrumTouchListener(pad, soundIds.getOrPut(sound) { mSoundPool.load(applicationContext, sound, 1) })
        }

        // The intent is kept and only started from onAdDismissed, after the interstitial closes.
        binding.imgStyleDrum.setOnClickListener {
            mIntent = Intent(this, StyleActivity::class.java).putExtra("name", "Drum")
            // This activity is the listener, and the immediate dismissal callback starts the kept
            // intent, so StyleActivity opens at once.
            InterstitialAdsManager.showAds(this, this)
        }

        binding.ivHome.setOnClickListener {
            val intent = Intent(this, MainActivity::class.java)
            // CLEAR_TASK with NEW_TASK finishes this task's activities, this one included, and
            // makes MainActivity the new root.
            intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
            startActivity(intent)
        }
    }

    private fun setDrumTouchListener(view: View, soundId: Int) {
        // Returning true on ACTION_DOWN keeps the gesture, so ACTION_UP arrives here; other
        // actions, CANCEL included, return false and skip the scale-down.
        view.setOnTouchListener { _, event ->
            when (event.action) {
                MotionEvent.ACTION_DOWN -> {
                    mSoundPool.play(soundId, 1f, 1f, 0, 0, 1f)
                    view.startAnimation(scaleup)
                    true
                }

                MotionEvent.ACTION_UP -> {
                    view.startAnimation(scaledown)
                    true
                }

                else -> false
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == REQUEST_CODE && resultCode == RESULT_OK) {
            // A missing intent or extra becomes -1 and fails the range check; with five
            // backgrounds, position 2 is stored and 5 is ignored.
            val position = data?.getIntExtra("position", -1) ?: -1
            if (position in ArrayAll.backgroundDrum.indices) vModel.selectNumberDrum(position)
        }
    }

    override fun onAdDismissed() {
        mLoadingAdsDialog?.dismiss()
        mIntent?.let { startActivityForResult(it, REQUEST_CODE) }
    }

    override fun onDestroy() {
        super.onDestroy()
        // mSoundPool is always set by now, since onCreate calls handleEvent.
        mSoundPool.release()
    }

    companion object {
        // Request code used when opening StyleActivity
        private const val REQUEST_CODE = 7
    }
}
