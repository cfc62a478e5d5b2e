/*
 * Shows a paged offer list with pull-to-refresh, load-more and a balance panel, and swaps in a
 * loading, no-data or no-network panel when the list is empty. loadDatas posts runderRobot, which
 * wires the listeners and the adapter; refresh, load-more, the retry panel and every resume after
 * the first all go through loadOfferList. Each load arms the 15-second runnable on the shared
 * handler. closeRefresh, reached from success, failure or the timeout, clears mViewModel.isNet,
 * cancels the timeout and finishes whichever refresh animation is open.
 */
package com.oh.cash.ff

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import com.by.libcommon.base.BaseVmFragment
import com.by.libcommon.http.bean.OfferListBean
import com.by.libcommon.utils.CommonUtils
import com.by.libcommon.utils.StartActivityUtils
import com.by.libcommon.utils.StatusBar
import com.by.libcommon.utils.ZToast
import com.oh.cash.R
import com.oh.cash.activity.RecordAct
import com.oh.cash.adapter.OfferInegralWallListAdapter
import com.oh.cash.databinding.FfOfferBinding
import com.oh.cash.model.OfferModel
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener
import com.scwang.smart.refresh.layout.listener.OnRefreshListener

class OfferFragment(var darkMode: Boolean = false) : BaseVmFragment<OfferModel, FfOfferBinding>(), View.OnClickListener {
    var TAG = OfferFragment::class.java.simpleName
    var isMark = false
    var offerInegralWallListAdapter: OfferInegralWallListAdapter? = null
    /**
     * Last page number that loaded successfully; load-more asks for page + 1.
     */
    var page = 1
    /**
     * A page shorter than this ends paging: with 10, a page of 7 items turns load-more off.
     */
    var pageSize = 10
    /**
     * Makes onResume skip loading on its first call and load page 1 on every later call.
     */
    var isFisert: Boolean = true

    // Fires when loading the offer list takes too long
    val runnable: Runnable = Runnable {
        // Clears the in-flight flags so the next refresh or retry is accepted again.
        isMark = false
        mViewModel?.isNet = false
        // If the fragment is added but its activity is null, the runnable returns here without
        // calling closeRefresh; when not added, it goes straight to closeRefresh.
        if (isAdded) {
            if (activity == null) {
                return@Runnable
            }
            if (!requireActivity().isFinishing()) {
                ZToast.showToast(activity, getString(R.string.no_net))
            }
            // Shows the no-network panel, but only if the adapter holds no items.
            setFail(false)
        }
        closeRefresh()
    }

    override fun initDataBind(
        inflater: LayoutInflater,
        rootView: ViewGroup?,
        savedInstanceState: Bundle?
    ): FfOfferBinding {
        return FfOfferBinding.inflate(layoutInflater)
    }

    override fun createViewModel(): OfferModel {
        return OfferModel()
    }

    override fun initView(savedInstanceState: Bundle?) {
        StatusBar.setBarHight(mDataBinding?.top)
        mDataBinding?.loading?.setTvNoData(getString(com.by.libcommon.R.string.Your_country_has_no_task_yet))
    }

    override fun updaMoney(money: String) {
        setMoney(money)
    }

    override fun createObserver() {
    }

    // Sets up listeners, the adapter and the balance view
    val runderRobot: Runnable = Runnable {
        mDataBinding?.llRecord?.setOnClickListener(this@OfferFragment)
        mDataBinding?.refreshLayout?.setOnRefreshListener(object : OnRefreshListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                // Drops a pull-to-refresh while a request is already in flight; isNet is cleared
                // again by closeRefresh.
                if (mViewModel?.isNet == true) {
                    return
                }
                mViewModel?.isNet = true
                loadOfferList(1)
            }

        })
        mDataBinding?.refreshLayout?.setOnLoadMoreListener(object : OnLoadMoreListener {
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                loadOfferList(page + 1)
            }
        })
        // Retry on the empty-state panel: shows the spinner, hides both messages and reloads page
        // 1, unless a load is in flight.
        mDataBinding?.loading?.setClickListener {
            if (mViewModel?.isNet == true) {
                return@setClickListener
            }
            mViewModel?.isNet = true
            mDataBinding?.loading?.loadingDing?.visibility = View.VISIBLE
            mDataBinding?.loading?.no_net?.visibility = View.GONE
            mDataBinding?.loading?.no_data?.visibility = View.GONE
            loadOfferList(1)

        }
        mDataBinding?.refreshLayout?.setEnableRefresh(true)
        mDataBinding?.refreshLayout?.setEnableLoadMore(true)
        setMoney(CommonUtils.getInstance().getMoney())
        offerInegralWallListAdapter = OfferInegralWallListAdapter(
            activity,
            2,
            OfferFragmentRunderRobotClosure1x4(this),
            OfferFragmentRunderRobotClosure1x5(this)
        )
        mDataBinding?.offerWallRecylerview?.adapter = offerInegralWallListAdapter
        val mTreeObserver: ViewTreeObserver? = mDataBinding?.zong?.viewTreeObserver
        // Registers a pre-draw listener on zong, built from this fragment.
        mTreeObserver?.addOnPreDrawListener(OfferFragmentRunderRobotClosure1x6(this))

    }

    override fun loadDatas() {
        handler.postDelayed(runderRobot, 0)
    }

    fun loadOfferList(page: Int) {
        // Armed before the request; closeRefresh cancels it when either callback runs, otherwise
        // runnable fires after 15000 ms.
        handler.postDelayed(runnable, 15000)
        mViewModel?.loadOfferList(page, {
            // The page number is only committed on success, so a failed load-more asks for the
            // same page next time.
            this.page = page
            mDataBinding?.loading?.visibility = View.GONE
            if (it.size > 0) {
                mDataBinding?.offerList?.visibility = View.VISIBLE
                // Page 1 replaces the list; later pages are appended to the existing data.
                if (this.page == 1) {
                    offerInegralWallListAdapter?.setList(it)
                } else {
                    offerInegralWallListAdapter?.data?.addAll(it)
                    offerInegralWallListAdapter?.notifyDataSetChanged()
                }
                // With 10 items the footer stays active; with 7 it shows no more data.
                mDataBinding?.refreshLayout?.setNoMoreData(it.size < pageSize)
            } else {
                mDataBinding?.refreshLayout?.setNoMoreData(true)
                // An empty later page only stops load-more and keeps the loaded items; an empty
                // first page clears the list and shows no-data.
                if (page == 1) {
                    offerInegralWallListAdapter?.setList(ArrayList())
                    setFail(true)
                }
            }
            closeRefresh()
        }, {
            closeRefresh()
            mDataBinding?.loading?.visibility = View.GONE
            setFail(false)
        })
    }

    fun closeRefresh() {
        mViewModel?.isNet = false
        handler.removeCallbacks(runnable)
        // Finishes only the animation that is open: footer for load-more, header for refresh.
        val state = mDataBinding!!.refreshLayout.state
        if (state.isFooter && state.isOpening) {
            mDataBinding!!.refreshLayout.finishLoadMore()
        } else if (state.isHeader && state.isOpening) {
            mDataBinding!!.refreshLayout.finishRefresh()
        }
    }

    fun setMoney(s: String?) {
        CommonUtils.getInstance()
            .setBalance(
                activity,
                mDataBinding?.llRedeem?.moneyProcess,
                mDataBinding?.llRedeem?.tvMoneyProcess,
                mDataBinding?.llRedeem?.tvMoney,
                mDataBinding?.llRedeem?.tvRedeem,
                s,
                OfferFragmentSetMoneyClosure
            )
    }

    fun removeOffer(s: String?) {
        // Returns at once when there is no adapter.
        val datas: MutableList<OfferListBean> = offerInegralWallListAdapter?.data ?: return
        if (datas.size > 0) {
            var index = -1
            for (i in 0 until offerInegralWallListAdapter!!.data.size) {
                if (offerInegralWallListAdapter!!.data[i].offer_id == s) {
                    index = i
                    break
                }
            }
            // Only the first item whose offer_id matches is removed; setFail(true) then shows
            // no-data only if that left the list empty.
            if (index >= 0) {
                offerInegralWallListAdapter!!.data.removeAt(index)
                offerInegralWallListAdapter?.notifyDataSetChanged()
                setFail(true)
            }
        }
    }

    fun setFail(boolean: Boolean) {
        // Does nothing while the list has at least one item; true selects the no-data message,
        // false the no-network message.
        if (offerInegralWallListAdapter?.data != null && offerInegralWallListAdapter!!.data!!.size >= 1) {
            return
        }
        mDataBinding?.offerList?.visibility = View.GONE
        mDataBinding?.loading?.visibility = View.VISIBLE
        mDataBinding?.loading?.loadingDing?.visibility = View.GONE
        if (boolean) {
            mDataBinding?.loading?.no_net?.visibility = View.GONE
            mDataBinding?.loading?.no_data?.visibility = View.VISIBLE
        } else {
            mDataBinding?.loading?.no_net?.visibility = View.VISIBLE
            mDataBinding?.loading?.no_data?.visibility = View.GONE
        }
    }

    override fun onResume() {
        super.onResume()
        if (!isFisert) {
            loadOfferList(1)
        }
        isFisert = false
    }

    override fun onClick(view: View?) {
        when (view?.id) {
            R.id.ll_record -> {
                val intent = Intent(activity, RecordAct::class.java)
                // Passes the clicked view's id along with the intent for RecordAct.
                StartActivityUtils.startActivity(view.id, activity, intent)
            }
        }
    }

    override fun fitsLayoutOverlap() {
    }
}
