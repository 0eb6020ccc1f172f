package unnamed;

import javax.microedition.lcdui.Graphics;

import vn.lapro.GameMidlet;

public class GameScreen5 {
    // the soft-key commands: left (kind 0), middle (kind 1, the fire key) and right (kind 2)
    public Renderable topPanel;
    public Renderable midPanel;
    public Renderable bottomPanel;
    public static byte state;
    public static byte phase;
    public static byte mode;
    public boolean dirty;
    public static int scale = 1;
    public static byte index;
    public static boolean paused;
    public static int cursorY;
    public static int height;
    public static int width;
    private static String[] sharedStrings;

    private void clearLayer(Object[] methodId_signature) {
        Renderable graphics = (Renderable) methodId_signature[0];
        long callbackId = (Long) methodId_signature[1];
        long base = key ^ callbackId;
        long drawKey = base ^ 0x4932bab8af3fL;
        long resetKey = base ^ 0x7a1ea5ac0079L;
        try {
            if (graphics != null) {
                Config.pointerPressed = false;
                Config.pointerReleased = false;
                Config.resetState(new Object[] {new Long(resetKey)});
                drawLayer(new Object[] {graphics, new Long(drawKey)});
            }
            return;
        } catch (RenderException e) {
            throw wrapException(e);
        }
    }
    public void touch(Object[] methodId_signature) {
        {
            long callbackId = (Long) methodId_signature[0];
        }
    }
    public final void drawLayer(Object[] methodId_signature) {
        Renderable graphics = (Renderable) methodId_signature[0];
        long callbackId = (Long) methodId_signature[1];
        long base = key ^ callbackId;
        long screen2Key = base ^ 0x90f7e7a0112L;
        long updateKey = base ^ 0x595f74abf867L;
        long listenerKey = base ^ 0x48d4c5170624L;
        long slotKey = base ^ 0x51e0b5e4d4baL;
        if (graphics == null) {
            return;
        }
        
        if (graphics.listener != null) {
            graphics.listener.execute(new Object[] {new Long(listenerKey)});
            return;
        }
        
        if (graphics.receiver != null) {
            graphics.receiver.onSlot(new Object[] {new Long(slotKey), new Integer(graphics.kind)});
            return;
        }
        
        if (GameScreen2.dirty3) {
            GameScreen2.clearLayer(new Object[] {new Long(screen2Key)}).updateCell(new Object[] {new Long(updateKey), new Integer(graphics.kind), new Integer(graphics.rank)});
        } else {
            updateCell(new Object[] {new Long(updateKey), new Integer(graphics.kind), new Integer(graphics.rank)});
        }
    }
    public void onKey(Object[] methodId_signature) {
        {
            int keyCode = (Integer) methodId_signature[0];
            long callbackId = (Long) methodId_signature[1];
            int modifiers = (Integer) methodId_signature[2];
        }
    }
    public void paint(Object[] methodId_signature) {
        long callbackId = (Long) methodId_signature[0];
        Graphics graphics = (Graphics) methodId_signature[1];
        long flushKey = callbackId ^ 0x1a0be84d5450L;
        long refreshKey = callbackId ^ 0x7f2a66bbbef1L;
        Config.drawBackground(new Object[] {new Long(refreshKey), graphics});
        Config.renderer.flush(new Object[] {graphics, new Long(flushKey), topPanel, midPanel, bottomPanel});
    }
    public void updateCell(Object[] indexOrKey_extra) {
        {
            long indexOrKey = (Long) indexOrKey_extra[0];
            int extra = (Integer) indexOrKey_extra[1];
            int extra2 = (Integer) indexOrKey_extra[2];
        }
    }
    public void onSlot(Object[] methodId_paramX) {
        {
            long methodId = (Long) methodId_paramX[0];
            int paramX = (Integer) methodId_paramX[1];
        }
    }
    public void noop(Object[] i) {
        {
            long i2 = (Long) i[0];
        }
    }
    public void tick(Object[] callbackId) {
        long key = (Long) callbackId[0];
        long dispatcherKey = key ^ 0x78915334b6f6L;
        long screen2Key = key ^ 0x1f9a6758ce92L;
        long drawKey = key ^ 0x6b390e8d2ffeL;
        long postKey = key ^ 0x7a88c68d52ccL;
        long placeKey = key ^ 0x44dd59767851L;
        long imagesKey = key ^ 0x7d0834949249L;
        long loggerKey = key ^ 0x38917690de6bL;
        long splitKey = key ^ 0x302e4061afbL;
        long refreshKey = key ^ 0x6535e8d22910L;
        long moveKey = key ^ 0x533c7d30c736L;
        long inputKey = key ^ 0x375d7ee469c4L;
        long layoutKey = key ^ 0x51ffd5ae84d7L;
        long clearKey = key ^ 0x5fa7a39a60bfL;
        long writeKey = key ^ 0x70a45b2c4a02L;
        long executeKey = key ^ 0x578e564a0217L;
        long advanceKey = key ^ 0x2c80f569196eL;
        long updateKey = key ^ 0x3390a8f7a318L;
        long screenKey = key ^ 0x4b831c859957L;
        long selectionKey = key ^ 0x6608dd05aabdL;
        long resetKey = key ^ 0x5815119980b8L;
        // Flag consulted by the branch checks below; they depend on whether it is null
        String controlFlag = BaseScreen.getKey();
        try {
            int result;
            rotationReady: {
                rotationCheck: {
                    imageUpdate: {
                        int pending;
                        pendingReady: {
                            logCheck: {
                                if (GameMidlet.screenMode == decodeInt(16056, 0x77bdd436580735c9L ^ key)) {
                                    break logCheck;
                                }
                                long elapsed = System.currentTimeMillis() - StateHolder.value;
                                pending = elapsed < deadline ? -1 : elapsed == deadline ? 0 : 1;
                                if (key <= 0L) {
                                    break pendingReady;
                                }
                                if (pending <= 0) {
                                    break logCheck;
                                }
                                RecordStoreLogger.getInstance(new Object[] {new Long(loggerKey)}).writeIntAndString(new Object[] {new Integer(GameMidlet.player.id), decodeString(242610570 + 28180, 242610570 + 13027, (int) key), new Long(writeKey)});
                                StateHolder.value = System.currentTimeMillis();
                            }
                            Images.getInstance(new Object[] {new Long(imagesKey)});
                            if (key <= 0L) {
                                break imageUpdate;
                            }
                            pending = Images.enabled ? 1 : 0;
                        }
                        if (pending != 0) {
                            break imageUpdate;
                        }
                        result = Screen.isShowing(new Object[] {new Long(screenKey)}) ? 1 : 0;
                        if (key < 0L) {
                            break rotationReady;
                        }
                        if (result == 0) {
                            break rotationCheck;
                        }
                        if (key <= 0L || Screen.locked) {
                            break imageUpdate;
                        }
                        result = Screen.active ? 1 : 0;
                        if (key > 0L) {
                            if (result != 0) {
                                break imageUpdate;
                            }
                            break rotationCheck;
                        }
                        break rotationReady;
                    }
                    long now = System.currentTimeMillis();
                    Images.getInstance(new Object[] {new Long(imagesKey)});
                    long elapsed = now - Images.lastUpdate;
                    int delay;
                    delayReady: {
                        int delayId;
                        delayFallback: {
                            delayDefault: {
                                delayId = Screen.isShowing(new Object[] {new Long(screenKey)}) ? 1 : 0;
                                if (key < 0L) {
                                    break delayFallback;
                                }
                                if (delayId == 0) {
                                    break delayDefault;
                                }
                                delay = decodeInt(3388, 0x15b52c00a1d50641L ^ key);
                                break delayReady;
                            }
                            delayId = 10835;
                        }
                        delay = decodeInt(delayId, 0x753847bb72df2127L ^ key);
                    }
                    long limit = delay;
                    result = elapsed < limit ? -1 : elapsed == limit ? 0 : 1;
                    if (key <= 0L) {
                        break rotationReady;
                    }
                    if (result <= 0) {
                        break rotationCheck;
                    }
                    Images.getInstance(new Object[] {new Long(imagesKey)});
                    if (key < 0L || Images.data == null) {
                        break rotationCheck;
                    }
                    int level;
                    levelReady: {
                        int levelId;
                        levelFallback: {
                            levelDefault: {
                                Images.getInstance(new Object[] {new Long(imagesKey)});
                                levelId = Screen.locked ? 1 : 0;
                                if (key <= 0L) {
                                    break levelFallback;
                                }
                                if (levelId == 0) {
                                    break levelDefault;
                                }
                                level = decodeInt(25541, 0x31ad4868137868baL ^ key);
                                break levelReady;
                            }
                            levelId = 31543;
                        }
                        level = decodeInt(levelId, 0x15e9262bd13f044L ^ key);
                    }
                    Images.update(new Object[] {new Long(updateKey), new Integer(level)});
                    Images.getInstance(new Object[] {new Long(imagesKey)});
                    Images.lastUpdate = System.currentTimeMillis();
                }
                result = Rotation.enabled ? 1 : 0;
            }
            lockCheck: {
                rotationDone: {
                    if (key < 0L) {
                        break lockCheck;
                    }
                    if (result == 0) {
                        break rotationDone;
                    }
                    long elapsed = System.currentTimeMillis() - Rotation.lastTime;
                    long limit = Rotation.interval * decodeInt(24594, 0x51a019c8bc7e6b64L ^ key);
                    result = elapsed < limit ? -1 : elapsed == limit ? 0 : 1;
                    if (key < 0L) {
                        break lockCheck;
                    }
                    if (result <= 0) {
                        break rotationDone;
                    }
                    String host = Session.pending ? Session.host : Rotation.fallback;
                    String[] options = Labels.split(new Object[] {host, new Long(splitKey), decodeString(242610570 + 28181, 242610570 + 19475, (int) key)});
                    post: {
                        if (key <= 0L) {
                            break post;
                        }
                        if (Config.current == GameScreen3.instance) {
                            GameScreen3.instance.execute(new Object[] {new Long(executeKey), options[Rotation.cursor]});
                            if (key < 0L || controlFlag != null) {
                                break post;
                            }
                        }
                        Dispatcher.get(new Object[] {new Long(dispatcherKey)}).post(new Object[] {options[Rotation.cursor], new Long(postKey)});
                    }
                    int next;
                    cursorReady: {
                        next = Session.pending ? 1 : 0;
                        if (key <= 0L) {
                            break cursorReady;
                        }
                        if (next != 0) {
                            Session.pending = false;
                            Rotation.enabled = false;
                        }
                        Rotation.lastTime = System.currentTimeMillis();
                        next = ++Rotation.cursor % options.length;
                    }
                    Rotation.cursor = next;
                }
                result = Config.pointerReleased ? 1 : 0;
            }
            keyCheck: {
                keysDone: {
                    if (key < 0L) {
                        break keyCheck;
                    }
                    if (result == 0) {
                        break keysDone;
                    }
                    advance: {
                        selection: {
                            result = Config.isPointerIn(new Object[] {new Integer(0), new Integer(Config.screenHeight - Config.softKeyHeight), new Integer(Config.screenWidth - 1), new Integer(Config.softKeyHeight), new Long(placeKey)}) ? 1 : 0;
                            if (key <= 0L) {
                                break advance;
                            }
                            if (result == 0) {
                                break selection;
                            }
                            result = Config.renderer.count(new Object[] {new Long(selectionKey)});
                            if (key < 0L) {
                                break advance;
                            }
                            switch (result) {
                                case 0:
                                    result = Config.busy;
                                    if (key < 0L) {
                                        break advance;
                                    }
                                    if (result != 0) {
                                        break selection;
                                    }
                                    clearLayer(new Object[] {topPanel, new Long(clearKey)});
                                    if (key <= 0L || controlFlag != null) {
                                        break selection;
                                    }
                                case 1:
                                    result = Config.busy;
                                    if (key < 0L) {
                                        break advance;
                                    }
                                    if (result != 0) {
                                        break selection;
                                    }
                                    clearLayer(new Object[] {midPanel, new Long(clearKey)});
                                    if (key <= 0L || controlFlag != null) {
                                        break selection;
                                    }
                                case 2:
                                    result = Config.busy;
                                    if (key < 0L) {
                                        break advance;
                                    }
                                    if (result != 0) {
                                        break selection;
                                    }
                                    clearLayer(new Object[] {bottomPanel, new Long(clearKey)});
                                    break;
                                default:
                                    break;
                            }
                        }
                        result = Config.canAdvance(new Object[] {new Long(advanceKey)}) ? 1 : 0;
                    }
                    moved: {
                        toggled: {
                            if (key < 0L) {
                                break keyCheck;
                            }
                            if (result == 0) {
                                break keysDone;
                            }
                            int areaWidth = decodeInt(6390, 0x66bf6d3fc2b1138aL ^ key) * scale;
                            int areaHeight = decodeInt(26693, 0x68ef7b0aef54e337L ^ key) * scale;
                            result = Config.isPointerIn(new Object[] {new Integer(0), new Integer(0), new Integer(areaWidth), new Integer(areaHeight), new Long(moveKey)}) ? 1 : 0;
                            if (key < 0L) {
                                break moved;
                            }
                            if (result == 0) {
                                break toggled;
                            }
                            boolean value;
                            toggleReady: {
                                restoreDone: {
                                    restoreCheck: {
                                        pauseCheck: {
                                            value = Layout.flipped;
                                            if (key <= 0L) {
                                                break restoreCheck;
                                            }
                                            if (value) {
                                                break pauseCheck;
                                            }
                                            value = TextField2.uppercase;
                                            if (key <= 0L) {
                                                break toggleReady;
                                            }
                                            if (!value) {
                                                break restoreDone;
                                            }
                                            paused = true;
                                            TextField2.uppercase = false;
                                            if (key < 0L || controlFlag != null) {
                                                break restoreDone;
                                            }
                                        }
                                        value = paused;
                                    }
                                    if (key < 0L) {
                                        break toggleReady;
                                    }
                                    if (!value) {
                                        break restoreDone;
                                    }
                                    TextField2.uppercase = true;
                                }
                                value = Layout.flipped;
                            }
                            if (key >= 0L) {
                                value = !value;
                            }
                            Layout.flipped = value;
                            Config.canvas.sizeChanged(0, 0);
                            Config.pointerReleased = false;
                        }
                        result = GameMidlet.screenMode;
                    }
                    if (key <= 0L) {
                        break keyCheck;
                    }
                    if (result != decodeInt(20156, 0x24075ca242e1c5c2L ^ key)) {
                        break keysDone;
                    }
                    int offsetX = decodeInt(26693, 0x68ef7b0aef54e337L ^ key);
                    int sideWidth = decodeInt(26693, 0x68ef7b0aef54e337L ^ key) * scale;
                    int sideHeight = decodeInt(26693, 0x68ef7b0aef54e337L ^ key) * scale;
                    result = Config.isPointerIn(new Object[] {new Integer(offsetX), new Integer(0), new Integer(sideWidth), new Integer(sideHeight), new Long(moveKey)}) ? 1 : 0;
                    if (key <= 0L) {
                        break keyCheck;
                    }
                    if (result == 0) {
                        break keysDone;
                    }
                    boolean value;
                    modeReady: {
                        modeDone: {
                            disableBlock: {
                                enableBlock: {
                                    value = Layout.flipped;
                                    if (key < 0L) {
                                        break disableBlock;
                                    }
                                    if (value) {
                                        break enableBlock;
                                    }
                                    value = true;
                                    if (key < 0L) {
                                        break modeReady;
                                    }
                                    Layout.flipped = value;
                                    PuzzleCanvas.getInstance(new Object[] {new Long(layoutKey)}).cells[4] = 1;
                                    Config.canvas.refreshCells(new Object[] {new Long(refreshKey)});
                                    Config.currentScreen.dirty = true;
                                    if (Config.current != Images.getInstance(new Object[] {new Long(imagesKey)})) {
                                        break modeDone;
                                    }
                                    GameScreen2.clearLayer(new Object[] {new Long(screen2Key)}).source = Images.getInstance(new Object[] {new Long(imagesKey)});
                                    value = true;
                                    if (key < 0L) {
                                        break modeReady;
                                    }
                                    GameScreen2.dirty3 = value;
                                    if (controlFlag != null) {
                                        break modeDone;
                                    }
                                }
                                value = false;
                            }
                            if (key < 0L) {
                                break modeReady;
                            }
                            Layout.flipped = value;
                            PuzzleCanvas.getInstance(new Object[] {new Long(layoutKey)}).cells[4] = 0;
                            Config.canvas.refreshCells(new Object[] {new Long(refreshKey)});
                            if (Config.current != Images.getInstance(new Object[] {new Long(imagesKey)})) {
                                break modeDone;
                            }
                            GameScreen2.dirty3 = false;
                        }
                        value = false;
                    }
                    Config.pointerReleased = value;
                }
                result = Config.isKeyPressed(new Object[] {new Integer(5), new Long(inputKey)}) ? 1 : 0;
            }
            keyFive: {
                noKeyFive: {
                    noMidPanel: {
                        if (key < 0L) {
                            break keyFive;
                        }
                        if (result == 0) {
                            break noKeyFive;
                        }
                        if (midPanel == null) {
                            break noMidPanel;
                        }
                        Config.resetState(new Object[] {new Long(resetKey)});
                        drawLayer(new Object[] {midPanel, new Long(drawKey)});
                        return;
                    }
                    GameScreen5 active = Config.currentScreen;
                    GameScreen5 self = this;
                    if (key > 0L) {
                        if (active != self) {
                            return;
                        }
                        active = this;
                        self = active;
                    }
                    active.drawLayer(new Object[] {self.topPanel, new Long(drawKey)});
                    return;
                }
                result = Config.isKeyPressed(new Object[] {new Integer(decodeInt(380, 0xf41928140ac8a09L ^ key)), new Long(inputKey)}) ? 1 : 0;
            }
            altCheck: {
                if (key <= 0L) {
                    break altCheck;
                }
                if (result != 0) {
                    drawLayer(new Object[] {topPanel, new Long(drawKey)});
                    return;
                }
                result = Config.altKeys ? 1 : 0;
            }
            fallback: {
                noAlt: {
                    release: {
                        if (key < 0L) {
                            break fallback;
                        }
                        if (result == 0) {
                            break noAlt;
                        }
                        if (Config.isKeyPressed(new Object[] {new Integer(decodeInt(32757, 0x53c1958288af485L ^ key)), new Long(inputKey)})) {
                            break release;
                        }
                        if (!Config.keyReleased[decodeInt(15795, 0x2ba43fa2f02db6c4L ^ key)]) {
                            return;
                        }
                    }
                    Config.keyReleased[decodeInt(15795, 0x2ba43fa2f02db6c4L ^ key)] = false;
                    drawLayer(new Object[] {bottomPanel, new Long(drawKey)});
                    return;
                }
                if (key <= 0L) {
                    return;
                }
                result = Config.isKeyPressed(new Object[] {new Integer(decodeInt(15795, 0x2ba43fa2f02db6c4L ^ key)), new Long(inputKey)}) ? 1 : 0;
            }
            if (result != 0) {
                drawLayer(new Object[] {bottomPanel, new Long(drawKey)});
            }
        } catch (RenderException e) {
            throw wrapException(e);
        }
    }
    public void onEvent(Object[] methodId_paramX) {
        {
            int methodId = (Integer) methodId_paramX[0];
            long paramX = (Long) methodId_paramX[1];
        }
    }
    // Decodes and caches an obfuscated int constant
    private static int decodeInt(int l, long seed) {
        l ^= (int) (seed & 0x7fff) ^ 0x1473;
        if (cache[l] == null) {
            cache[l] = new Integer((int)(keys[l] ^ seed));
        }
        return cache[l];
    }
    // Decodes and caches an obfuscated string constant
    private static String decodeString(int ptrHi, int id, int ptrLo) {
        ptrHi = (ptrLo ^ ptrHi ^ 0x4098) & 0xFFFF;
        if (loaded[ptrHi] == null) {
            String encoded = resources[ptrHi];
            int size = encoded.length();
            char[] src = encoded.toCharArray();
            int id2 = id ^ ptrLo;
            int firstByte = src[0] & 0xff;
            int seedXor;
            switch (firstByte) {
                case 0:
                    seedXor = 152;
                    break;
                case 1:
                    seedXor = 232;
                    break;
                case 2:
                    seedXor = 53;
                    break;
                case 3:
                    seedXor = 237;
                    break;
                case 4:
                    seedXor = 122;
                    break;
                case 5:
                    seedXor = 108;
                    break;
                case 6:
                    seedXor = 84;
                    break;
                case 7:
                    seedXor = 33;
                    break;
                case 8:
                    seedXor = 188;
                    break;
                case 9:
                    seedXor = 52;
                    break;
                case 10:
                    seedXor = 199;
                    break;
                case 11:
                    seedXor = 6;
                    break;
                case 12:
                    seedXor = 39;
                    break;
                case 13:
                    seedXor = 181;
                    break;
                case 14:
                    seedXor = 142;
                    break;
                case 15:
                    seedXor = 114;
                    break;
                case 16:
                    seedXor = 215;
                    break;
                case 17:
                    seedXor = 111;
                    break;
                case 18:
                    seedXor = 148;
                    break;
                case 19:
                    seedXor = 247;
                    break;
                case 20:
                    seedXor = 190;
                    break;
                case 21:
                    seedXor = 209;
                    break;
                case 22:
                    seedXor = 18;
                    break;
                case 23:
                    seedXor = 157;
                    break;
                case 24:
                    seedXor = 255;
                    break;
                case 25:
                    seedXor = 72;
                    break;
                case 26:
                    seedXor = 85;
                    break;
                case 27:
                    seedXor = 187;
                    break;
                case 28:
                    seedXor = 139;
                    break;
                case 29:
                    seedXor = 158;
                    break;
                case 30:
                    seedXor = 113;
                    break;
                case 31:
                    seedXor = 231;
                    break;
                case 32:
                    seedXor = 2;
                    break;
                case 33:
                    seedXor = 242;
                    break;
                case 34:
                    seedXor = 200;
                    break;
                case 35:
                    seedXor = 43;
                    break;
                case 36:
                    seedXor = 19;
                    break;
                case 37:
                    seedXor = 201;
                    break;
                case 38:
                    seedXor = 21;
                    break;
                case 39:
                    seedXor = 101;
                    break;
                case 40:
                    seedXor = 60;
                    break;
                case 41:
                    seedXor = 58;
                    break;
                case 42:
                    seedXor = 76;
                    break;
                case 43:
                    seedXor = 211;
                    break;
                case 44:
                    seedXor = 133;
                    break;
                case 45:
                    seedXor = 70;
                    break;
                case 46:
                    seedXor = 161;
                    break;
                case 47:
                    seedXor = 173;
                    break;
                case 48:
                    seedXor = 178;
                    break;
                case 49:
                    seedXor = 146;
                    break;
                case 50:
                    seedXor = 28;
                    break;
                case 51:
                    seedXor = 184;
                    break;
                case 52:
                    seedXor = 0;
                    break;
                case 53:
                    seedXor = 154;
                    break;
                case 54:
                    seedXor = 93;
                    break;
                case 55:
                    seedXor = 140;
                    break;
                case 56:
                    seedXor = 132;
                    break;
                case 57:
                    seedXor = 155;
                    break;
                case 58:
                    seedXor = 168;
                    break;
                case 59:
                    seedXor = 186;
                    break;
                case 60:
                    seedXor = 94;
                    break;
                case 61:
                    seedXor = 212;
                    break;
                case 62:
                    seedXor = 24;
                    break;
                case 63:
                    seedXor = 104;
                    break;
                case 64:
                    seedXor = 180;
                    break;
                case 65:
                    seedXor = 147;
                    break;
                case 66:
                    seedXor = 112;
                    break;
                case 67:
                    seedXor = 129;
                    break;
                case 68:
                    seedXor = 131;
                    break;
                case 69:
                    seedXor = 253;
                    break;
                case 70:
                    seedXor = 165;
                    break;
                case 71:
                    seedXor = 59;
                    break;
                case 72:
                    seedXor = 176;
                    break;
                case 73:
                    seedXor = 206;
                    break;
                case 74:
                    seedXor = 77;
                    break;
                case 75:
                    seedXor = 149;
                    break;
                case 76:
                    seedXor = 87;
                    break;
                case 77:
                    seedXor = 151;
                    break;
                case 78:
                    seedXor = 243;
                    break;
                case 79:
                    seedXor = 65;
                    break;
                case 80:
                    seedXor = 17;
                    break;
                case 81:
                    seedXor = 109;
                    break;
                case 82:
                    seedXor = 222;
                    break;
                case 83:
                    seedXor = 83;
                    break;
                case 84:
                    seedXor = 99;
                    break;
                case 85:
                    seedXor = 23;
                    break;
                case 86:
                    seedXor = 7;
                    break;
                case 87:
                    seedXor = 207;
                    break;
                case 88:
                    seedXor = 115;
                    break;
                case 89:
                    seedXor = 238;
                    break;
                case 90:
                    seedXor = 136;
                    break;
                case 91:
                    seedXor = 170;
                    break;
                case 92:
                    seedXor = 81;
                    break;
                case 93:
                    seedXor = 126;
                    break;
                case 94:
                    seedXor = 160;
                    break;
                case 95:
                    seedXor = 233;
                    break;
                case 96:
                    seedXor = 37;
                    break;
                case 97:
                    seedXor = 82;
                    break;
                case 98:
                    seedXor = 159;
                    break;
                case 99:
                    seedXor = 138;
                    break;
                case 100:
                    seedXor = 34;
                    break;
                case 101:
                    seedXor = 117;
                    break;
                case 102:
                    seedXor = 234;
                    break;
                case 103:
                    seedXor = 172;
                    break;
                case 104:
                    seedXor = 235;
                    break;
                case 105:
                    seedXor = 208;
                    break;
                case 106:
                    seedXor = 71;
                    break;
                case 107:
                    seedXor = 67;
                    break;
                case 108:
                    seedXor = 245;
                    break;
                case 109:
                    seedXor = 110;
                    break;
                case 110:
                    seedXor = 213;
                    break;
                case 111:
                    seedXor = 22;
                    break;
                case 112:
                    seedXor = 221;
                    break;
                case 113:
                    seedXor = 164;
                    break;
                case 114:
                    seedXor = 25;
                    break;
                case 115:
                    seedXor = 250;
                    break;
                case 116:
                    seedXor = 64;
                    break;
                case 117:
                    seedXor = 118;
                    break;
                case 118:
                    seedXor = 4;
                    break;
                case 119:
                    seedXor = 251;
                    break;
                case 120:
                    seedXor = 130;
                    break;
                case 121:
                    seedXor = 32;
                    break;
                case 122:
                    seedXor = 254;
                    break;
                case 123:
                    seedXor = 175;
                    break;
                case 124:
                    seedXor = 162;
                    break;
                case 125:
                    seedXor = 197;
                    break;
                case 126:
                    seedXor = 189;
                    break;
                case 127:
                    seedXor = 223;
                    break;
                case 128:
                    seedXor = 156;
                    break;
                case 129:
                    seedXor = 100;
                    break;
                case 130:
                    seedXor = 227;
                    break;
                case 131:
                    seedXor = 137;
                    break;
                case 132:
                    seedXor = 123;
                    break;
                case 133:
                    seedXor = 191;
                    break;
                case 134:
                    seedXor = 135;
                    break;
                case 135:
                    seedXor = 73;
                    break;
                case 136:
                    seedXor = 198;
                    break;
                case 137:
                    seedXor = 217;
                    break;
                case 138:
                    seedXor = 166;
                    break;
                case 139:
                    seedXor = 3;
                    break;
                case 140:
                    seedXor = 220;
                    break;
                case 141:
                    seedXor = 68;
                    break;
                case 142:
                    seedXor = 182;
                    break;
                case 143:
                    seedXor = 41;
                    break;
                case 144:
                    seedXor = 145;
                    break;
                case 145:
                    seedXor = 12;
                    break;
                case 146:
                    seedXor = 31;
                    break;
                case 147:
                    seedXor = 11;
                    break;
                case 148:
                    seedXor = 91;
                    break;
                case 149:
                    seedXor = 134;
                    break;
                case 150:
                    seedXor = 57;
                    break;
                case 151:
                    seedXor = 36;
                    break;
                case 152:
                    seedXor = 16;
                    break;
                case 153:
                    seedXor = 26;
                    break;
                case 154:
                    seedXor = 153;
                    break;
                case 155:
                    seedXor = 252;
                    break;
                case 156:
                    seedXor = 120;
                    break;
                case 157:
                    seedXor = 125;
                    break;
                case 158:
                    seedXor = 38;
                    break;
                case 159:
                    seedXor = 121;
                    break;
                case 160:
                    seedXor = 177;
                    break;
                case 161:
                    seedXor = 102;
                    break;
                case 162:
                    seedXor = 119;
                    break;
                case 163:
                    seedXor = 90;
                    break;
                case 164:
                    seedXor = 116;
                    break;
                case 165:
                    seedXor = 69;
                    break;
                case 166:
                    seedXor = 49;
                    break;
                case 167:
                    seedXor = 124;
                    break;
                case 168:
                    seedXor = 228;
                    break;
                case 169:
                    seedXor = 75;
                    break;
                case 170:
                    seedXor = 55;
                    break;
                case 171:
                    seedXor = 239;
                    break;
                case 172:
                    seedXor = 45;
                    break;
                case 173:
                    seedXor = 63;
                    break;
                case 174:
                    seedXor = 185;
                    break;
                case 175:
                    seedXor = 163;
                    break;
                case 176:
                    seedXor = 1;
                    break;
                case 177:
                    seedXor = 229;
                    break;
                case 178:
                    seedXor = 78;
                    break;
                case 179:
                    seedXor = 192;
                    break;
                case 180:
                    seedXor = 248;
                    break;
                case 181:
                    seedXor = 167;
                    break;
                case 182:
                    seedXor = 98;
                    break;
                case 183:
                    seedXor = 195;
                    break;
                case 184:
                    seedXor = 29;
                    break;
                case 185:
                    seedXor = 92;
                    break;
                case 186:
                    seedXor = 62;
                    break;
                case 187:
                    seedXor = 179;
                    break;
                case 188:
                    seedXor = 66;
                    break;
                case 189:
                    seedXor = 79;
                    break;
                case 190:
                    seedXor = 35;
                    break;
                case 191:
                    seedXor = 216;
                    break;
                case 192:
                    seedXor = 214;
                    break;
                case 193:
                    seedXor = 219;
                    break;
                case 194:
                    seedXor = 27;
                    break;
                case 195:
                    seedXor = 107;
                    break;
                case 196:
                    seedXor = 46;
                    break;
                case 197:
                    seedXor = 225;
                    break;
                case 198:
                    seedXor = 169;
                    break;
                case 199:
                    seedXor = 144;
                    break;
                case 200:
                    seedXor = 106;
                    break;
                case 201:
                    seedXor = 13;
                    break;
                case 202:
                    seedXor = 202;
                    break;
                case 203:
                    seedXor = 171;
                    break;
                case 204:
                    seedXor = 128;
                    break;
                case 205:
                    seedXor = 224;
                    break;
                case 206:
                    seedXor = 15;
                    break;
                case 207:
                    seedXor = 61;
                    break;
                case 208:
                    seedXor = 14;
                    break;
                case 209:
                    seedXor = 10;
                    break;
                case 210:
                    seedXor = 48;
                    break;
                case 211:
                    seedXor = 89;
                    break;
                case 212:
                    seedXor = 9;
                    break;
                case 213:
                    seedXor = 244;
                    break;
                case 214:
                    seedXor = 249;
                    break;
                case 215:
                    seedXor = 8;
                    break;
                case 216:
                    seedXor = 246;
                    break;
                case 217:
                    seedXor = 5;
                    break;
                case 218:
                    seedXor = 218;
                    break;
                case 219:
                    seedXor = 226;
                    break;
                case 220:
                    seedXor = 96;
                    break;
                case 221:
                    seedXor = 204;
                    break;
                case 222:
                    seedXor = 80;
                    break;
                case 223:
                    seedXor = 143;
                    break;
                case 224:
                    seedXor = 50;
                    break;
                case 225:
                    seedXor = 74;
                    break;
                case 226:
                    seedXor = 193;
                    break;
                case 227:
                    seedXor = 95;
                    break;
                case 228:
                    seedXor = 40;
                    break;
                case 229:
                    seedXor = 30;
                    break;
                case 230:
                    seedXor = 141;
                    break;
                case 231:
                    seedXor = 210;
                    break;
                case 232:
                    seedXor = 42;
                    break;
                case 233:
                    seedXor = 54;
                    break;
                case 234:
                    seedXor = 56;
                    break;
                case 235:
                    seedXor = 203;
                    break;
                case 236:
                    seedXor = 127;
                    break;
                case 237:
                    seedXor = 88;
                    break;
                case 238:
                    seedXor = 105;
                    break;
                case 239:
                    seedXor = 47;
                    break;
                case 240:
                    seedXor = 241;
                    break;
                case 241:
                    seedXor = 97;
                    break;
                case 242:
                    seedXor = 20;
                    break;
                case 243:
                    seedXor = 236;
                    break;
                case 244:
                    seedXor = 205;
                    break;
                case 245:
                    seedXor = 86;
                    break;
                case 246:
                    seedXor = 150;
                    break;
                case 247:
                    seedXor = 44;
                    break;
                case 248:
                    seedXor = 183;
                    break;
                case 249:
                    seedXor = 196;
                    break;
                case 250:
                    seedXor = 194;
                    break;
                case 251:
                    seedXor = 174;
                    break;
                case 252:
                    seedXor = 103;
                    break;
                case 253:
                    seedXor = 230;
                    break;
                case 254:
                    seedXor = 240;
                    break;
                default:
                    seedXor = 51;
                    break;
            }
            
            int key = seedXor;
            int a = (id2 & 0xff) - key;
            if (a < 0) {
                a += 256;
            }
            int b = ((id2 & 0xffff) >>> 8) - key;
            if (b < 0) {
                b += 256;
            }
            for (int i = 0; i < size; i++) {
                if (i % 2 == 0) {
                    src[i] = (char) (src[i] ^ a);
                    a = ((a >>> 3 | a << 5) ^ src[i]) & 0xff;
                } else {
                    src[i] = (char) (src[i] ^ b);
                    b = ((b >>> 3 | b << 5) ^ src[i]) & 0xff;
                }
            }
            loaded[ptrHi] = new String(src);
        }

        return loaded[ptrHi];
    }
    public static void setStrings(String[] string) {
        sharedStrings = string;
    }
    public static String[] getStrings() {
        return sharedStrings;
    }
    private static RenderException wrapException(RenderException exception) {
        return exception;
    }
    private static final long key = HashNode.create(7200873542799853120L, 655921893238526146L, null).getScore(123403722211533L);
    private static final String[] resources;
    private static final String[] loaded;
    private static final long[] keys;
    private static final Integer[] cache;
    private static final long deadline;
    // Decodes the string table and the key table
    static {
        try {
            long seed = key ^ 0x67f2ff3c1b86L;
            String[] decoded = new String[2];
            int count = 0;
            String data = "";
            int dataLength = "".length();
            char chunkLength = '\u0002';
            setStrings(null);
            int index = -1;
            while (true) {
                index++;
                char[] chars = data.substring(index, index + chunkLength).toCharArray();
                int pos = 0;
                do {
                    int mask;
                    switch (pos % 7) {
                        case 0:
                            mask = 76;
                            break;
                        case 1:
                            mask = 98;
                            break;
                        case 2:
                            mask = 28;
                            break;
                        case 3:
                            mask = 89;
                            break;
                        case 4:
                            mask = 39;
                            break;
                        case 5:
                            mask = 12;
                            break;
                        default:
                            mask = 32;
                            break;
                    }
                    chars[pos] = (char) (chars[pos] ^ (107 ^ mask));
                    pos++;
                } while (pos < chars.length);
                decoded[count++] = new String(chars);
                if ((index += chunkLength) < dataLength) {
                    chunkLength = data.charAt(index);
                    continue;
                }
                break;
            }
            resources = decoded;
            loaded = new String[2];
            long[] keys0 = new long[12];
            int keyCount = 0;
            String keyData = "";
            int keyDataLength = "".length();
            int offset = 0;
            boolean lastPart = false;
            while (true) {
                int start = offset;
                offset += 8;
                byte[] bytes = keyData.substring(start, offset).getBytes("");
                long value = (bytes[0] & 0xffL) << 56 | (bytes[1] & 0xffL) << 48 | (bytes[2] & 0xffL) << 40
                        | (bytes[3] & 0xffL) << 32 | (bytes[4] & 0xffL) << 24 | (bytes[5] & 0xffL) << 16
                        | (bytes[6] & 0xffL) << 8 | bytes[7] & 0xffL;
                keys0[keyCount++] = value ^ seed;
                if (offset >= keyDataLength) {
                    if (lastPart) {
                        break;
                    }
                    lastPart = true;
                    keyData = "";
                    keyDataLength = "".length();
                    offset = 0;
                }
            }
            keys = keys0;
            cache = new Integer[12];
            deadline = 0x1a5ee892a468L ^ seed;
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }
    private static <T extends Throwable> RuntimeException rethrow(final Throwable throwable)
            throws T {
        throw (T) throwable;
    }
    public static int lineHeight;
    public static int textHeight;
    public static int fontHeight;
    public static int rowHeight;
    public static int padding;
    public static int highlightHeight;
    public static int lineSpacing;
    public static int iconSize;
    public static int smallIconSize;
    public static int titleOffset;
    public static int titleHeight;
    public static int bottomInset;
    public static int digitHeight;
}
