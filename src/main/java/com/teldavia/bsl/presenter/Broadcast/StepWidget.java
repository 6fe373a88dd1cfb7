/*
 * Acts as a home screen widget provider that stores the widget ids on each update and saves the
 * first id to preferences. The static updateRemoteViews builds the widget layout from a step
 * count, filling in the step, calorie and distance text and a tap that opens StartActivity. getInt
 * hands back the ids kept in the static field.
 */
package com.teldavia.bsl.presenter.Broadcast;

import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.widget.RemoteViews;

import com.belrofen.step.lib.SportStepJsonUtils;
import com.xy.xylibrary.utils.SaveShare;
import com.teldavia.adsdk.R;
import com.teldavia.bsl.ui.activity.StartActivity;

public class StepWidget extends AppWidgetProvider {
    /**
     * Shared static state, set only in onUpdate and null until the first update in this process.
     */
    public static int[] appWidgetIds;
    public static final String CLICK_ACTION = "com.seewo.appwidgettest.action.CLICK";

    @Override
    public void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {
        super.onUpdate(context, appWidgetManager, appWidgetIds);
        // The whole array is kept in memory, but only its first id is saved, as a string under
        // "appWidgetIds".
        StepWidget.appWidgetIds = appWidgetIds;
        Log.e("RemoteViews", "setAlterData:ssss "+appWidgetIds[0] );
        SaveShare.saveValue(context, "appWidgetIds", appWidgetIds[0]+"");
    }

    public static RemoteViews updateRemoteViews(Context context, int num) {
        // 声明我们需要控制的布局
        RemoteViews remoteViews = new RemoteViews(context.getPackageName(),
                R.layout.widget_item);
        // A count of zero returns null instead of a view, so callers must handle null.
        if (num == 0) {
            return null;
        }
        try {
            // 控制需要视图状态及内容
            remoteViews.setTextViewText(R.id.today_the_number, num + "");
            // Calorie and distance text both come from library helpers that take the step count.
            remoteViews.setTextViewText(R.id.calorie, SportStepJsonUtils.getCalorieByStep(num));
            remoteViews.setTextViewText(R.id.walking_distance, SportStepJsonUtils.getDistanceByStep(num));
            //点击跳转
            Intent find = new Intent(context, StartActivity.class);
            // MAIN with the LAUNCHER category and RESET_TASK_IF_NEEDED make a tap act like the app
            // icon, bringing an existing task forward; addFlags ORs CLEAR_TOP into the flags
            // already set.
            find.setAction(Intent.ACTION_MAIN);
            find.addCategory(Intent.CATEGORY_LAUNCHER);
            find.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK
                    | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
            find.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);

            // Request code 0 with no flags means repeated calls get a matching PendingIntent for
            // the same intent.
            PendingIntent pendingIntent = PendingIntent.getActivity(context, 0,
                    find, 0);
            remoteViews.setOnClickPendingIntent(R.id.notification_lin1, pendingIntent);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // If filling the view throws, the partly filled view is still returned.
        return remoteViews;
    }

    /**
     * Returns the shared static array, which is null before any onUpdate.
     */
    public static int[] getInt(){
        return appWidgetIds;
    }
}
