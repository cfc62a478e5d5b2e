/*
 * Gives a ViewPager a fixed list of task-record list fragments through FragmentPagerAdapter, one
 * page per list element, in list order.
 */
package net.youmi.overseas.android.ui.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

import net.youmi.overseas.android.ui.fragment.YoumiUserTaskRecordListFragment;

public class VpAdapter extends FragmentPagerAdapter {

    public List<YoumiUserTaskRecordListFragment> fragments;

    public VpAdapter(@NonNull FragmentManager fm, List<YoumiUserTaskRecordListFragment> _fragments) {
        super(fm);
        this.fragments = _fragments;
    }

    @Override
    public int getCount() {
        // The page count follows the list size. The list must not be null, and it must stay in
        // step with the pager.
        return fragments.size();
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }
}
