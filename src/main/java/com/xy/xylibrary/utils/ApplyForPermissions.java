package com.xy.xylibrary.utils;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;

import com.xy.xylibrary.Interface.PermissionListener;

import java.util.ArrayList;
import java.util.List;

/**
 * Asks for the runtime permissions the app needs. Only permissions not yet granted are asked for;
 * the answer comes back through the activity's onRequestPermissionsResult (BaseActivity turns it
 * into PermissionListener.granted / denied). When nothing is left to ask, an activity that is a
 * PermissionListener hears granted() at once.
 */
public class ApplyForPermissions {

    /** Request code of the general request. */
    public static final int REQUEST_CODE = 1001;
    /** Request code of the camera and calendar request. */
    public static final int REQUEST_CODE_CALENDAR = 1002;

    private static final String[] APP_PERMISSIONS = {
            Manifest.permission.READ_PHONE_STATE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.ACCESS_COARSE_LOCATION};

    private static final String[] CALENDAR_PERMISSIONS = {
            Manifest.permission.CAMERA,
            Manifest.permission.READ_CALENDAR,
            Manifest.permission.WRITE_CALENDAR};

    private static ApplyForPermissions instance;
    private Context context;

    public static synchronized ApplyForPermissions getInstence(Context context) {
        if (instance == null) {
            instance = new ApplyForPermissions();
        }
        instance.context = context == null ? null : context.getApplicationContext();
        return instance;
    }

    /** Phone state, storage and location. */
    public static void ApplyFor(Activity activity) {
        request(activity, APP_PERMISSIONS, REQUEST_CODE);
    }

    /** Camera (heart-rate check) and calendar (sign-in reminder). */
    public static void AppCALENDAR(Activity activity) {
        request(activity, CALENDAR_PERMISSIONS, REQUEST_CODE_CALENDAR);
    }

    private static void request(Activity activity, String[] permissions, int code) {
        if (activity == null) {
            return;
        }
        List<String> missing = new ArrayList<>();
        for (String p : permissions) {
            if (ContextCompat.checkSelfPermission(activity, p) != PackageManager.PERMISSION_GRANTED) {
                missing.add(p);
            }
        }
        if (missing.isEmpty()) {
            if (activity instanceof PermissionListener) {
                ((PermissionListener) activity).granted();
            }
            return;
        }
        ActivityCompat.requestPermissions(activity, missing.toArray(new String[0]), code);
    }
}
