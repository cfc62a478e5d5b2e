package com.by.libcommon.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Path
import android.graphics.RectF
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView
import com.by.libcommon.R

/**
 * 圆角图片：按 roundWidth、roundHeight 裁剪四角
 */
class RoundAngleImageView(context: Context, attrs: AttributeSet?) : AppCompatImageView(context, attrs) {

    var roundWidth = 0f
    var roundHeight = 0f
    private val path = Path()
    private val rect = RectF()

    init {
        val a = context.obtainStyledAttributes(attrs, R.styleable.RoundAngleImageView)
        roundWidth = a.getDimension(R.styleable.RoundAngleImageView_roundWidth, 0f)
        roundHeight = a.getDimension(R.styleable.RoundAngleImageView_roundHeight, 0f)
        a.recycle()
    }

    override fun onDraw(canvas: Canvas) {
        path.reset()
        rect.set(0f, 0f, width.toFloat(), height.toFloat())
        path.addRoundRect(rect, roundWidth, roundHeight, Path.Direction.CW)
        canvas.save()
        canvas.clipPath(path)
        super.onDraw(canvas)
        canvas.restore()
    }
}
