package com.teldavia.bsl.utils;

import android.Manifest;
import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.support.v4.app.NotificationManagerCompat;
import android.support.v4.content.ContextCompat;
import android.support.v4.content.FileProvider;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;

import com.teldavia.bsl.api.AnimRemoveViewListener;

import java.io.File;
import java.nio.charset.Charset;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

/**
 * Small helpers of the bsl screens: dates, the device id, MD5, notification settings, apk
 * install and download, and the bubble animations of the home page.
 */
public class utils {

    private static final String TAG = "utils";

    /**
     * The date distanceDay days before today as "MM月dd": 0 is today, -1 is tomorrow.
     */
    public static String getOldDate(int distanceDay) {
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.DAY_OF_MONTH, -distanceDay);
        return new SimpleDateFormat("MM月dd", Locale.CHINA).format(calendar.getTime());
    }

    /**
     * Milliseconds of a time written "yyyy-MM-dd HH:mm:ss" (or without seconds, or a date
     * alone); 0 when it can't be read.
     */
    public static long getTimeMillis(String time) {
        if (TextUtils.isEmpty(time)) {
            return 0;
        }
        String[] patterns = {"yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd HH:mm", "yyyy-MM-dd"};
        for (String pattern : patterns) {
            try {
                return new SimpleDateFormat(pattern, Locale.CHINA).parse(time.trim()).getTime();
            } catch (ParseException ignored) {
            }
        }
        return 0;
    }

    /**
     * MD5 of the UTF-8 bytes of text, as 32 lower-case hex digits (the signature of the ad-wall
     * requests).
     */
    public static String getMD5(String text) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(text.getBytes(Charset.forName("UTF-8")));
            StringBuilder hex = new StringBuilder();
            for (byte b : digest) {
                hex.append(String.format(Locale.US, "%02x", b & 0xff));
            }
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * The phone's IMEI where it may be read, else the ANDROID_ID; "" when neither is known.
     */
    @SuppressLint({"MissingPermission", "HardwareIds"})
    public static String getIMEI(Context context) {
        String id = null;
        try {
            if (Build.VERSION.SDK_INT < 29 && ContextCompat.checkSelfPermission(context,
                    Manifest.permission.READ_PHONE_STATE) == PackageManager.PERMISSION_GRANTED) {
                TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
                if (tm != null) {
                    id = tm.getDeviceId();
                }
            }
        } catch (Exception e) {
            Log.e(TAG, "getIMEI: " + e);
        }
        if (TextUtils.isEmpty(id)) {
            id = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        }
        return id == null ? "" : id;
    }

    /**
     * True when the user lets this app post notifications.
     */
    public static boolean checkNotifySetting(Context context) {
        return NotificationManagerCompat.from(context).areNotificationsEnabled();
    }

    /**
     * Opens the system page where the user turns this app's notifications on.
     */
    public static void checkNotifySettingClick(Context context) {
        Intent intent = new Intent();
        if (Build.VERSION.SDK_INT >= 26) {
            intent.setAction(Settings.ACTION_APP_NOTIFICATION_SETTINGS);
            intent.putExtra(Settings.EXTRA_APP_PACKAGE, context.getPackageName());
        } else if (Build.VERSION.SDK_INT >= 21) {
            intent.setAction("android.settings.APP_NOTIFICATION_SETTINGS");
            intent.putExtra("app_package", context.getPackageName());
            intent.putExtra("app_uid", context.getApplicationInfo().uid);
        } else {
            intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
            intent.setData(Uri.fromParts("package", context.getPackageName(), null));
        }
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            context.startActivity(intent);
        } catch (Exception e) {
            Intent details = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                    Uri.fromParts("package", context.getPackageName(), null));
            details.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            try {
                context.startActivity(details);
            } catch (Exception e2) {
                Log.e(TAG, "checkNotifySettingClick: " + e2);
            }
        }
    }

    /**
     * Opens QQ on the group whose join key is given; false when QQ is not there.
     */
    public static boolean joinQQGroup(Context context, String key) {
        Intent intent = new Intent();
        intent.setData(Uri.parse("mqqopensdkapi://bizAgent/qm/qr?url=http%3A%2F%2Fqm.qq.com%2Fcgi-bin%2Fqm%2Fqr%3Ffrom%3Dapp%26p%3Dandroid%26k%3D" + key));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            context.startActivity(intent);
            return true;
        } catch (Exception e) {
            ToastUtils.showLong("未安装手机QQ或安装的版本不支持");
            return false;
        }
    }

    /**
     * Starts the system installer on the apk at path.
     */
    public static void doApk(Context context, String path) {
        if (context == null || TextUtils.isEmpty(path)) {
            return;
        }
        File file = new File(path);
        if (!file.exists()) {
            Log.e(TAG, "doApk: no file " + path);
            return;
        }
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            Uri uri;
            if (Build.VERSION.SDK_INT >= 24) {
                uri = FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider", file);
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            } else {
                uri = Uri.fromFile(file);
            }
            intent.setDataAndType(uri, "application/vnd.android.package-archive");
            context.startActivity(intent);
        } catch (Exception e) {
            Log.e(TAG, "doApk: " + e);
        }
    }

    /**
     * Binds the download service (com.teldavia.bsl.ui.service.DownLoadService) to fetch url; conn
     * receives its binder. Returns whether the service was bound.
     */
    public static boolean Download(Context context, String url, ServiceConnection conn) {
        Intent intent = new Intent();
        intent.setComponent(new ComponentName(context, "com.teldavia.bsl.ui.service.DownLoadService"));
        intent.putExtra("download_url", url);
        try {
            return context.bindService(intent, conn, Context.BIND_AUTO_CREATE);
        } catch (Exception e) {
            Log.e(TAG, "Download: " + e);
            return false;
        }
    }

    /**
     * Lets a view float up and down for ever, one way taking duration ms.
     */
    public static void floatAnim(View view, int duration) {
        if (view == null) {
            return;
        }
        float distance = 6 * view.getResources().getDisplayMetrics().density;
        ObjectAnimator animator = ObjectAnimator.ofFloat(view, "translationY", 0, -distance);
        animator.setDuration(duration);
        animator.setRepeatCount(ValueAnimator.INFINITE);
        animator.setRepeatMode(ValueAnimator.REVERSE);
        animator.start();
    }

    /**
     * Flies view into target while it shrinks and fades, then takes it away: removed from its
     * parent when remove is set, else made INVISIBLE (and, with reset, put back in place, so that
     * showing it again shows it where it was). listener then gets viewState.
     */
    public static void animRemoveView(final View view, View target, final boolean remove, final boolean reset,
                                      final int viewState, final AnimRemoveViewListener listener) {
        if (view == null) {
            return;
        }
        float dx = 0, dy = 0;
        if (target != null) {
            int[] from = new int[2];
            int[] to = new int[2];
            view.getLocationOnScreen(from);
            target.getLocationOnScreen(to);
            dx = to[0] + target.getWidth() / 2f - (from[0] + view.getWidth() / 2f);
            dy = to[1] + target.getHeight() / 2f - (from[1] + view.getHeight() / 2f);
        }
        AnimatorSet set = new AnimatorSet();
        set.playTogether(
                ObjectAnimator.ofFloat(view, "translationX", view.getTranslationX(), view.getTranslationX() + dx),
                ObjectAnimator.ofFloat(view, "translationY", view.getTranslationY(), view.getTranslationY() + dy),
                ObjectAnimator.ofFloat(view, "scaleX", 1f, 0.2f),
                ObjectAnimator.ofFloat(view, "scaleY", 1f, 0.2f),
                ObjectAnimator.ofFloat(view, "alpha", 1f, 0f));
        set.setDuration(600);
        set.setInterpolator(new AccelerateInterpolator());
        set.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                if (remove && view.getParent() instanceof ViewGroup) {
                    ((ViewGroup) view.getParent()).removeView(view);
                } else {
                    view.setVisibility(View.INVISIBLE);
                }
                if (reset) {
                    view.setTranslationX(0);
                    view.setTranslationY(0);
                    view.setScaleX(1f);
                    view.setScaleY(1f);
                    view.setAlpha(1f);
                }
                if (listener != null) {
                    listener.onAnimationEnd(viewState);
                }
            }
        });
        set.start();
    }
}
