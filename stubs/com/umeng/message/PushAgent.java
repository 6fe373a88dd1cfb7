// Stand-in for Umeng push's PushAgent (com.umeng.umsdk:push). The served 6.0.1 AAR fails the
// JVM's bytecode verifier here (VerifyError), and its channel needs native libraries and the
// accs/agoo services; app starts are only logged.
package com.umeng.message;

import android.content.Context;
import android.util.Log;

public class PushAgent {
    private static PushAgent instance;

    private PushAgent() {
    }

    public static synchronized PushAgent getInstance(Context context) {
        if (instance == null) {
            instance = new PushAgent();
        }
        return instance;
    }

    public void onAppStart() {
        Log.d("PushAgent", "app start");
    }
}
