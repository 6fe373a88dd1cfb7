/*
 * Lazily builds one shared LogConnextor, a RequestConnextor for LogService, and hands it the
 * application context derived from whatever context is passed in.
 */
package com.teldavia.bsl.presenter.request.log;

import android.content.Context;

import com.xy.xylibrary.request.RequestConnextor;
import com.teldavia.bsl.api.LogService;

public class LogConnextor extends RequestConnextor<LogService> {
    private static LogConnextor connextor;
    private static Context context;

    public static LogConnextor getConnextor(Context cont) {
        // This is refreshed on every call, but setContext receives it only once, when the instance
        // is first created.
        context = cont != null ? cont.getApplicationContext() : null;

        if (connextor == null) {

            // The check is repeated under the class lock so concurrent first callers end up with
            // one instance.
            synchronized (LogConnextor.class) {

                if (connextor == null) {

                    connextor = new LogConnextor();
                    connextor.setContext(context);
                }

            }

        }

        return connextor;

    }


}
