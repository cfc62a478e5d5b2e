/*
 * Logs an earn-page event through the view model. The label is a success or fail prefix plus a
 * one-based offer position, and any exception raised while building or sending it is dropped.
 */
package com.oh.cash.ff

class EarnFragmentRunderRobotClosure1x2(private val that: EarnFragment) : (Int,String, Boolean) -> Unit {

    override fun invoke(index: Int, event: String, success: Boolean) {
        try {
            // The position comes from the adapter's current click position. With onclikPostion 2
            // and success true, the label is "success:3". A null adapter throws here, so nothing
            // is logged.
            val index = that.offerInegralWallListAdapter!!.onclikPostion + 1
            that.mViewModel?.apply {
                val stringBuilder = StringBuilder()
                if (success) {
                    stringBuilder.append("success:")
                }
                else             {
                    stringBuilder.append("fail:")
                }
                buryingPoint("EarnPage", event, stringBuilder.append(index).toString())
            }
        } catch (e: Exception) {
        }
    }
}
