/*
 * Feeds a fixed list of fragments and titles to a classic ViewPager. When the pager instantiates a
 * page, its fragment is shown; when the pager destroys the item, the fragment is only hidden
 * rather than removed.
 */
package com.by.libcommon.base

import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter

/**
 * @Description viewpage适配器
 */
class MyPagerAdapter(
    var mFragment: ArrayList<Fragment>,
    var titlsList: ArrayList<String>,
    private val fm: FragmentManager
) : FragmentStatePagerAdapter(
    fm,
    BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT
) {


    override fun getItem(position: Int): Fragment {
        return mFragment[position]
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Fragment {
        val fragment =
            super.instantiateItem(container, position) as Fragment
        fm.beginTransaction().show(fragment).commitAllowingStateLoss()
        return fragment
    }

    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        // super.destroyItem is not called, so the fragment stays in the FragmentManager and is
        // shown again by instantiateItem.
        fm.beginTransaction().hide(`object` as Fragment).commitAllowingStateLoss()
    }

    override fun getCount(): Int {
        return mFragment.size
    }

    override fun getPageTitle(position: Int): CharSequence {
        // Positions past the end of titlsList get an empty title.
        if (position < titlsList.size) {
            return titlsList[position]
        }
        return ""
    }


    override fun getItemPosition(o: Any): Int {
        // POSITION_NONE makes notifyDataSetChanged treat every page as changed and rebuild it.
        return POSITION_NONE
    }

}
