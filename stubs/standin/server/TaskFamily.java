// Part of the stand-in server (stubs/standin/server), the local replacement of the app's backend:
// the tasks. A catalog of tasks, each on a page (taskpage_type of /api/Multitasking/v1, TaskPageType
// of api/v1: 1 the home tab's gold bubbles, 2 the recommended tasks, 3 the daily tasks, 0 the
// new-user (type 59) and withdraw (type 25) tasks, 8 reading, 20 game time, 18 game chests), and
// each user's progress per task and day (or for good, for the once-only tasks): completions
// against the daily number, the cooling before the next one, the last reward and whether it may
// still be doubled (once, after the app has shown its reward video). A finished task pays its gold
// once, by either path (/api/Multitasking/v1 or api/v1); the lists show what is done. The new-user
// tasks unlock in order. Also the active-value rewards, the invitation list, the page type, the
// chest counts and the new-user cash reward (user-rewards, paid once).
package standin.server;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.LongSupplier;
import java.util.function.Predicate;

public class TaskFamily implements Family {

    /** The home tab's gold bubbles. */
    static final int PAGE_HOME_BUBBLES = 1;
    /** Gold of the new-user cash reward (10000 gold make one yuan). */
    static final int NEW_USER_GOLD = 3000;
    static final int NEW_USER_TASK = 2001;
    /** The type (taskType of api/v1) of the new-user tasks, which unlock in order. */
    static final int TYPE_NEW_USER = 59;
    /** Active value a finished task gives, and the active rewards: {id, active needed, gold}. */
    static final int ACTIVE_PER_TASK = 10;
    static final int[][] ACTIVE_REWARDS = {{1, 30, 50}, {2, 60, 100}, {3, 100, 200}};

    /** The clock the cooling runs on: the wall clock, or (in tests) another, such as Robolectric's. */
    public static volatile LongSupplier clock = System::currentTimeMillis;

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
        String desc;
        /** Done once for good, not once a day. */
        boolean once;
        /** CompleteMinTime: the time the task takes (play, stay); the cooling when not set. */
        long minTime;

        Task(int id, int page, String name, int type, int gold, int perDay, long coolingMillis, boolean doubles) {
            this.id = id;
            this.page = page;
            this.name = name;
            this.type = type;
            this.gold = gold;
            this.perDay = perDay;
            this.coolingMillis = coolingMillis;
            this.doubles = doubles;
            this.desc = name;
            this.minTime = coolingMillis;
        }

        Task link(String link) {
            this.link = link;
            return this;
        }

        Task desc(String desc) {
            this.desc = desc;
            return this;
        }

        Task once() {
            this.once = true;
            return this;
        }

        Task minTime(long millis) {
            this.minTime = millis;
            return this;
        }
    }

    /** A user's progress on one task. */
    private static final class Progress {
        String day = State.today();
        int done;
        long nextTime;
        int lastGold;
        boolean doublable;
        /** The new-user reward of a task finished by finish_task is taken (task_award). */
        boolean awarded;
    }

    private State state;
    private final Map<Integer, Task> tasks = new LinkedHashMap<>();
    private final Map<String, Progress> progress = new HashMap<>();
    private final Map<Long, Boolean> newUserPaid = new HashMap<>();
    /** The active rewards each user took, by day: "user/day/rewardId". */
    private final Map<String, Boolean> activeTaken = new HashMap<>();

    @Override
    public void register(StandinServer server) {
        state = server.state();
        String files = server.url() + "/download/";
        add(new Task(1001, PAGE_HOME_BUBBLES, "20金币", 1, 20, 10, 5 * 60 * 1000L, false));
        add(new Task(1002, PAGE_HOME_BUBBLES, "30金币", 1, 30, 10, 10 * 60 * 1000L, false));
        add(new Task(1003, PAGE_HOME_BUBBLES, "50金币", 1, 50, 10, 15 * 60 * 1000L, false));
        add(new Task(3001, 2, "看视频领金币", 3, 100, 5, 10 * 60 * 1000L, true).desc("看完一段视频领金币"));
        add(new Task(3002, 2, "阅读资讯", 12, 50, 1, 0, false).link(server.url() + "/news").desc("阅读一篇资讯"));
        add(new Task(3003, 2, "参加挑战赛", 10, 0, 1, 0, false).desc("报名步数挑战赛"));
        // A deep-link task whose link opens the app's own step red packet page (StepNumberActivity); its gold doubles.
        add(new Task(3004, 2, "步数红包", 11, 100, 1, 0, true).link("ztbbz://redbag").desc("打开步数红包"));
        // Deep-link tasks that open the news page (BDNewActivity) and the games page (TheGameMakeActivity).
        add(new Task(3005, 2, "看资讯", 11, 30, 1, 0, false).link("ztbbz://news").desc("打开资讯看一看"));
        add(new Task(3006, 2, "玩小游戏", 11, 30, 1, 0, false).link("ztbbz://games").desc("打开小游戏玩一玩"));
        // A deep-link task that opens the heart-rate check (HealthDetectionActivity).
        add(new Task(3007, 2, "健康检测", 11, 30, 1, 0, false).link("ztbbz://health").desc("测一测心率"));
        add(new Task(3101, 3, "今日步数", 56, 88, 1, 0, false).link("3000").desc("今日走满3000步"));
        add(new Task(3102, 3, "绑定手机号", 39, 200, 1, 0, false).once().desc("绑定手机号领金币"));
        add(new Task(3103, 3, "试玩应用", 17, 300, 1, 0, false).link(files + "task.apk").desc("下载并打开应用"));
        add(new Task(3104, 3, "看视频赚金币", 16, 60, 10, 5 * 60 * 1000L, true).desc("每5分钟可看一次"));
        add(new Task(3105, 3, "去提现", 20, 0, 1, 0, false).desc("提现到微信"));
        add(new Task(3106, 3, "新人提现任务", 11, 10, 1, 0, false).link("ztbbz://newusertask").once().desc("完成新手任务提现3000金币"));
        add(new Task(3201, 0, "首次签到", TYPE_NEW_USER, 100, 1, 0, false).once());
        add(new Task(3202, 0, "观看一次视频", TYPE_NEW_USER, 200, 1, 0, false).once());
        add(new Task(3203, 0, "走满1000步", TYPE_NEW_USER, 300, 1, 0, false).once());
        add(new Task(3301, 0, "看视频领现金", 25, 50, 3, 0, false));
        add(new Task(3302, 0, "试玩一款游戏", 25, 80, 1, 0, false));
        add(new Task(3401, 8, "阅读资讯30秒", 42, 30, 10, 0, false).minTime(30 * 1000L));
        add(new Task(3501, 20, "玩游戏3分钟", 0, 50, 5, 0, false).minTime(3 * 60 * 1000L));
        add(new Task(3502, 20, "玩游戏10分钟", 0, 150, 3, 0, false).minTime(10 * 60 * 1000L));
        add(new Task(3601, 18, "游戏宝箱", 0, 100, 1, 0, false).minTime(10 * 60 * 1000L));
        add(new Task(3602, 18, "游戏大宝箱", 0, 300, 1, 0, false).minTime(30 * 60 * 1000L));
        server.on("/api/Multitasking/v1/GetAllMultitaskingByAppID", this::list);
        server.on("/api/Multitasking/v1/gold_cooling", this::cooling);
        server.on("/api/Multitasking/v1/CompleteTasks", this::complete);
        server.on("/api/Multitasking/v1/TaskDouble", this::doubleReward);
        server.on("/api/Multitasking/v1/user-rewards", this::userRewards);
        server.on("/api/Multitasking/v1/user-rewards/complete", this::userRewardsComplete);
        server.on("/api/v1/GetAllMultitaskingByAppID", this::appTaskList);
        server.on("/api/v1/GameExtraBonus/Multitasking", this::appTaskList);
        server.on("/api/v1/BaoXiangRenWu", this::appTaskList);
        server.on("/api/v1/CompleteTasks", this::completeV1);
        server.on("/api/v1/TaskDouble", this::doubleV1);
        server.on("/api/v1/GetAllActiveRewardsList", this::activeList);
        server.on("/api/v1/CompleteActiveRewards", this::activeComplete);
        server.on("/api/v1/GetAllInvitationByAppID", this::invitations);
        server.on("/api/v1/GetPageType", this::pageType);
        server.on("/api/v1/KanKanZhuanBaoXiangNumber", call -> chests(8));
        server.on("/api/v1/YouXiZhuanBaoXiangNumber", call -> chests(18));
        server.on("/api/newuser/task", this::newUserTasks);
        server.on("/api/newuser/finish_task", this::newUserFinish);
        server.on("/api/newuser/task_award", this::newUserAward);
        server.on("/download/task.apk", call -> "stand-in app of the download task");
    }

    /** Adds a task to the catalog (a page's list keeps the order of adding). */
    public synchronized Task add(Task task) {
        tasks.put(task.id, task);
        return task;
    }

    /** The user's progress on a task, started afresh on a new day (but for once-only tasks). */
    private Progress progress(long user, int task) {
        String key = user + "/" + task;
        Progress p = progress.get(key);
        Task t = tasks.get(task);
        if (p == null || (!p.day.equals(State.today()) && (t == null || !t.once))) {
            p = new Progress();
            progress.put(key, p);
        }
        return p;
    }

    /** True when every new-user task before this one is done. */
    private boolean unlocked(long user, Task t) {
        if (t.type != TYPE_NEW_USER) {
            return true;
        }
        for (Task before : tasks.values()) {
            if (before == t) {
                return true;
            }
            if (before.type == TYPE_NEW_USER && progress(user, before.id).done < before.perDay) {
                return false;
            }
        }
        return true;
    }

    /** A page's tasks as TaskList reads them, with the user's progress. */
    private List<Object> page(long user, int page) {
        return taskLists(user, t -> t.page == page);
    }

    /**
     * The tasks of a type as TaskList reads them, e.g. the withdraw tasks (type 25) that the
     * withdraw qualification lists (its tasks1); with doneOfType, what another family needs.
     */
    public synchronized List<Object> tasksOfType(long user, int type) {
        return taskLists(user, t -> t.type == type);
    }

    /** How many tasks of a type the user has done (all their daily number) today. */
    public synchronized int doneOfType(long user, int type) {
        int done = 0;
        for (Task t : tasks.values()) {
            done += t.type == type && progress(user, t.id).done >= t.perDay ? 1 : 0;
        }
        return done;
    }

    private List<Object> taskLists(long user, Predicate<Task> which) {
        List<Object> list = new ArrayList<>();
        long now = clock.getAsLong();
        for (Task t : tasks.values()) {
            if (!which.test(t)) {
                continue;
            }
            Progress p = progress(user, t.id);
            list.add(Reply.obj("id", t.id, "Name", t.name, "Desc", t.desc, "ImgUrl", "", "Link", t.link,
                    "PkgName", "", "XiaoChenXuID", "", "MultitaskingType", t.type, "CompleteNumber", t.perDay,
                    "U_CompleteNumber", p.done, "U_IsComplete", p.done >= t.perDay, "IsDouble", t.doubles,
                    "ShowMinGold", t.gold, "ShowMaxGold", t.gold, "CompleteMinTime", t.minTime,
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

    /**
     * Pays a task's gold when it is not done for the day, not cooling and (a new-user task) unlocked;
     * data is the gold paid, 0 with the reason when refused.
     */
    private Object finish(long userId, long taskId, boolean isDouble, boolean pay) {
        State.User u = state.user(userId);
        if (u == null) {
            return Reply.fail(2, "用户不存在");
        }
        Task t = tasks.get((int) taskId);
        if (t == null) {
            return Reply.fail(10, "任务不存在");
        }
        Progress p = progress(u.id, t.id);
        if (p.done >= t.perDay) {
            return Reply.fail(11, "今日任务已完成");
        }
        if (clock.getAsLong() < p.nextTime) {
            return Reply.fail(12, "任务冷却中，请稍后再来");
        }
        if (!unlocked(u.id, t)) {
            return Reply.fail(14, "请先完成上一个新手任务");
        }
        p.done++;
        p.nextTime = t.coolingMillis > 0 ? clock.getAsLong() + t.coolingMillis : 0;
        p.lastGold = pay ? t.gold : 0;
        p.awarded = pay;
        p.doublable = pay && t.doubles && isDouble;
        if (pay && t.gold > 0) {
            state.addGold(u, t.gold, t.name, "task");
        }
        return Reply.ok(p.lastGold, "领取成功");
    }

    private synchronized Object complete(Call call) {
        return finish(call.userId(), call.num("multitasking_id"), "true".equals(call.str("is_double")), true);
    }

    private synchronized Object completeV1(Call call) {
        return finish(call.userId(), call.num("MultitaskingID"), "true".equals(call.str("IsDouble")), true);
    }

    /** Pays the last reward of a doubling task once more, once. */
    private Object doubleReward(long userId, long taskId) {
        State.User u = state.user(userId);
        if (u == null) {
            return Reply.fail(2, "用户不存在");
        }
        Task t = tasks.get((int) taskId);
        Progress p = t == null ? null : progress(u.id, t.id);
        if (p == null || !p.doublable) {
            return Reply.fail(13, "奖励已翻倍或不可翻倍");
        }
        p.doublable = false;
        state.addGold(u, p.lastGold, t.name + "翻倍", "task_double");
        return Reply.ok(p.lastGold, "翻倍成功");
    }

    private synchronized Object doubleReward(Call call) {
        return doubleReward(call.userId(), call.num("multitasking_id"));
    }

    private synchronized Object doubleV1(Call call) {
        return doubleReward(call.userId(), call.num("MultitaskingID"));
    }

    /**
     * api/v1's lists (AppTaskList): the tasks of TaskPageType, of type taskType when it is not 0.
     * The new-user tasks list only those still open, the next one first.
     */
    private synchronized Object appTaskList(Call call) {
        long user = call.userId();
        if (state.user(user) == null) {
            return Reply.fail(2, "用户不存在");
        }
        int page = (int) call.num("TaskPageType");
        int type = (int) call.num("taskType");
        List<Object> list = new ArrayList<>();
        for (Task t : tasks.values()) {
            if (t.page != page || (type != 0 && t.type != type)) {
                continue;
            }
            Progress p = progress(user, t.id);
            boolean done = p.done >= t.perDay;
            if (done && t.type == TYPE_NEW_USER) {
                continue;
            }
            list.add(Reply.obj("id", t.id, "Name", t.name, "Link", t.link, "MultitaskingType", t.type,
                    "MaxGold", t.gold, "IsDouble", t.doubles, "U_IsComplete", done,
                    "U_Status", done ? 1 : 0, "U_CompleteNumber", p.done, "CompleteMinTime", t.minTime));
        }
        return Reply.ok(list);
    }

    /** The user's active value today: ACTIVE_PER_TASK for each task done today. */
    private int active(long user) {
        int active = 0;
        for (Task t : tasks.values()) {
            Progress p = progress.get(user + "/" + t.id);
            if (p != null && p.day.equals(State.today())) {
                active += p.done * ACTIVE_PER_TASK;
            }
        }
        return active;
    }

    private synchronized Object activeList(Call call) {
        long user = call.userId();
        if (state.user(user) == null) {
            return Reply.fail(2, "用户不存在");
        }
        int active = active(user);
        List<Object> list = new ArrayList<>();
        for (int[] r : ACTIVE_REWARDS) {
            list.add(Reply.obj("ActiveRewardsID", r[0], "Active", r[1], "Gold", r[2],
                    "IsComplete", activeTaken.containsKey(user + "/" + State.today() + "/" + r[0])));
        }
        return Reply.ok(Reply.obj("Active", active, "ActiveRewards", list));
    }

    /** Pays an active reward once a day, when the active value has reached it. */
    private synchronized Object activeComplete(Call call) {
        State.User u = state.user(call.userId());
        if (u == null) {
            return Reply.fail(2, "用户不存在");
        }
        for (int[] r : ACTIVE_REWARDS) {
            if (r[0] != call.num("ActiveRewardsID")) {
                continue;
            }
            String key = u.id + "/" + State.today() + "/" + r[0];
            if (activeTaken.containsKey(key)) {
                return Reply.fail(15, "今日已领取");
            }
            if (active(u.id) < r[1]) {
                return Reply.fail(16, "活跃值不足");
            }
            activeTaken.put(key, true);
            state.addGold(u, r[2], "活跃奖励", "active");
            return Reply.ok(r[2], "领取成功");
        }
        return Reply.fail(10, "奖励不存在");
    }

    /** The invitation rewards; the stand-in records no invitations, so none is reached. */
    private synchronized Object invitations(Call call) {
        List<Object> list = new ArrayList<>();
        int[][] steps = {{1, 1, 1000}, {2, 3, 5000}, {3, 5, 10000}};
        for (int[] s : steps) {
            list.add(Reply.obj("InvitationID", s[0], "Number", s[1], "Gold", s[2], "U_Number", 0, "U_IsComplete", false));
        }
        return Reply.ok(list);
    }

    /** The page the app opens on: 1 for every version and channel the stand-in knows. */
    private Object pageType(Call call) {
        return Reply.obj("data", 1, "isSuccess", true, "message", call.str("channel_code"), "errorCode", 0);
    }

    /** The number of chests (tasks) on a page. */
    private synchronized Object chests(int page) {
        int n = 0;
        for (Task t : tasks.values()) {
            n += t.page == page ? 1 : 0;
        }
        return Reply.obj("total", n, "data", n, "isSuccess", true, "message", "成功", "errorCode", 0);
    }

    /** The new-user tasks in their order, each with whether it is open, done and rewarded. */
    private synchronized Object newUserTasks(Call call) {
        long user = call.userId();
        List<Object> list = new ArrayList<>();
        for (Task t : tasks.values()) {
            if (t.type == TYPE_NEW_USER) {
                Progress p = progress(user, t.id);
                list.add(Reply.obj("id", t.id, "Name", t.name, "Gold", t.gold, "Unlocked", unlocked(user, t),
                        "IsComplete", p.done >= t.perDay, "IsAward", p.awarded));
            }
        }
        return Reply.ok(list);
    }

    /** Marks a new-user task done (in order) without paying; task_award pays it. */
    private synchronized Object newUserFinish(Call call) {
        Task t = tasks.get((int) call.num("MultitaskingID"));
        if (t == null || t.type != TYPE_NEW_USER) {
            return Reply.fail(10, "任务不存在");
        }
        return finish(call.userId(), t.id, false, false);
    }

    /** Pays a done new-user task's gold, once. */
    private synchronized Object newUserAward(Call call) {
        State.User u = state.user(call.userId());
        Task t = tasks.get((int) call.num("MultitaskingID"));
        if (u == null || t == null || t.type != TYPE_NEW_USER) {
            return Reply.fail(10, "任务不存在");
        }
        Progress p = progress(u.id, t.id);
        if (p.done < t.perDay || p.awarded) {
            return Reply.fail(p.awarded ? 11 : 14, p.awarded ? "奖励已领取" : "任务未完成");
        }
        p.awarded = true;
        state.addGold(u, t.gold, t.name, "new_user_task");
        return Reply.ok(t.gold, "领取成功");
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
