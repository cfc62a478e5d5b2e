/*
 * Builds the two tag lists on the "me" page and wires the click action of each entry. setAdapter
 * clears and refills both lists on every call, so calling it again replaces the entries instead of
 * appending to them. The bottom list holds privacy policy, terms of use and app version. The upper
 * grid holds coin record, Telegram and feedback. Each click is dispatched on TagBean.type, and
 * each list's adapter has its own lambda, so the same type number means different actions in the
 * two lists. goWebAcity opens the policy pages with the current language added as a query
 * parameter.
 */
package com.oh.cash.model

import android.content.Context
import android.content.Intent
import android.view.View

import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.by.libcommon.R
import com.by.libcommon.base.BaseViewModel
import com.by.libcommon.base.WebViewActivity
import com.by.libcommon.bean.TagBean
import com.by.libcommon.http.bean.HomeData
import com.by.libcommon.utils.CheckUtils
import com.by.libcommon.utils.CommonUtils
import com.by.libcommon.utils.LanguageUtil
import com.by.libcommon.utils.SPUtils
import com.by.libcommon.utils.StartActivityUtils
import com.by.libcommon.utils.VersionUtils
import com.by.libcommon.utils.WebViewUtil
import com.by.libcommon.utils.ZToast
import com.oh.cash.activity.FeedBackActivity
import com.oh.cash.activity.MainAct
import com.oh.cash.activity.RecordAct
import com.oh.cash.adapter.MyMinTagAdapter
import com.oh.cash.adapter.MyTagAdapter

class MeModel : BaseViewModel() {

    /**
     * Both lists are ViewModel fields, so the adapters keep referring to the same list objects
     * that setAdapter refills.
     */
    var minmList = ArrayList<TagBean>()
    var bootomList = ArrayList<TagBean>()
    fun setAdapter(activity: FragmentActivity?, view: View?) {
        // Clearing first stops a second call, for example after the view is recreated, from
        // duplicating every entry.
        bootomList.clear()
        minmList.clear()
        val tagBean = TagBean()
        tagBean.img = R.mipmap.privacy
        tagBean.titel = activity?.getString(R.string.Privacy_Policy2)
        // type is the key the click lambda switches on. In this list 0 is privacy, 1 is terms and
        // 2 is version.
        tagBean.type = 0

        val tagBean1 = TagBean()
        tagBean1.img = R.mipmap.user_agreement
        tagBean1.titel = activity?.getString(R.string.terms_of_use2)
        tagBean1.type = 1

        val tagBean2 = TagBean()
        tagBean2.img = R.mipmap.gantan
        tagBean2.titel = activity?.getString(R.string.App_version)
        tagBean2.type = 2

        bootomList.add(tagBean)
        bootomList.add(tagBean1)
        bootomList.add(tagBean2)

        // The lambda receives the clicked TagBean and its index i. Dispatch uses only the type.
        val adapte2 = MyTagAdapter(activity) { tagBean, i ->

            when (tagBean.type) {
                0 -> {

                    goWebAcity(
                        activity,
                        activity?.getString(R.string.Privacy_Policy2),
                        "https://api.rewards.example/privacy-policy.html"
                    )
                }

                1 -> {
                    goWebAcity(
                        activity,
                        activity?.getString(R.string.terms_of_use2),
                        "https://api.rewards.example/user-agreement.html"
                    )
                }

                2 -> {
                    // The version entry can offer an update only when the stored "VersionUpdata"
                    // flag is true; otherwise the no-update toast is shown.
                    if (SPUtils.getBoolean("VersionUpdata")) {
                        // When the channel is "google" or the host activity is not MainAct, the
                        // click does nothing, not even a toast.
                        if ("google" != CommonUtils.getInstance()
                                .getChannel(activity) && activity is MainAct
                        ) {
                            var data: HomeData? = null
                            // Update data is taken from the earn fragment's ViewModel. If that
                            // fragment, its ViewModel or its homeData is still null, the user sees
                            // the no-update toast.
                            var earnFragment = activity.earnFragment
                            var mViewModel = earnFragment?.mViewModel
                            if (mViewModel != null) {
                                data = mViewModel.homeData
                            }
                            if (data == null) {
                                ZToast.showToast(activity, R.string.upda_no)
                            } else {
                                VersionUtils.showVersion(
                                    activity,
                                    data.version_update,
                                    false
                                )
                            }
                        }
                    } else {
                        ZToast.showToast(activity, R.string.upda_no)
                    }
                }
            }


        }
        // The adapter is attached only if the passed view contains recyclerView2. The list is
        // filled either way.
        view?.findViewById<RecyclerView>(com.oh.cash.R.id.recyclerView2)?.adapter = adapte2
        adapte2.setData(bootomList)
        /**
         *
         * 创建第二个列表适配器
         */

        val tagBean3 = TagBean()
        // In this list 0 is coin record, 1 is Telegram and 3 is feedback. These numbers overlap
        // with the bottom list's types, but each list has its own adapter and lambda.
        tagBean3.img = R.mipmap.coin_
        tagBean3.titel = activity?.getString(R.string._coin_)
        tagBean3.titel2 = activity?.getString(R.string._Record_)
        tagBean3.type = 0

        val tagBean4 = TagBean()
        tagBean4.img = R.mipmap.telegram
        tagBean4.titel = activity?.getString(R.string._Telegram)
        tagBean4.titel2 = activity?.getString(R.string._group)
        tagBean4.type = 1

        val tagBean5 = TagBean()
        tagBean5.img = R.mipmap.whatsapp
        tagBean5.titel = activity?.getString(R.string._watsApp)
        tagBean5.titel2 = activity?.getString(R.string._group)
        tagBean5.type = 2

        val tagBean6 = TagBean()
        tagBean6.img = R.mipmap.fack
        tagBean6.titel = activity?.getString(R.string._send)
        tagBean6.titel2 = activity?.getString(R.string.feed_back)
        tagBean6.type = 3

        minmList.add(tagBean3)
        minmList.add(tagBean4)


        minmList.add(tagBean6)
        // Span count equals the list size, so every entry sits in one row. With the three entries
        // added above, that gives three columns.
        view?.findViewById<RecyclerView>(com.oh.cash.R.id.recyclerView1)?.layoutManager =
            GridLayoutManager(activity, minmList.size)

        /**
         * 创建适配器
         */
        val adapte = MyMinTagAdapter(activity) { tagBean, i ->
            when (tagBean.type) {
                // coin Record
                0 -> {
                    StartActivityUtils.startActivity(0, activity, RecordAct::class.java)
                }
                // telegram
                1 -> {
                    // When activityCheck returns true, the click is ignored before the stored link
                    // is read.
                    if (CheckUtils.activityCheck()) {
                        return@MyMinTagAdapter
                    }
                    // The link comes from the "telegram" preference. A null or empty value shows
                    // the no-task toast instead of opening anything.
                    if (SPUtils.getString("telegram")
                            ?.isNotEmpty() == true
                    ) {
                        WebViewUtil.openUrl(activity, SPUtils.getString("telegram"))
                    } else {
                        ZToast.showToast(activity, R.string.Your_country_has_no_task_yet)
                    }
                }
                // whatsApp
                2 -> {
                    if (CheckUtils.activityCheck()) {
                        return@MyMinTagAdapter
                    }
                    if (SPUtils.getString("whatsapp")
                            ?.isNotEmpty() == true
                    ) {
                        WebViewUtil.openUrl(activity, SPUtils.getString("whatsapp"))
                    } else {
                        ZToast.showToast(activity, R.string.Your_country_has_no_task_yet)
                    }
                }
                // Feedback
                3 -> {
                    StartActivityUtils.startActivity(0, activity, FeedBackActivity::class.java)
                }
            }
        }
        view
            ?.findViewById<RecyclerView>(com.oh.cash.R.id.recyclerView1)?.adapter = adapte

        // setData runs after the adapter is assigned, so the grid shows the entries that were just
        // rebuilt.
        adapte.setData(minmList)

    }

    fun goWebAcity(context: Context?, title: String?, url: String?) {
        val intent = Intent(context, WebViewActivity::class.java)
        intent.putExtra("title", title)
        // The language is added after "?", so the url passed in must not already contain a query
        // string. For example, a page ending in ".html" becomes ".html?lang=" followed by the
        // language code.
        intent.putExtra(
            "url",
            "$url?lang=${LanguageUtil.getLanguage()}"
        )
        // The activity is started from the given context. A null context means the intent is built
        // but never started.
        context?.startActivity(intent)
    }
}
