/*
 * Sends an offer-page tracking event through the fragment's view model, tagged success or fail
 * with the clicked position.
 */
package com.oh.cash.ff

internal class OfferFragmentRunderRobotClosure1x4(private val fragment: OfferFragment) : (Int, String, Boolean) -> Unit {

    override fun invoke(type: Int, event: String, success: Boolean) {
        try {
            val adapter = fragment.offerInegralWallListAdapter!!
            // Reported positions are 1-based.
            val position = adapter.onclikPostion + 1
            // Example: clicked index 2 with success true sends "success:3"; if anything throws,
            // nothing is sent.
            fragment.mViewModel?.buryingPoint("offerPage", event, if (success) "success:" + position else "fail:" + position)
        } catch (_: Exception) {

        }
    }

}
