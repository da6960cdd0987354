/*
 * Shows the get-started screen. Tapping start records in MySharePreference that the screen was
 * opened, opens PermissionActivity and finishes this activity. Meanwhile ivScan sweeps right by
 * the start button's width in a loop, visible during each 1.2 s pass and hidden during a 2 s pause
 * before the next pass.
 */
package com.cyrivia.pianoapp.activity

import android.content.Intent
import android.os.Bundle
import android.view.ViewTreeObserver
import android.view.animation.Animation
import android.view.animation.TranslateAnimation
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import com.cyrivia.pianoapp.R
import com.cyrivia.pianoapp.databinding.ActivityGetStartBinding
import com.cyrivia.pianoapp.utils.MySharePreference
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class GetStartActivity : AppCompatActivity() {

    lateinit var binding: ActivityGetStartBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityGetStartBinding.inflate(layoutInflater)
        setContentView(binding.root)
        window.statusBarColor = ContextCompat.getColor(this, R.color.bg_theme_ver_5)
        binding.cvStart.setOnClickListener {
            // The "GetStartScreenOpened" flag is written before navigating, and finish() removes
            // this screen from the back stack.
            MySharePreference(this).setValueBoolean("GetStartScreenOpened", true)
            startActivity(Intent(this,PermissionActivity::class.java))
            finish()
        }

        binding.ivScan.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                // runs once after layout, so the width of the start button is known
                binding.ivScan.viewTreeObserver.removeOnGlobalLayoutListener(this)
                // The sweep distance in pixels equals the button's measured width, so a 600 px
                // button gives a horizontal move from 0 to 600 px.
                val distance = binding.cvStart.width

                val animation: Animation = TranslateAnimation(
                    0f,  // fromXDelta
                    distance.toFloat(),  // toXDelta
                    0f,  // fromYDelta
                    0f
                )
                animation.duration = 1200
                animation.repeatMode = Animation.RESTART
                // repeatCount 0 means a single run; the looping comes from the end listener, which
                // starts the animation again.
                animation.repeatCount = 0
                animation.fillAfter = true
                animation.fillBefore = true
                animation.setAnimationListener(object : Animation.AnimationListener {
                    override fun onAnimationStart(animation: Animation?) {
                        binding.ivScan.alpha = 1f
                    }

                    override fun onAnimationEnd(animation: Animation?) {
                        // The image is hidden after each pass. The delay runs in lifecycleScope,
                        // which is cancelled when the activity is destroyed, so the loop stops
                        // with the screen.
                        binding.ivScan.alpha = 0f
                        lifecycleScope.launch {
                            delay(2000)
                            binding.ivScan.startAnimation(animation)
                        }
                    }

                    override fun onAnimationRepeat(animation: Animation?) {

                    }
                })
                binding.ivScan.startAnimation(animation)
            }
        })
    }
}
