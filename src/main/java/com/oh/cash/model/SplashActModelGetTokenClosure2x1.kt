/*
 * Handles the Retrofit reply to the token request and drives the rest of startup. With a token
 * present, the handler stores the user fields in SPUtils and loads home data. When that load
 * succeeds, it clears the net flag and publishes the data to AppConst.homeData before invoking
 * callBackLister. It then preloads the icons the data names and uploads the advertising id. A
 * missing bean or token, an error reply and a transport failure all hide loading, call FileLisetr
 * and clear the flag with setNet(false), so getToken can be tried again.
 */
package com.oh.cash.model

import android.app.Activity
import android.os.SystemClock
import com.by.libcommon.config.AppConst
import com.by.libcommon.http.bean.HttpResponse
import com.by.libcommon.http.bean.LoginBean
import com.by.libcommon.utils.CommonUtils
import com.by.libcommon.utils.SPUtils
import com.by.libcommon.utils.ZToast
import com.oh.cash.R
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class SplashActModelGetTokenClosure2x1(
    val model: SplashActModel, val mContent: Activity,
    val FileLisetr: () -> Unit,
    val callBackLister: () -> Unit,
) : Callback<HttpResponse<Any>> {
    override fun onResponse(
        call: Call<HttpResponse<Any>>,
        response: Response<HttpResponse<Any>>,
    ) {
        try {
            val body = response.body()
            // callBackBody receives the body and the error body text; the success lambda below
            // handles the parsed result, and the trailing lambda handles the error outcome.
            model.callBackBody(
                LoginBean::class.java,
                body,
                response.errorBody()?.string(),
                false, true,
                fromServerMsg = false,
                sucessListener = {
                    if (it != null) {
                        val loginBean = it as LoginBean

                        // body.time is in seconds and elapsedRealtime in milliseconds since boot.
                        // With time 1000 and elapsedRealtime 200000, the stored value is 1000000 −
                        // 200000 = 800000. Adding a later elapsedRealtime to it then estimates
                        // server time in milliseconds. The value is saved even when the token
                        // turns out to be null.
                        val t = body!!.time * 1000 - SystemClock.elapsedRealtime()
                        SPUtils.putLong("elapsedRealtimeDiff", t)

                        if (loginBean.token != null) {
                            SPUtils.putString("userId", loginBean.user_id)
                            SPUtils.putString("token", loginBean.token)
                            SPUtils.putString("country", loginBean.country)
                            SPUtils.putString("current_ip_country", loginBean.current_ip_country)
                            SPUtils.putString("timeZoneServer", loginBean.time_zone)

                            // The first lambda only hides loading and leaves the net flag set. The
                            // second lambda, which receives the home data, is the one that clears
                            // the flag.
                            model.loadHomeData(mContent, { model.dismissLoading() }, {
                                model.setNet(false)
                                model.dismissLoading()

                                // apply runs its block before invoke, so AppConst.homeData already
                                // holds the new data when callBackLister executes.
                                callBackLister.apply { AppConst.homeData = it }.invoke()

                                // 预加载offer列表图标
                                if (it?.offer_list != null) {
                                    // Entries without an icon are skipped; a null or empty list
                                    // preloads nothing.
                                    if (it.offer_list!!.size > 0) {
                                        for (bean in it.offer_list!!) {
                                            bean.icon?.let { icon ->
                                                CommonUtils.getInstance().preloadImg(icon)
                                            }
                                        }
                                    }
                                }
                                // 预加载oks_offer_wall图标
                                if (it?.oks_offer_wall != null) {
                                    // Each single section below is preloaded only when both the
                                    // section and its icon are present.
                                    it.oks_offer_wall?.icon?.let { icon ->
                                        CommonUtils.getInstance().preloadImg(icon)
                                    }
                                }
                                // 预加载youmi_offer_wall图标
                                if (it?.youmi_offer_wall != null) {
                                    it.youmi_offer_wall?.icon?.let { icon ->
                                        CommonUtils.getInstance().preloadImg(icon)
                                    }
                                }
                                // 预加载互动活动区的图标
                                if (it?.oks_interaction != null) {
                                    it.oks_interaction?.icon?.let { icon ->
                                        CommonUtils.getInstance().preloadImg(icon)
                                    }
                                }
                                if (it?.watch_video != null) {
                                    it.watch_video?.icon?.let { icon ->
                                        CommonUtils.getInstance().preloadImg(icon)
                                    }
                                }
                                if (it?.appluck_interaction != null) {
                                    it.appluck_interaction?.icon?.let { icon ->
                                        CommonUtils.getInstance().preloadImg(icon)
                                    }
                                }
                                if (it?.minigame != null) {
                                    it.minigame?.icon?.let { icon ->
                                        CommonUtils.getInstance().preloadImg(icon)
                                    }
                                }
                            }, {})

                            // The advertising id is uploaded only after a token has been stored,
                            // because the upload relies on the authenticated client.
                            model.gaidToServer(mContent)

                        } else {
                            // A reply that parses but carries no token is handled like a failed
                            // login.
                            ZToast.showToast(mContent, R.string.no_login_tex)
                            model.dismissLoading()

                            FileLisetr.invoke()

                            // 在 onResponse 中设置 NetEnabled 为 false
                            model.setNet(false)
                        }
                    } else {
                        // A null parsed result takes the same path as a missing token.
                        ZToast.showToast(mContent, R.string.no_login_tex)
                        model.dismissLoading()

                        FileLisetr.invoke()

                        // 在 onResponse 中设置 NetEnabled 为 false
                        model.setNet(false)
                    }
                }) { i, s ->

                model.dismissLoading()

                // The error branch shows no toast of its own; it only hides loading, notifies the
                // caller and clears the flag.
                FileLisetr.invoke()

                // 在 onResponse 中设置 NetEnabled 为 false
                model.setNet(false)

            }
        } catch (e: Exception) {
        }
    }

    /**
     * A transport failure notifies the caller first, then clears the flag and hides loading before
     * showError reports the throwable.
     */
    override fun onFailure(call: Call<HttpResponse<Any>>, t: Throwable) {

        FileLisetr.invoke()

        //在 onFailure 中设置 NetEnabled 为 false
        model.setNet(false)

        model.dismissLoading()

        model.showError(t)
    }
}
