/*
 * Starts model.upLoad at most once, guarded by isgo, then cancels the model's pending runnable.
 */
package com.oh.cash.model

import android.app.Activity

class FeedBackModelUpLoadClosure1x1( private val model: FeedBackModel, private val mCount: Activity):
    Function0<Unit> {
   override  fun invoke() {
        if (!model.isgo) {
            model.   isgo = true
            model.upLoad(mCount)

        }
        val handler  =   model.handler
        // This also runs when the upload had already started.
        handler.removeCallbacks(model.runnable)
    }
}
