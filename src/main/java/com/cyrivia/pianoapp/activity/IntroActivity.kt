/*
 * Shows a two-page intro pager with a native ad under it, and on the start button loads a
 * full-screen native ad, then opens GetStartActivity and records that the intro was seen. onCreate
 * inflates the binding, builds the pages, then wires the listeners. onResume loads the native ad
 * each time the screen returns. Page index 1 is treated as the last page by the ad callback, the
 * Next button and the page listener.
 */
package com.cyrivia.pianoapp.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.viewpager.widget.ViewPager
import com.cyrivia.ads.AdsManager
import com.cyrivia.ads.billing.BillingHelper
import com.cyrivia.pianoapp.R
import com.cyrivia.pianoapp.adapter.ImagePagerAdapter
import com.cyrivia.pianoapp.databinding.ActivityIntroBinding
import com.cyrivia.pianoapp.model.Intro
import com.cyrivia.pianoapp.utils.MySharePreference

class IntroActivity : BaseActivity() {

    /**
     * Set in onCreate before initView and handleEvents run, since both read views from it.
     */
    private lateinit var binding: ActivityIntroBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityIntroBinding.inflate(layoutInflater)
        setContentView(binding.root)

        initView()
        handleEvents()
    }

    override fun onResume() {
        super.onResume()
        loadNativeAds()
    }

    private fun loadNativeAds() {
        AdsManager.loadNativeAds(
            this, binding.myTemplate, com.cyrivia.ads.R.string.piano_app_native_intro_id
        ) {
            // The last intro page keeps the native ad hidden
            if (binding.viewpagerSplash.currentItem == 1) {
                binding.myTemplate.visibility = View.INVISIBLE
            }
        }
    }

    private fun initView() {
        window.statusBarColor = ContextCompat.getColor(this, R.color.bg_theme_ver_5)

        val listIntro = ArrayList<Intro>()

        listIntro.add(
            Intro(
                R.drawable.img_intro1,
                getString(R.string.txt_intro_1_content_1_new),
                getString(R.string.txt_intro_1_content_2_new)
            )
        )

        listIntro.add(
            Intro(
                R.drawable.img_intro2,
                getString(R.string.txt_intro_2_content_1_new),
                getString(R.string.txt_intro_2_content_2_new)
            )
        )

        // The index-1 checks in this class rely on these two entries.
        binding.viewpagerSplash.adapter = ImagePagerAdapter(this, listIntro)

        binding.dotsIndicator.setViewPager(binding.viewpagerSplash)
    }

    private fun handleEvents() {
        binding.tvStart.setOnClickListener {
            // Navigation happens only inside this callback, so nothing moves on until the ads code
            // invokes it.
            AdsManager.loadFullNativeAds(
                this,
                binding.myTemplateFull,
                com.cyrivia.ads.R.string.piano_app_full_native_intro_id
            ) {
                startActivity(Intent(this@IntroActivity, GetStartActivity::class.java))
                // The flag is written only when that callback runs.
                MySharePreference(this).setValueBoolean("IntroScreenOpened", true)
                finish()
            }
        }

        binding.btnNext.setOnClickListener {
            // Stops at index 1, where Next does nothing and the start button takes over.
            if (binding.viewpagerSplash.currentItem < 1) {
                binding.viewpagerSplash.currentItem = binding.viewpagerSplash.currentItem + 1
            }
        }

        binding.viewpagerSplash.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {
            }

            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
            }

            override fun onPageSelected(position: Int) {
                // For example, swiping to position 1 sets the start label and calls
                // visibleNativeAds(false), which hides the ad and shows tvStart when ads are
                // active.
                if (position == 1) {
                    binding.tvNextsplash.text = getString(R.string.txt_start)
                    visibleNativeAds(false)
                } else {
                    binding.tvNextsplash.text = resources.getString(R.string.txt_next)
                    visibleNativeAds(true)
                }
            }
        })
    }

    private fun visibleNativeAds(isVisible: Boolean) {
        if (AdsManager.isShowNativeAds && !BillingHelper.isUpgraded()) {
            binding.myTemplate.visibility = if (isVisible) View.VISIBLE else View.INVISIBLE
            binding.tvStart.visibility = if (isVisible) View.GONE else View.VISIBLE
            binding.tvNextsplash.visibility = if (isVisible) View.VISIBLE else View.GONE
        } else {
            binding.myTemplate.visibility = View.GONE
        }
    }
}
