package unnamed;

// The splash's callback for the request its Worker makes: the answer lists the game's servers, which the server menu offers, and the screen is painted again.
public final class Runner4 implements Task {
    private final SplashScreen owner;
    private final long key;

    public Runner4(SplashScreen owner, long key, Key token) {
        this.owner = owner;
        this.key = key;
    }

    // (key, answer): one "name-id" entry a line (ServerListLoader); a request that failed (null) leaves the list as it was
    public void execute(Object[] args) {
        String answer = (String) args[1];
        if (answer != null) {
            Session.entries = Splitter.split(new Object[] {answer.trim(), new Long(key), "\n"});
        }
        Config.refresh(new Object[] {new Long(key)});
    }
}
