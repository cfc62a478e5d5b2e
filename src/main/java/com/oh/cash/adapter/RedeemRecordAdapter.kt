/*
 * Fills redeem history rows from RedeemRecordBean items. When a record carries status tips, its
 * status text becomes tappable. A tap opens a PopManager popup showing the tip and also passes the
 * tip string to the owner's buryingLister. The Activity given to the constructor serves both as
 * the adapter context and as the host for that popup.
 */
package com.oh.cash.adapter

import android.annotation.SuppressLint
import android.app.Activity
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import android.view.View
import com.by.libcommon.base.BaseAdapter
import com.by.libcommon.http.bean.RedeemRecordBean
import com.by.libcommon.utils.CheckUtils
import com.by.libcommon.utils.PopManager
import com.oh.cash.R
import com.oh.cash.databinding.AdapterRedeemRecordBinding

class RedeemRecordAdapter(var context: Activity, var buryingLister: (String) -> Unit) :
    BaseAdapter<RedeemRecordBean, AdapterRedeemRecordBinding>(context) {


    override fun createVewHolder(
        parent: ViewGroup,
        viewType: Int
    ): CommonRvHolder<AdapterRedeemRecordBinding> {
        val binding =
            AdapterRedeemRecordBinding.inflate(LayoutInflater.from(mContext), parent, false)
        return CommonRvHolder(binding)
    }

    override fun onBindViewHolder(
        position: Int,
        @SuppressLint("RecyclerView") binding: AdapterRedeemRecordBinding,
        item: RedeemRecordBean
    ) {
        try {
            // Each text field falls back to an empty string, so a recycled row does not show the
            // previous record's value.
            binding.tvRedeemAmount.text = if(item.redeem_amount.isNullOrEmpty()) "" else item.redeem_amount
            binding.tvFullName.text = if(item.full_name.isNullOrEmpty()) "" else item.full_name
            binding.tvPaymentAccount.text = if(item.payment_account.isNullOrEmpty()) "" else item.payment_account
            binding.tvRedeemTime.text = if(item.redeem_time.isNullOrEmpty()) "" else item.redeem_time
            binding.tvRedeemStatus.text = if(item.redeem_status.isNullOrEmpty()) "" else item.redeem_status
            if(!item.status_tips.isNullOrEmpty()){
                binding.tvRedeemStatus.setOnClickListener {
                    if (!CheckUtils.activityCheck(it.id)){
                        showStautsTisDialog(context,item.status_tips)
                        buryingLister(item.status_tips)
                    }
                }
            }else
                binding.tvRedeemStatus.setOnClickListener(null)
        } catch (e: Exception) {
        }
    }

    fun showStautsTisDialog(activty: Activity?, tip_txt: String?) {
        // Nothing is shown for a null, finishing or destroyed activity; the popup is only built
        // for a live one.
        if (activty == null)return
        if (!activty.isFinishing && !activty.isDestroyed) {
            val view_pop = PopManager.getInstance().initView(activty,R.layout.dialog_redeem_state_hit)
            val viewById = view_pop.findViewById<TextView>(R.id.tv_hint)
            viewById.text = tip_txt
            // Tapping the popup's ll_bg view hides it. The listener is wired before show, so it is
            // active as soon as the popup appears.
            view_pop.findViewById<View>(R.id.ll_bg).setOnClickListener{
                PopManager.getInstance().hide(activty, view_pop)
            }
            PopManager.getInstance().show(activty,view_pop)
        }
    }

    override fun getLayout(): Int = R.layout.adapter_redeem_record
}
