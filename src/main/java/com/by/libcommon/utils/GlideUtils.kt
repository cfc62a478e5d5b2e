/*
 * Wraps Glide for the app's image loading: network images, small thumbnails, bitmaps handed to a
 * callback, and avatars with GIF support. One shared instance comes from getInstance. Every method
 * first checks that a context exists, and some also check that the activity isn't destroyed,
 * returning quietly if not. All loads use Glide's full disk cache strategy.
 */
package com.by.libcommon.utils

import android.app.Activity
import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.widget.ImageView
import androidx.lifecycle.Observer
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.by.libcommon.R

class GlideUtils {

    companion object {
        var retrofit: GlideUtils? = null

        @Volatile
        var retrofitClient: GlideUtils? = null

        /**
         * Double-checked locking on the volatile field builds at most one instance.
         */
        fun getInstance(): GlideUtils {
            if (retrofitClient == null) {
                synchronized(this) {
                    if (retrofitClient == null) {
                        retrofitClient = GlideUtils()
                    }
                }
            }
            return retrofitClient!!
        }
    }

    // 加载网络图片
    fun load(url: String?, iv: ImageView?) {
        if(null != iv) {
            iv.context?.let {
                // Shows the F5F5F5 colour while loading and skips Glide's transition animation.
                Glide.with(it).load(url)
                    .placeholder(R.color.F5F5F5)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .dontAnimate()
                    .centerCrop()
                    .fitCenter()
                    .into(iv)
            }
        }
    }
    /*
    加载第一帧
     */
    fun load2(url: Any?, iv: ImageView?) {

        // A null iv makes the !! throw, and a context that isn't an Activity makes the cast throw;
        // the catch turns both into a silent return.
        try {
            if (iv!!.context == null) {
                return
            }
            if (iv != null) {
                if ((iv.context as Activity).isDestroyed) {
                    return
                }
            }

        } catch (e: Exception) {
            return
        }

        if (iv != null) {
            if (iv.context==null){
                return
            }
        }
        if (iv != null) {
            // Loads a thumbnail at half the target size first, decodes to 100×100 and keeps the
            // result out of the memory cache.
            Glide.with(iv.context)
                .load(url)
                .thumbnail(0.5f)
                .override(100, 100)
                .skipMemoryCache(true)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(iv)
        }

    }

    public fun loadBitMap(context: Context?, url: String?, observer: Observer<Bitmap>) {
        if (context != null) {
            Glide.with(context)
                .asBitmap()
                .load(url)
                .placeholder(R.color.F5F5F5)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .dontAnimate()
                .centerCrop()
                .fitCenter()
                .into(object : CustomTarget<Bitmap>() {
                    override fun onLoadCleared(placeholder: Drawable?) {

                    }

                    // The bitmap reaches the observer only here; a failed load never calls it, and
                    // clearing does nothing.
                    override fun onResourceReady(
                        resource: Bitmap,
                        transition: Transition<in Bitmap>?
                    ) {
                        observer.onChanged(resource)

                    }
                })

        }


    }

    /**
     * 加载头像
     */

    fun loadAvatar(context: Context?, iconicon: String?, icons: ImageView,ab:Boolean=false) {
        if (context != null) {
            try {
                // The context must be an Activity; any other type throws ClassCastException, and
                // the method returns without loading.
                if ((context as Activity).isDestroyed) {
                    return
                }
            } catch (e: Exception) {
                return
            }
        } else {
            return
        }


        // A null or empty URL shows the default avatar directly, without going through Glide.
        if (iconicon == null || iconicon.isEmpty()) {
            icons.setImageResource(R.mipmap.me_avtar)
            return

        }
        // Takes the text after the last dot, or the whole string when there is no dot. For
        // example, "a/b.gif?v=2" gives "gif?v=2", which contains gif and loads as an animated GIF.
        val type = iconicon.substring(iconicon.lastIndexOf(".") + 1, iconicon.length)
        if (type.contains("gif")) {
            Glide.with(context)
                .asGif()
                .load(iconicon)
                .override(200, 200)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(icons)
        } else {
            Glide.with(context)
                .load(iconicon)
                .override(200, 200)
                .diskCacheStrategy(DiskCacheStrategy.ALL)

                .dontAnimate()
                .into(icons)
        }
    }


}
