/*
 * Runs a countdown on a one-second tick that reads its remaining time from the model's shared
 * hour48 field rather than from the timer's own value, and spreads that time across six
 * single-digit views.
 */
package com.oh.cash.model

import android.annotation.SuppressLint
import android.os.CountDownTimer
import android.widget.TextView

import com.by.libcommon.utils.TimeUtils

class RedeemModelStartTimeClosure(
    private val hour1: TextView,
    private val hour2: TextView,
    private val min1: TextView,
    private val min2: TextView,
    private val sen1: TextView,
    private val sen2: TextView,
    private val model: RedeemModel,
    millisInFuture: Long
) : CountDownTimer(millisInFuture, 1000) {
    override fun onFinish() {
        hour1.text = "0"
        hour2.text = "0"
        min1.text = "0"
        min2.text = "0"
        sen1.text = "0"
        sen2.text = "0"
    }

    @SuppressLint("SetTextI18n")
    override fun onTick(millisUntilFinished: Long) {
        model.hour48 -= 1000
        val s = TimeUtils.getInstance().secondToTime(model.hour48)
        // Digits are read at indices 0, 1, 3, 4, 6 and 7, skipping 2 and 5, so a string such as
        // 12:34:56 fills the views with 1, 2, 3, 4, 5 and 6.
        hour1.text = s.subSequence(0, 1)
        hour2.text = s.subSequence(1, 2)
        min1.text = s.subSequence(3, 4)
        min2.text = s.subSequence(4, 5)
        sen1.text = s.subSequence(6, 7)
        sen2.text = s.subSequence(7, 8)
    }
}
