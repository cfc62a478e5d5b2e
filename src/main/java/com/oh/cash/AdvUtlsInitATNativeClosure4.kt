/*
 * Logs each ad-source bidding and loading stage under AdvUtls.TAG with no other side effect, so
 * attaching it to a load only adds diagnostics. A null adInfo is printed as "null".
 */
package com.oh.cash

import android.util.Log
import com.anythink.core.api.ATAdInfo
import com.anythink.core.api.ATAdSourceStatusListener
import com.anythink.core.api.AdError

class AdvUtlsInitATNativeClosure4 : ATAdSourceStatusListener  {
    override fun onAdSourceBiddingAttempt(adInfo: ATAdInfo?) {
        Log.d(AdvUtls.TAG,"onAdSourceBiddingAttempt: $adInfo")
    }

    override fun onAdSourceBiddingFilled(adInfo: ATAdInfo?) {
        Log.d(AdvUtls.TAG,"onAdSourceBiddingFilled: $adInfo")
    }

    override fun onAdSourceAttempt(adInfo: ATAdInfo?) {
        Log.d(AdvUtls.TAG,"onAdSourceAttempt: $adInfo")
    }

    override fun onAdSourceLoadFilled(adInfo: ATAdInfo?) {
        Log.d(AdvUtls.TAG,"onAdSourceLoadFilled: $adInfo")
    }

    override fun onAdSourceBiddingFail(adInfo: ATAdInfo?, adError: AdError?) {
        Log.d(AdvUtls.TAG,"onAdSourceBiddingFail Info: $adInfo")
        // The error detail is logged only when the SDK passes a non-null error.
        if (adError != null) {
            Log.d(AdvUtls.TAG,"onAdSourceBiddingFail error: ${adError.fullErrorInfo}")
        }
    }

    override fun onAdSourceLoadFail(adInfo: ATAdInfo?, adError: AdError?) {
        Log.d(AdvUtls.TAG,"onAdSourceLoadFail Info: $adInfo")
        // The safe call lets this line run even with no error, logging "null" in that case.
        Log.d(AdvUtls.TAG,"onAdSourceLoadFail error: ${adError?.fullErrorInfo}")
    }
}
