/*
 * Runs the splash screen: it paints a centred image, counts frames in noop, and at set frame
 * counts loads the saved profile record, checks it, hands control to another screen and starts a
 * background Worker thread. Every method takes an Object[] whose first element is a Long seed, and
 * each call to another class passes a key made by XORing that seed, or baseKey, with a fixed
 * constant. Text and int constants are stored encoded and decoded on demand through decryptString
 * and decodeInt, each with its own cache. The static initializer must finish before any method
 * runs, and enterFullScreen resets the frame counter that noop then advances.
 */
package unnamed;

import java.io.DataInputStream;
import java.io.IOException;

import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

/**
 * A singleton screen whose whole state is static, so every instance shares the tick counter and
 * the splash image.
 */
public final class SplashScreen extends BaseScreen
{
	/**
	 * Created lazily by getInstance and reused afterwards.
	 */
	public static SplashScreen instance;
	/**
	 * Frame counter: set from a decoded constant at class load, reset to zero by enterFullScreen,
	 * and replaced at the end of each noop. It is usually incremented but can also be set to the
	 * renderer mode.
	 */
	private static int ticks;
	/**
	 * Image drawn by paint. It stays null if loading throws IOException, and is set to null once
	 * control leaves the splash so paint stops drawing it.
	 */
	private static Image splashImage;
	public static RecordStoreLogger listener;
	/**
	 * Master key computed once at class load, mixed into the keys of the static initializer and of
	 * resetScreen.
	 */
	private static final long baseKey = HashNode.create(-5248447435705324474L, 9109370044170094062L, null).getScore(139486942750488L);
	/**
	 * Encoded strings indexed by decryptString. Their decoded forms go into stringCache at the
	 * same index, so both arrays must stay at 11 entries.
	 */
	private static final String[] encryptedStrings;
	private static final String[] stringCache;
	/**
	 * Encoded longs for decodeInt, parallel to intCache. Both hold three entries, so a decodeInt
	 * index outside 0..2 throws.
	 */
	private static final long[] encodedInts;
	private static final Integer[] intCache;

	static {
	    // Any failure in this block is rethrown unchanged through sneakyThrow, so the class fails
	    // to initialise rather than running with half-filled tables.
	    try {
	        // Two keys derived from baseKey: staticKey decodes the packed longs, the first tick
	        // value and the image name, and pathKey is passed to Strings.resourcePath.
	        long staticKey = baseKey ^ 0x48772d0533a1L;
	        long pathKey = staticKey ^ 0x28af9f4e4420L;
	        // Two packed blobs of length-prefixed chunks, each chunk xor-masked with its blob key
	        String[] decoded = new String[11];
	        int count = 0;
	        String blob = "";
	        int blobLength = "".length();
	        // The first chunk's length and its key are fixed here. Each later chunk's length is
	        // read from the character just after the previous chunk.
	        int chunkLength = 7;
	        // Starts at -1 because the loop increments pos before slicing. On later passes that
	        // increment steps over the length character.
	        int pos = -1;
	        int chunkKey = 104;
	        boolean secondBlob = false;
	        while (true) {
	            pos++;
	            char[] chars = blob.substring(pos, pos + chunkLength).toCharArray();
	            int index = 0;
	            do {
	                int mask;
	                // The mask cycles through a fixed seven-entry table by position. With chunkKey
	                // 104, position 0 uses mask 2, so the character is XORed with 104 ^ 2 = 106.
	                switch (index % 7) {
	                    case 0 :
	                        mask = 2;
	                        break;
	                    case 1 :
	                        mask = 24;
	                        break;
	                    case 2 :
	                        mask = 103;
	                        break;
	                    case 3 :
	                        mask = 60;
	                        break;
	                    case 4 :
	                        mask = 124;
	                        break;
	                    case 5 :
	                        mask = 30;
	                        break;
	                    default :
	                        mask = 50;
	                        break;
	                }
	                chars[index] = (char) (chars[index] ^ (chunkKey ^ mask));
	                index++;
	            } while (index < chars.length);
	            decoded[count++] = new String(chars);
	            // Moves pos to the length character after the chunk. If it is still inside the
	            // blob, that character's code becomes the next chunk length and the loop goes on,
	            // and the next pos++ skips the length character.
	            if ((pos += chunkLength) < blobLength) {
	                chunkLength = blob.charAt(pos);
	                continue;
	            }
	            // The outer loop ends only after both blobs are used up. The decoded array fills
	            // in order, first-blob chunks first.
	            if (secondBlob)
	                break;
	            // The second blob reuses the same loop with its own first chunk length (14) and
	            // its own key (54).
	            secondBlob = true;
	            blob = "";
	            blobLength = "".length();
	            chunkLength = 14;
	            pos = -1;
	            chunkKey = 54;
	        }
	        // Decoded text is cached lazily, one slot per entry of encryptedStrings.
	        encryptedStrings = decoded;
	        stringCache = new String[11];
	        long[] values = new long[3];
	        int valueCount = 0;
	        String packed = "";
	        int packedLength = "".length();
	        int offset = 0;
	        // Reads the packed text eight characters at a time, turning each group into one long.
	        do {
	            int start = offset;
	            offset += 8;
	            byte[] bytes = packed.substring(start, offset).getBytes("");
	            // Puts the eight bytes together big-endian, so byte 0 becomes the top eight bits,
	            // then XORs with staticKey. Each byte is masked with 0xff first so that sign
	            // extension does not spill ones into the higher bits.
	            values[valueCount++] = ((bytes[0] & 0xffL) << 56 | (bytes[1] & 0xffL) << 48
	                    | (bytes[2] & 0xffL) << 40 | (bytes[3] & 0xffL) << 32
	                    | (bytes[4] & 0xffL) << 24 | (bytes[5] & 0xffL) << 16
	                    | (bytes[6] & 0xffL) << 8 | bytes[7] & 0xffL) ^ staticKey;
	        } while (offset < packedLength);
	        encodedInts = values;
	        intCache = new Integer[3];
	        // The starting tick value is decoded rather than zero. enterFullScreen sets it back to
	        // 0 when the screen is shown.
	        ticks = decodeInt(11585, 0x2beadfc3ca48f9a3L ^ staticKey);
	        try {
	            // The image path is the resource prefix from Strings.resourcePath followed by a
	            // decoded file name.
	            splashImage = Image.createImage(new StringBuffer(String.valueOf(Strings.resourcePath(new Object[]{new Long(pathKey)})))
	                    .append(decryptString(181925160 + 29331, -181925160 - 17281, (int) staticKey))
	                    .toString());
	        } catch (IOException ioexception) {
	            // An unreadable image is only logged: splashImage stays null and paint then draws
	            // only the background and overlay.
	            ioexception.printStackTrace();
	        }
	    } catch (Throwable thrown) {
	        // Hands the Throwable on unwrapped, as sneakyThrow lets a checked exception leave a
	        // static block.
	        throw sneakyThrow(thrown);
	    }
	}

	/**
	 * Returns the single shared instance and creates it on the first call. The first element must
	 * be a Long, or the cast throws, even though its value is not used.
	 */
	public static SplashScreen getInstance(Object[] objectArray) {
	    ((Long) objectArray[0]).longValue();
	    if (instance == null) {
	        return instance = new SplashScreen();
	    }
	    return instance;
	}

	/**
	 * Shows the splash: it stops the renderer loop, restarts the tick count at zero and passes the
	 * same seed on to BaseScreen. When the renderer mode is not 0, the default image replaces the
	 * loaded splash image.
	 */
	@Override
	public final void enterFullScreen(Object[] objectArray) {
	    long seed = ((Long) objectArray[0]).longValue();
	    // Cleared before the base class shows the screen, so the renderer is stopped while the
	    // splash counts frames.
	    Renderer.running = false;
	    // noop compares this counter with decoded thresholds, so resetting it here restarts the
	    // splash timing each time the screen is entered.
	    ticks = 0;
	    if (!(Renderer.mode == 0)) {
	        splashImage = BaseScreen.defaultImage;
	    }
	    super.enterFullScreen(new Object[]{new Long(seed)});
	}

	/**
	 * Reacts to a value passed as the second element: 51 resets the puzzle with option 1, 50 with
	 * option 0, and any other value does nothing. The third element is cast but otherwise ignored.
	 */
	@Override
	public final void updateCell(Object[] objectArray) {
	    long seed = ((Long) objectArray[0]).longValue();
	    int keyCode = ((Integer) objectArray[1]).intValue();
	    ((Integer) objectArray[2]).intValue();
	    // The same derived key is used for both options, so only the option argument tells the two
	    // branches apart.
	    long resetKey = seed ^ 0x2542c3ec64dbL;
	    if (keyCode == 51) {
	        resetScreen(new Object[]{new Long(resetKey), new Integer(1)});
	    }
	    else {
	        if (keyCode == 50) {
	            resetScreen(new Object[]{new Long(resetKey), new Integer(0)});
	        }
	    }
	}

	/**
	 * Runs once per frame and drives the splash sequence through labelled blocks. While ticks is
	 * at or below the first decoded threshold it only counts frames, with a mode hand-off on the
	 * very first frame. Once ticks equals the second threshold it loads and checks the saved
	 * record, then hands off the screen. Other branches show a status text and start a Worker
	 * thread. The last assignment stores the next tick value.
	 */
	@Override
	public final void noop(Object[] objectArray) {
	    long seed = ((Long) objectArray[0]).longValue();
	    // Each key is the seed XORed with its own constant and is passed only to the call it
	    // belongs to.
	    long startKey = seed ^ 0x21557fe133aeL;
	    long refreshKey = seed ^ 0x7bff47dea264L;
	    long config2Key = seed ^ 0x167000cea852L;
	    long workerKey = seed ^ 0x7204c698aa9dL;
	    long openKey = seed ^ 0x7be39a85c47dL;
	    long tokenKey = seed ^ 0x66de990cc8f3L;
	    long textKey = seed ^ 0x9f32391a8b9L;
	    long rendererKey = seed ^ 0x3a87e1f4beccL;
	    long saveKey = seed ^ 0x2d975e574ad8L;
	    long resetKey = seed ^ 0x1f09a3f6927L;
	    long loadKey = seed ^ 0x1a57e6691922L;
	    long profileKey = seed ^ 0x4e24039b6f39L;
	    long logKey = seed ^ 0x40b82fd32a0dL;
	    long callbackKey = seed ^ 0x72e8f089a7d2L;
	    long showKey = seed ^ 0x32090c26d65cL;
	    long clearKey = seed ^ 0x17577ab1acdbL;
	    long removeKey = seed ^ 0x2631903ba63bL;
	    long panelKey = seed ^ 0x24976ae58a61L;
	    // Only tested against null, to choose between branch targets below.
	    String marker = BaseScreen.getKey();
	    int next;
	    done: {
	        advance: {
	            checkMode: {
	                startWorker: {
	                    logStart: {
	                        int value;
	                        compareTicks: {
	                            readTicks: {
	                                // Early frames, up to the first threshold, skip straight to
	                                // the mode check after the worker block.
	                                if (ticks <= decodeInt(12780, 0x5ce44ccb4b79ae3bL ^ seed)) {
	                                    break checkMode;
	                                }
	                                // A negative seed jumps to the tick comparison with value
	                                // holding the mode, not the tick count.
	                                value = Renderer.mode;
	                                if (seed < 0L)
	                                    break compareTicks;
	                                // With mode 0, value is reloaded from ticks before it is
	                                // compared with the second threshold.
	                                if (value == 0)
	                                    break readTicks;
	                                if (seed < 0L)
	                                    break startWorker;
	                                // Mode 2 hands off to the Config2 screen, clears the image,
	                                // resets the mode to 0 and starts the controller. A null
	                                // marker then leads on to the tick comparison.
	                                if (Renderer.mode == 2) {
	                                    Config2.getInstance(new Object[]{new Long(config2Key)})
	                                            .enterFullScreen(new Object[]{new Long(showKey)});
	                                    splashImage = null;
	                                    Renderer.mode = 0;
	                                    Config.controller.start(new Object[]{new Long(startKey)});
	                                    if (seed < 0L)
	                                        break startWorker;
	                                    if (marker == null)
	                                        break readTicks;
	                                }
	                                // Any other non-zero mode, or mode 2 with a non-null marker,
	                                // goes straight to the status text and worker start.
	                                break logStart;
	                            }
	                            value = ticks;
	                        }
	                        // Only the frame whose tick count equals the second threshold loads
	                        // the profile. Every other value goes to the status text and worker
	                        // start.
	                        if (value != decodeInt(32107, 0x3b95049e1aa962bfL ^ seed)) {
	                            break logStart;
	                        }
	                        // Load the saved profile record
	                        LogText profile = LogText.getInstance(new Object[]{new Long(profileKey)});
	                        boolean valid;
	                        afterFirstRun: {
	                            checkFirstRun: {
	                                // The record name is decoded with the current seed. A null
	                                // stream skips all reading and checking and goes straight to
	                                // the puzzle load.
	                                DataInputStream stream = GameSaveManager.openRecord(new Object[]{
	                                        decryptString(975947220 + 26289, 975947220 + (char) -30831, (int) seed),
	                                        new Long(openKey)});
	                                if (stream != null) {
	                                    String header = "";
	                                    try {
	                                        // Fields are read in a fixed order (header, mode byte,
	                                        // three strings, two optional strings, int, two
	                                        // booleans), which must match the order in which the
	                                        // record is written.
	                                        header = stream.readUTF();
	                                        boolean flag;
	                                        readFlags: {
	                                            profile.savedMode = stream.readByte();
	                                            profile.savedId = stream.readUTF();
	                                            profile.savedName = stream.readUTF();
	                                            profile.savedLabel = stream.readUTF();
	                                            // The two optional strings are read only when
	                                            // hasExtraFields is already set, so that flag must
	                                            // be set before this runs or the later fields are
	                                            // read out of place.
	                                            flag = profile.hasExtraFields;
	                                            if (seed < 0L)
	                                                break readFlags;
	                                            if (flag) {
	                                                profile.firstField.setText(new Object[]{stream.readUTF(), new Long(textKey)});
	                                                profile.secondField.setText(new Object[]{stream.readUTF(), new Long(textKey)});
	                                            }
	                                            LogText.savedValue = stream.readInt();
	                                            LogText.initialized = stream.readBoolean();
	                                            flag = stream.readBoolean();
	                                        }
	                                        LogText.savedFlag = flag;
	                                        stream.close();
	                                    } catch (Exception e) {
	                                        GameSaveManager.remove(new Object[]{
	                                                decryptString(975947220 + 26287, 975947220 + 17909, (int) seed),
	                                                new Long(removeKey)});
	                                    }
	                                    checkHeader: {
	                                        // A record whose initialized flag is false is removed.
	                                        // Whatever initialized holds, valid is then set again
	                                        // from the header check.
	                                        valid = LogText.initialized;
	                                        if (seed < 0L)
	                                            break checkHeader;
	                                        if (!valid) {
	                                            GameSaveManager.remove(new Object[]{
	                                                    decryptString(975947220 + 26297, 975947220 + 22033, (int) seed),
	                                                    new Long(removeKey)});
	                                        }
	                                        // valid becomes true only if the stored header equals
	                                        // the decoded expected header.
	                                        valid = decryptString(975947220 + 26284, 975947220 + 28698, (int) seed).equals(header);
	                                    }
	                                    if (seed < 0L)
	                                        break checkFirstRun;
	                                    // A header mismatch calls clear on the save manager, not
	                                    // just removing one record.
	                                    if (!valid) {
	                                        GameSaveManager.clear(new Object[]{new Long(clearKey)});
	                                    }
	                                }
	                                // The puzzle canvas loads its own saved state whether or not a
	                                // profile record was found.
	                                PuzzleCanvas.getInstance(new Object[]{new Long(rendererKey)})
	                                        .load(new Object[]{new Long(loadKey)});
	                                // A seed of zero or below skips the first-run handling and
	                                // both save calls, and goes directly to the screen hand-off.
	                                if (seed <= 0L)
	                                    break afterFirstRun;
	                                // At this point valid again reflects the initialized flag,
	                                // which may have come from the record just read.
	                                valid = LogText.initialized;
	                            }
	                            // First run: the flag is set to true before saving, so the saved
	                            // state marks the profile as initialised and later starts skip
	                            // this branch.
	                            if (!valid) {
	                                LogText.initialized = true;
	                                GameSaveManager.remove(new Object[]{
	                                        decryptString(975947220 + 26291, 975947220 + (char) -19923, (int) seed),
	                                        new Long(removeKey)});
	                                GameSaveManager.save(new Object[]{new Long(saveKey)});
	                                // resetScreen already shows the LogText screen and clears the
	                                // image, so a non-null marker leaves the block here.
	                                resetScreen(new Object[]{new Long(resetKey), new Integer(0)});
	                                if (seed < 0L)
	                                    break startWorker;
	                                if (marker != null)
	                                    break logStart;
	                            }
	                            // With a null marker a first run reaches here too, so save runs a
	                            // second time, followed by the profile refresh.
	                            GameSaveManager.save(new Object[]{new Long(saveKey)});
	                            LogText.getInstance(new Object[]{new Long(profileKey)})
	                                    .refresh(new Object[]{new Long(refreshKey)});
	                        }
	                        // Shows the profile screen unless the PageReader instance is already
	                        // the current screen.
	                        if (PageReader.getInstance(new Object[]{new Long(panelKey)}) != Config.currentScreen) {
	                            LogText.getInstance(new Object[]{new Long(profileKey)})
	                                    .enterFullScreen(new Object[]{new Long(showKey)});
	                        }
	                        splashImage = null;
	                        break logStart;
	                    }
	                    // The status text is decoded with the current seed before being shown.
	                    Config.showStatus(new Object[]{new Long(logKey),
	                            decryptString(975947220 + 26290, 975947220 + (char) -23968, (int) seed)});
	                }
	                // The token and the callback Runner4, bound to this screen, are passed to the
	                // Worker, which runs on a thread of its own.
	                Key token = new Key(decryptString(975947220 + 26285, -975947220 - 25003, (int) seed), tokenKey);
	                try {
	                    new Thread(new Worker(decryptString(975947220 + 26288, 975947220 + 26807, (int) seed),
	                            decryptString(975947220 + 26286, 975947220 + (char) -27880, (int) seed),
	                            decryptString(975947220 + 26296, 975947220 + 25402, (int) seed),
	                            new Runner4(this, callbackKey, token), workerKey)).start();
	                    // After a successful start the frame counter simply advances by one.
	                    break advance;
	                } catch (Exception e) {
	                    // A failed start is only logged. A negative seed then returns without
	                    // updating ticks, and a non-null marker still advances the counter.
	                    e.printStackTrace();
	                    if (seed < 0L)
	                        return;
	                    if (marker != null)
	                        break advance;
	                }
	            }
	            // Reached after the early-frame branch or a failed worker start. A negative seed
	            // stores the mode itself into ticks.
	            next = Renderer.mode;
	            if (seed < 0L)
	                break done;
	            // Mode 0 needs no hand-off, so the counter just advances.
	            if (next == 0)
	                break advance;
	            next = ticks;
	            if (seed < 0L)
	                break done;
	            // The hand-off runs only on the first frame (ticks 0) while the mode is non-zero.
	            if (next != 0)
	                break advance;
	            // Same hand-off as the mode-2 branch above: it shows Config2, clears the image,
	            // resets the mode to 0 and starts the controller.
	            Config2.getInstance(new Object[]{new Long(config2Key)})
	                    .enterFullScreen(new Object[]{new Long(showKey)});
	            splashImage = null;
	            Renderer.mode = 0;
	            Config.controller.start(new Object[]{new Long(startKey)});
	        }
	        // Normal exit: one more frame has been counted.
	        next = ticks + 1;
	    }
	    // The only write to ticks in this method. Early returns leave it unchanged.
	    ticks = next;
	}

	/**
	 * Resets the game state, stores the option in cell 4 of the puzzle canvas, saves the canvas
	 * and moves to the refreshed profile screen. Its keys are mixed with baseKey, unlike the
	 * seed-only keys elsewhere, so callers pass the raw key they derived.
	 */
	private static void resetScreen(Object[] objectArray) {
	    long seed = ((Long) objectArray[0]).longValue();
	    int option = ((Integer) objectArray[1]).intValue();
	    long mixed = baseKey ^ seed;
	    long applyKey = mixed ^ 0x34be5add2d1cL;
	    long refreshKey = mixed ^ 0x4363fa3c96caL;
	    long profileKey = mixed ^ 0x76b8be795b97L;
	    long configKey = mixed ^ 0x6d3c8ec584e2L;
	    long showKey = mixed ^ 0xa95b1c4e2f2L;
	    long rendererKey = mixed ^ 0x21b5c168a62L;
	    // Config is reset before the option is stored, so the reset cannot overwrite the new
	    // value.
	    Config.resetState(new Object[]{new Long(configKey)});
	    PuzzleCanvas.getInstance(new Object[]{new Long(rendererKey)}).cells[4] = option;
	    PuzzleCanvas renderer = PuzzleCanvas.getInstance(new Object[]{new Long(rendererKey)});
	    // Saves the canvas right after cell 4 changes, so the chosen option is kept.
	    renderer.save(new Object[]{new Long(applyKey), new Integer(0)});
	    LogText.getInstance(new Object[]{new Long(profileKey)}).refresh(new Object[]{new Long(refreshKey)});
	    LogText.getInstance(new Object[]{new Long(profileKey)}).enterFullScreen(new Object[]{new Long(showKey)});
	    // Drops the splash image, so later paint calls draw only background and overlay.
	    splashImage = null;
	}

	/**
	 * Fills the whole screen, draws the splash image at the centre from the third frame on, then
	 * paints the shared overlay on top.
	 */
	@Override
	public final void paint(Object[] objectArray) {
	    long seed = ((Long) objectArray[0]).longValue();
	    Graphics g = (Graphics) objectArray[1];
	    long overlayKey = seed ^ 0x2b08573f42c4L;
	    long backgroundKey = seed ^ 0x79a44b6465f2L;
	    int width = Config.screenWidth;
	    // The fill width comes from Config.screenWidth but the height comes from the canvas, while
	    // the image is centred using Config.screenWidth and Config.screenHeight.
	    int height = ((Displayable) Config.canvas).getHeight();
	    Painter.fillBackground(new Object[]{new Integer(0), new Integer(0), new Integer(width), new Integer(height),
	            new Integer(0), new Long(backgroundKey), g});
	    // With ticks at 0 or 1 the image is not drawn, so the first two frames show only the
	    // background and overlay.
	    if (!(ticks <= 1 || splashImage == null)) {
	        // Anchor 3 is Graphics.HCENTER | Graphics.VCENTER, so the image's centre sits on the
	        // screen's midpoint.
	        g.drawImage(splashImage, Config.screenWidth >> 1, Config.screenHeight >> 1, 3);
	    }
	    Config.paintOverlay(new Object[]{new Long(overlayKey), g});
	}

	/**
	 * Returns the decoded string for a slot and caches it on first use. Later calls for the same
	 * slot return the cached value whatever salt and seed they pass. The index (id ^ seed ^ 0x999)
	 * masked to 16 bits must fall in 0..10, or the array access throws.
	 */
	private static String decryptString(int id, int salt, int seed) {
	    int index = (id ^ seed ^ 0x999) & 0xffff;
	    // Only the first request for a slot decodes it, so each string is decoded at most once.
	    if (stringCache[index] == null) {
	        char[] chars = encryptedStrings[index].toCharArray();
	        int shift;
	        // The low 8 bits of the still-encoded first character pick a shift from a fixed
	        // 256-entry table. Value 255 falls to the default case.
	        switch (chars[0] & 0xff) {
	            case 0 :
	                shift = 128;
	                break;
	            case 1 :
	                shift = 50;
	                break;
	            case 2 :
	                shift = 67;
	                break;
	            case 3 :
	                shift = 248;
	                break;
	            case 4 :
	                shift = 211;
	                break;
	            case 5 :
	                shift = 142;
	                break;
	            case 6 :
	                shift = 17;
	                break;
	            case 7 :
	                shift = 41;
	                break;
	            case 8 :
	                shift = 203;
	                break;
	            case 9 :
	                shift = 48;
	                break;
	            case 10 :
	                shift = 165;
	                break;
	            case 11 :
	                shift = 9;
	                break;
	            case 12 :
	                shift = 104;
	                break;
	            case 13 :
	                shift = 96;
	                break;
	            case 14 :
	                shift = 114;
	                break;
	            case 15 :
	                shift = 73;
	                break;
	            case 16 :
	                shift = 127;
	                break;
	            case 17 :
	                shift = 181;
	                break;
	            case 18 :
	                shift = 134;
	                break;
	            case 19 :
	                shift = 56;
	                break;
	            case 20 :
	                shift = 246;
	                break;
	            case 21 :
	                shift = 255;
	                break;
	            case 22 :
	                shift = 75;
	                break;
	            case 23 :
	                shift = 218;
	                break;
	            case 24 :
	                shift = 71;
	                break;
	            case 25 :
	                shift = 121;
	                break;
	            case 26 :
	                shift = 177;
	                break;
	            case 27 :
	                shift = 69;
	                break;
	            case 28 :
	                shift = 232;
	                break;
	            case 29 :
	                shift = 123;
	                break;
	            case 30 :
	                shift = 18;
	                break;
	            case 31 :
	                shift = 103;
	                break;
	            case 32 :
	                shift = 14;
	                break;
	            case 33 :
	                shift = 66;
	                break;
	            case 34 :
	                shift = 10;
	                break;
	            case 35 :
	                shift = 25;
	                break;
	            case 36 :
	                shift = 209;
	                break;
	            case 37 :
	                shift = 245;
	                break;
	            case 38 :
	                shift = 19;
	                break;
	            case 39 :
	                shift = 139;
	                break;
	            case 40 :
	                shift = 8;
	                break;
	            case 41 :
	                shift = 102;
	                break;
	            case 42 :
	                shift = 198;
	                break;
	            case 43 :
	                shift = 49;
	                break;
	            case 44 :
	                shift = 26;
	                break;
	            case 45 :
	                shift = 13;
	                break;
	            case 46 :
	                shift = 150;
	                break;
	            case 47 :
	                shift = 51;
	                break;
	            case 48 :
	                shift = 227;
	                break;
	            case 49 :
	                shift = 7;
	                break;
	            case 50 :
	                shift = 183;
	                break;
	            case 51 :
	                shift = 101;
	                break;
	            case 52 :
	                shift = 63;
	                break;
	            case 53 :
	                shift = 115;
	                break;
	            case 54 :
	                shift = 6;
	                break;
	            case 55 :
	                shift = 145;
	                break;
	            case 56 :
	                shift = 93;
	                break;
	            case 57 :
	                shift = 70;
	                break;
	            case 58 :
	                shift = 29;
	                break;
	            case 59 :
	                shift = 108;
	                break;
	            case 60 :
	                shift = 216;
	                break;
	            case 61 :
	                shift = 97;
	                break;
	            case 62 :
	                shift = 100;
	                break;
	            case 63 :
	                shift = 83;
	                break;
	            case 64 :
	                shift = 147;
	                break;
	            case 65 :
	                shift = 5;
	                break;
	            case 66 :
	                shift = 239;
	                break;
	            case 67 :
	                shift = 173;
	                break;
	            case 68 :
	                shift = 81;
	                break;
	            case 69 :
	                shift = 92;
	                break;
	            case 70 :
	                shift = 207;
	                break;
	            case 71 :
	                shift = 60;
	                break;
	            case 72 :
	                shift = 38;
	                break;
	            case 73 :
	                shift = 237;
	                break;
	            case 74 :
	                shift = 59;
	                break;
	            case 75 :
	                shift = 105;
	                break;
	            case 76 :
	                shift = 125;
	                break;
	            case 77 :
	                shift = 141;
	                break;
	            case 78 :
	                shift = 182;
	                break;
	            case 79 :
	                shift = 98;
	                break;
	            case 80 :
	                shift = 143;
	                break;
	            case 81 :
	                shift = 130;
	                break;
	            case 82 :
	                shift = 82;
	                break;
	            case 83 :
	                shift = 205;
	                break;
	            case 84 :
	                shift = 234;
	                break;
	            case 85 :
	                shift = 243;
	                break;
	            case 86 :
	                shift = 124;
	                break;
	            case 87 :
	                shift = 175;
	                break;
	            case 88 :
	                shift = 236;
	                break;
	            case 89 :
	                shift = 64;
	                break;
	            case 90 :
	                shift = 253;
	                break;
	            case 91 :
	                shift = 238;
	                break;
	            case 92 :
	                shift = 131;
	                break;
	            case 93 :
	                shift = 86;
	                break;
	            case 94 :
	                shift = 76;
	                break;
	            case 95 :
	                shift = 223;
	                break;
	            case 96 :
	                shift = 154;
	                break;
	            case 97 :
	                shift = 136;
	                break;
	            case 98 :
	                shift = 192;
	                break;
	            case 99 :
	                shift = 250;
	                break;
	            case 100 :
	                shift = 90;
	                break;
	            case 101 :
	                shift = 37;
	                break;
	            case 102 :
	                shift = 36;
	                break;
	            case 103 :
	                shift = 132;
	                break;
	            case 104 :
	                shift = 228;
	                break;
	            case 105 :
	                shift = 172;
	                break;
	            case 106 :
	                shift = 254;
	                break;
	            case 107 :
	                shift = 179;
	                break;
	            case 108 :
	                shift = 140;
	                break;
	            case 109 :
	                shift = 174;
	                break;
	            case 110 :
	                shift = 233;
	                break;
	            case 111 :
	                shift = 199;
	                break;
	            case 112 :
	                shift = 53;
	                break;
	            case 113 :
	                shift = 2;
	                break;
	            case 114 :
	                shift = 21;
	                break;
	            case 115 :
	                shift = 122;
	                break;
	            case 116 :
	                shift = 162;
	                break;
	            case 117 :
	                shift = 85;
	                break;
	            case 118 :
	                shift = 28;
	                break;
	            case 119 :
	                shift = 137;
	                break;
	            case 120 :
	                shift = 113;
	                break;
	            case 121 :
	                shift = 153;
	                break;
	            case 122 :
	                shift = 32;
	                break;
	            case 123 :
	                shift = 212;
	                break;
	            case 124 :
	                shift = 190;
	                break;
	            case 125 :
	                shift = 144;
	                break;
	            case 126 :
	                shift = 58;
	                break;
	            case 127 :
	                shift = 106;
	                break;
	            case 128 :
	                shift = 157;
	                break;
	            case 129 :
	                shift = 68;
	                break;
	            case 130 :
	                shift = 16;
	                break;
	            case 131 :
	                shift = 169;
	                break;
	            case 132 :
	                shift = 178;
	                break;
	            case 133 :
	                shift = 166;
	                break;
	            case 134 :
	                shift = 201;
	                break;
	            case 135 :
	                shift = 244;
	                break;
	            case 136 :
	                shift = 94;
	                break;
	            case 137 :
	                shift = 195;
	                break;
	            case 138 :
	                shift = 46;
	                break;
	            case 139 :
	                shift = 80;
	                break;
	            case 140 :
	                shift = 55;
	                break;
	            case 141 :
	                shift = 95;
	                break;
	            case 142 :
	                shift = 149;
	                break;
	            case 143 :
	                shift = 133;
	                break;
	            case 144 :
	                shift = 99;
	                break;
	            case 145 :
	                shift = 45;
	                break;
	            case 146 :
	                shift = 208;
	                break;
	            case 147 :
	                shift = 42;
	                break;
	            case 148 :
	                shift = 74;
	                break;
	            case 149 :
	                shift = 159;
	                break;
	            case 150 :
	                shift = 31;
	                break;
	            case 151 :
	                shift = 187;
	                break;
	            case 152 :
	                shift = 189;
	                break;
	            case 153 :
	                shift = 47;
	                break;
	            case 154 :
	                shift = 213;
	                break;
	            case 155 :
	                shift = 204;
	                break;
	            case 156 :
	                shift = 91;
	                break;
	            case 157 :
	                shift = 20;
	                break;
	            case 158 :
	                shift = 39;
	                break;
	            case 159 :
	                shift = 126;
	                break;
	            case 160 :
	                shift = 1;
	                break;
	            case 161 :
	                shift = 0;
	                break;
	            case 162 :
	                shift = 200;
	                break;
	            case 163 :
	                shift = 231;
	                break;
	            case 164 :
	                shift = 72;
	                break;
	            case 165 :
	                shift = 138;
	                break;
	            case 166 :
	                shift = 164;
	                break;
	            case 167 :
	                shift = 107;
	                break;
	            case 168 :
	                shift = 54;
	                break;
	            case 169 :
	                shift = 225;
	                break;
	            case 170 :
	                shift = 184;
	                break;
	            case 171 :
	                shift = 180;
	                break;
	            case 172 :
	                shift = 215;
	                break;
	            case 173 :
	                shift = 163;
	                break;
	            case 174 :
	                shift = 202;
	                break;
	            case 175 :
	                shift = 197;
	                break;
	            case 176 :
	                shift = 222;
	                break;
	            case 177 :
	                shift = 135;
	                break;
	            case 178 :
	                shift = 88;
	                break;
	            case 179 :
	                shift = 167;
	                break;
	            case 180 :
	                shift = 196;
	                break;
	            case 181 :
	                shift = 65;
	                break;
	            case 182 :
	                shift = 22;
	                break;
	            case 183 :
	                shift = 79;
	                break;
	            case 184 :
	                shift = 224;
	                break;
	            case 185 :
	                shift = 35;
	                break;
	            case 186 :
	                shift = 112;
	                break;
	            case 187 :
	                shift = 27;
	                break;
	            case 188 :
	                shift = 23;
	                break;
	            case 189 :
	                shift = 61;
	                break;
	            case 190 :
	                shift = 120;
	                break;
	            case 191 :
	                shift = 155;
	                break;
	            case 192 :
	                shift = 242;
	                break;
	            case 193 :
	                shift = 44;
	                break;
	            case 194 :
	                shift = 186;
	                break;
	            case 195 :
	                shift = 57;
	                break;
	            case 196 :
	                shift = 62;
	                break;
	            case 197 :
	                shift = 185;
	                break;
	            case 198 :
	                shift = 89;
	                break;
	            case 199 :
	                shift = 210;
	                break;
	            case 200 :
	                shift = 151;
	                break;
	            case 201 :
	                shift = 109;
	                break;
	            case 202 :
	                shift = 158;
	                break;
	            case 203 :
	                shift = 221;
	                break;
	            case 204 :
	                shift = 12;
	                break;
	            case 205 :
	                shift = 229;
	                break;
	            case 206 :
	                shift = 40;
	                break;
	            case 207 :
	                shift = 111;
	                break;
	            case 208 :
	                shift = 77;
	                break;
	            case 209 :
	                shift = 78;
	                break;
	            case 210 :
	                shift = 191;
	                break;
	            case 211 :
	                shift = 34;
	                break;
	            case 212 :
	                shift = 3;
	                break;
	            case 213 :
	                shift = 193;
	                break;
	            case 214 :
	                shift = 116;
	                break;
	            case 215 :
	                shift = 251;
	                break;
	            case 216 :
	                shift = 168;
	                break;
	            case 217 :
	                shift = 176;
	                break;
	            case 218 :
	                shift = 241;
	                break;
	            case 219 :
	                shift = 118;
	                break;
	            case 220 :
	                shift = 217;
	                break;
	            case 221 :
	                shift = 146;
	                break;
	            case 222 :
	                shift = 249;
	                break;
	            case 223 :
	                shift = 230;
	                break;
	            case 224 :
	                shift = 220;
	                break;
	            case 225 :
	                shift = 194;
	                break;
	            case 226 :
	                shift = 117;
	                break;
	            case 227 :
	                shift = 156;
	                break;
	            case 228 :
	                shift = 214;
	                break;
	            case 229 :
	                shift = 206;
	                break;
	            case 230 :
	                shift = 30;
	                break;
	            case 231 :
	                shift = 170;
	                break;
	            case 232 :
	                shift = 33;
	                break;
	            case 233 :
	                shift = 119;
	                break;
	            case 234 :
	                shift = 188;
	                break;
	            case 235 :
	                shift = 52;
	                break;
	            case 236 :
	                shift = 15;
	                break;
	            case 237 :
	                shift = 110;
	                break;
	            case 238 :
	                shift = 240;
	                break;
	            case 239 :
	                shift = 235;
	                break;
	            case 240 :
	                shift = 160;
	                break;
	            case 241 :
	                shift = 4;
	                break;
	            case 242 :
	                shift = 226;
	                break;
	            case 243 :
	                shift = 11;
	                break;
	            case 244 :
	                shift = 161;
	                break;
	            case 245 :
	                shift = 84;
	                break;
	            case 246 :
	                shift = 247;
	                break;
	            case 247 :
	                shift = 252;
	                break;
	            case 248 :
	                shift = 171;
	                break;
	            case 249 :
	                shift = 152;
	                break;
	            case 250 :
	                shift = 24;
	                break;
	            case 251 :
	                shift = 219;
	                break;
	            case 252 :
	                shift = 129;
	                break;
	            case 253 :
	                shift = 148;
	                break;
	            case 254 :
	                shift = 43;
	                break;
	            default :
	                shift = 87;
	                break;
	        }
	        // Characters at even and odd positions use separate running keys, taken from the low
	        // and second bytes of salt ^ seed.
	        int mix = salt ^ seed;
	        // The subtraction wraps into 0..255. For example, a low byte of 10 with shift 50 gives
	        // -40, which becomes 216.
	        int evenKey = (mix & 0xff) - shift;
	        if (evenKey < 0)
	            evenKey += 256;
	        int oddKey = ((mix & 0xffff) >>> 8) - shift;
	        if (oddKey < 0)
	            oddKey += 256;
	        // Each character is XORed with the key for its parity. That key is then rotated right
	        // by 3 within 8 bits and XORed with the decoded character, so every key depends on the
	        // earlier plain text of the same parity.
	        for (int i = 0; i < chars.length; i++) {
	            if (i % 2 == 0) {
	                chars[i] = (char) (chars[i] ^ evenKey);
	                // For example, key 216 (11011000) rotates to 27 (00011011), and that is XORed
	                // with the low byte of the decoded character to give the next even key.
	                evenKey = ((evenKey >>> 3 | evenKey << 5) ^ chars[i]) & 0xff;
	            } else {
	                chars[i] = (char) (chars[i] ^ oddKey);
	                oddKey = ((oddKey >>> 3 | oddKey << 5) ^ chars[i]) & 0xff;
	            }
	        }
	        // The decoded text replaces nothing in encryptedStrings and goes only into the cache.
	        stringCache[index] = new String(chars);
	    }
	    return stringCache[index];
	}

	/**
	 * Returns the low 32 bits of the stored long XORed with the seed and caches the result per
	 * slot. Later calls for the same slot ignore their seed. The index must come out in 0..2.
	 */
	private static int decodeInt(int id, long seed) {
	    // Only the low 15 bits of the seed take part in choosing the slot, while the whole seed
	    // takes part in decoding the value.
	    int index = id ^ (int) (seed & 0x7fffL) ^ 0x3aca;
	    if (intCache[index] == null) {
	        // The cast keeps only the low 32 bits of the XORed long.
	        intCache[index] = new Integer((int) (encodedInts[index] ^ seed));
	    }
	    return intCache[index].intValue();
	}

	/**
	 * Throws any Throwable without wrapping it or declaring it. Erasure removes the cast to T, so
	 * the call site can write throw sneakyThrow(t) to satisfy the compiler. The declared return
	 * value is never produced.
	 */
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
	    throw (T) thrown;
	}
}
