package unnamed;

// Holds the object that the current step hands on (ConfigureTask clears it).
public final class Holder {
    public static Object current;
    // (object, key): the object is handed on
    public static void deliver(Object[] args) {
        current = args[0];
    }
}
