package com.teldavia.bsl.ui.activity.landing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assume.assumeTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Job 19: a landing page opens the page it is given in its web view. */
@RunWith(RobolectricTestRunner.class)
public class WebPageTest {

    private static WebView systemWebView(View v) {
        if (v instanceof WebView) {
            return (WebView) v;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                WebView w = systemWebView(((ViewGroup) v).getChildAt(i));
                if (w != null) return w;
            }
        }
        return null;
    }

    @Test
    @SuppressWarnings("unchecked")
    public void landingPageLoadsTheLocalPageItWasGiven() throws Exception {
        Class<? extends Activity> page;
        try {
            page = (Class<? extends Activity>) Class.forName("com.teldavia.bsl.ui.activity.landing.AdviseMoreDetailActivity");
        } catch (ClassNotFoundException e) {
            page = null;
        }
        assumeTrue("AdviseMoreDetailActivity waits for MainActivity", page != null);
        File html = new File(RuntimeEnvironment.getApplication().getCacheDir(), "agreement.html");
        Files.write(html.toPath(), "<html><title>协议</title><body>ok</body></html>".getBytes(StandardCharsets.UTF_8));
        String url = "file://" + html.getAbsolutePath();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), page)
                .putExtra("url", url).putExtra("title", "用户协议").putExtra("type", "4");
        Activity activity = Robolectric.buildActivity(page, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50));
        WebView web = systemWebView(activity.getWindow().getDecorView());
        assertEquals(url, shadowOf(web).getLastLoadedUrl());
    }
}
