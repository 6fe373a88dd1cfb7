/*
 * Not an SDK: what the ad SDK stand-ins in stubs/ share (com.bytedance.sdk.openadsdk, com.qq.e,
 * com.kwad.sdk.api, com.baidu.mobad.feeds, com.baidu.mobads, com.mdad.sdk.mduisdk). It stands in for
 * the ad networks' side: which ad ids they were given, and the one plain placeholder ad they serve.
 */
package adstandin;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.Arrays;
import java.util.List;

public final class AdStandIn {
    public static final String TITLE = "广告";
    public static final String DESC = "示例广告";
    /** The placeholder creative: a small plain grey PNG, so that no image is fetched. */
    public static final String IMAGE_URL = "data:image/png;base64,"
            + "iVBORw0KGgoAAAANSUhEUgAAACAAAAASCAIAAAC1qksFAAAAH0lEQVR42mN48OQVTRHDqAWjFoxaMGrBqAWjFtDDAgC4QgfbB+cVMQAAAABJRU5ErkJggg==";
    /** How long a placeholder splash stays before it is over. */
    public static final long SPLASH_MILLIS = 3000;

    /** Ids written into the app's own ad calls (as opposed to its configuration). */
    private static final List<String> CODE_IDS = Arrays.asList(
            "YOUR_REWARD_VIDEO_CODE_ID", "YOUR_PANGLE_CODE_ID", "936189004", "5099000002", "YOUR_MDAD_APP_ID");
    private static final String CONFIG_CLASS = "com.xy.xylibrary.utils.RomUtils";
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private AdStandIn() {
    }

    /**
     * Whether the ad networks were given this ad id: the ids of the app's configuration (the String
     * values of RomUtils' static fields when asked, so ids that the app's switch data brings count)
     * and the ids written into the app's own ad calls. Any other id has no ad.
     */
    public static boolean given(String id) {
        if (TextUtils.isEmpty(id)) {
            return false;
        }
        if (CODE_IDS.contains(id)) {
            return true;
        }
        try {
            for (Field f : Class.forName(CONFIG_CLASS).getDeclaredFields()) {
                if (Modifier.isStatic(f.getModifiers()) && f.getType() == String.class) {
                    f.setAccessible(true);
                    if (id.equals(f.get(null))) {
                        return true;
                    }
                }
            }
        } catch (ReflectiveOperationException | LinkageError e) {
            return false;
        }
        return false;
    }

    /** SDK callbacks arrive on the main thread, after the call that asked for them. */
    public static void post(Runnable r) {
        MAIN.post(r);
    }

    public static void postDelayed(Runnable r, long millis) {
        MAIN.postDelayed(r, millis);
    }

    public static void cancel(Runnable r) {
        MAIN.removeCallbacks(r);
    }

    /** The placeholder ad's view: a plain panel that says it is an ad. */
    public static View view(Context context) {
        TextView view = new TextView(context);
        view.setText(TITLE + " · " + DESC);
        view.setGravity(Gravity.CENTER);
        view.setTextColor(Color.parseColor("#333333"));
        view.setBackgroundColor(Color.parseColor("#E0E4EA"));
        view.setMinHeight(120);
        return view;
    }

    /** The placeholder "ad" mark. */
    public static Bitmap logo() {
        Bitmap bitmap = Bitmap.createBitmap(24, 12, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.parseColor("#9E9E9E"));
        return bitmap;
    }
}
