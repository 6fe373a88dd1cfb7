/*
 * Runs the task calls through the TaskService from TaskConnextor: two task-list fetches,
 * completing and doubling a task, reading the user's rewards, and a second completion call. Each
 * call builds a JSONObject with its own fields and adds the common user and device fields with
 * ChallengeRequest.RequestData. ChallengeRequest.JSONObjectData then encrypts the object into the
 * body. The call goes to ChallengeRequest.url on an io thread and reports on the main thread to
 * the listener passed in. Entries stay in the shared CompositeSubscription until completion or
 * error. Empty or null answers are filtered before listeners see them, and a reward failure leaves
 * a Guidance flag in SaveShare.
 */
package com.teldavia.bsl.presenter.request.multitasking;

import android.content.Context;
import android.util.Log;

import com.xy.xylibrary.utils.SaveShare;
import com.teldavia.bsl.api.TaskService;
import com.teldavia.bsl.entity.task.Complete;
import com.teldavia.bsl.entity.task.UserRewards;
import com.teldavia.bsl.presenter.request.challenge.ChallengeRequest;
import com.teldavia.bsl.utils.ToastUtils;

import java.util.List;

import org.json.JSONObject;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.Observer;
import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

public class TaskRequest {
    private static TaskRequest dotRequest;
    /**
     * Tracks the task calls in flight; each observer removes its own entry when its call ends.
     */
    private CompositeSubscription mSubscriptions;

    /**
     * Double-checked lazy creation of the shared instance; because the constructor is public,
     * other instances with their own composite can exist.
     */
    public static TaskRequest getTaskRequest() {
        if (dotRequest == null) {
            synchronized (TaskRequest.class) {
                if (dotRequest == null) {
                    dotRequest = new TaskRequest();
                }
            }
        }
        return dotRequest;
    }

    public TaskRequest() {
        mSubscriptions = new CompositeSubscription();
    }

    /**
     * 获取任务信息
     */
    public void getAllMultitaskingByAppID(Context context, int type, final MultitaskingLinstener multitaskingLinstener) {
        JSONObject mImpressions = new JSONObject();
        try {
            // The caller's type is sent as taskpage_type to pick which task page's list comes
            // back.
            mImpressions.put("taskpage_type", type);
            ChallengeRequest.RequestData(context, mImpressions);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The array holds the Subscription that subscribe returns, so the anonymous observer can
        // remove exactly that entry later.
        final Subscription[] subscription = new Subscription[1];
        mSubscriptions.add(subscription[0] = TaskConnextor.getConnextor(context).getAppService(TaskService.class, ChallengeRequest.url).GetAllMultitaskingByAppID(ChallengeRequest.JSONObjectData(context, mImpressions.toString()))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<List<TaskList>>() {
                    @Override
                    public void onNext(List<TaskList> tasks) {
                        // A null or empty list is dropped, so TaskData only ever receives at least
                        // one task; a caller gets no signal for an empty page.
                        if (tasks != null && tasks.size() > 0) {
                            multitaskingLinstener.TaskData(tasks);
                        }
                    }

                    @Override
                    public void onCompleted() {
                        mSubscriptions.remove(subscription[0]);
                    }

                    @Override
                    public void onError(Throwable e) {
                        mSubscriptions.remove(subscription[0]);
                        // Only this fetch logs the error message; the other task calls fail
                        // silently.
                        Log.e("Throwable", "onError: " + e.getMessage());
                    }
                }));
    }

    /**
     * 获取任务信息 定时时间到了
     */
    public void getTaskTimeComplete(Context context, int type, final MultitaskingLinstener multitaskingLinstener) {
        // The body is identical to getAllMultitaskingByAppID; the only difference is the
        // TaskTimeComplete endpoint it posts to.
        JSONObject mImpressions = new JSONObject();
        try {
            mImpressions.put("taskpage_type", type);
            ChallengeRequest.RequestData(context, mImpressions);
        } catch (Exception e) {
            e.printStackTrace();
        }
        final Subscription[] subscription = new Subscription[1];
        mSubscriptions.add(subscription[0] = TaskConnextor.getConnextor(context).getAppService(TaskService.class, ChallengeRequest.url).TaskTimeComplete(ChallengeRequest.JSONObjectData(context, mImpressions.toString()))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<List<TaskList>>() {
                    @Override
                    public void onNext(List<TaskList> tasks) {
                        // The same non-empty filter applies, so both list fetches feed the same
                        // TaskData callback.
                        if (tasks != null && tasks.size() > 0) {
                            multitaskingLinstener.TaskData(tasks);
                        }
                    }

                    @Override
                    public void onCompleted() {
                        mSubscriptions.remove(subscription[0]);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // No log and no listener call on failure.
                        mSubscriptions.remove(subscription[0]);
                    }
                }));
    }

    /**
     * This listener is shared by both list fetches, so TaskData cannot tell which of the two
     * endpoints produced a list.
     */
    public interface MultitaskingLinstener {
        void TaskData(List<TaskList> tasks);
    }

    /**
     * 完成任务
     */
    public void getCompleteTasks(Context context, int id, boolean b, final TaskFinishLinstener finishLinstener) {
        JSONObject mImpressions = new JSONObject();
        try {
            // The task id is sent as multitasking_id, and is_double as a JSON boolean, true or
            // false.
            mImpressions.put("multitasking_id", id);
            mImpressions.put("is_double", b);
            ChallengeRequest.RequestData(context, mImpressions);
        } catch (Exception e) {
            e.printStackTrace();
        }
        final Subscription[] subscription = new Subscription[1];
        mSubscriptions.add(subscription[0] = TaskConnextor.getConnextor(context).getAppService(TaskService.class, ChallengeRequest.url).CompleteTasks(ChallengeRequest.JSONObjectData(context, mImpressions.toString()))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<TaskFinish>() {
                    @Override
                    public void onNext(TaskFinish finish) {
                        // A null result shows a long failure toast on the main thread instead of
                        // calling the listener.
                        if (finish != null) {
                            finishLinstener.TaskFinish(finish);
                        } else {
                            ToastUtils.showLong("完成任务失败");
                        }
                    }

                    @Override
                    public void onCompleted() {
                        mSubscriptions.remove(subscription[0]);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A network or parse error shows no toast, unlike a null result, and the
                        // listener is not called.
                        mSubscriptions.remove(subscription[0]);
                    }
                }));
    }

    /**
     * 任务翻倍
     */
    public void getTaskDouble(Context context, int id, final TaskFinishLinstener finishLinstener) {
        JSONObject mImpressions = new JSONObject();
        try {
            // Only the task id is sent here; the doubling itself is chosen by the TaskDouble
            // endpoint, not by an is_double flag.
            mImpressions.put("multitasking_id", id);
            ChallengeRequest.RequestData(context, mImpressions);
        } catch (Exception e) {
            e.printStackTrace();
        }
        final Subscription[] subscription = new Subscription[1];
        mSubscriptions.add(subscription[0] = TaskConnextor.getConnextor(context).getAppService(TaskService.class, ChallengeRequest.url).TaskDouble(ChallengeRequest.JSONObjectData(context, mImpressions.toString()))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<TaskFinish>() {
                    @Override
                    public void onNext(TaskFinish finish) {
                        // The handling matches getCompleteTasks: a non-null result goes to the
                        // listener, a null one shows a long failure toast.
                        if (finish != null) {
                            finishLinstener.TaskFinish(finish);
                        } else {
                            ToastUtils.showLong("翻倍任务失败");
                        }
                    }

                    @Override
                    public void onCompleted() {
                        mSubscriptions.remove(subscription[0]);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // As with completion, an error ends silently, with no toast or listener
                        // call.
                        mSubscriptions.remove(subscription[0]);
                    }
                }));
    }


    /**
     * Both getCompleteTasks and getTaskDouble report through this listener with the same
     * TaskFinish type.
     */
    public interface TaskFinishLinstener {
        void TaskFinish(TaskFinish finich);
    }

    /**
     * 获取用户奖励
     */
    public void getTaskUserRewards(Context context, final TaskUserRewards userRewards) {
        // Only the common user and device fields are sent, so the server identifies whose rewards
        // to return from user_id and the device ids.
        JSONObject mImpressions = new JSONObject();
        try {
            ChallengeRequest.RequestData(context, mImpressions);
        } catch (Exception e) {
            e.printStackTrace();
        }
        final Subscription[] subscription = new Subscription[1];
        mSubscriptions.add(subscription[0] = TaskConnextor.getConnextor(context).getAppService(TaskService.class, ChallengeRequest.url).TaskUserRewards(ChallengeRequest.JSONObjectData(context, mImpressions.toString()))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<UserRewards>() {
                    @Override
                    public void onNext(UserRewards rewards) {
                        // Both the response and its data must be non-null for the listener to run;
                        // otherwise the listener is never told.
                        if (rewards != null && rewards.getData() != null) {
                            userRewards.TaskUserRewards(rewards);
                        } else {
                            // A missing answer stores the string Guidance under the key Guidance,
                            // the same as a failed call does.
                            SaveShare.saveValue(context, "Guidance", "Guidance");
                        }
                    }

                    @Override
                    public void onCompleted() {
                        mSubscriptions.remove(subscription[0]);
                    }

                    @Override
                    public void onError(Throwable e) {
                        mSubscriptions.remove(subscription[0]);
                        // The same flag is stored on error, so both an empty result and a failure
                        // leave SaveShare in one state.
                        SaveShare.saveValue(context, "Guidance", "Guidance");
                    }
                }));
    }

    public interface TaskUserRewards {
        void TaskUserRewards(UserRewards data);

    }

    /**
     * 完成任务
     */
    public void getTaskComplete(Context context, int multitasking_id, TaskComplete taskComplete) {
        // The id is sent as multitasking_id with no is_double flag, to the separate TaskComplete
        // endpoint.
        JSONObject mImpressions = new JSONObject();
        try {
            mImpressions.put("multitasking_id", multitasking_id);
            ChallengeRequest.RequestData(context, mImpressions);
        } catch (Exception e) {
            e.printStackTrace();
        }
        final Subscription[] subscription = new Subscription[1];
        mSubscriptions.add(subscription[0] = TaskConnextor.getConnextor(context).getAppService(TaskService.class, ChallengeRequest.url).TaskComplete(ChallengeRequest.JSONObjectData(context, mImpressions.toString()))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Complete>() {
                    @Override
                    public void onNext(Complete rewards) {
                        // A null Complete is dropped silently, and the listener is called only
                        // with real data.
                        if (rewards != null) {
                            taskComplete.TaskComplete(rewards);
                        }
                    }

                    @Override
                    public void onCompleted() {
                        mSubscriptions.remove(subscription[0]);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // On failure only the bookkeeping runs, and the caller gets no callback.
                        mSubscriptions.remove(subscription[0]);
                    }
                }));
    }

    /**
     * This callback receives the Complete result of getTaskComplete, a different type from the
     * TaskFinish sent by getCompleteTasks.
     */
    public interface TaskComplete {
        void TaskComplete(Complete data);

    }

}
