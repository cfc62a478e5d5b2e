/*
 * Shows TagBean items as rows with an image, a title and a second title, and reports a tap on a
 * row to the caller. setData replaces the whole list and redraws every row. Each bind hands the
 * item and its position to the holder, whose row click passes both to clickLisertr.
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
import com.oh.cash.databinding.AdapterMeMinBinding

class MyMinTagAdapter(
    var mContext: Context?,
    var clickLisertr: (TagBean, Int) -> Unit
) :
    RecyclerView.Adapter<MyMinTagAdapter.ViewHolder>() {

    var list: ArrayList<TagBean> = ArrayList()

    /**
     * The passed list is kept as is, not copied, so the caller's later changes to it show only
     * after another setData or notify call.
     */
    fun setData(data: ArrayList<TagBean>) {
        this.list = data
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = AdapterMeMinBinding.inflate(LayoutInflater.from(mContext), parent, false)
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

            // binding is typed as ViewBinding, so this check narrows it; a holder built with
            // another binding type would show nothing and get no click listener.
            if (binding is AdapterMeMinBinding) {
                binding.ivImage.setImageResource(item.img)
                binding.tvTitle.setText(item.titel)
                binding.tvTitle2.setText(item.titel2)

                binding.zong.setOnClickListener {
                    clickLisertr.invoke(item, po)
                }


            }
        }

    }
}
