/*
 * The home screen. It inflates its binding, asks the host MainActivity to set up the premium and
 * sale views, and wires each card to open a screen through MainActivity.openActivity. onResume
 * clears the piano click guard, shows or hides the sale and premium views from BillingHelper's
 * upgrade state, and loads a native ad into the template. The binding and the isClicked flag are
 * shared by the click handlers and onResume.
 */
package com.cyrivia.pianoapp.fragment.main

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.ViewGroup

import androidx.fragment.app.Fragment

import com.cyrivia.ads.AdsManager
import com.cyrivia.ads.R
import com.cyrivia.ads.billing.BillingHelper
import com.cyrivia.pianoapp.activity.DrumsetActivity
import com.cyrivia.pianoapp.activity.GuitarActivity
import com.cyrivia.pianoapp.activity.LessonPlaylistActivity
import com.cyrivia.pianoapp.activity.MainActivity
import com.cyrivia.pianoapp.activity.PianoActivity
import com.cyrivia.pianoapp.activity.SaxophoneActivity
import com.cyrivia.pianoapp.activity.ThemeActivity
import com.cyrivia.pianoapp.databinding.FragmentHomeBinding

class HomeFragment : Fragment() {
    /**
     * Assigned in onCreateView. Every other member reads it, so none of them may run before
     * onCreateView.
     */
    private lateinit var _bd: FragmentHomeBinding
    /**
     * Only the piano card checks this guard. It is set on the first tap and cleared only in
     * onResume.
     */
    private var isClicked = false

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        _bd = FragmentHomeBinding.inflate(inflater, container, false)

        // Both calls use _bd, so they must come after the inflate above.
        initData()
        handleEvent()

        return _bd.root
    }

    private fun loadNativeAds() {
        AdsManager.loadNativeAds(
            context = requireContext(),
            _bd.myTemplate,
            R.string.piano_app_native_main_id
        )
    }

    /**
     * This casts the host to MainActivity, so hosting the fragment in any other activity throws
     * ClassCastException.
     */
    private fun initData() {
        (context as MainActivity).initPremiumRecommend(_bd.icPremium)
        (context as MainActivity).initPopupSaleSmall(_bd.icSale)
    }

    private fun handleEvent() {
        _bd.cvPiano.setOnClickListener {
            // With two quick taps, the first sets the flag and opens the piano screen. The second
            // sees true and does nothing until this fragment resumes again.
            if (!isClicked) {
                isClicked = true
                (context as MainActivity).openActivity(PianoActivity())
            }
        }

        _bd.cvGuitar.setOnClickListener {
            (context as MainActivity).openActivity(GuitarActivity())
        }
        _bd.cvDrumset.setOnClickListener {
            (context as MainActivity).openActivity(DrumsetActivity())
        }
        _bd.cvSaxophone.setOnClickListener {
            (context as MainActivity).openActivity(SaxophoneActivity())
        }

        _bd.cvThemes.setOnClickListener {
            (context as MainActivity).openActivity(ThemeActivity())
        }

        _bd.cvPlaylist.setOnClickListener {
            (context as MainActivity).openActivity(LessonPlaylistActivity())
        }
    }

    override fun onResume() {
        super.onResume()
        isClicked = false
        // One value serves both views. If the user is upgraded, both are GONE; otherwise both are
        // VISIBLE. Because this runs on every resume, a purchase made on another screen shows up
        // on return.
        val upgrade = if (BillingHelper.isUpgraded())  GONE else VISIBLE
        _bd.icSale.root.visibility= upgrade
        _bd.icPremium.root.visibility = upgrade
        // The ad is requested on every resume, not once in onCreateView.
        loadNativeAds()
    }
}
