/*
 * Runs the coin redeem flow for a view model. withdrawal compares the locally cached coin balance
 * with the item's price. If payment info is stored, it sends an encrypted, signed payment request;
 * if not, it opens an edit dialog. That dialog enables its submit view only when all four fields
 * hold non-blank text, then hands the text to a confirm dialog, whose confirm view uploads it
 * through updataPayInfo. showLineUpialog shows a queue dialog whose countdown is kept in
 * mCountDownTimer2 and cancelled on dismiss, and both network methods skip work while the shared
 * isNet flag is set.
 */
package com.oh.cash.model

import android.app.Activity
import android.os.Build
import android.os.CountDownTimer
import android.text.InputFilter
import android.view.View
import android.widget.EditText
import android.widget.TextView
import android.text.TextWatcher
import android.text.Editable
import androidx.fragment.app.FragmentActivity
import com.anythink.nativead.api.ATNativeAdView
import com.oh.cash.R
import com.by.libcommon.base.BaseViewModel
import com.by.libcommon.bean.EventData
import com.by.libcommon.http.HttpUtil
import com.by.libcommon.http.bean.HomeTabBean
import com.by.libcommon.room.CacheDatabase
import com.by.libcommon.sign.CryptoUtils
import com.by.libcommon.sign.SignatureGenerator
import com.by.libcommon.utils.CheckUtils
import com.by.libcommon.utils.CommonUtils
import com.by.libcommon.utils.FileUtils
import com.by.libcommon.utils.PopManager
import com.by.libcommon.utils.TimeUtils
import com.by.libcommon.utils.ZToast
import com.by.libcommon.view.DialogView
import com.oh.cash.AdvUtls
import org.greenrobot.eventbus.EventBus
import java.util.HashMap
import java.util.Random
import android.content.DialogInterface
import android.view.Gravity
import android.view.KeyEvent

class RedeemModel : BaseViewModel() {

    /**
     * Set by startTime and cancelled by the queue dialog's dismiss listener.
     */
    var mCountDownTimer2: CountDownTimer?=null
    /**
     * Starts at 1, so the first setSelectPay(…, 1) call returns early. withdrawal maps 1 to
     * "googleplay" and any other value to "Amazon".
     */
    var selectPositon = 1
    /**
     * Each typed character is tested with String.contains. The set includes a full-width comma and
     * a full-width period as well as ASCII punctuation.
     */
    private var restrictedChars = "!@#$%^&*()_+{}[]|\"':;?/>.<~`=-,.，。" // 受限字符
    var TAG = RedeemModel::class.java.simpleName
    /**
     * Countdown length in milliseconds, 48 × 3,600,000 = 172,800,000 by default. showLineUpialog
     * overwrites it before startTime reads it.
     */
    var hour48:Long=48*60*60*1000L

    /**
     * Restyles the two payment options only when the selection actually changes. Position 1
     * highlights ff_1 and shows iv_gou1, and any other value highlights ff_2 and shows iv_gou2.
     */
    fun setSelectPay(activity: Activity?,view : View?, selectPositon: Int) {
        if(this.selectPositon==selectPositon){
            return
        }
        this.selectPositon = selectPositon


        if(selectPositon == 1){
            view?.findViewById<View>(R.id.ff_1)?.setBackgroundResource(com.by.libcommon.R.drawable.button_kuang_zhu_write_15)
            view?.findViewById<View>(R.id.iv_gou1)?.setVisibility(View.VISIBLE)
            view?.findViewById<View>(R.id.ff_2)?.setBackgroundResource(com.by.libcommon.R.drawable.button_color_write_15)
            view?.findViewById<View>(R.id.iv_gou2)?.visibility = View.GONE
        }else{
            view?.findViewById<View>(R.id.ff_1)?.setBackgroundResource(com.by.libcommon.R.drawable.button_color_write_15)
            view?.findViewById<View>(R.id.iv_gou1)?.visibility = View.GONE
            view?.findViewById<View>(R.id.ff_2)?.setBackgroundResource(com.by.libcommon.R.drawable.button_kuang_zhu_write_15)
            view?.findViewById<View>(R.id.iv_gou2)?.setVisibility(View.VISIBLE)
        }

    }


    /**
     * Kept as a field so the close listener hides the instance created by the latest
     * showConfirmDialog call, since each call replaces it.
     */
    var  confirmDialog: DialogView? = null
    /**
     * Builds the payment-info dialog, prefills the fields, wires the field watchers and
     * submit/close clicks, then shows it centred. The !! calls assume dialog_pay_info contains
     * every looked-up view.
     */
    fun showEditInfo(
        activity: Activity?,
        name: String?,
        account: String?,
        phone: String?,
        email: String?,
        isNewInfo: Boolean
    ) {
        if (activity == null) return
        if (activity.isDestroyed) return
        // Returning "" drops the whole inserted chunk if any of its characters is restricted, and
        // null keeps the input as typed. For example, pasting "ab!c" inserts nothing.
        val filter = InputFilter { source, start, end, dest, dstart, dend ->
            for (i in start until end) {
                if (restrictedChars.contains(source[i].toString())) {
                    return@InputFilter ""
                }
            }
            null
        }
        val  view: DialogView? = PopManager.getInstance().initView(activity, R.layout.dialog_pay_info)
        val etName = view?.findViewById<EditText>(R.id.et_full_name)
        val etAbout = view?.findViewById<EditText>(R.id.et_payment_account)
        val etNum = view?.findViewById<EditText>(R.id.et_phone_num)
        val etMail = view?.findViewById<EditText>(R.id.et_email)
        val bg = view?.findViewById<View>(R.id.get_coins)
        // On API 26 and above, autofill is switched off for the four fields and the submit view,
        // including their descendants.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            etName!!.setImportantForAutofill(View.IMPORTANT_FOR_AUTOFILL_NO_EXCLUDE_DESCENDANTS)
            etAbout!!.setImportantForAutofill(View.IMPORTANT_FOR_AUTOFILL_NO_EXCLUDE_DESCENDANTS)
            etNum!!.setImportantForAutofill(View.IMPORTANT_FOR_AUTOFILL_NO_EXCLUDE_DESCENDANTS)
            etMail!!.setImportantForAutofill(View.IMPORTANT_FOR_AUTOFILL_NO_EXCLUDE_DESCENDANTS)
            bg!!.setImportantForAutofill(View.IMPORTANT_FOR_AUTOFILL_NO_EXCLUDE_DESCENDANTS)
        }

        // Only the name field is passed to the filter helper.
        FileUtils.setFilters(etName, filter)
        // Prefilling runs before the watchers are added, so it does not run isEdndter.
        if (!name.isNullOrEmpty())
            etName!!.setText(name)
        if (!account.isNullOrEmpty())
            etAbout!!.setText(account)
        if (!phone.isNullOrEmpty())
            etNum!!.setText(phone)
        if (!email.isNullOrEmpty())
            etMail!!.setText(email)

        // Every field's watcher re-checks all four fields on each change, so the submit view's
        // enabled state always reflects the whole form.
        etName?.addTextChangedListener(RedeemModelShowEditInfoClosure(this, bg, etName, etAbout, etNum, etMail))
        etAbout?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                isEdndter(bg!!, etName!!, etAbout, etNum!!, etMail!!)
            }

            override fun afterTextChanged(s: Editable?) {
            }
        })
        etNum?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                isEdndter(bg!!, etName!!, etAbout!!, etNum, etMail!!)
            }

            override fun afterTextChanged(s: Editable?) {
            }
        })
        etMail?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                isEdndter(bg!!, etName!!, etAbout!!, etNum!!, etMail)
            }

            override fun afterTextChanged(s: Editable?) {
            }
        })
        val close = view?.findViewById<View>(R.id.close)
        view?.setCancelable(false)
        // Only the search key is consumed. Back is blocked by setCancelable(false) rather than by
        // this listener.
        view?.setOnKeyListener { dialog, keyCode, event -> keyCode == KeyEvent.KEYCODE_SEARCH }
        view?.setOnDismissListener(DialogInterface.OnDismissListener { })
        val dialog = view
        // When CheckUtils.activityCheck returns true, the click is ignored. Otherwise the edit
        // dialog is hidden before the confirm dialog opens with the raw, untrimmed field text.
        view?.findViewById<View>(R.id.get_coins)?.setOnClickListener {
            if (CheckUtils.activityCheck(R.id.get_coins)) return@setOnClickListener

            if (!activity.isDestroyed && !activity.isFinishing) {
                PopManager.getInstance().hide(activity, dialog)

                val a = etName?.text?.toString()
                val b = etAbout?.text?.toString()
                val c = etNum?.text?.toString()
                val d = etMail?.text?.toString()
                showConfirmDialog(activity, a, b, c, d)

                buryingPoint("redeemPage","clickSubmit","")
            }
        }
        close?.setOnClickListener {
            if (!activity.isDestroyed && !activity.isFinishing)
                PopManager.getInstance().hide(activity, dialog)
        }
        // The dialog is shown first, then its window is centred. dialog!! assumes initView
        // returned a view.
        PopManager.getInstance().show(activity, dialog)
        val window = dialog!!.window
        if (window != null) {
            window.setGravity(Gravity.CENTER)
        }
    }

    /**
     * Shows the confirm dialog for the entered values. Its ll_bg click uploads them through
     * updataPayInfo, and close only hides the dialog.
     */
    fun showConfirmDialog(
        activity: Activity?,
        a: String?,
        b: String?,
        c: String?,
        d: String?
    ) {
        if (activity == null) return
        if (activity.isDestroyed) return
         confirmDialog = PopManager.getInstance().initView(
            activity,
            R.layout.dialog_confirm
        )
        val close = confirmDialog?.findViewById<View>(R.id.close)
        confirmDialog?.setCancelable(false)
        confirmDialog?.setOnKeyListener { dialog, keyCode, event -> keyCode == KeyEvent.KEYCODE_SEARCH }
        confirmDialog?.findViewById<View>(R.id.ll_bg)?.setOnClickListener {
            if (CheckUtils.activityCheck())
                return@setOnClickListener
            updataPayInfo(activity, a, b, c, d)
            buryingPoint("redeemPage","clickConfirm","")
        }
        close?.setOnClickListener {
            if (!activity.isFinishing && !activity.isDestroyed)
                PopManager.getInstance().hide(activity, confirmDialog)
        }
        // The window is read before show and centred afterwards.
        val window = confirmDialog!!.getWindow()
        PopManager.getInstance().show(activity, confirmDialog)
        if (window != null) {
            window.setGravity(Gravity.CENTER)
        }
    }

    /**
     * All failures inside the try are swallowed without feedback, such as a null cached balance or
     * a non-numeric gold value. Example: a balance of 500 against gold "1000" shows the balance
     * toast and returns before any tracking call.
     */
    fun withdrawal(activity: FragmentActivity?, item: HomeTabBean) {
        try {
            val userid = CommonUtils.getInstance().getUserid()
            val coin = CacheDatabase.get().money.queryMoney(userid)!!.toInt()
            if (coin < item.gold!!.toInt()) {
                ZToast.showToast(activity, R.string.balance_of_gold_coins)
                return
            }
            val infoDao = CacheDatabase.get().paymetnInfoDao
            val bean = infoDao.queryInfo(userid)
            if (bean!=null) {
                val map = HashMap<String, String>()

                // The payment method comes from selectPositon, as set by setSelectPay.
                map["payment_method"]= if (selectPositon==1){
                    "googleplay"
                }else{
                    "Amazon"
                }
                map["redeem_coin"] = item.gold
                map["redeem_amount"] = item.convertGold
                map["currency_symbol"] = CommonUtils.getInstance().getExchangeRate(item.gold,true)
                map["dollar_value"] = CommonUtils.getInstance().getdollarValue(item.gold)
                // The timestamp is sent in seconds. For example, 1,700,000,000,123 ms becomes
                // "1700000000".
                map["timestamp"] =  (TimeUtils.getInstance().systemTime / 1000).toString()
                //请求
                requestPayment(activity,map,item.gold)
            } else {
                showEditInfo(activity, null, null, null, null, false)
            }
            // Reached on both the request path and the edit-dialog path, but not after the
            // insufficient-balance return.
            buryingPoint("redeemPage","showPayPop","")
        } catch (e: Exception) {
        }
    }


    /**
     * Enables bg only when all four trimmed texts are non-empty. A field holding only "  " counts
     * as empty and keeps bg disabled.
     */
    fun isEdndter(
        bg: View,
        etName: EditText,
        etAbout: EditText,
        etNum: EditText,
        etMail: EditText
    ) {
        val a = etName.text.toString().trim()
        val b = etAbout.text.toString().trim()
        val c = etNum.text.toString().trim()
        val d = etMail.text.toString().trim()
        bg.setEnabled(a.isNotEmpty() && b.isNotEmpty() && c.isNotEmpty() && d.isNotEmpty())
    }
    /**
     * Builds the timer from the six digit views and the current hour48, then starts it. The
     * reference is kept so the dismiss listener can cancel it.
     */
    fun startTime(hour1: TextView, hour2: TextView,minute1: TextView,minute2: TextView,second1: TextView,second2: TextView){
        mCountDownTimer2 = RedeemModelStartTimeClosure(hour1,hour2,minute1,minute2,second1,second2,this,hour48)
        mCountDownTimer2?.start()
    }

    /**
     * hours is read as a decimal number of hours. For example, "1.5" gives 1.5 × 3,600,000 =
     * 5,400,000 ms, and null or empty gives 48 h. A non-numeric value shows a toast and leaves
     * hour48 at its previous value.
     */
    fun showLineUpialog(activity: Activity?, hours: String?) {
        try {
            if(hours.isNullOrEmpty()){
                hour48=2*24*60*60*1000L
            }else{
                hour48=(hours.toFloat()*60*60*1000).toLong()

            }
        } catch (e: Exception) {
            ZToast.showToast(activity, "hours eeor")
        }

        // hour48 is already updated here even if the method then returns without a dialog.
        if (activity == null) return
        if (activity.isDestroyed) return
        val view  = PopManager.getInstance().initView(activity, R.layout.dialog_pay_line_up)!!
        val hour1=view.findViewById<TextView>(R.id.tv_hour1)
        val hour2=view.findViewById<TextView>(R.id.tv_hour2)
        val minute1=view.findViewById<TextView>(R.id.tv_minute1)
        val minute2=view.findViewById<TextView>(R.id.tv_minute2)
        val second1=view.findViewById<TextView>(R.id.tv_second1)
        val second2=view.findViewById<TextView>(R.id.tv_second2)

        startTime(hour1,hour2,minute1,minute2,second1,second2)
        // nextInt(10001) yields 0..10000, so the displayed number ranges from 10000 to 20000
        // inclusive.
        val a = Random().nextInt(10001) + 10000
        view.findViewById<TextView>(R.id.tv_conversion_money).setText(a.toString())
        view.setCancelable(false)
        view.setOnKeyListener { _, keyCode, event ->
            keyCode == KeyEvent.KEYCODE_SEARCH
        }
        // Dismissing stops the countdown and, if AdvUtls.atNativePop is set, asks it for a new ad.
        view.setOnDismissListener {
            mCountDownTimer2?.cancel()
            val atNativePop = AdvUtls.atNativePop
            atNativePop?.makeAdRequest()
        }

        // Hides the dialog and posts an EventData named "toEarnorHome" with data "0" on the
        // default EventBus.
        view.findViewById<View>(R.id.ll_bg)?.setOnClickListener {
            if (!activity.isDestroyed && !activity.isFinishing) {
                PopManager.getInstance().hide(activity, view)
              val a=  EventData("toEarnorHome")
                a.data="0"
                EventBus.getDefault().post(a)
            }
        }

        PopManager.getInstance().show(activity,view)
        val window = view.window
        if (window != null) {
            window.setGravity(Gravity.CENTER)
        }
    buryingPoint("redeemPage","showQueuePop","")

        // The ad views are looked up from the dialog after it has been shown.
        AdvUtls.showAdv(activity,3,view.findViewById<ATNativeAdView>(R.id.ff_native),view.findViewById(R.id.ff_adv_custom),view.findViewById(R.id.ff_adv),"YOUR_PLACEMENT_ID")

        }



    /**
     * Runs inside launch, with errors routed to showError. The four values plus a seconds
     * timestamp are encrypted into a single "data" entry, while the signature is computed from the
     * plain map. The async callback receives the context and all four values.
     */
    fun updataPayInfo(context: Activity,etName: String?, etAbout: String?, etNum: String?, etMail: String?) {
        launch({
            // Returns at once while another request holds isNet, so repeated confirm clicks do not
            // send duplicate uploads.
            if (isNet) return@launch
                isNet = true
                showLoading()

            val map = HashMap<String, String?>()

            map["full_name"]=etName
            map["payment_account"]=etAbout
            map["phone"]=etNum
            map["email"]=etMail
            map["timestamp"]=  (TimeUtils.getInstance().systemTime / 1000).toString()

            val dataSign = CryptoUtils.encryptJson(map)
            // An empty encryption result clears isNet and the loading state here, so a later
            // attempt can run. Otherwise clearing them is left to the callback.
            if (dataSign.isNullOrEmpty()) {
                isNet = false
                dismissLoading()
                return@launch
            }

            val jsonObject: MutableMap<String, Any> = HashMap()
            jsonObject["data"] = dataSign

            val sign = SignatureGenerator.getSign(map)
            val call = HttpUtil.getInstance().getService(sign).savePaymentInfo(jsonObject)
            call.enqueue(RedeemModelUpdataPayInfoClosure1x1(this@RedeemModel,context,etName,etAbout,etNum,etMail))

        }, { e ->
            showError(e)
        })
    }

    /**
     * Follows the same guard, encrypt, sign and enqueue steps as updataPayInfo for the withdrawal
     * map, and forwards coin to the callback.
     */
    fun requestPayment(activity: Activity?, map: HashMap<String, String>, coin: String?) {
        launch({
            if (isNet) return@launch
            isNet = true
            showLoading()

            val dataSign = CryptoUtils.encryptJson(map)
            if (dataSign.isNullOrEmpty()) {
                isNet = false
                dismissLoading()
                return@launch
            }

            val jsonObject: MutableMap<String, Any> = HashMap()
            jsonObject["data"] = dataSign

            val sign = SignatureGenerator.getSign(map)
            val call = HttpUtil.getInstance().getService(sign).requestPayment(jsonObject)
            call.enqueue(RedeemModelRequestPaymentClosure1x1(this@RedeemModel,activity,coin))

        }, { e ->
            showError(e)
        })
    }


}
