/*
 * Loads offer page 1 just before the first draw, then unregisters itself so it runs once.
 */
package com.oh.cash.ff

import android.view.ViewTreeObserver

class OfferFragmentRunderRobotClosure1x6(val fragment: OfferFragment) : ViewTreeObserver.OnPreDrawListener {

    override fun onPreDraw(): Boolean {
        fragment.loadOfferList(1)
        fragment.mDataBinding?.zong?.viewTreeObserver?.removeOnPreDrawListener(this)
        return true
    }

}
