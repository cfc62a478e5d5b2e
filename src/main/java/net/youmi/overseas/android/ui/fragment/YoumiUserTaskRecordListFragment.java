/*
 * Shows one paginated list of task records for the status passed to newInstance, backed by a
 * presenter that calls back into the TaskRecordView methods. The presenter's callbacks fill the
 * records list that the adapter also reads: page 1 replaces its contents and later pages append to
 * it. A swipe refresh or an OK activity result reloads from page 1, and scrolling to the end loads
 * the next page while the adapter's footer flag is set. The empty-state text is loaded separately
 * from a locale-specific record, and view events 3 or 4 are saved for the current task oid.
 */
package net.youmi.overseas.android.ui.fragment;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import net.youmi.overseas.android.R;
import net.youmi.overseas.android.YoumiOffersWallSdk;
import net.youmi.overseas.android.base.YoumiBaseFragment;
import net.youmi.overseas.android.mvp.model.TaskRecordEntity;
import net.youmi.overseas.android.ui.activity.YoumiTaskDetailActivity;
import net.youmi.overseas.android.ui.adapter.TaskRecordAdapter;
import net.youmi.overseas.android.utils.NetworkTypeEnum;

import offerwall.sdk.core.internal.SdkConfig;
import offerwall.sdk.internal.core.base.BasePresenter;
import offerwall.sdk.internal.core.data.dao.TaskRecordDao;
import offerwall.sdk.internal.core.data.model.RecordData;
import offerwall.sdk.core.base.db.entity.EventDataRecord;
import offerwall.sdk.internal.core.mvp.contract.TaskRecordPresenter;
import offerwall.sdk.internal.core.mvp.contract.TaskRecordView;
import offerwall.sdk.internal.core.mvp.presenter.TaskRecordPresenterImpl;
import app.util.SdkUtils;
import offers.wall.sdk.core.api.report.EventReporter;

public class YoumiUserTaskRecordListFragment extends YoumiBaseFragment implements TaskRecordView {

    public RecyclerView recyclerView;
    public TaskRecordAdapter adapter;
    public TextView emptyView;
    public SwipeRefreshLayout refreshLayout;
    /**
     * The adapter is given this same list, so the presenter callbacks change it in place and then
     * notify the adapter.
     */
    public List<TaskRecordEntity> records = new ArrayList<>();
    public TaskRecordPresenter presenter;
    /**
     * Page number starting at 1; a refresh or an OK result resets it to 1 and a scroll to the end
     * increments it.
     */
    public int page = 1;
    /**
     * Replaced in initData with the value from the arguments; 1 means ongoing and any other value
     * is treated as rewarded.
     */
    public int recordStatus = 1;
    public Disposable subscription;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_youmi_task_record_list;
    }

    @Override
    public void initData() {

        // The fragment must be built with newInstance; without arguments the next line throws.
        assert getArguments() != null;
        recordStatus = getArguments().getInt("recordStatus");
        // The empty-state text query is independent of the presenter, so it can start before the
        // list is set up.
        loadRecords();

        // The view is attached before the first load so the success and error callbacks reach this
        // fragment.
        presenter = new TaskRecordPresenterImpl();
        ((TaskRecordPresenterImpl) presenter).view = this;
        adapter = new TaskRecordAdapter(requireActivity(), records);
        // Only the record's oid goes to the detail activity; the position is not used.
        adapter.clickListener = (position, record) -> openRecordDetail(position, record);
        recyclerView.setAdapter(adapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(requireActivity()));
        ((TaskRecordPresenterImpl) presenter).loadTaskRecords(page, recordStatus);
    }

    @SuppressLint("SetTextI18n")
    public final void loadRecords() {
        // Same DAO query and threading as in the tab host, kept in subscription so onDestroyView
        // can dispose it.
        this.subscription = Observable.create(YoumiUserTaskRecordListFragment::fetchRecords).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::showEmptyMessage, e -> showEmptyMessage(null));
    }

    public static void fetchRecords(ObservableEmitter<RecordData> emitter) throws Exception {
        TaskRecordDao dao = new TaskRecordDao();
        emitter.onNext(dao.findByLocale(SdkConfig.getInstance().locale));
    }

    /**
     * Status picks which text field to use, and a null result or a failed query falls back to the
     * matching string resource.
     */
    private void showEmptyMessage(RecordData data) throws Exception {
        if (recordStatus == 1) {
            if (data == null) {
                emptyView.setText(R.string.youmi_ongoing_empty_txt);
                return;
            }
            emptyView.setText(data.ongoingText);
        } else {
            if (data == null) {
                emptyView.setText(R.string.youmi_rewarded_empty_txt);
                return;
            }
            emptyView.setText(data.rewardedText);
        }
    }

    public final void openRecordDetail(int position, TaskRecordEntity record) {
        YoumiTaskDetailActivity.start(requireActivity(), record.getOid(), 3);
    }

    @SuppressLint("NotifyDataSetChanged")
    @Override
    public void showTaskRecordListSuccess(List<TaskRecordEntity> listData) {
        // A first-page result is a fresh load, so old rows are dropped and the refresh spinner
        // stops.
        if (page == 1) {
            records.clear();
            refreshLayout.setRefreshing(false);
        }
        // A full batch of 20 means more may follow: with 20 rows the footer shows and reaching the
        // end requests the next page; with 7 rows it hides and paging stops.
        adapter.showFooter = listData.size() == 20;
        // An empty later page leaves the current rows and the empty view as they are.
        if (listData.isEmpty()) {
            //show empty view
            if (page == 1) {
                emptyView.setVisibility(View.VISIBLE);
            }
        } else {
            records.addAll(listData);
            emptyView.setVisibility(View.GONE);
        }
        adapter.notifyDataSetChanged();
    }

    @SuppressLint("NotifyDataSetChanged")
    @Override
    public void showTaskRecordListError(int errCode) {
        // A first-page failure clears the list and shows the empty view; only error -5006 resets
        // its text to the default resource, and other errors keep whatever text was set earlier.
        if (page == 1) {
            refreshLayout.setRefreshing(false);
            records.clear();
            adapter.notifyDataSetChanged();
            if (errCode == -5006) {
                emptyView.setText(recordStatus == 1 ? R.string.youmi_ongoing_empty_txt : R.string.youmi_rewarded_empty_txt);
            }
            emptyView.setVisibility(View.VISIBLE);
        } else {
            // Hiding the footer stops scroll-end loading until a refresh resets the page.
            adapter.showFooter = false;
        }
    }

    @Override
    public void showNetErrDialog() {
        //do nothing
    }

    /**
     * Passes the status through arguments, which initData reads back.
     */
    public static YoumiUserTaskRecordListFragment newInstance(int recordStatus) {
        YoumiUserTaskRecordListFragment fragment = new YoumiUserTaskRecordListFragment();
        Bundle args = new Bundle();
        args.putInt("recordStatus", recordStatus);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK reloads, showing the spinner while page 1 is fetched again.
        if (resultCode == Activity.RESULT_OK) {
            refreshLayout.setRefreshing(true);
            page = 1;
            ((TaskRecordPresenterImpl) presenter).loadTaskRecords(page, recordStatus);
        }
    }

    @Override
    public void initViews(View parent) {
        recyclerView = parent.findViewById(R.id.rv_task_record);
        refreshLayout = parent.findViewById(R.id.swipeRefresh);
        emptyView = parent.findViewById(R.id.tv_empty);

        refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // With no network the spinner stops at once and no request is made;
                // showNetErrDialog does nothing here.
                if (SdkUtils.getNetworkType(YoumiOffersWallSdk.getApp()) == NetworkTypeEnum.NO_NETWORK) {
                    refreshLayout.setRefreshing(false);
                    showNetErrDialog();
                } else {
                    page = 1;
                    ((TaskRecordPresenterImpl) presenter).loadTaskRecords(page, recordStatus);
                }
            }
        });

        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                // Checked only when scrolling stops, and a load starts only if the last item is
                // visible and the footer flag says more rows may exist.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    assert layoutManager != null;
                    int itemCount = layoutManager.getItemCount();
                    int lastPosition = layoutManager.findLastVisibleItemPosition();
                    if (lastPosition == itemCount - 1 && adapter.showFooter) {
                        // The page is increased before the request, so the presenter gets the next
                        // page number.
                        page++;
                        ((TaskRecordPresenterImpl) presenter).loadTaskRecords(page, recordStatus);
                    }
                }
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
            }
        });
    }

    public void showLoadingDialog() {

    }

    public void dismissLoadingDialog() {

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ((BasePresenter) presenter).detach();
        if (subscription != null) {
            subscription.dispose();
            subscription = null;
        }
    }

    public void saveRecord() {
        // Without a current task oid no event is saved.
        if (TextUtils.isEmpty(SdkConfig.getInstance().taskOid)) return;
        EventDataRecord event = new EventDataRecord();
        event.oid = Long.parseLong(SdkConfig.getInstance().taskOid);
        // Status 1 saves event 3 and any other status saves event 4, the same mapping used in
        // setUserVisibleHint.
        event.event = recordStatus == 1 ? 3 : 4;
        event.eventTime = SdkUtils.formatDate(new Date());
        EventReporter.getInstance().saveEvent(SdkConfig.getInstance().userId, event);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        SdkUtils.log("YoumiUserTaskRecordListFragment", recordStatus + "--------------> setUserVisibleHint--->" + isVisibleToUser);
        // A null presenter means initData has not run yet, so no event is saved before setup.
        if (isVisibleToUser && presenter != null) {
            String key = SdkConfig.getInstance().userId;
            String taskOid = SdkConfig.getInstance().taskOid;
            int status = recordStatus == 1 ? 3 : 4;
            String time = SdkUtils.formatDate(new Date());
            // Here parsing the oid sits inside the try, so an empty or non-numeric oid only prints
            // a stack trace.
            try {
                EventDataRecord event = new EventDataRecord();
                event.oid = Long.parseLong(taskOid);
                event.event = status;
                event.eventTime = time;
                EventReporter.getInstance().saveEvent(key, event);
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }
    }
}
