/*
 * Lets the user pick an app language from a fixed list and then moves on to the next screen, with
 * an ad shown on the way. onCreate runs three steps in order. initLayout sets the screen style,
 * initView builds the list and preselects the saved language, and handleEvents wires up the
 * confirm button. mPosCheck holds the chosen row. The adapter callback changes it and the confirm
 * button reads it. On confirm, the code stores the language code and flag through SharePref,
 * applies the language, and opens IntroActivity the first time or MainActivity on later visits.
 */
package com.cyrivia.pianoapp.activity

import android.content.Intent
import android.graphics.Color
import android.graphics.PorterDuff
import android.os.Bundle
import android.view.View

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager

import com.cyrivia.ads.AdsManager
import com.cyrivia.ads.utils.SharePref
import com.cyrivia.pianoapp.R
import com.cyrivia.pianoapp.adapter.LanguageAdapter
import com.cyrivia.pianoapp.databinding.ActivityLanguageBinding
import com.cyrivia.pianoapp.model.Country
import com.cyrivia.pianoapp.utils.Constants
import com.cyrivia.pianoapp.utils.MySharePreference

class LanguageActivity : BaseActivity(), LanguageAdapter.OnItemLanguageListener {
    private lateinit var binding: ActivityLanguageBinding
    /**
     * Index into mLanguages of the selected row; initView always leaves it inside 0 until
     * mLanguages.size.
     */
    var mPosCheck = 0
    private lateinit var mLanguages: ArrayList<Country>
    private lateinit var mItemLanguageAdapter: LanguageAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityLanguageBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initLayout()
        initView()
        handleEvents()
    }

    override fun onResume() {
        super.onResume()
        // Runs on every return to the foreground, so the native ad reloads each time; it uses the
        // template type that initLayout set earlier in onCreate.
        AdsManager.loadNativeAds(this, binding.myTemplate, com.cyrivia.ads.R.string.piano_app_native_language_id)
    }

    private fun initLayout() {
        // Only the value 0 picks the first style; any other value falls through to the second.
        if (Constants.languageScreen == 0) {
            languageScreen1()
        } else {
            languageScreen2()
        }
    }

    private fun languageScreen1() {
        val bgSelect = ContextCompat.getColor(this@LanguageActivity, R.color.bg_theme_ver_5)
        binding.viewBg.visibility = View.VISIBLE
        window.statusBarColor = bgSelect
        binding.imgSelectLanguage.setColorFilter(ContextCompat.getColor(this@LanguageActivity,
            R.color.orange_ver_5), PorterDuff.Mode.SRC_IN)
        binding.myTemplate.setTemplateType(com.cyrivia.ads.R.layout.gnt_medium_template_view_new_format)
    }

    private fun languageScreen2() {
        val bgSelect2 = Color.parseColor("#FFFFFF")
        binding.viewBg.visibility = View.GONE
        window.statusBarColor = bgSelect2
        binding.imgSelectLanguage.setColorFilter(Color.parseColor("#4D4D4D"), PorterDuff.Mode.SRC_IN)
        binding.myTemplate.setTemplateType(com.cyrivia.ads.R.layout.gnt_medium_template_view_new_format_2)
    }

    private fun initView() {
        // List order fixes each entry's position, and index 0 (English) is the fallback selection;
        // codes mix plain forms like "en" with region forms like "pt-rBR", and matching below is
        // exact string equality.
        mLanguages = ArrayList<Country>()
        mLanguages.add(Country(R.drawable.flag_uk, "English", "en"))
        mLanguages.add(Country(com.cyrivia.ads.R.drawable.ic_flag_korea, "Korean", "ko"))
        mLanguages.add(Country(R.drawable.ic_language_portugal, "Portuguese", "pt"))
        mLanguages.add(Country(R.drawable.flag_esp, "Spanish", "es"))
        mLanguages.add(Country(com.cyrivia.ads.R.drawable.ic_flag_japan, "Japanese", "ja"))
        mLanguages.add(Country(com.cyrivia.ads.R.drawable.ic_flag_germany, "German", "de"))
        mLanguages.add(Country(R.drawable.flag_polish, "Polish", "pl"))
        mLanguages.add(Country(R.drawable.flag_france, "French", "fr"))
        mLanguages.add(Country(R.drawable.flag_india, "Hindi", "hi"))
        mLanguages.add(Country(R.drawable.flag_thailand, "Thai", "th"))
        mLanguages.add(Country(R.drawable.flag_uae, "Arabic", "ar"))
        mLanguages.add(Country(com.cyrivia.ads.R.drawable.ic_flag_turkey, "Turkish", "tr"))
        mLanguages.add(Country(com.cyrivia.ads.R.drawable.ic_flag_china, "Chinese", "zh"))
        mLanguages.add(Country(com.cyrivia.ads.R.drawable.ic_flag_vietnam, "Vietnamese", "vi"))
        mLanguages.add(Country(com.cyrivia.ads.R.drawable.ic_flag_russia, "Russian", "ru-RU"))
        mLanguages.add(Country(com.cyrivia.ads.R.drawable.ic_flag_brazil, "Brazil", "pt-rBR"))
        mLanguages.add(Country(com.cyrivia.ads.R.drawable.ic_flag_indonesia, "Indonesia", "in"))
        mLanguages.add(Country(com.cyrivia.ads.R.drawable.ic_flag_bangladesh, "Bangladesh", "bn-rBD"))
        mLanguages.add(Country(com.cyrivia.ads.R.drawable.ic_flag_italy, "Italy", "it-rIT"))
        mLanguages.add(Country(com.cyrivia.ads.R.drawable.ic_flag_argentina, "Argentina", "es-rAR"))
        mLanguages.add(Country(com.cyrivia.ads.R.drawable.ic_flag_kazakhstan, "Kazakhstan", "kk"))
        mLanguages.add(Country(com.cyrivia.ads.R.drawable.ic_flag_nederland, "Netherlands", "nl-rNL"))
        mLanguages.add(Country(com.cyrivia.ads.R.drawable.ic_flag_ukraine, "Ukraine", "uk"))

        // Preselect the saved language, falling back to the first entry
        mPosCheck = -1
        for ((index, data) in mLanguages.withIndex()) {
            // Example: a saved code of "es" matches index 3, so mPosCheck becomes 3; a saved code
            // not in the list leaves mPosCheck at -1.
            if (data.locale == SharePref.getLanguageCode(applicationContext)) {
                mPosCheck = index
                break
            }
        }
        // A -1 left by a failed search becomes 0, so English is preselected.
        if (mPosCheck < 0 || mPosCheck >= mLanguages.size) {
            mPosCheck = 0
        }
        mItemLanguageAdapter = LanguageAdapter(this, mLanguages, this)
        binding.rvLanguage.apply {
            layoutManager = LinearLayoutManager(this@LanguageActivity)
            adapter = mItemLanguageAdapter
        }
    }

    override fun onItemLanguageClick(position: Int) {
        // Stores the position the adapter passes in, with no bounds check here.
        mPosCheck = position
        // Redraws every row, so the old and new selected rows both refresh.
        mItemLanguageAdapter.notifyDataSetChanged()
    }

    private fun handleEvents() {
        binding.imgSelectLanguage.setOnClickListener {
            SharePref.setIsSetLanguage(this)
            // Code and flag icon both come from the same mPosCheck entry; setLanguageForApp runs
            // after they are saved.
            SharePref.setLanguageCode(mLanguages[mPosCheck].locale, this)
            SharePref.setCurrentFlag(mLanguages[mPosCheck].icon, this)
            SharePref.setLanguageForApp(this)
            if (MySharePreference(this).getValueBoolean("LanguageScreenOpened")) {
                showAds(Intent(this, MainActivity::class.java), false, true)
            } else {
                showAds(Intent(this, IntroActivity::class.java), false, true)
            }
            // Written on every confirm, so the flag stays true from the first confirm onward.
            MySharePreference(this).setValueBoolean("LanguageScreenOpened", true)
        }
    }
}
