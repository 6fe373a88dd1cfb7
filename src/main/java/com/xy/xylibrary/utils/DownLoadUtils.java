package com.xy.xylibrary.utils;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.text.TextUtils;

/**
 * Reads a downloaded update package so that the update check can tell whether the file it kept
 * (SaveShare "file") is the version the server announced (SaveShare "version_code").
 */
public class DownLoadUtils {

    private final Context context;

    public DownLoadUtils(Context context) {
        this.context = context;
    }

    private PackageInfo archive(Context ctx, String file) {
        if (TextUtils.isEmpty(file)) {
            return null;
        }
        try {
            return ctx.getPackageManager().getPackageArchiveInfo(file, 0);
        } catch (Exception e) {
            return null;
        }
    }

    /** The package name inside the package file, or "" when it cannot be read. */
    public String getDownLoadPackageName(Context ctx, String file) {
        PackageInfo info = archive(ctx == null ? context : ctx, file);
        return info == null || info.packageName == null ? "" : info.packageName;
    }

    /** The version (code) of the latest release, as the update check stored it. */
    public String getVersion(Context ctx) {
        return SaveShare.getValue(ctx == null ? context : ctx, "version_code");
    }

    /**
     * The version (code) of the kept package file when it holds packageName, else "" — the value
     * that {@link #getVersion(Context)} is compared with.
     */
    @SuppressWarnings("deprecation")
    public String getVersionName(Context ctx, String packageName) {
        Context c = ctx == null ? context : ctx;
        PackageInfo info = archive(c, SaveShare.getValue(c, "file"));
        if (info == null || !TextUtils.equals(info.packageName, packageName)) {
            return "";
        }
        return String.valueOf(info.versionCode);
    }
}
