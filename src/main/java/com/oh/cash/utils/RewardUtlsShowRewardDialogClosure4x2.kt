/*
 * Callback that passes a string id to utls.startReward along with the stored activity and reward
 * type.
 */
package com.oh.cash.utils

import android.app.Activity

internal class RewardUtlsShowRewardDialogClosure4x2(
    private val utls: RewardUtls,
    private val mContent: Activity,
    private val rewardType: Int
) : (String) -> Unit {
    override fun invoke(it: String) {
        // Nothing starts while isShowGeMoreGoldSeting is set or before videoClose becomes true.
        if (utls.isShowGeMoreGoldSeting || !utls.videoClose) return
        utls.startReward(mContent, rewardType, it)
    }

}
