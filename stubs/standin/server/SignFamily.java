// Part of the stand-in server (stubs/standin/server), the local replacement of the app's backend:
// the daily sign-in. A seven-day cycle per user: one sign a day, the day count grows while the
// user signs on consecutive days (a missed day starts the cycle again), each sign pays the day's
// gold, and today's sign may be doubled once. The v2 paths (SignInDialog) and the api/v1 paths
// (TaskLogic's strip) read and write the same days.
package standin.server;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public class SignFamily implements Family {

    /** The gold of each day of the cycle. */
    static final int[] DAY_GOLD = {50, 80, 100, 120, 150, 200, 688};

    /** A user's signs. */
    private static final class Signs {
        /** Days of the cycle signed, the last one on lastDay. */
        int days;
        String lastDay = "";
        boolean doubled;
        /** Which day of the cycle each signed day was doubled, by day number. */
        final boolean[] doubledDays = new boolean[7];
    }

    private State state;
    private final Map<Long, Signs> signs = new HashMap<>();

    @Override
    public void register(StandinServer server) {
        state = server.state();
        server.on("/api/sign-list-v2", this::list);
        server.on("/api/click-sign-in-v2", this::signIn);
        server.on("/api/sign-in-double-v2", this::doubleIn);
        server.on("/api/v1/GetAllSignAtureByAppID", this::signAtures);
        server.on("/api/v1/CompleteSignAture", this::completeSignAture);
    }

    private static String yesterday() {
        return new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(new Date(System.currentTimeMillis() - 86400000L));
    }

    /** The user's signs as they stand today: a broken or finished cycle starts again. */
    private Signs signs(long user) {
        Signs s = signs.computeIfAbsent(user, k -> new Signs());
        boolean today = State.today().equals(s.lastDay);
        if (!today && (!yesterday().equals(s.lastDay) || s.days >= 7)) {
            Signs fresh = new Signs();
            fresh.lastDay = s.lastDay;
            signs.put(user, fresh);
            s = fresh;
        }
        if (!today) {
            s.doubled = false;
        }
        return s;
    }

    private static boolean signedToday(Signs s) {
        return State.today().equals(s.lastDay) && s.days > 0;
    }

    /** Today's day of the cycle: the one signed today, else the next. */
    private static int todayId(Signs s) {
        return signedToday(s) ? s.days : s.days + 1;
    }

    private synchronized Object list(Call call) {
        if (state.user(call.userId()) == null) {
            return Reply.fail(2, "用户不存在");
        }
        Signs s = signs(call.userId());
        boolean signed = signedToday(s);
        int today = todayId(s);
        List<Object> days = new ArrayList<>();
        for (int id = 1; id <= 7; id++) {
            int status;
            if (id > s.days) {
                status = 0;
            } else if (s.doubledDays[id - 1]) {
                status = 2;
            } else {
                status = signed && id == today ? 1 : 3;
            }
            days.add(Reply.obj("id", id, "gold", DAY_GOLD[id - 1], "singn_status", status));
        }
        Map<String, Object> sign = Reply.obj("id", today, "gold", DAY_GOLD[today - 1],
                "is_singn", signed, "is_double", signed && s.doubled);
        return Reply.ok(Reply.obj("is_singn", signed, "is_double", signed && s.doubled, "sign", sign, "sign_list", days));
    }

    /** Why today's sign is refused (today signed, or the id is not today's day), else null. */
    private Object refusal(Signs s, long id) {
        if (signedToday(s)) {
            return Reply.fail(30, "今日已签到");
        }
        return id != 0 && id != todayId(s) ? Reply.fail(31, "签到日期不对") : null;
    }

    /** Signs today and pays the day's gold times multiple; returns the gold paid. */
    private int sign(State.User u, Signs s, int multiple) {
        s.days = todayId(s);
        s.lastDay = State.today();
        s.doubled = false;
        int gold = DAY_GOLD[s.days - 1] * Math.max(1, multiple);
        state.addGold(u, gold, "签到第" + s.days + "天", "sign");
        return gold;
    }

    private synchronized Object signIn(Call call) {
        State.User u = state.user(call.userId());
        if (u == null) {
            return Reply.fail(2, "用户不存在");
        }
        Signs s = signs(u.id);
        Object refused = refusal(s, call.num("id"));
        return refused != null ? refused : Reply.ok(Reply.obj("gold", sign(u, s, 1), "day", s.days), "签到成功");
    }

    /** Pays today's gold once more: only after today's sign, once. */
    private synchronized Object doubleIn(Call call) {
        State.User u = state.user(call.userId());
        if (u == null) {
            return Reply.fail(2, "用户不存在");
        }
        Signs s = signs(u.id);
        if (!signedToday(s)) {
            return Reply.fail(32, "今日还未签到");
        }
        if (s.doubled || call.num("id") != s.days) {
            return Reply.fail(33, "今日签到奖励已翻倍");
        }
        s.doubled = true;
        s.doubledDays[s.days - 1] = true;
        int gold = DAY_GOLD[s.days - 1];
        state.addGold(u, gold, "签到翻倍", "sign_double");
        return Reply.ok(Reply.obj("day", s.days, "gold", gold), "翻倍成功");
    }

    /** The cycle's days as TaskLogic's strip reads them; signAtureID names the user's cycle. */
    private synchronized Object signAtures(Call call) {
        if (state.user(call.userId()) == null) {
            return Reply.fail(2, "用户不存在");
        }
        Signs s = signs(call.userId());
        List<Object> days = new ArrayList<>();
        for (int id = 1; id <= 7; id++) {
            days.add(Reply.obj("gold", DAY_GOLD[id - 1], "isSignAture", id <= s.days));
        }
        return Reply.ok(Reply.obj("signAtureID", "sign-" + call.userId(), "signAtureVms", days));
    }

    /** Signs today from the strip; data is the gold paid (the day's gold times Multiple). */
    private synchronized Object completeSignAture(Call call) {
        State.User u = state.user(call.userId());
        if (u == null || !("sign-" + u.id).equals(call.str("signAtureID"))) {
            return Reply.fail(2, "签到信息不存在");
        }
        Signs s = signs(u.id);
        Object refused = refusal(s, 0);
        return refused != null ? refused : Reply.ok(sign(u, s, (int) call.num("Multiple")), "签到成功");
    }
}
