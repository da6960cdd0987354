package com.cyrivia.pianoapp.activity

import android.annotation.SuppressLint
import android.os.Bundle
import android.widget.Button
import androidx.appcompat.app.AppCompatDelegate
import androidx.core.view.ViewCompat
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat
import com.cyrivia.ads.AdsManager
import com.cyrivia.pianoapp.databinding.ActivityPianoBinding
import com.cyrivia.pianoapp.databinding.LayoutMediaAudioBinding
import com.cyrivia.pianoapp.databinding.LayoutPianoNoteBinding
import com.cyrivia.pianoapp.fragment.MyCustomDialogFragment

class PianoActivity : BaseActivity(), MyCustomDialogFragment.OnInputListener {

    internal lateinit var binding: ActivityPianoBinding

    private lateinit var pianoBinding: LayoutPianoNoteBinding

    /**
     * Lazy because pianoBinding is lateinit and set in onCreate; reading this array before then
     * throws. Four octaves of seven white keys give 28 buttons, ordered C3 to B6.
     */
    private val whiteKeyBindings: Array<Button> by lazy {
        arrayOf(
            pianoBinding.c3,
            pianoBinding.d3,
            pianoBinding.e3,
            pianoBinding.f3,
            pianoBinding.g3,
            pianoBinding.a3,
            pianoBinding.b3,

            pianoBinding.c4,
            pianoBinding.d4,
            pianoBinding.e4,
            pianoBinding.f4,
            pianoBinding.g4,
            pianoBinding.a4,
            pianoBinding.b4,

            pianoBinding.c5,
            pianoBinding.d5,
            pianoBinding.e5,
            pianoBinding.f5,
            pianoBinding.g5,
            pianoBinding.a5,
            pianoBinding.b5,

            pianoBinding.c6,
            pianoBinding.d6,
            pianoBinding.e6,
            pianoBinding.f6,
            pianoBinding.g6,
            pianoBinding.a6,
            pianoBinding.b6
        )
    }

    /**
     * Five black keys per octave, with none after E or B, give 20 buttons over four octaves.
     */
    private val blackKeyBindings: Array<Button> by lazy {
        arrayOf(
            pianoBinding.c3b,
            pianoBinding.d3b,
            pianoBinding.f3b,
            pianoBinding.g3b,
            pianoBinding.a3b,

            pianoBinding.c4b,
            pianoBinding.d4b,
            pianoBinding.f4b,
            pianoBinding.g4b,
            pianoBinding.a4b,

            pianoBinding.c5b,
            pianoBinding.d5b,
            pianoBinding.f5b,
            pianoBinding.g5b,
            pianoBinding.a5b,

            pianoBinding.c6b,
            pianoBinding.d6b,
            pianoBinding.f6b,
            pianoBinding.g6b,
            pianoBinding.a6b
        )
    }

    private lateinit var audioBinding: LayoutMediaAudioBinding

    @SuppressLint("ClickableViewAccessibility")
    override fun onCreate(savedInstanceState: Bundle?) {
        val controller = WindowCompat.getInsetsController(window, window.decorView)

        // Swiping shows the bars only briefly; the listener below hides them again.
        controller.systemBarsBehavior =
            WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE

        // Keep the system bars hidden whenever the window insets change
        ViewCompat.setOnApplyWindowInsetsListener(window.decorView) { v, windowInsetsCompat ->
            controller.hide(WindowInsetsCompat.Type.systemBars())
            ViewCompat.onApplyWindowInsets(v, windowInsetsCompat)

        }

        // Night mode is forced before super.onCreate so the delegate applies light mode during
        // setup rather than recreating the activity afterwards.
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)
        super.onCreate(savedInstanceState)

        binding = ActivityPianoBinding.inflate(layoutInflater)
        // Both helper bindings bind to the same root, so their keys and audio controls must be
        // views inside the inflated layout, found by id.
        pianoBinding = LayoutPianoNoteBinding.bind(binding.root)
        audioBinding = LayoutMediaAudioBinding.bind(binding.root)
        setContentView(binding.root)

        initView()
        handleEvent()
    }

    override fun onResume() {
        super.onResume()

        // This runs on every resume, so a banner is requested again each time the activity returns
        // to the foreground.
        loadBannerAds()
    }

    private fun loadBannerAds() {
        if (AdsManager.isShowBannerAdsPiano) {
            AdsManager.loadBannerAds(this, binding.tplQcPiano, getString(com.cyrivia.ads.R.string.piano_app_banner_piano_id))
        }
    }

}
