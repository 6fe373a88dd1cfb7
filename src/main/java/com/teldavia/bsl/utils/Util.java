/*
 * Groups static helpers for random numbers, string-array and list storage in SharedPreferences,
 * screen metrics and the current date. It also has a singleton that keeps the activities added to
 * it so they can all be finished at once.
 */
package com.teldavia.bsl.utils;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.os.Build;
import android.support.annotation.RequiresApi;
import android.util.DisplayMetrics;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedList;
import java.util.List;
import java.util.concurrent.ThreadLocalRandom;

public class Util {


    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public static int random(int min, int max) {
        // The upper bound is exclusive: random(1, 5) returns 1 to 4. min must be below max, or the
        // call throws IllegalArgumentException.
        return ThreadLocalRandom.current().nextInt(min, max);
    }

    public static void setSharedPreference(Context context, String preferenceName, String[] str) {
        String string = "";
        SharedPreferences preferences = context.getSharedPreferences(
                "data", Activity.MODE_PRIVATE);
        // A null or empty array writes nothing and leaves any earlier value under the key.
        if (str != null && str.length > 0) {
            for (String s : str) {
                // Each element is followed by '#', so {"a","b"} is stored as "a#b#". An element
                // that itself contains '#' comes back as several elements.
                string += s;
                string += "#";
            }
            SharedPreferences.Editor et = preferences.edit();
            et.putString(preferenceName, string);
            et.commit();
        }
    }

    public static String[] getSharedPreference(Context context, String preferenceName) {
        SharedPreferences preferences = context.getSharedPreferences(
                "data", Activity.MODE_PRIVATE);
        String str = preferences.getString(preferenceName, "");

        // split drops trailing empty strings, so "a#b#" reads back as {"a","b"}. A missing key
        // gives "", which splits to a one-element array holding an empty string.
        return str.split("#");
    }

    public static void setShared(Context context, List<BodyData> listData) {
        SharedPreferences sp = context.getSharedPreferences("LIST", Context.MODE_PRIVATE);
        Gson gson = new Gson();
        // The whole list replaces the value under "Body" in the "LIST" preferences each time.
        String strJson = gson.toJson(listData);
        sp.edit().putString("Body", strJson).commit();
    }

    public static List<BodyData> getShared(Context context) {
        List<BodyData> list = new ArrayList<>();
        SharedPreferences sp = context.getSharedPreferences("LIST", Context.MODE_PRIVATE);
        String strJson = sp.getString("Body", "");
        // When no list has been saved, this returns a new empty list rather than null.
        if (strJson.equals("")) {
            return list;
        } else {
            Gson gson = new Gson();
            // The TypeToken keeps the generic element type, so Gson builds BodyData objects and
            // not maps.
            list = gson.fromJson(strJson, new TypeToken<List<BodyData>>() {
            }.getType());
            return list;
        }
    }

    public static DisplayMetrics getScreen(Context context) {
        Resources resources = context.getResources();            //获得res资源对象
        DisplayMetrics metrics = resources.getDisplayMetrics();
        return metrics;
    }


    /**
     * Holds every added activity until exit clears the list.
     */
    private List<Activity> mList = new LinkedList<Activity>();
    private static Util instance;

    public synchronized static Util getInstance() {
        if (null == instance) {
            instance = new Util();
        }
        return instance;
    }

    // 添加Activity到容器中
    public void addActivity(Activity activity) {
        mList.add(activity);
    }

    public void exit() {
        try {
            // Activities are finished in insertion order and then the list is emptied. An
            // exception ends the loop and skips the clear.
            for (Activity activity : mList) {
                if (activity != null)
                    activity.finish();
            }
            mList.clear();
        } catch (Exception e) {

            e.printStackTrace();
        }
    }

    public String getTime() {
        Date date = new Date();
        // Formats the current date as year/month/day with slashes, in the device's default time
        // zone.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy/MM/dd");
        String time = sdf.format(date);
        return time;
    }
}
