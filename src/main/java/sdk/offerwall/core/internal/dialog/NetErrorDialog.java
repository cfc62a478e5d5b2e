/*
 * Shows a network-error layout and exposes its tip TextView so callers can set the message text
 * after construction.
 */
package sdk.offerwall.core.internal.dialog;

import android.app.Dialog;
import android.content.Context;
import android.widget.TextView;

import androidx.annotation.NonNull;

import net.youmi.overseas.android.R;

public class NetErrorDialog extends Dialog
{
    public TextView tipsText;
    public Context context;

    public NetErrorDialog(@NonNull Context context)
    {
        super(context, R.style.Youmi_DialogTheme);
        this.context=context;
        setContentView(R.layout.dialog_youmi_net_err);
        initView();
    }

    /**
     * Must run after setContentView, otherwise findViewById returns null and tipsText stays unset.
     */
    public final void initView()
    {

        tipsText=findViewById(R.id.txt_tips);
    }
}
