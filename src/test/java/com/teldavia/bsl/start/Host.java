package com.teldavia.bsl.start;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.app.Application;
import android.app.Service;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ServiceInfo;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;
import android.os.Parcel;
import android.os.RemoteException;
import android.support.v4.content.FileProvider;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.TextView;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.lang.reflect.Field;
import java.time.Duration;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;

/** What Android does around the app when Robolectric is its host: the launcher, services, time, the screen. */
public final class Host {
    private static final long STEP = 50;
    /** The privacy dialog's agree button (StartActivity). */
    public static final String AGREE = "我已了解";

    private Host() {
    }

    /** The manifest's LAUNCHER activity, as the home screen starts it. */
    public static Intent launcher() {
        String pkg = RuntimeEnvironment.getApplication().getPackageName();
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(pkg);
        List<ResolveInfo> found = RuntimeEnvironment.getApplication().getPackageManager().queryIntentActivities(main, 0);
        if (found.isEmpty()) {
            throw new IllegalStateException("no LAUNCHER activity in the manifest");
        }
        return main.setClassName(pkg, found.get(0).activityInfo.name).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
    }

    public static Class<? extends Activity> activityOf(Intent intent) throws ClassNotFoundException {
        return Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
    }

    /**
     * A start is a new process, so FileProvider reads its roots afresh: Robolectric keeps classes
     * loaded from one test to the next, and the roots that FileProvider keeps per authority would
     * still name the data folder of the test that first shared a file.
     */
    private static void newProcess() throws Exception {
        Field roots = FileProvider.class.getDeclaredField("sCache");
        roots.setAccessible(true);
        ((Map<?, ?>) roots.get(null)).clear();
    }

    /**
     * Binding as Android does it: a service of the manifest that the app binds is created, and the
     * connection gets what its onBind gives (Robolectric alone hands a null binder). The service is
     * made only when the app first uses the binder.
     */
    public static void bindsServices() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        PackageInfo info = app.getPackageManager().getPackageInfo(app.getPackageName(), PackageManager.GET_SERVICES);
        if (info.services == null) {
            return;
        }
        for (ServiceInfo service : info.services) {
            ComponentName name = new ComponentName(app.getPackageName(), service.name);
            shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(new Intent().setComponent(name), name, new ServiceBinder(name));
        }
    }

    /** Stands for a service's binder until it is used, then creates the service and hands on to its own. */
    private static final class ServiceBinder extends Binder {
        private final ComponentName name;
        private IBinder real;

        ServiceBinder(ComponentName name) {
            this.name = name;
        }

        private synchronized IBinder real() {
            if (real == null) {
                try {
                    Intent intent = new Intent().setComponent(name);
                    Service service = Robolectric.buildService(Class.forName(name.getClassName()).asSubclass(Service.class), intent).create().get();
                    real = service.onBind(intent);
                } catch (ClassNotFoundException e) {
                    throw new IllegalStateException(e);
                }
            }
            return real;
        }

        @Override
        public IInterface queryLocalInterface(String descriptor) {
            IBinder binder = real();
            return binder == null ? null : binder.queryLocalInterface(descriptor);
        }

        @Override
        protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            IBinder binder = real();
            return binder != null && binder.transact(code, data, reply, flags);
        }
    }

    /**
     * The app started as a user starts it: the launcher's activity, the privacy terms agreed on a
     * first start, the splash run out; returns the screen it hands over to (the main screen), shown.
     */
    public static Activity startApp() throws Exception {
        newProcess();
        bindsServices();
        Intent launch = launcher();
        Activity splash = Robolectric.buildActivity(activityOf(launch), launch).setup().get();
        run(1000);
        Dialog privacy = shownDialog();
        if (privacy != null) {
            tap(privacy.getWindow().getDecorView(), AGREE);
            allowsAsked(splash);
        }
        return follow(splash, 45000);
    }

    /**
     * The user allows what the activity asks for next (the splash asks after the agreement and, once
     * its countdown has run out, waits for the answer).
     */
    public static void allowsAsked(Activity activity) {
        runUntil(() -> shadowOf(activity).getLastRequestedPermission() != null, 5000);
        ShadowActivity.PermissionsRequest ask = shadowOf(activity).getLastRequestedPermission();
        if (ask != null) {
            shadowOf(activity.getApplication()).grantPermissions(ask.requestedPermissions);
            activity.onRequestPermissionsResult(ask.requestCode, ask.requestedPermissions, new int[ask.requestedPermissions.length]);
        }
    }

    /** The app's activity that this one starts next, created and shown as Android does (null if none within maxMillis). */
    public static Activity follow(Activity from, long maxMillis) throws Exception {
        Intent next = runUntilStarts(from, maxMillis);
        if (next == null) {
            return null;
        }
        Activity shown = Robolectric.buildActivity(activityOf(next), next).setup().get();
        run(500);
        return shown;
    }

    /** Lets time pass on the main looper and on the app's other threads alike. */
    public static void run(long millis) {
        for (long t = 0; t < millis; t += STEP) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(STEP));
            sleep(STEP);
        }
    }

    /** Runs until the condition holds, at most maxMillis; whether it held. */
    public static boolean runUntil(BooleanSupplier done, long maxMillis) {
        for (long t = 0; t < maxMillis; t += STEP) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(STEP));
            if (done.getAsBoolean()) {
                return true;
            }
            sleep(STEP);
        }
        return done.getAsBoolean();
    }

    /**
     * The app's activity that this one asked Android to start next, once it asks (null if it did not
     * within maxMillis). Requests for the system's own screens (the permission dialog) are left
     * unanswered.
     */
    public static Intent runUntilStarts(Activity from, long maxMillis) {
        Intent[] next = new Intent[1];
        runUntil(() -> {
            for (Intent i; (i = shadowOf(from).getNextStartedActivity()) != null; ) {
                if (i.getComponent() != null) {
                    next[0] = i;
                    return true;
                }
            }
            return false;
        }, maxMillis);
        return next[0];
    }

    /** The dialog on top of the screen, or null. */
    public static Dialog shownDialog() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        return dialog != null && dialog.isShowing() ? dialog : null;
    }

    /** The visible view that shows this text, or null. */
    public static View withText(View root, CharSequence text) {
        if (root instanceof TextView && text.toString().contentEquals(((TextView) root).getText()) && root.isShown()) {
            return root;
        }
        if (root instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) root;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = withText(group.getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** A finger's tap on the view that shows this text. */
    public static void tap(View root, CharSequence text) {
        View view = withText(root, text);
        if (view == null) {
            throw new IllegalStateException("nothing shows \"" + text + "\"");
        }
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The screen as the user sees it (the activity and the dialog over it) as a PNG under target/screens/. */
    public static File screenshot(Activity activity, String name) throws IOException {
        shadowOf(Looper.getMainLooper()).idle();
        View decor = activity.getWindow().getDecorView();
        int width = Math.max(decor.getWidth(), 1);
        int height = Math.max(decor.getHeight(), 1);
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(Color.WHITE);
        decor.draw(canvas);
        Dialog dialog = shownDialog();
        if (dialog != null && contextIs(dialog, activity)) {
            WindowManager.LayoutParams lp = dialog.getWindow().getAttributes();
            if ((lp.flags & WindowManager.LayoutParams.FLAG_DIM_BEHIND) != 0) {
                canvas.drawColor(Color.argb((int) (255 * lp.dimAmount), 0, 0, 0));
            }
            View top = dialog.getWindow().getDecorView();
            if (top.getWidth() == 0) {
                top.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.AT_MOST),
                        View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.AT_MOST));
                top.layout(0, 0, top.getMeasuredWidth(), top.getMeasuredHeight());
            }
            canvas.save();
            canvas.translate((width - top.getWidth()) / 2f, (height - top.getHeight()) / 2f);
            top.draw(canvas);
            canvas.restore();
        }
        File dir = new File("target/screens");
        dir.mkdirs();
        File file = new File(dir, name + ".png");
        try (OutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }

    private static boolean contextIs(Dialog dialog, Activity activity) {
        android.content.Context c = dialog.getContext();
        while (c instanceof android.content.ContextWrapper) {
            if (c == activity) {
                return true;
            }
            c = ((android.content.ContextWrapper) c).getBaseContext();
        }
        return false;
    }

    private static void sleep(long millis) {
        try {
            Thread.sleep(millis);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }
}
