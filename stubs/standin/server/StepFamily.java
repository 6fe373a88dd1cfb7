// Part of the stand-in server (stubs/standin/server), the local replacement of the app's backend:
// steps. Each user's steps of the day (synced by the app, never going down within a day), and the
// steps not cashed yet, which turn into gold at the rate the app shows (HomeFragment sends the
// uncashed steps divided by STEPS_PER_GOLD): each step cashed once.
package standin.server;

import java.util.HashMap;
import java.util.Map;

public class StepFamily implements Family {

    /** Steps that make one gold. */
    static final int STEPS_PER_GOLD = 10;

    private static final class Day {
        String date = State.today();
        int steps;
        int cashed;
    }

    private State state;
    private final Map<Long, Day> days = new HashMap<>();

    @Override
    public void register(StandinServer server) {
        state = server.state();
        server.on("/api/sync-steps", this::sync);
        server.on("/api/current-steps", this::current);
        server.on("/api/steps-cash-gold", this::cash);
    }

    /** The user's day, started afresh when the date has changed. */
    private Day day(long user) {
        Day d = days.get(user);
        if (d == null || !d.date.equals(State.today())) {
            d = new Day();
            days.put(user, d);
        }
        return d;
    }

    /** The user's steps of the day as synced. */
    public synchronized int daySteps(long user) {
        return day(user).steps;
    }

    /** The user's steps of the day not cashed yet. */
    public synchronized int waitingSteps(long user) {
        Day d = day(user);
        return d.steps - d.cashed;
    }

    private Object answer(Day d) {
        int waiting = d.steps - d.cashed;
        return Reply.ok(Reply.obj("day_steps", d.steps, "await_cash_steps", waiting,
                "await_cash_gold", waiting / STEPS_PER_GOLD));
    }

    private synchronized Object sync(Call call) {
        if (state.user(call.userId()) == null) {
            return Reply.fail(2, "用户不存在");
        }
        Day d = day(call.userId());
        d.steps = Math.max(d.steps, (int) call.num("current_steps"));
        return answer(d);
    }

    private synchronized Object current(Call call) {
        if (state.user(call.userId()) == null) {
            return Reply.fail(2, "用户不存在");
        }
        return answer(day(call.userId()));
    }

    /** Cashes gold * STEPS_PER_GOLD of the waiting steps; refused when fewer steps wait. */
    private synchronized Object cash(Call call) {
        State.User u = state.user(call.userId());
        if (u == null) {
            return Reply.fail(2, "用户不存在");
        }
        Day d = day(u.id);
        int gold = (int) call.num("gold");
        if (gold < 1) {
            return Reply.fail(8, "步数兑换每次最少兑换" + STEPS_PER_GOLD + "步");
        }
        if (gold * STEPS_PER_GOLD > d.steps - d.cashed) {
            return Reply.fail(9, "可兑换的步数不足");
        }
        d.cashed += gold * STEPS_PER_GOLD;
        state.addGold(u, gold, "步数兑换", "steps");
        return Reply.ok(Reply.obj("gold", gold, "user_gold", u.gold), "兑换成功+" + gold + "金币");
    }
}
