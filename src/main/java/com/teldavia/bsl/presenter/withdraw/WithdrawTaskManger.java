/*
 * Fetches withdrawal-condition tasks, new-user tasks and a history list from the network, and
 * binds each result into the RecyclerView the caller passes in. WithdrawTaskData gets
 * qualification data from WithdrawalsRequest and reports it to the optional TaskSizeLinstener. It
 * then merges each server task into TaskType rows kept in LitePal, hands the server list and the
 * merged rows to TaskLogic, and saves the rows. getXwTaskData and getMyActionAdListData each build
 * a BaseAdapter inside their onNext callbacks. The history method pads short lists with
 * placeholder items and hides its container when the list is empty. The only state is the shared
 * instance from getWithdrawTaskManger.
 */
package com.teldavia.bsl.presenter.withdraw;

import android.content.Context;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.xy.xylibrary.Interface.BaseAdapterListener;
import com.xy.xylibrary.base.BaseAdapter;
import com.xy.xylibrary.config.ScrollLinearLayoutManager;
import com.xy.xylibrary.utils.GlideUtil;
import com.xy.xylibrary.utils.SaveShare;
import com.xy.xylibrary.utils.Utils;
import com.teldavia.adsdk.R;
import com.teldavia.bsl.api.RequestSyntony;
import com.teldavia.bsl.entity.login.XWTask;
import com.teldavia.bsl.presenter.request.withdrawals.WithdrawalsRequest;
import com.teldavia.bsl.ui.activity.login.LoginRequest;
import com.teldavia.bsl.ui.fragment.task.TaskLogic;
import com.teldavia.bsl.ui.fragment.task.TaskType;

import java.util.ArrayList;
import java.util.List;

import org.litepal.LitePal;

public class WithdrawTaskManger {
    /**
     * Shared instance, created on the first call to getWithdrawTaskManger and reused after that.
     */
    private static WithdrawTaskManger withdrawTaskManger;

    /**
     * Double-checked locking: the outer null test skips the lock once the instance exists, and the
     * inner test stops two threads that both saw null from each creating an instance.
     */
    public static WithdrawTaskManger getWithdrawTaskManger() {
        if (withdrawTaskManger == null) {
            synchronized (WithdrawTaskManger.class) {
                if (withdrawTaskManger == null) {
                    withdrawTaskManger = new WithdrawTaskManger();
                }
            }
        }
        return withdrawTaskManger;
    }

    /**
     * 获取提现条件任务
     */
    public void WithdrawTaskData(Context context, RecyclerView recyclerView, TaskSizeLinstener taskSizeLinstener) {
        // A one-element array holds the list so the anonymous callback can replace the list
        // reference, since a captured local must be effectively final.
        final List<TaskType>[] taskTypes = new List[1];
        taskTypes[0] = new ArrayList();
        // All the work happens in this callback, and only when data is non-null and Tasks1 is
        // non-empty; otherwise the listener is not called and the RecyclerView is left as it was.
        WithdrawalsRequest.getWithdrawalsRequest().GetWithdrawalQualification(context, new WithdrawalsRequest.WithdrawalQualificationLinstener() {
            @Override
            public void WithdrawalQualification(WithdrawTask withdrawTask) {
                if (withdrawTask.getData() != null) {
                    /***
                     * 接口返回数据为空，不走 UI
                     */
                    if (withdrawTask.getData().getTasks1() != null && withdrawTask.getData().getTasks1().size() > 0) {
                        // The listener receives the whole data bean before any local row is
                        // touched; passing a null listener is allowed.
                        if (taskSizeLinstener != null) {
                            taskSizeLinstener.TaskSizeData(withdrawTask.getData());
                        }
                        //本地保存的任务数据
                        taskTypes[0] = LitePal.findAll(TaskType.class);
                        //判断本地任务数据与接口task任务数据是否一致
                        if (taskTypes[0].size() > 0 && taskTypes[0].size() == withdrawTask.getData().getTasks1().size()) {
                            for (int i = 0; i < taskTypes[0].size(); i++) {
                                // A different id at the same position means the row now holds
                                // another task, so its started flag is cleared before the id is
                                // overwritten.
                                if (taskTypes[0].get(i).taskId != withdrawTask.getData().getTasks1().get(i).getId()) {
                                    taskTypes[0].get(i).ISStartTask = false;//是否开始任务；
                                }
                                // Every server-supplied field is copied over, so only ISStartTask
                                // and time carry local state across refreshes.
                                taskTypes[0].get(i).taskId = withdrawTask.getData().getTasks1().get(i).getId();
                                taskTypes[0].get(i).tasksize = withdrawTask.getData().getTasks1().get(i).getCompleteNumber();
                                taskTypes[0].get(i).taskfinishsize = withdrawTask.getData().getTasks1().get(i).getU_CompleteNumber();
                                taskTypes[0].get(i).ISfinish = withdrawTask.getData().getTasks1().get(i).isU_IsComplete();
                                taskTypes[0].get(i).link = withdrawTask.getData().getTasks1().get(i).getLink();
                                taskTypes[0].get(i).tasktype = withdrawTask.getData().getTasks1().get(i).getMultitaskingType();
                                taskTypes[0].get(i).IsDouble = withdrawTask.getData().getTasks1().get(i).isIsDouble();
                                taskTypes[0].get(i).gold = withdrawTask.getData().getTasks1().get(i).getShowMinGold();
                                taskTypes[0].get(i).CompleteMinTime = withdrawTask.getData().getTasks1().get(i).getCompleteMinTime();
                                taskTypes[0].get(i).dese = withdrawTask.getData().getTasks1().get(i).getDesc();
                                taskTypes[0].get(i).image = withdrawTask.getData().getTasks1().get(i).getImgUrl();
                                taskTypes[0].get(i).XiaoChenXuID = withdrawTask.getData().getTasks1().get(i).getXiaoChenXuID();
                                // The display name is the package name when one is given;
                                // otherwise it is the task name. The rebuild branch uses the same
                                // rule.
                                if (TextUtils.isEmpty(withdrawTask.getData().getTasks1().get(i).getPkgName())) {
                                    taskTypes[0].get(i).name = withdrawTask.getData().getTasks1().get(i).getName();
                                } else {
                                    taskTypes[0].get(i).name = withdrawTask.getData().getTasks1().get(i).getPkgName();
                                }
                                // time holds the getOldDate(0) value from the last reset. If it is
                                // empty or differs, ISStartTask is cleared and time is restamped.
                                // A row already stamped with the current value keeps its
                                // ISStartTask unless it now holds a different task.
                                if (TextUtils.isEmpty(taskTypes[0].get(i).time)) {
                                    taskTypes[0].get(i).ISStartTask = false;//是否开始任务；
                                    taskTypes[0].get(i).time = Utils.getOldDate(0);
                                    continue;
                                } else if (!taskTypes[0].get(i).time.equals(Utils.getOldDate(0))) {
                                    taskTypes[0].get(i).ISStartTask = false;//是否开始任务；
                                    taskTypes[0].get(i).time = Utils.getOldDate(0);
                                    continue;
                                }
                                continue;
                            }
                        } else {
                            // The stored rows and the list are wiped, then rebuilt in server
                            // order, with every row not started and time stamped with the current
                            // getOldDate(0).
                            LitePal.deleteAll(TaskType.class);
                            taskTypes[0].clear();
                            for (int i = 0; i < withdrawTask.getData().getTasks1().size(); i++) {
                                TaskType taskType = new TaskType();
                                taskType.taskId = withdrawTask.getData().getTasks1().get(i).getId();
                                taskType.tasksize = withdrawTask.getData().getTasks1().get(i).getCompleteNumber();
                                taskType.taskfinishsize = withdrawTask.getData().getTasks1().get(i).getU_CompleteNumber();
                                taskType.ISfinish = withdrawTask.getData().getTasks1().get(i).isU_IsComplete();
                                taskType.tasktype = withdrawTask.getData().getTasks1().get(i).getMultitaskingType();
                                taskType.IsDouble = withdrawTask.getData().getTasks1().get(i).isIsDouble();
                                taskType.link = withdrawTask.getData().getTasks1().get(i).getLink();
                                taskType.dese = withdrawTask.getData().getTasks1().get(i).getDesc();
                                taskType.image = withdrawTask.getData().getTasks1().get(i).getImgUrl();
                                taskType.XiaoChenXuID = withdrawTask.getData().getTasks1().get(i).getXiaoChenXuID();
                                if (TextUtils.isEmpty(withdrawTask.getData().getTasks1().get(i).getPkgName())) {
                                    taskType.name = withdrawTask.getData().getTasks1().get(i).getName();
                                } else {
                                    taskType.name = withdrawTask.getData().getTasks1().get(i).getPkgName();
                                }
                                taskType.gold = withdrawTask.getData().getTasks1().get(i).getShowMinGold();
                                taskType.CompleteMinTime = withdrawTask.getData().getTasks1().get(i).getCompleteMinTime();
                                taskType.ISStartTask = false;//是否开始任务；
                                taskType.time = Utils.getOldDate(0);
                                if (taskTypes[0] == null) {
                                    taskTypes[0] = new ArrayList();
                                }
                                taskTypes[0].add(taskType);
                                // The "TaskId" preference is overwritten on each pass, so after
                                // the loop it holds the last task's id. Example: ids 11, 12 and 13
                                // leave "13".
                                SaveShare.saveValue(context, "TaskId", taskType.taskId + "");
                            }
                        }
                        // context is cast to FragmentActivity, so a plain Context would throw
                        // ClassCastException here. TaskLogic receives both the server tasks and
                        // the merged rows.
                        TaskLogic.getTaskLogic().setTaskList((FragmentActivity) context, "5", recyclerView, withdrawTask.getData().getTasks1(), taskTypes[0]);
                        // Saving after binding stores the reset flags and new time stamps, and the
                        // next refresh compares against them.
                        LitePal.saveAll(taskTypes[0]);
                    }
                }
            }
        });
        // All three callbacks of this second request are empty, so its response changes nothing in
        // this method.
        LoginRequest.getWeatherRequest().getWithdrawalQualification(context, new RequestSyntony<WithdrawTask>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable throwable) {

            }

            @Override
            public void onNext(WithdrawTask withdrawTask) {

            }
        });
    }

    /**
     * 获取新用户任务的数据
     */
    public void getXwTaskData(Context context, int num, RecyclerView recyclerView) {
        // The list is bound only when items is non-null and non-empty; otherwise the RecyclerView
        // is left untouched.
        LoginRequest.getWeatherRequest().getXwTaskData(context, num, new RequestSyntony<XWTask>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable throwable) {

            }

            @Override
            public void onNext(XWTask xwTask) {
                if (xwTask.getItems() != null && xwTask.getItems().size() > 0) {
                    // Vertical list with its own scrolling turned off through
                    // setScrollEnable(false).
                    ScrollLinearLayoutManager layoutManage = new ScrollLinearLayoutManager(context);
                    layoutManage.setScrollEnable(false);
                    recyclerView.setLayoutManager(layoutManage);
                    BaseAdapter adapter = new BaseAdapter<>(R.layout.recycler_item_withdraw_new_task, xwTask.getItems(), new BaseAdapterListener<XWTask.ItemsBean>() {
                        @Override
                        public void convertView(BaseViewHolder helper, final XWTask.ItemsBean bean) {
                            // Each row shows the item image, ad name, intro text and money text.
                            GlideUtil.getGlideUtil().setImages(context, bean.getImgurl(), helper.getView(R.id.withdraw_recyler_item_image));
                            helper.getView(R.id.withdraw_recyler_item_image).setVisibility(View.VISIBLE);
                            helper.setText(R.id.withdraw_task_title_tv, bean.getAdname());
                            helper.setText(R.id.withdraw_task_details, bean.getIntro());
                            helper.setText(R.id.withdraw_gold_size, bean.getShowmoney());
                        }
                    });
                    adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                        @Override
                        public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {

                        }
                    });
                    recyclerView.setAdapter(adapter);
                }
            }
        });
    }

    /**
     * 获取历史记录列表
     */
    public void getMyActionAdListData(Context context, RecyclerView recyclerView, LinearLayout game_history_lin) {
        LoginRequest.getWeatherRequest().getMyActionAdListData(context, new RequestSyntony<XWTask>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable throwable) {

            }

            @Override
            public void onNext(XWTask xwTask) {
                // A null or empty list hides game_history_lin and does not bind the RecyclerView.
                if (xwTask.getList() != null && xwTask.getList().size() > 0) {
                    // Lists shorter than 8 get 6 minus size placeholders, alternating ustatus "1"
                    // and "0". Example: 2 items get 4 placeholders ("1", "0", "1", "0"), making 6.
                    // With 6 or 7 items the bound is zero or negative, so nothing is added.
                    if (xwTask.getList().size() < 8) {
                        // size is read before appending, so the loop bound does not grow as
                        // placeholders are added.
                        int size = xwTask.getList().size();
                        for (int i = 0; i < 6 - size; i++) {
                            XWTask.ItemsBean bean = new XWTask.ItemsBean();
                            if (i % 2 == 0) {
                                bean.setUstatus("1");
                            } else {
                                bean.setUstatus("0");
                            }
                            xwTask.getList().add(bean);
                        }
                    }
                    LinearLayoutManager layoutManage = new LinearLayoutManager(context);
                    layoutManage.setOrientation(LinearLayoutManager.HORIZONTAL);
                    recyclerView.setLayoutManager(layoutManage);
                    BaseAdapter adapter = new BaseAdapter<>(R.layout.xw_history_item, xwTask.getList(), new BaseAdapterListener<XWTask.ItemsBean>() {
                        @Override
                        public void convertView(BaseViewHolder helper, final XWTask.ItemsBean bean) {
                            try {
                                // Status "0" or "1" picks a fixed background drawable, which is
                                // what the placeholders use. Any other status, or an empty one,
                                // loads imgurl with Glide.
                                if (!TextUtils.isEmpty(bean.getUstatus())) {
                                    switch (bean.getUstatus()) {
                                        case "0":
                                            ((ImageView) helper.getView(R.id.game_history_list_item)).setImageResource(R.drawable.game_history_item_bg1);
                                            break;
                                        case "1":
                                            ((ImageView) helper.getView(R.id.game_history_list_item)).setImageResource(R.drawable.game_history_item_bg);
                                            break;
                                        default:
                                            GlideUtil.getGlideUtil().setImages(context, bean.getImgurl(), helper.getView(R.id.game_history_list_item));
                                            break;
                                    }
                                } else {
                                    GlideUtil.getGlideUtil().setImages(context, bean.getImgurl(), helper.getView(R.id.game_history_list_item));
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    });
                    adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                        @Override
                        public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {

                        }
                    });
                    recyclerView.setAdapter(adapter);
                } else {
                    game_history_lin.setVisibility(View.GONE);
                }
            }
        });
    }

    /**
     * Called with the data bean when a non-empty task list arrives, before the local rows are
     * merged.
     */
    public interface TaskSizeLinstener {
        void TaskSizeData(WithdrawTask.DataBean dataBean);
    }
}
