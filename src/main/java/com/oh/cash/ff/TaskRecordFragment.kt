/*
 * Shows the task record list through AbsListFragment, using TaskRecordModel for data and
 * TaskRecordAdapter for rows.
 */
package com.oh.cash.ff

import com.by.libcommon.base.AbsListFragment
import com.by.libcommon.base.BaseAdapter
import com.by.libcommon.http.bean.TaskRecordBean
import com.oh.cash.R
import com.oh.cash.adapter.TaskRecordAdapter
import com.oh.cash.databinding.AdapterTaskRecordBinding
import com.oh.cash.model.TaskRecordModel

class TaskRecordFragment(var darkMode: Boolean = false)  : AbsListFragment<TaskRecordBean, TaskRecordModel, AdapterTaskRecordBinding>() {

    override fun createViewModel(): TaskRecordModel {
        return TaskRecordModel()
    }


    /**
     * ViewModel创建完毕
     */
    override fun modelCreated() {
        // Sets the text the loading view shows when the list is empty.
        binding.loading?.setTvNoData(getString(R.string.no_data))
    }

    /**
     * requireContext() throws if the fragment is not attached when the adapter is requested.
     */
    override fun getAdapter(): BaseAdapter<TaskRecordBean, AdapterTaskRecordBinding> = TaskRecordAdapter(requireContext())
}
