package unnamed;

import java.io.PrintStream;
import java.util.Hashtable;
import java.util.Vector;

import javax.microedition.lcdui.Image;

import vn.lapro.GameMidlet;

public final class PacketHandler2 extends PacketWriter implements Drawable {
    public static PacketHandler2 instance;
    private static final long key10 = HashNode.create(-165193677256879009L, 6118283358040464030L, null).getScore(188337712053750L);
    private static final String[] strings;
    private static final String[] stringCache;
    private static final long[] longs;
    private static final Integer[] integerCache;

    static {
        try {
            String[] decoded = new String[3];
            int decodedCount = 0;
            String packed = "";
            int packedLength = ""
                    .length();
            char chunkLength = '\u0004';
            int offset = -1;
            decodeStrings: while (true) {
                offset++;
                char[] chunk = packed.substring(offset, offset + chunkLength).toCharArray();
                int chunkSize = chunk.length;
                int index = 0;
                int limit = chunkSize;
                char[] buffer = chunk;
                int mask = 99;
                int state;
                if (chunkSize <= 1) {
                    state = 0;
                } else {
                    state = 1;
                }
                while (true) {
                    if (state != 0) {
                        int limitCopy = limit;
                        limit = limitCopy;
                        if (limitCopy <= index) {
                            String text = new String(buffer);
                            decoded[decodedCount++] = text;
                            if ((offset += chunkLength) < packedLength) {
                                chunkLength = packed.charAt(offset);
                                break;
                            }
                            strings = decoded;
                            stringCache = new String[3];
                            long longKey = key10 ^ 0x52727c5c53aL;
                            long[] values = new long[19];
                            int valueCount = 0;
                            String packedLongs = "";
                            int packedLongsLength = ""
                                    .length();
                            int position = 0;
                            decodeLongs: while (true) {
                                int start = position;
                                position += 8;
                                byte[] bytes = packedLongs.substring(start, position).getBytes("");
                                long[] destination = values;
                                int destinationIndex = valueCount;
                                valueCount++;
                                long packedValue = (bytes[0] & 0xffL) << 56 | (bytes[1] & 0xffL) << 48 | (bytes[2] & 0xffL) << 40
                                        | (bytes[3] & 0xffL) << 32 | (bytes[4] & 0xffL) << 24 | (bytes[5] & 0xffL) << 16
                                        | (bytes[6] & 0xffL) << 8 | bytes[7] & 0xffL;
                                int phase = -1;
                                while (true) {
                                    long value = packedValue ^ longKey;
                                    switch (phase) {
                                        case 0:
                                            destination[destinationIndex] = value;
                                            if (position >= packedLongsLength) {
                                                longs = values;
                                                integerCache = new Integer[19];
                                                break decodeStrings;
                                            }
                                            break;
                                        default:
                                            destination[destinationIndex] = value;
                                            if (position >= packedLongsLength) {
                                                packedLongs = "";
                                                packedLongsLength = ""
                                                        .length();
                                                position = 0;
                                                break;
                                            }
                                            continue decodeLongs;
                                    }
                                    int nextStart = position;
                                    position += 8;
                                    byte[] nextBytes = packedLongs.substring(nextStart, position).getBytes("");
                                    destination = values;
                                    destinationIndex = valueCount;
                                    valueCount++;
                                    packedValue = (nextBytes[0] & 0xffL) << 56 | (nextBytes[1] & 0xffL) << 48
                                            | (nextBytes[2] & 0xffL) << 40 | (nextBytes[3] & 0xffL) << 32
                                            | (nextBytes[4] & 0xffL) << 24 | (nextBytes[5] & 0xffL) << 16
                                            | (nextBytes[6] & 0xffL) << 8 | nextBytes[7] & 0xffL;
                                    phase = 0;
                                }
                            }
                        }
                        state = 0;
                        continue;
                    }
                    int maskValue = mask;
                    char[] source = buffer;
                    int sourceIndex = index;
                    while (true) {
                        char[] target = source;
                        int targetIndex = sourceIndex;
                        int currentMask = maskValue;
                        char original = source[sourceIndex];
                        int salt;
                        switch (index % 7) {
                            case 0:
                                salt = 96;
                                break;
                            case 1:
                                salt = 12;
                                break;
                            case 2:
                                salt = 66;
                                break;
                            case 3:
                                salt = 32;
                                break;
                            case 4:
                                salt = 78;
                                break;
                            case 5:
                                salt = 29;
                                break;
                            default:
                                salt = 115;
                                break;
                        }
                        target[targetIndex] = (char) (original ^ (currentMask ^ salt));
                        index++;
                        if (mask != 0) {
                            state = 1;
                            break;
                        }
                        maskValue = mask;
                        source = buffer;
                        sourceIndex = mask;
                    }
                }
            }
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    public final void draw(Object[] args) {
        long seed = (Long) args[0];
        ByteStream stream = (ByteStream) args[1];
        long soundGetKey = seed ^ 0x741031903bb3L;
        long messageKey = seed ^ 0x7d99834875d7L;
        long saveSpriteKey = seed ^ 0x3fabd6a38de7L;
        long channelKey = seed ^ 0x58229e5fff4L;
        long refreshChannelsKey = seed ^ 0x4fa42285ff95L;
        long loadDataKey = seed ^ 0x34ed00e8926aL;
        long slotKey = seed ^ 0x371bc09bab59L;
        long frameKey = seed ^ 0x7fc16ff0fd33L;
        long decodeImageKey = seed ^ 0x7714608c5be5L;
        long experienceKey = seed ^ 0x324928b60343L;
        long rewardKey = seed ^ 0x2eb8f8160b7fL;
        long boardKey = seed ^ 0x3845b2d85b68L;
        long panelStateKey = seed ^ 0x21cab653eb29L;
        long dialogKey = seed ^ 0x2c354076044fL;
        long soundKey = seed ^ 0x53acbfacbdedL;
        long refreshPlayerKey = seed ^ 0x404d4cd5ff6dL;
        long readKey = seed ^ 0x5691b8ee167dL;
        long gameKey = seed ^ 0x3ac513cc0b0bL;
        long channelStateKey = seed ^ 0x7fea04a4d68eL;
        long findItemKey = seed ^ 0x5dd7ebe47708L;
        long saveStateKey = seed ^ 0x69b644558252L;
        long listKey = seed ^ 0x174adb6d2a3dL;
        long selectionKey = seed ^ 0x5494733d0dfdL;
        long tradeBits = seed ^ 0x1f1741e3e728L;
        int tradeHigh = (int) (tradeBits >>> 32);
        int tradeMiddle = (int) (tradeBits << 32 >>> 48);
        int tradeLow = (int) (tradeBits << 48 >>> 48);
        long rewardsKey = seed ^ 0x5558175c8ef3L;
        long moveKey = seed ^ 0x6b83f07cf359L;
        long noticeKey = seed ^ 0x110351387f17L;
        long triggerKey = seed ^ 0x2a11139e8790L;
        long optionKey = seed ^ 0x34f30c2be441L;
        long findByIdKey = seed ^ 0x44e25e2ebaf0L;
        long clearKey = seed ^ 0x3a3c79f401adL;
        long refreshPanelKey = seed ^ 0x4a84b851fa05L;
        long moneyChangeKey = seed ^ 0x55ae39344bcbL;
        long itemStateKey = seed ^ 0x50ceba3e2b7fL;
        long detailsKey = seed ^ 0x2afec1f3212cL;
        long resourcesKey = seed ^ 0x1d9bf0369260L;
        long confirmKey = seed ^ 0x56c1aa4594e5L;
        long reloadKey = seed ^ 0x7e6e903c602fL;
        long currencyKey = seed ^ 0x4ab0f5f48ceaL;
        long selectionBits = seed ^ 0x78f06071a316L;
        int selectionHigh = (int) (selectionBits >>> 32);
        int selectionMiddle = (int) (selectionBits << 32 >>> 48);
        int selectionLow = (int) (selectionBits << 48 >>> 48);
        long loadSpritesKey = seed ^ 0x440d2bc8effL;
        long slotTextKey = seed ^ 0x6d837f9d9519L;
        long itemLevelKey = seed ^ 0x4e04ae6b6d66L;
        long worldStateKey = seed ^ 0x1f8986dc0284L;
        long checkKey = seed ^ 0x653e8128f50L;
        long statsKey = seed ^ 0x694d06046636L;
        long templateKey = seed ^ 0x68a573f38b3eL;
        long effectKey = seed ^ 0x3e6952955e88L;
        String token = BaseScreen.getKey();
        try {
            switch (stream.type) {
                case 51:
                    {
                        byte count;
                        short[] ids = new short[count = stream.getDataIn(new Object[]{new Long(readKey)}).readByte()];
                        short[] values = new short[count];
                        int index = 0;
                        Exception error;
                        int step;
                        try {
                            if (seed < 0L) {
                                step = 1;
                            } else if (token != null) {
                                step = 2;
                            } else {
                                step = 0;
                            }
                        } catch (Exception caught) {
                            error = caught;
                            throw passThrough(error);
                        }
                        readLoop: while (true) {
                            switch (step) {
                                case 0:
                                    try {
                                        ids[index] = stream.getDataIn(new Object[]{new Long(readKey)}).readShort();
                                        values[index] = stream.getDataIn(new Object[]{new Long(readKey)}).readShort();
                                    } catch (Exception caught) {
                                        error = caught;
                                        throw passThrough(error);
                                    }
                                    step = 1;
                                    continue;
                                case 1:
                                    index++;
                                    step = 2;
                                    continue;
                                default:
                                    {
                                        int current = index;
                                        while (current >= count) {
                                            index = stream.getDataIn(new Object[]{new Long(readKey)}).readInt();
                                            if (seed <= 0L || token == null) {
                                                step = 1;
                                                continue readLoop;
                                            }
                                            current = stream.getDataIn(new Object[]{new Long(readKey)}).readInt();
                                            if (seed > 0L) {
                                                int last = current;
                                                Object[] loadArgs = new Object[5];
                                                loadArgs[4] = new Integer(last);
                                                loadArgs[3] = new Integer(index);
                                                loadArgs[2] = values;
                                                loadArgs[1] = new Integer(count);
                                                loadArgs[0] = new Long(loadSpritesKey);
                                                GameData.loadSprites(loadArgs);
                                                return;
                                            }
                                        }
                                        step = 0;
                                        continue;
                                    }
                            }
                        }
                    }
                case 54:
                    {
                        short spriteId = stream.getDataIn(new Object[]{new Long(readKey)}).readShort();
                        short frameId = stream.getDataIn(new Object[]{new Long(readKey)}).readShort();
                        int length;
                        byte[] data = new byte[length = stream.getDataIn(new Object[]{new Long(readKey)}).readUnsignedShort()];
                        int index = 0;
                        Exception error;
                        int step;
                        try {
                            if (seed <= 0L) {
                                step = 1;
                            } else if (token != null) {
                                step = 2;
                            } else {
                                step = 0;
                            }
                        } catch (Exception caught) {
                            error = caught;
                            throw passThrough(error);
                        }
                        while (true) {
                            switch (step) {
                                case 0:
                                    try {
                                        data[index] = stream.getDataIn(new Object[]{new Long(readKey)}).readByte();
                                    } catch (Exception caught) {
                                        error = caught;
                                        throw passThrough(error);
                                    }
                                    step = 1;
                                    continue;
                                case 1:
                                    index++;
                                    step = 2;
                                    continue;
                                default:
                                    if (index >= length) {
                                        Object[] saveArgs = new Object[4];
                                        saveArgs[3] = data;
                                        saveArgs[2] = new Long(saveSpriteKey);
                                        saveArgs[1] = new Integer(frameId);
                                        saveArgs[0] = new Integer(spriteId);
                                        GameData.saveSprite(saveArgs);
                                        if (seed > 0L && token != null) {
                                            return;
                                        }
                                        step = 1;
                                        continue;
                                    }
                                    step = 0;
                                    continue;
                            }
                        }
                    }
                case 55:
                    {
                        byte[] data = new byte[stream.getDataIn(new Object[]{new Long(readKey)}).available()];
                        stream.getDataIn(new Object[]{new Long(readKey)}).read(data);
                        Object[] reloadArgs = new Object[2];
                        reloadArgs[1] = data;
                        reloadArgs[0] = new Long(reloadKey);
                        GameData.reloadFrame(reloadArgs);
                        return;
                    }
                case 56:
                    {
                        byte[] data = new byte[stream.getDataIn(new Object[]{new Long(readKey)}).available()];
                        stream.getDataIn(new Object[]{new Long(readKey)}).read(data);
                        Object[] loadArgs = new Object[2];
                        loadArgs[1] = data;
                        loadArgs[0] = new Long(loadDataKey);
                        GameData.loadData(loadArgs);
                        return;
                    }
                case 60:
                    {
                        int count = stream.getDataIn(new Object[]{new Long(readKey)}).readByte();
                        Vector items = new Vector<>();
                        Vector rareItems = new Vector<>();
                        int counter = 0;
                        int outerStep;
                        if (token == null) {
                            outerStep = 0;
                        } else {
                            outerStep = 1;
                        }
                        while (true) {
                            if (outerStep != 0) {
                                if (counter >= count) {
                                    counter = stream.getDataIn(new Object[]{new Long(readKey)}).readByte();
                                    Vector materials = new Vector<>();
                                    int position = 0;
                                    int materialStep;
                                    if (seed > 0L) {
                                        count = position;
                                        if (seed < 0L) {
                                            outerStep = 1;
                                            continue;
                                        }
                                        if (token == null) {
                                            materialStep = 0;
                                        } else {
                                            materialStep = 1;
                                        }
                                    } else {
                                        materialStep = 2;
                                    }
                                    while (true) {
                                        switch (materialStep) {
                                            case 0:
                                                {
                                                    Item2 item;
                                                    (item = new Item2()).id = stream.getDataIn(new Object[]{new Long(readKey)}).readByte();
                                                    item.count = stream.getDataIn(new Object[]{new Long(readKey)}).readShort();
                                                    materials.addElement(item);
                                                    count++;
                                                    materialStep = 1;
                                                    continue;
                                                }
                                            case 1:
                                                position = count;
                                                materialStep = 2;
                                                continue;
                                            default:
                                                if (position >= counter) {
                                                    GameMidlet.player.resources[0] = stream.getDataIn(new Object[]{new Long(readKey)}).readInt();
                                                    GameMidlet.player.level = stream.getDataIn(new Object[]{new Long(readKey)}).readByte();
                                                    GameMidlet.player.rank = stream.getDataIn(new Object[]{new Long(readKey)}).readByte();
                                                    count = stream.getDataIn(new Object[]{new Long(readKey)}).readByte();
                                                    Vector rewards = new Vector<>();
                                                    position = 0;
                                                    if (seed >= 0L) {
                                                        int rewardStep;
                                                        if (seed >= 0L) {
                                                            counter = position;
                                                            if (token == null) {
                                                                rewardStep = 0;
                                                            } else {
                                                                rewardStep = 1;
                                                            }
                                                        } else {
                                                            rewardStep = 2;
                                                        }
                                                        while (true) {
                                                            switch (rewardStep) {
                                                                case 0:
                                                                    {
                                                                        Item2 item;
                                                                        (item = new Item2()).id = stream.getDataIn(new Object[]{new Long(readKey)})
                                                                                .readShort();
                                                                        item.count = stream.getDataIn(new Object[]{new Long(readKey)})
                                                                                .readShort();
                                                                        rewards.addElement(item);
                                                                        counter++;
                                                                        rewardStep = 1;
                                                                        continue;
                                                                    }
                                                                case 1:
                                                                    position = counter;
                                                                    rewardStep = 2;
                                                                    continue;
                                                                default:
                                                                    if (position >= count) {
                                                                        counter = stream.getDataIn(new Object[]{new Long(readKey)}).readByte();
                                                                        Vector prizes = new Vector<>();
                                                                        position = 0;
                                                                        if (seed > 0L) {
                                                                            int prizeStep;
                                                                            if (seed > 0L) {
                                                                                count = position;
                                                                                if (token == null) {
                                                                                    prizeStep = 0;
                                                                                } else {
                                                                                    prizeStep = 1;
                                                                                }
                                                                            } else {
                                                                                prizeStep = 2;
                                                                            }
                                                                            while (true) {
                                                                                switch (prizeStep) {
                                                                                    case 0:
                                                                                        {
                                                                                            Item2 item;
                                                                                            (item = new Item2()).id = stream.getDataIn(new Object[]{new Long(readKey)})
                                                                                                    .readShort();
                                                                                            item.count = stream.getDataIn(new Object[]{new Long(readKey)})
                                                                                                    .readShort();
                                                                                            prizes.addElement(item);
                                                                                            count++;
                                                                                            prizeStep = 1;
                                                                                            continue;
                                                                                        }
                                                                                    case 1:
                                                                                        position = count;
                                                                                        prizeStep = 2;
                                                                                        continue;
                                                                                    default:
                                                                                        if (position >= counter) {
                                                                                            count = stream.getDataIn(new Object[]{new Long(readKey)})
                                                                                                    .readByte();
                                                                                            stream.getDataIn(new Object[]{new Long(readKey)}).readInt();
                                                                                            boolean flag = stream.getDataIn(new Object[]{new Long(readKey)})
                                                                                                    .readBoolean();
                                                                                            GameMidlet.player.level = stream.getDataIn(new Object[]{new Long(readKey)})
                                                                                                    .readShort();
                                                                                            GameMidlet.player.rank = stream.getDataIn(new Object[]{new Long(readKey)})
                                                                                                    .readByte();
                                                                                            counter = stream.getDataIn(new Object[]{new Long(readKey)}).readByte();
                                                                                            materials.removeAllElements();
                                                                                            position = 0;
                                                                                            if (seed >= 0L) {
                                                                                                int materialIndex = position;
                                                                                                int reloadStep;
                                                                                                if (token == null) {
                                                                                                    reloadStep = 0;
                                                                                                } else {
                                                                                                    reloadStep = 1;
                                                                                                }
                                                                                                while (true) {
                                                                                                    if (reloadStep != 0) {
                                                                                                        int prizeIndex = materialIndex;
                                                                                                        while (prizeIndex >= counter) {
                                                                                                            prizes.removeAllElements();
                                                                                                            counter = stream.getDataIn(new Object[]{new Long(readKey)}).readByte();
                                                                                                            prizeIndex = 0;
                                                                                                            if (seed >= 0L) {
                                                                                                                int finalStep;
                                                                                                                if (seed > 0L) {
                                                                                                                    materialIndex = prizeIndex;
                                                                                                                    if (token == null) {
                                                                                                                        finalStep = 0;
                                                                                                                    } else {
                                                                                                                        finalStep = 1;
                                                                                                                    }
                                                                                                                } else {
                                                                                                                    finalStep = 2;
                                                                                                                }
                                                                                                                while (true) {
                                                                                                                    switch (finalStep) {
                                                                                                                        case 0:
                                                                                                                            {
                                                                                                                                Item2 item;
                                                                                                                                (item = new Item2()).id = stream.getDataIn(new Object[]{new Long(readKey)})
                                                                                                                                        .readShort();
                                                                                                                                PrintStream out = System.out;
                                                                                                                                new StringBuffer(decodeString(-1825674030 + -(char) -3373,
                                                                                                                                        1825805100 - (char) -11653,
                                                                                                                                        (int) seed)).append(item.id)
                                                                                                                                        .append(decodeString(-1825674030 + -(char) -3371,
                                                                                                                                        1825805100 - (char) -24611,
                                                                                                                                        (int) seed)).append(item.count);
                                                                                                                                item.count = stream.getDataIn(new Object[]{new Long(readKey)})
                                                                                                                                        .readInt();
                                                                                                                                prizes.addElement(item);
                                                                                                                                materialIndex++;
                                                                                                                                finalStep = 1;
                                                                                                                                continue;
                                                                                                                            }
                                                                                                                        case 1:
                                                                                                                            prizeIndex = materialIndex;
                                                                                                                            finalStep = 2;
                                                                                                                            continue;
                                                                                                                        default:
                                                                                                                            if (prizeIndex >= counter) {
                                                                                                                                Exception error;
                                                                                                                                failure: {
                                                                                                                                    Exception pending;
                                                                                                                                    pendingFailure: {
                                                                                                                                        try {
                                                                                                                                            Game.getInstance(new Object[]{new Long(gameKey)});
                                                                                                                                            Object[] rewardArgs = new Object[7];
                                                                                                                                            rewardArgs[6] = new Boolean(flag);
                                                                                                                                            rewardArgs[5] = new Long(rewardsKey);
                                                                                                                                            rewardArgs[4] = new Integer(count);
                                                                                                                                            rewardArgs[3] = prizes;
                                                                                                                                            rewardArgs[2] = rewards;
                                                                                                                                            rewardArgs[1] = materials;
                                                                                                                                            rewardArgs[0] = items;
                                                                                                                                            Game.showRewards(rewardArgs);
                                                                                                                                            prizeIndex = GameData.pendingCount;
                                                                                                                                            if (seed <= 0L) {
                                                                                                                                                finalStep = 2;
                                                                                                                                                continue;
                                                                                                                                            }
                                                                                                                                            if (seed > 0L) {
                                                                                                                                                if (prizeIndex != 0) {
                                                                                                                                                    return;
                                                                                                                                                }
                                                                                                                                                try {
                                                                                                                                                    prizeIndex = checkState(new Object[]{new Long(checkKey)}) ? 1 : 0;
                                                                                                                                                } catch (Exception caught) {
                                                                                                                                                    pending = caught;
                                                                                                                                                    break pendingFailure;
                                                                                                                                                }
                                                                                                                                            }
                                                                                                                                        } catch (Exception caught) {
                                                                                                                                            try {
                                                                                                                                                throw passThrough(caught);
                                                                                                                                            } catch (Exception rethrown) {
                                                                                                                                                pending = rethrown;
                                                                                                                                                break pendingFailure;
                                                                                                                                            }
                                                                                                                                        }
                                                                                                                                        try {
                                                                                                                                            try {
                                                                                                                                                if (prizeIndex != 0 && BoardView.mode != decodeInt(22958,
                                                                                                                                                        0x6602ccf8bc5d25cL ^ seed)) {
                                                                                                                                                    GameData.saveState(new Object[]{new Long(saveStateKey)});
                                                                                                                                                    Job sound = Job.getInstance(new Object[]{new Long(soundGetKey)});
                                                                                                                                                    int soundId = decodeInt(13981,
                                                                                                                                                            0x1a7e83c9c26a3d76L ^ seed);
                                                                                                                                                    Object[] soundArgs = new Object[3];
                                                                                                                                                    soundArgs[2] = new Integer(0);
                                                                                                                                                    soundArgs[1] = new Integer(soundId);
                                                                                                                                                    soundArgs[0] = new Long(soundKey);
                                                                                                                                                    sound.start(soundArgs);
                                                                                                                                                    Object[] selectionArgs = new Object[3];
                                                                                                                                                    selectionArgs[2] = new Integer((char) selectionLow);
                                                                                                                                                    selectionArgs[1] = new Integer((char) selectionMiddle);
                                                                                                                                                    selectionArgs[0] = new Integer(selectionHigh);
                                                                                                                                                    Game.setSelection(selectionArgs);
                                                                                                                                                    Game game = Game.getInstance(new Object[]{new Long(gameKey)});
                                                                                                                                                    int playerId = GameMidlet.player.id;
                                                                                                                                                    Object[] refreshArgs = new Object[3];
                                                                                                                                                    refreshArgs[2] = new Boolean(false);
                                                                                                                                                    refreshArgs[1] = new Long(refreshPlayerKey);
                                                                                                                                                    refreshArgs[0] = new Integer(playerId);
                                                                                                                                                    game.refreshPlayer(refreshArgs);
                                                                                                                                                    return;
                                                                                                                                                }
                                                                                                                                                return;
                                                                                                                                            } catch (Exception caught) {
                                                                                                                                                error = caught;
                                                                                                                                                break failure;
                                                                                                                                            }
                                                                                                                                        } catch (Exception caught) {
                                                                                                                                            pending = caught;
                                                                                                                                        }
                                                                                                                                    }
                                                                                                                                    try {
                                                                                                                                        throw passThrough(pending);
                                                                                                                                    } catch (Exception caught) {
                                                                                                                                        error = caught;
                                                                                                                                    }
                                                                                                                                }
                                                                                                                                throw passThrough(error);
                                                                                                                            }
                                                                                                                            finalStep = 0;
                                                                                                                            continue;
                                                                                                                    }
                                                                                                                }
                                                                                                            }
                                                                                                        }
                                                                                                        reloadStep = 0;
                                                                                                        continue;
                                                                                                    }
                                                                                                    Item2 item;
                                                                                                    (item = new Item2()).id = stream.getDataIn(new Object[]{new Long(readKey)})
                                                                                                            .readShort();
                                                                                                    item.count = stream.getDataIn(new Object[]{new Long(readKey)})
                                                                                                            .readInt();
                                                                                                    materials.addElement(item);
                                                                                                    materialIndex++;
                                                                                                    reloadStep = 1;
                                                                                                }
                                                                                            }
                                                                                            prizeStep = 2;
                                                                                            continue;
                                                                                        }
                                                                                        prizeStep = 0;
                                                                                        continue;
                                                                                }
                                                                            }
                                                                        }
                                                                        rewardStep = 2;
                                                                        continue;
                                                                    }
                                                                    rewardStep = 0;
                                                                    continue;
                                                            }
                                                        }
                                                    }
                                                    materialStep = 2;
                                                    continue;
                                                }
                                                materialStep = 0;
                                                continue;
                                        }
                                    }
                                }
                                outerStep = 0;
                                continue;
                            }
                            Item2 item;
                            (item = new Item2()).id = stream.getDataIn(new Object[]{new Long(readKey)}).readByte();
                            item.count = stream.getDataIn(new Object[]{new Long(readKey)}).readShort();
                            sorting: {
                                Exception error;
                                if (item.id > decodeInt(31472, 0x2f043a16d2307103L ^ seed)) {
                                    try {
                                        rareItems.addElement(item);
                                        if (seed <= 0L || token != null) {
                                            break sorting;
                                        }
                                    } catch (Exception caught) {
                                        error = caught;
                                        throw passThrough(error);
                                    }
                                }
                                try {
                                    items.addElement(item);
                                    break sorting;
                                } catch (Exception caught) {
                                    error = caught;
                                }
                                throw passThrough(error);
                            }
                            counter++;
                            outerStep = 1;
                        }
                    }
                case 61:
                    {
                        Object[] worldArgs = new Object[2];
                        worldArgs[1] = stream;
                        worldArgs[0] = new Long(worldStateKey);
                        readWorldState(worldArgs);
                        return;
                    }
                case 62:
                    {
                        Item2 item;
                        (item = new Item2()).id = stream.getDataIn(new Object[]{new Long(readKey)}).readShort();
                        item.count = stream.getDataIn(new Object[]{new Long(readKey)}).readByte();
                        stream.getDataIn(new Object[]{new Long(readKey)}).readInt();
                        stream.getDataIn(new Object[]{new Long(readKey)}).readByte();
                        int firstValue = stream.getDataIn(new Object[]{new Long(readKey)}).readInt();
                        int secondValue = stream.getDataIn(new Object[]{new Long(readKey)}).readInt();
                        int thirdValue = stream.getDataIn(new Object[]{new Long(readKey)}).readInt();
                        Game.getInstance(new Object[]{new Long(gameKey)});
                        Object[] rewardArgs = new Object[5];
                        rewardArgs[4] = new Integer(thirdValue);
                        rewardArgs[3] = new Long(rewardKey);
                        rewardArgs[2] = new Integer(secondValue);
                        rewardArgs[1] = new Integer(firstValue);
                        rewardArgs[0] = item;
                        Game.showItemReward(rewardArgs);
                        return;
                    }
                case 63:
                    {
                        int firstValue = stream.getDataIn(new Object[]{new Long(readKey)}).readInt();
                        int secondValue = stream.getDataIn(new Object[]{new Long(readKey)}).readInt();
                        short thirdValue = stream.getDataIn(new Object[]{new Long(readKey)}).readShort();
                        Game game = Game.getInstance(new Object[]{new Long(gameKey)});
                        Object[] statsArgs = new Object[4];
                        statsArgs[3] = new Long(statsKey);
                        statsArgs[2] = new Integer(thirdValue);
                        statsArgs[1] = new Integer(secondValue);
                        statsArgs[0] = new Integer(firstValue);
                        game.updateStats(statsArgs);
                        return;
                    }
                case 64:
                    {
                        stream.getDataIn(new Object[]{new Long(readKey)}).readInt();
                        byte slot = stream.getDataIn(new Object[]{new Long(readKey)}).readByte();
                        byte value = stream.getDataIn(new Object[]{new Long(readKey)}).readByte();
                        Game game = Game.getInstance(new Object[]{new Long(gameKey)});
                        Object[] slotArgs = new Object[3];
                        slotArgs[2] = new Long(slotKey);
                        slotArgs[1] = new Integer(value);
                        slotArgs[0] = new Integer(slot);
                        game.updateSlot(slotArgs);
                        return;
                    }
                case 65:
                    {
                        stream.getDataIn(new Object[]{new Long(readKey)}).readByte();
                        short itemId;
                        short templateId = itemId = stream.getDataIn(new Object[]{new Long(readKey)}).readShort();
                        Object[] templateArgs = new Object[2];
                        templateArgs[1] = new Integer(templateId);
                        Object[] findArgs = templateArgs;
                        templateArgs[0] = new Long(templateKey);
                        if (seed >= 0L) {
                            if (Config.getRegion(findArgs) == null) {
                                return;
                            }
                            Vector ownedItems = Game.items;
                            Object[] itemArgs = new Object[3];
                            itemArgs[2] = new Integer(itemId);
                            itemArgs[1] = ownedItems;
                            findArgs = itemArgs;
                            itemArgs[0] = new Long(findByIdKey);
                        }
                        Item2 item = Item2.findById(findArgs);
                        Item2 found = item;
                        Exception error;
                        removal: {
                            try {
                                if (seed > 0L) {
                                    if (item == null) {
                                        return;
                                    }
                                    try {
                                        found.count--;
                                        item = found;
                                    } catch (Exception caught) {
                                        error = caught;
                                        break removal;
                                    }
                                }
                                try {
                                    if (item.count <= 0) {
                                        Game.items.removeElement(found);
                                        return;
                                    }
                                    return;
                                } catch (Exception caught) {
                                    error = caught;
                                }
                            } catch (Exception caught) {
                                try {
                                    throw passThrough(caught);
                                } catch (Exception rethrown) {
                                    error = rethrown;
                                }
                            }
                        }
                        throw passThrough(error);
                    }
                case 66:
                    {
                        byte state = stream.getDataIn(new Object[]{new Long(readKey)}).readByte();
                        short itemId = stream.getDataIn(new Object[]{new Long(readKey)}).readShort();
                        Game.getInstance(new Object[]{new Long(gameKey)});
                        Object[] stateArgs = new Object[3];
                        stateArgs[2] = new Integer(itemId);
                        stateArgs[1] = new Long(itemStateKey);
                        stateArgs[0] = new Integer(state);
                        Game.setItemState(stateArgs);
                        return;
                    }
                case 67:
                    {
                        Game.getInstance(new Object[]{new Long(gameKey)});
                        stream.getDataIn(new Object[]{new Long(readKey)}).readInt();
                        Game.clearSelection(new Object[]{new Long(clearKey)});
                        return;
                    }
                case 69:
                    {
                        Game.getInstance(new Object[]{new Long(gameKey)});
                        String notice = stream.getDataIn(new Object[]{new Long(readKey)}).readUTF();
                        Object[] noticeArgs = new Object[2];
                        noticeArgs[1] = notice;
                        noticeArgs[0] = new Long(noticeKey);
                        Game.showNotice(noticeArgs);
                        return;
                    }
                case 70:
                    {
                        int firstValue = stream.getDataIn(new Object[]{new Long(readKey)}).readInt();
                        int secondValue = stream.getDataIn(new Object[]{new Long(readKey)}).readInt();
                        byte kind = stream.getDataIn(new Object[]{new Long(readKey)}).readByte();
                        String text = stream.getDataIn(new Object[]{new Long(readKey)}).readUTF();
                        int thirdValue = stream.getDataIn(new Object[]{new Long(readKey)}).readInt();
                        int fourthValue = stream.getDataIn(new Object[]{new Long(readKey)}).readInt();
                        int fifthValue = stream.getDataIn(new Object[]{new Long(readKey)}).readInt();
                        Game.getInstance(new Object[]{new Long(gameKey)});
                        Object[] tradeArgs = new Object[10];
                        tradeArgs[9] = new Integer(fifthValue);
                        tradeArgs[8] = new Integer(fourthValue);
                        tradeArgs[7] = new Integer(thirdValue);
                        tradeArgs[6] = text;
                        tradeArgs[5] = new Integer(kind);
                        tradeArgs[4] = new Integer(secondValue);
                        tradeArgs[3] = new Integer((short) tradeLow);
                        tradeArgs[2] = new Integer((char) tradeMiddle);
                        tradeArgs[1] = new Integer(tradeHigh);
                        tradeArgs[0] = new Integer(firstValue);
                        Game.showTrade(tradeArgs);
                        return;
                    }
                case 71:
                    {
                        Item2 item;
                        (item = new Item2()).id = stream.getDataIn(new Object[]{new Long(readKey)}).readByte();
                        stream.getDataIn(new Object[]{new Long(readKey)}).readInt();
                        stream.getDataIn(new Object[]{new Long(readKey)}).readByte();
                        int firstValue = stream.getDataIn(new Object[]{new Long(readKey)}).readInt();
                        int secondValue = stream.getDataIn(new Object[]{new Long(readKey)}).readInt();
                        int thirdValue = stream.getDataIn(new Object[]{new Long(readKey)}).readInt();
                        Game.getInstance(new Object[]{new Long(gameKey)});
                        Object[] rewardArgs = new Object[5];
                        rewardArgs[4] = new Integer(thirdValue);
                        rewardArgs[3] = new Long(rewardKey);
                        rewardArgs[2] = new Integer(secondValue);
                        rewardArgs[1] = new Integer(firstValue);
                        rewardArgs[0] = item;
                        Game.showItemReward(rewardArgs);
                        return;
                    }
                case 72:
                    {
                        byte slot = stream.getDataIn(new Object[]{new Long(readKey)}).readByte();
                        String text = stream.getDataIn(new Object[]{new Long(readKey)}).readUTF();
                        Game game = Game.getInstance(new Object[]{new Long(gameKey)});
                        Object[] textArgs = new Object[3];
                        textArgs[2] = text;
                        textArgs[1] = new Integer(slot);
                        textArgs[0] = new Long(slotTextKey);
                        game.setSlotText(textArgs);
                        return;
                    }
                case 73:
                    {
                        stream.getDataIn(new Object[]{new Long(readKey)}).readInt();
                        byte currency = stream.getDataIn(new Object[]{new Long(readKey)}).readByte();
                        int amount = stream.getDataIn(new Object[]{new Long(readKey)}).readInt();
                        Game.getInstance(new Object[]{new Long(gameKey)});
                        Object[] currencyArgs = new Object[3];
                        currencyArgs[2] = new Integer(amount);
                        currencyArgs[1] = new Long(currencyKey);
                        currencyArgs[0] = new Integer(currency);
                        Game.updateCurrency(currencyArgs);
                        return;
                    }
                case 74:
                    {
                        byte slot = stream.getDataIn(new Object[]{new Long(readKey)}).readByte();
                        short level = stream.getDataIn(new Object[]{new Long(readKey)}).readShort();
                        Game.getInstance(new Object[]{new Long(gameKey)});
                        Object[] levelArgs = new Object[3];
                        levelArgs[2] = new Long(itemLevelKey);
                        levelArgs[1] = new Integer(level);
                        levelArgs[0] = new Integer(slot);
                        Game.setItemLevel(levelArgs);
                        return;
                    }
                case 75:
                    {
                        int experience = stream.getDataIn(new Object[]{new Long(readKey)}).readInt();
                        int secondResource = stream.getDataIn(new Object[]{new Long(readKey)}).readInt();
                        LevelState player = GameMidlet.player;
                        Object[] experienceArgs = new Object[2];
                        experienceArgs[1] = new Long(experienceKey);
                        experienceArgs[0] = new Integer(experience);
                        player.setExperience(experienceArgs);
                        GameMidlet.player.resources[1] = secondResource;
                        String message = stream.getDataIn(new Object[]{new Long(readKey)}).readUTF();
                        Object[] messageArgs = new Object[2];
                        messageArgs[1] = message;
                        messageArgs[0] = new Long(messageKey);
                        Config.showMessage(messageArgs);
                        return;
                    }
                case 76:
                    {
                        Object[] listArgs = new Object[2];
                        listArgs[1] = new Long(listKey);
                        listArgs[0] = stream;
                        Engine.readInfo(listArgs);
                        return;
                    }
                case 77:
                    {
                        Object[] detailsArgs = new Object[2];
                        detailsArgs[1] = stream;
                        detailsArgs[0] = new Long(detailsKey);
                        Engine.readList(detailsArgs);
                        return;
                    }
                case 78:
                    {
                        int value = checkState(new Object[]{new Long(checkKey)}) ? 1 : 0;
                        if (seed >= 0L) {
                            if (value != 0) {
                                return;
                            }
                            value = stream.getDataIn(new Object[]{new Long(readKey)}).readByte();
                        }
                        int slot = value;
                        HudPanel panel;
                        (panel = (HudPanel) Game.panels.elementAt(slot)).slot = stream.getDataIn(new Object[]{new Long(readKey)}).readByte();
                        Object[] panelArgs = new Object[3];
                        panelArgs[2] = stream;
                        panelArgs[1] = panel;
                        panelArgs[0] = new Long(panelStateKey);
                        readMonsterState(panelArgs);
                        Game game = Game.getInstance(new Object[]{new Long(gameKey)});
                        Object[] refreshArgs = new Object[2];
                        refreshArgs[1] = new Long(refreshPanelKey);
                        refreshArgs[0] = new Integer(slot);
                        game.refreshPanel(refreshArgs);
                        return;
                    }
                case 79:
                    {
                        int value = checkState(new Object[]{new Long(checkKey)}) ? 1 : 0;
                        if (seed > 0L) {
                            if (value != 0) {
                                return;
                            }
                            value = stream.getDataIn(new Object[]{new Long(readKey)}).readByte();
                        }
                        int slot = value;
                        int channelIndex = stream.getDataIn(new Object[]{new Long(readKey)}).readByte();
                        int typeId = channelIndex;
                        if (seed > 0L) {
                            if (channelIndex == -1) {
                                return;
                            }
                            channelIndex = slot;
                        }
                        Object[] channelArgs = new Object[2];
                        channelArgs[1] = new Long(channelKey);
                        channelArgs[0] = new Integer(channelIndex);
                        Actor3 channel;
                        (channel = Game.getChannel(channelArgs)).typeId = (byte) typeId;
                        Object[] stateArgs = new Object[3];
                        stateArgs[2] = stream;
                        stateArgs[1] = channel;
                        stateArgs[0] = new Long(channelStateKey);
                        readObjectState(stateArgs);
                        Game.getInstance(new Object[]{new Long(gameKey)});
                        Game.refreshChannels(new Object[]{new Long(refreshChannelsKey)});
                        return;
                    }
                case 80:
                    {
                        int result = stream.getDataIn(new Object[]{new Long(readKey)}).readByte();
                        if (seed >= 0L) {
                            if (result == 0) {
                                String message = stream.getDataIn(new Object[]{new Long(readKey)}).readUTF();
                                Vector options;
                                (options = new Vector<>()).addElement(new Renderable(Strings.firstOption, optionKey, 3, Game.active));
                                options.addElement(new Renderable(Strings.secondOption, optionKey, 4, Game.active));
                                options.addElement(Config.closeOption);
                                Object[] dialogArgs = new Object[3];
                                dialogArgs[2] = options;
                                dialogArgs[1] = new Long(dialogKey);
                                dialogArgs[0] = message;
                                Config.showDialog(dialogArgs);
                                return;
                            }
                            stream.getDataIn(new Object[]{new Long(readKey)}).readByte();
                            stream.getDataIn(new Object[]{new Long(readKey)}).readInt();
                            result = stream.getDataIn(new Object[]{new Long(readKey)}).readInt();
                        }
                        int gold = result;
                        int firstValue = stream.getDataIn(new Object[]{new Long(readKey)}).readInt();
                        int secondValue = stream.getDataIn(new Object[]{new Long(readKey)}).readInt();
                        LevelState player = GameMidlet.player;
                        Object[] resourceArgs = new Object[4];
                        resourceArgs[3] = new Integer(secondValue);
                        resourceArgs[2] = new Integer(firstValue);
                        resourceArgs[1] = new Long(resourcesKey);
                        resourceArgs[0] = new Integer(gold);
                        player.setResources(resourceArgs);
                        Config.refreshFlag = 1;
                        Game game = Game.getInstance(new Object[]{new Long(gameKey)});
                        int playerId = GameMidlet.player.id;
                        Object[] refreshArgs = new Object[3];
                        refreshArgs[2] = new Boolean(true);
                        refreshArgs[1] = new Long(refreshPlayerKey);
                        refreshArgs[0] = new Integer(playerId);
                        game.refreshPlayer(refreshArgs);
                        Game.dirty = true;
                        return;
                    }
                case 81:
                    {
                        int result = stream.getDataIn(new Object[]{new Long(readKey)}).readByte();
                        if (seed >= 0L) {
                            if (result == 0) {
                                String message = stream.getDataIn(new Object[]{new Long(readKey)}).readUTF();
                                Vector options;
                                (options = new Vector<>()).addElement(new Renderable(Strings.firstOption, optionKey, 5, Game.active));
                                options.addElement(new Renderable(Strings.secondOption, optionKey, decodeInt(27805, 0x675c4dff340be769L ^ seed), Game.active));
                                options.addElement(Config.closeOption);
                                Object[] dialogArgs = new Object[3];
                                dialogArgs[2] = options;
                                dialogArgs[1] = new Long(dialogKey);
                                dialogArgs[0] = message;
                                Config.showDialog(dialogArgs);
                                return;
                            }
                            stream.getDataIn(new Object[]{new Long(readKey)}).readByte();
                            stream.getDataIn(new Object[]{new Long(readKey)}).readInt();
                            Config.refreshFlag = 1;
                            PrintStream out = System.out;
                            new StringBuffer(decodeString(-1825674030 + -(char) -3370, -1825805100 - -(char) -22242,
                                    (int) seed)).append(stream.getDataIn(new Object[]{new Long(readKey)}).available());
                            result = stream.getDataIn(new Object[]{new Long(readKey)}).readInt();
                        }
                        int gold = result;
                        int firstValue = stream.getDataIn(new Object[]{new Long(readKey)}).readInt();
                        int secondValue = stream.getDataIn(new Object[]{new Long(readKey)}).readInt();
                        PrintStream out = System.out;
                        LevelState player = GameMidlet.player;
                        Object[] resourceArgs = new Object[4];
                        resourceArgs[3] = new Integer(secondValue);
                        resourceArgs[2] = new Integer(firstValue);
                        resourceArgs[1] = new Long(resourcesKey);
                        resourceArgs[0] = new Integer(gold);
                        player.setResources(resourceArgs);
                        Game game = Game.getInstance(new Object[]{new Long(gameKey)});
                        int playerId = GameMidlet.player.id;
                        Object[] refreshArgs = new Object[3];
                        refreshArgs[2] = new Boolean(true);
                        refreshArgs[1] = new Long(refreshPlayerKey);
                        refreshArgs[0] = new Integer(playerId);
                        game.refreshPlayer(refreshArgs);
                        Game.dirty = true;
                        return;
                    }
                case 82:
                    {
                        short entryId = stream.getDataIn(new Object[]{new Long(readKey)}).readShort();
                        byte[] data = new byte[stream.getDataIn(new Object[]{new Long(readKey)}).readShort()];
                        stream.getDataIn(new Object[]{new Long(readKey)}).read(data);
                        Hashtable cache = GameData.entryCache;
                        String cacheKey = String.valueOf(entryId);
                        Object[] imageArgs = new Object[2];
                        imageArgs[1] = data;
                        imageArgs[0] = new Long(decodeImageKey);
                        cache.put(cacheKey, new SpriteFrame(frameKey, MathUtil.createImage(imageArgs)));
                        break;
                    }
                case 83:
                    try {
                        if (seed >= 0L) {
                            if (!stream.getDataIn(new Object[]{new Long(readKey)}).readBoolean()) {
                                return;
                            }
                            Game.countdown.frameType = stream.getDataIn(new Object[]{new Long(readKey)}).readShort();
                            Game.countdown.frameIndex++;
                        }
                        return;
                    } catch (Exception caught) {
                        throw passThrough(caught);
                    }
                case 84:
                    {
                        int amount;
                        paid: {
                            try {
                                amount = stream.getDataIn(new Object[]{new Long(readKey)}).readByte();
                                if (seed < 0L) {
                                    break paid;
                                }
                                if (amount == 0) {
                                    String message = stream.getDataIn(new Object[]{new Long(readKey)}).readUTF();
                                    int confirmId = decodeInt(9511, 0x38fdb1226173aedbL ^ seed);
                                    Game screen = Game.active;
                                    Object[] confirmArgs = new Object[4];
                                    confirmArgs[3] = screen;
                                    confirmArgs[2] = new Integer(confirmId);
                                    confirmArgs[1] = message;
                                    confirmArgs[0] = new Long(confirmKey);
                                    Config.showConfirm(confirmArgs);
                                    return;
                                }
                            } catch (Exception caught) {
                                throw passThrough(caught);
                            }
                            amount = stream.getDataIn(new Object[]{new Long(readKey)}).readInt();
                        }
                        int cost = amount;
                        short duration = stream.getDataIn(new Object[]{new Long(readKey)}).readShort();
                        GameMidlet.player.resources[0] -= cost;
                        Game.countdown.remaining = duration * decodeInt(10623, 0x1745b8a550c92286L ^ seed);
                        Game.countdown.lastTickTime = System.currentTimeMillis();
                        int screenX = GameMidlet.player.screenX;
                        int screenY = GameMidlet.player.screenY;
                        Object[] changeArgs = new Object[5];
                        changeArgs[4] = new Integer(-1);
                        changeArgs[3] = new Long(moneyChangeKey);
                        changeArgs[2] = new Integer(screenY);
                        changeArgs[1] = new Integer(screenX);
                        changeArgs[0] = new Integer(-cost);
                        Config.showMoneyChange(changeArgs);
                        return;
                    }
                case 85:
                    {
                        short fromSlot = stream.getDataIn(new Object[]{new Long(readKey)}).readShort();
                        short toSlot = stream.getDataIn(new Object[]{new Long(readKey)}).readShort();
                        Game.getInstance(new Object[]{new Long(gameKey)});
                        Object[] moveArgs = new Object[3];
                        moveArgs[2] = new Integer(toSlot);
                        moveArgs[1] = new Long(moveKey);
                        moveArgs[0] = new Integer(fromSlot);
                        Game.moveItem(moveArgs);
                        return;
                    }
                case 86:
                    {
                        int amount;
                        paid: {
                            try {
                                amount = stream.getDataIn(new Object[]{new Long(readKey)}).readByte();
                                if (seed <= 0L) {
                                    break paid;
                                }
                                if (amount == 0) {
                                    String message = stream.getDataIn(new Object[]{new Long(readKey)}).readUTF();
                                    int confirmId = decodeInt(12699, 0xe756cb304f83a72L ^ seed);
                                    Game screen = Game.active;
                                    Object[] confirmArgs = new Object[4];
                                    confirmArgs[3] = screen;
                                    confirmArgs[2] = new Integer(confirmId);
                                    confirmArgs[1] = message;
                                    confirmArgs[0] = new Long(confirmKey);
                                    Config.showConfirm(confirmArgs);
                                    return;
                                }
                            } catch (Exception caught) {
                                throw passThrough(caught);
                            }
                            stream.getDataIn(new Object[]{new Long(readKey)}).readInt();
                            Game.countdown.frameType = stream.getDataIn(new Object[]{new Long(readKey)}).readShort();
                            Game.countdown.remaining = 0;
                            Game.countdown.frameIndex++;
                            amount = stream.getDataIn(new Object[]{new Long(readKey)}).readInt();
                        }
                        int firstValue = amount;
                        int secondValue = stream.getDataIn(new Object[]{new Long(readKey)}).readInt();
                        LevelState player = GameMidlet.player;
                        int gold = player.resources[0];
                        Object[] resourceArgs = new Object[4];
                        resourceArgs[3] = new Integer(secondValue);
                        resourceArgs[2] = new Integer(firstValue);
                        resourceArgs[1] = new Long(resourcesKey);
                        resourceArgs[0] = new Integer(gold);
                        player.setResources(resourceArgs);
                        return;
                    }
                case 90:
                    {
                        byte choice = stream.getDataIn(new Object[]{new Long(readKey)}).readByte();
                        if (seed >= 0L) {
                            if (choice == 0) {
                                String message = stream.getDataIn(new Object[]{new Long(readKey)}).readUTF();
                                Vector options;
                                (options = new Vector<>())
                                        .addElement(new Renderable(Strings.firstOption, optionKey, decodeInt(32416, 0x550043a6ca09f55bL ^ seed), Game.active));
                                options.addElement(new Renderable(Strings.secondOption, optionKey, decodeInt(4424, 0x88f97faf17c1abeL ^ seed), Game.active));
                                options.addElement(Config.closeOption);
                                Object[] dialogArgs = new Object[3];
                                dialogArgs[2] = options;
                                dialogArgs[1] = new Long(dialogKey);
                                dialogArgs[0] = message;
                                Config.showDialog(dialogArgs);
                                return;
                            }
                            stream.getDataIn(new Object[]{new Long(readKey)}).readByte();
                            stream.getDataIn(new Object[]{new Long(readKey)}).readInt();
                            choice = stream.getDataIn(new Object[]{new Long(readKey)}).readByte();
                        }
                        byte panelIndex = choice;
                        String message = stream.getDataIn(new Object[]{new Long(readKey)}).readUTF();
                        Object[] messageArgs = new Object[2];
                        messageArgs[1] = message;
                        messageArgs[0] = new Long(messageKey);
                        Config.showMessage(messageArgs);
                        ((HudPanel) Game.panels.elementAt(panelIndex)).suffix++;
                        Game game = Game.getInstance(new Object[]{new Long(gameKey)});
                        int ownerId = Game.ownerId;
                        Vector panels = Game.panels;
                        Vector channels = Game.channels;
                        byte phase = Game.phase;
                        byte turn = Game.turn;
                        short selected = Game.selectedItem;
                        int selectedTime = Game.selectedTime;
                        Object[] boardArgs = new Object[8];
                        boardArgs[7] = new Integer(selectedTime);
                        boardArgs[6] = new Integer(selected);
                        boardArgs[5] = new Integer(turn);
                        boardArgs[4] = new Integer(phase);
                        boardArgs[3] = channels;
                        boardArgs[2] = new Long(boardKey);
                        boardArgs[1] = panels;
                        boardArgs[0] = new Integer(ownerId);
                        game.setupBoard(boardArgs);
                        int firstValue = stream.getDataIn(new Object[]{new Long(readKey)}).readInt();
                        int secondValue = stream.getDataIn(new Object[]{new Long(readKey)}).readInt();
                        LevelState player = GameMidlet.player;
                        int gold = player.resources[0];
                        Object[] resourceArgs = new Object[4];
                        resourceArgs[3] = new Integer(secondValue);
                        resourceArgs[2] = new Integer(firstValue);
                        resourceArgs[1] = new Long(resourcesKey);
                        resourceArgs[0] = new Integer(gold);
                        player.setResources(resourceArgs);
                        return;
                    }
                case 91:
                    {
                        short itemId = stream.getDataIn(new Object[]{new Long(readKey)}).readShort();
                        short selected = itemId;
                        done: {
                            readTime: {
                                try {
                                    if (seed <= 0L) {
                                        break readTime;
                                    }
                                    if (itemId == -1) {
                                        Game.selectedItem = 0;
                                        if (seed < 0L) {
                                            return;
                                        }
                                        if (token != null) {
                                            break done;
                                        }
                                    }
                                } catch (Exception caught) {
                                    throw passThrough(caught);
                                }
                                itemId = stream.getDataIn(new Object[]{new Long(readKey)}).readShort();
                            }
                            short time = itemId;
                            Game.selectedItem = selected;
                            Game.selectedTime = time * decodeInt(29004, 0x18a29c148c787aa6L ^ seed);
                        }
                        Config.dismiss(new Object[]{new Long(selectionKey)});
                        return;
                    }
                case 92:
                    {
                        short selected = Game.selectedItem;
                        Object[] triggerArgs = new Object[2];
                        triggerArgs[1] = new Integer(selected);
                        triggerArgs[0] = new Long(triggerKey);
                        ShortRecord trigger;
                        short targetId = (trigger = GameData.findItemAt(triggerArgs)).second;
                        Object[] templateArgs = new Object[2];
                        templateArgs[1] = new Integer(targetId);
                        templateArgs[0] = new Long(templateKey);
                        ImageRegion template = Config.getRegion(templateArgs);
                        short itemId = trigger.second;
                        Object[] itemArgs = new Object[2];
                        itemArgs[1] = new Long(findItemKey);
                        itemArgs[0] = new Integer(itemId);
                        Item2 item = Game.findItem(itemArgs);
                        Item2 found = item;
                        added: {
                            create: {
                                try {
                                    if (seed < 0L) {
                                        break create;
                                    }
                                    if (item != null) {
                                        found.count++;
                                        if (seed < 0L) {
                                            return;
                                        }
                                        if (token != null) {
                                            break added;
                                        }
                                    }
                                } catch (Exception caught) {
                                    throw passThrough(caught);
                                }
                                item = new Item2();
                            }
                            Item2 created = item;
                            item.id = trigger.second;
                            created.count = 1;
                            Game.inventory.addElement(created);
                        }
                        int anchorX = Game.anchorX;
                        int anchorY = Game.anchorY;
                        int frameIndex = template.frameIndex;
                        Object[] effectArgs = new Object[5];
                        effectArgs[4] = new Integer(frameIndex);
                        effectArgs[3] = new Long(effectKey);
                        effectArgs[2] = new Integer(anchorY);
                        effectArgs[1] = new Integer(anchorX);
                        effectArgs[0] = new Integer(0);
                        Config.playEffect(effectArgs);
                        Game.selectedItem = 0;
                        return;
                    }
                case 93:
                    {
                        int amount;
                        paid: {
                            try {
                                amount = stream.getDataIn(new Object[]{new Long(readKey)}).readByte();
                                if (seed <= 0L) {
                                    break paid;
                                }
                                if (amount == 0) {
                                    String message = stream.getDataIn(new Object[]{new Long(readKey)}).readUTF();
                                    int confirmId = decodeInt(3900, 0x76f6620a940e04c6L ^ seed);
                                    Game screen = Game.active;
                                    Object[] confirmArgs = new Object[4];
                                    confirmArgs[3] = screen;
                                    confirmArgs[2] = new Integer(confirmId);
                                    confirmArgs[1] = message;
                                    confirmArgs[0] = new Long(confirmKey);
                                    Config.showConfirm(confirmArgs);
                                    return;
                                }
                            } catch (Exception caught) {
                                throw passThrough(caught);
                            }
                            amount = stream.getDataIn(new Object[]{new Long(readKey)}).readInt();
                        }
                        int cost = amount;
                        GameMidlet.player.resources[2] -= cost;
                        Game.selectedTime = 0;
                        int firstValue = stream.getDataIn(new Object[]{new Long(readKey)}).readInt();
                        int secondValue = stream.getDataIn(new Object[]{new Long(readKey)}).readInt();
                        LevelState player = GameMidlet.player;
                        int gold = player.resources[0];
                        Object[] resourceArgs = new Object[4];
                        resourceArgs[3] = new Integer(secondValue);
                        resourceArgs[2] = new Integer(firstValue);
                        resourceArgs[1] = new Long(resourcesKey);
                        resourceArgs[0] = new Integer(gold);
                        player.setResources(resourceArgs);
                        return;
                    }
                case 94:
                    {
                        byte choice = stream.getDataIn(new Object[]{new Long(readKey)}).readByte();
                        if (seed > 0L) {
                            if (choice == 0) {
                                String message = stream.getDataIn(new Object[]{new Long(readKey)}).readUTF();
                                Vector options;
                                (options = new Vector<>())
                                        .addElement(new Renderable(Strings.firstOption, optionKey, decodeInt(14892, 0x2bf03e456efc31d3L ^ seed), Game.active));
                                options.addElement(new Renderable(Strings.secondOption, optionKey, decodeInt(1818, 0x18efcc7ebb888ce2L ^ seed), Game.active));
                                options.addElement(Config.closeOption);
                                Object[] dialogArgs = new Object[3];
                                dialogArgs[2] = options;
                                dialogArgs[1] = new Long(dialogKey);
                                dialogArgs[0] = message;
                                Config.showDialog(dialogArgs);
                                return;
                            }
                            choice = stream.getDataIn(new Object[]{new Long(readKey)}).readByte();
                        }
                        byte currency = choice;
                        int price = stream.getDataIn(new Object[]{new Long(readKey)}).readInt();
                        String message;
                        show: {
                            upgraded: {
                                Exception error;
                                pay: {
                                    try {
                                        if (seed < 0L) {
                                            break upgraded;
                                        }
                                        if (currency == 1) {
                                            try {
                                                GameMidlet.player.resources[0] -= price;
                                                message = token;
                                                if (seed < 0L) {
                                                    break show;
                                                }
                                                if (message != null) {
                                                    break upgraded;
                                                }
                                            } catch (Exception caught) {
                                                error = caught;
                                                break pay;
                                            }
                                        }
                                    } catch (Exception caught) {
                                        try {
                                            throw passThrough(caught);
                                        } catch (Exception rethrown) {
                                            error = rethrown;
                                            break pay;
                                        }
                                    }
                                    try {
                                        GameMidlet.player.resources[2] -= price;
                                        break upgraded;
                                    } catch (Exception caught) {
                                        error = caught;
                                    }
                                }
                                throw passThrough(error);
                            }
                            stream.getDataIn(new Object[]{new Long(readKey)}).readInt();
                            Game.upgradeCount++;
                            message = stream.getDataIn(new Object[]{new Long(readKey)}).readUTF();
                        }
                        Object[] messageArgs = new Object[2];
                        messageArgs[1] = message;
                        messageArgs[0] = new Long(messageKey);
                        Config.showMessage(messageArgs);
                        Game game = Game.getInstance(new Object[]{new Long(gameKey)});
                        int ownerId = Game.ownerId;
                        Vector panels = Game.panels;
                        Vector channels = Game.channels;
                        byte phase = Game.phase;
                        byte turn = Game.turn;
                        short selected = Game.selectedItem;
                        int selectedTime = Game.selectedTime;
                        Object[] boardArgs = new Object[8];
                        boardArgs[7] = new Integer(selectedTime);
                        boardArgs[6] = new Integer(selected);
                        boardArgs[5] = new Integer(turn);
                        boardArgs[4] = new Integer(phase);
                        boardArgs[3] = channels;
                        boardArgs[2] = new Long(boardKey);
                        boardArgs[1] = panels;
                        boardArgs[0] = new Integer(ownerId);
                        game.setupBoard(boardArgs);
                        return;
                    }
                default:
                    return;
            }
            return;
        } catch (Exception failure) {
            failure.printStackTrace();
            return;
        }
    }

    private static boolean checkState(Object[] args) {
        try {
            long seed = (Long) args[0];
            long key = key10 ^ seed;
            GameException failure;
            try {
                if (BoardView.mode == decodeInt(26183, 0x34424876c560bab7L ^ key)) {
                    return false;
                }
                if (BoardView.mode == decodeInt(24745, 0x5f8fc47e08ff3c52L ^ key)) {
                    return false;
                }
            } catch (GameException caught) {
                try {
                    throw passThrough(caught);
                } catch (GameException rethrown) {
                    failure = rethrown;
                    throw passThrough(failure);
                }
            }
            try {
                return true;
            } catch (GameException caught) {
                failure = caught;
            }
            throw passThrough(failure);
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    private static void readMonsterState(Object[] args) {
        try {
            long seed = (Long) args[0];
            HudPanel panel = (HudPanel) args[1];
            ByteStream stream = (ByteStream) args[2];
            long key = key10 ^ seed;
            long changeKey = key ^ 0x3f2c65c24274L;
            long effectKey = key ^ 0x3a31a08af173L;
            long cropKey = key ^ 0x173f85c585afL;
            short level = stream.dataIn.readShort();
            short oldLevel = panel.target;
            Object[] levelArgs = new Object[5];
            levelArgs[4] = null;
            levelArgs[3] = new Long(changeKey);
            levelArgs[2] = panel;
            levelArgs[1] = new Integer(level);
            levelArgs[0] = new Integer(oldLevel);
            Game.showChange(levelArgs);
            panel.target = level;
            panel.limit = panel.target * decodeInt(29004, 0x18a2f86ec68049daL ^ key);
            byte state = stream.dataIn.readByte();
            byte oldState = panel.mode;
            Object[] stateArgs = new Object[5];
            stateArgs[4] = null;
            stateArgs[3] = new Long(changeKey);
            stateArgs[2] = panel;
            stateArgs[1] = new Integer(state);
            stateArgs[0] = new Integer(oldState);
            Game.showChange(stateArgs);
            panel.mode = state;
            panel.fill = stream.dataIn.readByte();
            panel.paused = stream.dataIn.readBoolean();
            boolean active = stream.dataIn.readBoolean();
            int effectFrame = -1;
            try {
                if (!active && panel.active) {
                    effectFrame = 0;
                }
            } catch (GameException caught) {
                throw passThrough(caught);
            }
            panel.active = active;
            boolean boosted;
            boolean boostedNow = boosted = stream.dataIn.readBoolean();
            boostCheck: {
                try {
                    if (boostedNow || !panel.showRight) {
                        break boostCheck;
                    }
                } catch (GameException caught) {
                    throw passThrough(caught);
                }
                effectFrame = decodeInt(12254, 0x3ee2de72623b1755L ^ key) * GameScreen5.scale;
            }
            try {
                panel.showRight = boosted;
                if (effectFrame >= 0) {
                    int effectX = panel.column * BoardView.cellSize + decodeInt(12018, 0x331ae52985f01673L ^ key);
                    int effectY = panel.row * BoardView.cellSize;
                    int frameWidth = decodeInt(30713, 0x48d6b36785c24f75L ^ key) * GameScreen5.scale;
                    int frameHeight = decodeInt(12254, 0x3ee2de72623b1755L ^ key) * GameScreen5.scale;
                    Image sheet = Game.panelSheet.image;
                    Object[] cropArgs = new Object[6];
                    cropArgs[5] = sheet;
                    cropArgs[4] = new Integer(frameHeight);
                    cropArgs[3] = new Integer(frameWidth);
                    cropArgs[2] = new Integer(effectFrame);
                    cropArgs[1] = new Integer(0);
                    cropArgs[0] = new Long(cropKey);
                    Image frame = MathUtil.cropImage(cropArgs);
                    Object[] effectArgs = new Object[6];
                    effectArgs[5] = new Integer(-1);
                    effectArgs[4] = frame;
                    effectArgs[3] = new Integer(effectY);
                    effectArgs[2] = new Integer(effectX);
                    effectArgs[1] = new Long(effectKey);
                    effectArgs[0] = new Integer(0);
                    Config.addImageEffect(effectArgs);
                }
                return;
            } catch (GameException caught) {
                throw passThrough(caught);
            }
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    private static void readObjectState(Object[] args) {
        try {
            long seed = (Long) args[0];
            Actor3 channel = (Actor3) args[1];
            ByteStream stream = (ByteStream) args[2];
            long key = key10 ^ seed;
            long changeKey = key ^ 0x610cd7357fd3L;
            long effectKey = key ^ 0x6411127dccd4L;
            long cropKey = key ^ 0x491f3732b808L;
            channel.value = stream.dataIn.readInt();
            byte level = stream.dataIn.readByte();
            int oldLevel = channel.level;
            Object[] levelArgs = new Object[5];
            levelArgs[4] = channel;
            levelArgs[3] = new Long(changeKey);
            levelArgs[2] = null;
            levelArgs[1] = new Integer(level);
            levelArgs[0] = new Integer(oldLevel);
            Game.showChange(levelArgs);
            channel.level = level;
            stream.dataIn.readByte();
            channel.stage = stream.dataIn.readByte();
            channel.locked = stream.dataIn.readBoolean();
            boolean firstFlag = stream.dataIn.readBoolean();
            boolean secondFlag = stream.dataIn.readBoolean();
            int effectFrame = -1;
            try {
                if (!firstFlag && channel.flags2[0]) {
                    effectFrame = 0;
                }
            } catch (GameException caught) {
                throw passThrough(caught);
            }
            secondCheck: {
                try {
                    if (secondFlag || !channel.flags2[1]) {
                        break secondCheck;
                    }
                } catch (GameException caught) {
                    throw passThrough(caught);
                }
                effectFrame = decodeInt(30713, 0x48d6ed47373572d2L ^ key) * GameScreen5.scale;
            }
            try {
                if (effectFrame >= 0) {
                    int effectX = channel.tileX;
                    int effectY = channel.tileY - channel.height;
                    int frameWidth = decodeInt(12254, 0x3ee28052d0cc2af2L ^ key) * GameScreen5.scale;
                    int frameHeight = decodeInt(30713, 0x48d6ed47373572d2L ^ key) * GameScreen5.scale;
                    Image sheet = Game.channelSheet.image;
                    Object[] cropArgs = new Object[6];
                    cropArgs[5] = sheet;
                    cropArgs[4] = new Integer(frameHeight);
                    cropArgs[3] = new Integer(frameWidth);
                    cropArgs[2] = new Integer(effectFrame);
                    cropArgs[1] = new Integer(0);
                    cropArgs[0] = new Long(cropKey);
                    Image frame = MathUtil.cropImage(cropArgs);
                    Object[] effectArgs = new Object[6];
                    effectArgs[5] = new Integer(-1);
                    effectArgs[4] = frame;
                    effectArgs[3] = new Integer(effectY);
                    effectArgs[2] = new Integer(effectX);
                    effectArgs[1] = new Long(effectKey);
                    effectArgs[0] = new Integer(0);
                    Config.addImageEffect(effectArgs);
                }
            } catch (GameException caught) {
                throw passThrough(caught);
            }
            channel.flags2[0] = firstFlag;
            channel.flags2[1] = secondFlag;
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    private static void readWorldState(Object[] args) {
        try {
            long seed = (Long) args[0];
            ByteStream stream = (ByteStream) args[1];
            long key = key10 ^ seed;
            long plainChannelKey = key ^ 0x19c6dca0fe88L;
            long boardKey = key ^ 0x627cc8af81b9L;
            long panelStateKey = key ^ 0x7bf3cc2431f8L;
            long channelTypeKey = key ^ 0x10608c08226cL;
            long channelKey = key ^ 0x5fbb53922525L;
            long gameKey = key ^ 0x60fc69bbd1daL;
            long channelStateKey = key ^ 0x25d37ed30c5fL;
            long replayBits = key ^ 0x4936ba5c123fL;
            int replayHigh = (int) (replayBits >>> 48);
            long replayKey = replayBits << 16 >>> 16;
            long cursorKey = key ^ 0x79886f1128adL;
            long entityKey = key ^ 0x5e5c10c954fL;
            int ownerId = stream.dataIn.readInt();
            Vector panels = new Vector<>();
            Vector channels = new Vector<>();
            byte panelCount = 0;
            if (ownerId != -1) {
                panelCount = stream.dataIn.readByte();
                for (int index = 0; index < panelCount; index++) {
                    HudPanel panel = new HudPanel();
                    try {
                        panel.slot = stream.dataIn.readByte();
                        if (panel.slot == -1) {
                            panels.addElement(panel);
                            continue;
                        }
                    } catch (GameException caught) {
                        throw passThrough(caught);
                    }
                    Object[] panelArgs = new Object[3];
                    panelArgs[2] = stream;
                    panelArgs[1] = panel;
                    panelArgs[0] = new Long(panelStateKey);
                    readMonsterState(panelArgs);
                    panels.addElement(panel);
                }
                byte channelCount = stream.dataIn.readByte();
                resetCheck: {
                    GameException failure;
                    try {
                        if (BoardView.mode == decodeInt(9681, 0x33fb3b807cb1f4f1L ^ key) && GameMidlet.player.id == ownerId) {
                            break resetCheck;
                        }
                    } catch (GameException caught) {
                        try {
                            throw passThrough(caught);
                        } catch (GameException rethrown) {
                            failure = rethrown;
                            throw passThrough(failure);
                        }
                    }
                    try {
                        Cursor3.instanceCount = 0;
                        GameEntity.instanceCount = 0;
                        ReplayActor.instanceCount = 0;
                        Game.channels.removeAllElements();
                        break resetCheck;
                    } catch (GameException caught) {
                        failure = caught;
                    }
                    throw passThrough(failure);
                }
                for (int index = 0; index < channelCount; index++) {
                    Actor3 channel = null;
                    byte channelTypeId = stream.dataIn.readByte();
                    int existing = Game.channels.size();
                    created: {
                        fresh: {
                            try {
                                if (BoardView.mode != decodeInt(26183, 0x344251acabae3763L ^ key) || existing == 0 || existing != channelCount) {
                                    break fresh;
                                }
                            } catch (GameException caught) {
                                try {
                                    throw passThrough(caught);
                                } catch (GameException rethrown) {
                                    throw passThrough(rethrown);
                                }
                            }
                            Object[] channelArgs = new Object[2];
                            channelArgs[1] = new Long(channelKey);
                            channelArgs[0] = new Integer(index);
                            Game.getChannel(channelArgs);
                            channel = (Actor3) Game.channels.elementAt(index);
                            break created;
                        }
                        Object[] typeArgs = new Object[2];
                        typeArgs[1] = new Long(channelTypeKey);
                        typeArgs[0] = new Integer(channelTypeId);
                        Skill channelType = GameData.findSkill(typeArgs);
                        replay: {
                            cursor: {
                                entity: {
                                    try {
                                        if (channelTypeId == -1) {
                                            break created;
                                        }
                                        switch (channelType.kind) {
                                            case 1:
                                                break replay;
                                            case 2:
                                                break cursor;
                                            case 3:
                                                break entity;
                                            case 4:
                                                break;
                                            default:
                                                break created;
                                        }
                                    } catch (GameException caught) {
                                        throw passThrough(caught);
                                    }
                                    channel = new TroopUnit(plainChannelKey, index, channelTypeId);
                                    break created;
                                }
                                channel = new GameEntity(index, entityKey, channelTypeId);
                                break created;
                            }
                            channel = new Cursor3(cursorKey, index, channelTypeId);
                            break created;
                        }
                        channel = new ReplayActor((short) replayHigh, replayKey, index, channelTypeId);
                    }
                    try {
                        try {
                            if (channelTypeId == -1 || channel == null) {
                                continue;
                            }
                        } catch (GameException caught) {
                            throw passThrough(caught);
                        }
                        channel.typeId = channelTypeId;
                        Object[] stateArgs = new Object[3];
                        stateArgs[2] = stream;
                        stateArgs[1] = channel;
                        stateArgs[0] = new Long(channelStateKey);
                        readObjectState(stateArgs);
                        channels.addElement(channel);
                    } catch (GameException caught) {
                        throw passThrough(caught);
                    }
                }
            }
            byte phase = stream.dataIn.readByte();
            byte turn = stream.dataIn.readByte();
            Game.countdown = new Sprite();
            Game.countdown.frameIndex = stream.dataIn.readShort();
            Game.countdown.frameType = stream.dataIn.readShort();
            Game.countdown.screenX = stream.dataIn.readShort();
            Game.countdown.screenY = stream.dataIn.readShort();
            stream.dataIn.readShort();
            stream.dataIn.readShort();
            Game.countdown.remaining = stream.dataIn.readShort() * decodeInt(29004, 0x18a2c62df60fa077L ^ key);
            Game.countdown.lastTickTime = System.currentTimeMillis();
            for (int index = 0; index < panelCount; index++) {
                HudPanel panel = (HudPanel) panels.elementAt(index);
                panel.suffix = stream.dataIn.readByte();
            }
            short selected = 0;
            int selectedTime = 0;
            if (stream.dataIn.available() > 0) {
                selected = stream.dataIn.readShort();
                selectedTime = stream.dataIn.readShort() * decodeInt(29004, 0x18a2c62df60fa077L ^ key);
            }
            Game game = Game.getInstance(new Object[]{new Long(gameKey)});
            Object[] boardArgs = new Object[8];
            boardArgs[7] = new Integer(selectedTime);
            boardArgs[6] = new Integer(selected);
            boardArgs[5] = new Integer(turn);
            boardArgs[4] = new Integer(phase);
            boardArgs[3] = channels;
            boardArgs[2] = new Long(boardKey);
            boardArgs[1] = panels;
            boardArgs[0] = new Integer(ownerId);
            game.setupBoard(boardArgs);
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    private static Exception passThrough(Exception e) {
        return e;
    }

    private static String decodeString(int id, int seedBits, int mixer) {
        int index = (id ^ mixer ^ 0xffffebbf) & 0xffff;
        if (stringCache[index] == null) {
            char[] chars = strings[index].toCharArray();
            int shiftBase;
            switch (chars[0] & 0xff) {
            case 0:
                shiftBase = 133;
                break;
            case 1:
                shiftBase = 223;
                break;
            case 2:
                shiftBase = 142;
                break;
            case 3:
                shiftBase = 235;
                break;
            case 4:
                shiftBase = 252;
                break;
            case 5:
                shiftBase = 156;
                break;
            case 6:
                shiftBase = 119;
                break;
            case 7:
                shiftBase = 44;
                break;
            case 8:
                shiftBase = 143;
                break;
            case 9:
                shiftBase = 255;
                break;
            case 10:
                shiftBase = 74;
                break;
            case 11:
                shiftBase = 86;
                break;
            case 12:
                shiftBase = 185;
                break;
            case 13:
                shiftBase = 76;
                break;
            case 14:
                shiftBase = 172;
                break;
            case 15:
                shiftBase = 147;
                break;
            case 16:
                shiftBase = 115;
                break;
            case 17:
                shiftBase = 138;
                break;
            case 18:
                shiftBase = 110;
                break;
            case 19:
                shiftBase = 34;
                break;
            case 20:
                shiftBase = 48;
                break;
            case 21:
                shiftBase = 78;
                break;
            case 22:
                shiftBase = 201;
                break;
            case 23:
                shiftBase = 166;
                break;
            case 24:
                shiftBase = 101;
                break;
            case 25:
                shiftBase = 139;
                break;
            case 26:
                shiftBase = 220;
                break;
            case 27:
                shiftBase = 241;
                break;
            case 28:
                shiftBase = 183;
                break;
            case 29:
                shiftBase = 157;
                break;
            case 30:
                shiftBase = 28;
                break;
            case 31:
                shiftBase = 251;
                break;
            case 32:
                shiftBase = 98;
                break;
            case 33:
                shiftBase = 120;
                break;
            case 34:
                shiftBase = 244;
                break;
            case 35:
                shiftBase = 75;
                break;
            case 36:
                shiftBase = 174;
                break;
            case 37:
                shiftBase = 232;
                break;
            case 38:
                shiftBase = 116;
                break;
            case 39:
                shiftBase = 130;
                break;
            case 40:
                shiftBase = 198;
                break;
            case 41:
                shiftBase = 41;
                break;
            case 42:
                shiftBase = 38;
                break;
            case 43:
                shiftBase = 187;
                break;
            case 44:
                shiftBase = 136;
                break;
            case 45:
                shiftBase = 131;
                break;
            case 46:
                shiftBase = 94;
                break;
            case 47:
                shiftBase = 236;
                break;
            case 48:
                shiftBase = 117;
                break;
            case 49:
                shiftBase = 25;
                break;
            case 50:
                shiftBase = 160;
                break;
            case 51:
                shiftBase = 207;
                break;
            case 52:
                shiftBase = 190;
                break;
            case 53:
                shiftBase = 250;
                break;
            case 54:
                shiftBase = 59;
                break;
            case 55:
                shiftBase = 240;
                break;
            case 56:
                shiftBase = 8;
                break;
            case 57:
                shiftBase = 246;
                break;
            case 58:
                shiftBase = 60;
                break;
            case 59:
                shiftBase = 107;
                break;
            case 60:
                shiftBase = 238;
                break;
            case 61:
                shiftBase = 135;
                break;
            case 62:
                shiftBase = 134;
                break;
            case 63:
                shiftBase = 155;
                break;
            case 64:
                shiftBase = 2;
                break;
            case 65:
                shiftBase = 6;
                break;
            case 66:
                shiftBase = 90;
                break;
            case 67:
                shiftBase = 206;
                break;
            case 68:
                shiftBase = 82;
                break;
            case 69:
                shiftBase = 46;
                break;
            case 70:
                shiftBase = 195;
                break;
            case 71:
                shiftBase = 43;
                break;
            case 72:
                shiftBase = 211;
                break;
            case 73:
                shiftBase = 243;
                break;
            case 74:
                shiftBase = 124;
                break;
            case 75:
                shiftBase = 170;
                break;
            case 76:
                shiftBase = 103;
                break;
            case 77:
                shiftBase = 150;
                break;
            case 78:
                shiftBase = 196;
                break;
            case 79:
                shiftBase = 19;
                break;
            case 80:
                shiftBase = 137;
                break;
            case 81:
                shiftBase = 149;
                break;
            case 82:
                shiftBase = 128;
                break;
            case 83:
                shiftBase = 168;
                break;
            case 84:
                shiftBase = 141;
                break;
            case 85:
                shiftBase = 169;
                break;
            case 86:
                shiftBase = 106;
                break;
            case 87:
                shiftBase = 204;
                break;
            case 88:
                shiftBase = 192;
                break;
            case 89:
                shiftBase = 245;
                break;
            case 90:
                shiftBase = 182;
                break;
            case 91:
                shiftBase = 104;
                break;
            case 92:
                shiftBase = 159;
                break;
            case 93:
                shiftBase = 37;
                break;
            case 94:
                shiftBase = 100;
                break;
            case 95:
                shiftBase = 92;
                break;
            case 96:
                shiftBase = 216;
                break;
            case 97:
                shiftBase = 186;
                break;
            case 98:
                shiftBase = 13;
                break;
            case 99:
                shiftBase = 180;
                break;
            case 100:
                shiftBase = 140;
                break;
            case 101:
                shiftBase = 113;
                break;
            case 102:
                shiftBase = 205;
                break;
            case 103:
                shiftBase = 14;
                break;
            case 104:
                shiftBase = 95;
                break;
            case 105:
                shiftBase = 17;
                break;
            case 106:
                shiftBase = 87;
                break;
            case 107:
                shiftBase = 89;
                break;
            case 108:
                shiftBase = 227;
                break;
            case 109:
                shiftBase = 109;
                break;
            case 110:
                shiftBase = 45;
                break;
            case 111:
                shiftBase = 132;
                break;
            case 112:
                shiftBase = 57;
                break;
            case 113:
                shiftBase = 177;
                break;
            case 114:
                shiftBase = 3;
                break;
            case 115:
                shiftBase = 96;
                break;
            case 116:
                shiftBase = 212;
                break;
            case 117:
                shiftBase = 23;
                break;
            case 118:
                shiftBase = 65;
                break;
            case 119:
                shiftBase = 26;
                break;
            case 120:
                shiftBase = 179;
                break;
            case 121:
                shiftBase = 112;
                break;
            case 122:
                shiftBase = 247;
                break;
            case 123:
                shiftBase = 33;
                break;
            case 124:
                shiftBase = 52;
                break;
            case 125:
                shiftBase = 178;
                break;
            case 126:
                shiftBase = 222;
                break;
            case 127:
                shiftBase = 129;
                break;
            case 128:
                shiftBase = 24;
                break;
            case 129:
                shiftBase = 72;
                break;
            case 130:
                shiftBase = 51;
                break;
            case 131:
                shiftBase = 50;
                break;
            case 132:
                shiftBase = 69;
                break;
            case 133:
                shiftBase = 97;
                break;
            case 134:
                shiftBase = 54;
                break;
            case 135:
                shiftBase = 83;
                break;
            case 136:
                shiftBase = 122;
                break;
            case 137:
                shiftBase = 56;
                break;
            case 138:
                shiftBase = 127;
                break;
            case 139:
                shiftBase = 152;
                break;
            case 140:
                shiftBase = 22;
                break;
            case 141:
                shiftBase = 144;
                break;
            case 142:
                shiftBase = 233;
                break;
            case 143:
                shiftBase = 35;
                break;
            case 144:
                shiftBase = 194;
                break;
            case 145:
                shiftBase = 225;
                break;
            case 146:
                shiftBase = 11;
                break;
            case 147:
                shiftBase = 85;
                break;
            case 148:
                shiftBase = 226;
                break;
            case 149:
                shiftBase = 209;
                break;
            case 150:
                shiftBase = 193;
                break;
            case 151:
                shiftBase = 197;
                break;
            case 152:
                shiftBase = 64;
                break;
            case 153:
                shiftBase = 151;
                break;
            case 154:
                shiftBase = 148;
                break;
            case 155:
                shiftBase = 68;
                break;
            case 156:
                shiftBase = 36;
                break;
            case 157:
                shiftBase = 47;
                break;
            case 158:
                shiftBase = 154;
                break;
            case 159:
                shiftBase = 121;
                break;
            case 160:
                shiftBase = 215;
                break;
            case 161:
                shiftBase = 70;
                break;
            case 162:
                shiftBase = 66;
                break;
            case 163:
                shiftBase = 239;
                break;
            case 164:
                shiftBase = 175;
                break;
            case 165:
                shiftBase = 126;
                break;
            case 166:
                shiftBase = 184;
                break;
            case 167:
                shiftBase = 15;
                break;
            case 168:
                shiftBase = 145;
                break;
            case 169:
                shiftBase = 105;
                break;
            case 170:
                shiftBase = 171;
                break;
            case 171:
                shiftBase = 58;
                break;
            case 172:
                shiftBase = 32;
                break;
            case 173:
                shiftBase = 29;
                break;
            case 174:
                shiftBase = 21;
                break;
            case 175:
                shiftBase = 199;
                break;
            case 176:
                shiftBase = 84;
                break;
            case 177:
                shiftBase = 146;
                break;
            case 178:
                shiftBase = 167;
                break;
            case 179:
                shiftBase = 0;
                break;
            case 180:
                shiftBase = 213;
                break;
            case 181:
                shiftBase = 237;
                break;
            case 182:
                shiftBase = 53;
                break;
            case 183:
                shiftBase = 214;
                break;
            case 184:
                shiftBase = 91;
                break;
            case 185:
                shiftBase = 63;
                break;
            case 186:
                shiftBase = 191;
                break;
            case 187:
                shiftBase = 114;
                break;
            case 188:
                shiftBase = 88;
                break;
            case 189:
                shiftBase = 181;
                break;
            case 190:
                shiftBase = 210;
                break;
            case 191:
                shiftBase = 217;
                break;
            case 192:
                shiftBase = 39;
                break;
            case 193:
                shiftBase = 111;
                break;
            case 194:
                shiftBase = 253;
                break;
            case 195:
                shiftBase = 230;
                break;
            case 196:
                shiftBase = 18;
                break;
            case 197:
                shiftBase = 27;
                break;
            case 198:
                shiftBase = 123;
                break;
            case 199:
                shiftBase = 153;
                break;
            case 200:
                shiftBase = 242;
                break;
            case 201:
                shiftBase = 118;
                break;
            case 202:
                shiftBase = 79;
                break;
            case 203:
                shiftBase = 99;
                break;
            case 204:
                shiftBase = 102;
                break;
            case 205:
                shiftBase = 189;
                break;
            case 206:
                shiftBase = 16;
                break;
            case 207:
                shiftBase = 30;
                break;
            case 208:
                shiftBase = 248;
                break;
            case 209:
                shiftBase = 80;
                break;
            case 210:
                shiftBase = 208;
                break;
            case 211:
                shiftBase = 165;
                break;
            case 212:
                shiftBase = 202;
                break;
            case 213:
                shiftBase = 163;
                break;
            case 214:
                shiftBase = 229;
                break;
            case 215:
                shiftBase = 61;
                break;
            case 216:
                shiftBase = 188;
                break;
            case 217:
                shiftBase = 71;
                break;
            case 218:
                shiftBase = 40;
                break;
            case 219:
                shiftBase = 10;
                break;
            case 220:
                shiftBase = 200;
                break;
            case 221:
                shiftBase = 93;
                break;
            case 222:
                shiftBase = 234;
                break;
            case 223:
                shiftBase = 228;
                break;
            case 224:
                shiftBase = 4;
                break;
            case 225:
                shiftBase = 219;
                break;
            case 226:
                shiftBase = 254;
                break;
            case 227:
                shiftBase = 176;
                break;
            case 228:
                shiftBase = 218;
                break;
            case 229:
                shiftBase = 77;
                break;
            case 230:
                shiftBase = 173;
                break;
            case 231:
                shiftBase = 1;
                break;
            case 232:
                shiftBase = 125;
                break;
            case 233:
                shiftBase = 203;
                break;
            case 234:
                shiftBase = 67;
                break;
            case 235:
                shiftBase = 7;
                break;
            case 236:
                shiftBase = 31;
                break;
            case 237:
                shiftBase = 158;
                break;
            case 238:
                shiftBase = 249;
                break;
            case 239:
                shiftBase = 108;
                break;
            case 240:
                shiftBase = 231;
                break;
            case 241:
                shiftBase = 49;
                break;
            case 242:
                shiftBase = 9;
                break;
            case 243:
                shiftBase = 162;
                break;
            case 244:
                shiftBase = 164;
                break;
            case 245:
                shiftBase = 73;
                break;
            case 246:
                shiftBase = 81;
                break;
            case 247:
                shiftBase = 55;
                break;
            case 248:
                shiftBase = 12;
                break;
            case 249:
                shiftBase = 5;
                break;
            case 250:
                shiftBase = 224;
                break;
            case 251:
                shiftBase = 221;
                break;
            case 252:
                shiftBase = 20;
                break;
            case 253:
                shiftBase = 161;
                break;
            case 254:
                shiftBase = 42;
                break;
            default:
                shiftBase = 62;
                break;
            }
            int shift = shiftBase;
            int mixed;
            int evenKey = ((mixed = seedBits ^ mixer) & 0xff) - shift;
            if (evenKey < 0) {
                evenKey += 256;
            }
            int oddKey = ((mixed & 0xffff) >>> 8) - shift;
            if (oddKey < 0) {
                oddKey += 256;
            }
            for (int position = 0; position < chars.length; position++) {
                int parity = position % 2;
                int at = position;
                char current = chars[at];
                if (parity == 0) {
                    chars[at] = (char) (current ^ evenKey);
                    evenKey = ((evenKey >>> 3 | evenKey << 5) ^ chars[position]) & 0xff;
                } else {
                    chars[at] = (char) (current ^ oddKey);
                    oddKey = ((oddKey >>> 3 | oddKey << 5) ^ chars[position]) & 0xff;
                }
            }
            stringCache[index] = new String(chars);
        }
        return stringCache[index];
    }

    private static int decodeInt(int id, long mixer) {
        int index = id ^ (int) (mixer & 0x7fffL) ^ 0x19b9;
        if (integerCache[index] == null) {
            integerCache[index] = new Integer((int) (longs[index] ^ mixer));
        }
        return integerCache[index];
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
