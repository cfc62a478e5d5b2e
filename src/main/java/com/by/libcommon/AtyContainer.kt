package com.by.libcommon

import android.app.Activity

/**
 * Activity 栈
 */
class AtyContainer private constructor() {

    private val activityStack = ArrayList<Activity>()

    fun addActivity(activity: Activity) {
        activityStack.add(activity)
    }

    fun removeActivity(activity: Activity) {
        activityStack.remove(activity)
    }

    fun currentActivity(): Activity? = activityStack.lastOrNull()

    fun finishAllActivity() {
        for (activity in ArrayList(activityStack)) {
            if (!activity.isFinishing) {
                activity.finish()
            }
        }
        activityStack.clear()
    }

    companion object {
        @get:JvmName("instance")
        val instance: AtyContainer by lazy { AtyContainer() }

        @JvmStatic
        fun getInstance(): AtyContainer = instance
    }
}
