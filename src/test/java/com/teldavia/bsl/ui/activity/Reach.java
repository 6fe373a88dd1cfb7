package com.teldavia.bsl.ui.activity;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.teldavia.bsl.start.Host;

import org.robolectric.Robolectric;

/** The taps that Host has no word for: a list row, a screen opened by a link. */
public final class Reach {
    private Reach() {
    }

    /**
     * Host.startApp(), then the splash's second hand-over let pass: its countdown and its ad's end
     * may both ask for the main screen, so that the screens a job opens are the next ones.
     */
    public static Activity startApp() throws Exception {
        Activity main = Host.startApp();
        Host.run(6000);
        while (shadowOf(main).getNextStartedActivity() != null) {
            // the splash's second hand-over
        }
        return main;
    }

    /** A finger's tap on this text: the touch goes to the nearest view that answers taps. */
    public static void tap(View root, String text) {
        View v = Host.withText(root, text);
        if (v == null) {
            throw new IllegalStateException("nothing shows \"" + text + "\"");
        }
        while (!v.hasOnClickListeners() && v.getParent() instanceof View) {
            v = (View) v.getParent();
        }
        v.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** A tap on the list row that shows this text (lists answer the row, not its text). */
    public static void tapRow(View root, String text) {
        View v = Host.withText(root, text);
        if (v == null) {
            throw new IllegalStateException("no row shows \"" + text + "\"");
        }
        while (!(v.getParent() instanceof RecyclerView)) {
            v = (View) v.getParent();
        }
        v.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** A finger's tap on the main screen's tab of that index (0 home ... 4 mine). */
    public static void tapTab(Activity main, int index) {
        View strip = main.findViewById(com.teldavia.adsdk.R.id.gts_gts_tabs);
        float x = strip.getPaddingLeft() + (strip.getWidth() - strip.getPaddingLeft() - strip.getPaddingRight()) * (index + 0.5f) / 5;
        for (int action : new int[]{MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP}) {
            strip.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, x, strip.getHeight() / 2f, 0));
        }
        Host.run(500);
    }

    /** The address last loaded by the screen's web view (the X5 stand-in's system WebView). */
    public static String loadedUrl(Activity page) {
        return shadowOf(webView(page.getWindow().getDecorView())).getLastLoadedUrl();
    }

    private static WebView webView(View v) {
        if (v instanceof WebView) {
            return (WebView) v;
        }
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            WebView w = webView(((ViewGroup) v).getChildAt(i));
            if (w != null) {
                return w;
            }
        }
        return null;
    }

    /** The screen of that class that the app opens next, also one opened by a link, which Android resolves from the manifest. */
    public static <T extends Activity> T open(Activity from, Class<T> screen) throws Exception {
        Intent[] next = new Intent[1];
        Host.runUntil(() -> {
            for (Intent i; (i = shadowOf(from).getNextStartedActivity()) != null; ) {
                ResolveInfo r = from.getPackageManager().resolveActivity(i, 0);
                String name = r == null ? null : r.activityInfo.targetActivity != null ? r.activityInfo.targetActivity : r.activityInfo.name;
                if (screen.getName().equals(name)) {
                    next[0] = i.setClassName(from.getPackageName(), name);
                    return true;
                }
            }
            return false;
        }, 5000);
        if (next[0] == null) {
            return null;
        }
        T shown = Robolectric.buildActivity(screen, next[0]).setup().get();
        Host.run(500);
        return shown;
    }
}
