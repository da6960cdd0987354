/*
 * Shows a full-screen success screen with hidden system bars and three buttons. Two buttons just
 * close it, and the third opens MainActivity with the record tab requested.
 */
package com.cyrivia.pianoapp.activity

import android.content.Intent
import android.os.Bundle
import androidx.core.view.ViewCompat
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat
import com.cyrivia.pianoapp.databinding.ActivitySuccessBinding

class SuccessActivity : BaseActivity() {

    private lateinit var binding: ActivitySuccessBinding
    private var fragmentToOpen = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySuccessBinding.inflate(layoutInflater)
        setContentView(binding.root)
        handleEvent()

        val insetsController = WindowCompat.getInsetsController(window, window.decorView)
        insetsController.systemBarsBehavior =
            WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE

        // The bars are hidden again on every insets pass, and the swipe behavior above shows them
        // only briefly.
        ViewCompat.setOnApplyWindowInsetsListener(window.decorView) { v, insets ->
            insetsController.hide(WindowInsetsCompat.Type.systemBars())
            ViewCompat.onApplyWindowInsets(v, insets)
        }
    }

    private fun handleEvent() {
        // Stores the "type" extra, which defaults to 0 when absent.
        fragmentToOpen = intent.getIntExtra("type", 0)
        binding.btnNewrecord.setOnClickListener {
            finish()
        }

        binding.imgCloseRecord.setOnClickListener {
            finish()
        }

        binding.btnGotoMyRecord.setOnClickListener {
            // The intent carrying the isSwitchToRecordTab flag is handed to showAds.
            // finishAffinity then closes this activity and every activity below it in the task.
            val intent = Intent(this, MainActivity::class.java).apply {
                putExtra("isSwitchToRecordTab", true)
            }
            showAds(intent)
            finishAffinity()
        }
    }
}
