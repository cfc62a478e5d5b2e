/*
 * Resolves the app's display locale from the saved "language" preference and applies it to
 * contexts and resources. getLocaleByLanguage is the single source of the locale.
 * attachBaseContext wraps a context when it is created, while changeAppLanguage rewrites an
 * existing Resources configuration in place.
 */
package com.by.libcommon.utils

import android.content.Context
import android.content.res.Configuration
import android.os.Build
import android.os.LocaleList
import android.text.TextUtils
import android.widget.TextView
import android.view.ContextThemeWrapper
import com.by.libcommon.AppGlobalss
import com.by.libcommon.R
import java.util.Locale

object LanguageUtil {
    var TAG = javaClass.simpleName

    /**
     * An empty value or the "languagetag" marker falls back to the application's current
     * configuration locale. Any other value is read as a language tag, so "zh-TW" yields language
     * zh and country TW.
     */
    fun getLocaleByLanguage(): Locale {
        val sysCfg = AppGlobalss.getApplication().resources.configuration
        val language = SPUtils.getString("language")
        return if (TextUtils.isEmpty(language)) {
            sysCfg.locale
        } else if (language == "languagetag") {
            sysCfg.locale
        } else {
            Locale.forLanguageTag(language!!)
        }
    }

    /**
     * Reads the application configuration, so it shows a chosen locale only after that
     * configuration has been updated.
     */
    fun getLanguage(): String {
        val sysCfg = AppGlobalss.getApplication().resources.configuration
        return sysCfg.locale.language!!
    }

    fun getRedeemCountry(): String? {
        return SPUtils.getString("country")
    }

    /**
     * Shows the saved label, or the localized "system" string when no label is saved.
     */
    fun setLanguageString(textView: TextView) {
        val languageString = SPUtils.getString("languagetext")
        if (TextUtils.isEmpty(languageString)) {
            textView.text = textView.context.getString(R.string.system)
        } else {
            textView.text = languageString
        }
    }

    fun attachBaseContext(newBase: Context): Context {
        val newCfg = Configuration(newBase.resources.configuration)
        var context: Context? = newBase
        // Below API 24 the base context keeps its locale and is only wrapped.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            val newLocale = getLocaleByLanguage()
            val localeList = LocaleList(newLocale)
            LocaleList.setDefault(localeList)
            newCfg.setLocales(localeList)
            context = newBase.createConfigurationContext(newCfg)
        }
        val configuration = context?.resources?.configuration
        return object :
            ContextThemeWrapper(context, androidx.constraintlayout.widget.R.style.Theme_AppCompat_Empty) {
            /**
             * Replaces whatever override is requested with the localized configuration, so a later
             * override cannot reset the locale.
             */
            override fun applyOverrideConfiguration(overrideConfiguration: Configuration) {
                overrideConfiguration.setTo(configuration)
                super.applyOverrideConfiguration(overrideConfiguration)
            }
        }
    }

    fun changeAppLanguage(context: Context) {
        val resources = context.resources
        val configuration = resources.configuration
        val localeJP = getLocaleByLanguage()
        val dm = resources.displayMetrics
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            val localeList = LocaleList(localeJP)
            LocaleList.setDefault(localeList)
            configuration.setLocales(localeList)
        } else {
            configuration.locale = localeJP
        }
        // The shared configuration object was changed in place above, and is pushed back to the
        // resources here.
        resources.updateConfiguration(configuration, dm)
    }
}
