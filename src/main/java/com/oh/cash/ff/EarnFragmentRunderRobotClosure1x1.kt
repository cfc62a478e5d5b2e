/*
 * Handles a tap on an earn-list position. It records the tapped index on the fragment and derives
 * the fragment's rewardType from the position's type string. It then starts the task with that
 * bean and the fixed code 1001.
 */
package com.oh.cash.ff

import com.by.libcommon.http.bean.EarnPositionBean

class EarnFragmentRunderRobotClosure1x1(private val `this`: EarnFragment) : (EarnPositionBean,Int) -> Unit {

    override fun invoke(positionBean: EarnPositionBean,position:Int) {
        `this`.reanPositon = position
        // Reset first, so a type string with no match leaves rewardType at 0 rather than the value
        // from the previous tap.
        `this`.rewardType = 0

        when (positionBean.type) {
            //RewardType 8 oks_interaction
            //RewardType 7 watch_video
            //RewardType 9 appluck_interaction
            //RewardType 10 minigame
            "oks_interaction" -> `this`.rewardType = 8
            "watch_video"     -> `this`.rewardType = 7
            "appluck_interaction" -> `this`.rewardType = 9
            "minigame" -> `this`.rewardType = 10


        }
        `this`.startTask(positionBean, 1001)
    }
}
