/*
 * Shows TagBean items as rows with an image and a title, and passes taps back to the caller. Only
 * the last row also shows the app version and may show a red marker. setData replaces the list and
 * redraws it, and each bind hands the item and its position to the holder. A tap reaches
 * clickLisertr only when CheckUtils.activityCheck returns false for the tapped view's id.
 */
package com.oh.cash.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

import com.by.libcommon.bean.TagBean
import com.by.libcommon.utils.CheckUtils
import com.by.libcommon.utils.CommonUtils
import com.by.libcommon.utils.SPUtils
import com.oh.cash.databinding.AdapterMeBinding

class MyTagAdapter(
    var mContext: Context?,
    var clickLisertr: (TagBean, Int) -> Unit
) :
    RecyclerView.Adapter<MyTagAdapter.ViewHolder>() {

    var list: ArrayList<TagBean> = ArrayList()

    fun setData(data: ArrayList<TagBean>) {
        this.list = data
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = AdapterMeBinding.inflate(LayoutInflater.from(mContext), parent, false)
        return ViewHolder(binding.root, binding)
    }


    override fun getItemCount(): Int {
        return list.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bindData(list[position], position)
    }

    inner class ViewHolder(itemView: View, val binding: ViewBinding) :
        RecyclerView.ViewHolder(itemView) {


        @SuppressLint("SetTextI18n")
        fun bindData(item: TagBean, po: Int) {

            if (binding is AdapterMeBinding) {
                binding.ivImage.setImageResource(item.img)
                binding.tvTitle.setText(item.titel)
                // Only the last position gets the version text and the marker check; with 5 items
                // only position 4 does. The else branch clears both because a recycled holder
                // keeps whatever the previous row set.
                if (po == list.size - 1) {
                    // mContext must be non-null here, because the !! calls throw otherwise.
                    var channel = CommonUtils.getInstance().getChannel(mContext!!)
                    var show = SPUtils.getBoolean("VersionUpdata")
                    if (show && "google" != channel) {
                        binding.ivRed.visibility = View.VISIBLE
                    } else {
                        binding.ivRed.visibility = View.GONE
                    }
                    binding.tvValue.text= "v"+CommonUtils.getInstance().getVersionName(mContext!!)
                }else{
                    binding.ivRed.visibility = View.GONE
                    binding.tvValue.text= ""
                }
                binding.zong.setOnClickListener {

                    if (!CheckUtils.activityCheck(it.id)) {

                        clickLisertr.invoke(item, po)
                    }
                }
            }
        }

    }
}
