/*
 * Shows a swipeable carousel of styles for piano, guitar or drum, picked by the "name" extra, and
 * returns the chosen style to the calling activity. initView builds two lists: one for display,
 * which may have an ads entry inserted, and one without ads. onStyleSelector looks up the tapped
 * item in the ad-free list. It then sends back that index and a lowercase, underscore-joined name
 * through setResult before closing. The adapter reaches this activity through a listener stored on
 * the StyleAdapter class, which onDestroy clears.
 */
package com.cyrivia.pianoapp.activity

import android.content.Intent
import android.os.Bundle
import android.view.View.GONE
import android.view.View.VISIBLE
import androidx.appcompat.app.AppCompatDelegate
import androidx.cardview.widget.CardView
import androidx.core.view.ViewCompat
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager2.widget.CompositePageTransformer
import com.cyrivia.ads.AdsManager
import com.cyrivia.ads.billing.BillingHelper
import com.cyrivia.pianoapp.R
import com.cyrivia.pianoapp.adapter.StyleAdapter
import com.cyrivia.pianoapp.databinding.ActivityStyleBinding
import com.cyrivia.pianoapp.model.StyleModel
import com.cyrivia.pianoapp.other.SaveViewModel
import com.cyrivia.pianoapp.other.SharedViewModelFactory

class StyleActivity : BaseActivity(), StyleAdapter.styleselector {
    /**
     * Items the pager displays, possibly with the ads entry inserted, so its indices can differ
     * from the ad-free list.
     */
    private lateinit var mList: List<StyleModel>
    /**
     * Ad-free list of the same category, used only to turn a selected item into the position
     * returned to the caller.
     */
    private lateinit var mListNonAds : List<StyleModel>
    private lateinit var binding: ActivityStyleBinding
    private lateinit var mAdapter: StyleAdapter
    private lateinit var vModel: SaveViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Ẩn toàn bộ giao diện
        val windowInsetsController = WindowCompat.getInsetsController(window, window.decorView)
        // Hidden bars come back briefly on an edge swipe; the listener below hides them again each
        // time insets are dispatched.
        windowInsetsController.systemBarsBehavior = WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
        ViewCompat.setOnApplyWindowInsetsListener(window.decorView) { view, insets ->
            windowInsetsController.hide(WindowInsetsCompat.Type.systemBars())
            ViewCompat.onApplyWindowInsets(view, insets)
        }

        // This sets the night mode for the whole app, not only this screen, and runs before the
        // layout is inflated.
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)
        binding = ActivityStyleBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initView()
        handleEvent()
    }

    private fun getTypeStyle(): String {
        // When the extra is absent, getStringExtra gives null and Kotlin's toString turns it into
        // "null", so the drum list is loaded and the title reads "null".
        return intent.getStringExtra("name").toString()
    }

    private fun initView() {
        val name = getTypeStyle()
        binding.tvNameStyle.text = name

        vModel = ViewModelProvider(this, SharedViewModelFactory(this)).get(SaveViewModel::class.java)
        // Keeping three pages each side and turning off clipping lets neighbouring pages be drawn
        // beyond the pager's bounds, so the carousel shows its side cards.
        binding.viewpager2.offscreenPageLimit = 3
        binding.viewpager2.clipChildren = false
        binding.viewpager2.clipToPadding = false

        val compositePageTransformer = CompositePageTransformer().apply {
            // position is 0 for the centred page and ±1 one page away. At 0, r = 1, scaleY = 1.05
            // and the apply card shows; at 0.5, r = 0.5 and scaleY = 0.95; at 1, scaleY = 0.85.
            // Pages further out keep shrinking, since r goes negative.
            addTransformer { page, position ->
                val r: Float = 1 - kotlin.math.abs(position)
                val percent = if (position <= -1 || position >= 1) 0.6f else r
                page.scaleY = 0.85f + r * 0.2f
                val cvApply = page.findViewById<CardView?>(R.id.cvApply)
                // percent equals 1 only when position is exactly 0, so the apply card appears only
                // on a fully settled centre page and disappears during any swipe.
                cvApply?.visibility = if (percent == 1f) VISIBLE else GONE

            }
        }

        binding.viewpager2.setPageTransformer(compositePageTransformer)

        // Load the list based on name
        mList = when (name) {
            "Piano" -> if (AdsManager.isShowNativeAds && !BillingHelper.isUpgraded()) insertAds(getListStylePiano(),
                StyleModel(0,"ads"),2)
            else getListStylePiano()
            "Guitar" -> if (AdsManager.isShowNativeAds && !BillingHelper.isUpgraded()) insertAds(getListStyleGuitar(),
                StyleModel(0,"ads"),2)
            else getListStyleGuitar()
            else -> if (AdsManager.isShowNativeAds && !BillingHelper.isUpgraded()) insertAds(getListStyleDrum(),
                StyleModel(0,"ads"),2)
            else getListStyleDrum()
        }

        // Load the list based on name
        mListNonAds = when (name) {
            "Piano" -> getListStylePiano()
            "Guitar" -> getListStyleGuitar()
            else -> getListStyleDrum()
        }

        // mList and mListNonAds come from separate calls to the list builders, so they hold
        // different StyleModel instances. Finding a tapped item later therefore depends on
        // StyleModel's equality, not identity.
        mAdapter = StyleAdapter(this, mList, name, vModel)
        binding.viewpager2.adapter = mAdapter
        // This is set on the adapter class, not on the instance, so it points to whichever
        // activity last ran initView, until that activity is destroyed.
        StyleAdapter.mClickListener = this
        binding.indicator.attachToPager(binding.viewpager2)
        initPopupSaleSmall(binding.icSale)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Lets go of the shared listener, unless a newer StyleActivity has taken it.
        if (StyleAdapter.mClickListener === this) StyleAdapter.mClickListener = null
    }

    override fun onResume() {
        super.onResume()
        // This is re-checked on every resume, so an upgrade made while the activity was paused
        // hides the sale icon on return.
        binding.icSale.root.visibility = if (BillingHelper.isUpgraded()) GONE else VISIBLE
    }

    private fun handleEvent() {
        binding.imgBackStyle.setOnClickListener {
            // No result is set here, so the caller receives RESULT_CANCELED.
            this.finish()
        }
    }

    /**
     * The order here sets the position returned to the caller and the derived drawable name, so
     * reordering or renaming entries changes what the caller receives. There are 38 entries.
     */
    private fun getListStylePiano(): List<StyleModel> {
        val list = ArrayList<StyleModel>()
        list.add(StyleModel(R.drawable.anime_thumb, getString(R.string.txt_style_anime)))
        list.add(StyleModel(R.drawable.anime_2_thumb, getString(R.string.txt_style_anime_2)))
        list.add(StyleModel(R.drawable.anime_3_thumb, getString(R.string.txt_style_anime_3)))
        list.add(StyleModel(R.drawable.alient_thumb, getString(R.string.txt_style_alient)))
        list.add(StyleModel(R.drawable.car_thumb, getString(R.string.txt_style_car)))
        list.add(StyleModel(R.drawable.cat_thumb, getString(R.string.txt_style_cat)))
        list.add(StyleModel(R.drawable.cute_thumb, getString(R.string.txt_style_cute)))
        list.add(StyleModel(R.drawable.moto_thumb, getString(R.string.txt_style_moto)))
        list.add(StyleModel(R.drawable.moto_2_thumb, getString(R.string.txt_style_moto_2)))
        list.add(StyleModel(R.drawable.ocean_thumb, getString(R.string.txt_style_ocean)))
        list.add(StyleModel(R.drawable.ramadan_thumb, getString(R.string.txt_style_ramadan)))
        list.add(StyleModel(R.drawable.robot_thumb, getString(R.string.txt_style_robot)))
        list.add(StyleModel(R.drawable.roses_thumb, getString(R.string.txt_style_roses)))
        list.add(StyleModel(R.drawable.loving_thumb, getString(R.string.txt_style_loving)))
        list.add(StyleModel(R.drawable.kitten_paint_thumb, getString(R.string.txt_style_kitten_paint)))
        list.add(StyleModel(R.drawable.holographic_thumb, getString(R.string.txt_style_holographic)))
        list.add(StyleModel(R.drawable.game_thumb, getString(R.string.txt_style_game)))
        list.add(StyleModel(R.drawable.flower_paint_thumb, getString(R.string.txt_style_flower)))
        list.add(StyleModel(R.drawable.scenery_thumb, getString(R.string.txt_style_scenery)))
        list.add(StyleModel(R.drawable.scenery_2_thumb, getString(R.string.txt_style_scenery_2)))
        list.add(StyleModel(R.drawable.shimmery_thumb, getString(R.string.txt_style_shimmery)))
        list.add(StyleModel(R.drawable.shimmery_2_thumb, getString(R.string.txt_style_shimmery_2)))
        list.add(StyleModel(R.drawable.sport_thumb, getString(R.string.txt_style_sport)))
        list.add(StyleModel(R.drawable.sport_2_thumb, getString(R.string.txt_style_sport_2)))
        list.add(StyleModel(R.drawable.thumb_1, getString(R.string.txt_style_basic_1)))
        list.add(StyleModel(R.drawable.thumb_2, getString(R.string.txt_style_basic_2)))
        list.add(StyleModel(R.drawable.thumb_3, getString(R.string.txt_style_basic_3)))
        list.add(StyleModel(R.drawable.thumb_4, getString(R.string.txt_style_basic_4)))
        list.add(StyleModel(R.drawable.thumb_5, getString(R.string.txt_style_basic_5)))
        list.add(StyleModel(R.drawable.thumb_6, getString(R.string.txt_style_basic_6)))
        list.add(StyleModel(R.drawable.thumb_7, getString(R.string.txt_style_basic_7)))
        list.add(StyleModel(R.drawable.thumb_8, getString(R.string.txt_style_basic_8)))
        list.add(StyleModel(R.drawable.thumb_9, getString(R.string.txt_style_basic_9)))
        list.add(StyleModel(R.drawable.thumb_10, getString(R.string.txt_style_basic_10)))
        list.add(StyleModel(R.drawable.thumb_11, getString(R.string.txt_style_basic_11)))
        list.add(StyleModel(R.drawable.thumb_12, getString(R.string.txt_style_basic_12)))
        list.add(StyleModel(R.drawable.thumb_13, getString(R.string.txt_style_basic_13)))
        list.add(StyleModel(R.drawable.thumb_14, getString(R.string.txt_style_basic_14)))
        return list
    }
    /**
     * Five guitar styles; as with piano, the index in this list is the position returned.
     */
    private fun getListStyleGuitar(): List<StyleModel> {
        val list = ArrayList<StyleModel>()
        list.add(StyleModel(R.drawable.thumb_guitar_1, getString(R.string.txt_style_acoustic)))
        list.add(StyleModel(R.drawable.thumb_guitar_2, getString(R.string.txt_style_folk)))
        list.add(StyleModel(R.drawable.thumb_guitar_3, getString(R.string.txt_style_country)))
        list.add(StyleModel(R.drawable.thumb_guitar_4, getString(R.string.txt_style_jazz)))
        list.add(StyleModel(R.drawable.thumb_guitar_5, getString(R.string.txt_style_disco)))
        return list
    }

    /**
     * Five drum styles, also used for any name other than "Piano" or "Guitar", including the
     * "null" name from a missing extra.
     */
    private fun getListStyleDrum(): List<StyleModel> {
        val list = ArrayList<StyleModel>()
        list.add(StyleModel(R.drawable.thumb_drum_1, getString(R.string.txt_vibrant_day)))
        list.add(StyleModel(R.drawable.thumb_drum_2, getString(R.string.txt_hot_chilli)))
        list.add(StyleModel(R.drawable.thumb_drum_3, getString(R.string.txt_darker_side)))
        list.add(StyleModel(R.drawable.thumb_drum_4, getString(R.string.txt_street_vibe)))
        list.add(StyleModel(R.drawable.thumb_drum_5, getString(R.string.txt_concert_night)))
        return list

    }
    override fun onStyleSelector(styleModel: StyleModel) {
        val returnIntent = Intent()
        // The index is taken from the ad-free list, so ads inserted into the displayed list do not
        // shift the returned position.
        val position = mListNonAds.indexOf(styleModel)
        // When the item is not found, for example an entry that matches nothing in mListNonAds, no
        // result is set and the activity stays open.
        if (position != -1) {
            val stylePiano = convertToDrawableName(styleModel.name)
            returnIntent.putExtra("position", position)
            returnIntent.putExtra("namepiano", stylePiano)
            setResult(RESULT_OK, returnIntent)
            // Going back finishes the activity, and the result set above is delivered to the
            // caller.
            onBackPressed()
        }
    }


    /**
     * Splits on single spaces and joins all words with "_" in lowercase: "Kitten Paint" gives
     * "kitten_paint", "Anime 2" gives "anime_2" and "Cute" gives "cute". A double space yields an
     * empty word, so "A  B" gives "a__b".
     */
    private fun convertToDrawableName(input: String): String {
        val words = input.split(" ")
        return if (words.size >= 2) {
            val part1 = words[0].lowercase()
            val part2 = words.subList(1, words.size).joinToString("_").lowercase()
            "${part1}_$part2"
        } else {
            input.lowercase()
        }
    }
}
