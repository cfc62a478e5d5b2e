package net.youmi.overseas.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.widget.TextView;

import com.sun.net.httpserver.HttpServer;

import java.net.InetSocketAddress;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.BooleanSupplier;

import net.youmi.overseas.android.ui.activity.YoumiOffersWallActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

/** The app's calls into the offer-wall SDK: init, then startOffersWall opens the wall, which registers with its server. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class OffersWallStartTest {

    static void waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 200 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(25);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    static ActivityController<YoumiOffersWallActivity> openWall(String userId) {
        Application app = RuntimeEnvironment.getApplication();
        // the device's id, which a real device always has
        Settings.System.putString(app.getContentResolver(), "android_id", "a1b2c3d4e5f60718");
        YoumiOffersWallSdk.getInstance().init(app, "YOUR_YOUMI_APP_ID");
        YoumiOffersWallSdk.getInstance().startOffersWall(app, userId);
        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals(YoumiOffersWallActivity.class.getName(), started.getComponent().getClassName());
        return Robolectric.buildActivity(YoumiOffersWallActivity.class, started).setup();
    }

    @Test
    public void startOffersWallOpensTheWallWhichRegisters() throws Exception {
        List<String> requests = new CopyOnWriteArrayList<>();
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", Integer.getInteger("youmi.port", 18090)), 0);
        server.createContext("/", exchange -> {
            requests.add(exchange.getRequestURI().toString());
            byte[] body = "{\"c\":-501,\"m\":\"busy\"}".getBytes("UTF-8");
            exchange.sendResponseHeaders(200, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        server.start();
        try {
            ActivityController<YoumiOffersWallActivity> controller = openWall("u-42");
            waitFor(() -> !requests.isEmpty());
            String register = requests.get(0);
            assertTrue(register, register.startsWith("/v1/sdk_register?"));
            assertTrue(register, register.contains("aid=YOUR_YOUMI_APP_ID"));
            assertTrue(register, register.contains("third_uid=u-42"));
            assertTrue(register, register.contains("sign="));
            controller.destroy();
        } finally {
            server.stop(0);
        }
    }

    @Test
    public void withNoServerTheWallShowsItsNetworkErrorAndCloses() throws Exception {
        ActivityController<YoumiOffersWallActivity> controller = openWall("u-7");
        YoumiOffersWallActivity wall = controller.get();
        waitFor(() -> wall.emptyView.getVisibility() == View.VISIBLE);
        assertEquals(View.VISIBLE, wall.emptyView.getVisibility());
        assertEquals(wall.getString(R.string.youmi_common_no_network),
                ((TextView) wall.emptyView.findViewById(R.id.tv_list_status)).getText().toString());
        wall.findViewById(R.id.iv_close).performClick();
        assertTrue(wall.isFinishing());
    }
}
