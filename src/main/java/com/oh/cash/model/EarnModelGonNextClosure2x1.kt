/*
 * Handles the result of claiming the new-user package. It marks the package as claimed, closes the
 * gift dialog and shows a reward dialog with the package coins, balance and reward id. Closing the
 * reward dialog queues the sort dialog.
 */
package com.oh.cash.model

import androidx.fragment.app.FragmentActivity
import com.by.libcommon.config.AppConst
import com.by.libcommon.http.bean.BalanceBean
import com.by.libcommon.utils.PopManager
import com.oh.cash.utils.RewardUtls

class EarnModelGonNextClosure2x1(
    private val model: EarnModel,
    private val mContent: FragmentActivity
) :
    (BalanceBean?) -> Unit {


    override fun invoke(it: BalanceBean?) {
        // This flag stays true until the reward dialog's close callback clears it.
        AppConst.isShowDialog = true
        model.homeData?.is_get_new_user_package = "1"
        PopManager.getInstance()
            .hide(mContent, model.newGiftDialog)
        RewardUtls.getInstance().showRewardDialog(
            mContent,
            model.homeData?.new_user_package_coin, it?.balance, 12,
            it?.reward_id
        ) {
            // The sort dialog is added only after the reward dialog closes.
            model.addSortDialog(mContent)
            AppConst.isShowDialog = false
        }
    }
}
