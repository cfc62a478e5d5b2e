/*
 * Builds the daily sign-in strip from SignListBean items, one row per day, labelled from its
 * position. The owner sets todayConsecutiveDays before binding. onBindViewHolder compares it with
 * each unsigned item's days to pick one of three states. setColer turns that state into a
 * background, text colours and, for unsigned rows, an icon.
 */
package com.oh.cash.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import com.by.libcommon.R
import com.by.libcommon.base.BaseAdapter
import com.by.libcommon.http.bean.SignListBean
import com.by.libcommon.utils.CommonUtils
import com.oh.cash.databinding.AdapterSignBinding

class SignAdapter(context: Context?) : BaseAdapter<SignListBean, AdapterSignBinding>(context){

    /**
     * Holds the days value of the row that counts as today. While it is null, an unsigned row
     * matches it only if that row's days value is also null.
     */
    var todayConsecutiveDays:String ?= null

    override fun createVewHolder(parent: ViewGroup,viewType: Int): CommonRvHolder<AdapterSignBinding> {
        val binding = AdapterSignBinding.inflate(LayoutInflater.from(mContext), parent, false)
        return CommonRvHolder(binding)
    }

    override fun onBindViewHolder(position: Int, @SuppressLint("RecyclerView") binding: AdapterSignBinding, item: SignListBean) {
        // Labels come from position, not item data: position 0 reads Day1, and position 6 reads
        // Day7.
        binding.tvDay.text = "Day" + (position + 1)
        binding.tvDayMoney.text = item.coin
        //签到状态 0：未签到
        if (item.is_signed == "0"){

            // An unsigned row whose days equals todayConsecutiveDays gets state 1; every other
            // unsigned row gets state 0.
            setColer(

                    if (item.days == todayConsecutiveDays){
                        1
                    } else{
                        0
                    } ,binding,item,position)
        } else{
            setColer(2,binding,item,position)
            // This is set after setColer because setColer leaves the icon untouched in state 2.
            binding.ivDay.setImageResource(R.mipmap.iv_gou_blue)
        }

    }

    fun setColer(
        i: Int
        , binding: AdapterSignBinding
        , item: SignListBean
        , position: Int
    ) {
        //背景 0：其他 1：可领状态 2：已领状态
        when (i) {
            1 -> {

                binding.llDay.setBackgroundResource(R.drawable.button_ffaeb_15)
                CommonUtils.getInstance().setTextColor(mContext, binding.tvDay, R.color.F7971D)
                CommonUtils.getInstance().setTextColor(mContext, binding.tvDayAdd, R.color.F7971D)
                CommonUtils.getInstance().setTextColor(mContext, binding.tvDayMoney, R.color.F7971D)

            }
            2 -> {
                binding.llDay.setBackgroundResource(R.drawable.button_color_zhu_qian_15)
                CommonUtils.getInstance().setTextColor(mContext, binding.tvDay, R.color.theme)
                CommonUtils.getInstance().setTextColor(mContext, binding.tvDayAdd, R.color.theme)
                CommonUtils.getInstance().setTextColor(mContext, binding.tvDayMoney, R.color.theme)

            }
            else -> {
                binding.llDay.setBackgroundResource(R.drawable.button_f5f5f5_15)
                CommonUtils.getInstance().setTextColor(mContext, binding.tvDay, R.color.A989898)
                CommonUtils.getInstance().setTextColor(mContext, binding.tvDayAdd, R.color.A989898)
                CommonUtils.getInstance().setTextColor(mContext, binding.tvDayMoney, R.color.A989898)
            }
        }
        // Icons for states 0 and 1 are picked by position, bright for state 1 and grey for state
        // 0. Positions 0, 2 and 3 use the gold pair and position 1 the gift pair; from position 4
        // on, the icon is left as it was.
        if (i != 2) {
            when (position) {
                0 -> {
                    binding.ivDay.setImageResource(if (i == 1) R.mipmap.gold else R.mipmap.gold_grey)
                }
                1 -> {
                    binding.ivDay.setImageResource(if (i == 1) R.mipmap.gift_red else R.mipmap.gift_grey)
                }
                2, 3 -> {
                    binding.ivDay.setImageResource(if (i == 1) R.mipmap.gold else R.mipmap.gold_grey)
                }
            }
        }
    }


    override fun getLayout(): Int  {
        return com.oh.cash.R.layout.adapter_sign
    }
}
