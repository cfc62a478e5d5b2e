/*
 * For any Int code, closes the new-gift dialog and moves on to adding the sort dialog.
 */
package com.oh.cash.model

import androidx.fragment.app.FragmentActivity
import com.by.libcommon.utils.PopManager

class EarnModelGonNextClosure2x2(
    private val mContent: FragmentActivity,
    private val model: EarnModel
) :
    (Int) -> Unit {
    override fun invoke(code: Int) {
        PopManager.getInstance().hide(mContent, model.newGiftDialog)
        model.addSortDialog(mContent)
    }

}
