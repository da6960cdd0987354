/*
 * Supplies the four pages of a ViewPager2. Position 1 is MyRecordFragment, position 2 is
 * SettingFragment, and positions 0 and 3 each get a new HomeFragment.
 */
package com.cyrivia.pianoapp.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.cyrivia.pianoapp.fragment.main.HomeFragment
import com.cyrivia.pianoapp.fragment.main.MyRecordFragment
import com.cyrivia.pianoapp.fragment.main.SettingFragment

class MainViewPagerAdapter(fragmentManager: FragmentManager, lifecycle: Lifecycle) :
	FragmentStateAdapter(fragmentManager, lifecycle) {
	
	override fun getItemCount(): Int {
		return 4
	}
	
	
	override fun createFragment(position: Int): Fragment {
		return when (position) {
			1 -> {
				MyRecordFragment()
			}
			2 -> {
				SettingFragment()
			}
			
			else -> {
				// Every position other than 1 and 2, including 0 and 3, falls through to here.
				HomeFragment()
			}
		}
	}
}
