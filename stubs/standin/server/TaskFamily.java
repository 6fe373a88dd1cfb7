// Part of the stand-in server (stubs/standin/server), the local replacement of the app's backend:
// the multitasking tasks under /api/Multitasking/v1. A catalog of tasks, each on a page
// (taskpage_type: 1 is the home tab's gold bubbles), and each user's progress per task and day:
// completions against the daily number, the cooling before the next one, the last reward and
// whether it may still be doubled (once, after the app has shown its reward video). The new-user
// cash reward (user-rewards) is paid once.
package standin.server;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class TaskFamily implements Family {

    /** The home tab's gold bubbles. */
    static final int PAGE_HOME_BUBBLES = 1;
    /** The home tab's recommended tasks (首页推荐). */
    static final int PAGE_HOME_RECOMMENDED = 2;
    /** Gold of the new-user cash reward (10000 gold make one yuan). */
    static final int NEW_USER_GOLD = 3000;
    static final int NEW_USER_TASK = 2001;

    /** One task of the catalog. */
    static final class Task {
        final int id;
        final int page;
        final String name;
        final int type;
        final int gold;
        final int perDay;
        final long coolingMillis;
        final boolean doubles;
        String link = "";

        Task(int id, int page, String name, int type, int gold, int perDay, long coolingMillis, boolean doubles) {
            this.id = id;
            this.page = page;
            this.name = name;
            this.type = type;
            this.gold = gold;
            this.perDay = perDay;
            this.coolingMillis = coolingMillis;
            this.doubles = doubles;
        }
    }

    /** A user's progress on one task. */
    private static final class Progress {
        String day = State.today();
        int done;
        long nextTime;
        int lastGold;
        boolean doublable;
    }

    private State state;
    private final Map<Integer, Task> tasks = new LinkedHashMap<>();
    private final Map<String, Progress> progress = new HashMap<>();
    private final Map<Long, Boolean> newUserPaid = new HashMap<>();

    @Override
    public void register(StandinServer server) {
        state = server.state();
        add(new Task(1001, PAGE_HOME_BUBBLES, "20金币", 1, 20, 10, 5 * 60 * 1000L, false));
        add(new Task(1002, PAGE_HOME_BUBBLES, "30金币", 1, 30, 10, 10 * 60 * 1000L, false));
        add(new Task(1003, PAGE_HOME_BUBBLES, "50金币", 1, 50, 10, 15 * 60 * 1000L, false));
        // A deep-link task (type 11) whose link opens the app's own step red packet page; its gold doubles.
        add(new Task(1101, PAGE_HOME_RECOMMENDED, "步数红包", 11, 100, 1, 0, true)).link = "ztbbz://redbag";
        server.on("/api/Multitasking/v1/GetAllMultitaskingByAppID", this::list);
        server.on("/api/Multitasking/v1/gold_cooling", this::cooling);
        server.on("/api/Multitasking/v1/CompleteTasks", this::complete);
        server.on("/api/Multitasking/v1/TaskDouble", this::doubleReward);
        server.on("/api/Multitasking/v1/user-rewards", this::userRewards);
        server.on("/api/Multitasking/v1/user-rewards/complete", this::userRewardsComplete);
    }

    /** Adds a task to the catalog (a page's list keeps the order of adding). */
    public synchronized Task add(Task task) {
        tasks.put(task.id, task);
        return task;
    }

    /** The user's progress on a task, started afresh on a new day. */
    private Progress progress(long user, int task) {
        String key = user + "/" + task;
        Progress p = progress.get(key);
        if (p == null || !p.day.equals(State.today())) {
            p = new Progress();
            progress.put(key, p);
        }
        return p;
    }

    /** A page's tasks as TaskList reads them, with the user's progress. */
    private List<Object> page(long user, int page) {
        List<Object> list = new ArrayList<>();
        long now = System.currentTimeMillis();
        for (Task t : tasks.values()) {
            if (t.page != page) {
                continue;
            }
            Progress p = progress(user, t.id);
            list.add(Reply.obj("id", t.id, "Name", t.name, "Desc", t.name, "ImgUrl", "", "Link", t.link,
                    "PkgName", "", "XiaoChenXuID", "", "MultitaskingType", t.type, "CompleteNumber", t.perDay,
                    "U_CompleteNumber", p.done, "U_IsComplete", p.done >= t.perDay, "IsDouble", t.doubles,
                    "ShowMinGold", t.gold, "ShowMaxGold", t.gold, "CompleteMinTime", t.coolingMillis,
                    "U_NextTimeStamp", Math.max(0, p.nextTime - now)));
        }
        return list;
    }

    /** The page's list: the answer is the bare array (TaskService reads List<TaskList>). */
    private synchronized Object list(Call call) {
        if (state.user(call.userId()) == null) {
            return new ArrayList<>();
        }
        return page(call.userId(), (int) call.num("taskpage_type"));
    }

    /** After the app's reward video: the page's tasks cool no longer. Answers the page's list. */
    private synchronized Object cooling(Call call) {
        if (state.user(call.userId()) == null) {
            return new ArrayList<>();
        }
        int page = (int) call.num("taskpage_type");
        for (Task t : tasks.values()) {
            if (t.page == page) {
                progress(call.userId(), t.id).nextTime = 0;
            }
        }
        return page(call.userId(), page);
    }

    /** Pays a task's gold when it is not done for the day and not cooling; data is the gold paid, 0 when refused. */
    private synchronized Object complete(Call call) {
        State.User u = state.user(call.userId());
        if (u == null) {
            return Reply.fail(2, "用户不存在");
        }
        Task t = tasks.get((int) call.num("multitasking_id"));
        if (t == null) {
            return Reply.fail(10, "任务不存在");
        }
        Progress p = progress(u.id, t.id);
        if (p.done >= t.perDay) {
            return Reply.fail(11, "今日任务已完成");
        }
        if (System.currentTimeMillis() < p.nextTime) {
            return Reply.fail(12, "任务冷却中，请稍后再来");
        }
        p.done++;
        p.nextTime = t.coolingMillis > 0 ? System.currentTimeMillis() + t.coolingMillis : 0;
        p.lastGold = t.gold;
        p.doublable = t.doubles && "true".equals(call.str("is_double"));
        state.addGold(u, t.gold, t.name, "task");
        return Reply.ok(t.gold, "领取成功");
    }

    /** Pays the last reward of a doubling task once more, once. */
    private synchronized Object doubleReward(Call call) {
        State.User u = state.user(call.userId());
        if (u == null) {
            return Reply.fail(2, "用户不存在");
        }
        Task t = tasks.get((int) call.num("multitasking_id"));
        Progress p = t == null ? null : progress(u.id, t.id);
        if (p == null || !p.doublable) {
            return Reply.fail(13, "奖励已翻倍或不可翻倍");
        }
        p.doublable = false;
        state.addGold(u, p.lastGold, t.name + "翻倍", "task_double");
        return Reply.ok(p.lastGold, "翻倍成功");
    }

    /** The new-user cash reward while it is unpaid; no data once paid. */
    private synchronized Object userRewards(Call call) {
        State.User u = state.user(call.userId());
        if (u == null || newUserPaid.containsKey(u.id)) {
            return Reply.ok(null);
        }
        return Reply.ok(Reply.obj("gold", NEW_USER_GOLD, "task_id", NEW_USER_TASK));
    }

    /** Pays the new-user reward once; a refusal is an empty answer (Complete has no fields to say so). */
    private synchronized Object userRewardsComplete(Call call) {
        State.User u = state.user(call.userId());
        if (u == null || call.num("multitasking_id") != NEW_USER_TASK || newUserPaid.containsKey(u.id)) {
            return "null";
        }
        newUserPaid.put(u.id, true);
        state.addGold(u, NEW_USER_GOLD, "新人红包", "new_user");
        return Reply.ok(Reply.obj("gold", NEW_USER_GOLD));
    }
}
