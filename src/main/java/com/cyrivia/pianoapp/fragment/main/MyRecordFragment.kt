/*
 * Shows two recording lists as pages of a ViewPager, with a tab for each. initData gives the pager
 * an adapter tied to this fragment's child fragment manager and lifecycle, then links the tab
 * layout to the pager so each tab gets a title by position. A native ad is loaded on every resume.
 */
package com.cyrivia.pianoapp.fragment.main

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment

import com.google.android.material.tabs.TabLayoutMediator
import com.cyrivia.ads.AdsManager
import com.cyrivia.ads.R
import com.cyrivia.pianoapp.adapter.MyRecordViewPagerAdapter
import com.cyrivia.pianoapp.databinding.FragmentMyRecordBinding

class MyRecordFragment : Fragment() {
    private lateinit var _bd: FragmentMyRecordBinding
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        _bd = FragmentMyRecordBinding.inflate(inflater, container, false)
        initData()
        handleEvent()
        return _bd.root
    }

    override fun onResume() {
        super.onResume()
        loadNativeAds()
    }

    private fun loadNativeAds() {
        AdsManager.loadNativeAds(requireContext(), _bd.myTemplate, R.string.piano_app_native_my_record_id)
    }

    private fun initData() {
        // Using childFragmentManager and the fragment's lifecycle ties the pages to this fragment
        // rather than to the activity.
        _bd.viewPager.adapter = MyRecordViewPagerAdapter(childFragmentManager, lifecycle)
        // The mediator calls this once per page when attached. The list is rebuilt on each call,
        // so position 0 gets the keyboard record title and position 1 the micro record title. A
        // position of 2 or more would fall outside the list.
        TabLayoutMediator(_bd.tabLayout, _bd.viewPager) { tab, position ->
            val tabLayoutTitle = mutableListOf<String>()
            if (tabLayoutTitle.isEmpty()) {
                tabLayoutTitle.add(getString(com.cyrivia.pianoapp.R.string.txt_keyboard_record))
                tabLayoutTitle.add(getString(com.cyrivia.pianoapp.R.string.txt_micro_record))
            }
            tab.text = tabLayoutTitle[position]
        }.attach()
    }

    private fun handleEvent() {

    }

}
