/*
 * Hands out one shared TurntableConnextor, from which callers get TurntableService through
 * getAppService. The instance is created and given a context on the first call only.
 */
package com.teldavia.bsl.presenter.request.turntable;

import android.content.Context;

import com.xy.xylibrary.request.RequestConnextor;
import com.teldavia.bsl.api.TurntableService;

public class TurntableConnextor extends RequestConnextor<TurntableService> {
    private static TurntableConnextor connextor;
    private static Context context;

    public static TurntableConnextor getConnextor(Context context1) {
        // Every call replaces the static context, but only the first call's application context
        // reaches setContext.
        context = context1 != null ? context1.getApplicationContext() : null;
        if (null == connextor) {
            synchronized (TurntableConnextor.class) {
                if (null == connextor) {
                    connextor = new TurntableConnextor();
                    connextor.setContext(context);
                }
            }
        }
        return connextor;
    }
}
