// Stand-in for the CM game SDK's AppContext2 (com.cmcm.cmgame.f, not served by any registry):
// the application context the SDK was initialised with.
package com.cmcm.cmgame.f;

import android.content.Context;

import com.cmcm.cmgame.a_2;

public class AppContext2 {
    public static Context getContext() {
        return a_2.context();
    }
}
