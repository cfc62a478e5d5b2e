/*
 * Holds the LiveData channels a list view model publishes to AbsListFragment: full refresh
 * results, appended pages, a close signal, a no-request flag and a loading value, plus the
 * abstract paged load.
 */
package com.by.libcommon.base;

import androidx.lifecycle.MutableLiveData;

import java.util.ArrayList;

public abstract class AbsViewModel<T> extends BaseViewModel {

    /**
     * 视图列表的数据状态
     */
    public MutableLiveData<ArrayList<T>> refreshListData = new MutableLiveData<>();
    public MutableLiveData<ArrayList<T>> moreListData = new MutableLiveData<>();
    //刷新控制
    public MutableLiveData<Boolean> colse = new MutableLiveData<>();
    //刻意不请求
    public MutableLiveData<Boolean> noSearch = new MutableLiveData<>();
    //显示loading
    public MutableLiveData<Long> showLoading =new MutableLiveData<>();
    /**
     * 加载视图的方法
     */
    public abstract void load(long currPager);
}
