/*
 * Lists redeem options from HomeTabBean items, showing each option's gold amount and a converted
 * amount. When an option's redeem button is tapped, the chosen item goes to callBackLister.
 */
package com.oh.cash.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import com.by.libcommon.base.BaseAdapter
import com.by.libcommon.http.bean.HomeTabBean
import com.by.libcommon.utils.CheckUtils
import com.by.libcommon.utils.CommonUtils
import com.oh.cash.R
import com.oh.cash.databinding.AdapterRedeemTagBinding

class RedeemTagAdapter(context: Context?,var callBackLister: (HomeTabBean) -> Unit) : BaseAdapter<HomeTabBean, AdapterRedeemTagBinding>(context){


    override fun createVewHolder(parent: ViewGroup,viewType: Int): CommonRvHolder<AdapterRedeemTagBinding> {
        val binding = AdapterRedeemTagBinding.inflate(LayoutInflater.from(mContext), parent, false)
        return CommonRvHolder(binding)
    }

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(
        position: Int,
        @SuppressLint("RecyclerView") binding: AdapterRedeemTagBinding,
        item: HomeTabBean
    ) {
        binding.tvRedeem.setOnClickListener {
            // Taps are ignored when CheckUtils.activityCheck returns true for the button id.
            if (!CheckUtils.activityCheck(it.id))callBackLister.invoke(item)
        }
        binding.tvMoney.text = item.gold.toString()
        // The converted text is getExchangeRate applied to the gold value, with convertGold
        // appended directly after it and no separator.
        binding.tvMoneyRedeem.text = CommonUtils.getInstance().getExchangeRate(item.gold.toString(), true) + item.convertGold

    }

    override fun getLayout(): Int = R.layout.adapter_redeem_tag

}
