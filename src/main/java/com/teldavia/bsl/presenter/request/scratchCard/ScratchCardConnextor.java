/*
 * Hands out one shared ScratchCardConnextor, from which callers get ScratchCardService through
 * getAppService. The instance is built and given a context on the first call only.
 */
package com.teldavia.bsl.presenter.request.scratchCard;

import android.content.Context;

import com.xy.xylibrary.request.RequestConnextor;
import com.teldavia.bsl.api.ScratchCardService;

public class ScratchCardConnextor extends RequestConnextor<ScratchCardService> {
    private static ScratchCardConnextor connextor;
    private static Context context;

    public static ScratchCardConnextor getConnextor(Context context1) {
        // Every call overwrites the static context, but only the first call's application context
        // is passed to setContext.
        context = context1 != null ? context1.getApplicationContext() : null;
        if (null == connextor) {
            synchronized (ScratchCardConnextor.class) {
                if (null == connextor) {
                    connextor = new ScratchCardConnextor();
                    connextor.setContext(context);
                }
            }
        }
        return connextor;
    }
}
