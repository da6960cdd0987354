/*
 * Plays one of eleven raw sound clips when one of eleven key images is touched, with a scale
 * animation on press and on release. onCreate shows the screen full screen with the navigation bar
 * kept hidden. handleEvent then loads the animations, builds the SoundPool and loads every clip,
 * and binds each key view to a sound index. mSoundResource, mSoundID and the indices given to
 * setKeyTouchListener must stay aligned over 0 to 10. The back button goes through showAds, and
 * onDestroy releases the pool.
 */
package com.cyrivia.pianoapp.activity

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
import com.cyrivia.ads.AdsManager
import com.cyrivia.pianoapp.R
import com.cyrivia.pianoapp.databinding.ActivitySaxophoneBinding
import com.cyrivia.pianoapp.utils.Utils

class SaxophoneActivity : BaseActivity() {

    private lateinit var binding: ActivitySaxophoneBinding

    private lateinit var mSoundPool: SoundPool
    /**
     * Holds SoundPool sample IDs in the same order as mSoundResource. The entries are nullable
     * only because the array starts from arrayOfNulls before the load loop fills it.
     */
    private lateinit var mSoundID: Array<Int?>
    private lateinit var scaleup: Animation
    private lateinit var scaledown: Animation

    private val mSoundResource = arrayOf(
        R.raw.sound_1, R.raw.sound_2, R.raw.sound_3, R.raw.sound_4, R.raw.sound_5,
        R.raw.sound_6, R.raw.sound_7, R.raw.sound_8, R.raw.sound_9, R.raw.sound_10,
        R.raw.sound_11
    )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySaxophoneBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Initialize Window Insets Controller
        Utils.setFullScreen(window, false)
        val windowInsetsController =
            WindowCompat.getInsetsController(window, window.decorView)
        // Bars that the user swipes into view appear only for a moment and then hide again.
        windowInsetsController.systemBarsBehavior =
            WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE

        // Keep the navigation bar hidden whenever insets are applied
        ViewCompat.setOnApplyWindowInsetsListener(window.decorView) { v, insets ->
            windowInsetsController.hide(WindowInsetsCompat.Type.navigationBars())
            // Passing the insets on lets child views still receive them after the navigation bar
            // is hidden.
            ViewCompat.onApplyWindowInsets(v, insets)
        }

        handleEvent()
    }

    override fun onResume() {
        super.onResume()
        loadBannerAds()
    }

    private fun loadBannerAds() {
        // The banner is requested again on every resume, but only while AdsManager enables it for
        // this screen.
        if (AdsManager.getIsShowBannerAdsSaxophone()) {
            AdsManager.loadBannerAds(
                this,
                binding.frAdContainer,
                getString(com.cyrivia.ads.R.string.piano_app_banner_saxophone_id)
            )
        }
    }

    private fun handleEvent() {
        scaleup = AnimationUtils.loadAnimation(
            this, com.cyrivia.pianoapp.R.anim.scale_up
        )
        scaledown = AnimationUtils.loadAnimation(
            this, com.cyrivia.pianoapp.R.anim.scale_down
        )

        // This must run before the key listeners are attached, because a touch reads the lateinit
        // mSoundPool and mSoundID.
        initializeSoundPool()

        setKeyTouchListener(binding.imgSaxoNote0, 0)
        setKeyTouchListener(binding.imgSaxoNote1, 1)
        setKeyTouchListener(binding.imgSaxoNote2, 2)
        setKeyTouchListener(binding.imgSaxoNote3, 3)
        setKeyTouchListener(binding.imgSaxoPkms0, 4)
        setKeyTouchListener(binding.imgSaxoPkms1, 5)
        setKeyTouchListener(binding.imgSaxoPkms2, 6)
        setKeyTouchListener(binding.imgSaxoPkms3, 7)
        setKeyTouchListener(binding.imgSaxoPkms4, 8)
        setKeyTouchListener(binding.imgSaxoPkms5, 9)
        setKeyTouchListener(binding.imgSaxoPkms6, 10)

        binding.ivBack.setOnClickListener { showAds(null, true, true) }
    }


    private fun initializeSoundPool() {
        val audioAttributes = AudioAttributes.Builder()
            .setUsage(AudioAttributes.USAGE_MEDIA)
            .setContentType(AudioAttributes.CONTENT_TYPE_MUSIC)
            .build()

        mSoundPool = SoundPool.Builder()
            .setAudioAttributes(audioAttributes)
            .setMaxStreams(mSoundResource.size)
            .build()

        mSoundID = arrayOfNulls(mSoundResource.size)
        for (i in mSoundResource.indices) {
            // load returns an ID at once while decoding continues, so a key pressed right after
            // the screen opens may play nothing.
            mSoundID[i] = mSoundPool.load(applicationContext, mSoundResource[i], 1)
        }
    }

    private fun setKeyTouchListener(view: View, soundIndex: Int) {
        view.setOnTouchListener { _, event ->
            when (event.action) {
                MotionEvent.ACTION_DOWN -> {
                    // The arguments are full left and right volume, priority 0, no loop and normal
                    // rate. For example, touching imgSaxoPkms0 passes index 4, which plays
                    // sound_5.
                    mSoundID[soundIndex]?.let { mSoundPool.play(it, 1f, 1f, 0, 0, 1f) }
                    view.startAnimation(scaleup)
                    // Returning true claims the gesture, so ACTION_UP reaches this listener. Other
                    // actions, such as a cancel, return false and play no release animation.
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

    override fun onDestroy() {
        super.onDestroy()
        // Frees all loaded samples and streams. The pool is always initialized by this point,
        // because onCreate builds it through handleEvent.
        mSoundPool.release()
    }
}
