package unnamed;

// A command that writes the text the map screen collected to the log.
public final class Printer implements Task {
    // (key)
    public void execute(Object[] args) {
        if (MapScreen2.text != null) {
            Config.log(new Object[] {args[0], MapScreen2.text});
        }
    }
}
