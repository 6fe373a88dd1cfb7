/*
 * Lazily builds one shared ChallengeConnextor, a RequestConnextor for ChallengeService, and gives
 * it the application context instead of the caller's own context.
 */
package com.teldavia.bsl.presenter.request.challenge;

import android.content.Context;

import com.xy.xylibrary.request.RequestConnextor;
import com.teldavia.bsl.api.ChallengeService;

public class ChallengeConnextor extends RequestConnextor<ChallengeService> {
    private static ChallengeConnextor connextor;
    private static Context context;
    public static ChallengeConnextor getConnextor(Context cont) {
        // The static context is replaced on every call, but only the call that creates the
        // instance passes it to setContext; a null argument stores null.
        context = cont != null ? cont.getApplicationContext() : null;

        if (connextor == null) {

            // The second null check inside the lock stops two racing threads from each building an
            // instance.
            synchronized (ChallengeConnextor.class) {

                if (connextor == null) {

                    connextor = new ChallengeConnextor();
                    connextor.setContext(context);
                }

            }

        }

        return connextor;

    }

}
