package sdk.offerwall.core.internal.dialog;

import android.app.Dialog;
import android.content.Context;
import android.widget.TextView;

import androidx.annotation.NonNull;

import net.youmi.overseas.android.R;

/**
 * Shows a single text; callers set tipsText after construction.
 */
public class ToastDialog extends Dialog
{
    public TextView tipsText;

    public ToastDialog(@NonNull Context context)
    {
        super(context, R.style.Youmi_DialogTheme);
        initView();
    }

    public final void initView()
    {
        setContentView(R.layout.dialog_youmi_toast);
        tipsText=findViewById(R.id.txt_tips);
    }
}
