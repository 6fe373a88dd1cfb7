// Stand-in for Umeng analytics' MobclickAgent (com.umeng.umsdk:analytics). The served 8.0.0 jar
// and the common 9.4.4 jar it needs fail the JVM's bytecode verifier here (obfuscated classes
// without stack map frames: VerifyError on first use), so events are only logged.
package com.umeng.analytics;

import android.content.Context;
import android.util.Log;

public class MobclickAgent {
    private static final String TAG = "MobclickAgent";

    public static void onEvent(Context context, String eventId) {
        Log.d(TAG, "event " + eventId);
    }

    public static void onProfileSignIn(String userId) {
        Log.d(TAG, "sign in " + userId);
    }
}
