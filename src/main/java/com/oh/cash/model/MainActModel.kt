/*
 * Drives the main screen's four-tab bar and reacts to the extra the main activity was opened with.
 * setTabSelected stores the position, resets every tab's icon and label to the unselected look
 * through setiChange, then repaints only the chosen tab. pushOnlcik reads an int extra from the
 * intent. For 100 it routes by AppConst.landingPage to a ViewPager page or a web activity, reports
 * AppConst.commandName to the server when one is set, and calls buryingPoint. For 200 it only
 * calls buryingPoint. Apart from lastPositon, all the state these methods use lives in AppConst
 * fields set elsewhere.
 */
package com.oh.cash.model

import android.app.Activity
import android.content.Intent
import android.graphics.Typeface
import android.widget.ImageView
import android.widget.TextView

import androidx.lifecycle.viewModelScope

import com.by.libcommon.R
import com.by.libcommon.base.BaseViewModel
import com.by.libcommon.base.WebViewActivity
import com.by.libcommon.config.AppConst
import com.by.libcommon.http.HttpUtil
import com.by.libcommon.http.bean.HomeData
import com.by.libcommon.http.bean.HttpResponse
import com.by.libcommon.sign.CryptoUtils
import com.by.libcommon.sign.SignatureGenerator
import com.by.libcommon.utils.CommonUtils
import com.by.libcommon.utils.StartActivityUtils
import com.oh.cash.activity.IntegralWallWebActivity
import com.oh.cash.databinding.ActMainBinding
import com.oh.cash.utils.RewardUtls

import kotlinx.coroutines.launch

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class MainActModel : BaseViewModel() {

    fun setTabSelected(activity: Activity?, position: Int, binding: ActMainBinding?) {
        // lastPositon is written before any view work, so it holds the requested value even when
        // it lies outside 0..3, where no tab ends up highlighted.
        lastPositon = position
        /**
         * 还原未选中状态
         */
        setiChange(
            activity,
            binding?.ivRean,
            binding!!.tvRean,
            Typeface.BOLD,
            R.color.A515B76,
            R.mipmap.earn_tab
        )
        // Every tab is reset, including the one about to be selected, so switching from one tab to
        // another leaves only the new one highlighted; the chosen tab is simply painted twice.
        setiChange(
            activity,
            binding.ivOfflist,
            binding.tvOfflist,
            Typeface.BOLD,
            R.color.A515B76,
            R.mipmap.offer_tab
        )
        setiChange(
            activity,
            binding.ivRedeem,
            binding.tvRedeem,
            Typeface.BOLD,
            R.color.A515B76,
            R.mipmap.redeem_tab
        )
        setiChange(
            activity,
            binding.ivMe,
            binding.tvMe,
            Typeface.BOLD,
            R.color.A515B76,
            R.mipmap.me_tab
        )
        /**
         * 设置选中状态
         */
        when (position) {
            // Position matches the ViewPager index: 0 earn, 1 offer, 2 redeem, 3 me. These are the
            // same indexes that pushOnlcik passes to setCurrentItem for the landing pages.
            0 -> {
                setiChange(
                    activity,
                    binding.ivRean,
                    binding.tvRean,
                    Typeface.BOLD,
                    R.color.theme,
                    R.mipmap.earn_tab_yes
                )
            }

            1 -> {
                setiChange(
                    activity,
                    binding.ivOfflist,
                    binding.tvOfflist,
                    Typeface.BOLD,
                    R.color.theme,
                    R.mipmap.offer_tab_yes
                )
            }

            2 -> {
                setiChange(
                    activity,
                    binding.ivRedeem,
                    binding.tvRedeem,
                    Typeface.BOLD,
                    R.color.theme,
                    R.mipmap.redeem_tab_yes
                )
            }

            3 -> {
                setiChange(
                    activity,
                    binding.ivMe,
                    binding.tvMe,
                    Typeface.BOLD,
                    R.color.theme,
                    R.mipmap.me_tab_yes
                )
            }
        }
    }

    /**
     * Position last passed to setTabSelected; it starts at 0, the earn tab.
     */
    var lastPositon = 0

    var TAG: String? = MainActModel::class.java.simpleName

    /**
     * 设置tab切换显示状态
     */
    fun setiChange(
        activity: Activity?,
        ivList: ImageView?,
        tvLeist: TextView?,
        style: Int,
        colInt: Int,
        redId: Int
    ) {
        // A null ImageView or TextView is skipped by the safe calls on this line and the next.
        ivList?.setImageResource(redId)
        // A null family makes TextView fall back to the default typeface in the given style. Both
        // the selected and unselected calls pass BOLD, so only the colour and the icon differ
        // between the two states.
        tvLeist?.setTypeface(null, style)
        // colInt is a colour resource id such as R.color.theme, not an ARGB value, and is handed
        // on with the activity.
        CommonUtils.getInstance().setTextColor(activity, tvLeist, colInt)
    }

    /**
     * intent is dereferenced with !!, so callers must pass a non-null intent. binding and data may
     * be null, and then the view or offer-wall steps are skipped.
     */
    fun pushOnlcik(
        activity: Activity,
        intent: Intent?,
        binding: ActMainBinding?,
        isNewPage: Boolean,
        data: HomeData?
    ) {
        // A missing extra reads as 0, which matches neither branch, so such an intent does nothing
        // here.
        when (intent!!.getIntExtra(AppConst.onClickIntent, 0)) {
            // Order in this branch: navigation first, then the command report is queued, then
            // buryingPoint runs with AppConst.showPushTitle. Because the request is asynchronous,
            // buryingPoint runs before the server answers.
            100 -> {
                /*
                 * 落地页
                 *  redeem 跳转redeem页面
                 *  offer 跳转offer页面
                 *  me 跳转我的页面
                 */
                if (AppConst.landingPage == "redeem") {
                    val viewPager = binding?.viewPager
                    // Passing false jumps straight to the page without the scroll animation. Here
                    // index 2 is the redeem tab.
                    viewPager?.setCurrentItem(2, false)
                } else if (AppConst.landingPage == "offer") {
                    val viewPager = binding?.viewPager
                    viewPager?.setCurrentItem(1, false)
                } else if (AppConst.landingPage == "me") {
                    val viewPager = binding?.viewPager
                    viewPager?.setCurrentItem(3, false)
                } else if (AppConst.landingPage == "oks_offer_wall") {
                    // An offer-wall page opens only when HomeData carries that wall. With null
                    // data or a missing entry nothing opens and no message is shown.
                    data?.oks_offer_wall?.let {
                        // The raw jump_url goes through getInteractiveAdvUrl first, and the string
                        // it returns is what goes into the "url" extra.
                        var oksJumpUrl = RewardUtls.getInstance()
                            .getInteractiveAdvUrl(
                                activity,
                                data.oks_offer_wall?.jump_url
                            )

                        val intent = Intent(activity, IntegralWallWebActivity::class.java)
                        intent.putExtra("url", oksJumpUrl)
                        StartActivityUtils.startActivity(activity, intent)
                    }
                } else if (AppConst.landingPage == "youmi_offer_wall") {
                    data?.youmi_offer_wall?.let {
                        var oksJumpUrl = RewardUtls.getInstance()
                            .getInteractiveAdvUrl(
                                activity,
                                it.jump_url
                            )

                        val intent = Intent(activity, IntegralWallWebActivity::class.java)
                        intent.putExtra("url", oksJumpUrl)
                        StartActivityUtils.startActivity(activity, intent)
                    }
                } else if (AppConst.landingPage == "webview") {
                    // Only a null landingUrl is skipped; an empty string still opens
                    // WebViewActivity with an empty "url".
                    AppConst.landingUrl?.let {
                        val intent = Intent(activity, WebViewActivity::class.java)
                        intent.putExtra("url", AppConst.landingUrl.toString())
                        StartActivityUtils.startActivity(activity, intent)
                    }
                }
                // 请求接口
                AppConst.commandName?.let {
                    // The coroutine belongs to viewModelScope, but once enqueue has been called
                    // the request runs on Retrofit's own callback mechanism.
                    viewModelScope.launch {
                        val jsonObj = HashMap<String, String>()
                        // The map sent to the server holds this single field.
                        jsonObj["command_name"] = AppConst.commandName.toString()
                        var jsonString = CryptoUtils.encryptJson(jsonObj)
                        // If encryption returns null or an empty string, the report is dropped
                        // without any retry or message.
                        if (jsonString.isNullOrEmpty()) {
                            return@launch
                        } else {
                            //---------------------------------------start 加签--------------------------------------
                            val paramsSer: HashMap<String, Any> = HashMap<String, Any>()
                            // The body carries only the encrypted string under "data". The
                            // signature is computed from the plain jsonObj map and passed to
                            // getService.
                            paramsSer["data"] = jsonString
                            val sign: String = SignatureGenerator.getSign(jsonObj)
                            val call = HttpUtil.getInstance().getService(sign)
                                .messageClick(paramsSer)
                            // Both callbacks are empty, so neither the server's answer nor a
                            // network failure reaches the UI or changes any state.
                            call.enqueue(object : Callback<HttpResponse<Any?>?> {
                                override fun onFailure(
                                    call: Call<HttpResponse<Any?>?>,
                                    t: Throwable
                                ) {
                                }

                                override fun onResponse(
                                    call: Call<HttpResponse<Any?>?>,
                                    response: Response<HttpResponse<Any?>?>
                                ) {
                                }
                            })
                            //---------------------------------------end-------------------------------------
                        }
                    }
                }
                buryingPoint("app", "showPush", AppConst.showPushTitle)
            }
            200 -> {
                // Extra 200 records the start mode "notice" and does not navigate anywhere.
                buryingPoint("app", "showStartMode", "notice")
            }
        }
    }
}
