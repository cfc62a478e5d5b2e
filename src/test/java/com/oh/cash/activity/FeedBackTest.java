package com.oh.cash.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.by.libcommon.utils.CheckUtils;
import com.oh.cash.R;
import com.oh.cash.databinding.ActFeedBackBinding;
import com.oh.cash.host.Host;
import com.oh.cash.host.ShadowAdvertisingIdClient;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Map;

import server.ohcash.OhCashServer;

/** Feedback from the Me tab: the form's checks, images picked from the album and uploaded, and the feedback sent. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowAdvertisingIdClient.class)
public class FeedBackTest {
    private OhCashServer server;
    private FeedBackActivity feedBack;
    private ActFeedBackBinding binding;

    @Before
    public void start() throws Exception {
        CheckUtils.INSTANCE.getHashMap().clear();
        Host.device();
        server = Host.server();
        MainAct main = Host.main();
        main.getMDataBinding().llMe.performClick();
        assertTrue(Host.waitFor(() -> main.findViewById(R.id.recyclerView1) != null
                && ((RecyclerView) main.findViewById(R.id.recyclerView1)).findViewHolderForAdapterPosition(2) != null));
        ((RecyclerView) main.findViewById(R.id.recyclerView1)).findViewHolderForAdapterPosition(2).itemView.performClick();
        Intent opened = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(FeedBackActivity.class.getName(), opened.getComponent().getClassName());
        feedBack = Host.opened(Robolectric.buildActivity(FeedBackActivity.class, opened)).setup().get();
        binding = feedBack.getMDataBinding();
    }

    @After
    public void stop() {
        Host.close();
        server.stop();
    }

    @Test
    public void theFormAsksForAnEmailAndSixCharactersOfContent() {
        binding.etInputEmail.setText("me@example.com");
        binding.etInputContent.setText("Bad");
        assertFalse(binding.tvSubmit.isEnabled());
        assertEquals(View.VISIBLE, binding.llInputEmailEeor.getVisibility());
        assertTrue(binding.hint.getText().toString().endsWith(feedBack.getString(com.by.libcommon.R.string.feedback_differ) + "3)"));
        binding.etInputEmail.setText(" ");
        binding.etInputContent.setText("It crashes on start");
        assertFalse(binding.tvSubmit.isEnabled());
        assertEquals(feedBack.getString(com.by.libcommon.R.string.plase_input_emmail), binding.hint.getText().toString());
        binding.etInputEmail.setText("me@example.com");
        assertTrue(binding.tvSubmit.isEnabled());
        assertEquals(View.GONE, binding.llInputEmailEeor.getVisibility());
    }

    @Test
    public void withoutImagesTheFeedbackGoesStraightOut() throws Exception {
        binding.etInputEmail.setText("me@example.com");
        binding.etInputContent.setText("The video does not load");
        binding.tvSubmit.performClick();
        assertTrue(Host.waitFor(() -> server.feedbacks.size() == 1));
        Map<String, Object> sent = server.feedbacks.get(0);
        assertEquals("me@example.com", sent.get("contact"));
        assertEquals("The video does not load", sent.get("content"));
        assertNull(sent.get("images"));
        assertFalse(server.requests.contains("index/get-security-token"));
        assertTrue(Host.waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()));
        assertNotNull(ShadowDialog.getLatestDialog().findViewById(R.id.tv_ok));
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void imagesFromTheAlbumAreUploadedAndTheirAddressesSent() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES);
        File picture = new File(RuntimeEnvironment.getApplication().getCacheDir(), "screen.png");
        try (FileOutputStream out = new FileOutputStream(picture)) {
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        RecyclerView images = binding.recyclerView;
        pick(picture);
        assertEquals(1, feedBack.getImages().size());
        assertTrue(Host.waitFor(() -> images.getAdapter().getItemCount() == 2));

        binding.etInputEmail.setText("me@example.com");
        binding.etInputContent.setText("See the screenshot");
        binding.tvSubmit.performClick();
        assertTrue(Host.waitFor(() -> server.feedbacks.size() == 1));
        String url = (String) server.feedbacks.get(0).get("images");
        assertTrue(url, url.startsWith(server.ossEndpoint + "/ohcash-feedback/feedback/"));
        String key = url.substring(server.ossEndpoint.length() + 1);
        assertNotNull(server.oss.objects.get(key));
        assertTrue(server.requests.contains("index/get-security-token"));
        assertTrue(Host.waitFor(() -> feedBack.getImages().isEmpty()));

        // a feedback the server refuses, then the same one sent again
        String signKey = server.signKey;
        server.signKey = "rotated";
        pick(picture);
        binding.tvSubmit.performClick();
        assertTrue(Host.waitFor(() -> feedBack.getString(com.by.libcommon.R.string.signature_error).equals(Host.lastToast())));
        assertEquals(1, feedBack.getImages().size());
        server.signKey = signKey;
        binding.tvSubmit.performClick();
        assertTrue(Host.waitFor(() -> server.feedbacks.size() == 2));
    }

    private void pick(File picture) throws InterruptedException {
        CheckUtils.INSTANCE.getHashMap().clear();
        RecyclerView images = binding.recyclerView;
        assertTrue(Host.waitFor(() -> images.findViewHolderForAdapterPosition(images.getAdapter().getItemCount() - 1) != null));
        images.findViewHolderForAdapterPosition(images.getAdapter().getItemCount() - 1).itemView.performClick();
        ShadowDialog.getLatestDialog().findViewById(com.by.libcommon.R.id.tv_album).performClick();
        Intent album = shadowOf(feedBack).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_GET_CONTENT, album.getAction());
        shadowOf(feedBack).receiveResult(album, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));
    }
}
