/*
 * Sets up a two-tab record screen. setTab creates the task and redeem fragments only when they are
 * missing, pairs them with localized titles and binds them to the ViewPager and TabLayout.
 * Fragments stay on the model, so repeated calls reuse them, and a page listener keeps track of
 * the selected tab.
 */
package com.oh.cash.model

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager.widget.ViewPager

import com.by.libcommon.R
import com.by.libcommon.base.BaseViewModel
import com.by.libcommon.base.MyPagerAdapter
import com.by.libcommon.utils.ZToast
import com.oh.cash.databinding.ActRecordBinding
import com.oh.cash.ff.RedeemRecordFragment
import com.oh.cash.ff.TaskRecordFragment

import java.util.ArrayList

class RecordModel : BaseViewModel() {

    var taskRecordFragment: TaskRecordFragment? = null
    var redeemRecordFragment: RedeemRecordFragment? = null
    var mFragment = ArrayList<Fragment>()
    var titleList = ArrayList<String>()
    var lastPositon = 0

    fun setTab(requireContext: FragmentActivity, binding: ActRecordBinding?) {
        if (taskRecordFragment == null) taskRecordFragment = TaskRecordFragment()
        if (redeemRecordFragment == null) redeemRecordFragment = RedeemRecordFragment()
        // Titles are cleared and rebuilt on each call, so a second call still yields 2 titles,
        // which matches the 2 retained fragments in the size check below.
        titleList.clear()
        titleList.add(requireContext.getString(R.string._Task_))
        titleList.add(requireContext.getString(R.string._Redeem_))
        if (mFragment.size < 2) {
            //防止重复添加
            mFragment.add(taskRecordFragment!!)
            mFragment.add(redeemRecordFragment!!)
        }
        if (titleList.size != mFragment.size) {
            ZToast.showToast(requireContext, "eeor")
            requireContext.finish()
            return
        }
        // Stops the ViewPager from saving and restoring its own view state.
        binding?.viewPager?.isSaveEnabled = false
        binding?.viewPager?.adapter = MyPagerAdapter(mFragment, titleList, requireContext.supportFragmentManager)
        binding?.tabLayout?.setupWithViewPager(binding.viewPager)

        binding?.viewPager?.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            }

            override fun onPageSelected(position: Int) {
                lastPositon = position
                // Only page 1, the redeem tab, sends the tracking event, while selecting page 0
                // just updates lastPositon.
                if (lastPositon == 1) {
                    buryingPoint("redeemPage", "clickRecord", "")
                }
            }

            override fun onPageScrollStateChanged(state: Int) {}
        })
    }
}
