/*
 * A ViewPager whose swiping and animated page changes are both governed by isScrollAllowed, which
 * starts false. While that flag is false, touch events are neither handled nor intercepted.
 * setCurrentItem ignores the caller's smooth flag, and page transformers are always discarded.
 * setSeting installs a MyPagerAdapter and one shared page-change listener that forwards selected
 * positions to pageChangeListener, and removerPagetliser detaches that same listener instance.
 */
package com.by.libcommon.view

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.viewpager.widget.ViewPager
import com.by.libcommon.base.MyPagerAdapter
import java.util.ArrayList

class NoScrollViewPager : ViewPager {
    /**
     * Ignores both arguments and always sets a null transformer.
     */
    override fun setPageTransformer(reverseDrawingOrder: Boolean, transformer: PageTransformer?) {
        super.setPageTransformer(false, null)
    }

    companion object{
        private const val TAG: String = "NoScrollViewPager"
    }


    constructor(context: Context?) : super(context!!)
    /**
     * The page animates only when swiping is allowed; otherwise it jumps straight to the item.
     */
    override fun setCurrentItem(item: Int) {
        super.setCurrentItem(item, isScrollAllowed);
    }

    override fun setCurrentItem(item: Int, smoothScroll: Boolean) {
        super.setCurrentItem(item, isScrollAllowed)
    }
    constructor(context: Context?, attrs: AttributeSet?) : super(context!!, attrs)

    private var isScrollAllowed = false

    interface onPagerChangeistener {
        fun pageChange(position: Int)
    }
    var pageChangeListener: onPagerChangeistener? = null
     /**
      * Kept as a single instance so that removerPagetliser removes exactly the listener that
      * setSeting added.
      */
     var pagerListr: ViewPager.OnPageChangeListener = object: ViewPager.OnPageChangeListener {
        override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
        ) {
        }

        override fun onPageSelected(position: Int) {
            if (pageChangeListener != null) {
                pageChangeListener!!.pageChange(position)
            }
        }

        override fun onPageScrollStateChanged(state: Int) {
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(ev: MotionEvent): Boolean {
        // Returning false while scrolling is disabled makes the pager ignore drags.
        return if (isScrollAllowed) {
            super.onTouchEvent(ev)
        } else false
    }

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        return if (isScrollAllowed) {
            super.onInterceptTouchEvent(ev)
        } else false
    }

    /**
     * 设置是否允许滑动
     *
     * @param isScrollAllowed true允许，false不允许
     */
    fun setScrollAllowed(isScrollAllowed: Boolean) {
        this.isScrollAllowed = isScrollAllowed
    }

    fun setSeting(
            mFragment: ArrayList<Fragment>,
            titlsList: ArrayList<String>,
            fm: FragmentManager
    ) {
        // Disables instance-state saving for this pager, so its current page is not restored from
        // saved state.
        isSaveEnabled = false
        adapter = MyPagerAdapter(mFragment, titlsList, fm) //给ViewPager设置适配器
        addOnPageChangeListener(pagerListr)
    }
    fun removerPagetliser(){
        removeOnPageChangeListener(pagerListr)
    }
}
