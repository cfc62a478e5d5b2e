/*
 * Callback run after a reward flow. It always clears AppConst.isShowDialog, and only for reward
 * type 7 does it report the remaining count of the earn task at reanPositon.
 */
package com.oh.cash.activity

import com.by.libcommon.R
import com.by.libcommon.config.AppConst
import com.by.libcommon.utils.ZToast

class MainActStartReward(
    private val rewardType: Int, private val activity: MainAct,
) : () -> Unit {
    override fun invoke() {
        AppConst.isShowDialog = false
        if (rewardType == 7) {
            try {
                val task =
                    activity.earnFragment?.homeTagAdapter!!.data[activity.earnFragment!!.reanPositon]
                val leftTimes = task.left_times!!
                // left_times is a numeric string: "0" shows times_out, and "3" shows
                // remaining_number followed by 3. Any null, index or parse failure is swallowed,
                // and then no toast is shown.
                if (Integer.parseInt(leftTimes) <= 0) {
                    ZToast.showToast(
                        activity.mActivity, R.string.times_out
                    )
                } else {
                    ZToast.showToast(
                        activity.mActivity,
                        activity.getString(R.string.remaining_number) + Integer.parseInt(leftTimes)
                    )
                }
            } catch (e: Exception) {
            }
        }
    }
}
