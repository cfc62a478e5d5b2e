package net.youmi.overseas.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.view.View;
import android.widget.TextView;

import com.oh.cash.host.Host;

import net.youmi.overseas.android.ui.activity.YoumiOffersWallActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The app's calls into the offer-wall SDK when the wall's server can't be reached. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class, shadows = com.oh.cash.host.ShadowAdvertisingIdClient.class)
public class OffersWallOfflineTest {

    @Test
    public void withNoServerTheWallShowsItsNetworkErrorAndCloses() throws Exception {
        YoumiOffersWallActivity wall = Wall.open("u-7").get();
        assertTrue(Host.waitFor(() -> wall.emptyView.getVisibility() == View.VISIBLE));
        assertEquals(wall.getString(R.string.youmi_common_no_network),
                ((TextView) wall.emptyView.findViewById(R.id.tv_list_status)).getText().toString());
        wall.findViewById(R.id.iv_close).performClick();
        assertTrue(wall.isFinishing());
    }
}
