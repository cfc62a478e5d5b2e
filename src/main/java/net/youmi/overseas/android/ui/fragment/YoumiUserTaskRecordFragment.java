/*
 * Shows two task-record lists, one per record status, in a ViewPager with two tab labels, and
 * keeps the tabs and pager in step whichever one the user moves. Tab labels come from a
 * locale-specific record count loaded off the main thread, with string resources used if the load
 * fails. Whenever the fragment is resumed while shown, or is un-hidden, the page on screen saves a
 * view event. initData needs the views that initViews assigns, so initViews must run first.
 */
package net.youmi.overseas.android.ui.fragment;

import android.annotation.SuppressLint;
import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import io.reactivex.Observable;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import net.youmi.overseas.android.R;
import net.youmi.overseas.android.base.YoumiBaseFragment;
import net.youmi.overseas.android.ui.adapter.VpAdapter;

import offerwall.sdk.core.internal.SdkConfig;
import offerwall.sdk.internal.core.data.dao.TaskRecordDao;
import offerwall.sdk.internal.core.data.model.RecordData;
import app.util.SdkUtils;

public class YoumiUserTaskRecordFragment extends YoumiBaseFragment {

    public TextView ongoingTab;
    public TextView rewardedTab;
    public ViewPager viewPager;
    /**
     * Starts true so the first onResume records an event; onHiddenChanged keeps it in step so
     * onResume skips the event while hidden.
     */
    public boolean visibleToUser = true;
    /**
     * Holds the count query so onDestroyView can dispose it before results reach views that no
     * longer exist.
     */
    public Disposable subscription;
    /**
     * Index equals pager position: 0 holds the status-1 list and 1 holds the status-2 list, so
     * getCurrentItem() can index it directly.
     */
    public List<YoumiUserTaskRecordListFragment> pages;



    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Recorded so a later onResume knows whether this fragment is on screen.
        visibleToUser = !hidden;
        if (!hidden) {
            // Only the page on screen saves an event, and it is event 3 or 4 depending on that
            // page's status.
            pages.get(viewPager.getCurrentItem()).saveRecord();
        }
        SdkUtils.log("YoumiUserTaskRecordFragment", "--------------> onHiddenChanged--->" + hidden);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_youmi_user_task_record;
    }

    @Override
    public void initData() {

        pages = new ArrayList<>();
        // Status 1 is the ongoing list and 2 the rewarded list; the add order below fixes them at
        // positions 0 and 1, which the tab click handlers depend on.
        YoumiUserTaskRecordListFragment ongoingFragment = YoumiUserTaskRecordListFragment.newInstance(1);
        YoumiUserTaskRecordListFragment rewardedFragment = YoumiUserTaskRecordListFragment.newInstance(2);
        pages.add(ongoingFragment);
        pages.add(rewardedFragment);
        VpAdapter adapter = new VpAdapter(getChildFragmentManager(), pages);
        viewPager.setAdapter(adapter);
        // Selection starts on position 0, so only the ongoing tab is styled as selected here; the
        // rewarded tab keeps its layout styling.
        viewPager.setCurrentItem(0);
        ongoingTab.setSelected(true);
        ongoingTab.setTextColor(getResources().getColor(R.color.youmi_black_21));
        loadRecordCounts();
    }

    @SuppressLint("SetTextI18n")
    public final void loadRecordCounts() {
        // The DAO lookup runs on an IO thread and the result is delivered on the main thread; the
        // emitter never completes, so the subscription lasts until disposed.
        subscription = Observable.create((ObservableOnSubscribe<RecordData>) emitter -> {
                    TaskRecordDao dao = new TaskRecordDao();
                    emitter.onNext(dao.findByLocale(SdkConfig.getInstance().locale));
                }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::showRecordCounts, e -> showRecordCounts(null));
    }

    /**
     * Null stands for either no result or a failed query, and both get the plain string-resource
     * labels.
     */
    private void showRecordCounts(RecordData data) throws Exception {
        if (data != null) {
            ongoingTab.setText(data.ongoingCount);
            rewardedTab.setText(data.rewardedCount);
        } else {
            ongoingTab.setText(R.string.youmi_ongoing);
            rewardedTab.setText(R.string.youmi_rewarded);
        }
    }

    @Override
    public void initViews(View parent) {

        ongoingTab = parent.findViewById(R.id.tv_ongoing);
        rewardedTab = parent.findViewById(R.id.tv_rewarded);
        viewPager = parent.findViewById(R.id.vp_record);

        ongoingTab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Re-clicking the selected tab does nothing, so the pager is not asked to move to
                // the page it already shows.
                if (ongoingTab.isSelected()) {
                    return;
                }
                ongoingTab.setSelected(true);
                ongoingTab.setTextColor(getResources().getColor(R.color.youmi_black_21));
                rewardedTab.setSelected(false);
                rewardedTab.setTextColor(getResources().getColor(R.color.youmi_gray_92));
                // Moving the pager also fires onPageSelected(0), which applies the same tab state
                // a second time with no visible change.
                viewPager.setCurrentItem(0);
            }
        });

        rewardedTab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (rewardedTab.isSelected()) {
                    return;
                }
                rewardedTab.setSelected(true);
                rewardedTab.setTextColor(getResources().getColor(R.color.youmi_black_21));
                ongoingTab.setSelected(false);
                ongoingTab.setTextColor(getResources().getColor(R.color.youmi_gray_92));
                viewPager.setCurrentItem(1);
            }
        });

        // Keeps the tabs right when the user swipes instead of tapping a tab.
        viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Position 0 selects the ongoing tab; any other position selects the rewarded tab,
                // which is enough for a two-page pager.
                if (position == 0) {
                    ongoingTab.setSelected(true);
                    ongoingTab.setTextColor(getResources().getColor(R.color.youmi_black_21));
                    rewardedTab.setSelected(false);
                    rewardedTab.setTextColor(getResources().getColor(R.color.youmi_gray_92));
                } else {
                    rewardedTab.setSelected(true);
                    rewardedTab.setTextColor(getResources().getColor(R.color.youmi_black_21));
                    ongoingTab.setSelected(false);
                    ongoingTab.setTextColor(getResources().getColor(R.color.youmi_gray_92));
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (subscription != null) {
            // Nulling after dispose keeps a second onDestroyView from disposing the stream again.
            subscription.dispose();
            subscription = null;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        SdkUtils.log("YoumiUserTaskRecordFragment", "--------------> onResume--->" + visibleToUser);
        // On return to this screen, e.g. from a detail activity, the current page logs a view
        // event, but only when the fragment is not hidden.
        if (visibleToUser) {
            pages.get(viewPager.getCurrentItem()).saveRecord();
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        SdkUtils.log("YoumiUserTaskRecordFragment", "--------------> setUserVisibleHint--->" + isVisibleToUser);
    }
}
