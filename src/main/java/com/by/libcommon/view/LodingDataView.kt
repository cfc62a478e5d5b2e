/*
 * An empty-state view that inflates view_not_data and swaps visibility with a content view: a null
 * or empty list, or a true flag, shows this view and hides the content, and the opposite case
 * reverses that. Taps on the load button reach onClick, which forwards them to the listener set by
 * setClickListener. Other helpers change the no-data text and adjust margins and gravity of inner
 * parts.
 */
package com.by.libcommon.view

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import com.by.libcommon.R
import com.by.libcommon.utils.CheckUtils

class LodingDataView : BaseLinearLayout , View.OnClickListener{

    var loadingDing : View?=null

    constructor(context: Context?) : super(context)

    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    /**
     * Reaches tv_nodata through the no_data container, and does nothing when no_data is null.
     */
    fun setTvNoData(noData: String) {
        no_data?.findViewById<TextView>(R.id.tv_nodata)?.setText(noData)
    }


    override fun getContentLayoutId(): Int {
        return R.layout.view_not_data
    }


    /**
     * Looks tv_nodata up from the whole view, so that view must be a NoPaddingTextView.
     */
    fun steNODataTitle(string:String){
        findViewById<NoPaddingTextView>(R.id.tv_nodata).setText(string)
    }

    var clickListener: OnNotDataClickListener?=null

    /**
     * Wraps the lambda in an OnNotDataClickListener and replaces any earlier listener.
     */
    fun setClickListener(listener: () -> Unit) {
        clickListener = object : OnNotDataClickListener {
            override fun click() = listener()
        }
    }
    override fun onClick(v: View?) {
        var vId : Int?=v?.id
        when (vId) {
            R.id.tv_load->{
                // Skips the listener whenever CheckUtils.activityCheck returns true for the load
                // button's id.
                if(CheckUtils.activityCheck(R.id.tv_load)){
                    return
                }
                clickListener?.click()
            }
        }
    }

    interface OnNotDataClickListener{
        fun click()
    }

    /**
     * Runs from the base constructor after inflation and registers this view as the click handler
     * of tv_load.
     */
    override fun initView() {
        zong = findViewById(R.id.zong)
        no_net = findViewById(R.id.no_net)
        no_data = findViewById(R.id.no_data)
        loadingDing = findViewById(R.id.loading_ing)
        findViewById<View>(R.id.tv_load).setOnClickListener(this)
    }

    /**
     * An empty list gives v GONE and this view VISIBLE, and a non-empty list gives the reverse;
     * the DataEnum argument is not read.
     */
    val refreshLayout: (DataEnum, List<Any>?, View) -> Unit = {
        d, list,v ->
        v.visibility = when (list.isNullOrEmpty()) {
            true ->GONE
            else ->View.VISIBLE
        }
        visibility=when (list.isNullOrEmpty()) {
            true ->View.VISIBLE
            else ->GONE
        }
    }


    fun setLottileViusbility(){
    }

    val updateUI: (DataEnum) -> Unit = {
    }


    var no_net : View?=null
    var no_data : View?=null
    var zong : View?=null

    public enum class DataEnum {
        NOT_ADD_GOODS,
        NOT_NET_WORK,
        NOT_SHOP_CAR_DATA,
        NOT_GOODS ,
        NOT_DATA,
        NOT_ORDER
    }

    /**
     * Moves the loading view down by the dp_50 dimension and centres it horizontally; its layout
     * params must be FrameLayout.LayoutParams, or the cast throws.
     */
    fun setLodingTop(){
        val layoutParams =loadingDing?.layoutParams as FrameLayout.LayoutParams
        layoutParams.topMargin= resources.getDimension(R.dimen.dp_50).toInt()
        layoutParams.gravity=Gravity.CENTER_HORIZONTAL
        loadingDing?.layoutParams=layoutParams
    }

    /**
     * Does the same as setLodingTop for the no_data container, with the same
     * FrameLayout.LayoutParams requirement.
     */
    fun setNodataTop(){
        val layoutParams =no_data?.layoutParams as FrameLayout.LayoutParams
        layoutParams.topMargin= resources.getDimension(R.dimen.dp_50).toInt()
        layoutParams.gravity=Gravity.CENTER_HORIZONTAL
        no_data?.layoutParams=layoutParams
    }

    /**
     * p is a dimension resource id, not pixels; it is resolved and truncated to an int bottom
     * margin on zong.
     */
    fun marginBotton(p:Int){
        val zongView = findViewById<View>(R.id.zong)
        val layoutParams =zongView?.layoutParams as ViewGroup.MarginLayoutParams
        layoutParams.bottomMargin= resources.getDimension(p).toInt()
        zongView.layoutParams= layoutParams
    }

    /**
     * Does the same swap as the refreshLayout lambda but driven by a flag: true shows this view
     * and hides v, and false does the reverse; enum is not read.
     */
    fun refreshLayout(enum: DataEnum,boolean: Boolean ,v :View){
        v.visibility = when (boolean) {
            true ->GONE
            else ->View.VISIBLE
        }
        visibility=when (boolean) {
            true ->View.VISIBLE
            else ->GONE
        }
    }

}
