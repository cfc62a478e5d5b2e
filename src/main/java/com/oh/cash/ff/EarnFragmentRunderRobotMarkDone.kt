/*
 * Completion callback for an offer mark request. It clears the in-progress flag and cancels the
 * pending runnable. With logType 1, it removes the offer from the list. Otherwise it opens the
 * offer and marks it clicked. Row positions are read from the adapter's onclikPostion when the
 * callback runs. The offer id sent to MainAct's offer fragment comes from the item captured when
 * the request was made.
 */
package com.oh.cash.ff

import android.view.View
import com.by.libcommon.http.bean.OfferListBean
import com.oh.cash.R
import com.oh.cash.activity.MainAct

class EarnFragmentRunderRobotMarkDone(private val that: EarnFragment, private val logType: Int, private val item: OfferListBean) : () -> Unit {

    override fun invoke() {
        //mark接口结束
        that.isMark = false
        that.handler.removeCallbacks(that.runnable)
        //type = 1 完成type
        if (logType == 1)
        {

            // Every row after the removed one shifts up, so the whole list is redrawn.
            that.offerInegralWallListAdapter!!.data.removeAt(that.offerInegralWallListAdapter!!.onclikPostion)
            that.offerInegralWallListAdapter?.notifyDataSetChanged()
            // With one offer left, removal gives size 0, which is below 1, so the offer-wall
            // section inside viewStub is hidden.
            if (that.offerInegralWallListAdapter!!.data.size < 1)
            {
                that.viewStub?.findViewById<View>(R.id.ll_offer_wall)?.visibility = View.GONE
            }
            // Only a MainAct host has an offerFragment to keep in sync; other hosts, or a null
            // fragment, skip this step.
            if (that.activity is MainAct)
            {
                val fragment = (that.activity as MainAct).offerFragment
                fragment?.removeOffer(item.offer_id)
            }
            //type != 1 点击type
        } else          {
            //获取点击
            that.offerInegralWallListAdapter?.goWebAndGooglePlay()
            //标记点击
            that.offerInegralWallListAdapter!!.data[that.offerInegralWallListAdapter!!.onclikPostion].is_clicked = "1"
            // Only the tapped row is redrawn, so its new clicked flag shows.
            that.offerInegralWallListAdapter?.notifyItemChanged(that.offerInegralWallListAdapter!!.onclikPostion)
        }
    }
}
