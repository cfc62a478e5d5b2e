/*
 * Rewarded-video playback listener that drives the caller's callbacks and two shared AdvUtls
 * flags. videoStart marks a video that has started but has neither ended nor rewarded, and
 * isNeedReward gates payout. The expected order is start, then end or reward, then close. A close
 * that arrives while videoStart is still true shows a not-finished toast.
 */
package com.oh.cash

import android.app.Activity
import android.util.Log
import com.alibaba.fastjson.JSON
import com.anythink.core.api.ATAdInfo
import com.anythink.core.api.AdError
import com.anythink.rewardvideo.api.ATRewardVideoAutoEventListener
import com.by.libcommon.config.AppConst
import com.by.libcommon.utils.ZToast

class AdvUtlsShowRewardVideoAutoEventListenerClosure(
    private val startLiser: (String) -> Unit,
    private val fileLister: () -> Unit,
    private val isFirst: Boolean,
    private val activity: Activity?,
    private val scenarioId: String?,
    private val colseLister:(String)->Unit,
    private val onRewardLisetr:(String)->Unit,
) : ATRewardVideoAutoEventListener() {
    //播放开始
    override fun onRewardedVideoAdPlayStart(aTAdInfo: ATAdInfo) {
        Log.d(AdvUtls.TAG, "激励视频播放开始:" + aTAdInfo.showId)
        // isNeedReward is set true only here in this listener, and onReward pays out only while it
        // is true.
        AdvUtls.videoStart = true
        AdvUtls.isNeedReward = true
        startLiser(aTAdInfo.showId)
    }

    //播放结束
    override fun onRewardedVideoAdPlayEnd(aTAdInfo: ATAdInfo?) {
        Log.d(AdvUtls.TAG, "激励视频播放结束")
        AdvUtls.videoStart = false
    }

    //视频播放失败
    override fun onRewardedVideoAdPlayFailed(adError: AdError?, aTAdInfo: ATAdInfo?) {
        // A failure clears both playback flags before calling fileLister, and the error toast is
        // skipped when isFirst is true. The report reads, for example, "fail,abc" for scenarioId
        // abc, or "fail,null" when it is null.
        AppConst.isVideoOrinsertionADV = false
        AdvUtls.videoStart = false
        Log.d(AdvUtls.TAG, "激励视频错误")
        fileLister()
        if (!isFirst) {
            ZToast.showToast(activity, com.by.libcommon.R.string.video_play_eeor)
        }
        AdvUtls.buryingPoint("app", "resultAd", "fail,$scenarioId")
    }

    //视频播放结束关闭
    override fun onRewardedVideoAdClosed(aTAdInfo: ATAdInfo) {
        AppConst.isVideoOrinsertionADV = false
        Log.d(AdvUtls.TAG, "激励视频被关闭")
        colseLister(aTAdInfo.showId)
        // This is still true only if neither onRewardedVideoAdPlayEnd nor onReward ran before the
        // close.
        if (AdvUtls.videoStart) {
            ZToast.showToast(activity, com.by.libcommon.R.string.video_no_end)
        }
    }

    //视频被点击
    override fun onRewardedVideoAdPlayClicked(aTAdInfo: ATAdInfo?) {
        AdvUtls.buryingPoint("app", "clickAd", aTAdInfo?.scenarioId)
    }

    override fun onReward(aTAdInfo: ATAdInfo) {
        val jsonStr = JSON.toJSONString(aTAdInfo)
        Log.d(AdvUtls.TAG, "激励视频奖励了:$jsonStr")
        // Cleared before the payout check, so the close that follows does not show the
        // not-finished toast after a reward.
        AdvUtls.videoStart = false
        if (AdvUtls.isNeedReward) {
            onRewardLisetr(aTAdInfo.showId)
        }
    }
}
