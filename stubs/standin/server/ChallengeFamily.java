// Part of the stand-in server (stubs/standin/server), the local replacement of the app's backend:
// step challenges. Each day has one contest of each kind (ChallengeFragment shows two: the
// 3000-step one joined free after a video, the 8000-step one joined with a stake of gold). A user
// joins tomorrow's contest once (the stake is taken from gold), and on the contest's day signs
// when the day's steps reach the target. When a contest's day is over it is settled: the users who
// signed share the pool (the base plus every stake), the others forfeit their stake.
package standin.server;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

public class ChallengeFamily implements Family {

    /** One kind of contest: its config id, step target, stake and the pool the service adds. */
    static final class Kind {
        final int configId;
        final int target;
        final int stake;
        final int base;

        Kind(int configId, int target, int stake, int base) {
            this.configId = configId;
            this.target = target;
            this.stake = stake;
            this.base = base;
        }
    }

    /** In the order the fragment's tabs read them: 3000 steps first, then 8000. */
    static final Kind[] KINDS = {new Kind(3, 3000, 0, 10000), new Kind(4, 8000, 2000, 20000)};

    /** One day's contest of one kind. */
    public static final class Contest {
        public final int id;
        public final Kind kind;
        public final String date;
        public final Map<Long, Integer> stakes = new LinkedHashMap<>();
        public final Set<Long> signed = new HashSet<>();
        boolean settled;

        Contest(int id, Kind kind, String date) {
            this.id = id;
            this.kind = kind;
            this.date = date;
        }

        int pool() {
            int sum = kind.base;
            for (int s : stakes.values()) sum += s;
            return sum;
        }
    }

    private State state;
    private final List<Contest> contests = new ArrayList<>();

    @Override
    public void register(StandinServer server) {
        state = server.state();
        server.on("/api/Challenge/challenges", this::list);
        server.on("/api/Challenge/challenges/join", this::join);
        server.on("/api/Challenge/challenges/sign", this::sign);
    }

    /** The date offset days from today, as the contests are keyed. */
    public static String day(int offset) {
        Calendar c = Calendar.getInstance();
        c.add(Calendar.DAY_OF_MONTH, offset);
        return new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(c.getTime());
    }

    /** The contest of that kind and day, made when first asked for. */
    public synchronized Contest contest(int kind, String date) {
        for (Contest c : contests) {
            if (c.kind == KINDS[kind] && c.date.equals(date)) return c;
        }
        Contest c = new Contest(contests.size() + 1, KINDS[kind], date);
        contests.add(c);
        return c;
    }

    private Contest byId(long id) {
        for (Contest c : contests) {
            if (c.id == id) return c;
        }
        return null;
    }

    /** Settles every contest whose day is over: signers share the pool, the rest forfeit. */
    private void settle() {
        String today = State.today();
        for (Contest c : contests) {
            if (c.settled || c.date.compareTo(today) >= 0) continue;
            c.settled = true;
            if (c.signed.isEmpty()) continue;
            int share = c.pool() / c.signed.size();
            for (long id : c.signed) {
                State.User u = state.user(id);
                if (u != null) state.addGold(u, share, "挑战赛分红", "challenge");
            }
        }
    }

    private Map<String, Object> entry(Contest c, int status, long user) {
        return Reply.obj("challenge_id", c.id, "challengeconfig_id", c.kind.configId, "status", status,
                "gold", c.kind.stake, "join_count", c.stakes.size(), "standard_count", c.signed.size(),
                "sum_bonus", c.pool(), "is_tzsdb", c.stakes.containsKey(user), "is_dk", c.signed.contains(user));
    }

    /** Per kind: tomorrow's contest (status 1, open to join), then today's (status 2, running). */
    private synchronized Object list(Call call) {
        settle();
        List<Object> groups = new ArrayList<>();
        for (int k = 0; k < KINDS.length; k++) {
            List<Object> entries = new ArrayList<>();
            entries.add(entry(contest(k, day(1)), 1, call.userId()));
            entries.add(entry(contest(k, day(0)), 2, call.userId()));
            groups.add(Reply.obj("challengeconfig_id", KINDS[k].configId, "data", entries));
        }
        return Reply.ok(groups);
    }

    /** Joins tomorrow's contest: once, and only with the stake in gold. */
    private synchronized Object join(Call call) {
        settle();
        State.User u = state.user(call.userId());
        Contest c = byId(call.num("challenge_id"));
        if (u == null) return Reply.fail(2, "用户不存在");
        if (c == null || !c.date.equals(day(1))) return Reply.fail(30, "挑战赛不存在或已开始");
        if (c.stakes.containsKey(u.id)) return Reply.fail(31, "已报名");
        if (u.gold < c.kind.stake) return Reply.fail(32, "金币不足，报名失败");
        if (c.kind.stake > 0) state.addGold(u, -c.kind.stake, "挑战赛报名", "challenge");
        c.stakes.put(u.id, c.kind.stake);
        return Reply.ok(Reply.obj("gold", u.gold), "报名成功");
    }

    /** Signs today's contest when joined and the day's steps reach its target; once. */
    private synchronized Object sign(Call call) {
        settle();
        State.User u = state.user(call.userId());
        Contest c = byId(call.num("challenge_id"));
        if (u == null) return Reply.fail(2, "用户不存在");
        if (c == null || !c.date.equals(day(0))) return Reply.fail(33, "今天没有这场挑战赛");
        if (!c.stakes.containsKey(u.id)) return Reply.fail(34, "未报名此次挑战赛");
        if (c.signed.contains(u.id)) return Reply.fail(35, "今天已打卡");
        if (call.num("steps") < c.kind.target) return Reply.fail(36, "步数未达标");
        c.signed.add(u.id);
        return Reply.ok(Reply.obj("steps", call.num("steps")), "打卡成功");
    }
}
