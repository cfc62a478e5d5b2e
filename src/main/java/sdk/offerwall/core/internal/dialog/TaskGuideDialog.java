/*
 * Shows a guide that walks the user through one task. The constructor inflates the layout and
 * starts an asynchronous lookup of localized step texts, and bind fills in the task's icon, name
 * and flow. Both ways of closing it clear SdkConfig's guideDialogShowing flag, and the task button
 * also opens the task detail screen. The context must be a YoumiBaseActivity, because onStart and
 * onTaskClick cast it. The string lookup is disposed when the window detaches.
 */
package sdk.offerwall.core.internal.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.google.android.material.imageview.ShapeableImageView;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import net.youmi.overseas.android.R;
import net.youmi.overseas.android.base.YoumiBaseActivity;
import net.youmi.overseas.android.mvp.model.TaskEntity;
import net.youmi.overseas.android.ui.activity.YoumiTaskDetailActivity;

import offerwall.sdk.core.internal.SdkConfig;
import sdk.offerwall.core.internal.data.model.LangStrings;
import sdk.offerwall.core.internal.data.source.LangStringsSource;
import app.util.SdkUtils;

public class TaskGuideDialog extends Dialog
{
    public Context context;

    public ShapeableImageView logo;
    public TextView titleText;
    public TextView taskContent;
    public TextView clickButton;
    public ImageView closeButton;
    public TextView guideTitle;
    public TextView step1Text;
    public TextView step2Text;
    public TextView step3Text;
    /**
     * Holds the string-lookup subscription from loadData so that onDetachedFromWindow can cancel
     * it.
     */
    public Disposable disposable;

    /**
     * Closes the guide, clears the shared showing flag, and then opens the task detail screen with
     * the task id and the mode value 2.
     */
    public final void onTaskClick(TaskEntity task, View v)
    {
        dismiss();
        // This flag must be cleared on every close path, or the guide would be treated as still
        // open.
        SdkConfig.getInstance().guideDialogShowing=false;
        YoumiTaskDetailActivity.start((YoumiBaseActivity)context,task.getId(),2);
    }

    /**
     * Must be called after construction and before showing, because the click listeners are only
     * attached here.
     */
    public void bind(TaskEntity task)
    {
        guideTitle.setText(SdkConfig.getInstance().guideDialogTitle);
        SdkUtils.loadImage(context, task.getIcon(), logo);
        titleText.setText(task.getName());
        taskContent.setText(task.getConversionFlow());
        // The lambda captures this task, so a later bind call replaces the listener with one for
        // the new task.
        clickButton.setOnClickListener(v->onTaskClick(task,v));
        closeButton.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                // The close button clears the same flag as the task button but navigates nowhere.
                dismiss();
                SdkConfig.getInstance().guideDialogShowing=false;
            }
        });
    }

    /**
     * initView runs in the constructor, so the string lookup starts before the dialog is even
     * shown.
     */
    public TaskGuideDialog(@NonNull Context context)
    {
        super(context, R.style.Youmi_DialogTheme);
        this.context=context;
        initView();

    }

    @Override
    public void onDetachedFromWindow()
    {
        super.onDetachedFromWindow();
        // Disposing stops a pending lookup from calling showData on views that are no longer
        // attached. Setting the field to null keeps a second detach from disposing twice.
        if (disposable!=null)
        {
            disposable.dispose();
            disposable=null;
        }
    }

    @Override
    public void onStart()
    {
        super.onStart();
        WindowManager wm=((YoumiBaseActivity)context).getWindowManager();
        wm.getDefaultDisplay();
        WindowManager.LayoutParams params=getWindow().getAttributes();
        // The width is 85% of the display width, for example 918px on a 1080px screen.
        params.width=(int)(wm.getDefaultDisplay().getWidth()*0.85);
        getWindow().setAttributes(params);
    }

    public final void loadData()
    {
        // The locale lookup runs on the io scheduler, and its result is delivered on the main
        // thread, where updating the views is allowed.
        disposable=Observable.create(new ObservableOnSubscribe<LangStrings>()
        {
            @Override
            public void subscribe(ObservableEmitter<LangStrings> emitter) throws Exception
            {
                LangStrings langStrings=new LangStringsSource()
                        .findByLocale(SdkConfig.getInstance().locale);
                // Only one value is emitted, so showData runs at most once for each loadData call.
                emitter.onNext(langStrings);
            }
        })
                                   .subscribeOn(Schedulers.io())
                                   .observeOn(AndroidSchedulers.mainThread())
                                   .subscribe(new Consumer<LangStrings>()
                                   {
                                       @Override
                                       public void accept(LangStrings langStrings)
                                               throws Exception
                                       {
                                           showData(langStrings);
                                       }
                                   }, new Consumer<Throwable>()
                                   {
                                       @Override
                                       public void accept(Throwable throwable)
                                       {
                                           // When the lookup fails, the error is printed and the
                                           // step texts keep the layout's defaults.
                                           throwable.printStackTrace();
                                       }
                                   });
    }

    public final void showData(LangStrings langStrings) throws Exception
    {
        // A null result leaves every text as the layout defines it.
        if (langStrings!=null)
        {
            step1Text.setText(langStrings.guideStep1);
            step2Text.setText(langStrings.guideStep2);
            step3Text.setText(langStrings.guideStep3);
            clickButton.setText(langStrings.guideClickTask);
        }
    }

    public final void initView()
    {
        // Every view field is assigned before loadData subscribes, so showData never sees an
        // unassigned field.
        setContentView(R.layout.dialog_youmi_guide_task);
        logo=findViewById(R.id.iv_dialog_task_logo);
        titleText=findViewById(R.id.tv_dialog_task_title);
        taskContent=findViewById(R.id.tv_dialog_task_content);
        clickButton=findViewById(R.id.tv_click_task);
        closeButton=findViewById(R.id.iv_close_dialog);
        guideTitle=findViewById(R.id.tv_guide_title);
        step1Text=findViewById(R.id.tv_step_1_content);
        step2Text=findViewById(R.id.tv_step_2_content);
        step3Text=findViewById(R.id.tv_step_3_content);
        loadData();
    }


}
