/*
 * Four-second countdown that ticks each second and writes the remaining seconds into time. When it
 * finishes, close is enabled and time is swapped for colseImg.
 */
package com.oh.cash.utils

import android.annotation.SuppressLint
import android.os.CountDownTimer
import android.view.View
import android.widget.ImageView
import android.widget.TextView

class RewardUtlsStartTimeClosure(val close: View, val time: TextView, val colseImg: ImageView) :
    CountDownTimer(4000L, 1000L) {
    override fun onFinish() {
        close.isEnabled = true
        time.visibility = View.GONE
        colseImg.visibility = View.VISIBLE
    }

    @SuppressLint("SetTextI18n")
    override fun onTick(millisUntilFinished: Long) {
        // Integer division rounds down, so 3999 ms is shown as "3s".
        time.text = "${millisUntilFinished / 1000}s"
    }
}
