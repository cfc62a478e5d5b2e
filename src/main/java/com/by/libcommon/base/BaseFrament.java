/*
 * Fragment base that pauses and resumes Glide requests along with the fragment and calls loadDatas
 * once, on the first resume. beforeVisibleState tracks visibility across onResume and onPause, and
 * dispatchHintState ignores repeated states.
 */
package com.by.libcommon.base;

import androidx.fragment.app.Fragment;

import com.bumptech.glide.Glide;

public abstract class BaseFrament extends Fragment {

    public boolean isFisrt = true;
    public boolean beforeVisibleState;


    @Override
    public void onResume() {
        super.onResume();
        Glide.with(this).resumeRequests();
        // hint状态:减少无用会意
        if (!beforeVisibleState&&isResumed() && isFisrt) {
            dispatchHintState(true);
        }
        beforeVisibleState = true;
    }

    @Override
    public void onPause() {
        super.onPause();
        Glide.with(this).pauseRequests();
        // hint状态:减少无用会意
        if (beforeVisibleState && !isResumed()  && isFisrt) {
            dispatchHintState(false);
        }
        beforeVisibleState = false;
    }

    /**
     * 处理可见状态(hint)事情
     */
    public final void dispatchHintState(boolean isVisible) {
        if (beforeVisibleState == isVisible) {
            return;
        }
        beforeVisibleState = isVisible;
        if (isVisible) {
            //将不是第一次加载置为false
            isFisrt = false;
            loadDatas();

        }
    }




    /**
     * 打开请求
     */
    public abstract void loadDatas() ;
}
