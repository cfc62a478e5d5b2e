/*
 * Shows a full-screen reward popup with the point string from the "point" intent extra. It spins
 * and scales one image while a second one blinks, then closes itself with a fade. On Android 8.0
 * with a translucent or floating window, the platform rejects a fixed orientation. To avoid that,
 * it clears the orientation by reflection before the base onCreate and ignores later requests.
 */
package net.youmi.overseas.android.ui.activity;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.content.res.TypedArray;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

import net.youmi.overseas.android.R;

public class YoumiReceivePointDialog extends Activity {

    public ImageView starImg;
    public ImageView rpImg;
    public TextView pointText;

    public static final int FLAG_NONE = 0;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Android 8.0 上透明或浮动窗口时重置屏幕方向
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.O && isTranslucentWindow()) {
            // 通过反射将屏幕方向设为未指定
            try {
                // Must run before super.onCreate, where the orientation check happens. -1 is the
                // unspecified orientation. If the field is missing, the exception is ignored and
                // creation continues.
                Field field = Activity.class.getDeclaredField("mActivityInfo");
                field.setAccessible(true);
                ActivityInfo activityInfo = (ActivityInfo) field.get(this);
                activityInfo.screenOrientation = -1;
                field.setAccessible(false);
            } catch (Exception ignored) {
            }
        }
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_youmi_receive_point);
        // Taps outside the window do not close it, so only the timer ends the popup.
        setFinishOnTouchOutside(false);

        starImg = findViewById(R.id.img_star);
        rpImg = findViewById(R.id.img_rp);
        pointText = findViewById(R.id.tv_point);

        // A missing extra gives null, which leaves the text empty.
        String earnPoint = getIntent().getStringExtra("point");
        pointText.setText(earnPoint);

        ObjectAnimator rotation = ObjectAnimator.ofFloat(rpImg, "rotation", 0, 360);
        ObjectAnimator scaleX = ObjectAnimator.ofFloat(rpImg, "scaleX", 0, 1);
        ObjectAnimator scaleY = ObjectAnimator.ofFloat(rpImg, "scaleY", 0, 1);
        // Six keyframes split the 3000 ms into five 600 ms fades, so the star blinks three times.
        ObjectAnimator alpha = ObjectAnimator.ofFloat(starImg, "alpha", 0f, 1f, 0f, 1f, 0f, 1f);

        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.play(rotation).with(alpha).with(scaleX).with(scaleY);
        // One duration applies to all four animators, which start together.
        animatorSet.setDuration(3000);
        animatorSet.start();

        // The Handler binds to the main looper, because onCreate runs there. It closes the popup
        // 2000 ms after the 3000 ms animation ends.
        Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                finish();
                // Called right after finish, so the exit uses the fade animations instead of the
                // default transition.
                overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
            }
        }, 5000);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * 重写设置方向方法，兼容 Android 8.0
     */
    @Override
    public void setRequestedOrientation(int requestedOrientation) {
        // Android 8.0 上透明或浮动窗口时忽略方向设置
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.O && isTranslucentWindow()) {
            return;
        }
        super.setRequestedOrientation(requestedOrientation);
    }

    /**
     * 检测当前 Activity 是否是 translucent 或 floating
     *
     * @return true if translucent or floating
     */
    public final boolean isTranslucentWindow() {
        // Reads the internal Window styleable array and calls the hidden static
        // isTranslucentOrFloating method by reflection. Any reflection failure returns false,
        // which turns both workarounds off.
        try {
            Class<?> cls = Class.forName("com.android.internal.R$styleable");
            int[] attrs = (int[]) cls.getField("Window").get(null);
            TypedArray ta = obtainStyledAttributes(attrs);
            Method m = ActivityInfo.class.getMethod(
                    "isTranslucentOrFloating",
                    TypedArray.class
            );
            m.setAccessible(true);
            boolean result = (boolean) m.invoke(null, ta);
            ta.recycle();
            m.setAccessible(false);
            return result;
        } catch (Exception e) {
            return false;
        }
    }
}
