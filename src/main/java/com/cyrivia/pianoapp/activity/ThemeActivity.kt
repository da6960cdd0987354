/*
 * Shows a two-column grid of fourteen theme drawables and opens PreviewActivity with the chosen
 * one. onCreate inflates the binding and creates PreferencesManager. initView then wires the view
 * model, adapter and optional demo background, and handleEvent adds the back and premium buttons.
 * Each resume refreshes the sale badge and the native ad.
 */
package com.cyrivia.pianoapp.activity

import android.content.Intent
import android.content.res.Resources
import android.os.Bundle
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import com.bumptech.glide.Glide
import com.cyrivia.ads.AdsManager
import com.cyrivia.ads.billing.BillingHelper
import com.cyrivia.pianoapp.R
import com.cyrivia.pianoapp.adapter.ThemeAdapter
import com.cyrivia.pianoapp.adapter.ThemeAdapter.ThemeClick
import com.cyrivia.pianoapp.databinding.ActivityThemeBinding
import com.cyrivia.pianoapp.other.PreferencesManager
import com.cyrivia.pianoapp.other.SaveViewModel
import com.cyrivia.pianoapp.other.SharedViewModelFactory

class ThemeActivity : BaseActivity(), ThemeClick {
    companion object{
        /**
         * The key under which onThemeClick passes the chosen drawable id.
         */
        const val THEME_ID = "themeID"
    }
    private lateinit var binding : ActivityThemeBinding
    private lateinit var mAdapter: ThemeAdapter
    private lateinit var vModel: SaveViewModel
    private lateinit var preferencesManager: PreferencesManager
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityThemeBinding.inflate(layoutInflater)
        setContentView(binding.root)
        preferencesManager = PreferencesManager(this)
        initView()
        handleEvent()
    }


    override fun onResume() {
        super.onResume()
        // The badge is recomputed on every resume, so it hides once BillingHelper reports an
        // upgrade.
        binding.icSale.root.isVisible = !BillingHelper.isUpgraded()
        AdsManager.loadNativeAds(
            this,
            binding.myTemplate,
            com.cyrivia.ads.R.string.piano_app_native_theme_id
        )
    }

    private fun handleEvent(){
        binding.imgBackTheme.setOnClickListener{
            finish()
        }
        binding.imgIcPremium.setOnClickListener {
            startActivity(Intent(this, PremiumActivity::class.java))
        }
    }

    private fun initView(){
        vModel = ViewModelProvider(this, SharedViewModelFactory(this)).get(SaveViewModel::class.java)

        // 0 is the default when the extra is missing, and it skips loading a demo background
        // below.
        val demoImageId = intent.getIntExtra("number", 0)
        mAdapter = ThemeAdapter(getThemeList())
        binding.rclTheme.adapter = mAdapter
        // Clicks arrive through a static field on ThemeAdapter, so this assignment replaces
        // whatever activity registered before.
        ThemeAdapter.mthemeclick = this
        binding.rclTheme.layoutManager = GridLayoutManager(this, 2)
        if(demoImageId != 0){
            try {
                Glide.with(this)
                    .load(demoImageId)
                    .into(binding.imgBgThemeDemo)
            }catch (e : Resources.NotFoundException){
                e.printStackTrace()
            }
        }
        initPopupSaleSmall(binding.icSale)
    }

    /**
     * The adapter receives these drawable ids in this order, which sets their grid positions.
     */
    private fun getThemeList() : List<Int>{
        return listOf(
            R.drawable.theme_01,
            R.drawable.theme_02,
            R.drawable.theme_03,
            R.drawable.theme_04,
            R.drawable.theme_05,
            R.drawable.theme_06,
            R.drawable.theme_07,
            R.drawable.theme_08,
            R.drawable.theme_09,
            R.drawable.theme_10,
            R.drawable.theme_11,
            R.drawable.theme_12,
            R.drawable.theme_13,
            R.drawable.theme_14
        )
    }

    override fun onThemeClick(theme: Int) {
        val intent = Intent(this, PreviewActivity::class.java)
        // The drawable id is passed as an Int extra.
        intent.putExtra(THEME_ID,theme)
        startActivity(intent)
    }

}
