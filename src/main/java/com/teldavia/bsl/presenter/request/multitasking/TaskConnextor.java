/*
 * Lazily builds one shared TaskConnextor, a RequestConnextor for TaskService, and gives it the
 * application context of the caller's context.
 */
package com.teldavia.bsl.presenter.request.multitasking;

import android.content.Context;

import com.xy.xylibrary.request.RequestConnextor;
import com.teldavia.bsl.api.TaskService;

public class TaskConnextor extends RequestConnextor<TaskService> {
    private static TaskConnextor connextor;
    private static Context context;

    public static TaskConnextor getConnextor(Context cont) {
        // This is overwritten on each call, yet only the creating call passes it to setContext; a
        // null argument stores null.
        context = cont != null ? cont.getApplicationContext() : null;

        if (connextor == null) {

            // The inner recheck under the lock keeps two threads from both creating an instance.
            synchronized (TaskConnextor.class) {

                if (connextor == null) {

                    connextor = new TaskConnextor();
                    connextor.setContext(context);
                }

            }

        }

        return connextor;

    }


}
