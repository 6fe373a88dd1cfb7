// Stand-in for the CM game SDK's PrefHelper (com.cmcm.cmgame.f, not served by any registry): a
// stored SDK setting, or the default when none is stored (or the SDK has no context yet).
package com.cmcm.cmgame.f;

import android.content.Context;

import com.cmcm.cmgame.a_2;

public class PrefHelper {
    public static Object get(String file, String key, Object defaultValue) {
        Context context = a_2.context();
        if (context == null) {
            return defaultValue;
        }
        Object value = context.getSharedPreferences("cmgame_sdk" + file, Context.MODE_PRIVATE).getAll().get(key);
        return value != null ? value : defaultValue;
    }
}
