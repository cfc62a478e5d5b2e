package com.oh.cash

import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.anythink.nativead.api.ATNativeMaterial
import com.anythink.nativead.api.ATNativePrepareExInfo
import com.bumptech.glide.Glide

/**
 * 自渲染原生广告：把广告素材填进 layout_adv_custom_* 的 native_ad_* 控件
 */
class SelfRenderViewUtil private constructor() {

    fun bindSelfRenderView(context: Context?, material: ATNativeMaterial?, view: View?, prepareExInfo: ATNativePrepareExInfo?) {
        if (context == null || material == null || view == null) return
        view.findViewById<TextView>(R.id.native_ad_title)?.text = material.title
        view.findViewById<TextView>(R.id.native_ad_desc)?.text = material.descriptionText
        view.findViewById<TextView>(R.id.native_ad_install_btn)?.text = material.callToActionText
        view.findViewById<TextView>(R.id.native_ad_from)?.text = material.adFrom
        view.findViewById<ImageView>(R.id.native_self_adlogo)?.let {
            if (material.iconImageUrl.isNotEmpty()) Glide.with(context).load(material.iconImageUrl).into(it)
        }
    }

    companion object {
        private val instance by lazy { SelfRenderViewUtil() }

        fun getInstence(): SelfRenderViewUtil = instance
    }
}
