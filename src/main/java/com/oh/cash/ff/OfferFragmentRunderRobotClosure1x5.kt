/*
 * On action 2, starts a mark request for the clicked offer. It first arms a 12-second timeout and
 * sets isMark, which either callback clears.
 */
package com.oh.cash.ff


internal class OfferFragmentRunderRobotClosure1x5(private val fragment: OfferFragment) : (Int, Int) -> Unit {

    override fun invoke(action: Int, logType: Int) {
        // Any other action value does nothing.
        if (action == 2) {
            // Timeout runnable is cancelled by either mark callback.
            fragment.handler.postDelayed(fragment.runnable, 12000L)
            fragment.isMark = true
            // The bean is passed to the success callback, which later uses its offer id.
            val bean = fragment.offerInegralWallListAdapter!!.data.get(fragment.offerInegralWallListAdapter!!.onclikPostion)
            fragment.mViewModel?.offerlistMark(
                bean, logType,
                RunderRobotMarkSuccess(fragment, logType, bean),
                RunderRobotMarkFailure(fragment)
            )
        }
    }

}
