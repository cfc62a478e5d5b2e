/*
 * Shows a blocking "requesting" dialog that plays an animated GIF through Glide while work is in
 * progress.
 */
package sdk.offerwall.core.internal.dialog;

import android.app.Dialog;
import android.content.Context;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;

import net.youmi.overseas.android.R;

public class RequestingDialog extends Dialog
{
    public RequestingDialog(@NonNull Context context)
    {
        super(context, R.style.Youmi_DialogTheme);
        setContentView(R.layout.dialog_youmi_requesting);
        ImageView imageView=findViewById(R.id.iv_loading);
        // asGif makes Glide decode the resource as an animated GIF, so the image plays instead of
        // showing a single frame.
        Glide.with(context)
             .asGif()
             .load(R.mipmap.loading)
             .into(imageView);
        // Back presses and outside touches cannot close the dialog, so the code that shows it must
        // also dismiss it.
        setCancelable(false);
    }
}
