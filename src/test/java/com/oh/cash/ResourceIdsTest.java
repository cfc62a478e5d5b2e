package com.oh.cash;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.res.Resources;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The resource apk the build links keeps the ids of the committed com.by.libcommon.R, bare numbers included. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ResourceIdsTest {

    private static String name(Resources res, int id) {
        return res.getResourceTypeName(id) + "/" + res.getResourceEntryName(id);
    }

    @Test
    public void committedIdsResolveToTheirNamedResources() {
        Resources res = RuntimeEnvironment.getApplication().getResources();
        // the ids public.xml pins
        assertEquals("string/no_data", name(res, 2131952272));
        assertEquals("string/balance_of_gold_coins", name(res, 2131951962));
        assertEquals("string/no_net", name(res, 2131952274));
        assertEquals("style/mystyle", name(res, 2132018384));
        assertEquals("color/transparent", name(res, 2131100605));
        assertEquals("No data", res.getString(2131952272));
        // the type order of the committed R: anim is type 1 and attr type 4
        assertEquals("anim/dialog_enter", name(res, com.by.libcommon.R.anim.dialog_enter));
        assertEquals("attr/roundHeight", name(res, com.by.libcommon.R.styleable.RoundAngleImageView[0]));
        assertEquals("attr/ticker_animationDuration",
                name(res, com.by.libcommon.R.styleable.TickerView[com.by.libcommon.R.styleable.TickerView_ticker_animationDuration]));
        assertEquals("layout/dilog_hint", name(res, com.by.libcommon.R.layout.dilog_hint));
        // the app's R, as aapt writes it, carries the same ids
        assertEquals(com.by.libcommon.R.string.no_data, R.string.no_data);
        assertEquals(com.by.libcommon.R.id.tv_cancel, R.id.tv_cancel);
    }
}
