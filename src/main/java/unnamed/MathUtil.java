package unnamed;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Random;

import javax.microedition.lcdui.Image;
import javax.microedition.rms.RecordStore;

// Shared helpers: random numbers, fixed-point cos/sin tables, record store access and image building.
public final class MathUtil {

    // the program's random source
    public static Random random = new Random();

    // name of the record store that holds the stored tags
    public static String storeTag;

    // fixed-point shift of the cos/sin tables
    public static final int FIXED_SHIFT = 10;

    private static final int[] COS_TABLE = new int[360];

    private static final int[] SIN_TABLE = new int[360];

    // record stores opened by readRecord/writeRecord, kept open until closeRecords
    private static final Hashtable openStores = new Hashtable();

    static {
        for (int i = 0; i < 360; i++) {
            double radians = Math.toRadians(i);
            COS_TABLE[i] = (int) Math.floor(Math.cos(radians) * (1 << FIXED_SHIFT) + 0.5);
            SIN_TABLE[i] = (int) Math.floor(Math.sin(radians) * (1 << FIXED_SHIFT) + 0.5);
        }
    }

    // the n-th argument of the given type (the Long key is skipped), null when there is none
    static Object arg(Object[] args, Class type, int n) {
        for (int i = 0; i < args.length; i++) {
            if (type.isInstance(args[i])) {
                if (n == 0) {
                    return args[i];
                }
                n--;
            }
        }
        return null;
    }

    // the n-th Integer among the arguments (the Long key is skipped)
    static int intArg(Object[] args, int n) {
        Object value = arg(args, Integer.class, n);
        if (value == null) {
            throw new IllegalArgumentException();
        }
        return ((Integer) value).intValue();
    }

    // the n-th String among the arguments
    private static String stringArg(Object[] args, int n) {
        return (String) arg(args, String.class, n);
    }

    // the first byte array among the arguments
    private static byte[] bytesArg(Object[] args) {
        return (byte[]) arg(args, byte[].class, 0);
    }

    // a random number in [0, bound); 0 when bound is not positive
    public static int random(Object[] args) {
        int bound = intArg(args, 0);
        if (bound <= 0) {
            return 0;
        }
        return random.nextInt(bound);
    }

    public static int abs(Object[] args) {
        int value = intArg(args, 0);
        return value < 0 ? -value : value;
    }

    // an angle in degrees brought into [0, 360)
    public static int toAngleIndex(Object[] args) {
        int angle = intArg(args, 0) % 360;
        return angle < 0 ? angle + 360 : angle;
    }

    public static int normalizeAngle(Object[] args) {
        return toAngleIndex(args);
    }

    // cos of an angle in degrees, fixed point (FIXED_SHIFT bits)
    public static int cos(Object[] args) {
        return COS_TABLE[toAngleIndex(args)];
    }

    // sin of an angle in degrees, fixed point (FIXED_SHIFT bits)
    public static int sin(Object[] args) {
        return SIN_TABLE[toAngleIndex(args)];
    }

    // the first record of the named record store, or null when there is none
    public static byte[] loadRecord(Object[] args) {
        String name = stringArg(args, 0);
        RecordStore store = null;
        try {
            store = RecordStore.openRecordStore(name, false);
            if (store.getNumRecords() == 0) {
                return null;
            }
            return store.getRecord(firstRecordId(store));
        } catch (Exception e) {
            return null;
        } finally {
            close(store);
        }
    }

    // writes the data as the only record of the named record store
    public static void saveRecord(Object[] args) {
        String name = stringArg(args, 0);
        byte[] data = bytesArg(args);
        RecordStore store = null;
        try {
            store = RecordStore.openRecordStore(name, true);
            put(store, data);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            close(store);
        }
    }

    // like loadRecord, the store stays open until closeRecords
    public static byte[] readRecord(Object[] args) {
        String name = stringArg(args, 0);
        try {
            RecordStore store = (RecordStore) openStores.get(name);
            if (store == null) {
                store = RecordStore.openRecordStore(name, false);
                openStores.put(name, store);
            }
            if (store.getNumRecords() == 0) {
                return null;
            }
            return store.getRecord(firstRecordId(store));
        } catch (Exception e) {
            return null;
        }
    }

    // like saveRecord, the store stays open until closeRecords
    public static void writeRecord(Object[] args) {
        String name = stringArg(args, 0);
        byte[] data = bytesArg(args);
        try {
            RecordStore store = (RecordStore) openStores.get(name);
            if (store == null) {
                store = RecordStore.openRecordStore(name, true);
                openStores.put(name, store);
            }
            put(store, data);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // closes the record stores opened by readRecord and writeRecord
    public static void closeRecords(Object[] args) {
        Enumeration names = openStores.keys();
        while (names.hasMoreElements()) {
            close((RecordStore) openStores.get(names.nextElement()));
        }
        openStores.clear();
    }

    // stores a text under a name: (key high, key low, name, text)
    public static void saveString(Object[] args) {
        String name = (String) args[2];
        String text = (String) args[3];
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        DataOutputStream out = new DataOutputStream(bytes);
        try {
            out.writeUTF(text == null ? "" : text);
            out.close();
        } catch (Exception e) {
            return;
        }
        saveRecord(new Object[] {name, args[0], bytes.toByteArray()});
    }

    // the text stored under a name, or null
    public static String loadString(Object[] args) {
        byte[] data = loadRecord(new Object[] {stringArg(args, 0)});
        if (data == null) {
            return null;
        }
        try {
            DataInputStream in = new DataInputStream(new ByteArrayInputStream(data));
            String text = in.readUTF();
            in.close();
            return text;
        } catch (Exception e) {
            return null;
        }
    }

    // records a setting: same layout as saveString
    public static void record(Object[] args) {
        saveString(args);
    }

    // an image from PNG bytes, or null when there are none
    public static Image createImage(Object[] args) {
        byte[] data = bytesArg(args);
        if (data == null) {
            return null;
        }
        return Image.createImage(data, 0, data.length);
    }

    // a copy of the image where the pixels of the given colour are transparent
    public static Image filterImage(Object[] args) {
        Image image = (Image) args[0];
        int color = intArg(args, 0) & 0xffffff;
        int width = image.getWidth();
        int height = image.getHeight();
        int[] pixels = new int[width * height];
        image.getRGB(pixels, 0, width, 0, 0, width, height);
        for (int i = 0; i < pixels.length; i++) {
            if ((pixels[i] & 0xffffff) == color) {
                pixels[i] = 0;
            }
        }
        return Image.createRGBImage(pixels, width, height, true);
    }

    private static int firstRecordId(RecordStore store) throws Exception {
        return store.enumerateRecords(null, null, false).nextRecordId();
    }

    private static void put(RecordStore store, byte[] data) throws Exception {
        if (store.getNumRecords() == 0) {
            store.addRecord(data, 0, data.length);
        } else {
            store.setRecord(firstRecordId(store), data, 0, data.length);
        }
    }

    private static void close(RecordStore store) {
        if (store != null) {
            try {
                store.closeRecordStore();
            } catch (Exception e) {
            }
        }
    }
    // one of the two given values, picked at random
    public static int randomBetween(Object[] args) {
        return random.nextInt(2) == 0 ? intArg(args, 0) : intArg(args, 1);
    }
    // 0 or 1, at random
    public static int randomFlag(Object[] args) {
        return random.nextInt(2);
    }
    // the distance between two points: (x1, y1, x2, y2), the Long key anywhere
    public static int distance(Object[] args) {
        long dx = intArg(args, 2) - intArg(args, 0);
        long dy = intArg(args, 3) - intArg(args, 1);
        return (int) Math.sqrt((double) (dx * dx + dy * dy));
    }
    // the angle in degrees [0, 360) of the direction (dx, dy), y up: the table angle whose cos/sin fit it best
    public static int angleTo(Object[] args) {
        int dx = intArg(args, 0);
        int dy = intArg(args, 1);
        int best = 0;
        long bestDot = Long.MIN_VALUE;
        for (int i = 0; i < 360; i++) {
            long dot = (long) COS_TABLE[i] * dx + (long) SIN_TABLE[i] * dy;
            if (dot > bestDot) {
                bestDot = dot;
                best = i;
            }
        }
        return best;
    }
    // a random number in [0, bound), as random
    public static int compute(Object[] args) {
        return random(args);
    }
    // args: key, x, y, width, height, image. The part of the image in that rectangle, as an image of its own
    public static Image cropImage(Object[] args) {
        Image image = (Image) arg(args, Image.class, 0);
        return Image.createImage(image, intArg(args, 0), intArg(args, 1), intArg(args, 2), intArg(args, 3), 0);
    }
    public static void prepare(Object[] args) {
        // (key): seeds the random numbers afresh from the clock
        random.setSeed(System.currentTimeMillis());
    }
}
