// Part of the stand-in server (stubs/standin/server), the local replacement of the app's backend:
// the state every family shares, in memory for one run: users (made by device-id login), their
// gold and its ledger, WeChat and phone bindings, and the codes the stand-in's SMS has sent.
package standin.server;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Random;

public final class State {

    public static final class User {
        public final long id;
        public final String deviceId;
        public final String createTime;
        public String name;
        public String img = "";
        public String openid = "";
        public long mobile;
        public int gold;
        /** Every change of gold, oldest first. */
        public final List<Entry> ledger = new ArrayList<>();

        User(long id, String deviceId) {
            this.id = id;
            this.deviceId = deviceId;
            this.createTime = now();
            this.name = "用户" + id;
        }
    }

    public static final class Entry {
        public final String name;
        public final int gold;
        public final String actionType;
        public final String time;

        Entry(String name, int gold, String actionType) {
            this(name, gold, actionType, now());
        }

        /** An entry of a given time ("yyyy-MM-dd HH:mm:ss"), e.g. a past day's in a test. */
        public Entry(String name, int gold, String actionType, String time) {
            this.name = name;
            this.gold = gold;
            this.actionType = actionType;
            this.time = time;
        }
    }

    private final Map<Long, User> users = new LinkedHashMap<>();
    private final Map<String, User> byDevice = new HashMap<>();
    private final Map<String, String> sentCodes = new HashMap<>();
    private final Random random = new Random();
    private long nextId = 100001;

    public synchronized User user(long id) {
        return users.get(id);
    }

    public synchronized List<User> users() {
        return new ArrayList<>(users.values());
    }

    /** The user of this device, made on its first login. */
    public synchronized User login(String deviceId) {
        User u = byDevice.get(deviceId);
        if (u == null) {
            u = create(deviceId);
        }
        return u;
    }

    public synchronized User create(String deviceId) {
        User u = new User(nextId++, deviceId);
        users.put(u.id, u);
        if (deviceId != null && !deviceId.isEmpty()) {
            byDevice.put(deviceId, u);
        }
        return u;
    }

    public synchronized User byOpenid(String openid) {
        for (User u : users.values()) {
            if (!openid.isEmpty() && openid.equals(u.openid)) return u;
        }
        return null;
    }

    public synchronized User byMobile(long mobile) {
        for (User u : users.values()) {
            if (mobile != 0 && mobile == u.mobile) return u;
        }
        return null;
    }

    /** Adds (or, when negative, takes) gold and writes it in the user's ledger. */
    public synchronized void addGold(User u, int gold, String name, String actionType) {
        u.gold += gold;
        u.ledger.add(new Entry(name, gold, actionType));
    }

    /** The stand-in's SMS: makes a six-digit code for the number and returns it. */
    public synchronized String sendCode(String mobile) {
        String code = String.valueOf(100000 + random.nextInt(900000));
        sentCodes.put(mobile, code);
        return code;
    }

    /** True (once) when the code is the one last sent to the number. */
    public synchronized boolean takeCode(String mobile, String code) {
        if (code.isEmpty() || !code.equals(sentCodes.get(mobile))) {
            return false;
        }
        sentCodes.remove(mobile);
        return true;
    }

    /** A user as DeviceIdLogin.DataBean reads it. */
    public synchronized Map<String, Object> userData(User u) {
        return Reply.obj("user_id", u.id, "mobile", u.mobile, "name", u.name, "oppenid", u.openid,
                "img", u.img, "gold", u.gold, "create_time", u.createTime);
    }

    public static String today() {
        return new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(new Date());
    }

    public static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(new Date());
    }
}
