package vn.lapro;

import javax.microedition.lcdui.Display;
import javax.microedition.midlet.MIDlet;

import unnamed.Config;
import unnamed.GameCanvas;

/** The MIDlet that the host loads: it shows the program's canvas and runs its game thread. */
public class GameMidlet extends MIDlet {
    public static GameMidlet instance;
    public Thread gameThread;

    public GameMidlet() {
        instance = this;
    }

    protected void startApp() {
        if (gameThread == null) {
            // the game server: the Server-Host and Server-Port properties of the JAD or the manifest
            Config.serverHost = getAppProperty("Server-Host");
            String port = getAppProperty("Server-Port");
            if (port != null) {
                Config.serverPort = Integer.parseInt(port);
            }
            Config.canvas = new GameCanvas();
            Display.getDisplay(this).setCurrent(Config.canvas);
            gameThread = new Thread(Config.canvas);
            gameThread.start();
            GameCanvas.showFirstScreen();
        }
    }

    protected void pauseApp() {
    }

    protected void destroyApp(boolean unconditional) {
        Config.canvas.running = false;
    }
    public static byte headerByte;
    public static String headerText;
    public static String[][][] dialogLabels;
    public static String[][][] dialogTexts;
    public static int[][][] dialogValues;
    public static String settingPrefix;
    public static String storeName;
    public static String textPrefix;
    public static int seed;
    public static String headText;
    public static String tailText;
    public static unnamed.LevelState player;
    // how the screen is laid out (its orientation mode)
    public static int screenMode;
    // the program's current state (GameSession, GameSession2, StartupAction)
    public static int state;
    // the kind of client and of platform, as reported to the server
    public static int clientType;
    public static int platformType;
    // the entries the client sends back to the server
    public static unnamed.EntryList entryList;
    // the text the client reports of itself to the server (RecordStoreLogger.writeEnvironment)
    public static String clientInfoText;
    public int currentId;
    public int[] statusValues = new int[1];
    public static unnamed.Options settings = new unnamed.Options();
    public static void showMessage(String text, char keyHigh, int keyMid, int keyLow) {
        // the message with its key given in three parts (high 16, middle 32, low 16 bits)
        long key = (long) keyHigh << 48 | (long) keyMid << 32 >>> 16 | (long) keyLow << 48 >>> 48;
        Config.showMessage(new Object[] {new Long(key), text});
    }
    public static String[][][] helpItems;
    public static String[][][] helpValues;
    public static int[][][] helpNumbers;
    public static String[][] helpFiles;
    public static int secondaryMode;
    public static String readText(int keyHigh, char keyMid, short keyLow, String name) {
        // the text of the named file: its record kept in the record store (left open until closeRecords), else the resource; null when neither can be read
        byte[] data = unnamed.MathUtil.readRecord(new Object[] {name});
        try {
            java.io.InputStream in = data != null ? (java.io.InputStream) new java.io.ByteArrayInputStream(data) : GameMidlet.class.getResourceAsStream("/" + name);
            if (in == null) {
                return null;
            }
            java.io.ByteArrayOutputStream bytes = new java.io.ByteArrayOutputStream();
            byte[] buffer = new byte[512];
            for (int n; (n = in.read(buffer)) > 0; ) {
                bytes.write(buffer, 0, n);
            }
            in.close();
            return new String(bytes.toByteArray(), "UTF-8");
        } catch (java.io.IOException e) {
            return null;
        }
    }
    // the main screen the loading screen opens
    public static unnamed.BaseScreen mainScreen;
    // shows an entry: its title and text (MidletNotifier)
    public static void showEntry(long key, String title, String text) {
        unnamed.Config.showMessage(new Object[] {new Long(key), text});
    }
    // opens the link of an entry in the platform's browser (MidletNotifier); the chars and ints are the caller's packed key
    public static void openEntry(String url, char keyHigh, int keyMid, int keyLow) {
        try {
            instance.platformRequest(url);
        } catch (javax.microedition.io.ConnectionNotFoundException e) {
            e.printStackTrace();
        }
    }
    // the queue of notices shown over the screens
    public static unnamed.ItemQueueView itemQueue;
    // the items the player has (Entry), and those still to be confirmed
    public static java.util.Vector items = new java.util.Vector();
    public static java.util.Vector pendingItems = new java.util.Vector();
    // the client's version and start stage (GameSession)
    public static unnamed.ClientInfo clientInfo = new unnamed.ClientInfo();
    public static unnamed.ItemQueueView queueView;
}
