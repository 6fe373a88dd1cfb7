// Part of the stand-in server (stubs/standin/server), the local replacement of the app's backend:
// withdrawals. The amounts offered, the qualification, the withdrawal itself (refused when the
// user's gold is short or no WeChat account is bound to pay to, else the gold is taken and a record
// is made) and the records, the user's own and everyone's for the rolling list. The app declares
// most paths twice (LoginApi under /api/v1, WithdrawalsService under /api/Withdrawals/v1).
package standin.server;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public class WithdrawFamily implements Family {

    /** Gold that makes one yuan (MineFragment shows gold / 10000 as yuan). */
    static final int GOLD_PER_YUAN = 10000;

    /** The amounts offered: gold, then the type WithdrawDepositActivity styles the cell by. */
    private static final Object[][] AMOUNTS = {
            {3000, "新人专享"}, {10000, "计时红包"}, {50000, "无门槛"},
            {100000, "无门槛"}, {300000, "无门槛"}, {500000, "无门槛"}};

    /** Gold a user must have earned today for the qualification's first group. */
    static final int DAY_GOLD_TARGET = 1000;

    /** One withdrawal as the records list it. */
    public static final class Record {
        public final long userId;
        public final String name;
        public final String img;
        public final int gold;
        public final String time;
        public int status;

        Record(State.User u, int gold) {
            this.userId = u.id;
            this.name = u.name;
            this.img = u.img;
            this.gold = gold;
            this.time = State.now();
        }
    }

    private StandinServer server;
    private State state;
    private final List<Record> records = new ArrayList<>();

    @Override
    public void register(StandinServer server) {
        this.server = server;
        state = server.state();
        for (String base : new String[]{"/api/v1/", "/api/Withdrawals/v1/"}) {
            server.on(base + "WithdrawalQualification", this::qualification);
            server.on(base + "Withdrawals", this::withdraw);
            server.on(base + "GetWithdrawalsByUserID", this::byUser);
        }
        server.on("/api/v1/GetAllWithdrawals", this::all);
        server.on("/api/Withdrawals/v1/money", this::money);
    }

    /** The records of one user, newest first. */
    public synchronized List<Record> records(long userId) {
        List<Record> list = new ArrayList<>();
        for (int i = records.size() - 1; i >= 0; i--) {
            if (records.get(i).userId == userId) {
                list.add(records.get(i));
            }
        }
        return list;
    }

    private static boolean offered(long gold) {
        for (Object[] a : AMOUNTS) {
            if ((int) a[0] == gold) return true;
        }
        return false;
    }

    private static String yuan(int gold) {
        return gold % GOLD_PER_YUAN == 0 ? gold / GOLD_PER_YUAN + "元"
                : String.valueOf(gold / (double) GOLD_PER_YUAN) + "元";
    }

    private Object money(Call call) {
        List<Object> list = new ArrayList<>();
        for (Object[] a : AMOUNTS) {
            int gold = (int) a[0];
            list.add(Reply.obj("gold", gold, "numble", yuan(gold), "describe", gold + "金币", "type", a[1]));
        }
        return Reply.ok(list);
    }

    private synchronized Object withdraw(Call call) {
        State.User u = state.user(call.userId());
        long gold = call.num("gold");
        if (u == null) {
            return Reply.fail(2, "用户不存在");
        }
        if (!offered(gold)) {
            return Reply.fail(20, "提现金额不存在");
        }
        if (u.openid.isEmpty()) {
            return Reply.fail(21, "请先绑定微信");
        }
        if (u.gold < gold) {
            return Reply.fail(22, "金币不足，提现失败");
        }
        state.addGold(u, (int) -gold, "提现" + yuan((int) gold), "down");
        Record r = new Record(u, (int) gold);
        records.add(r);
        return Reply.ok(Reply.obj("gold", u.gold), "提现申请成功");
    }

    private synchronized Object byUser(Call call) {
        State.User u = state.user(call.userId());
        if (u == null) {
            return Reply.fail(2, "用户不存在");
        }
        List<Object> list = new ArrayList<>();
        for (Record r : records(u.id)) {
            list.add(Reply.obj("name", r.name, "gold", r.gold, "status", r.status, "updateTime", r.time));
        }
        return Reply.ok(Reply.obj("withdrawalsInfoVms", list));
    }

    /** Everyone's withdrawals, newest first, as the rolling list shows them (minutes ago, yuan). */
    private synchronized Object all(Call call) {
        List<Object> list = new ArrayList<>();
        long now = System.currentTimeMillis();
        for (int i = records.size() - 1; i >= 0; i--) {
            Record r = records.get(i);
            list.add(Reply.obj("name", r.name, "img", r.img, "money", r.gold / GOLD_PER_YUAN,
                    "time", (now - millis(r.time)) / 60000));
        }
        return Reply.ok(list);
    }

    /**
     * The two groups that open the task-gated amount: gold earned today (ledger entries of today
     * that add gold) against DAY_GOLD_TARGET, and withdrawals made against one; with the withdraw
     * tasks (type 25) that the page lists.
     */
    private synchronized Object qualification(Call call) {
        State.User u = state.user(call.userId());
        if (u == null) {
            return Reply.fail(2, "用户不存在");
        }
        int earned = 0;
        synchronized (state) {
            for (State.Entry e : u.ledger) {
                if (e.gold > 0 && e.time.startsWith(State.today())) {
                    earned += e.gold;
                }
            }
        }
        int made = records(u.id).size();
        Map<String, Object> data = Reply.obj("status", earned >= DAY_GOLD_TARGET ? 1 : 0,
                "tasks1_name", "今日赚取金币", "tasks1_complete", Math.min(earned, DAY_GOLD_TARGET),
                "tasks1_sum_complete", DAY_GOLD_TARGET,
                "tasks2_name", "完成首次提现", "tasks2_complete", Math.min(made, 1), "tasks2_sum_complete", 1,
                "tasks1", server.family(TaskFamily.class).tasksOfType(u.id, 25));
        return Reply.ok(data);
    }

    private static long millis(String time) {
        try {
            return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).parse(time).getTime();
        } catch (ParseException e) {
            return System.currentTimeMillis();
        }
    }
}
