/*
 * Turns the daily sign-in reminder on or off in the system calendar provider. isCalendarEvent
 * first checks the calendar permissions. To switch on, it removes any old event with the same
 * title, finds or creates a calendar, inserts a daily repeating event, and then adds an alert row
 * to it. The SaveShare flag and the toast follow the outcome.
 */
package com.teldavia.bsl.utils;

import android.Manifest;
import android.app.Activity;
import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Color;
import android.net.Uri;
import android.provider.CalendarContract;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.util.Log;

import com.xy.xylibrary.Interface.PermissionListener;
import com.xy.xylibrary.utils.ApplyForPermissions;
import com.xy.xylibrary.utils.SaveShare;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.TimeZone;

/**
 * The daily sign-in reminder, kept as a repeating event with an alert in the phone's calendar.
 * SaveShare "Calendars" is "1" while the reminder is set.
 */
public class CalendarReminderUtils {

    private static final String TAG = "CalendarReminderUtils";
    private static final String ACCOUNT_NAME = "步数乐";
    private static final String TITLE = "步数乐签到提醒";
    private static final String DESCRIPTION = "今天还没有签到哦，快来签到领金币吧！";
    /** The reminder rings every day at this hour. */
    private static final int HOUR = 9;

    /**
     * Sets (add) or removes the reminder. Without the calendar permissions they are asked for and
     * listener.denied hears which are missing; the user then switches again. Done, listener.granted
     * is called.
     */
    public static void isCalendarEvent(Activity activity, boolean add, PermissionListener listener) {
        List<String> missing = new ArrayList<>();
        for (String p : new String[]{Manifest.permission.READ_CALENDAR, Manifest.permission.WRITE_CALENDAR}) {
            if (ContextCompat.checkSelfPermission(activity, p) != PackageManager.PERMISSION_GRANTED) {
                missing.add(p);
            }
        }
        if (!missing.isEmpty()) {
            // The permission request only shows the system dialog. Its answer arrives elsewhere,
            // and this call returns at once without touching the calendar.
            ActivityCompat.requestPermissions(activity, missing.toArray(new String[0]), ApplyForPermissions.REQUEST_CODE_CALENDAR);
            if (listener != null) {
                listener.denied(missing);
            }
            return;
        }
        if (add) {
            // The flag stays as it was when adding fails, so "1" is only saved after both the
            // event and its alert were inserted.
            if (!addCalendarEvent(activity)) {
                ToastUtils.showLong("签到提醒设置失败");
                return;
            }
            SaveShare.saveValue(activity, "Calendars", "1");
            ToastUtils.showLong("已开启签到提醒");
        } else {
            // Turning the reminder off always saves "0", even if the delete failed and was only
            // logged.
            deleteCalendarEvent(activity);
            SaveShare.saveValue(activity, "Calendars", "0");
            ToastUtils.showLong("已关闭签到提醒");
        }
        if (listener != null) {
            listener.granted();
        }
    }

    private static boolean addCalendarEvent(Context context) {
        try {
            long calendarId = calendarId(context);
            if (calendarId < 0) {
                return false;
            }
            // Deleting by title first keeps one reminder even when the user switches it on twice.
            deleteCalendarEvent(context);
            Calendar start = Calendar.getInstance();
            start.set(Calendar.HOUR_OF_DAY, HOUR);
            start.set(Calendar.MINUTE, 0);
            start.set(Calendar.SECOND, 0);
            start.set(Calendar.MILLISECOND, 0);

            ContentValues event = new ContentValues();
            event.put(CalendarContract.Events.CALENDAR_ID, calendarId);
            event.put(CalendarContract.Events.TITLE, TITLE);
            event.put(CalendarContract.Events.DESCRIPTION, DESCRIPTION);
            event.put(CalendarContract.Events.DTSTART, start.getTimeInMillis());
            // A repeating event is given a duration rather than an end time. Ten minutes with
            // FREQ=DAILY gives one event each day, with no end date.
            event.put(CalendarContract.Events.DURATION, "PT10M");
            event.put(CalendarContract.Events.RRULE, "FREQ=DAILY");
            event.put(CalendarContract.Events.EVENT_TIMEZONE, TimeZone.getDefault().getID());
            event.put(CalendarContract.Events.HAS_ALARM, 1);
            ContentResolver resolver = context.getContentResolver();
            Uri eventUri = resolver.insert(CalendarContract.Events.CONTENT_URI, event);
            if (eventUri == null) {
                return false;
            }
            ContentValues reminder = new ContentValues();
            reminder.put(CalendarContract.Reminders.EVENT_ID, ContentUris.parseId(eventUri));
            // Zero minutes means the alert fires at the event's start, 9:00 each day.
            reminder.put(CalendarContract.Reminders.MINUTES, 0);
            reminder.put(CalendarContract.Reminders.METHOD, CalendarContract.Reminders.METHOD_ALERT);
            return resolver.insert(CalendarContract.Reminders.CONTENT_URI, reminder) != null;
        } catch (Exception e) {
            Log.e(TAG, "addCalendarEvent: " + e);
            return false;
        }
    }

    private static void deleteCalendarEvent(Context context) {
        try {
            // This matches every event titled TITLE in any calendar, including ones from an
            // earlier switch-on.
            context.getContentResolver().delete(CalendarContract.Events.CONTENT_URI,
                    CalendarContract.Events.TITLE + " = ?", new String[]{TITLE});
        } catch (Exception e) {
            Log.e(TAG, "deleteCalendarEvent: " + e);
        }
    }

    /**
     * The first calendar on the phone, or a local one made for the app when there is none; -1
     * when neither can be had.
     */
    private static long calendarId(Context context) {
        ContentResolver resolver = context.getContentResolver();
        Cursor cursor = resolver.query(CalendarContract.Calendars.CONTENT_URI,
                new String[]{CalendarContract.Calendars._ID}, null, null, null);
        if (cursor != null) {
            try {
                // The query has no ordering, so "first" is whichever row the provider returns
                // first.
                if (cursor.moveToFirst()) {
                    return cursor.getLong(0);
                }
            } finally {
                cursor.close();
            }
        }
        ContentValues values = new ContentValues();
        values.put(CalendarContract.Calendars.NAME, ACCOUNT_NAME);
        values.put(CalendarContract.Calendars.ACCOUNT_NAME, ACCOUNT_NAME);
        values.put(CalendarContract.Calendars.ACCOUNT_TYPE, CalendarContract.ACCOUNT_TYPE_LOCAL);
        values.put(CalendarContract.Calendars.CALENDAR_DISPLAY_NAME, ACCOUNT_NAME);
        values.put(CalendarContract.Calendars.VISIBLE, 1);
        values.put(CalendarContract.Calendars.CALENDAR_COLOR, Color.rgb(0xFF, 0x98, 0x00));
        values.put(CalendarContract.Calendars.CALENDAR_ACCESS_LEVEL, CalendarContract.Calendars.CAL_ACCESS_OWNER);
        values.put(CalendarContract.Calendars.SYNC_EVENTS, 1);
        values.put(CalendarContract.Calendars.CALENDAR_TIME_ZONE, TimeZone.getDefault().getID());
        values.put(CalendarContract.Calendars.OWNER_ACCOUNT, ACCOUNT_NAME);
        // Creating a calendar row through the provider needs the caller-is-sync-adapter flag and
        // the account name and type on the address; the values alone are not enough.
        Uri uri = CalendarContract.Calendars.CONTENT_URI.buildUpon()
                .appendQueryParameter(CalendarContract.CALLER_IS_SYNCADAPTER, "true")
                .appendQueryParameter(CalendarContract.Calendars.ACCOUNT_NAME, ACCOUNT_NAME)
                .appendQueryParameter(CalendarContract.Calendars.ACCOUNT_TYPE, CalendarContract.ACCOUNT_TYPE_LOCAL)
                .build();
        Uri created = resolver.insert(uri, values);
        // parseId reads the new row's id from the end of the returned address.
        return created == null ? -1 : ContentUris.parseId(created);
    }
}
