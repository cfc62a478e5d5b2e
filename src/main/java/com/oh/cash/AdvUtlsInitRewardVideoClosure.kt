/*
 * Rewarded-video auto-load listener that passes only the first load success and the first failure
 * to the caller's callbacks. It counts every result in AtomicReference counters owned by the
 * caller.
 */
package com.oh.cash

import android.util.Log
import com.anythink.core.api.AdError
import com.anythink.rewardvideo.api.ATRewardVideoAutoLoadListener
import java.util.concurrent.atomic.AtomicReference

class AdvUtlsInitRewardVideoClosure(
    private val sucess: AtomicReference<Int?>,
    private val successLister:()->Unit,
    private val filde: AtomicReference<Int?>,
    private val fileLister:()->Unit
): ATRewardVideoAutoLoadListener {
    override fun onRewardVideoAutoLoaded(placementId: String?) {
        Log.d(AdvUtls.TAG, "激励视频加载成功：" + placementId)
        // A null counter counts as 0. The first success moves null to 1 and fires successLister;
        // later successes move it to 2, 3 and so on without firing. Setting the reference back to
        // null or 0 re-arms the callback.
        sucess.set((sucess.get() ?: 0) + 1)
        //成功的话只接收一次
        if (sucess.get() == 1) {
            successLister()
        }
        AdvUtls.buryingPoint("app", "requestAd", "success")
    }

    override fun onRewardVideoAutoLoadFail(placementId: String?, adError: AdError?) {
        Log.d(AdvUtls.TAG, "激励视频加载失败：" + adError?.toString())
        // Failures follow the same once-only rule on their own counter, independent of successes.
        filde.set((filde.get() ?: 0) + 1)
        //失败的话只接收一次
        if (filde.get() == 1) {
            fileLister()
        }
        AdvUtls.buryingPoint("app", "requestAd", "fail")
    }
}
