/*
 * Counts down four seconds, showing the remaining whole seconds each second. When it finishes, it
 * enables the close view, hides the countdown text and shows the close image.
 */
package com.oh.cash.model

import android.annotation.SuppressLint
import android.os.CountDownTimer
import android.view.View
import android.widget.ImageView
import android.widget.TextView

class EarnModelStartTimeClosure(val close: View?, val time: TextView?, val colseImg: ImageView?) :
    CountDownTimer(4000, 1000) {
    override fun onFinish() {
        close?.let {
            it.isEnabled = true
        }
        time?.let {
            it.visibility = View.GONE
        }
        colseImg?.let {
            it.visibility = View.VISIBLE
        }
    }

    @SuppressLint("SetTextI18n")
    override fun onTick(millisUntilFinished: Long) {
        time?.let {
            // Integer division drops the remainder, so 2500 ms shows "2s".
            it.text = "${millisUntilFinished / 1000}s"
        }
    }
}
