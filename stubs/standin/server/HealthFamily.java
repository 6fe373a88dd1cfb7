// Part of the stand-in server (stubs/standin/server), the local replacement of the app's backend:
// health. /api/user/bmi gives the class and advice of the BMI sent (the bands BodyHealthActivity
// shows); /api/user/bmi_userinfo keeps the body data a user sends (refused without a height and a
// weight); /api/user/motiondata answers a user's kept body data with the day's synced steps, the
// share of the step target and the calories and distance those steps make.
package standin.server;

import java.util.HashMap;
import java.util.Map;

public class HealthFamily implements Family {

    /** One user's body data as the app sends it. */
    public static final class Body {
        public final int gender;
        public final int height;
        public final int weight;
        public final int targetSteps;
        public final double bmi;

        Body(Call call) {
            gender = (int) call.num("gender");
            height = (int) call.num("height");
            weight = (int) call.num("weight");
            targetSteps = (int) call.num("targetSteps");
            bmi = Double.parseDouble(call.str("bmi").isEmpty() ? "0" : call.str("bmi"));
        }
    }

    private StandinServer server;
    private final Map<String, Body> bodies = new HashMap<>();

    @Override
    public void register(StandinServer server) {
        this.server = server;
        server.on("/api/user/bmi", this::bmi);
        server.on("/api/user/bmi_userinfo", this::bodyData);
        server.on("/api/user/motiondata", this::motion);
    }

    /** The body data kept for the user id the app sent ("" when it sent none). */
    public synchronized Body body(String userId) {
        return bodies.get(userId);
    }

    /** The class and advice of a BMI: up to 18.4, to 23.9, to 27.9, above. */
    static String[] classOf(double bmi) {
        if (bmi <= 18.4) {
            return new String[]{"偏瘦", "体重偏低，注意均衡饮食，适当增加蛋白质的摄入"};
        } else if (bmi <= 23.9) {
            return new String[]{"正常", "体重正常，保持规律作息，每天走满目标步数"};
        } else if (bmi <= 27.9) {
            return new String[]{"过重", "体重偏重，少吃油腻，每天快走30分钟以上"};
        }
        return new String[]{"肥胖", "体重超标，控制饮食热量，坚持每天运动一小时"};
    }

    private Object bmi(Call call) {
        String sent = call.str("bmi");
        double bmi;
        try {
            bmi = Double.parseDouble(sent);
        } catch (NumberFormatException e) {
            return Reply.fail(40, "bmi不正确");
        }
        if (!(bmi > 0) || Double.isInfinite(bmi)) {
            return Reply.fail(40, "bmi不正确");
        }
        String[] c = classOf(bmi);
        return Reply.obj("bmi", bmi, "bmi_describe", c[0], "bmi_advice", c[1], "isSuccess", true);
    }

    private synchronized Object bodyData(Call call) {
        Body body = new Body(call);
        if (body.height <= 0 || body.weight <= 0) {
            return Reply.fail(41, "请填写身高和体重");
        }
        bodies.put(call.str("userid"), body);
        return Reply.ok(Reply.obj("userid", call.str("userid"), "bmi", body.bmi,
                "bmi_describe", classOf(body.bmi)[0]), "保存成功");
    }

    private synchronized Object motion(Call call) {
        String userId = call.str("userid");
        State.User user = server.state().user(call.num("userid"));
        if (user == null) {
            return Reply.fail(2, "用户不存在");
        }
        Body body = bodies.get(userId);
        int steps = server.family(StepFamily.class).daySteps(user.id);
        int target = body == null || body.targetSteps <= 0 ? 10000 : body.targetSteps;
        // a step is 0.7 m at 1.75 m height; 0.04 kcal a step for each 70 kg
        double stride = (body == null ? 175 : body.height) * 0.4 / 100;
        double kcal = steps * 0.04 * (body == null ? 70 : body.weight) / 70;
        return Reply.ok(Reply.obj("steps", steps, "targetSteps", target,
                "progress", Math.min(100, steps * 100 / target),
                "distance", Math.round(steps * stride) / 1000.0, "calorie", Math.round(kcal * 10) / 10.0,
                "bmi", body == null ? 0 : body.bmi,
                "bmi_describe", body == null ? "" : classOf(body.bmi)[0]));
    }
}
