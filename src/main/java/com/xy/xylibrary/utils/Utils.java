/*
 * Static helpers for the status bar height and the clipboard, two-decimal money text and MD5 hex,
 * date arithmetic and the reading of server times, the app version and installed-app list, and
 * device identifiers. DetailedData, DetailedTime, times and date2TimeStamp all go through one
 * parser. That parser accepts epoch numbers or several text patterns and returns null when nothing
 * fits, so each caller can fall back. getApp finds the running Application by reflection for
 * callers without a context, such as ToastUtils. getDeniedXYTQID builds on getIMEI and
 * getAndroidId and keeps its result through SaveShare.
 */
package com.xy.xylibrary.utils;

import android.annotation.SuppressLint;
import android.app.Application;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import java.math.RoundingMode;
import java.security.MessageDigest;
import java.text.DecimalFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.UUID;

/** Device, app, date and number helpers shared by the screens and the requests. */
public class Utils {

    /**
     * Tried in this order by parse. Longer patterns come first because
     * SimpleDateFormat.parse(String) may stop before the end of the text, so an earlier
     * "yyyy-MM-dd" would accept a full time text and drop its hours and minutes.
     */
    private static final String[] DATE_PATTERNS = {
            "yyyy-MM-dd'T'HH:mm:ss", "yyyy-MM-dd HH:mm:ss", "yyyy/MM/dd HH:mm:ss", "yyyy-MM-dd HH:mm", "yyyy-MM-dd"};

    /** The running application, found without an init call (used where no context is passed). */
    static Context getApp() {
        // Calls the static currentApplication of the framework's ActivityThread through
        // reflection. Any failure, such as a missing class or method, gives null, which callers
        // must handle.
        try {
            @SuppressLint("PrivateApi")
            Class<?> activityThread = Class.forName("android.app.ActivityThread");
            return (Application) activityThread.getMethod("currentApplication").invoke(null);
        } catch (Exception e) {
            return null;
        }
    }

    // ---------------- screen ----------------

    public static int getStatusBarHeight(Context context) {
        int id = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (id > 0) {
            return context.getResources().getDimensionPixelSize(id);
        }
        // Falls back to 24dp rounded to whole pixels: at density 3 this is 72 + 0.5 = 72.5, cut to
        // 72.
        return (int) (24 * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    public static void setClipboard(Context context, String text) {
        ClipboardManager cm = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        if (cm != null) {
            cm.setPrimaryClip(ClipData.newPlainText("text", text));
        }
    }

    // ---------------- numbers ----------------

    /** Money with two decimals, cut (never rounded up): 1.2345 gives "1.23". */
    public static String doubleToString(double value) {
        DecimalFormat format = new DecimalFormat("0.00");
        // DOWN cuts toward zero on both sides, so 1.239 gives "1.23" and -1.239 gives "-1.23".
        format.setRoundingMode(RoundingMode.DOWN);
        return format.format(value);
    }

    public static String getMD5(String text) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(text.getBytes("UTF-8"));
            StringBuilder sb = new StringBuilder();
            for (byte b : digest) {
                // The mask turns each signed byte into 0..255 so a negative byte prints as two hex
                // digits; the 16-byte digest gives 32 lowercase hex characters.
                sb.append(String.format(Locale.US, "%02x", b & 0xff));
            }
            return sb.toString();
        } catch (Exception e) {
            // Any failure, a null text included, gives an empty string instead of an exception.
            return "";
        }
    }

    // ---------------- dates ----------------

    /** The date distanceDay days from today, as yyyy-MM-dd. */
    public static String getOldDate(int distanceDay) {
        Calendar calendar = Calendar.getInstance();
        // Negative values go back in time, and the calendar carries over month and year ends: -1
        // gives yesterday.
        calendar.add(Calendar.DAY_OF_YEAR, distanceDay);
        return new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(calendar.getTime());
    }

    /** Midnight (local time) of the day that holds the given time, in milliseconds. */
    public static long getZeroClockTimestamp(long time) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(time);
        // Uses the device's default time zone, so the same instant can give a different midnight
        // in another zone.
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar.getTimeInMillis();
    }

    /** A server time text (or epoch seconds / milliseconds) to milliseconds; 0 when unreadable. */
    public static long date2TimeStamp(String date) {
        Date d = parse(date);
        // Null, empty or unreadable text gives 0 instead of an error.
        return d == null ? 0 : d.getTime();
    }

    /** A server date to the day heading of the gold detail list: MM月dd日. */
    public static String DetailedData(String date) {
        Date d = parse(date);
        // Unreadable text comes back unchanged, and String.valueOf turns a null into "null";
        // DetailedTime and times below do the same.
        return d == null ? String.valueOf(date) : new SimpleDateFormat("MM月dd日", Locale.CHINA).format(d);
    }

    /** A server time to the time of one gold detail row: HH:mm. */
    public static String DetailedTime(String time) {
        Date d = parse(time);
        return d == null ? String.valueOf(time) : new SimpleDateFormat("HH:mm", Locale.CHINA).format(d);
    }

    /** A server time to yyyy-MM-dd HH:mm, as the withdrawal records show it. */
    public static String times(String time) {
        Date d = parse(time);
        return d == null ? String.valueOf(time) : new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA).format(d);
    }

    private static Date parse(String text) {
        if (TextUtils.isEmpty(text)) {
            return null;
        }
        String t = text.trim();
        // Nine or ten digits are read as epoch seconds and eleven to thirteen as milliseconds:
        // "123456789" becomes 123456789000 ms.
        if (t.matches("\\d{9,13}")) {
            long v = Long.parseLong(t);
            return new Date(t.length() <= 10 ? v * 1000 : v);
        }
        int dot = t.indexOf('.');
        // Cuts a fractional-seconds tail such as ".123" so that the patterns, which have no
        // milliseconds, can match; a dot at index 0 is left alone.
        if (dot > 0) {
            t = t.substring(0, dot);
        }
        for (String pattern : DATE_PATTERNS) {
            try {
                SimpleDateFormat format = new SimpleDateFormat(pattern, Locale.CHINA);
                // Non-lenient parsing rejects out-of-range fields such as month 13 instead of
                // rolling them over, so the next pattern is tried.
                format.setLenient(false);
                return format.parse(t);
            } catch (ParseException ignored) {
            }
        }
        return null;
    }

    // ---------------- app ----------------

    public static String getVersion(Context context) {
        PackageInfo info = packageInfo(context);
        // Falls back to "1.0" when the package info is unavailable or has no version name;
        // getVersionCode falls back to 1.
        return info == null || info.versionName == null ? "1.0" : info.versionName;
    }

    @SuppressWarnings("deprecation")
    public static int getVersionCode(Context context) {
        PackageInfo info = packageInfo(context);
        return info == null ? 1 : info.versionCode;
    }

    /** The version line of the settings page. */
    public static String getAppInfo(Context context) {
        return "V" + getVersion(context);
    }

    private static PackageInfo packageInfo(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
        } catch (Exception e) {
            return null;
        }
    }

    /** The packages of the user's own installed apps, comma-separated. */
    public static String getAppList(Context context) {
        StringBuilder sb = new StringBuilder();
        try {
            List<PackageInfo> packages = context.getPackageManager().getInstalledPackages(0);
            for (PackageInfo p : packages) {
                // Packages flagged FLAG_SYSTEM are skipped, and a comma goes only between entries,
                // so a single package gives no comma.
                if (p.applicationInfo != null && (p.applicationInfo.flags & ApplicationInfo.FLAG_SYSTEM) == 0) {
                    if (sb.length() > 0) {
                        sb.append(',');
                    }
                    sb.append(p.packageName);
                }
            }
        } catch (Exception e) {
            // On failure, the packages gathered so far are still returned.
            e.printStackTrace();
        }
        return sb.toString();
    }

    // ---------------- device ----------------

    public static String getVersionString() {
        return Build.VERSION.RELEASE;
    }

    public static String getDeviceBrand() {
        return Build.BRAND;
    }

    public static String getDeviceModel() {
        return Build.MODEL;
    }

    @SuppressLint({"MissingPermission", "HardwareIds"})
    @SuppressWarnings("deprecation")
    public static String getIMEI(Context context) {
        try {
            TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            String imei = tm == null ? null : tm.getDeviceId();
            // Gives an empty string instead of null whenever the system gives nothing or the call
            // throws, as do the IMSI, Android id and MAC getters below.
            return imei == null ? "" : imei;
        } catch (Exception e) {
            return "";
        }
    }

    @SuppressLint({"MissingPermission", "HardwareIds"})
    public static String getIMSI(Context context) {
        try {
            TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            String imsi = tm == null ? null : tm.getSubscriberId();
            return imsi == null ? "" : imsi;
        } catch (Exception e) {
            return "";
        }
    }

    @SuppressLint("HardwareIds")
    public static String getAndroidId(Context context) {
        try {
            String id = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
            return id == null ? "" : id;
        } catch (Exception e) {
            return "";
        }
    }

    @SuppressLint({"MissingPermission", "HardwareIds"})
    public static String getMACAddress(Context context) {
        try {
            WifiManager wm = (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
            WifiInfo info = wm == null ? null : wm.getConnectionInfo();
            String mac = info == null ? null : info.getMacAddress();
            return mac == null ? "" : mac;
        } catch (Exception e) {
            return "";
        }
    }

    /**
     * The device id that the device-id login uses: the IMEI where the system gives it, else the
     * Android id, else a random id; made once and kept, so the same device logs in as the same user.
     */
    public static String getDeniedXYTQID(Context context) {
        // The saved value wins, so after the first call the id no longer follows the IMEI or the
        // Android id.
        String saved = SaveShare.getValue(context, "XYTQID");
        if (!TextUtils.isEmpty(saved)) {
            return saved;
        }
        String id = getIMEI(context);
        if (TextUtils.isEmpty(id)) {
            id = getAndroidId(context);
        }
        if (TextUtils.isEmpty(id)) {
            // Last resort: a random UUID with its dashes removed, which is 32 hex characters.
            id = UUID.randomUUID().toString().replace("-", "");
        }
        // Saving here is what keeps a random id the same on later calls.
        SaveShare.saveValue(context, "XYTQID", id);
        return id;
    }
}
