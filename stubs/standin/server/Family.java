// Part of the stand-in server (stubs/standin/server), the local replacement of the app's backend:
// one family of endpoints. A family registers its paths on the server and keeps its own state in
// its own fields; users and gold live in the shared State.
package standin.server;

public interface Family {
    void register(StandinServer server);
}
