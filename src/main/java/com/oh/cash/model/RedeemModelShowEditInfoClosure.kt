/*
 * Re-checks the payment info form on every text change by passing the button view and the four
 * input fields to model.isEdndter.
 */
package com.oh.cash.model

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.EditText

class RedeemModelShowEditInfoClosure(
    private val model: RedeemModel,
    private val get_coins: View?,
    private val et_full_name: EditText,
    private val et_payment_account: EditText?,
    private val et_phone_num: EditText?,
    private val et_email: EditText?
) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        // The nullable views are force-unwrapped here, so all of them must be non-null before any
        // watched text changes.
        model.isEdndter(get_coins!!, et_full_name, et_payment_account!!, et_phone_num!!, et_email!!)
    }

    override fun afterTextChanged(s: Editable?) {

    }
}
