/*
 * Shows a dialog asking the user to turn off developer options. Its confirm button dismisses the
 * dialog and tries to open the system developer settings screen, and shows a long toast if that
 * screen cannot be started. The context must be an Activity, because onStart casts it to read the
 * display width.
 */
package sdk.offerwall.core.internal.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.provider.Settings;
import android.view.View;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.annotation.NonNull;

import net.youmi.overseas.android.R;

public class DisableDevModeDialog extends Dialog
{
    public Context context;

    public DisableDevModeDialog(@NonNull Context context)
    {
        super(context, R.style.Youmi_DialogTheme);
        this.context=context;
        setContentView(R.layout.dialog_youmi_disable_dev_mode);
        findViewById(R.id.tv_confirm).setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                // Dismissing first means the dialog is already gone when the settings screen comes
                // up or the toast is shown.
                dismiss();
                try
                {
                    // Some devices have no activity for this settings action, so startActivity can
                    // throw. That is why the call sits in the try.
                    Intent intent = new Intent(Settings.ACTION_APPLICATION_DEVELOPMENT_SETTINGS);
                    context.startActivity(intent);
                }
                catch (Exception e)
                {
                    Toast.makeText(context, R.string.youmi_block_dev_mode, Toast.LENGTH_LONG).show();
                    e.printStackTrace();
                }
            }
        });
    }

    @Override
    public void onStart()
    {
        super.onStart();
        // The cast throws ClassCastException if the dialog was built with a non-Activity context.
        Activity activity=(Activity)context;
        WindowManager wm=activity.getWindowManager();
        wm.getDefaultDisplay();
        WindowManager.LayoutParams params=getWindow().getAttributes();
        // The dialog width becomes 80% of the display width, for example 864px on a 1080px-wide
        // screen.
        params.width=(int)(wm.getDefaultDisplay().getWidth()*0.8);
        getWindow().setAttributes(params);
    }
}
