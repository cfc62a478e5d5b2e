/*
 * Creates a Notification.Builder bound to a channel ID, which needs Android 8.0 or later.
 */
package com.by.libcommon.utils

import android.app.Notification
import android.content.Context

object PushNotificationsUtlsExternalSyntheticApiModelOutline5 {
  @JvmStatic
  fun m(context: Context?, channelId: String): Notification.Builder {
    return Notification.Builder(context, channelId)
  }
}
