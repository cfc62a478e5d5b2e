/*
 * Posts a local notification that opens the given intent when tapped. From Android 8.0 it
 * registers a high-importance channel with badge, vibration and lights, and builds against that
 * channel. On older versions the builder itself carries the sound, light and vibration settings.
 * getInstance lazily creates one shared instance with double-checked locking.
 */
package com.by.libcommon.utils

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.os.Build
import com.by.libcommon.AppGlobalss
import com.by.libcommon.R

class PushNotificationsUtls {
    companion object {
        /**
         * Creating a channel with this same ID on every call keeps a single channel instead of
         * adding new ones.
         */
        const val CHANNEL_ID = "channeid2"
        const val CHANNEL_NAME = "app_push"
        lateinit var retrofit: PushNotificationsUtls

        @Volatile
        private var retrofitClient: PushNotificationsUtls? = null
        fun getInstance(): PushNotificationsUtls {
            return retrofitClient ?: synchronized(this) {
                retrofitClient ?: this.let {
                    PushNotificationsUtls().also { retrofitClient = it }
                }
            }
        }

    }


    fun showNotify(context: Context?, title: String, body: String, intent: Intent, requestCode: Int) {
        if (context == null) {
            return
        }
        var notification: Notification? = null
        // Returns without posting when the system service is not a NotificationManager.
        val notificationManager =
            context.getSystemService(Context.NOTIFICATION_SERVICE) as? NotificationManager ?: return
        var builder: Notification.Builder
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            //设置的渠道 ID
            val notificationChannel = NotificationChannel(
                CHANNEL_ID, CHANNEL_NAME,
                NotificationManager.IMPORTANCE_HIGH
            )
            /**
             * 是否在桌面的 APP 图标上显示提示点
             */
            notificationChannel.setShowBadge(true)
            /**
             * 是否使用震动
             */
            notificationChannel.enableVibration(true)
            /**
             * 是否使用闪光灯
             */
            notificationChannel.enableLights(true)
            /**
             * 设置提示点颜色
             */
            notificationChannel.lightColor = Color.YELLOW
            /**
             * 设置震动
             */
            notificationChannel.vibrationPattern = longArrayOf(0, 100, 300)
            /**
             * 将通道设置到 manager 中
             */
            notificationManager.createNotificationChannel(notificationChannel)
            builder = Notification.Builder(context, CHANNEL_ID)
        } else {
            builder = Notification.Builder(context)
            builder.setDefaults(Notification.DEFAULT_SOUND)
            // Lights are on for 0 ms and off for 2000 ms in each cycle.
            builder.setLights(Color.YELLOW, 0, 2000)
            // The pattern alternates off and on times in milliseconds: start at once, vibrate 100,
            // then pause 300.
            builder.setVibrate(longArrayOf(0, 100, 300))
        }

        // The icon is decoded from the application's resources on every call, not from the passed
        // context.
        var largeIcon: Bitmap =
            BitmapFactory.decodeResource(AppGlobalss.getApplication().resources, R.drawable.icon)
        builder.setLargeIcon(largeIcon) // 设置通知的图标

        builder.setSmallIcon(R.drawable.icon)
        builder.setContentTitle(title)
        builder.setTicker("Ticker")
        builder.setContentText(body)
        // The shown timestamp comes from TimeUtils rather than from the device clock read here.
        builder.setWhen(TimeUtils.getInstance().systemTime)

        //创建通知点击跳转意图
        val pendingIntent = PendingIntent.getActivity(
            context,
            requestCode,
            intent,
            PendingIntent.FLAG_IMMUTABLE
        )
        //将延迟意图设置到通知中
        builder.setContentIntent(pendingIntent)
        //用户点击后通知消失
        builder.setAutoCancel(true)

        notification = builder.build()
        // With the fixed id 1, a new notification replaces the one still on screen instead of
        // stacking beside it.
        notificationManager.notify(1, notification)

    }






}
