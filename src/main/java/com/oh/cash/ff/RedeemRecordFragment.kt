/*
 * Shows the redeem record list through AbsListFragment, which takes its view model from
 * createViewModel and its row adapter from getAdapter.
 */
package com.oh.cash.ff

import com.by.libcommon.base.AbsListFragment
import com.by.libcommon.base.BaseAdapter
import com.by.libcommon.http.bean.RedeemRecordBean
import com.oh.cash.R
import com.oh.cash.adapter.RedeemRecordAdapter
import com.oh.cash.databinding.AdapterRedeemRecordBinding
import com.oh.cash.model.RedeemRecordModel

class RedeemRecordFragment(var darkMode: Boolean = false)  : AbsListFragment<RedeemRecordBean, RedeemRecordModel,AdapterRedeemRecordBinding>() {

    override fun createViewModel(): RedeemRecordModel {
        return RedeemRecordModel()
    }


    /**
     * ViewModel创建完毕
     */
    override fun modelCreated() {
        // Sets the text the loading view shows when there are no records.
        binding.loading?.setTvNoData(getString(R.string.no_data))
    }

    /**
     * Each time the adapter invokes its callback, a showReviewstatus event is sent for redeemPage.
     */
    override fun getAdapter(): BaseAdapter<RedeemRecordBean, AdapterRedeemRecordBinding> = RedeemRecordAdapter(requireActivity()) {
        mViewModel?.buryingPoint("redeemPage","showReviewstatus","")
    }
}
