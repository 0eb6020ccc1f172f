package unnamed;

// The screen the splash opens when the program starts in its second mode; other screens hand control to it as their owner.
public final class Config2 extends BaseScreen {
    private static Config2 instance;

    // (key)
    public static Config2 getInstance(Object[] args) {
        if (instance == null) {
            instance = new Config2();
        }
        return instance;
    }
    public int id;
    public String title;
    public static Config2 current;
    public static Config2 active;
    // the picture the screen shows for the selected map cell, whether highlighted, and its glow
    public static Entity sprite;
    public static boolean highlighted;
    public static javax.microedition.lcdui.Image glowImage;
    // the text and the status line it shows
    public static String text;
    public static String status;
    // clears the picture: (key)
    public static void clearSprite(Object[] args) {
        sprite = null;
        highlighted = false;
    }
    // shows the picture of a map object, highlighted: (key, object)
    public static void highlight(Object[] args) {
        sprite = (Entity) args[1];
        highlighted = true;
    }
    // the text: (key)
    public static String findString(Object[] args) {
        return text;
    }
    // the status line: (key)
    public static String formatStatus(Object[] args) {
        return status;
    }
    // the values applied from the settings (ConfigInitAction, SettingsApplier)
    public static int primaryValue;
    public static int secondaryValue;
    // the token built from the device properties (GameData)
    public static String token;
    // the tag appended to the stored tag (GameSaveManager)
    public static String tagSuffix;
    // the stored resources were reloaded: (key); the screen is painted again with them
    public final void refreshResources(Object[] args) {
        Config.refresh(new Object[] {args[0]});
    }
    public static boolean test(Object[] args) {
        // (fields, key): whether every field has been filled in
        TextField2[] fields = (TextField2[]) args[0];
        for (int i = 0; i < fields.length; i++) {
            if (fields[i].text == null || fields[i].text.length() == 0) {
                return false;
            }
        }
        return true;
    }
    // the screen that shows a notice (NotifyTask, LabelSender, MessageTask4); key
    public static Config2 load(Object[] args) {
        return getInstance(args);
    }
    // key, text: the text is shown to the player
    public final void apply(Object[] args) {
        Config.showMessage(new Object[] {args[0], args[1]});
    }
    public static javax.microedition.lcdui.Image image;
    public static void drawText(Object[] args) {
        // (graphics, label, x, key, y, value): draws the label followed by its value, left at x
        if (Config.font != null) {
            Config.font.drawString(new Object[] {args[0], String.valueOf(args[1]) + ((Integer) args[5]).intValue(), args[2], args[3], args[4], new Integer(0)});
        }
    }
    public static int channel;
    public static void applyChannel(Object[] args) {
        // (key, channel): the channel chosen becomes the one in use
        channel = ((Integer) args[1]).intValue();
        Config.refresh(new Object[] {args[0]});
    }
    public static int TYPE_ID;
    public static boolean detailMode;
    // the map object of that id (GameSaveManager.mapObjects) is shown, highlighted: (key, object id); StatusRow's ShortFieldTask
    public static void applyObject(Object[] args) {
        int id = ((Integer) args[1]).intValue();
        if (GameSaveManager.mapObjects != null && id >= 0 && id < GameSaveManager.mapObjects.length) {
            highlight(new Object[] {args[0], GameSaveManager.mapObjects[id]});
        }
    }
    // the picture of the object chosen is put away and the screen painted again: (key); SelectionTask
    public final void hide(Object[] args) {
        clearSprite(args);
        Config.refresh(new Object[] {args[0]});
    }
}
