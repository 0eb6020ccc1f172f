package unnamed;

// A token text that a request carries.
public final class Key {
    public String text;

    public Key(String text, long key) {
        this.text = text;
    }
}
