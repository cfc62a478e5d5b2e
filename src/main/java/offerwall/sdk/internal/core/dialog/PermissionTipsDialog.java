package offerwall.sdk.internal.core.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.widget.TextView;

import androidx.annotation.NonNull;

import net.youmi.overseas.android.R;

/**
 * 权限说明弹窗，关闭后去开启权限
 */
public class PermissionTipsDialog extends Dialog {
    public TextView tipsText;

    public PermissionTipsDialog(@NonNull Activity activity) {
        super(activity, R.style.Youmi_DialogTheme);
        setContentView(R.layout.dialog_youmi_net_err);
        tipsText = findViewById(R.id.txt_tips);
    }
}
