/*
 * Shows task reward history rows from TaskRecordBean items, with the reward amount, name and time
 * in each row.
 */
package com.oh.cash.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import com.by.libcommon.base.BaseAdapter
import com.by.libcommon.http.bean.TaskRecordBean
import com.oh.cash.R
import com.oh.cash.databinding.AdapterTaskRecordBinding

class TaskRecordAdapter(context: Context?) :
    BaseAdapter<TaskRecordBean, AdapterTaskRecordBinding>(context) {


    override fun createVewHolder(
        parent: ViewGroup,
        viewType: Int
    ): CommonRvHolder<AdapterTaskRecordBinding> {
        val binding = AdapterTaskRecordBinding.inflate(LayoutInflater.from(mContext), parent, false)
        return CommonRvHolder(binding)
    }

    override fun onBindViewHolder(
        position: Int,
        @SuppressLint("RecyclerView") binding: AdapterTaskRecordBinding,
        item: TaskRecordBean
    ) {
        try {
            // A present reward gets a plus sign, so 50 becomes +50; a null or empty reward shows 0
            // without a sign.
            binding.tvMoney.text =if (item.reward_coin.isNullOrEmpty()) "0" else "+${item.reward_coin}"
            // A missing name or time falls back to an empty string, so recycled rows do not keep
            // older text.
            binding.tvTitle.text = if(item.reward_name.isNullOrEmpty()) "" else item.reward_name
            binding.tvTime.text = if(item.reward_time.isNullOrEmpty()) "" else item.reward_time
        } catch (e: Exception) {
        }
    }

    override fun getLayout(): Int = R.layout.adapter_task_record
}
