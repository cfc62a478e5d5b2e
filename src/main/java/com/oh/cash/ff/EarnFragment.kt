/*
 * Runs the earning screen: a lazily inflated layout holding a two-column grid of task cards, an
 * offer list, the coin and balance figures and a pull-to-refresh container. loadDatas posts
 * runderRobot, which inflates that layout, creates both adapters, takes any cached home data from
 * AppConst.homeData and then either requests fresh data through loadHome or builds the cards with
 * setList. The view model's homeData is the shared state: setData tags each card bean with a type
 * string, and startTask, loadHome and the analytics calls all branch on that string. Card counts
 * get random starting values and are raised by a background poller. Rewards from launched
 * activities return through onActivityResult to MainAct.startReward.
 */
package com.oh.cash.ff

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.fastjson.JSON
import com.anythink.nativead.api.ATNativeAdView
import com.by.libcommon.base.BaseVmFragment
import com.by.libcommon.bean.EventData
import com.by.libcommon.config.AppConst
import com.by.libcommon.http.bean.EarnPositionBean
import com.by.libcommon.http.bean.HomeData
import com.by.libcommon.utils.CheckUtils
import com.by.libcommon.utils.CommonUtils
import com.by.libcommon.utils.StartActivityUtils
import com.by.libcommon.utils.StatusBar
import com.by.libcommon.utils.ktxRunOnUi
import com.by.libcommon.utils.ZToast
import com.oh.cash.AdvUtls
import com.oh.cash.R
import com.oh.cash.activity.IntegralWallWebActivity
import com.oh.cash.activity.MainAct
import com.oh.cash.activity.RecordAct
import com.oh.cash.adapter.OfferInegralWallListAdapter
import com.oh.cash.adapter.ReanPositonAdapter
import com.oh.cash.databinding.FfEarnBinding
import com.oh.cash.model.EarnModel
import com.oh.cash.utils.RewardUtls
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import kotlinx.coroutines.launch
import net.youmi.overseas.android.YoumiOffersWallSdk
import java.util.Random
import java.util.concurrent.Executors
import java.util.concurrent.ScheduledExecutorService
import java.util.concurrent.TimeUnit

/**
 * The fragment is its own click listener for the treasure box, sign-in, redeem, offer list and
 * record views, all routed through onClick.
 */
class EarnFragment : BaseVmFragment<EarnModel, FfEarnBinding>, View.OnClickListener {
    /**
     * Found inside the inflated layout, so it stays null until runderRobot runs; closeRefresh
     * tolerates that because every call on it is null-safe.
     */
    var refreshLayout: SmartRefreshLayout? = null
    var TAg: String = EarnFragment::class.java.simpleName
    /**
     * Both adapters are created in runderRobot, so every use before then is a null-safe no-op.
     */
    var offerInegralWallListAdapter: OfferInegralWallListAdapter? = null
    var homeTagAdapter: ReanPositonAdapter? = null
    // Resets the loading state and shows a message when it is still pending
    val runnable: Runnable = Runnable {
        isMark = false
        mViewModel?.isNet = false
        // getString and requireActivity below need an attached fragment, so a detached fragment
        // stops here after only clearing the flags.
        if (!isAdded) return@Runnable
        closeRefresh()
        if (activity == null) return@Runnable
        // Skips the toast while the host activity is finishing.
        if (!requireActivity().isFinishing) {
            ZToast.showToast(
                activity, getString(
                    R.string.no_net
                )
            )
        }
    }
    /**
     * Created in runderRobot; getRandow and the poller call it with !!, so they need runderRobot
     * to have run first.
     */
    var random: Random? = null
    var viewStub: View? = null
    var reanPositon: Int = 0
    /**
     * Starts true so the first onResume skips loadHome, because runderRobot already loads or fills
     * the data then.
     */
    var isFisert: Boolean = true
    var darkMode: Boolean = false
    /**
     * Cleared by the timeout callback above.
     */
    var isMark: Boolean = false
    /**
     * Set to 2 by the treasure box click; startTask passes it to startVideo, and onActivityResult
     * forwards it for result codes 1001 and 1002.
     */
    var rewardType: Int = 0

    /**
     * The generated no-argument form lets the platform recreate the fragment, and it gives
     * darkMode false.
     */
    @JvmOverloads
    constructor(darkMode: Boolean = false) {
        this.darkMode = darkMode
    }

    override fun initDataBind(inflater: LayoutInflater,
                              group: ViewGroup?,
                              savedInstanceState: Bundle?): FfEarnBinding {
        // Uses the fragment's own layoutInflater instead of the inflater passed in, and attaches
        // nothing to group.
        return FfEarnBinding.inflate(layoutInflater)
    }

    override fun createViewModel(): EarnModel {
        return EarnModel()
    }

    override fun initView(savedInstanceState: Bundle?) {
        StatusBar.setBarHight(mDataBinding?.top)
    }
    @SuppressLint("SuspiciousIndentation")
    val runderRobot: Runnable = Runnable {
        random = Random()
        viewStub = mDataBinding?.viewstubMain?.inflate()
        //点击
        viewStub?.findViewById<View?>(R.id.tv_redeem)?.setOnClickListener(this)
        viewStub?.findViewById<View?>(R.id.ll_today)?.setOnClickListener(this)
        viewStub?.findViewById<View?>(R.id.ll_total)?.setOnClickListener(this)
        viewStub?.findViewById<View?>(R.id.all_offlist)?.setOnClickListener(this)
        //RecyclerView
        val recyclerView =
            viewStub?.findViewById<RecyclerView>(R.id.recyclerView)
        // Two columns of task cards, with no item animations when the polling updates them.
        recyclerView?.layoutManager = GridLayoutManager(activity, 2)
        recyclerView?.isDrawingCacheEnabled = true
        recyclerView?.itemAnimator = null
        // The card adapter gets a callback object holding this fragment, built from one of the
        // closure classes.
        homeTagAdapter = ReanPositonAdapter(
            activity,
            EarnFragmentRunderRobotClosure1x1(this)
        )
        recyclerView?.adapter = homeTagAdapter
        // The offer list adapter gets 1 and two more callback objects holding this fragment.
        offerInegralWallListAdapter = OfferInegralWallListAdapter(activity,
            1,
            EarnFragmentRunderRobotClosure1x2(this),
            EarnFragmentRunderRobotClosure1x3(this))
        val offer_wall_recylerview =
            viewStub?.findViewById<RecyclerView>(R.id.offer_wall_recylerview)
        offer_wall_recylerview?.adapter = offerInegralWallListAdapter
        // Takes the cached data; setData later sets AppConst.homeData to null, so that cache
        // serves only one fill.
        mViewModel?.homeData = AppConst.homeData
        // With true, setData also runs the permission check. With no cached data it returns at
        // once, and loadHome fills the screen later.
        setData(true)
        if (mViewModel?.homeData == null) {
            loadHome(true)
        } else {
            setList(true)
        }
        // Started after homeTagAdapter exists; before that the poller skips every tick.
        startPolling()
        refreshLayout = viewStub?.findViewById(R.id.refresh_layout)
        refreshLayout?.setEnableRefresh(true)
        refreshLayout?.setEnableLoadMore(false)
        // Pull-to-refresh is enabled and load-more is off; the refresh callback is another closure
        // object holding this fragment.
        refreshLayout?.setOnRefreshListener(EarnFragmentRunderRobotClosure1x4(this))
        // Page-view analytics are sent one second after setup through the handler.
        handler.postDelayed(Runnable {
            mViewModel?.firebase(activity)
            mViewModel?.buryingPoint("EarnPage",
                "ShowPage",
                "")
        }, 1000)
        // Registers a pre-draw listener on the zong view through a closure object.
        mDataBinding?.zong?.viewTreeObserver?.addOnPreDrawListener(
            EarnFragmentRunderRobotClosure1x6(this))
    }
    /**
     * Built by startPolling and shut down in onDestroyView.
     */
    var executor: ScheduledExecutorService? = null
    /**
     * Sets balance to the given amount and adds AppConst.addMoney to both today's and total coins.
     * For example, today "120" with addMoney "30" becomes "150". A null or non-numeric value
     * throws, and the catch then skips setMoney.
     */
    override fun updaMoney(money: String) {
        try {
            mViewModel?.homeData?.balance = money
            if (mViewModel?.homeData != null) mViewModel?.homeData?.today_earn_coin =
                (mViewModel?.homeData!!.today_earn_coin!!.toInt() + AppConst.addMoney!!.toInt()).toString()
            if (mViewModel?.homeData != null) mViewModel?.homeData?.total_coin =
                (mViewModel?.homeData!!.total_coin!!.toInt() + AppConst.addMoney!!.toInt()).toString()
            setMoney()
        } catch (e: Exception) {
        }

    }

    /**
     * Ends a load: clears the network flag, cancels the pending timeout callback and stops both
     * the refresh and load-more animations.
     */
    fun closeRefresh() {
        mViewModel?.isNet = false
        handler.removeCallbacks(runnable)
        refreshLayout?.finishLoadMore()
        refreshLayout?.finishRefresh()
    }

    /**
     * Click wiring for the two views that live in the main binding rather than in the inflated
     * layout.
     */
    override fun createObserver() {
        mDataBinding?.ivTreasureBox?.setOnClickListener(this)
        mDataBinding?.ffSign?.setOnClickListener(this)
    }

    override fun loadDatas() {
        mViewModel?.showLoading()
        // Posting with zero delay runs the setup on a later pass of the handler's message loop,
        // after the loading indicator has been shown.
        handler.postDelayed(runderRobot, 0)
    }

    /**
     * Every branch except the two record views first asks CheckUtils.activityCheck with the view
     * id and stops when it returns true; the record branches pass the id to StartActivityUtils
     * instead.
     */
    override fun onClick(v: View?) {
        if (null == v) return
        val id = v.id
        if (id == R.id.iv_treasure_box) {
            if (CheckUtils.activityCheck(id)) return
            // The treasure box needs the server's top-left position bean; without it a no-data
            // toast is shown and nothing starts.
            if (mViewModel?.homeData?.top_left_position == null) {
                ZToast.showToast(activity, R.string.no_data)
                return
            }
            rewardType = 2
            // 1002 is the type handed to getInteraitocnAdv for the interaction started from this
            // bean.
            startTask(mViewModel?.homeData?.top_left_position, 1002)
            mViewModel?.buryingPoint("EarnPage",
                "clickInteractieButton",
                "")
        } else if (id == R.id.ff_sign) {
            if (CheckUtils.activityCheck(id)) return
            mViewModel?.signDialog(activity, this)
            mViewModel?.buryingPoint("EarnPage",
                "clickSignInButton",
                "")
        } else if (id == R.id.tv_redeem) {
            if (CheckUtils.activityCheck(id)) return
            CommonUtils.getInstance().goRedeem()
        } else if (id == R.id.all_offlist) {
            val activity = this.activity
            if (CheckUtils.activityCheck(id)) return
            // The offer list link only works inside MainAct, where it moves the pager to page 1
            // with animation.
            if (activity is MainAct) {
                activity.mDataBinding
                    ?.viewPager
                    ?.setCurrentItem(1, true)
            }
        } else if (id == R.id.ll_today) {
            StartActivityUtils.startActivity(id, activity, RecordAct::class.java)
        } else if (id == R.id.ll_total) {
            StartActivityUtils.startActivity(id, activity, RecordAct::class.java)
        }
    }


    /**
     * Builds the cards in a fixed order (oks_offer_wall, youmi_offer_wall, oks_interaction,
     * watch_video, appluck_interaction, minigame) and leaves out any null entry. It first gives
     * each one a random count, then prepares the reward video and three native ad placements in
     * lifecycleScope.
     */
    fun setList(isNoo: Boolean) {
        val list: ArrayList<EarnPositionBean> = ArrayList()
        // Gives every card a count between 10000 and 49999.
        getRandow(40 * 1000, 10 * 1000)
        if (mViewModel?.homeData?.oks_offer_wall != null) mViewModel?.homeData?.oks_offer_wall?.let {
            list.add(
                it)
        }
        if (mViewModel?.homeData?.youmi_offer_wall != null) mViewModel?.homeData?.youmi_offer_wall?.let {
            list.add(
                it)
        }
        if (mViewModel?.homeData?.oks_interaction != null) mViewModel?.homeData?.oks_interaction?.let {
            list.add(
                it)
        }
        if (mViewModel?.homeData?.watch_video != null) mViewModel?.homeData?.watch_video?.let {
            list.add(
                it)
        }
        if (mViewModel?.homeData?.appluck_interaction != null) mViewModel?.homeData?.appluck_interaction?.let {
            list.add(
                it)
        }
        if (mViewModel?.homeData?.minigame != null) mViewModel?.homeData?.minigame?.let {
            list.add(
                it)
        }
        homeTagAdapter?.setList(list)
        lifecycleScope.launch {
            AdvUtls.initRewardVideo(activity,
                EarnFragmentSetListClosure1x1,
                EarnFragmentSetListClosure1x2)
            // The home and redeem placements use the standard ad height; the pop placement uses
            // getAdvPopHeight with the same width.
            val height = CommonUtils.getInstance().getAdvHeight(requireActivity())
            val width = CommonUtils.getInstance().getAdvWidth(requireActivity())
            AdvUtls.initATNative(requireActivity(),
                "YOUR_HOME_NATIVE_PLACEMENT_ID",
                width,
                height,
                EarnFragmentSetListClosure1x3(this@EarnFragment))
            AdvUtls.initATNative(requireActivity(),
                "YOUR_REDEEM_NATIVE_PLACEMENT_ID",
                width,
                height,
                EarnFragmentSetListClosure1x4)
            val popHeight = CommonUtils.getInstance().getAdvPopHeight(requireActivity())
            AdvUtls.initATNative(requireActivity(),
                "YOUR_POP_NATIVE_PLACEMENT_ID",
                width,
                popHeight,
                EarnFragmentSetListClosure1x5)
        }
    }

    /**
     * Each count is nextInt(start) + step, which lies in the range step to start + step - 1. For
     * example, 40000 and 10000 give 10000..49999. If random is still null, the first call throws
     * and the catch leaves every count unchanged.
     */
    fun getRandow(start: Int, step: Int) {
        try {
            mViewModel?.homeData?.oks_offer_wall?.num =
                random!!.nextInt(start) + step
            mViewModel?.homeData?.youmi_offer_wall?.num =
                random!!.nextInt(start) + step
            mViewModel?.homeData?.oks_interaction?.num =
                random!!.nextInt(start) + step
            mViewModel?.homeData?.watch_video?.num =
                random!!.nextInt(start) + step
            mViewModel?.homeData?.appluck_interaction?.num =
                random!!.nextInt(start) + step
            mViewModel?.homeData?.minigame?.num =
                random!!.nextInt(start) + step
        } catch (e: Exception) {
        }

    }

    /**
     * Applies homeData to the screen. The type strings written here are the keys later matched in
     * loadHome and startTask, so they must stay identical. With null data nothing happens and
     * AppConst.homeData is not cleared; any exception is swallowed.
     */
    fun setData(isNoo: Boolean) {
        try {
            val jsonString = JSON.toJSONString(mViewModel?.homeData)
            "JSON>>>>>>>>>:" + jsonString
            if (mViewModel?.homeData == null) return
            if (isNoo) activity?.let { mViewModel?.checkPermission(it, this) }
            // The red dot shows unless today_is_signed is exactly "1".
            if (null != mDataBinding?.ivRed) mDataBinding?.ivRed?.visibility = if ("1" ==
                mViewModel?.homeData?.today_is_signed) View.GONE else View.VISIBLE
            if (mViewModel?.homeData?.oks_offer_wall != null) mViewModel?.homeData?.oks_offer_wall?.type =
                "oks_offer_wall"
            if (mViewModel?.homeData?.youmi_offer_wall != null) mViewModel?.homeData?.youmi_offer_wall?.type =
                "youmi_offer_wall"
            if (mViewModel?.homeData?.oks_interaction != null) mViewModel?.homeData?.oks_interaction?.type =
                "oks_interaction"
            if (mViewModel?.homeData?.watch_video != null) mViewModel?.homeData?.watch_video?.type =
                "watch_video"
            if (mViewModel?.homeData?.appluck_interaction != null) mViewModel?.homeData?.appluck_interaction?.type =
                "appluck_interaction"
            if (mViewModel?.homeData?.minigame != null) mViewModel?.homeData?.minigame?.type =
                "minigame"
            val offer_list = mViewModel?.homeData?.offer_list
            // The offer section is shown only for a non-empty offer list and hidden otherwise.
            if (offer_list != null && offer_list.size > 0) {
                viewStub?.findViewById<View?>(R.id.ll_offer_wall)?.visibility =
                    View.VISIBLE
                offerInegralWallListAdapter?.setList(offer_list)
            } else {
                viewStub?.findViewById<View?>(R.id.ll_offer_wall)?.visibility =
                    View.GONE
            }
            setMoney()
            // Consumes the cache so a later runderRobot cannot reuse stale data.
            AppConst.homeData = null
        } catch (e: Exception) {
        }

    }

    /**
     * Null or empty figures are replaced by "0" in the model itself, not only on screen. The
     * redeem label shows the balance converted through getExchangeRate.
     */
    private fun setMoney() {
        if (mViewModel?.homeData?.today_earn_coin.isNullOrEmpty()) mViewModel?.homeData?.today_earn_coin =
            "0"
        if (mViewModel?.homeData?.total_coin.isNullOrEmpty()) mViewModel?.homeData?.total_coin =
            "0"
        if (mViewModel?.homeData?.balance.isNullOrEmpty()) mViewModel?.homeData?.balance =
            "0"
        viewStub?.findViewById<TextView?>(R.id.tv_today)?.text = mViewModel?.homeData?.today_earn_coin
        viewStub?.findViewById<TextView?>(R.id.tv_total)?.text = mViewModel?.homeData?.total_coin
        viewStub?.findViewById<TextView?>(R.id.tv_money)?.text = mViewModel?.homeData?.balance
        viewStub?.findViewById<TextView?>(R.id.tv_money_redeem)?.text =
            CommonUtils.getInstance().getExchangeRate(mViewModel?.homeData?.balance)
    }

    /**
     * Starts a new sign-in day. For example, 3 consecutive days become day 4, and 7 wraps to 1.
     * The method clears today's signed flag and the matching sign_list entry, shows the red dot
     * and resets today's earnings to "0". A null day count, or a sign_list shorter than day, ends
     * the method at that point through the catch.
     */
    fun setNewDay() {
        try {
            // Sign-in days run in a cycle of seven
            var day = mViewModel?.homeData?.today_consecutive_days?.toInt()!! + 1
            if (day > 7) day = 1
            mViewModel?.signAdapter?.todayConsecutiveDays = day.toString()
            mViewModel?.homeData?.today_is_signed = "0"
            mViewModel?.homeData?.today_consecutive_days = day.toString()
            // sign_list is indexed from zero, so day 1 uses entry 0.
            mViewModel?.homeData?.sign_list!![day - 1].is_signed = "0"
            mDataBinding?.ivRed?.visibility = View.VISIBLE
            mViewModel?.homeData?.today_earn_coin = "0"
            setMoney()
        } catch (e: Exception) {
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only a result that carries a non-empty "gold" extra and returns to a MainAct host pays
        // out; requestCode is not checked.
        val gold = data?.getStringExtra("gold")
        if (gold.isNullOrEmpty()) return
        if (activity is MainAct) {
            // The result code picks the reward type: 1000 gives 3, 1001 and 1002 give the current
            // rewardType, 1003 gives 1, and any other code is ignored.
            when (resultCode) {
                1000 -> {
                    (activity as MainAct).startReward(gold,
                        3,
                        CommonUtils.getInstance().getRandom())
                }
                1001, 1002 -> {
                    (activity as MainAct).startReward(gold, rewardType, CommonUtils.getInstance().getRandom())
                }
                1003 -> {
                    (activity as MainAct).startReward(gold,
                        1,
                        CommonUtils.getInstance().getRandom())
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Reloads silently on every later resume, except while AppConst.isShowDialog is set.
        if (!isFisert && !AppConst.isShowDialog) loadHome(false)
        isFisert = false
    }

    /**
     * isL shows the loading indicator. The trailing callback only ends the refresh and dismisses
     * loading. The success callback stores the data, applies it without the permission check,
     * updates the balances of MainAct's sibling fragments and then refreshes the cards.
     */
    fun loadHome(isL: Boolean) {
        if (isL) mViewModel?.showLoading()
        mViewModel?.loadHomeData(activity,
            EarnFragmentLoadHomeClosure,
            { homeData: HomeData? ->
                mViewModel?.homeData = homeData
                setData(false)
                closeRefresh()
                if (activity is MainAct) {
                    val act = activity as MainAct
                    act.offerFragment?.setMoney(homeData?.balance)
                    act.redeemFragment?.setMoney(homeData?.balance)
                    act.meFragment?.todayMoney = homeData?.today_earn_coin
                    act.meFragment?.balanceMoney = homeData?.balance
                    act.meFragment?.toTalCoin = homeData?.total_coin
                    act.meFragment?.setMoney()
                }
                // Leaves the callback when the card adapter does not exist yet.
                val adapter = homeTagAdapter ?: return@loadHomeData
                var i = 0
                // Swap in the fresh entries but keep the counts shown so far
                for (bean in adapter.data) {
                    if ("oks_offer_wall" == bean.type) {
                        adapter.data[i] =
                            mViewModel!!.homeData!!.oks_offer_wall!!
                    } else if ("youmi_offer_wall" == bean.type) {
                        adapter.data[i] =
                            mViewModel!!.homeData!!.youmi_offer_wall!!
                    } else if ("oks_interaction" == bean.type) {
                        adapter.data[i] =
                            mViewModel!!.homeData!!.oks_interaction
                    } else if ("watch_video" == bean.type) {
                        adapter.data[i] =
                            mViewModel!!.homeData!!.watch_video
                    } else if ("appluck_interaction" == bean.type) {
                        adapter.data[i] =
                            mViewModel!!.homeData!!.appluck_interaction
                    } else if ("minigame" == bean.type) {
                        adapter.data[i] = mViewModel!!.homeData!!.minigame
                    }
                    // The old bean's count is copied onto the new bean at the same index. For
                    // example, a card showing 23456 keeps 23456 whatever the server sent. A card
                    // whose type matches no branch keeps its own bean.
                    homeTagAdapter!!.data[i].num = bean.num
                    i++
                }
                // An empty adapter means the cards were never built, so setList builds them from
                // the new data.
                if (homeTagAdapter!!.data.size > 0) homeTagAdapter?.notifyDataSetChanged() else setList(false)
            }) {
            closeRefresh()
            dismissLoding()
        }
    }

    /**
     * Dispatches on bean.type. youmi_offer_wall opens the Youmi offers wall with the user id.
     * oks_offer_wall opens the wall page. Every other type goes through RewardUtls.getIsVideo, and
     * then a type-specific analytics event is sent; watch_video has no event. Any exception, such
     * as a null left_times, is swallowed.
     */
    fun startTask(bean: EarnPositionBean?, type: Int) {
        try {
            val jsonString = JSON.toJSONString(bean)
            "点击类型：" + jsonString
            var coin = bean?.coin
            if ("youmi_offer_wall" == bean?.type) {
                YoumiOffersWallSdk.getInstance()
                    .startOffersWall(context,
                        CommonUtils.getInstance().getUserid())
            } else if ("oks_offer_wall" == bean?.type) {
                goWallPage(bean.jump_url)
            } else {
                if ("watch_video" == bean?.type) {
                    // With no plays left, the coin becomes "0" and a toast is shown, but the task
                    // still starts; a "0" coin also makes the timer argument "0".
                    if (bean.left_times!!.toInt() <= 0) {
                        coin = "0"
                        ZToast.showToast(activity, com.by.libcommon.R.string.times_out)
                    }
                }
                // In the first callback, MainAct plays a video and then opens the interaction with
                // the bottom-up URL and a timer of "30" (or "0"), under request code 2.
                RewardUtls.getInstance().getIsVideo(activity, bean?.jump_url, {
                    if (activity is MainAct) {
                        (activity as MainAct?)?.startVideo(coin,
                            rewardType,
                            "YOUR_VIDEO_PLACEMENT_ID") {
                            val adv =
                                RewardUtls.getInstance()
                                    .getInteraitocnAdv(activity,
                                        coin,
                                        type,
                                        CommonUtils
                                            .getInstance()
                                            .getVideoBottomUp(
                                                activity),
                                        if ("0" ==
                                            coin) "0" else "30")
                            startActivityForResult(adv, 2)
                        }
                    }
                }
                ) { url: String ->
                    val adv: Intent
                    adv = RewardUtls.getInstance()
                        .getInteraitocnAdv(
                            activity,
                            coin,
                            type,
                            url,
                            if ("0" == coin) "0" else bean?.award_time)
                    startActivityForResult(adv, 3)
                }
            }
            if ("oks_interaction" == bean?.type) {
                mViewModel?.buryingPoint("EarnPage",
                    "clickOksinteractivebanner",
                    "")
            } else if ("oks_offer_wall" == bean?.type) {
                mViewModel?.buryingPoint("EarnPage",
                    "clickOfferwallBanner",
                    "")
            } else if ("youmi_offer_wall" == bean?.type) {
                mViewModel?.buryingPoint("EarnPage",
                    "clickyoumiofferwallbanner",
                    "")
            } else if ("appluck_interaction" == bean?.type) {
                mViewModel?.buryingPoint("EarnPage",
                    "clickAppLuckBanner",
                    "")
            } else if ("minigame" == bean?.type) {
                mViewModel?.buryingPoint("EarnPage",
                    "clickMinGameBanner",
                    "")
            }
        } catch (e: Exception) {
        }

    }

    /**
     * The jump URL passes through getInteractiveAdvUrl before it goes to the web activity as the
     * "url" extra.
     */
    fun goWallPage(url: String?) {
        val interactiveAdvUrl = RewardUtls.getInstance().getInteractiveAdvUrl(activity, url)
        val intent = Intent(activity, IntegralWallWebActivity::class.java)
        intent.putExtra("url", interactiveAdvUrl)
        StartActivityUtils.startActivity(activity, intent)
    }

    /**
     * Removes the first offer whose offer_id equals offerId; since == compares nullable Strings, a
     * null offerId matches an offer with a null id. With no match nothing changes, and once the
     * list is empty the offer section is hidden.
     */
    fun removeOffer(offerId: String?) {
        val adapter = offerInegralWallListAdapter ?: return
        if (adapter.data.size > 0) {
            var i = 0
            var position = -1
            for (offerListBean in adapter.data) {
                if (offerListBean.offer_id == offerId) {
                    position = i
                    break
                }
                i++
            }
            if (position >= 0) {
                adapter.data.removeAt(position)
                offerInegralWallListAdapter?.notifyDataSetChanged()
                if (adapter.data.size < 1) {
                    (viewStub?.findViewById<View?>(R.id.ll_offer_wall) ?: return).visibility =
                        View.GONE
                }
            }
        }
    }

    /**
     * Moves MainAct's pager to the given page without animation.
     */
    override fun goEarnPage(page: Int) {
        super.goEarnPage(page)
        if (activity is MainAct) {
            (activity as MainAct).mDataBinding?.viewPager?.setCurrentItem(page, false)
        }
    }

    /**
     * Page 2 of MainAct's pager, without animation.
     */
    override fun goRedeemPage() {
        super.goRedeemPage()
        if (activity is MainAct) {
            (activity as MainAct).mDataBinding?.viewPager?.setCurrentItem(2, false)
        }
    }

    override fun buryingPoint(
        classStr: String,
        desc: String,
        other: String,
    ) {
        super.buryingPoint(classStr, desc, other)
        // The event is also passed to the view model's analytics after the base handling.
        mViewModel?.buryingPoint(classStr, desc, other)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Stops the poll thread and drops a setup post that has not run yet.
        executor?.shutdownNow()
        handler?.removeCallbacks(runderRobot)
    }

    override fun fitsLayoutOverlap() {}
    override fun showNative(eventBusMsg: EventData) {
        super.showNative(eventBusMsg)
        // Reacts only to the home placement: success shows the ad, and failure hides its
        // container.
        if (eventBusMsg.nativeType == AppConst.atNativeHome) {
            if (eventBusMsg.isSuccess) {
                showNative()
            } else {
                viewStub?.findViewById<View?>(R.id.ff_adv)?.visibility = View.GONE
            }
        }
    }

    fun showNative() {
        val atNative = viewStub?.findViewById<ATNativeAdView?>(R.id.ff_native)
        val bt_select_mian = viewStub?.findViewById<View?>(R.id.ff_adv_custom)
        // AdvUtls.showAdv gets the native view, the root of the hierarchy that holds
        // ff_adv_custom, and the ff_adv container, with 1 and an empty string.
        val ct_content_mian = bt_select_mian?.rootView
        val loadading = viewStub?.findViewById<View?>(R.id.ff_adv)
        AdvUtls.showAdv(activity,
            1,
            atNative,
            ct_content_mian,
            loadading,
            "")
    }


    // Every 60 s (first after 30 s) raises the counts shown on the task cards
    fun startPolling() {
        // Shutting down the previous executor first keeps repeated calls from leaving more than
        // one poll thread running.
        executor?.shutdownNow()
        executor = Executors.newScheduledThreadPool(1)
        // With a fixed delay, each run starts 60 seconds after the previous one ends.
        executor?.scheduleWithFixedDelay({
            val data = homeTagAdapter?.data ?: return@scheduleWithFixedDelay
            var i = 0
            for (bean in data) {
                val tag: EarnPositionBean = homeTagAdapter!!.data[i]
                // Each tick adds between 2 and 801 to every card's count, because nextInt(800)
                // gives 0..799. For example, 10000 becomes 10002..10801. This runs on the executor
                // thread, and the screen update is handed to ktxRunOnUi.
                tag.num = bean.num + random!!.nextInt(800) + 2
                i++
            }
            ktxRunOnUi(EarnFragmentStartPollingClosure1x1)
        }, 30, 60, TimeUnit.SECONDS)
    }
}
