/*
 * A TextView that trims the vertical space around its text. Every setText call passes through
 * getNoVerticalPaddingText, which zeroes top and bottom padding and wraps the text in a
 * LineHeightSpan. The span measures the glyph bounds the paint actually draws and rewrites the
 * line's font metrics to match them, so line height follows the glyphs rather than the font's
 * ascent and descent.
 */
package com.by.libcommon.view

import android.content.Context
import android.graphics.Paint
import android.graphics.Rect
import android.os.Build
import android.text.Spannable
import android.text.SpannableString
import android.text.style.LineHeightSpan
import android.util.AttributeSet
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView

class NoPaddingTextView @JvmOverloads constructor(
        context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0)
    : AppCompatTextView(context, attrs, defStyleAttr) {

    override fun setText(text: CharSequence, type: BufferType) {
        super.setText(getNoVerticalPaddingText(this, text), type)
    }
    fun getNoVerticalPaddingText(view: TextView?, text: CharSequence?): SpannableString {
        // A null view or null text yields an empty SpannableString.
        if (view == null || text == null) {
            return SpannableString("")
        }
        view.setPadding(view.paddingLeft,0,view.paddingRight,0)
        val spannableString: SpannableString = SpannableString(text)
        spannableString.setSpan(object : LineHeightSpan{
            override fun chooseHeight(
                text: CharSequence?,
                start: Int,
                end: Int,
                spanstartv: Int,
                lineHeight: Int,
                fm: Paint.FontMetricsInt?
            ) {
                val targetTextRect: Rect =Rect()
                if (Build.VERSION.SDK_INT >=Build.VERSION_CODES.Q) {
                    view?.paint?.getTextBounds(text, 0, text!!.length, targetTextRect)
                } else {//低版本只能用 String 重载
                    view?.paint?.getTextBounds(text.toString(), 0, text!!.length, targetTextRect)
                }
                // When the glyphs are shorter than textSize, the gap is split evenly above and
                // below: textSize 40 with a bounds height of 30 gives a margin of 5, so top moves
                // up 5, bottom moves down 5, and the line is 40 tall.
                if (targetTextRect.bottom - targetTextRect.top < view?.textSize!!) {
                    val margin: Float = (view?.textSize!! * 1.0f - (targetTextRect.bottom - targetTextRect.top)) / 2
                    fm?.top = (targetTextRect.top.toFloat() - margin).toInt()
                    fm?.bottom = (targetTextRect.bottom.toFloat() + margin).toInt()
                } else {
                    fm?.top = targetTextRect.top
                    fm?.bottom = targetTextRect.bottom
                }
                // Ascent and descent are copied from top and bottom so that both metric pairs
                // agree on the trimmed height.
                fm?.ascent = fm?.top!!
                fm?.descent = fm?.bottom!!
            }

        },0,text.length,Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        return spannableString
    }

}
