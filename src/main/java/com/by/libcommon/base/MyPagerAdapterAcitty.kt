/*
 * ViewPager2 adapter bound to an activity. createFragment returns the list's fragment at the
 * requested position and getItemCount is the list size, so positions 0 through size minus 1 are
 * valid.
 */
package com.by.libcommon.base

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

//viewpager2使用
class MyPagerAdapterAcitty(
    fragmentActivity: FragmentActivity,
    val mFragment: ArrayList<Fragment>
) :
    FragmentStateAdapter(fragmentActivity) {

    override fun createFragment(position: Int): Fragment {
        return mFragment[position]
    }

    override fun getItemCount(): Int {
        return mFragment.size
    }

}
