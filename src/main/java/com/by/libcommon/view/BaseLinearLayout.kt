/*
 * Base class for custom LinearLayouts in which every constructor calls addContentView. That method
 * optionally reads styled attributes, inflates the subclass layout into this view, and then runs
 * initView and initListener. Because this happens inside the superclass constructor, subclass
 * property initializers have not yet run when these hooks fire.
 */
package com.by.libcommon.view

import android.content.Context
import android.content.res.TypedArray
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout

abstract class BaseLinearLayout: LinearLayout{
    var mCount: Context?=null

    var setClickResult: ((Any?) -> Unit)? = null

    fun setOnClickResult(c: (Any?) -> Unit) {
        this.setClickResult = c
    }

    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        addContentView(attrs,context)
    }

    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs) {
        addContentView(attrs,context)
    }

    constructor(context: Context?) : super(context) {
        addContentView(null,context)
    }
    open fun isCustomize(): Boolean {
        return false
    }
    open fun setAttrsStyleable(): IntArray?{
        return null
    }

    open fun attrsSet(attrs: TypedArray){

    }

    private fun addContentView(attrs: AttributeSet?,mCount:Context?) {
        // When isCustomize returns true, setAttrsStyleable must return a non-null array, or the !!
        // throws.
        if(isCustomize()){
            val attrsSet =context.obtainStyledAttributes(attrs,setAttrsStyleable()!!)
            attrsSet(attrsSet)
        }
        this.mCount = mCount
        LayoutInflater.from(context).inflate(getContentLayoutId(), this)
        initView()
        initListener()
    }

    abstract fun getContentLayoutId(): Int

    open fun initListener() {

    }

    abstract fun initView()
}
