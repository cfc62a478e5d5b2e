/*
 * Wraps the AnyThink ads SDK for reward video, splash and native ads, and keeps its loaders and
 * shown ads as process-wide state. initRewardVideo preloads reward videos. showRewardVideo later
 * plays one and passes SDK events to the caller's lambdas through a listener object. Native ads
 * use three slots: home, redeem and pop. initATNative creates a slot's loader and starts a
 * request; showAdv or showAdvNative then enters a scenario and either renders the ready ad or asks
 * for another. The showNativeAd methods swap in the newest ad and draw it, so each slot holds one
 * loader and one shown ad at a time.
 */
package com.oh.cash

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.util.Log
import android.view.View
import android.widget.FrameLayout
import android.widget.ProgressBar
import android.widget.TextView
import com.anythink.nativead.api.ATNative
import com.anythink.nativead.api.ATNativeAdView
import com.anythink.nativead.api.ATNativePrepareExInfo
import com.anythink.nativead.api.ATNativePrepareInfo
import com.anythink.nativead.api.NativeAd
import com.anythink.rewardvideo.api.ATRewardVideoAd
import com.anythink.rewardvideo.api.ATRewardVideoAutoAd
import com.anythink.splashad.api.ATSplashAd
import com.by.libcommon.base.BaseViewModel
import com.by.libcommon.config.AppConst
import com.by.libcommon.utils.ZToast
import java.util.HashMap
import java.util.concurrent.atomic.AtomicReference

/**
 * The object lives for the whole process, so any views, contexts or ads stored in its fields stay
 * referenced until they are replaced.
 */
@SuppressLint("StaticFieldLeak")
object AdvUtls: BaseViewModel() {
    val TAG = javaClass.simpleName
    /**
     * Native loaders for the pop, home and redeem slots. initATNative sets them, and the show
     * methods check them for readiness; each stays null until its placement is initialised.
     */
    var atNativeHome: ATNative? = null
    var atNativeRedeem: ATNative? = null
    var atNativePop: ATNative? = null
    /**
     * The ad currently drawn in each slot. It is destroyed and replaced the next time that slot
     * shows a new ad.
     */
    var mNativeAdHome: NativeAd? = null
    var mNativeAdRedeem: NativeAd? = null
    var mNativeAdPop: NativeAd? = null
    var mFrament: FrameLayout? = null
    /**
     * Replaced on every initSplash call; the previous splash object is not released here.
     */
    var splashAd: ATSplashAd?= null
    /**
     * Both flags are reset to false at the start of every showRewardVideo call, before any SDK
     * event for that show can arrive.
     */
    var isNeedReward = false
    var videoStart = false

    /**
     * 预加载激励视频
     * */
    fun initRewardVideo(activity: Activity?, successLister:(()->Unit),  fileLister:(()->Unit),){
        // A null or finishing activity returns silently, so neither successLister nor fileLister
        // is called in that case.
        activity?: return
        if(activity.isFinishing){
            return
        }
        // 计数器在加载回调之间共享
        val failCount = AtomicReference<Int?>(0)
        val successCount = AtomicReference<Int?>(0)
        val placementIds = arrayOf("YOUR_REWARD_VIDEO_PLACEMENT_ID")
        // If init throws, fileLister runs once here; otherwise the outcome is reported only
        // through the closure.
        try {
            ATRewardVideoAutoAd.init(
                activity,
                placementIds,
                AdvUtlsInitRewardVideoClosure(successCount, successLister, failCount, fileLister)
            )
        }catch (e: Exception){
            Log.d(TAG, "视频初始化失败：$e")
            fileLister()
        }
    }

    fun showRewardVideo(
        mActivity: Activity?,
        type: Int,
        scenarId: String?,
        isCloseTosat: Boolean = true,
        onRewardLisetr: (String) -> Unit,
        fileLister: () -> Unit,
        startLiser: (String) -> Unit,
        colseLister: (String) -> Unit
    ) {
        videoStart = false
        isNeedReward = false
        val listener = AdvUtlsShowRewardVideoAutoEventListenerClosure(
            startLiser,
            fileLister,
            isCloseTosat,
            mActivity,
            scenarId,
            colseLister,
            onRewardLisetr
        )
        // When the placement is not ready, fileLister runs at once. The "no video" toast appears
        // only when isCloseTosat is false.
        if(ATRewardVideoAutoAd.isAdReady("YOUR_REWARD_VIDEO_PLACEMENT_ID")) {
            // On the interaction-ad page this returns with no callback at all, so callers waiting
            // on fileLister or colseLister get nothing.
            if (AppConst.isAtInteractionAdvPage) return
            // A non-empty scenarId is entered before the show and passed along with it; null or ""
            // uses the plain show overload.
            if (!scenarId.isNullOrEmpty()) {
                ATRewardVideoAd.entryAdScenario("YOUR_REWARD_VIDEO_PLACEMENT_ID", scenarId)
                ATRewardVideoAutoAd.show(mActivity, "YOUR_REWARD_VIDEO_PLACEMENT_ID", scenarId, listener)
            } else {
                ATRewardVideoAutoAd.show(mActivity, "YOUR_REWARD_VIDEO_PLACEMENT_ID", listener)
            }
        } else {
            fileLister.invoke()
            if (!isCloseTosat) ZToast.showToast(mActivity,  com.by.libcommon.R.string.no_video_play)
        }
    }

    /**
     * 开屏广告
     * */
    fun initSplash(context: Context?, callLister: () -> Unit) {
        // Each call builds and loads a fresh splash ad; callLister is reached only through the
        // splash closure.
        splashAd = ATSplashAd(context, "YOUR_SPLASH_PLACEMENT_ID", AdvUtlsInitSplashClosure(callLister))
        splashAd?.loadAd()
    }

    fun initATNative(
        context: Context,
        placementId: String,
        width: Int,
        height: Int,
        successLister: () -> Unit
    ) {
        // The placement id picks the slot, and an unknown id does nothing. successLister is passed
        // only to the pop slot's network listener, so only a pop load reports success to the
        // caller.
        if (placementId == "YOUR_POP_NATIVE_PLACEMENT_ID") {
            atNativePop = ATNative(context, placementId, PopNativeNetworkListener(successLister))
            atNativePop?.setAdSourceStatusListener(AdvUtlsInitATNativeClosure2())
            // The requested width and height go to the SDK as local extras under "key_width" and
            // "key_height" before the request is made.
            val localMap = HashMap<String, Any>()
            localMap["key_width"] = width
            localMap["key_height"] = height
            atNativePop?.setLocalExtra(localMap)
            atNativePop?.makeAdRequest()
        } else if (placementId == "YOUR_HOME_NATIVE_PLACEMENT_ID") {
            atNativeHome = ATNative(context, placementId, AdvUtlsInitATNativeClosure3())
            atNativeHome?.setAdSourceStatusListener(AdvUtlsInitATNativeClosure4())
            val localMap = HashMap<String, Any>()
            localMap["key_width"] = width
            localMap["key_height"] = height
            atNativeHome?.setLocalExtra(localMap)
            atNativeHome?.makeAdRequest()
        }  else if (placementId == "YOUR_REDEEM_NATIVE_PLACEMENT_ID") {
            atNativeRedeem = ATNative(context, placementId, AdvUtlsInitATNativeClosure5())
            atNativeRedeem?.setAdSourceStatusListener(AdvUtlsInitATNativeClosure6())
            val localMap = HashMap<String, Any>()
            localMap["key_width"] = width
            localMap["key_height"] = height
            atNativeRedeem?.setLocalExtra(localMap)
            atNativeRedeem?.makeAdRequest()
        }
    }

    fun showNativeAdHome(context: Context?, adview: ATNativeAdView?, ctaButton: View?, scenarId: String?) {
        // Returns without touching the view if the home loader was never initialised or has no
        // ready ad.
        val at = atNativeHome ?: return
        val adStatus = at.checkAdStatus()
        if (!adStatus.isReady) return //如果广告未准备好，干掉
        val nativeAd = atNativeHome?.nativeAd
        if (nativeAd != null) {
            // The previously shown home ad is destroyed before the reference is overwritten, so
            // only the newest one is kept.
            mNativeAdHome?.destory()
            mNativeAdHome = nativeAd
            nativeAd.setNativeEventListener(AdvUtlsShowNativeAdHomeClosure())
            adview?.removeAllViews() //清空之前渲染的view,从而显示最新渲染的广告

            val ps = ATNativePrepareInfo()

            // Express (template) ads render without a CTA view. Self-rendered ads first have their
            // material bound into ctaButton and are then rendered with it.
            if (mNativeAdHome!!.isNativeExpress) {
                //模板的渲染
                mNativeAdHome!!.renderAdContainer(adview, null)
            } else {
                //自渲染的渲染
                val atNativeSelfRenderView = SelfRenderViewUtil.getInstence()
                atNativeSelfRenderView.bindSelfRenderView(
                    context,
                    mNativeAdHome!!.adMaterial,
                    ctaButton,
                    null
                )

                mNativeAdHome!!.renderAdContainer(adview, ctaButton)
            }

            adview?.visibility = View.VISIBLE
            // prepare runs last, after the container has been filled and made visible.
            mNativeAdHome!!.prepare(adview, ps)
        }
    }

    fun showNativeAdReddem(context: Context?, adview: ATNativeAdView?, ctaButton: View?, scenarId: String?) {
        // Same flow as showNativeAdHome, applied to the redeem slot's loader and stored ad.
        val at = atNativeRedeem ?: return
        val adStatus = at.checkAdStatus()
        if (!adStatus.isReady) return //如果广告未准备好，干掉
        val nativeAd = atNativeRedeem?.nativeAd
        if (nativeAd != null) {
            mNativeAdRedeem?.destory()
            mNativeAdRedeem = nativeAd
            nativeAd.setNativeEventListener(AdvUtlsShowNativeAdReddemClosure())
            adview?.removeAllViews() //清空之前渲染的view,从而显示最新渲染的广告

            val ps = ATNativePrepareInfo()

            if (mNativeAdRedeem!!.isNativeExpress) {
                //模板的渲染
                mNativeAdRedeem!!.renderAdContainer(adview, null)
            } else {
                //自渲染的渲染
                val atNativeSelfRenderView = SelfRenderViewUtil.getInstence()
                atNativeSelfRenderView.bindSelfRenderView(
                    context,
                    mNativeAdRedeem!!.adMaterial,
                    ctaButton,
                    null
                )

                mNativeAdRedeem!!.renderAdContainer(adview, ctaButton)
            }

            adview?.visibility = View.VISIBLE
            mNativeAdRedeem!!.prepare(adview, ps)
        }
    }

    fun showNativeAdPop(context: Context?, adview: ATNativeAdView?, ctaButton: View?) {
        // Same flow as the other slots, except the self-render bind also receives an
        // ATNativePrepareExInfo.
        val at = atNativePop ?: return
        val adStatus = at.checkAdStatus()
        if (!adStatus.isReady) return //如果广告未准备好，干掉
        val nativeAd = atNativePop?.nativeAd
        if (nativeAd != null) {
            mNativeAdPop?.destory()
            mNativeAdPop = nativeAd
            nativeAd.setNativeEventListener(AdvUtlsShowNativeAdPopClosure())
            adview?.removeAllViews() //清空之前渲染的view,从而显示最新渲染的广告

            val ps = ATNativePrepareInfo()

            if (mNativeAdPop!!.isNativeExpress) {
                //模板的渲染
                mNativeAdPop!!.renderAdContainer(adview, null)
            } else {
                val atNativePrepareExInfo = ATNativePrepareExInfo()
                val atNativeSelfRenderView = SelfRenderViewUtil.getInstence()
                atNativeSelfRenderView.bindSelfRenderView(
                    context,
                    mNativeAdPop!!.adMaterial,
                    ctaButton,
                    atNativePrepareExInfo
                )

                mNativeAdPop!!.renderAdContainer(adview, ctaButton)
            }

            adview?.visibility = View.VISIBLE
            mNativeAdPop!!.prepare(adview, ps)
        }
    }


    /**
     * A null loader counts as not ready, so slots that were never initialised are treated like ads
     * still loading.
     */
    fun isAdNativeReady(atn: ATNative?): Boolean {
        return if (atn != null) {
            val atAdStatusInfo = atn.checkAdStatus()
            atAdStatusInfo.isReady
        } else {
            false
        }
    }

    /**
     * 加载场景原生广告
     * */
    fun showAdvNative(
        context: Context?, type: Int,
        adview: ATNativeAdView?,
        ctaButton: View?,
        noDataItem: View?,
        scenarId: String,
        needReload: Boolean = false
    ) {
        // Only type 3 (pop) is handled; any other type returns without doing anything.
        if (type == 3) {
            try {
                ATNative.entryAdScenario("YOUR_POP_NATIVE_PLACEMENT_ID", scenarId)
                if (isAdNativeReady(atNativePop)) {
                    // noDataItem is shown when an ad is ready and hidden otherwise. A not-ready
                    // slot only starts a new request, so the caller must call again to render it.
                    noDataItem?.visibility=View.VISIBLE
                    showNativeAdPop(context, adview, ctaButton)
                } else {
                    atNativePop?.makeAdRequest()
                    noDataItem?.visibility=View.GONE
                }
            }catch (e: Exception){}
        }
    }

    fun showAdv(
        context: Context?, type: Int,
        adview: ATNativeAdView?,
        ctaButton: View?,
        noDataItem: View?,
        scenarId: String,
        needReload: Boolean = false
    ) {
        // Type 1 maps to home, 2 to redeem and 3 to pop. Each branch enters its scenario, then
        // renders if ready or re-requests and hides noDataItem.
        if (type == 1) {
            try {
                ATNative.entryAdScenario("YOUR_HOME_NATIVE_PLACEMENT_ID", scenarId)
                if (isAdNativeReady(atNativeHome)) {
                    noDataItem?.visibility=View.VISIBLE
                    showNativeAdHome(context, adview, ctaButton, scenarId)
                } else {
                    atNativeHome?.makeAdRequest()
                    noDataItem?.visibility=View.GONE
                }
            }catch (e: Exception){}
        } else if (type == 2) {
            try {
                ATNative.entryAdScenario("YOUR_REDEEM_NATIVE_PLACEMENT_ID", scenarId)
                if (isAdNativeReady(atNativeRedeem)) {
                    noDataItem?.visibility=View.VISIBLE
                    showNativeAdReddem(context, adview, ctaButton, scenarId)
                } else {
                    atNativeRedeem?.makeAdRequest()
                    noDataItem?.visibility=View.GONE
                }
            }catch (e: Exception){}
        } else if (type == 3) {
            try {
                ATNative.entryAdScenario("YOUR_POP_NATIVE_PLACEMENT_ID", scenarId)
                if (isAdNativeReady(atNativePop)) {
                    noDataItem?.visibility=View.VISIBLE
                    showNativeAdPop(context, adview, ctaButton)
                } else {
                    atNativePop?.makeAdRequest()
                    noDataItem?.visibility=View.GONE
                }
            }catch (e: Exception){}
        }
    }

    @SuppressLint("SuspiciousIndentation", "SetTextI18n")
    fun setBalance(
        context: Context?,
        bar: ProgressBar?,
        balanceView: TextView?,
        enterVideoView: TextView?,
        contentView: View?,
        cameraLister: () -> Unit,
        goRedeemLister: () -> Unit
    ) {
    }
}
