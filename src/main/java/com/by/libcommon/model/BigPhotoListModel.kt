/*
 * Drives a full-screen photo pager. setUi turns each non-empty photo string into a
 * PhotoSeeFragment and puts them in a ViewPager through PhotoFragmentAdapter. It keeps the page
 * indicator text and currentItem in step with the selected page. The adapter shows and hides
 * fragments with its own transactions rather than letting the pager remove them.
 */
package com.by.libcommon.model

import android.annotation.SuppressLint
import android.app.Activity
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import androidx.viewpager.widget.ViewPager

import com.by.libcommon.R
import com.by.libcommon.act.PhotoSeeFragment
import com.by.libcommon.base.BaseViewModel
import com.by.libcommon.databinding.ActivityBigPhotoListBinding

import java.util.ArrayList

class BigPhotoListModel : BaseViewModel() {
    var currentItem = 0
    /**
     * Cleared on each setUi call before it is refilled, so calling setUi again does not duplicate
     * pages.
     */
    val fragmentList = mutableListOf<Fragment>()
    @SuppressLint("StringFormatMatches")
    fun setUi(
        mActivity: Activity,
        mDataBinding: ActivityBigPhotoListBinding,
        list: ArrayList<String?>,
        currentItem: Int,
        fm: FragmentManager
    ) {
        this.currentItem = currentItem
        fragmentList.clear()
        list.forEach {
            if (!it.isNullOrEmpty()) {
                fragmentList.add(PhotoSeeFragment.newInstance(it, false))
            }

        }
        val adapter = PhotoFragmentAdapter(fm, fragmentList)
        mDataBinding?.viewPager2?.adapter = adapter
        // The indicator is 1-based: currentItem 0 with 3 entries formats it with 1 and 3, and with
        // no entries it is hidden.
        if (list.size > 0) {
            mDataBinding?.tvPager?.text =
                String.format(mActivity.getString(R.string.indicator), currentItem + 1, list.size)
        } else {
            mDataBinding?.tvPager?.visibility = View.GONE
        }

        mDataBinding?.viewPager2?.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int,
            ) {
            }

            override fun onPageSelected(position: Int) {
                this@BigPhotoListModel.currentItem = position
                mDataBinding?.tvPager?.text =
                    String.format(mActivity.getString(R.string.indicator), position + 1, list.size)
            }

            override fun onPageScrollStateChanged(state: Int) {
            }

        })
        // Jumps to the requested page after the listener is attached, so onPageSelected updates
        // the indicator and currentItem if the page changes.
        mDataBinding?.viewPager2?.setCurrentItem(this@BigPhotoListModel.currentItem)
    }


    class PhotoFragmentAdapter(
        val fm: FragmentManager,
        val fragmentList: List<Fragment>
    ) :
        FragmentPagerAdapter(fm) {
        override fun getCount(): Int {
            return fragmentList.size
        }

        override fun getItem(position: Int): Fragment {
            return fragmentList[position]
        }

        /**
         * Hides the fragment instead of removing it, so it stays in the FragmentManager and keeps
         * its state while off screen.
         */
        override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
            val trx = fm.beginTransaction()
            trx.hide(fragmentList[position]).commit()
        }

        override fun instantiateItem(container: ViewGroup, position: Int): Fragment {
            // super.instantiateItem attaches or reuses the fragment, and the show transaction
            // undoes an earlier hide from destroyItem.
            val fragmentObject = super.instantiateItem(container, position) as Fragment
            val trx = fm.beginTransaction()
            trx.show(fragmentObject).commit()
            return fragmentObject
        }


    }
}
