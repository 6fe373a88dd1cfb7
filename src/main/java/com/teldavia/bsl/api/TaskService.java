/*
 * Retrofit endpoints for the multitask flow under /api/Multitasking/v1: the task list, the
 * gold-cooling list, requesting and completing user rewards, completed tasks, and doubling. The
 * two list calls expect a JSON array and parse it as List<TaskList>, while the others parse a
 * single object.
 */
package com.teldavia.bsl.api;

import com.teldavia.bsl.entity.task.Complete;
import com.teldavia.bsl.entity.task.UserRewards;
import com.teldavia.bsl.presenter.request.multitasking.TaskFinish;
import com.teldavia.bsl.presenter.request.multitasking.TaskList;

import java.util.List;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.POST;

import rx.Observable;

/**
 * CompleteTasks and TaskDouble both parse into TaskFinish, so that class must fit both replies.
 */
public interface TaskService {
    //多任务列表
    @POST("/api/Multitasking/v1/GetAllMultitaskingByAppID")
    Observable<List<TaskList>> GetAllMultitaskingByAppID(
            @Body RequestBody body);

    //黄金冷却列表
    @POST("/api/Multitasking/v1/gold_cooling")
    Observable<List<TaskList>> TaskTimeComplete(
            @Body RequestBody body);

    //请求用户奖励
    @POST("/api/Multitasking/v1/user-rewards")
    Observable<UserRewards> TaskUserRewards(
            @Body RequestBody body);

    //任务完成
    @POST("/api/Multitasking/v1/user-rewards/complete")
    Observable<Complete> TaskComplete(
            @Body RequestBody body);

    //完成任务列表
    @POST("/api/Multitasking/v1/CompleteTasks")
    Observable<TaskFinish> CompleteTasks(
            @Body RequestBody body);

    //任务双倍
    @POST("/api/Multitasking/v1/TaskDouble")
    Observable<TaskFinish> TaskDouble(
            @Body RequestBody body);

}
