/*
 * Turns task-completion results into reward feedback. Server calls through TaskRequest or
 * LoginRequest report a gold amount, and their callbacks build a FinishTaskDialog or InviteDialog,
 * post EventBus events, toast the gold with the toast_show layout and pass the amount back through
 * a listener. The two turntable methods take the gold amount directly instead of requesting it.
 * One shared instance is reached through the double-checked getter. Each toast path sets the
 * ToastUtils view first: the custom layout for a gold amount, null for a plain server message.
 */
package com.teldavia.bsl.presenter;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.xy.xylibrary.signin.AppTaskList;
import com.xy.xylibrary.signin.FinishTask;
import com.xy.xylibrary.utils.GlideUtil;
import com.xy.xylibrary.utils.ToastUtils;
import com.teldavia.adsdk.R;
import com.teldavia.bsl.api.RequestSyntony;
import com.teldavia.bsl.dialog.FinishTaskDialog;
import com.teldavia.bsl.dialog.InviteDialog;
import com.teldavia.bsl.presenter.request.multitasking.TaskFinish;
import com.teldavia.bsl.presenter.request.multitasking.TaskRequest;
import com.teldavia.bsl.ui.activity.login.LoginRequest;
import com.teldavia.bsl.ui.fragment.task.TaskType;

import org.greenrobot.eventbus.EventBus;

public class FinishTaskDialogDispose {

    /**
     * Holds the one shared instance, created on the first call of the getter below.
     */
    private static FinishTaskDialogDispose finishTaskDialogDispose;

    public static FinishTaskDialogDispose getFinishTaskDialogDispose() {
        // The outer check skips locking once the instance exists; the inner check inside the class
        // lock stops two threads that both passed the outer check from each creating an instance.
        if (finishTaskDialogDispose == null) {
            synchronized (FinishTaskDialogDispose.class) {
                if (finishTaskDialogDispose == null) {
                    finishTaskDialogDispose = new FinishTaskDialogDispose();
                }
            }
        }
        return finishTaskDialogDispose;
    }

    /**
     * Receives the gold amount a completion path settled on; FinishTask passes 0 when the server
     * reported no positive reward.
     */
    public interface TaskListener {
        void onNext(int money);
    }

    /**
     * Asks TaskRequest to complete task id, optionally with doubling, and reacts in the callback.
     * A positive getData() is treated as the reward: an empty DataBean is posted, and a
     * FinishTaskDialog titled "任务完成" is built whose confirm and cancel paths both report that
     * reward. Zero or less gives the listener 0 and shows the server message as a plain toast.
     * Exceptions in the callback are printed and swallowed, so the listener may never be called.
     */
    public void FinishTask(Activity context, int id, boolean isDouble, TaskListener taskListener) {

        TaskRequest.getTaskRequest().getCompleteTasks(context, id, isDouble, new TaskRequest.TaskFinishLinstener() {
            @Override
            public void TaskFinish(TaskFinish taskFinish) {
                try {

                    if (taskFinish.getData() > 0) {
                        // The posted DataBean is freshly constructed, so it carries nothing from
                        // this result to EventBus subscribers.
                        EventBus.getDefault().post(new AppTaskList.DataBean());
                        FinishTaskDialog adDialog;
                        adDialog = new FinishTaskDialog(context, "任务完成", taskFinish.getData(), isDouble);
                        adDialog.setConfirmListener(new FinishTaskDialog.ConfirmCallback() {
                            @Override
                            public void doConfirm(boolean isReadAdd) {
                                // The listener hears the first reward before any doubling request,
                                // so a later doubled amount reaches the user only as a toast.
                                if (taskListener != null) {
                                    taskListener.onNext(taskFinish.getData());
                                }
                                EventBus.getDefault().post(new TaskType());
                                // isReadAdd from the dialog selects the doubling path, where a
                                // second request, getTaskDouble, decides the toast; otherwise the
                                // first reward is toasted here.
                                if (isReadAdd) {

                                    TaskRequest.getTaskRequest().getTaskDouble(context, id, new TaskRequest.TaskFinishLinstener() {
                                        @Override
                                        public void TaskFinish(TaskFinish task) {
                                            // A positive reward shows the gold toast.
                                            // Otherwise the server message is shown.
                                            if (task != null && task.getData() > 0 ) {
                                                // Example: a doubling result of 50 sets add_money to
                                                // "+50"; showLong gets an empty string since the
                                                // amount is already in the custom view.
                                                ToastUtils.setView(R.layout.toast_show);
                                                View view = ToastUtils.getView();
                                                TextView textView = view.findViewById(R.id.add_money);
                                                textView.setText("+" + task.getData());
                                                ImageView img = view.findViewById(R.id.add_money_image);
                                                GlideUtil.getGlideUtil().setGifImages(context, R.drawable.gold_receive, img, 1);
                                                ToastUtils.showLong("");
                                            }else {
                                                // Setting the view to null makes this a plain text
                                                // toast carrying the server message instead of the
                                                // gold layout.
                                                ToastUtils.setView(null);
                                                ToastUtils.showLong("" + task.getMessage());
                                            }
                                        }
                                    });

                                } else {
                                    // Without doubling, the amount toasted is the first request's
                                    // reward, the same value the listener received.
                                    if (taskFinish.getData() > 0) {
                                        ToastUtils.setView(R.layout.toast_show);
                                        View view = ToastUtils.getView();
                                        TextView textView = view.findViewById(R.id.add_money);
                                        textView.setText("+" + taskFinish.getData());
                                        ImageView img = view.findViewById(R.id.add_money_image);
                                        GlideUtil.getGlideUtil().setGifImages(context, R.drawable.gold_receive, img, 1);
                                        ToastUtils.showLong("");
                                    }
                                }
                                // Dismissal happens right after getTaskDouble is started, not
                                // after its result; the doubling callback never touches the
                                // dialog.
                                adDialog.dismiss();
                            }

                            @Override
                            public void doCancel() {
                                // Cancel reports the same reward as confirm but shows no toast and
                                // makes no doubling request.
                                adDialog.dismiss();
                                if (taskListener != null) {
                                    taskListener.onNext(taskFinish.getData());
                                }
                            }
                        });
                    } else {
                        // A non-positive result still notifies the listener, with 0, so callers
                        // get a value on this path too.
                        if (taskListener != null) {
                            taskListener.onNext(0);
                        }
                        ToastUtils.setView(null);
                        ToastUtils.showLong("" + taskFinish.getMessage());
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

    }

    /**
     * Callbacks for NewFinishTask: onNext fires once any result arrives, then doConfirm or
     * doCancel tells which InviteDialog button closed the dialog.
     */
    public interface NewTaskListener {
        void onNext();

        void doConfirm();

        void doCancel();
    }

    /**
     * Completes task id through LoginRequest.getFinishTaskData with the flag argument fixed to
     * false. onCompleted and onError do nothing, so a failed request runs no listener method. On a
     * result, onNext fires first whatever the amount; only a positive amount adds the gold toast
     * and an InviteDialog built with 1, which is shown explicitly at the end.
     */
    public void NewFinishTask(Activity context, long id, NewTaskListener taskListener) {

        LoginRequest.getWeatherRequest().getFinishTaskData(context, id, false, new RequestSyntony<FinishTask>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onNext(FinishTask finishTask) {
                try {
                    // Runs before the amount check, so a zero reward still reaches onNext but
                    // never doConfirm or doCancel.
                    if (taskListener != null) {
                        taskListener.onNext();
                    }
                    if (finishTask.getData() > 0) {
                        ToastUtils.setView(R.layout.toast_show);
                        View view = ToastUtils.getView();
                        TextView textView = view.findViewById(R.id.add_money);
                        textView.setText("+" + finishTask.getData());
                        ImageView img = view.findViewById(R.id.add_money_image);
                        GlideUtil.getGlideUtil().setGifImages(context, R.drawable.gold_receive, img, 1);
                        ToastUtils.showLong("");

                        InviteDialog adDialog;
                        adDialog = new InviteDialog(context, 1);
                        // Of the three buttons, doCancel and Invite both report doCancel and only
                        // faceInvite reports doConfirm; each dismisses the dialog before
                        // notifying.
                        adDialog.setListener(new InviteDialog.InviteListener() {
                            @Override
                            public void doCancel() {
                                adDialog.dismiss();
                                if (taskListener != null) {
                                    taskListener.doCancel();
                                }
                            }

                            @Override
                            public void faceInvite() {
                                adDialog.dismiss();
                                if (taskListener != null) {
                                    taskListener.doConfirm();
                                }
                            }

                            @Override
                            public void Invite() {
                                adDialog.dismiss();
                                if (taskListener != null) {
                                    taskListener.doCancel();
                                }
                            }
                        });

                        adDialog.show();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

    }


    /**
     * Shows the outcome of a prize game whose gold is already known, so no request is made. For
     * positive gold the dialog title is type, and a type equal to "刮刮卡" also passes
     * scratch_ticket_less to setScratchCount. For zero or less, "刮刮卡" and "大转盘" are swapped for
     * other titles and any other type is kept. Both dialogs report gold on confirm and cancel,
     * dismiss themselves, and ignore isReadAdd.
     */
    public void TurntableFinishTask(Activity context, int gold, String type, int scratch_ticket_less, TaskListener taskListener) {

        try {
            if (gold > 0) {
                FinishTaskDialog adDialog;
                adDialog = new FinishTaskDialog(context, type, gold, false);
                // A null type throws here; the catch below swallows it and no dialog is built.
                if (type.equals("刮刮卡")) {
                    adDialog.setScratchCount(scratch_ticket_less);
                }
                adDialog.setConfirmListener(new FinishTaskDialog.ConfirmCallback() {
                    @Override
                    public void doConfirm(boolean isReadAdd) {

                        if (taskListener != null) {
                            taskListener.onNext(gold);
                        }
                        // Example: gold 30 toasts "+30" with the gold image before the dialog is
                        // dismissed.
                        if (gold > 0) {
                            ToastUtils.setView(R.layout.toast_show);
                            View view = ToastUtils.getView();
                            TextView textView = view.findViewById(R.id.add_money);
                            textView.setText("+" + gold);
                            ImageView img = view.findViewById(R.id.add_money_image);
                            GlideUtil.getGlideUtil().setGifImages(context, R.drawable.gold_receive, img, 1);
                            ToastUtils.showLong("");
                        }
                        adDialog.dismiss();
                    }

                    @Override
                    public void doCancel() {
                        adDialog.dismiss();
                        if (taskListener != null) {
                            taskListener.onNext(gold);
                        }
                    }
                });
            } else {
                if (type.equals("刮刮卡")) {
                    // Reassigning the parameter changes only the dialog title; the listener still
                    // receives the original gold.
                    type = "没有刮中";
                } else if (type.equals("大转盘")) {
                    type = "没有抽中";
                }
                FinishTaskDialog adDialog;
                adDialog = new FinishTaskDialog(context, type, gold, false);
                adDialog.setConfirmListener(new FinishTaskDialog.ConfirmCallback() {
                    @Override
                    public void doConfirm(boolean isReadAdd) {
                        if (taskListener != null) {
                            taskListener.onNext(gold);
                        }
                        // gold is at most 0 in this branch, so this toast is skipped and confirm
                        // only notifies and dismisses.
                        if (gold > 0) {
                            ToastUtils.setView(R.layout.toast_show);
                            View view = ToastUtils.getView();
                            TextView textView = view.findViewById(R.id.add_money);
                            textView.setText("+" + gold);
                            ImageView img = view.findViewById(R.id.add_money_image);
                            GlideUtil.getGlideUtil().setGifImages(context, R.drawable.gold_receive, img, 1);
                            ToastUtils.showLong("");
                        }
                        adDialog.dismiss();
                    }

                    @Override
                    public void doCancel() {
                        adDialog.dismiss();
                        if (taskListener != null) {
                            taskListener.onNext(gold);
                        }
                    }
                });
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Same flow as TurntableFinishTask without the scratch count, but setDirectClose(true) is
     * applied to a winning "大转盘" and to every non-win, and neither callback dismisses the dialog
     * itself.
     */
    public void TurntableFinishTask2(Activity context, int gold, String type, TaskListener taskListener) {
        try {
            if (gold > 0) {
                FinishTaskDialog adDialog;
                adDialog = new FinishTaskDialog(context, type, gold, false);
                if (type.equals("大转盘")) {
                    // Only the "大转盘" type gets direct close on a win; other winning types keep the
                    // default.
                    adDialog.setDirectClose(true);
                }
                adDialog.setConfirmListener(new FinishTaskDialog.ConfirmCallback() {
                    @Override
                    public void doConfirm(boolean isReadAdd) {
                        if (taskListener != null) {
                            taskListener.onNext(gold);
                        }
                        if (gold > 0) {
                            ToastUtils.setView(R.layout.toast_show);
                            View view = ToastUtils.getView();
                            TextView textView = view.findViewById(R.id.add_money);
                            textView.setText("+" + gold);
                            ImageView img = view.findViewById(R.id.add_money_image);
                            GlideUtil.getGlideUtil().setGifImages(context, R.drawable.gold_receive, img, 1);
                            ToastUtils.showLong("");
                        }
                    }

                    @Override
                    public void doCancel() {
                        if (taskListener != null) {
                            taskListener.onNext(gold);
                        }
                    }
                });
            } else {
                if (type.equals("刮刮卡")) {
                    type = "没有刮中";
                } else if (type.equals("大转盘")) {
                    type = "没有抽中";
                }

                FinishTaskDialog adDialog;
                adDialog = new FinishTaskDialog(context, type, gold, false);
                // Every non-win dialog here gets direct close, whatever its type.
                adDialog.setDirectClose(true);
                adDialog.setConfirmListener(new FinishTaskDialog.ConfirmCallback() {
                    @Override
                    public void doConfirm(boolean isReadAdd) {
                        if (taskListener != null) {
                            taskListener.onNext(gold);
                        }
                        // gold is not positive in this branch, so confirm only reaches the
                        // listener.
                        if (gold > 0) {
                            ToastUtils.setView(R.layout.toast_show);
                            View view = ToastUtils.getView();
                            TextView textView = view.findViewById(R.id.add_money);
                            textView.setText("+" + gold);
                            ImageView img = view.findViewById(R.id.add_money_image);
                            GlideUtil.getGlideUtil().setGifImages(context, R.drawable.gold_receive, img, 1);
                            ToastUtils.showLong("");
                        }
                    }

                    @Override
                    public void doCancel() {
                        if (taskListener != null) {
                            taskListener.onNext(gold);
                        }
                    }
                });
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Completes task id like NewFinishTask but reports the amount through TaskListener, even when
     * it is 0, and builds no dialog. Its gold toast sets only the add_money text and loads no
     * image. A null result or a failed request leaves the listener uncalled.
     */
    public void GameFinishTask(Activity activity, long id, TaskListener taskListener) {
        LoginRequest.getWeatherRequest().getFinishTaskData(activity, id, false, new RequestSyntony<FinishTask>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onNext(FinishTask finishTask) {
                // The null check guards both the listener call and the toast; any exception inside
                // is printed and swallowed.
                if (finishTask != null) {
                    try {
                        if (taskListener != null) {
                            taskListener.onNext(finishTask.getData());
                        }
                        if (finishTask.getData() > 0) {
                            ToastUtils.setView(R.layout.toast_show);
                            View view = ToastUtils.getView();
                            TextView textView = view.findViewById(R.id.add_money);
                            textView.setText("+" + finishTask.getData());
                            ToastUtils.showLong("");
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        });

    }
}
