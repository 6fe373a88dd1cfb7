// Part of the stand-in server (stubs/standin/server), the local replacement of the app's backend:
// feedback. /api/v1/Feedback (declared by both LoginApi and UserService) keeps the text the user
// wrote under "Feedback", with the user when the request names one; empty text is refused.
package standin.server;

import java.util.ArrayList;
import java.util.List;

public class FeedbackFamily implements Family {

    /** One feedback as the server keeps it. */
    public static final class Note {
        public final long userId;
        public final String text;
        public final String time;

        Note(long userId, String text) {
            this.userId = userId;
            this.text = text;
            this.time = State.now();
        }
    }

    private final List<Note> notes = new ArrayList<>();

    @Override
    public void register(StandinServer server) {
        server.on("/api/v1/Feedback", this::feedback);
    }

    /** Every feedback received, oldest first. */
    public synchronized List<Note> notes() {
        return new ArrayList<>(notes);
    }

    private synchronized Object feedback(Call call) {
        String text = call.str("Feedback", "feedback");
        if (text.trim().isEmpty()) {
            return Reply.fail(30, "反馈内容不能为空");
        }
        notes.add(new Note(call.userId(), text));
        return Reply.ok(Reply.obj("id", notes.size()), "感谢您的反馈");
    }
}
