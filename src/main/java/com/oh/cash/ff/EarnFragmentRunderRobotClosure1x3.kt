/*
 * Acts only when state is 1. It schedules the fragment's runnable, flags a mark as in progress and
 * asks the view model to mark the clicked offer. Both result callbacks cancel that runnable and
 * clear the flag.
 */
package com.oh.cash.ff


class EarnFragmentRunderRobotClosure1x3(private val that: EarnFragment) : (Int,Int) -> Unit {

    override fun invoke(state: Int, logType: Int) {
        if (1 == state) {
            // Posted before the request so MarkDone or MarkFail can remove it when the request
            // ends.
            that.handler.postDelayed(that.runnable, 12000)
            that.isMark = true
            val item = that.offerInegralWallListAdapter!!.data[that.offerInegralWallListAdapter!!.onclikPostion]
            that.mViewModel?.offerlistMark(
                item, logType,
                EarnFragmentRunderRobotMarkDone(that, logType, item),
                EarnFragmentRunderRobotMarkFail(that))
        }
    }
}
