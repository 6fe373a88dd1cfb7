// Part of the stand-in server (stubs/standin/server), the local replacement of the app's backend:
// the prize wheel. Each user has CHANCES spins a day. The server draws the prize of the next spin
// before it happens and names it in turntable_id (the app turns the wheel to it); a spin
// (receive) uses a chance, pays that prize into the user's gold and draws the next one; no spin
// without a chance. Boxes open at BOX_SPINS spins done and pay once each (receive_extra).
package standin.server;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;

public class TurntableFamily implements Family {

    static final int CHANCES = 20;
    /** The wheel's eight prizes, by the names SlyderAdventuresFragment knows; id i + 1. */
    static final String[] NAMES = {"金币", "礼包", "谢谢惠顾", "大量金币", "苹果12", "金币", "海量金币", "华为meta30"};
    public static final int[] GOLD = {20, 80, 0, 50, 0, 20, 100, 0};
    /** How often each prize is drawn (out of their sum): the phones never. */
    static final int[] WEIGHTS = {30, 15, 15, 15, 0, 15, 10, 0};
    /** Boxes: spins needed and gold; id 101 + i. */
    static final int[] BOX_SPINS = {5, 10, 20};
    static final int[] BOX_GOLD = {100, 200, 300};

    private static final class Wheel {
        String day = State.today();
        int used;
        /** Index in NAMES of the prize the next spin stops on. */
        int next;
        final Set<Integer> boxesTaken = new HashSet<>();
    }

    private State state;
    private final Map<Long, Wheel> wheels = new HashMap<>();
    private final Random random = new Random();

    @Override
    public void register(StandinServer server) {
        state = server.state();
        server.on("/api/turntable/get", this::get);
        server.on("/api/turntable/receive", this::receive);
        server.on("/api/turntable/receive_extra", this::receiveExtra);
    }

    private synchronized Object get(Call call) {
        if (state.user(call.userId()) == null) {
            return Reply.fail(2, "用户不存在");
        }
        return Reply.ok(model(wheel(call.userId())));
    }

    /** A spin: turntable_id names the prize the app turned to, the one the server drew. */
    private synchronized Object receive(Call call) {
        State.User u = state.user(call.userId());
        if (u == null) {
            return Reply.fail(2, "用户不存在");
        }
        Wheel w = wheel(u.id);
        if (w.used >= CHANCES) {
            return Reply.fail(11, "今日次数已用完");
        }
        if (call.num("turntable_id") != w.next + 1) {
            return Reply.fail(12, "转盘已更新，请刷新");
        }
        int gold = GOLD[w.next];
        w.used++;
        if (gold > 0) {
            state.addGold(u, gold, "大转盘", "turntable");
        }
        w.next = drawPrize();
        return Reply.ok(Reply.obj("gold", gold, "turntableModel", model(w)));
    }

    /** A box: turntable_id names it; paid once, when enough spins are done. */
    private synchronized Object receiveExtra(Call call) {
        State.User u = state.user(call.userId());
        if (u == null) {
            return Reply.fail(2, "用户不存在");
        }
        Wheel w = wheel(u.id);
        int box = (int) call.num("turntable_id") - 101;
        if (box < 0 || box >= BOX_SPINS.length || boxStatus(w, box) != 2) {
            return Reply.fail(13, "宝箱不可领取");
        }
        w.boxesTaken.add(box);
        state.addGold(u, BOX_GOLD[box], "大转盘宝箱", "turntable_box");
        return Reply.ok(Reply.obj("gold", BOX_GOLD[box], "turntableModel", model(w)));
    }

    /** Index in NAMES of the prize that the user's next spin stops on (what the server has drawn). */
    public synchronized int drawn(long user) {
        return wheel(user).next;
    }

    private Wheel wheel(long user) {
        Wheel w = wheels.get(user);
        if (w == null || !w.day.equals(State.today())) {
            w = new Wheel();
            w.next = drawPrize();
            wheels.put(user, w);
        }
        return w;
    }

    private int drawPrize() {
        int sum = 0;
        for (int x : WEIGHTS) {
            sum += x;
        }
        int r = random.nextInt(sum);
        for (int i = 0; i < WEIGHTS.length; i++) {
            r -= WEIGHTS[i];
            if (r < 0) {
                return i;
            }
        }
        return 0;
    }

    /** 1 not yet open, 2 open to take, 3 taken. */
    private static int boxStatus(Wheel w, int box) {
        if (w.boxesTaken.contains(box)) {
            return 3;
        }
        return w.used >= BOX_SPINS[box] ? 2 : 1;
    }

    /** Turntable.DataBean: chances and spins done, the drawn prize, the wheel and the boxes. */
    private static Map<String, Object> model(Wheel w) {
        List<Object> dzp = new ArrayList<>();
        for (int i = 0; i < NAMES.length; i++) {
            dzp.add(Reply.obj("task_type", i + 1, "turntable_id", i + 1, "turntable_name", NAMES[i]));
        }
        List<Object> bx = new ArrayList<>();
        for (int i = 0; i < BOX_SPINS.length; i++) {
            bx.add(Reply.obj("bx_status", boxStatus(w, i), "task_type", 101 + i, "turntable_id", 101 + i,
                    "numble", BOX_SPINS[i]));
        }
        return Reply.obj("number_sum", CHANCES, "number", w.used, "turntable_id", w.next + 1,
                "task_type", w.next + 1, "dzp_list", dzp, "bx_list", bx);
    }
}
