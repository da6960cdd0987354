/*
 * Feeds a ViewPager2 exactly two pages: a KeyFragment at position 0 and a MicRecordFragment at
 * position 1.
 */
package com.cyrivia.pianoapp.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.cyrivia.pianoapp.fragment.KeyFragment
import com.cyrivia.pianoapp.fragment.MicRecordFragment

class MyRecordViewPagerAdapter(fragmentManager: FragmentManager, lifecycle: Lifecycle) :
    FragmentStateAdapter(fragmentManager, lifecycle) {

    /**
     * Any position other than 0 gets a MicRecordFragment.
     */
    override fun createFragment(position: Int): Fragment {
        return if (position == 0) {
            KeyFragment()
        } else {
            MicRecordFragment()
        }
    }

    override fun getItemCount(): Int {
        return 2
    }
}
