/*
 * Warns that a VPN is in use. Its title, message and button texts come from a locale lookup that
 * runs off the main thread. The constructor inflates the layout, starts the lookup and wires the
 * button. Confirming closes the dialog and finishes the host activity with RESULT_OK. The
 * subscription is disposed when the window detaches, so a late result cannot touch removed views.
 */
package sdk.offerwall.core.internal.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import net.youmi.overseas.android.R;

import offerwall.sdk.core.internal.SdkConfig;
import sdk.offerwall.core.internal.data.model.LangStrings;
import sdk.offerwall.core.internal.data.source.LangStringsSource;

public class VpnCheckDialog extends Dialog
{
    /**
     * This is the host that the confirm button finishes. It also supplies the window manager used
     * for sizing.
     */
    public Activity activity;
    public TextView titleText;
    public TextView contentText;
    public TextView confirmButton;
    /**
     * Holds the lookup subscription so that onDetachedFromWindow can cancel it.
     */
    public Disposable disposable;

    public VpnCheckDialog(@NonNull Activity activity)
    {
        super(activity, R.style.Youmi_DialogTheme);
        this.activity=activity;
        initView();
    }

    @Override
    public void onDetachedFromWindow()
    {
        super.onDetachedFromWindow();
        // Disposing stops a pending lookup from calling showData after the dialog is gone.
        // Clearing the field keeps repeated detaches harmless.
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
        WindowManager wm=activity.getWindowManager();
        wm.getDefaultDisplay();
        WindowManager.LayoutParams params=getWindow().getAttributes();
        // The width is 85% of the display width, for example 918px on a 1080px screen.
        params.width=(int)(wm.getDefaultDisplay().getWidth()*0.85);
        getWindow().setAttributes(params);
    }

    public final void loadData()
    {
        // SdkConfig's current locale is read inside subscribe, so the value used is the one in
        // effect when the io thread runs, not when loadData was called.
        disposable=Observable.create(new ObservableOnSubscribe<LangStrings>()
        {
            @Override
            public void subscribe(ObservableEmitter<LangStrings> emitter) throws Exception
            {
                LangStrings langStrings=new LangStringsSource()
                        .findByLocale(SdkConfig.getInstance().locale);
                emitter.onNext(langStrings);
            }
        })
                                   .subscribeOn(Schedulers.io())
                                   .observeOn(AndroidSchedulers.mainThread())
                                   .subscribe(new Consumer<LangStrings>()
                                   {
                                       @Override
                                       public void accept(LangStrings langStrings)throws Exception
                                       {
                                           showData(langStrings);
                                       }
                                   }, new Consumer<Throwable>()
                                   {
                                       @Override
                                       public void accept(Throwable throwable)
                                       {
                                           throwable.printStackTrace();
                                       }
                                   });
    }

    public final void showData(LangStrings langStrings)throws Exception
    {
        // A null result keeps all three texts as defined in the layout.
        if (langStrings!=null)
        {
            titleText.setText(langStrings.vpnTitle);
            contentText.setText(langStrings.vpnContent);
            confirmButton.setText(langStrings.vpnConfirm);
        }
    }

    public final void initView()
    {
        // The views are looked up before loadData so that showData finds them assigned when its
        // result arrives.
        setContentView(R.layout.dialog_youmi_check_vpn);
        titleText=findViewById(R.id.tv_title);
        contentText=findViewById(R.id.tv_content);
        confirmButton=findViewById(R.id.tv_confirm);
        loadData();
        // The click listener is attached after loadData, so a tap before the lookup finishes still
        // works, with the layout's default text showing.
        confirmButton.setOnClickListener(v->onConfirmClick(v));
    }

    public final void onConfirmClick(View v)
    {
        // Dismissing before finish closes the dialog's window before its activity goes away.
        dismiss();
        // RESULT_OK is what an activity that launched the host for a result receives once it
        // finishes.
        activity.setResult(Activity.RESULT_OK);
        activity.finish();
    }

}
