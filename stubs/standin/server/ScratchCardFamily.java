// Part of the stand-in server (stubs/standin/server), the local replacement of the app's backend:
// scratch cards. The day has time slots (the hours CardSizeDialog lists); each slot deals a user
// FREE_PER_SLOT free cards (zc_data), and once those are scratched the day's VIDEO_PER_DAY video
// cards (sp_data) follow. A draw takes the card on show, pays a prize from the prize table
// (top prize rare) into the user's gold, and answers the patterns matched (X6 to X1, the prize's
// row) and the next state, whose list holds the cards left.
package standin.server;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

public class ScratchCardFamily implements Family {

    /** The hours at which a new slot of free cards starts. */
    static final int[] SLOT_HOURS = {0, 8, 12, 17, 20};
    static final int FREE_PER_SLOT = 6;
    static final int VIDEO_PER_DAY = 5;
    /** The prize table, shown X6 down to X1: the first is the top prize (shown in yuan, gold / 10000). */
    static final int[] PRIZES = {5000, 500, 200, 100, 50, 20};
    /** How often (out of their sum) each prize is drawn. */
    static final int[] WEIGHTS = {1, 4, 10, 20, 30, 35};
    /** The card pictures ImageUtils knows (1 to 18). */
    static final int PICTURES = 18;

    private static final class Cards {
        String day = State.today();
        int slot;
        int freeUsed;
        int videoUsed;
        /** Pictures of the free cards left in the slot, the one on show first. */
        final List<Integer> free = new ArrayList<>();
        /** Pictures of the video cards left today. */
        final List<Integer> video = new ArrayList<>();
    }

    private State state;
    private final Map<Long, Cards> cards = new HashMap<>();
    private final Random random = new Random();

    @Override
    public void register(StandinServer server) {
        state = server.state();
        server.on("/api/scratch_card/get", this::get);
        server.on("/api/scratch_card/draw", this::draw);
    }

    private synchronized Object get(Call call) {
        if (state.user(call.userId()) == null) {
            return Reply.fail(2, "用户不存在");
        }
        return Reply.ok(cardData(cards(call.userId())));
    }

    private synchronized Object draw(Call call) {
        State.User u = state.user(call.userId());
        if (u == null) {
            return Reply.fail(2, "用户不存在");
        }
        Cards c = cards(u.id);
        if (!c.free.isEmpty()) {
            c.free.remove(0);
            c.freeUsed++;
        } else if (!c.video.isEmpty()) {
            c.video.remove(0);
            c.videoUsed++;
        } else {
            return Reply.fail(10, "刮刮卡已用完，请等下一时段");
        }
        int tier = drawTier();
        int gold = PRIZES[tier];
        state.addGold(u, gold, "刮刮卡", "scratch_card");
        return Reply.ok(Reply.obj("gold", gold, "number", PRIZES.length - tier, "no_upontime", untilNextSlot(),
                "data", cardData(c)), "恭喜获得" + gold + "金币");
    }

    /** The user's cards, dealt afresh when a new slot (or day) has begun. */
    private Cards cards(long user) {
        Cards c = cards.get(user);
        int slot = slotNow();
        if (c == null || !c.day.equals(State.today())) {
            c = new Cards();
            c.slot = slot;
            deal(c.free, FREE_PER_SLOT);
            deal(c.video, VIDEO_PER_DAY);
            cards.put(user, c);
        } else if (c.slot != slot) {
            c.slot = slot;
            c.freeUsed = 0;
            c.free.clear();
            deal(c.free, FREE_PER_SLOT);
        }
        return c;
    }

    private void deal(List<Integer> into, int n) {
        for (int i = 0; i < n; i++) {
            into.add(1 + random.nextInt(PICTURES));
        }
    }

    private int drawTier() {
        int sum = 0;
        for (int w : WEIGHTS) {
            sum += w;
        }
        int r = random.nextInt(sum);
        for (int i = 0; i < WEIGHTS.length; i++) {
            r -= WEIGHTS[i];
            if (r < 0) {
                return i;
            }
        }
        return WEIGHTS.length - 1;
    }

    /** ScratchCard.DataBeanX: the free cards while the slot has some, else the video cards, else neither. */
    private Map<String, Object> cardData(Cards c) {
        Map<String, Object> zc = null;
        Map<String, Object> sp = null;
        if (!c.free.isEmpty()) {
            zc = deck(FREE_PER_SLOT, c.freeUsed, c.free);
        } else if (!c.video.isEmpty()) {
            sp = deck(VIDEO_PER_DAY, c.videoUsed, c.video);
        }
        return Reply.obj("no_upontime", untilNextSlot(), "zc_data", zc, "sp_data", sp);
    }

    /** One kind of card: the count and used count, the card on show, the prize table, the cards left. */
    private static Map<String, Object> deck(int count, int used, List<Integer> left) {
        List<Object> prizes = new ArrayList<>();
        for (int p : PRIZES) {
            prizes.add(Reply.obj("gold", p));
        }
        List<Object> list = new ArrayList<>();
        for (int i = 0; i < left.size(); i++) {
            list.add(Reply.obj("img_id", left.get(i), "status", i == 0));
        }
        return Reply.obj("gj_cs", count, "ygj_cs", used, "img_id", left.get(0), "img_gold", PRIZES[0],
                "data", prizes, "img_list", list);
    }

    private static int slotNow() {
        int hour = Calendar.getInstance().get(Calendar.HOUR_OF_DAY);
        int slot = 0;
        for (int i = 0; i < SLOT_HOURS.length; i++) {
            if (hour >= SLOT_HOURS[i]) {
                slot = i;
            }
        }
        return slot;
    }

    /** Milliseconds until the next slot starts (the first slot of tomorrow after the last one). */
    private static long untilNextSlot() {
        Calendar now = Calendar.getInstance();
        Calendar next = (Calendar) now.clone();
        next.set(Calendar.MINUTE, 0);
        next.set(Calendar.SECOND, 0);
        next.set(Calendar.MILLISECOND, 0);
        int slot = slotNow();
        if (slot + 1 < SLOT_HOURS.length) {
            next.set(Calendar.HOUR_OF_DAY, SLOT_HOURS[slot + 1]);
        } else {
            next.set(Calendar.HOUR_OF_DAY, SLOT_HOURS[0]);
            next.add(Calendar.DAY_OF_MONTH, 1);
        }
        return next.getTimeInMillis() - now.getTimeInMillis();
    }
}
