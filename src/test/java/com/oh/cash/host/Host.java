package com.oh.cash.host;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.provider.Settings;

import org.robolectric.RuntimeEnvironment;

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

    public static OhCashServer server() throws Exception {
        return new OhCashServer(Integer.getInteger("ohcash.port", 18080)).start();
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
