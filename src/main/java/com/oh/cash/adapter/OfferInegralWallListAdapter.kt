/*
 * Binds offer items into rows with a name, description, icon, reward amount and a button whose
 * label depends on whether the offer was already clicked. A button tap does one of three things:
 * it opens the installed app, opens the tracking link with device values filled in, or only
 * notifies the caller through firstCallback. Each path reports its outcome through
 * buryingPointCallBack. createVewHolder fills the device fields that goWebAndGooglePlay reads, and
 * onclikPostion carries the tapped position to that method.
 */
package com.oh.cash.adapter

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import com.by.libcommon.R
import com.by.libcommon.base.BaseAdapter
import com.by.libcommon.bean.PhoneInfo
import com.by.libcommon.http.bean.OfferListBean
import com.by.libcommon.utils.CheckUtils
import com.by.libcommon.utils.CommonUtils
import com.by.libcommon.utils.GlideUtils
import com.by.libcommon.utils.StartActivityUtils
import com.by.libcommon.utils.WebViewUtil
import com.by.libcommon.utils.ZToast
import com.oh.cash.databinding.AdapterOfferInegralWallListBinding

import java.math.BigDecimal
import java.math.RoundingMode

class OfferInegralWallListAdapter(
    context: Context?,
    var type: Int,
    var buryingPointCallBack: (type: Int, getType: String, isLogin: Boolean) -> Unit,
    var firstCallback: (type: Int, needLoad: Int) -> Unit
) :
    BaseAdapter<OfferListBean, AdapterOfferInegralWallListBinding>(context) {


    override fun getLayout(): Int = com.oh.cash.R.layout.adapter_offer_inegral_wall_list
    var onclikPostion: Int = 0

    var phoneIno: PhoneInfo? = null
    var gaid: String? = null
    var androidId: String? = null
    var TAG: String = OfferInegralWallListAdapter::class.java.simpleName

    @SuppressLint("SuspiciousIndentation")
    override fun createVewHolder(
        parent: ViewGroup,
        viewType: Int
    ): CommonRvHolder<AdapterOfferInegralWallListBinding> {

        //转化的参数
        phoneIno = CommonUtils.getInstance().getPhoneIno()
        // These fields are read again whenever a holder is created, so they hold the values from
        // the latest creation.
        gaid = CommonUtils.getInstance().getRealGaid()
        androidId = CommonUtils.getInstance().getPhoneOnly(mContext)

        val binding =
            AdapterOfferInegralWallListBinding.inflate(LayoutInflater.from(mContext), parent, false)
        return CommonRvHolder(binding)

    }

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(
        position: Int,
        @SuppressLint("RecyclerView") binding: AdapterOfferInegralWallListBinding,
        item: OfferListBean
    ) {
        //设置基本信息
        binding!!.tvTitle.text = item.name
        binding!!.tvDes.text = item.desc
        GlideUtils.getInstance().loadAvatar(mContext, item.icon, binding!!.ivIcon)
        //1已领取，0未领取
        item.is_clicked.equals("1").let {
            if (it) {
                binding.goOffer.text = mContext?.getString(R.string._Go_on)
            } else {
                binding.goOffer.text = mContext?.getString(R.string._get_)
            }
        }


        //解析奖励数值
        if (!item.coin.isNullOrEmpty()) {
            try {
                var long = item.coin!!
                // Amounts above 1000 are divided by 1000, rounded half up to one decimal and given
                // a K suffix. For example, "12345" gives "12.3K", while "1000" stays "1000". A
                // coin value that does not parse throws, which leaves the gold text as it was.
                long = if (long.toDouble() > 1000) {
                    BigDecimal(long)
                        .divide(BigDecimal(1000))
                        .setScale(1, RoundingMode.HALF_UP).toString() + "K"
                } else {
                    long
                }
                binding!!.tvGold.text = "+$long"
            } catch (e: Exception) {
            }
        }


        binding.goOffer?.setOnClickListener {

            //区分所有页面的click
            var getType = "clickGet"
            // The check uses the fixed go_offer id rather than the tapped view's id, so every
            // row's button is checked under one id.
            if (!CheckUtils.activityCheck(com.oh.cash.R.id.go_offer)) {
                try {
                    //如果为空或者为空字符，提示链接地址错误
                    if (item.trackinglink.isNullOrEmpty()) {
                        ZToast.showToast(mContext as Activity, R.string.Link_address_error)
                    } else {
                        //跳转到下载
                        onclikPostion = position
                        //是否已下载

                        var isInstall =
                            CommonUtils.getInstance().isAppInstalled(mContext, item.bundle)
                        // For an already clicked offer, the app is launched by its bundle if
                        // installed; otherwise the link is opened. Either way the event is
                        // reported as clickGoOn.
                        if ("1".equals(item.is_clicked)) {
                            /***未安装--开始下载--已安装 启动应用*/
                            if (isInstall) {
                                item.bundle?.let {
                                    StartActivityUtils.startOtherActivity(mContext, it)
                                }
                            }else{
                                goWebAndGooglePlay()
                            }
                            getType = "clickGoOn"
                            buryingPointCallBack.invoke(type, getType, true)
                        } else {

                            // For a new offer nothing is opened here. firstCallback gets 1 if the
                            // app is installed and 3 if not, and the event is reported as
                            // clickGet.
                            if (isInstall) {
                                ZToast.showToast(
                                    mContext as Activity,
                                    R.string.already_downloaded
                                )
                                firstCallback.invoke(type, 1)
                            } else {
                                firstCallback.invoke(type, 3)

                            }

                            buryingPointCallBack.invoke(type, getType, true)
                        }


                    }
                } catch (e: Exception) {

                    // Any exception above shows the link error toast, which is guarded separately
                    // because the Activity cast can throw, and the event is then reported with
                    // false.
                    try {
                        ZToast.showToast(mContext as Activity, R.string.Link_address_error)
                    } catch (e: Exception) {

                    }
                    buryingPointCallBack.invoke(
                        type,
                        if ("1".equals(item.is_clicked)) "clickGoOn" else getType,
                        false
                    )
                }
            }
        }
    }

    //拼接追踪参数后打开链接，有预览地址时同时跳转应用商店
    fun goWebAndGooglePlay() {
        try {
            var bean = data!![onclikPostion]
            // The expanded link is written back into the bean, so a later call for the same item
            // starts from the longer link.
            var newUrl = bean.trackinglink + "&chn={chn}&andid={andid}&advid={advid}&aff_sub={aff_sub}&os_version={os_version}&device_model={device_model}"

            bean.trackinglink = newUrl

            // Placeholders are replaced only in the local copy. Null values print as the text null
            // through the string templates.
            var url = newUrl.replace("{chn}", "1603403")
                .replace("{andid}", "${androidId}")
                .replace("{advid}", "${gaid}")
                .replace("{aff_sub}", "${CommonUtils.getInstance().getUserid()}")
                .replace("{os_version}", "Android${phoneIno?.deviceAndroidVersion}")
                .replace("{device_model}", "${phoneIno?.deviceModel}")
            // When preview_url is set, the store opens before the link. Any exception, such as a
            // stale index, is swallowed and nothing opens.
            if (!bean.preview_url.isNullOrEmpty()) CommonUtils.getInstance()
                .googlePlay(mContext, bean.preview_url!!)
            WebViewUtil.openUrl(mContext, url)
        } catch (e: Exception) {
        }
    }
}
