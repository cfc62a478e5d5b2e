package com.by.libcommon.base

import android.content.Context
import android.content.res.Configuration
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.by.libcommon.utils.LanguageUtil

/**
 * Activity 基类：语言、深色模式、状态栏
 */
abstract class BaseActivity : AppCompatActivity() {

    lateinit var mActivity: AppCompatActivity

    var darkMode = false

    abstract fun initData(savedInstanceState: Bundle?)

    open fun initImmersionBar() {
    }

    override fun attachBaseContext(newBase: Context) {
        super.attachBaseContext(LanguageUtil.attachBaseContext(newBase))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mActivity = this
        darkMode = resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK == Configuration.UI_MODE_NIGHT_YES
        initData(savedInstanceState)
        initImmersionBar()
    }
}
