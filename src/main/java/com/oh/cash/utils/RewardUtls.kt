/*
 * Drives the app's reward popup and the ad flows around it from one shared instance that
 * getInstance creates lazily under a lock. showRewardDialog inflates the dialog through
 * PopManager, fills the coin and progress views, starts a countdown timer given the close views,
 * and wires a background click that either hides the dialog or, when isdouble is false, plays a
 * rewarded video through showRewardVideo. startReward asks markCompleted to credit coins and, on
 * success, rewrites the dialog, while setMoneyProcess redraws progress toward the target. Fields
 * such as alertDialog, balance, isdouble and isVideoStart persist between calls, so the views they
 * reach belong to the most recently built dialog.
 */
package com.oh.cash.utils

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.os.CountDownTimer
import android.os.Handler
import android.os.Looper
import android.view.KeyEvent
import android.view.View
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.lifecycle.Observer
import com.anythink.nativead.api.ATNativeAdView
import com.by.libcommon.base.BaseViewModel
import com.by.libcommon.config.AppConst
import com.by.libcommon.config.Config
import com.by.libcommon.utils.CheckUtils
import com.by.libcommon.utils.CommonUtils
import com.by.libcommon.utils.PopManager
import com.by.libcommon.utils.ZToast
import com.by.libcommon.view.DialogView
import com.oh.cash.AdvUtls
import com.oh.cash.R
import com.oh.cash.activity.InteractionAdvActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class RewardUtls(): BaseViewModel(){

    /**
     * Coin count parsed for the current dialog; 0 when the passed text is null or empty.
     */
    private var gold = 0
    var balance: String? = null
    /**
     * True means a background click only hides the dialog; false means it plays a rewarded video.
     * showRewardDialog sets it true, resultCode 12 turns it false, and a successful markCompleted
     * sets it true again.
     */
    var isdouble = false
    var isShowGeMoreGoldSeting=false
    var showRewardDialog = false

    /**
     * Bound to the main looper so runder runs on the UI thread.
     */
    var ourHandler = Handler(Looper.getMainLooper())

    var videoClose = false
    var isVideoStart = false
    /**
     * Posted by showRewardVideo to reopen the isVideoStart guard and clear the shared AppConst ad
     * flag.
     */
    private val runder = Runnable {
        isVideoStart = false
        AppConst.isVideoOrinsertionADV=false
    }
    var alertDialog: DialogView? = null
    var mCountDownTimer: CountDownTimer? = null
    val TAG = RewardUtls::class.java.simpleName

    private fun startTime(view: View, view1: ImageView, view2: TextView) {
        // Kept in a field so the next showRewardDialog can cancel it before replacing the dialog
        // views it was given.
        mCountDownTimer = RewardUtlsStartTimeClosure(view, view2, view1)
        mCountDownTimer!!.start()
    }

    @SuppressLint("SuspiciousIndentation", "SetTextI18n")
    fun showRewardDialog(
        activity: Activity?,
        golds: String?,
        balance: String?,
        resultCode: Int,
        rewardId: String?,
        dissDialogBackLiter: () -> Unit
    ) {
        if (activity==null){
            return
        }
        // Returns without touching any field, so state from an earlier dialog stays as it was.
        if (activity!!.isDestroyed || activity.isFinishing) {
            return
        }

        // golds must be numeric text when non-empty; for example "120" gives 120.
        gold = if (!golds.isNullOrEmpty()) golds.toInt() else 0
        this.balance = balance
        isdouble = true
        isShowGeMoreGoldSeting=false
        // Stops a timer left from a previous dialog before alertDialog is reassigned.
        mCountDownTimer?.cancel()
        alertDialog = PopManager.getInstance().initView(activity,R.layout.dialog_reward)
        // For resultCode 12 the video icon and alternate title are shown and isdouble is cleared,
        // so the background click plays a video instead of hiding.
        if (12==resultCode){
            isdouble = false
            alertDialog?.findViewById<View>(R.id.iv_video)?.visibility = View.VISIBLE
            alertDialog?.findViewById<TextView>(R.id.tv_title)?.text = activity.getString(com.by.libcommon.R.string.coins2)
        }
        val close = alertDialog?.findViewById<View>(R.id.close)
        // The close view starts disabled and is handed to the timer together with iv_close and
        // tv_time.
        close?.isEnabled = false
        val close_video = alertDialog!!.findViewById<ImageView>(R.id.iv_close)
        startTime(close!!, close_video, alertDialog!!.findViewById<TextView>(R.id.tv_time))
        alertDialog?.findViewById<TextView>(R.id.tv_conversion_money)?.text = CommonUtils.getInstance().getExchangeRate(gold.toString())
        alertDialog?.findViewById<TextView>(R.id.tv_gold)?.text = gold.toString()
        // An offset of 0 shows the stored balance before any reward is added.
        setMoneyProcess(activity, 0)
        // Back cannot cancel the dialog, so it closes only through close, tv_faq, or the hide call
        // on ll_bg.
        alertDialog?.setCancelable(false)
        alertDialog?.setOnKeyListener { dialog, keyCode, event ->
            // 屏蔽搜索键
            if (keyCode == KeyEvent.KEYCODE_SEARCH) {
                return@setOnKeyListener true
            }
            false
        }
        // Runs for every dismissal path, so the caller's callback fires whether close or tv_faq
        // ended the dialog.
        alertDialog?.setOnDismissListener {
            showRewardDialog=false
            dissDialogBackLiter.invoke()
        }
        close.setOnClickListener {
            dismisDialog(activity)
        }
        alertDialog?.findViewById<View>(R.id.ll_bg)?.setOnClickListener {
            // A true result from CheckUtils.activityCheck drops the click.
            if(CheckUtils.activityCheck(R.id.ll_bg)) return@setOnClickListener
            if (isdouble) {
                PopManager.getInstance().hide(activity, alertDialog)
            } else {
                videoClose = false
                showRewardVideo(
                    activity,
                    resultCode,
                    "YOUR_REWARD_SCENARIO_ID",
                    RewardUtlsShowRewardDialogClosure4x2(this, activity, resultCode),
                    Observer<String> {
                        // Failure observer: shows a toast and, for resultCode 12, logs a failed
                        // coin claim.
                        ZToast.showToast(activity, com.by.libcommon.R.string.no_video_playing)
                        if(12==resultCode){
                            buryingPoint("EarnPage", "clickGetCoins", "fail")
                        }
                    },
                    RewardUtlsShowRewardDialogClosure4x3,
                    RewardUtlsShowRewardDialogClosure4x4(this, activity, resultCode)
                )
            }
        }
        alertDialog?.findViewById<View>(R.id.tv_faq)?.setOnClickListener {
            CommonUtils.getInstance().goRedeem()
            if (!activity.isDestroyed && !activity.isFinishing) {
                if(null!=alertDialog&&alertDialog!!.isShowing){
                    alertDialog?.dismiss()
                }
            }
        }

        PopManager.getInstance().show(activity,alertDialog)
        // The native ad is requested only after the dialog is shown, since it looks up its
        // containers inside alertDialog.
        AdvUtls.showAdv(
            activity,
            3,
            alertDialog?.findViewById<ATNativeAdView>(R.id.ff_native),
            alertDialog?.findViewById<View>(R.id.ff_adv_custom),
            alertDialog?.findViewById<View>(R.id.ff_adv),
            "YOUR_NATIVE_PLACEMENT_ID",
            true
        )
    }
    fun dismisDialog(activity: Activity){
        if (activity.isDestroyed || activity.isFinishing) {
            return
        }
        // Dismisses only a dialog that exists and is still showing; the activity check above
        // avoids dismissing into a finished window.
        if(null!=alertDialog&&alertDialog!!.isShowing){
            alertDialog?.dismiss()
        }
    }
    @SuppressLint("SetTextI18n")
    fun setMoneyProcess(activity: Activity?, addCoin: Int) {
        // Example: balance "300", addCoin 50, target 1000 gives progress 350, label "350/1000" and
        // a remaining 650 converted through getExchangeRate; when the sum reaches the target,
        // claim_via is shown instead.
        if (balance != null && balance!!.isNotEmpty()) {
            val maxTargetGlod = CommonUtils.getInstance().getMaxTargetGlod()
            val progressBar = alertDialog?.findViewById<ProgressBar>(R.id.progress)
            progressBar?.max = maxTargetGlod
            progressBar?.progress =balance!!.toInt()+addCoin
            alertDialog?.findViewById<TextView>(R.id.tv_ri)?.setText("${balance!!.toInt()+addCoin}" + "/" + maxTargetGlod)
            val differnce = maxTargetGlod - (addCoin + balance!!.toInt())
            if (differnce <= 0) {
                alertDialog?.findViewById<TextView>(R.id.tv_money)?.setText(
                    activity?.getString(R.string.claim_via)
                )
            } else {
                alertDialog?.findViewById<TextView>(R.id.tv_money)?.setText(
                    activity?.getString(
                        R.string.more_2
                    ) + CommonUtils.getInstance().getExchangeRate(differnce.toString()) + activity?.getString(R.string.via)
                )
            }
        }
    }

    fun startReward(activity: Activity?, resultCode: Int, completedId: String?) {
        // Set before the proxy check, so an early return leaves it true.
        isShowGeMoreGoldSeting=true
        if (CommonUtils.getInstance().checkWifiProxy()) {
            ZToast.showToast(activity, com.by.libcommon.R.string.please_colse_vpn)
            return
        }
        // On success the reward coins are added to the progress and shown as the new gold text;
        // the second callback clears isShowGeMoreGoldSeting.
        markCompleted(resultCode, completedId,
            {
            isdouble = true
            alertDialog?.findViewById<View>(R.id.iv_video)?.visibility = View.GONE
            val rewardCoin = it?.reward_coin
            // A null or non-numeric reward_coin throws here and is ignored, leaving the views
            // partly updated.
            try {
                setMoneyProcess(activity, rewardCoin!!.toInt())
                alertDialog?.findViewById<TextView>(R.id.tv_title)?.text=
                    activity?.getString(com.by.libcommon.R.string.get_more)
                alertDialog?.findViewById<TextView>(R.id.tv_gold)?.setText(rewardCoin)
            }catch (e:Exception){}
        },
            {
                isShowGeMoreGoldSeting=false
            })
        // Logged on every call that gets past the proxy check, independent of which callback
        // markCompleted invokes.
        if(12==resultCode){
            buryingPoint("EarnPage", "clickGetCoins", "success")
        }
    }

    fun showRewardVideo(
        activity: Activity?,
        resultCode: Int,
        scenarioId: String?,
        sucessLister: (String)->Unit,
        adPlayFailLister: Observer<String>? = null,
        startLister: (String)->Unit,
        colseLister: (String)->Unit
    ) {
        // A second call within the 8000 ms window only shows a toast; isVideoStart clears when
        // runder runs.
        if(isVideoStart){
            ZToast.showToast(activity,com.by.libcommon.R.string.click_too_fast)
            return
        }
        isVideoStart=true
        // 8 秒后允许再次点击
        ourHandler.postDelayed(runder, 8000)
        AppConst.isVideoOrinsertionADV=true
        // The ad work runs in a new IO scope, receiving all four callbacks and this instance.
        CoroutineScope(Dispatchers.IO).launch(block = RewardUtlsShowRewardVideoClosure(activity,resultCode,scenarioId,sucessLister,this,startLister, colseLister, adPlayFailLister))
        buryingPoint("app","clickAdButton",scenarioId.toString())
    }

    fun getInteractiveAdvUrl(activity: Activity?, advUrl: String?): String {
        // Null or empty input gives an empty string, which getIsVideo never passes since it checks
        // first.
        if (advUrl == null || advUrl!!.isEmpty()){
            return ""
        }
        var url: String = advUrl
        var gaid = CommonUtils.getInstance().getRealGaid()
        // The missing-id toast appears only when Config.isformal is false; the URL is still built.
        if (gaid==null||gaid!=null&&gaid!!.isEmpty()){
            if (!Config.isformal){
                ZToast.showToast(activity,"没有googleid")
            }
        }
        try {
           // Each placeholder is replaced only when its value is non-null, e.g.
           // "a?g={gaid}&u={custom_user_id}" with "g1" and "u7" gives "a?g=g1&u=u7"; otherwise the
           // placeholder stays.
           if(url.contains("{gaid}")){
                if (gaid != null) {
                    url = url.replace("{gaid}", gaid)
                }
            }
            if(url.contains("{custom_user_id}")){
                val userid = CommonUtils.getInstance().getUserid()
                if (null!=userid) {
                    url = url.replace("{custom_user_id}", userid)
                }
            }
        }catch (e:Exception){}
        return url
    }
    /**
     * 生成插页广告页面的 Intent
     *
     * @param activity
     * @param gold
     * @param resultCode
     * @param urlStr
     * @param time
     */
    fun getInteraitocnAdv(activity: Activity?, gold: String?, resultCode: Int, urlStr: String?,time:String?): Intent {
        // Null or empty gold is sent as "0".
        var gold1 = gold
        if (gold1 == null || gold1!!.isEmpty()) {
            gold1 = "0"
        }
        var intent = Intent(activity,InteractionAdvActivity::class.java)
        intent.putExtra("url", urlStr)
        intent.putExtra("gold", gold1)
        intent.putExtra("resultCode", resultCode)
        // time must be numeric when non-empty; null or empty sends 0.
        intent.putExtra("time", if (time != null && time!!.isNotEmpty()) time.toInt() else 0)
        return intent
    }

    fun getIsVideo(activity: Activity?,advUrl: String?, videoListener: ()->Unit,webViewListener: (String)->Unit) {
        // A non-empty advUrl takes the web path with placeholders filled; otherwise the video
        // callback runs.
        if (advUrl!=null&&advUrl!!.isNotEmpty()){
            webViewListener.invoke(getInteractiveAdvUrl(activity,advUrl))
        }else{
            videoListener.invoke()
        }

    }

    companion object {
        @Volatile
        private var retrofitClient: RewardUtls? = null

        fun getInstance(): RewardUtls {
            // Double-checked locking: the volatile field is read without the lock, and only a null
            // result enters synchronized to create the instance once.
            return retrofitClient ?: synchronized(this) {
                retrofitClient ?: RewardUtls().also { retrofitClient = it }
            }
        }
    }

}
