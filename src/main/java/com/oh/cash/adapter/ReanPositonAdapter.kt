/*
 * Binds each EarnPositionBean to one row of a RecyclerView list built on BaseAdapter.
 * createVewHolder inflates the row binding, and onBindViewHolder then fills it. Each bind sets a
 * ticker count, title, coin text and icon, and tints the row card by position. Card taps go to the
 * owner's callBackLister together with the row position.
 */
package com.oh.cash.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import com.by.libcommon.R
import com.by.libcommon.base.BaseAdapter
import com.by.libcommon.http.bean.EarnPositionBean
import com.robinhood.ticker.TickerUtils
import com.by.libcommon.utils.CheckUtils
import com.by.libcommon.utils.GlideUtils
import com.oh.cash.databinding.AdapterReanPositonBinding

class ReanPositonAdapter(context: Context?, var callBackLister: (EarnPositionBean, Int) -> Unit) :
    BaseAdapter<EarnPositionBean, AdapterReanPositonBinding>(context) {


    override fun createVewHolder(
        parent: ViewGroup,
        viewType: Int
    ): CommonRvHolder<AdapterReanPositonBinding> {
        val binding = AdapterReanPositonBinding.inflate(LayoutInflater.from(mContext), parent, false)
        return CommonRvHolder(binding)
    }

    override fun onBindViewHolder(
        position: Int,
        @SuppressLint("RecyclerView") binding: AdapterReanPositonBinding,
        item: EarnPositionBean
    ) {
        // The ticker needs its character list before its text is set, so number changes can
        // animate digit by digit.
        binding.tvNum.setCharacterLists(TickerUtils.provideNumberList())
        binding.tvNum.text = item.num.toString()
        binding.tvTitle.text = item.title
        // A null or empty coin is shown as the fixed text 9999+.
        binding.tvMoney.text = if (item.coin.isNullOrEmpty()) "9999+" else item.coin
        GlideUtils.getInstance().loadAvatar(mContext,item.icon,binding.ivBig)
        binding.zong.setOnClickListener {
            // The listener is replaced on every bind, so it captures this row's current item and
            // position. Taps are dropped when CheckUtils.activityCheck returns true for the view
            // id.
            if (!CheckUtils.activityCheck(it.id)) callBackLister.invoke(item,position)
        }
        // Backgrounds repeat on a short cycle: positions 0 and 4 share one drawable, 1 and 5 share
        // another, and 3 and every position from 6 up use the same one.
        when(position){
            0 ->{
                binding.zong.setBackgroundResource(R.drawable.button_color_cabf6_18)
            }
            1 ->{
                binding.zong.setBackgroundResource(R.drawable.button_color_fd7281_18)
            }
            2 ->{
                binding.zong.setBackgroundResource(R.drawable.button_color_be7bff_18)
            }
            3 ->{
                binding.zong.setBackgroundResource(R.drawable.button_color_3adfca_18)
            }
            4 ->{
                binding.zong.setBackgroundResource(R.drawable.button_color_cabf6_18)
            }
            5 ->{
                binding.zong.setBackgroundResource(R.drawable.button_color_fd7281_18)
            }
            else ->{
                binding.zong.setBackgroundResource(R.drawable.button_color_3adfca_18)
            }
        }


    }

    override fun getLayout(): Int  = com.oh.cash.R.layout.adapter_rean_positon
}
