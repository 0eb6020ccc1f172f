package unnamed;

// A token text that a request carries, and the answer it got back.
public final class Key {
    public String text;
    public String answer;

    public Key(String text, long key) {
        this.text = text;
    }
}
