/*
 * Coin record screen that binds the layout, wires the back button and lets RecordModel build the
 * tabs. It then picks the page the view pager shows. The page index lives in the view model's
 * lastPositon, which is saved under "last_position1" when state is saved.
 */
package com.oh.cash.activity

import android.os.Bundle
import android.view.View
import com.by.libcommon.R
import com.by.libcommon.base.BaseVmActivity
import com.by.libcommon.utils.StatusBar
import com.oh.cash.databinding.ActRecordBinding
import com.oh.cash.model.RecordModel

class RecordAct : BaseVmActivity<RecordModel, ActRecordBinding>(), View.OnClickListener {
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        mViewModel?.let {
            outState.putInt("last_position1", it.lastPositon)
        }
    }

    override fun initDataBind(): ActRecordBinding {
        return ActRecordBinding.inflate(layoutInflater)
    }

    override fun initListener() {
        mDataBinding?.let {
            it.titelLayout?.back?.setOnClickListener(this)
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        StatusBar.setBarHight(mDataBinding?.top)
        mDataBinding?.let {
            it.titelLayout?.titel?.text = getString(R.string.coin_record)
        }
        // An explicit "positon" extra takes precedence over saved state, and -1 means there is no
        // extra. A recreated activity keeps its launch intent, so an extra of 2 reopens page 2
        // even when a different page was saved.
        val position = intent.getIntExtra("positon", -1)
        // The tabs are set up before any setCurrentItem call, so the pager has pages to select.
        mViewModel?.setTab(this, mDataBinding)
        if (position != -1) {
            mViewModel!!.lastPositon = position
            mDataBinding?.viewPager?.setCurrentItem(mViewModel!!.lastPositon, false)
        } else if (savedInstanceState != null) {
            mViewModel?.let {
                it.lastPositon = savedInstanceState.getInt("last_position1")
            }
            mDataBinding?.viewPager?.setCurrentItem(mViewModel!!.lastPositon, false)
        }
    }

    override fun createViewModel(): RecordModel {
        return RecordModel()
    }

    override fun initImmersionBar() {
        StatusBar.setBar(mActivity, darkMode, R.color.transparent)
    }

    override fun onClick(v: View?) {
        if (v?.id == com.oh.cash.R.id.back) {
            finish()
        }
    }
}
