/*
 * Lists the user's unfinished tasks in a dialog, with a "don't recommend" toggle and a confirm
 * button. The constructor stores the activity, the task list and the translations, and then builds
 * the views from them. Pressing confirm always dismisses the dialog. It also asks the presenter to
 * stop reminding only if a listener has been assigned and the toggle is selected. The dialog width
 * is set to 90% of the display in onStart.
 */
package sdk.offerwall.core.internal.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import net.youmi.overseas.android.R;
import net.youmi.overseas.android.mvp.model.TaskEntity;
import net.youmi.overseas.android.mvp.model.TranslateEntity;
import net.youmi.overseas.android.ui.activity.YoumiOffersWallActivity.OffersWallListener;
import net.youmi.overseas.android.ui.adapter.UnfinishedTaskAdapter;

import offerwall.sdk.core.internal.mvp.presenter.SdkPresenter;
import offerwall.sdk.internal.core.page.AdapterCallbackImpl;

public class UnfinishedTaskDialog extends Dialog
{
    public Activity activity;
    public List<TaskEntity> tasks;
    public ImageView recommendCheckbox;
    public TranslateEntity translateEntity;
    /**
     * Left null by the constructor, so callers must assign it for confirm to do more than dismiss.
     * It must be an OffersWallListener, because the confirm handler casts it to reach that
     * activity's presenter.
     */
    public Listener listener;

    /**
     * Declares no methods, so it only marks the type that may be stored in listener.
     */
    public interface Listener
    {
    }

    public final void initView()
    {
        setContentView(R.layout.dialog_youmi_unfinished_task);
        recommendCheckbox=findViewById(R.id.iv_unfinished_task_recommend);
        RecyclerView taskContainer=findViewById(R.id.rv_unfinished_task);
        TextView confirmButton=findViewById(R.id.tv_confirm_task);
        TextView titleText=findViewById(R.id.tv_unfinished_task_dialog_title);
        TextView contentText=findViewById(R.id.tv_unfinished_task_content);
        TextView notRecommendText=findViewById(R.id.tv_not_recommend);
        // Without translations, the title, content, toggle label and button keep the layout's
        // default text.
        if (translateEntity!=null)
        {
            titleText.setText(translateEntity.getLang().getContinueTasks());
            contentText.setText(translateEntity.getLang().getPleaseClickToContinue());
            notRecommendText.setText(translateEntity.getLang().getNotRecommendingInOneDay());
            confirmButton.setText(translateEntity.getLang().getConfirm());
        }
        UnfinishedTaskAdapter adapter=new UnfinishedTaskAdapter(activity, tasks);
        // Item callbacks are handled by an AdapterCallbackImpl bound to the same activity.
        adapter.callback=new AdapterCallbackImpl(activity);
        taskContainer.setLayoutManager(new LinearLayoutManager(activity));
        taskContainer.setAdapter(adapter);
        recommendCheckbox.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                // The ImageView works as a checkbox by toggling its selected state, which the
                // confirm handler reads later.
                recommendCheckbox.setSelected(!recommendCheckbox.isSelected());
            }
        });
        confirmButton.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                dismiss();
                if (listener==null)
                {
                    return;
                }
                // When the toggle is unselected, confirming only closes the dialog and no
                // preference is saved.
                if (!recommendCheckbox.isSelected())
                {
                    return;
                }
                ((SdkPresenter)((OffersWallListener)listener).offersWallActivity.presenter)
                        .loadNoReminder();
            }
        });

    }

    /**
     * The fields must be set before initView, because it reads activity, tasks and
     * translateEntity.
     */
    public UnfinishedTaskDialog(@NonNull Activity activity, List<TaskEntity> tasks,TranslateEntity translateEntity)
    {
        super(activity, R.style.Youmi_DialogTheme);
        this.activity=activity;
        this.tasks=tasks;
        this.translateEntity=translateEntity;
        initView();
    }

    @Override
    public void onStart()
    {
        super.onStart();
        WindowManager wm=activity.getWindowManager();
        wm.getDefaultDisplay();
        WindowManager.LayoutParams params=getWindow().getAttributes();
        // The dialog takes 90% of the display width, for example 972px on a 1080px screen.
        params.width=(int)(wm.getDefaultDisplay().getWidth()*0.9);
        getWindow().setAttributes(params);
    }

}
