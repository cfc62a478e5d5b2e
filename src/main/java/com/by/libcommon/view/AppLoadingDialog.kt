/*
 * A dialog that inflates the loading layout when created and stays open when the user touches
 * outside it.
 */
package com.by.libcommon.view

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import com.by.libcommon.R

class AppLoadingDialog(context: Context, themeResId: Int) : Dialog(context, themeResId){
    override fun onCreate(savedInstanceState: Bundle?) {
        //this 指当前的Dialog
        this.setContentView(R.layout.loading_dialog_layout)
        this.setCanceledOnTouchOutside(false)
    }
}
