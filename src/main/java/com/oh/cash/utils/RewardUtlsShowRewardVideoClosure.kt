/*
 * Suspend block that plays a reward video through AdvUtls.showRewardVideo and connects its four
 * callbacks to the stored listeners. On success or failure, utls.isVideoStart is cleared after
 * notifying. A failure is reported as TAG to adPlayFailLister on the UI thread. Start and close
 * events are passed straight to their listeners.
 */
package com.oh.cash.utils

import android.app.Activity

import androidx.lifecycle.Observer
import com.by.libcommon.utils.ktxRunOnUi
import com.oh.cash.AdvUtls

import kotlinx.coroutines.CoroutineScope

internal class RewardUtlsShowRewardVideoClosure(
    private val activity: Activity?,
    private val rewardType: Int,
    private val scenarioId: String?,
    private val sucessLister: (String) -> Unit,
    private val utls: RewardUtls,
    private val startLister: (String) -> Unit,
    private val colseLister: (String) -> Unit,
    private val adPlayFailLister: Observer<String>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        AdvUtls.showRewardVideo(
            activity,
            rewardType,
            scenarioId,
            false,
            {
                // The listener runs before the flag is cleared, so isVideoStart is still true at
                // that point.
                sucessLister(it)
                utls.isVideoStart = false
            },
            {
                // If adPlayFailLister is null, the failure only shows up as the cleared flag.
                ktxRunOnUi(utls) { adPlayFailLister?.onChanged(TAG) }
                utls.isVideoStart = false
            },
            { startLister(it) },
            { colseLister(it) }
        )
    }
}
