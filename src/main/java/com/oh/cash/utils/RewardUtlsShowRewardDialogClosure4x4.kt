/*
 * Callback that marks the video as closed and then starts the reward unless isShowGeMoreGoldSeting
 * is set.
 */
package com.oh.cash.utils

import android.app.Activity

internal class RewardUtlsShowRewardDialogClosure4x4(
    private val utls: RewardUtls,
    private val mContent: Activity,
    private val rewardType: Int
) : (String) -> Unit {
    override fun invoke(showId: String) {
        // This is set before the check, so videoClose becomes true even when no reward starts.
        utls.videoClose = true
        if (utls.isShowGeMoreGoldSeting) return
        utls.startReward(mContent, rewardType, showId)
    }

}
