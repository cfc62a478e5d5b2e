/*
 * Base for paged list screens. It inflates one shared layout that holds a RecyclerView inside a
 * SmartRefreshLayout, plus a loading, empty and no-network view. When BaseFrament reports the
 * first visible resume, loadDatas wires the views, takes the adapter from the subclass, builds the
 * view model and requests page 1. Results come back through LiveData: refreshListData replaces the
 * list and sets page to 1, while moreListData appends and advances page. Each request posts a
 * timeout runnable on a main-thread handler; closeRefresh or dismissLoding cancels it, and
 * otherwise it shows the no-network state.
 */
package com.by.libcommon.base;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.by.libcommon.R;
import com.by.libcommon.databinding.FramentAbssBinding;
import com.by.libcommon.utils.CheckUtils;
import com.by.libcommon.utils.ZToast;
import com.by.libcommon.view.AppLoadingDialog;
import com.by.libcommon.view.LodingDataView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;

/**
 * 视图列表的基类
 * VB 就是 页面布局的block
 */
public abstract class AbsListFragment<T, VM extends AbsViewModel<T>, VB extends ViewBinding> extends BaseFrament
        implements OnRefreshListener, OnLoadMoreListener {

    /**
     * 是否使用两列网格布局
     */
    public boolean isFalls = false;
    /**
     * Kept across view recreation so the list and its scroll state are inflated only once per
     * fragment instance.
     */
    public View rootView;

    public FramentAbssBinding binding;
    public BaseAdapter<T, VB> adapter;

    /**
     * 创建适配器
     */
    public abstract BaseAdapter<T, VB> getAdapter();

    public RecyclerView mRecyclerView;
    public SmartRefreshLayout mRefreshLayout;
    public LodingDataView loadingView;
    /**
     * 当前的页面
     */
    public int page = 1;
    /**
     * Main-looper handler that only schedules the load timeout; removeCallbacks drops every
     * pending post of runnable at once.
     */
    public final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * 加载超时: 显示无网络状态
     */
    public final Runnable runnable = () -> {
        // Fires 12 or 10 seconds after a request unless a result or dismissLoding cancels it
        // first. It shows the no-network view only when the adapter is empty, so rows already
        // loaded stay visible.
        if (!getActivity().isFinishing()) {
            dismissLoding();
            loadingView.getLoadingDing().setVisibility(View.GONE);
            if (adapter.getData().size() < 1) {
                loadingView.setVisibility(View.VISIBLE);
                loadingView.getNo_data().setVisibility(View.GONE);
                loadingView.getNo_net().setVisibility(View.VISIBLE);
            } else {
                loadingView.setVisibility(View.GONE);
            }
            ZToast.INSTANCE.showToast(getActivity(), getString(R.string.no_net));
            closeRefresh();
        }
    };

    @Override
    public void onCreate( @Nullable @org.jetbrains.annotations.Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        startInit();
    }

    /**
     * 开始初始化函数
     */
    public void startInit() {
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // Inflates once; later calls return the same root.
        if (rootView == null) {
            binding = FramentAbssBinding.inflate(inflater, container, false);
            rootView = binding.getRoot();
        }
        // A View can have only one parent, so the reused root is detached from its old container
        // before being returned again.
        ViewGroup parent = (ViewGroup) rootView.getParent();
        if (parent != null) {
            parent.removeView(rootView);
        }
        return rootView;
    }

    @Override
    public void loadDatas()  {
        // Runs only after onCreateView, because it reads views from binding.
        mRecyclerView = binding.recyclerView;
        mRefreshLayout = binding.refreshLayout;
        loadingView = binding.loading;
        mRefreshLayout.setOnRefreshListener(this);
        mRefreshLayout.setOnLoadMoreListener(this);
        mRefreshLayout.setEnableRefresh(true);
        mRefreshLayout.setEnableLoadMore(true);
        // Retry: rearm the 12 second timeout, show the spinner instead of the no-network view, and
        // reload from page 1.
        loadingView.setClickListener(() -> {
            handler.postDelayed(runnable, 1000 * 12);
            loadingView.getLoadingDing().setVisibility(View.VISIBLE);
            loadingView.getNo_net().setVisibility(View.GONE);
            mViewModel.load(1);
        });
        // Load-more stays off while the rows do not fill the screen.
        mRefreshLayout.setEnableLoadMoreWhenContentNotFull(false);
        // The layout manager is chosen once here, so isFalls must be set before loadDatas runs.
        if (isFalls) {
            mRecyclerView.setLayoutManager(new GridLayoutManager(requireContext(), 2));
        } else {
            mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
        }
        mRecyclerView.setItemViewCacheSize(20);
        mRecyclerView.setDrawingCacheEnabled(true);
        mRecyclerView.setDrawingCacheQuality(ViewGroup.DRAWING_CACHE_QUALITY_HIGH);
        // With no item animator, setList swaps rows without change animations.
        mRecyclerView.setItemAnimator(null);
        adapterAfter();
        //设置数据
        adapter = getAdapter();
        mRecyclerView.setAdapter(adapter);
        initview();
        genericViewModel();
        rootView = binding.getRoot();
        // The timeout is armed before the first page-1 request.
        handler.postDelayed(runnable, 1000 * 12);
        //初始没数据或正在加载中
            mViewModel.load(1);
    }

    /**
     * 如果适配器加载其他样式
     */
    public void adapterAfter() {
    }

    /**
     * 初始化数据
     */
    public void initview() {
    }

    /**
     * 设置model 和 view
     */
    public VM mViewModel;

    /**
     * Called from genericViewModel; the result becomes mViewModel.
     */
    public abstract VM createViewModel();

    /**
     * Runs right after mViewModel is assigned and before any observer is registered.
     */
    public abstract void modelCreated();

    /**
     * 泛型创建ViewModel
     */
    public void genericViewModel() {
        mViewModel = createViewModel();
        modelCreated();
        mViewModel.moreListData.observe(this, new Observer<ArrayList<T>>() {
            @Override
            public void onChanged(ArrayList<T> items) {
                // A non-empty page is appended to the adapter's current list. An empty or null
                // page marks the footer as having no more data. page advances in both cases: after
                // a refresh page is 1, load-more asks for 2, and its arrival sets page to 2.
                if (items != null && items.size() > 0) {
                    ArrayList<T> data = adapter.getData();
                    data.addAll(items);
                    adapter.setList(data);
                } else {
                    binding.refreshLayout.setNoMoreData(true);
                }
                page++;
                closeRefresh();
            }
        });
        //刷新
        mViewModel.refreshListData.observe(this, new Observer<ArrayList<T>>() {
            @Override
            public void onChanged(ArrayList<T> items) {
                // The list update itself runs on the UI thread through runOnUiThread.
                new Thread(()->{
                    getActivity().runOnUiThread(()->{
                        loadingView.getLoadingDing().setVisibility(View.GONE);
                        dismissLoding();
                        // A non-empty result re-enables both pull gestures and clears the
                        // no-more-data flag so paging can resume.
                        if (items != null && items.size() > 0) {
                            mRefreshLayout.setEnableRefresh(true);
                            mRefreshLayout.setEnableLoadMore(true);
                            adapter.setList(items);
                            binding.refreshLayout.setNoMoreData(false);
                            loadingView.setVisibility(View.GONE);
                        } else {
                            // An empty result turns off pull-to-refresh and load-more, clears the
                            // list and shows the no-data view rather than the no-network view.
                            mRefreshLayout.setEnableRefresh(false);
                            mRefreshLayout.setEnableLoadMore(false);
                            adapter.setList(new ArrayList<T>());
                            binding.refreshLayout.setNoMoreData(true);
                            loadingView.setVisibility(View.VISIBLE);
                            loadingView.getNo_net().setVisibility(View.GONE);
                            loadingView.getNo_data().setVisibility(View.VISIBLE);
                        }
                        // Resets paging so the next load-more requests page 2.
                        page = 1;
                        closeRefresh();
                    });
                }).start();
            }
        });
        // Lets the view model end the pull animation and cancel the timeout without delivering
        // data.
        mViewModel.colse.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                closeRefresh();
            }
        });
        mViewModel.showLoading.observe(this, new Observer<Long>() {
            @Override
            public void onChanged(Long aLong) {
                // A positive value shows the dialog; zero or a negative value hides it.
                if (aLong > 0) {
                    showLoading();
                } else {
                    dismissLoding();
                }
            }
        });
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // Load-more uses a 10 second timeout instead of the 12 used for page 1.
        handler.postDelayed(runnable, 1000 * 10);
        mViewModel.load(page + 1);
    }


    /**
     * 关闭刷新
     */
    public void closeRefresh() {
        // Cancels the pending timeout whether or not an animation is running.
        handler.removeCallbacks(runnable);
        RefreshState state = binding.refreshLayout.getState();
        // Finishes whichever indicator is open, the footer for load-more or the header for
        // refresh; if neither is open, only the timeout is cancelled.
        if (state.isFooter && state.isOpening) {
            binding.refreshLayout.finishLoadMore();
        } else if (state.isHeader && state.isOpening) {
            binding.refreshLayout.finishRefresh();
        }
    }

    /**
     * 刷新操作
     */
    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        //检测活动
       if ( CheckUtils.INSTANCE.activityCheck()) {
           // When CheckUtils.INSTANCE.activityCheck() returns true, the pull ends without any
           // request.
           closeRefresh();
           return;
       }
        handler.postDelayed(runnable, 1000 * 12);
        mViewModel.load(1);
    }

    /**
     * Created on first use and reused for later showLoading calls.
     */
    public AppLoadingDialog mLoadingDialog = null;

    public void showLoading() {
        if (getActivity() == null) {
            return;
        }
        // Skipped while the activity is finishing or the fragment is detached.
        if (!getActivity().isFinishing() && !isDetached()) {
            if (mLoadingDialog==null){
                mLoadingDialog = new AppLoadingDialog(requireContext(), R.style.AppLoadingDialog);
            }
                handler.postDelayed(runnable, 1000 * 12);
            mLoadingDialog.show();
            // Dim amount 0 and the cleared FLAG_DIM_BEHIND keep the screen behind the dialog
            // undarkened.
            mLoadingDialog.getWindow().setDimAmount(0);
            mLoadingDialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        }
    }

    /**
     * Also cancels the timeout, so a refresh result, which calls this, stops the no-network
     * fallback.
     */
    public void dismissLoding() {
        if (mLoadingDialog != null) {
            if (mLoadingDialog.isShowing()) {
                mLoadingDialog.dismiss();
            }
        }
        if (handler != null) {
            handler.removeCallbacks(runnable);
        }
    }

    @Override
    public void onDestroyView() {
        // Drops any pending timeout and the open dialog before the views go away, so runnable does
        // not fire against a destroyed view.
        if (handler != null) {
            handler.removeCallbacks(runnable);
            handler.removeCallbacks(runnable);
        }
        if (mLoadingDialog != null && mLoadingDialog.isShowing()) {
            mLoadingDialog.dismiss();
        }
        super.onDestroyView();
    }
}
