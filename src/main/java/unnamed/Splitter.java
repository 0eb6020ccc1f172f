package unnamed;

import java.util.Vector;

// Splits text at a separator (the server list entries, ServerListLoader).
public final class Splitter {
    // the words that menu texts are matched against (GameSession.buildMenu); filled by the program, not held here
    public static String[] tokens;

    // (text, key, separator): the parts of the text between the separators
    public static String[] split(Object[] args) {
        String text = (String) args[0];
        String separator = (String) args[2];
        Vector parts = new Vector();
        int start = 0;
        int end;
        while ((end = text.indexOf(separator, start)) != -1) {
            parts.addElement(text.substring(start, end));
            start = end + separator.length();
        }
        parts.addElement(text.substring(start));
        String[] result = new String[parts.size()];
        parts.copyInto(result);
        return result;
    }
    // the lines of the text split last
    public static String[] lines = new String[3];
}
