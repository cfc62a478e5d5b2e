/*
 * Success path for a mark request: cancels the timeout and clears isMark, then updates the clicked
 * row according to the log type.
 */
package com.oh.cash.ff

import com.by.libcommon.http.bean.OfferListBean
import com.oh.cash.activity.MainAct

internal class RunderRobotMarkSuccess(
    private val fragment: OfferFragment,
    private val logType: Int,
    private val item: OfferListBean,
) : () -> Unit {

    override fun invoke() {
        fragment.isMark = false
        fragment.handler.removeCallbacks(fragment.runnable)
        // Log type 1 deletes the row and redraws the whole list, since later rows shift. Inside
        // MainAct, it also drops the same offer from the earn fragment.
        if (logType == 1) {
            fragment.offerInegralWallListAdapter!!.data.removeAt(fragment.offerInegralWallListAdapter!!.onclikPostion)
            fragment.offerInegralWallListAdapter?.notifyDataSetChanged()
            fragment.setFail(true)
            if (fragment.activity is MainAct) {
                (fragment.activity as MainAct).earnFragment?.removeOffer(item.offer_id)
            }
        } else {
            // Other types open the offer, then flag the row as clicked so only that row is
            // redrawn.
            fragment.offerInegralWallListAdapter?.goWebAndGooglePlay()
            fragment.offerInegralWallListAdapter!!.data[fragment.offerInegralWallListAdapter!!.onclikPostion].is_clicked = "1"
            if (fragment.offerInegralWallListAdapter != null) {
                fragment.offerInegralWallListAdapter?.notifyItemChanged(fragment.offerInegralWallListAdapter!!.onclikPostion)
            }
        }
    }

}
