/*
 * Shows a preview of the chosen theme with a sale popup and a native ad, and links to home or one
 * of three instrument screens. The preview image comes from the "themeID" extra. The popup's
 * visibility and the ad are refreshed on every resume. Every navigation button builds its Intent
 * through start.
 */
package com.cyrivia.pianoapp.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import com.bumptech.glide.Glide
import com.cyrivia.ads.AdsManager
import com.cyrivia.ads.R
import com.cyrivia.ads.billing.BillingHelper
import com.cyrivia.pianoapp.databinding.ActivitySuccess2Binding

class SuccessThemeActivity : BaseActivity() {

    private lateinit var binding: ActivitySuccess2Binding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySuccess2Binding.inflate(layoutInflater)
        setContentView(binding.root)
        initData()
        handleEvent()
    }

    override fun onResume() {
        super.onResume()
        // Rechecked on every resume, so the sale popup hides once BillingHelper reports the user
        // as upgraded.
        binding.icSale.root.visibility = if (BillingHelper.isUpgraded()) View.GONE else View.VISIBLE
        loadNativeAds()
    }

    private fun loadNativeAds() {
        // R here is the ads library's, so the native ad unit id string comes from that library.
        AdsManager.loadNativeAds(this, binding.myTemplate, R.string.piano_app_native_success_theme_id)
    }

    private fun initData() {
        // Glide loads themeID as a resource id; it falls back to 0 when the extra is missing.
        val idTheme = intent.getIntExtra("themeID", 0)
        Glide.with(this).load(idTheme).into(binding.ivPreview)
        initPopupSaleSmall(binding.icSale)
    }

    private fun handleEvent() {
        binding.imgBackTheme.setOnClickListener {
            finish()
        }

        binding.ivHome.setOnClickListener {
            // Home uses finishAffinity to clear the whole task, so Back will not return here. The
            // instrument buttons below finish only this screen.
            start(MainActivity())
            finishAffinity()
        }

        binding.cvPiano.setOnClickListener {
            start(PianoActivity())
            finish()
        }

        binding.cvGuitar.setOnClickListener {
            start(GuitarActivity())
            finish()
        }

        binding.cvDrumset.setOnClickListener {
            start(DrumsetActivity())
            finish()
        }
    }

    private fun start(activity: Activity) {
        // Only the instance's class is used, to build an explicit Intent.
        startActivity(Intent(this, activity.javaClass))
    }
}
