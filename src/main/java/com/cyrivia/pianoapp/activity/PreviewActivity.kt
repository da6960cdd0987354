/*
 * Shows a full-screen preview of one theme and lets the user apply it. The theme arrives as the
 * "themeID" int extra and Glide loads it as an image resource into the preview. On Apply, the same
 * value goes to the shared SaveViewModel and to PreferencesManager; then this screen closes and a
 * success screen opens with the value. onCreate must call initData before handleEvent, because the
 * click handlers use the fields that initData sets. Each onResume refreshes the sale popup and the
 * native ad.
 */
package com.cyrivia.pianoapp.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.bumptech.glide.Glide
import com.cyrivia.ads.AdsManager
import com.cyrivia.ads.billing.BillingHelper
import com.cyrivia.pianoapp.databinding.ActivityPreviewBinding
import com.cyrivia.pianoapp.other.PreferencesManager
import com.cyrivia.pianoapp.other.SaveViewModel
import com.cyrivia.pianoapp.other.SharedViewModelFactory

class PreviewActivity : BaseActivity() {
    /**
     * Stays -1 if the intent carries no "themeID" extra, and that -1 is then used unchanged for
     * the preview and for Apply.
     */
    private var themeID: Int = -1
    private lateinit var preferencesManager: PreferencesManager
    private lateinit var binding: ActivityPreviewBinding
    private lateinit var vModel: SaveViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityPreviewBinding.inflate(layoutInflater)
        setContentView(binding.root)

        initData()
        handleEvent()
    }

    override fun onResume() {
        super.onResume()
        // This check runs on every resume rather than once in onCreate, so the sale popup is
        // hidden when the user comes back from the premium screen after upgrading.
        binding.icSale.root.visibility =
            if (BillingHelper.isUpgraded()) View.GONE else View.VISIBLE
        loadNativeAds()
    }

    private fun initData() {
        initPopupSaleSmall(binding.icSale)
        preferencesManager = PreferencesManager(this)
        vModel = ViewModelProvider(
            this,
            SharedViewModelFactory(this)
        )[SaveViewModel::class.java]
        themeID = intent.getIntExtra("themeID", -1)
        Glide.with(this)
            .load(themeID)
            .into(binding.ivPreview)


    }


    private fun handleEvent() {
        binding.imgBackTheme.setOnClickListener {
            finish()
        }
        binding.imgIcPremium.setOnClickListener {
            startActivity(Intent(this, PremiumActivity::class.java))
        }

        // finish() only marks this activity to close, so the startActivity call after it still
        // uses this activity as its context.
        binding.cvApply.setOnClickListener {
            vModel.selectNumberTheme(themeID)
            preferencesManager.saveTheme(themeID)
            finish()
            val intent = Intent(this, SuccessThemeActivity::class.java)
            intent.putExtra("themeID", themeID)
            startActivity(intent)
        }
    }

    private fun loadNativeAds() {
        AdsManager.loadNativeAds(
            this,
            binding.myTemplate,
            com.cyrivia.ads.R.string.piano_app_native_preview_id
        )
    }

}
