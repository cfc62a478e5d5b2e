/*
 * Callback that accepts a show id and ignores it.
 */
package com.oh.cash.utils

internal object RewardUtlsShowRewardDialogClosure4x3 : (String) -> Unit {
    override fun invoke(showId: String) {
    }
}
