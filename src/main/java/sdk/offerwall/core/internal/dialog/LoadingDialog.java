/*
 * Shows a plain loading layout in the SDK's dialog theme and has no behaviour of its own.
 */
package sdk.offerwall.core.internal.dialog;

import android.app.Dialog;
import android.content.Context;

import androidx.annotation.NonNull;

import net.youmi.overseas.android.R;

public class LoadingDialog extends Dialog
{
    public LoadingDialog(@NonNull Context context)
    {
        super(context, R.style.Youmi_DialogTheme);
        setContentView(R.layout.dialog_youmi_loading);
    }
}
