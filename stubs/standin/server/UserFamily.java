// Part of the stand-in server (stubs/standin/server), the local replacement of the app's backend:
// users. Device-id login makes the user of a new device and finds it again for a known one; WeChat
// and phone bindings; the daily login reward; the gold ledger by day.
package standin.server;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class UserFamily implements Family {

    /** Gold of the login reward, paid once a day. */
    static final int LOGIN_REWARD = 100;

    private State state;
    /** The day each user last took the login reward. */
    private final Map<Long, String> rewarded = new LinkedHashMap<>();

    @Override
    public void register(StandinServer server) {
        state = server.state();
        server.on("/api/v1/DeviceIdLogin", this::deviceIdLogin);
        server.on("/api/v1/GetUser", this::getUser);
        server.on("/api/v1/GetUserActiveInfoV2", this::activeInfo);
        server.on("/api/v1/GetWxID", this::wxId);
        server.on("/api/v1/DeviceBindWX", this::deviceBindWx);
        server.on("/api/v1/BindWX", this::bindWx);
        server.on("/api/v1/VcodeLogin", this::codeLogin);
        server.on("/api/v1/BindMobile", this::bindMobile);
        server.on("/api/v1/LoginRewards", this::loginRewards);
        server.on("/v1/users", this::users);
    }

    private Object deviceIdLogin(Call call) {
        String device = call.str("device_id");
        if (device.trim().isEmpty()) {
            return Reply.fail(1, "缺少设备号");
        }
        return Reply.ok(state.userData(state.login(device)), "登录成功");
    }

    private Object getUser(Call call) {
        State.User u = state.user(call.userId());
        return u == null ? Reply.fail(2, "用户不存在") : Reply.ok(state.userData(u));
    }

    /** The user's gold ledger (GoldDetail page), newest day first, each day's entries newest first. */
    private Object activeInfo(Call call) {
        State.User u = state.user(call.userId());
        if (u == null) {
            return Reply.fail(2, "用户不存在");
        }
        Map<String, List<Object>> days = new LinkedHashMap<>();
        for (int i = u.ledger.size() - 1; i >= 0; i--) {
            State.Entry e = u.ledger.get(i);
            String day = e.time.substring(0, 10);
            if (!days.containsKey(day)) {
                days.put(day, new ArrayList<>());
            }
            // the page shows the amount with its sign from actionType: "down" is gold spent
            days.get(day).add(Reply.obj("name", e.name, "gold", Math.abs(e.gold),
                    "actionType", e.gold < 0 ? "down" : "up", "updateTime", e.time));
        }
        List<Object> groups = new ArrayList<>();
        for (Map.Entry<String, List<Object>> d : days.entrySet()) {
            groups.add(Reply.obj("date", d.getKey(), "uaresultvms", d.getValue()));
        }
        return Reply.ok(Reply.obj("gold", u.gold, "groupList", groups));
    }

    /** The WeChat account of an auth code; the stand-in names it after the code. */
    private static String openid(Call call) {
        String code = call.str("wx_code", "code");
        return code.isEmpty() ? "" : "wx_" + code;
    }

    /** Login by WeChat: the user bound to that account, else the asking user binds it, else a new user. */
    private Object wxId(Call call) {
        String openid = openid(call);
        if (openid.isEmpty()) {
            return Reply.fail(3, "微信授权失败");
        }
        State.User u = state.byOpenid(openid);
        if (u == null) {
            u = state.user(call.userId());
            if (u == null || !u.openid.isEmpty()) {
                u = state.create(call.str("device_id"));
            }
            u.openid = openid;
        }
        return Reply.ok(state.userData(u), "登录成功");
    }

    /** Binds the WeChat account of the code to the asking user; data tells whether it is bound. */
    private Object deviceBindWx(Call call) {
        State.User u = state.user(call.userId());
        String openid = openid(call);
        if (u == null) {
            return Reply.obj("data", false, "isSuccess", false, "message", "用户不存在", "errorCode", 2);
        }
        State.User owner = openid.isEmpty() ? null : state.byOpenid(openid);
        if (openid.isEmpty() || (owner != null && owner != u)) {
            return Reply.obj("data", false, "isSuccess", false, "message", "该微信已绑定其他账号", "errorCode", 4);
        }
        u.openid = openid;
        return Reply.obj("data", true, "isSuccess", true, "message", "绑定成功", "errorCode", 0);
    }

    private Object bindWx(Call call) {
        State.User u = state.user(call.userId());
        String openid = openid(call);
        if (u == null || openid.isEmpty()) {
            return Reply.fail(3, "微信授权失败");
        }
        State.User owner = state.byOpenid(openid);
        if (owner != null && owner != u) {
            return Reply.fail(4, "该微信已绑定其他账号");
        }
        u.openid = openid;
        return Reply.ok(state.userData(u), "绑定成功");
    }

    /** Login by a code the stand-in's SMS sent: the user of that number, else the WeChat user, else a new one. */
    private Object codeLogin(Call call) {
        String mobile = call.str("mobile");
        if (!state.takeCode(mobile, call.str("vCode"))) {
            return Reply.fail(5, "验证码错误");
        }
        State.User u = state.byMobile(call.num("mobile"));
        if (u == null) {
            u = state.byOpenid(call.str("wxID"));
        }
        if (u == null) {
            u = state.create(call.str("device_id"));
        }
        u.mobile = call.num("mobile");
        return Reply.ok(state.userData(u), "登录成功");
    }

    private Object bindMobile(Call call) {
        State.User u = state.user(call.userId());
        if (u == null) {
            return Reply.fail(2, "用户不存在");
        }
        if (!state.takeCode(call.str("mobile"), call.str("vCode"))) {
            return Reply.fail(5, "验证码错误");
        }
        State.User owner = state.byMobile(call.num("mobile"));
        if (owner != null && owner != u) {
            return Reply.fail(6, "该手机号已绑定其他账号");
        }
        u.mobile = call.num("mobile");
        return Reply.ok(state.userData(u), "绑定成功");
    }

    private Object loginRewards(Call call) {
        State.User u = state.user(call.userId());
        if (u == null) {
            return Reply.fail(2, "用户不存在");
        }
        synchronized (rewarded) {
            if (State.today().equals(rewarded.get(u.id))) {
                return Reply.fail(7, "今日已领取");
            }
            rewarded.put(u.id, State.today());
        }
        state.addGold(u, LOGIN_REWARD, "登录奖励", "login");
        return Reply.ok(Reply.obj("gold", LOGIN_REWARD), "领取成功");
    }

    /** The nickname and avatar of every user with a WeChat account bound. */
    private Object users(Call call) {
        List<Object> list = new ArrayList<>();
        for (State.User u : state.users()) {
            if (!u.openid.isEmpty()) {
                list.add(Reply.obj("user_id", u.id, "nickname", u.name, "headimgurl", u.img));
            }
        }
        return Reply.ok(list);
    }
}
