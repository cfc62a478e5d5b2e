package com.oh.cash.utils

import android.app.Activity

internal class RewardUtlsShowRewardDialogClosure4x4(
    private val utls: RewardUtls,
    private val mContent: Activity,
    private val rewardType: Int
) : (String) -> Unit {
    override fun invoke(p1: String) {
        utls.videoClose = true
        if (utls.isShowGeMoreGoldSeting) return
        utls.startReward(mContent, rewardType, p1)
    }

}
