package unnamed;

// The splash's callback for the request its Worker makes: keeps the answer in the request's token and repaints.
public final class Runner4 implements Task {
    private final SplashScreen owner;
    private final long key;
    private final Key token;

    public Runner4(SplashScreen owner, long key, Key token) {
        this.owner = owner;
        this.key = key;
        this.token = token;
    }

    // (key, answer)
    public void execute(Object[] args) {
        token.answer = (String) args[1];
        Config.refresh(new Object[] {new Long(key)});
    }
}
