package unnamed;

// The labels of menus, options and help pages; filled by the program, not held here.
public final class Labels {
    public static String firstLabel;
    public static String secondLabel;
    public static String imagePack;
    public static String infoPrefix;
    public static String loadFailedText;
    public static String loadingText;
    public static String openingText;
    public static String primaryLabel;
    public static String secondaryLabel;
    public static String tertiaryLabel;
    public static String windowTitle;
    public static String on;
    public static String off;
    public static String[] helpTexts;
    public static String[] optionNames;

    // (flag, key): the label of an on/off option in its state
    public static String onOff(Object[] args) {
        boolean flag = ((Boolean) args[0]).booleanValue();
        return flag ? on : off;
    }
    // the game server host that the server names when it sends the client to another one (GameSession2)
    public static String ip;
    // (text, key, separators): the pieces of the text between the separator characters
    public static String[] split(Object[] args) {
        String text = (String) args[0];
        String marks = (String) args[2];
        java.util.Vector pieces = new java.util.Vector();
        int start = 0;
        for (int i = 0; i <= text.length(); i++) {
            if (i == text.length() || marks.indexOf(text.charAt(i)) >= 0) {
                pieces.addElement(text.substring(start, i));
                start = i + 1;
            }
        }
        String[] result = new String[pieces.size()];
        pieces.copyInto(result);
        return result;
    }
    public static String resourceName;
    public static String emptyNameText;
    public static String namedText;
    public static String resultText;
    // the names the settings are stored under
    public static String[] names;
    public static String suffix;
    public static String getSuffix(Object[] args) {
        long key = ((Long) args[0]).longValue();
        return suffix;
    }
    public static String selectText;
    public static String optionsText;
    public static String leftSoftkey;
    public static String rightSoftkey;
    public static String missingText;
    // the names of the text table's parts, and the separators of its lines and fields
    public static String[] texts;
    public static String[] separators;
    // the question asked before the saved data is reset
    public static String resetMessage;
    // the commands of a question: confirm and dismiss
    public static String confirm;
    public static String dismiss;
    // the title of the states' menu
    public static String stateTitle;
}
