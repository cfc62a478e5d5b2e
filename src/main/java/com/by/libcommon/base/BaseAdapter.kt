package com.by.libcommon.base

import android.annotation.SuppressLint
import android.content.Context
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

/**
 * 列表适配器基类：持有数据，按 ViewBinding 创建和绑定条目
 */
abstract class BaseAdapter<T, VB : ViewBinding>(context: Context?) : RecyclerView.Adapter<BaseAdapter.CommonRvHolder<VB>>() {

    var mContext: Context? = context

    var data: ArrayList<T> = ArrayList()

    abstract fun getLayout(): Int

    abstract fun createVewHolder(parent: ViewGroup, viewType: Int): CommonRvHolder<VB>

    abstract fun onBindViewHolder(position: Int, binding: VB, item: T)

    @SuppressLint("NotifyDataSetChanged")
    fun setList(list: List<T>?) {
        if (list !== data) {
            data.clear()
            if (list != null) {
                data.addAll(list)
            }
        }
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CommonRvHolder<VB> = createVewHolder(parent, viewType)

    override fun onBindViewHolder(holder: CommonRvHolder<VB>, position: Int) {
        onBindViewHolder(position, holder.binding, data[position])
    }

    override fun getItemCount(): Int = data.size

    class CommonRvHolder<VB : ViewBinding>(val binding: VB) : RecyclerView.ViewHolder(binding.root)
}
