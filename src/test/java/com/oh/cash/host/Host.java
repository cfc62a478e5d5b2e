package com.oh.cash.host;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.provider.Settings;
import android.widget.TextView;
import android.widget.Toast;

import com.by.libcommon.utils.SPUtils;
import com.oh.cash.activity.MainAct;
import com.oh.cash.activity.SplashActivity;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import server.ohcash.OhCashServer;

/** What the device and the network give the app: an android id, and the app's backend on this machine. */
public final class Host {
    private Host() {
    }

    public static void device() {
        Settings.System.putString(RuntimeEnvironment.getApplication().getContentResolver(), "android_id", "a1b2c3d4e5f60718");
    }

    private static final java.util.List<ActivityController<?>> OPENED = new java.util.ArrayList<>();

    public static OhCashServer server() throws Exception {
        return new OhCashServer(Integer.getInteger("ohcash.port", 18080)).start();
    }

    /** Starts from the launcher, consent given, and returns the intent the splash opens once logged in. */
    public static Intent splash() throws InterruptedException {
        SPUtils.INSTANCE.putBoolean("FIRST", true);
        Robolectric.buildActivity(SplashActivity.class).setup();
        if (!waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null)) {
            throw new AssertionError("the splash did not go on");
        }
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /** The main screen as the splash opens it, with the Earn tab loaded. */
    public static ActivityController<MainAct> mainController() throws InterruptedException {
        ActivityController<MainAct> controller = opened(Robolectric.buildActivity(MainAct.class, splash())).setup();
        MainAct act = controller.get();
        if (!waitFor(() -> act.getEarnFragment().getHomeTagAdapter() != null && act.getEarnFragment().getHomeTagAdapter().getItemCount() > 0)) {
            throw new AssertionError("the Earn tab did not load");
        }
        return controller;
    }

    public static MainAct main() throws InterruptedException {
        return mainController().get();
    }

    public static <T extends android.app.Activity> ActivityController<T> opened(ActivityController<T> controller) {
        OPENED.add(controller);
        return controller;
    }

    /** Closes the main screens a test opened, as leaving the app does, so that none outlives its test. */
    public static void close() {
        for (ActivityController<?> controller : OPENED) {
            controller.pause().stop().destroy();
        }
        OPENED.clear();
    }

    /** The text of the newest toast (the app's toasts have their own view). */
    public static String lastToast() {
        Toast toast = ShadowToast.getLatestToast();
        if (toast == null) {
            return null;
        }
        TextView text = toast.getView().findViewById(com.by.libcommon.R.id.tv_text);
        return text.getText().toString();
    }

    /** Runs the main looper (its clock too) until the condition holds, or about five seconds. */
    public static boolean waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 250; i++) {
            if (condition.getAsBoolean()) {
                return true;
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(10);
        }
        return condition.getAsBoolean();
    }
}
