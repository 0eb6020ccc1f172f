package unnamed;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;
import javax.microedition.rms.RecordStore;

import vn.lapro.GameMidlet;

public final class GameSaveManager
{
    private static int                level;
    private static int                gold;
    private static int                score;
    public static SpriteFrame3[]      tileFrames;
    public static Entity[]       mapObjects;
    public static Vector              mapLabels;
    private static Vector             items;
    private static Hashtable          itemsById;
    private static Hashtable          imageCache;
    public static int                 changeCount;
    public static Vector              npcs;
    private static int                health;
    private static int                coins;
    public static Vector              triggers;
    public static Vector              events;
    public static Hashtable           spriteCache;
    public static Hashtable           tileCache;
    public static Hashtable           objectCache;
    public static Vector              sections;
    public static String              checksum;
    private static String             timestampKey;
    private static final long         BASE_KEY = HashNode.create(6586678868130893729L, 1712583366085057982L, null).getScore(68403331938762L);
    private static final String[]     ENCRYPTED_STRINGS;
    private static final String[]     decodedStrings;
    private static final long[]       INT_TABLE;
    private static final Integer[]    intCache;
    private static final long[]       LONG_TABLE;
    private static final Long[]       longCache;

    static {
        try {
            long tableKey = BASE_KEY ^ 0x5ed691af453cL;

            // Strings are packed into two literals; every piece after the first is preceded by its length
            String[] strings = new String[22];
            int count = 0;
            String packed = "";
            int packedLength = "".length();
            char pieceLength = '\u000f';
            int pos = -1;
            int xorKey = 109;
            boolean secondLiteral = false;
            while (true) {
                pos++;
                char[] chars = packed.substring(pos, pos + pieceLength).toCharArray();
                for (int j = 0; j < chars.length; j++) {
                    int mask;
                    switch (j % 7) {
                        case 0: mask = 73; break;
                        case 1: mask = 90; break;
                        case 2: mask = 54; break;
                        case 3: mask = 1; break;
                        case 4: mask = 29; break;
                        case 5: mask = 73; break;
                        default: mask = 46; break;
                    }
                    chars[j] = (char) (chars[j] ^ (xorKey ^ mask));
                }
                strings[count++] = new String(chars);
                if ((pos += pieceLength) < packedLength) {
                    pieceLength = packed.charAt(pos);
                    continue;
                }
                if (secondLiteral) {
                    break;
                }
                secondLiteral = true;
                packed = "";
                packedLength = "".length();
                pieceLength = '\r';
                pos = -1;
                xorKey = 16;
            }
            ENCRYPTED_STRINGS = strings;
            decodedStrings = new String[22];

            // Integer constants: big-endian 8-byte blocks from two literals
            long[] ints = new long[15];
            int intCount = 0;
            String packedInts = "";
            int packedIntsLength = "".length();
            int intOffset = 0;
            boolean secondInts = false;
            while (true) {
                byte[] bytes = packedInts.substring(intOffset, intOffset + 8).getBytes("");
                intOffset += 8;
                ints[intCount++] = ((bytes[0] & 0xffL) << 56 | (bytes[1] & 0xffL) << 48
                        | (bytes[2] & 0xffL) << 40 | (bytes[3] & 0xffL) << 32
                        | (bytes[4] & 0xffL) << 24 | (bytes[5] & 0xffL) << 16
                        | (bytes[6] & 0xffL) << 8 | bytes[7] & 0xffL) ^ tableKey;
                if (intOffset >= packedIntsLength) {
                    if (secondInts) {
                        break;
                    }
                    secondInts = true;
                    packedInts = "";
                    packedIntsLength = "".length();
                    intOffset = 0;
                }
            }
            INT_TABLE = ints;
            intCache = new Integer[15];

            // Long constants: same layout as the integer constants
            long[] longs = new long[4];
            int longCount = 0;
            String packedLongs = "";
            int packedLongsLength = "".length();
            int longOffset = 0;
            boolean secondLongs = false;
            while (true) {
                byte[] bytes = packedLongs.substring(longOffset, longOffset + 8).getBytes("");
                longOffset += 8;
                longs[longCount++] = ((bytes[0] & 0xffL) << 56 | (bytes[1] & 0xffL) << 48
                        | (bytes[2] & 0xffL) << 40 | (bytes[3] & 0xffL) << 32
                        | (bytes[4] & 0xffL) << 24 | (bytes[5] & 0xffL) << 16
                        | (bytes[6] & 0xffL) << 8 | bytes[7] & 0xffL) ^ tableKey;
                if (longOffset >= packedLongsLength) {
                    if (secondLongs) {
                        break;
                    }
                    secondLongs = true;
                    packedLongs = "";
                    packedLongsLength = "".length();
                    longOffset = 0;
                }
            }
            LONG_TABLE = longs;
            longCache = new Long[4];

            items = new Vector();
            itemsById = new Hashtable();
            changeCount = -1;
            npcs = new Vector();
            triggers = new Vector();
            spriteCache = new Hashtable();
            tileCache = new Hashtable();
            objectCache = new Hashtable();
            sections = new Vector();
        }
        catch (UnsupportedEncodingException ex) {
            throw sneakyThrow(ex);
        }
    }
    
    public static void clear(final Object[] array) {
        final long n = (Long)array[0];
        final long n2 = BASE_KEY ^ n;
        try {
            final String[] listRecordStores;
            if ((listRecordStores = RecordStore.listRecordStores()) != null) {
                for (int i = 0; i < listRecordStores.length; ++i) {
                    RecordStore.deleteRecordStore(listRecordStores[i]);
                }
            }
        }
        catch (Exception ex) {}
    }
    
    public static void saveGameState(final Object[] array) {
        final Vector vector = (Vector)array[0];
        final int newLevel = (Integer)array[1];
        final int newGold = (Integer)array[2];
        final int newScore = (Integer)array[3];
        final long longValue = (Long)array[4];
        final int newHealth = (Integer)array[5];
        final int newCoins = (Integer)array[6];
        final long n = BASE_KEY ^ longValue;
        final long requestItemKey = n ^ 0x64f5dbb08d83L;
        final long loadStringKey = n ^ 0x3e9b2e4a9664L;
        final long findItemKey = n ^ 0x4792007a4326L;
        final long buildObjectsKey = n ^ 0x8bc3e87ba87L;
        final long saveAllKey = n ^ 0x236589230869L;
        final long loadRecordKey = n ^ 0x36858c2bc1e6L;
        final long sessionKey = n ^ 0x68e6b3691e45L;
        final long requestNpcsKey = n ^ 0x33691fee2bdfL;
        final long requestLabelsKey = n ^ 0x100f90779ac8L;
        final long loadItemsKey = n ^ 0x4cb22187b866L;
        final long readLabelsKey = n ^ 0x436c9b1c2680L;
        final long requestTileFramesKey = n ^ 0x7fa08dbf6605L;
        final long readNpcsKey = n ^ 0x74077aac5f42L;
        final long linkKey = n ^ 0x57a9ad9a143eL;
        final long readTriggersKey = n ^ 0xc0e5d61360aL;
        final long readTileFramesKey = n ^ 0x227835cfe66eL;
        final long readObjectsKey = n ^ 0x58965bf35b82L;
        final long requestMapObjectsKey = n ^ 0x35503018e669L;
        final long requestTriggersKey = n ^ 0x1d5ce9c45ef5L;
        final long saveStringKey = n ^ 0x4f535c37b98aL;
        final long saveStringHigh = saveStringKey >>> 32;
        final int saveStringLow = (int)(saveStringKey << 32 >>> 32);
        final String name = decodeString(-181663020 - -12284, -181663020 - -10989, (int) n);
        final String value = decodeString(-181663020 - -12288, 181663020 - 16100, (int) n);
        MathUtil.saveString(new Object[] { new Long(saveStringHigh), new Integer(saveStringLow), name, value });
        try {
            GameSaveManager.changeCount = 0;
            final byte[] versions;
            if ((versions = MathUtil.loadRecord(new Object[] { decodeString(-181663020 - -12294, -181663020 - 2009, (int) n), new Long(loadRecordKey) })) != null) {
                final DataInputStream dataInputStream = new DataInputStream(new ByteArrayInputStream(versions));
                GameSaveManager.gold = dataInputStream.readInt();
                GameSaveManager.health = dataInputStream.readInt();
                GameSaveManager.level = dataInputStream.readInt();
                GameSaveManager.score = dataInputStream.readInt();
                GameSaveManager.coins = dataInputStream.readInt();
            }
            if (!loadItemList(new Object[] { new Long(loadItemsKey) })) {
                // nothing stored yet: request every item from the server
                GameSaveManager.items = vector;
                final int size = vector.size();
                for (int i = 0; i < size; ++i) {
                    final SpriteFrame4 spriteFrame4 = (SpriteFrame4)vector.elementAt(i);
                    GameSession2.getInstance(new Object[] { new Long(sessionKey) }).sendServerAddress(new Object[] { new Integer(spriteFrame4.id), new Long(requestItemKey) });
                    ++GameSaveManager.changeCount;
                }
            }
            else {
                final int size = vector.size();
                for (int i = 0; i < size; ++i) {
                    final SpriteFrame4 spriteFrame5 = (SpriteFrame4)vector.elementAt(i);
                    final SpriteFrame4 stored = findItemById(new Object[] { new Integer(spriteFrame5.id), new Long(findItemKey) });
                    if (stored == null) {
                        GameSaveManager.items.addElement(spriteFrame5);
                        GameSession2.getInstance(new Object[] { new Long(sessionKey) }).sendServerAddress(new Object[] { new Integer(spriteFrame5.id), new Long(requestItemKey) });
                        ++GameSaveManager.changeCount;
                    }
                    else if (spriteFrame5.version != stored.version) {
                        GameSession2.getInstance(new Object[] { new Long(sessionKey) }).sendServerAddress(new Object[] { new Integer(spriteFrame5.id), new Long(requestItemKey) });
                        ++GameSaveManager.changeCount;
                    }
                }
            }
            final byte[] tileFrameData = MathUtil.loadRecord(new Object[] { decodeString(-181663020 - -12283, -181663020 - -14950, (int) n), new Long(loadRecordKey) });
            GameSaveManager.checksum = MathUtil.loadString(new Object[] { decodeString(-181663020 - -12289, 181663020 - 15089, (int) n), new Long(loadStringKey) });
            if (tileFrameData != null) {
                GameSaveManager.tileFrames = readTileFrames(new Object[] { new Long(readTileFramesKey), tileFrameData });
            }
            if (tileFrameData == null || GameSaveManager.level != newLevel) {
                GameSaveManager.level = newLevel;
                GameSession2.getInstance(new Object[] { new Long(sessionKey) }).requestTileFrames(new Object[] { new Long(requestTileFramesKey) });
                ++GameSaveManager.changeCount;
            }
            final byte[] objectData = MathUtil.loadRecord(new Object[] { decodeString(-181663020 - -12277, 181663020 - 5010, (int) n), new Long(loadRecordKey) });
            if (GameSaveManager.checksum == null) {
                // sum of the digits at odd positions of the timestamp key
                final char[] digits = GameSaveManager.timestampKey.toCharArray();
                int sum = 0;
                for (int i = 1; i < digits.length - 1; i += 2) {
                    sum += Integer.parseInt(String.valueOf(digits[i]));
                }
                final String sumText = String.valueOf(sum);
                GameSaveManager.checksum = new StringBuffer(String.valueOf(sumText.length()))
                        .append(GameSaveManager.timestampKey.substring(0, 5)).append(sum)
                        .append(GameSaveManager.timestampKey.substring(5, GameSaveManager.timestampKey.length())).toString();
            }
            boolean objectsLoaded = false;
            if (objectData != null) {
                final Vector objects = readObjectList(new Object[] { objectData, new Boolean(false), new Long(readObjectsKey) });
                GameSaveManager.mapObjects = buildObjectArray(new Object[] { new Long(buildObjectsKey), objects });
                objectsLoaded = true;
            }
            if (!objectsLoaded || GameSaveManager.gold != newGold) {
                GameSaveManager.gold = newGold;
                GameSession2.getInstance(new Object[] { new Long(sessionKey) }).requestMapObjects(new Object[] { new Long(requestMapObjectsKey) });
                ++GameSaveManager.changeCount;
            }
            else {
                linkObjectParents(new Object[] { new Long(linkKey) });
            }
            final byte[] labelData = MathUtil.loadRecord(new Object[] { decodeString(-181663020 - -12279, 181663020 - 1967, (int) n), new Long(loadRecordKey) });
            if (labelData != null) {
                readLabels(new Object[] { labelData, new Long(readLabelsKey) });
            }
            if (labelData == null || GameSaveManager.score != newScore) {
                GameSaveManager.score = newScore;
                GameSession2.getInstance(new Object[] { new Long(sessionKey) }).requestLabels(new Object[] { new Long(requestLabelsKey) });
                ++GameSaveManager.changeCount;
            }
            final byte[] npcData = MathUtil.loadRecord(new Object[] { decodeString(-181663020 - -12297, 181663020 - 16468, (int) n), new Long(loadRecordKey) });
            if (npcData != null) {
                GameSaveManager.npcs = readNpcs(new Object[] { new Long(readNpcsKey), npcData });
            }
            if (npcData == null || GameSaveManager.health != newHealth) {
                GameSaveManager.health = newHealth;
                GameSession2.getInstance(new Object[] { new Long(sessionKey) }).requestNpcs(new Object[] { new Long(requestNpcsKey) });
                ++GameSaveManager.changeCount;
            }
            final byte[] triggerData = MathUtil.loadRecord(new Object[] { decodeString(-181663020 - -12287, -181663020 - -2134, (int) n), new Long(loadRecordKey) });
            if (triggerData != null) {
                readTriggers(new Object[] { new Long(readTriggersKey), triggerData });
            }
            if (triggerData == null || GameSaveManager.coins != newCoins) {
                GameSaveManager.coins = newCoins;
                GameSession2.getInstance(new Object[] { new Long(sessionKey) }).requestTriggers(new Object[] { new Long(requestTriggersKey) });
                ++GameSaveManager.changeCount;
            }
            saveAll(new Object[] { new Long(saveAllKey) });
        }
        catch (Exception ex) {
            ex.printStackTrace();
        }
    }
    
    public static void updateItemState(final Object[] array) {
        final long n = (Long)array[0];
        final SpriteFrame4 spriteFrame4 = (SpriteFrame4)array[1];
        final long n2 = BASE_KEY ^ n ^ 0x4ace5f9875d5L;
        --GameSaveManager.changeCount;
        for (int size = GameSaveManager.items.size(), i = 0; i < size; ++i) {
            final SpriteFrame4 spriteFrame5 = (SpriteFrame4)GameSaveManager.items.elementAt(i);
            if (spriteFrame5.id == spriteFrame4.id) {
                spriteFrame5.data = spriteFrame4.data;
                spriteFrame5.version = spriteFrame4.version;
                spriteFrame5.baseId = spriteFrame4.baseId;
                break;
            }
        }
        saveAll(new Object[] { new Long(n2) });
    }
    
    private static void saveItemList(final Object[] array) {
        final long n = (Long)array[0];
        final long n2 = BASE_KEY ^ n;
        final long saveRecordKey = n2 ^ 0x7f505794ddcaL;
        final long saveStringKey = n2 ^ 0x2eef44c8f8f9L;
        final long n6 = saveStringKey >>> 32;
        final int n7 = (int)(saveStringKey << 32 >>> 32);
        final ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        final DataOutputStream dataOutputStream = new DataOutputStream(byteArrayOutputStream);
        try {
            dataOutputStream.writeShort(GameSaveManager.items.size());
            for (int i = 0; i < GameSaveManager.items.size(); ++i) {
                final SpriteFrame4 spriteFrame4 = (SpriteFrame4)GameSaveManager.items.elementAt(i);
                dataOutputStream.writeShort(spriteFrame4.id);
                dataOutputStream.writeShort(spriteFrame4.baseId);
                dataOutputStream.writeInt(spriteFrame4.data.length);
                dataOutputStream.write(spriteFrame4.data);
                dataOutputStream.writeShort(spriteFrame4.version);
            }
            final String recordName = decodeString(-304868820 + -(char) -27025, -304999890 - -(char) -4096, (int) n2);
            MathUtil.saveRecord(new Object[] { recordName, new Long(saveRecordKey), byteArrayOutputStream.toByteArray() });
            dataOutputStream.close();
            final String name = decodeString(-304868820 + -(char) -27004, -304868820 + -(char) -16228, (int) n2);
            MathUtil.saveString(new Object[] { new Long(n6), new Integer(n7), name, GameSaveManager.checksum });
        }
        catch (Exception ex) {}
    }
    
    private static boolean loadItemList(final Object[] array) {
        final long n = (Long)array[0];
        final long n2 = BASE_KEY ^ n;
        final long openKey = n2 ^ 0x44452d623accL;
        final long deleteKey = n2 ^ 0x199727dc588aL;
        final String v = decodeString(-1915981260 + -(char) -12894, 1915981260 + (char) -11480, (int) n2);
        final DataInputStream openRecord = openRecord(new Object[] { v, new Long(openKey) });
        final String elapsed = String.valueOf((int)(System.currentTimeMillis() / decodeLong(30989, 0x7e3c3ab17c649aeaL ^ n2) - decodeLong(25877, 0x71c31917b56c06f1L ^ n2)));
        final String elapsedLength = String.valueOf(elapsed.length());
        GameSaveManager.timestampKey = new StringBuffer(String.valueOf(elapsedLength)).append(System.currentTimeMillis()).append(elapsed).toString();
        if (openRecord == null) {
            return false;
        }
        try {
            final short int1 = openRecord.readShort();
            GameSaveManager.items = new Vector();
            for (int i = 0; i < int1; ++i) {
                final SpriteFrame4 spriteFrame4 = new SpriteFrame4();
                spriteFrame4.id = openRecord.readShort();
                spriteFrame4.baseId = openRecord.readShort();
                spriteFrame4.data = new byte[openRecord.readInt()];
                openRecord.read(spriteFrame4.data);
                spriteFrame4.version = openRecord.readShort();
                GameSaveManager.items.addElement(spriteFrame4);
            }
            openRecord.close();
            return true;
        }
        catch (Exception ex) {
            final String y = decodeString(-1915981260 + -(char) -12896, -1915981260 + -(char) -27347, (int) n2);
            remove(new Object[] { y, new Long(deleteKey) });
        }
        return true;
    }
    
    private static Entity[] buildObjectArray(final Object[] array) {
        final long n = (Long)array[0];
        final Vector vector = (Vector)array[1];
        final long n2 = BASE_KEY ^ n;
        short h = 0;
        for (int i = 0; i < vector.size(); ++i) {
            final Entity tiledSprite = (Entity)vector.elementAt(i);
            if (tiledSprite.frame > h) {
                h = tiledSprite.frame;
            }
        }
        final Entity[] array2 = new Entity[h + 1];
        for (int j = 0; j < vector.size(); ++j) {
            final Entity tiledSprite2 = (Entity)vector.elementAt(j);
            array2[tiledSprite2.frame] = tiledSprite2;
        }
        return array2;
    }
    
    public static Vector readObjectList(final Object[] array) {
        final byte[] array2 = (byte[])array[0];
        final boolean booleanValue = (Boolean)array[1];
        final long n2 = (Long)array[2];
        final long n3 = BASE_KEY ^ n2;
        final DataInputStream dataInputStream = new DataInputStream(new ByteArrayInputStream(array2));
        final Vector vector = new Vector();
        short n4 = 1;
        try {
            if (!booleanValue) {
                n4 = dataInputStream.readShort();
            }
            for (int i = 0; i < n4; ++i) {
                final short short1 = dataInputStream.readShort();
                final int int1 = dataInputStream.readInt();
                final short short2 = dataInputStream.readShort();
                final short short3 = dataInputStream.readShort();
                if (short3 == decodeInt(10042, 0x49324e798068f922L ^ n3)) {
                    final Entity basicSprite = new SpriteImpl();
                    basicSprite.frame = short1;
                    basicSprite.data[0] = int1;
                    basicSprite.data[1] = short2;
                    basicSprite.width = short3;
                    basicSprite.tag = dataInputStream.readUTF();
                    basicSprite.layer = dataInputStream.readByte();
                    basicSprite.tileIndex = dataInputStream.readShort();
                    vector.addElement(basicSprite);
                }
                else if (short3 == -1) {
                    final Cursor2 cursor2 = new Cursor2();
                    cursor2.frame = short1;
                    cursor2.data[0] = int1;
                    cursor2.data[1] = short2;
                    cursor2.width = short3;
                    cursor2.tag = dataInputStream.readUTF();
                    cursor2.layer = dataInputStream.readByte();
                    cursor2.flags = dataInputStream.readByte();
                    cursor2.subType = dataInputStream.readByte();
                    cursor2.blocking = dataInputStream.readByte();
                    cursor2.tileIndex = dataInputStream.readShort();
                    cursor2.frameIds = new short[decodeInt(14193, 0x1956284acfd06965L ^ n3)];
                    cursor2.offsetsX = new byte[decodeInt(5354, 0x739fd8ff740f4af4L ^ n3)];
                    cursor2.offsetsY = new byte[decodeInt(5354, 0x739fd8ff740f4af4L ^ n3)];
                    for (int j = 0; j < decodeInt(5354, 0x739fd8ff740f4af4L ^ n3); ++j) {
                        cursor2.frameIds[j] = dataInputStream.readShort();
                        cursor2.offsetsX[j] = dataInputStream.readByte();
                        cursor2.offsetsY[j] = dataInputStream.readByte();
                    }
                    vector.addElement(cursor2);
                }
                else {
                    final PaletteSprite paletteSprite = new PaletteSprite();
                    paletteSprite.frame = short1;
                    paletteSprite.data[0] = int1;
                    paletteSprite.data[1] = short2;
                    paletteSprite.width = short3;
                    paletteSprite.paletteIndex = dataInputStream.readShort();
                    vector.addElement(paletteSprite);
                }
            }
            return vector;
        }
        catch (Exception ex) {
            ex.getMessage();
        }
        return vector;
    }
    
    public static void updateLevelData(final Object[] array) {
        final byte[] array2 = (byte[])array[0];
        final long n = (Long)array[1];
        final long n2 = BASE_KEY ^ n;
        final long n3 = n2 ^ 0x33d63ad33993L;
        final long n4 = n2 ^ 0x3ce9ccba762fL;
        final long n5 = n2 ^ 0x6cc3a9ce972aL;
        final long n6 = n2 ^ 0x471a1e6a25c4L;
        final long n7 = n2 ^ 0x7a93d822b114L;
        --GameSaveManager.changeCount;
        final Vector objects = readObjectList(new Object[] { array2, new Boolean(false), new Long(n4) });
        GameSaveManager.mapObjects = buildObjectArray(new Object[] { new Long(n5), objects });
        MathUtil.saveRecord(new Object[] { decodeString(1650826650 - (char) -31195, -1650826650 - -14735, (int) n2), new Long(n7), array2 });
        linkObjectParents(new Object[] { new Long(n3) });
        saveAll(new Object[] { new Long(n6) });
    }
    
    private static void linkObjectParents(final Object[] array) {
        final long n = (Long)array[0];
        final long n2 = BASE_KEY ^ n;
        for (int i = 0; i < GameSaveManager.mapObjects.length; ++i) {
            if (GameSaveManager.mapObjects[i] != null && GameSaveManager.mapObjects[i].width >= 0) {
                final Entity tiledSprite = GameSaveManager.mapObjects[GameSaveManager.mapObjects[i].width];
                final Entity tiledSprite2 = GameSaveManager.mapObjects[i];
                tiledSprite2.tag = tiledSprite.tag;
                tiledSprite2.layer = tiledSprite.layer;
                tiledSprite2.flags = tiledSprite.flags;
                tiledSprite2.tileIndex = tiledSprite.tileIndex;
            }
        }
    }
    
    private static void readLabels(final Object[] array) {
        final byte[] array2 = (byte[])array[0];
        final long n = (Long)array[1];
        final long n2 = BASE_KEY ^ n;
        final ByteArrayInputStream byteArrayInputStream = new ByteArrayInputStream(array2);
        try {
            final DataInputStream dataInputStream = new DataInputStream(byteArrayInputStream);
            final short int1 = dataInputStream.readShort();
            GameSaveManager.mapLabels = new Vector();
            for (int i = 0; i < int1; ++i) {
                final ItemLookup itemLookup = new ItemLookup();
                itemLookup.slotId = dataInputStream.readShort();
                itemLookup.caption = dataInputStream.readUTF();
                dataInputStream.readUTF();
                itemLookup.counts[0] = dataInputStream.readInt();
                itemLookup.flag = dataInputStream.readByte();
                itemLookup.slotCount = dataInputStream.readShort();
                GameSaveManager.mapLabels.addElement(itemLookup);
            }
        }
        catch (Exception ex) {
            ex.getMessage();
        }
    }
    
    public static void saveLabels(final Object[] array) {
        final long n = (Long)array[0];
        final byte[] array2 = (byte[])array[1];
        final long n2 = BASE_KEY ^ n;
        final long n3 = n2 ^ 0x1f5dc71ece66L;
        final long n4 = n2 ^ 0x22d401565ab6L;
        final long n5 = n2 ^ 0x7f54d521e08fL;
        --GameSaveManager.changeCount;
        readLabels(new Object[] { array2, new Long(n5) });
        MathUtil.saveRecord(new Object[] { decodeString(-1156430610 - 18461, 1156430610 + (char) -29266, (int) n2), new Long(n4), array2 });
        saveAll(new Object[] { new Long(n3) });
    }
    
    private static SpriteFrame3[] readTileFrames(final Object[] array) {
        final long n = (Long)array[0];
        final byte[] array2 = (byte[])array[1];
        final long n2 = BASE_KEY ^ n;
        final ByteArrayInputStream byteArrayInputStream = new ByteArrayInputStream(array2);
        SpriteFrame3[] array3 = null;
        try {
            final DataInputStream dataInputStream = new DataInputStream(byteArrayInputStream);
            final short int1 = dataInputStream.readShort();
            final Vector vector = new Vector();
            short max = 0;
            for (int i = 0; i < int1; ++i) {
                final SpriteFrame3 spriteFrame3 = new SpriteFrame3();
                spriteFrame3.id = dataInputStream.readShort();
                if (spriteFrame3.id > max) {
                    max = spriteFrame3.id;
                }
                spriteFrame3.imageId  = dataInputStream.readShort();
                spriteFrame3.srcX = (short)dataInputStream.readUnsignedByte();
                spriteFrame3.srcY = (short)dataInputStream.readUnsignedByte();
                spriteFrame3.width  = dataInputStream.readByte();
                spriteFrame3.height   = dataInputStream.readByte();
                vector.addElement(spriteFrame3);
            }
            array3 = new SpriteFrame3[max + 1];
            for (int j = 0; j < vector.size(); ++j) {
                final SpriteFrame3 spriteFrame4 = (SpriteFrame3)vector.elementAt(j);
                array3[spriteFrame4.id] = spriteFrame4;
            }
            return array3;
        }
        catch (IOException ex) {
            ex.getMessage();
        }
        return array3;
    }
    
    public static void save(final Object[] array) {
        final long n = (Long)array[0];
        final long n2 = BASE_KEY ^ n ^ 0x77680bafd86fL;
        final long n3 = n2 >>> 32;
        final int n4 = (int)(n2 << 32 >>> 32);
        final String t = Renderer2.settingName;
        MathUtil.saveString(new Object[] { new Long(n3), new Integer(n4), t, new StringBuffer(String.valueOf(GameMidlet.settingPrefix)).append(Game.settingSuffix).toString() });
        MathUtil.saveString(new Object[] { new Long(n3), new Integer(n4), GameMidlet.storeName, new StringBuffer(String.valueOf(MathUtil.storeTag)).append(Config2.tagSuffix).toString() });
        MathUtil.saveString(new Object[] { new Long(n3), new Integer(n4), MathUtil.storeTag, new StringBuffer(String.valueOf(GameMidlet.textPrefix)).append(MapScreen2.pendingText).toString() });
    }
    
    public static void loadTileFrames(final Object[] array) {
        final long n = (Long)array[0];
        final byte[] array2 = (byte[])array[1];
        final long n2 = BASE_KEY ^ n;
        final long n3 = n2 ^ 0x3187eae1947dL;
        final long n4 = n2 ^ 0x309a560d7a7aL;
        final long n5 = n2 ^ 0xd139045eeaaL;
        --GameSaveManager.changeCount;
        GameSaveManager.tileFrames = readTileFrames(new Object[] { new Long(n3), array2 });
        MathUtil.saveRecord(new Object[] { decodeString(704763390 + 29390, 704763390 + 23554, (int) n2), new Long(n5), array2 });
        saveAll(new Object[] { new Long(n4) });
    }
    
    private static Vector readNpcs(final Object[] array) {
        final long n = (Long)array[0];
        final byte[] array2 = (byte[])array[1];
        final long n2 = BASE_KEY ^ n;
        try {
            final DataInputStream dataInputStream = new DataInputStream(new ByteArrayInputStream(array2));
            final short int1 = dataInputStream.readShort();
            final Vector vector = new Vector();
            for (byte i = 0; i < int1; ++i) {
                final Context entity = new Context();
                entity.id = dataInputStream.readShort();
                entity.name = dataInputStream.readUTF();
                dataInputStream.readUTF();
                entity.originX = dataInputStream.readShort();
                entity.originY = dataInputStream.readShort();
                entity.kind = dataInputStream.readByte();
                entity.flags = dataInputStream.readByte();
                entity.value = dataInputStream.readShort();
                if (entity.value == decodeInt(23455, 0x2501ad0d56798143L ^ n2)) {
                    entity.value = -1;
                }
                if (entity.value >= 0) {
                    entity.value *= decodeInt(13758, 0x7f3bf3cda9eeef61L ^ n2);
                }
                entity.tileIndex = dataInputStream.readShort();
                entity.count = dataInputStream.readByte();
                entity.cells = new Vector();
                final byte b = dataInputStream.readByte();
                for (byte j = 0; j < b; ++j) {
                    final Cursor cursor = new Cursor();
                    cursor.posX = dataInputStream.readByte();
                    cursor.posY = dataInputStream.readByte();
                    entity.cells.addElement(cursor);
                }
                vector.addElement(entity);
            }
            return vector;
        }
        catch (IOException ex3) {
            return new Vector();
        }
    }
    
    public static void setupNpcs(final Object[] array) {
        final byte[] array2 = (byte[])array[0];
        final long n = (Long)array[1];
        final long n2 = BASE_KEY ^ n;
        final long n3 = n2 ^ 0x5d29df5fa64dL;
        final long n4 = n2 ^ 0x60a01917329dL;
        final long n5 = n2 ^ 0xa4b2cd0f166L;
        --GameSaveManager.changeCount;
        GameSaveManager.npcs.removeAllElements();
        GameSaveManager.npcs = readNpcs(new Object[] { new Long(n5), array2 });
        MathUtil.saveRecord(new Object[] { decodeString(-1555014480 - -14405, 1555014480 - 29074, (int) n2), new Long(n4), array2 });
        saveAll(new Object[] { new Long(n3) });
    }
    
    private static void readTriggers(final Object[] array) {
        final long n = (Long)array[0];
        final byte[] array2 = (byte[])array[1];
        final long n2 = BASE_KEY ^ n;
        try {
            final DataInputStream dataInputStream = new DataInputStream(new ByteArrayInputStream(array2));
            GameSaveManager.triggers = new Vector();
            final short b = dataInputStream.readShort();
            decodeString(-248639790 + -(char) -7183, -248639790 + -(char) -28951, (int) n2).concat(String.valueOf(b));
            for (byte i = 0; i < b; ++i) {
                final MapSprite mapSprite = new MapSprite();
                mapSprite.spriteWidth = dataInputStream.readShort();
                mapSprite.spriteIndex = dataInputStream.readShort();
                mapSprite.mode = dataInputStream.readByte();
                mapSprite.tileX = dataInputStream.readByte();
                mapSprite.tileY = dataInputStream.readByte();
                GameSaveManager.triggers.addElement(mapSprite);
            }
        }
        catch (IOException ex) {
            ex.printStackTrace();
        }
    }
    
    public static void updateTriggers(final Object[] array) {
        final byte[] array2 = (byte[])array[0];
        final long n = (Long)array[1];
        final long n2 = BASE_KEY ^ n;
        final long n3 = n2 ^ 0x2991ce39a38eL;
        final long n4 = n2 ^ 0x6fa1a7b9dedL;
        final long n5 = n2 ^ 0x3b73dc33093dL;
        --GameSaveManager.changeCount;
        GameSaveManager.triggers.removeAllElements();
        readTriggers(new Object[] { new Long(n3), array2 });
        MathUtil.saveRecord(new Object[] { decodeString(1718983050 - (char) -5580, 1718983050 - (char) -16817, (int) n2), new Long(n5), array2 });
        saveAll(new Object[] { new Long(n4) });
    }
    
    // Runs once every requested resource has arrived (changeCount back at zero)
    private static void saveAll(final Object[] array) {
        final long n = (Long)array[0];
        final long n2 = BASE_KEY ^ n;
        final long n3 = n2 ^ 0x251c3d973f3bL;
        final long n4 = n2 ^ 0x7039d0396d73L;
        final long n5 = n2 ^ 0x46011f8de6ecL;
        final long n6 = n2 ^ 0x29479f28b2ecL;
        final long n7 = n2 ^ 0x42197fd64625L;
        final long n8 = n2 ^ 0x409c2931a205L;
        final long n9 = n2 ^ 0x42d991dc491aL;
        final long n10 = n2 ^ 0x43bb5a8afeffL;
        if (GameSaveManager.changeCount == 0) {
            final ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
            final DataOutputStream dataOutputStream = new DataOutputStream(byteArrayOutputStream);
            try {
                dataOutputStream.writeInt(GameSaveManager.gold);
                dataOutputStream.writeInt(GameSaveManager.health);
                dataOutputStream.writeInt(GameSaveManager.level);
                dataOutputStream.writeInt(GameSaveManager.score);
                dataOutputStream.writeInt(GameSaveManager.coins);
                final String recordName = decodeString(628087440 - (char) -14835, 628087440 - (char) -14914, (int) n2);
                MathUtil.saveRecord(new Object[] { recordName, new Long(n6), byteArrayOutputStream.toByteArray() });
                dataOutputStream.close();
            }
            catch (Exception ex) {}
            saveItemList(new Object[] { new Long(n9) });
            final int size = GameSaveManager.items.size();
            for (int i = 0; i < size; ++i) {
                final SpriteFrame4 spriteFrame4 = (SpriteFrame4)GameSaveManager.items.elementAt(i);
                if (spriteFrame4.baseId != -1) {
                    // apply this item's data on top of its base item's data
                    final byte[] s = findItemById(new Object[] { new Integer(spriteFrame4.baseId), new Long(n4) }).data;
                    System.arraycopy(spriteFrame4.data, 0, s, 0, spriteFrame4.data.length);
                    spriteFrame4.data = s;
                }
                spriteFrame4.image = MathUtil.createImage(new Object[] { new Long(n8), spriteFrame4.data });
            }
            if (Config.preRenderFlips || Config.noRegionTransform) {
                GameSaveManager.imageCache = new Hashtable();
            }
            for (int k = 0; k < GameSaveManager.items.size(); ++k) {
                final SpriteFrame4 spriteFrame43 = (SpriteFrame4)GameSaveManager.items.elementAt(k);
                spriteFrame43.data = null;
                GameSaveManager.itemsById.put(new StringBuffer().append(spriteFrame43.id).toString(), spriteFrame43);
            }
            for (int j = 0; j < GameSaveManager.items.size(); ++j) {
                final SpriteFrame4 spriteFrame42 = (SpriteFrame4)GameSaveManager.items.elementAt(j);
                if (GameSaveManager.imageCache != null) {
                    drawItemImage(new Object[] { new Long(n7), spriteFrame42 });
                }
            }
            GameSaveManager.items.removeAllElements();
            GameSaveManager.items = null;
            GameMidlet.mainScreen.onResourcesLoaded(new Object[] { new Long(n10) });
            Config2.getInstance(new Object[] { new Long(n5) }).refreshResources(new Object[] { new Long(n3) });
        }
    }
    
    private static void drawItemImage(final Object[] array) {
        final long n2 = (Long)array[0];
        final SpriteFrame4 spriteFrame4 = (SpriteFrame4)array[1];
        final long n3 = BASE_KEY ^ n2;
        final long n4 = n3 ^ 0x4fcba7d8e4a6L;
        final long n5 = n3 ^ 0x6bbcf584a0f6L;
        final long n6 = n3 ^ 0x4f203fba5f91L;
        final Image image = Image.createImage(spriteFrame4.image.getWidth(), spriteFrame4.image.getHeight());
        final Graphics graphics = image.getGraphics();
        graphics.setColor(decodeInt(26732, 0x74c2398a28668583L ^ n3));
        graphics.fillRect(0, 0, image.getWidth(), image.getHeight());
        for (int i = 0; i < GameSaveManager.tileFrames.length; ++i) {
            if (GameSaveManager.tileFrames[i] != null && spriteFrame4.id == GameSaveManager.tileFrames[i].imageId) {
                graphics.drawRegion(spriteFrame4.image, GameSaveManager.tileFrames[i].srcX * GameScreen5.scale, GameSaveManager.tileFrames[i].srcY * GameScreen5.scale,
                        GameSaveManager.tileFrames[i].width * GameScreen5.scale, GameSaveManager.tileFrames[i].height * GameScreen5.scale, javax.microedition.lcdui.game.Sprite.TRANS_MIRROR,
                        GameSaveManager.tileFrames[i].srcX, GameSaveManager.tileFrames[i].srcY, 0);
            }
        }
        for (int j = 0; j < GameSaveManager.mapObjects.length; ++j) {
            if (GameSaveManager.mapObjects[j] != null) {
                if (GameSaveManager.mapObjects[j].width >= 0) {
                    if (GameSaveManager.mapObjects[j].frame < decodeInt(2404, 0x1a6cd70e052fe483L ^ n3)) {
                        final Cursor2 cursor2 = (Cursor2)getObjectAt(new Object[] { new Long(n5), new Integer(GameSaveManager.mapObjects[j].width) });
                        for (int k = 0; k < cursor2.frameIds.length; ++k) {
                            final SpriteFrame3 spriteFrame5 = GameSaveManager.tileFrames[cursor2.frameIds[k]];
                            if (((PaletteSprite)GameSaveManager.mapObjects[j]).paletteIndex == spriteFrame4.id) {
                                final int srcX = spriteFrame5.srcX * GameScreen5.scale;
                                final int srcY = spriteFrame5.srcY * GameScreen5.scale;
                                final int width = spriteFrame5.width * GameScreen5.scale;
                                final int height = spriteFrame5.height * GameScreen5.scale;
                                final SpriteFrame4 itemFromCache = getItemFromCache(new Object[] { new Long(n4), new Integer(spriteFrame4.id) });
                                graphics.drawRegion(itemFromCache.image, srcX, srcY, width, height, javax.microedition.lcdui.game.Sprite.TRANS_MIRROR, spriteFrame5.srcX, spriteFrame5.srcY, 0);
                            }
                        }
                    }
                }
            }
        }
        final int filterValue = decodeInt(24447, 0x48f8280e30c1b29cL ^ n3);
        final Image h = MathUtil.filterImage(new Object[] { image, new Long(n6), new Integer(filterValue) });
        final SpriteFrame4 itemFromCache2;
        (itemFromCache2 = new SpriteFrame4()).baseId = spriteFrame4.baseId;
        itemFromCache2.id = spriteFrame4.id;
        itemFromCache2.image = h;
        itemFromCache2.version = spriteFrame4.version;
        GameSaveManager.imageCache.put(new StringBuffer().append(itemFromCache2.id).toString(), itemFromCache2);
    }
    
    public static void drawSprite(final Object[] array) {
        final Graphics graphics = (Graphics)array[0];
        final int intValue = (Integer)array[1];
        final int intValue2 = (Integer)array[2];
        final long longValue = (Long)array[3];
        final int intValue3 = (Integer)array[4];
        final int intValue4 = (Integer)array[5];
        final int intValue5 = (Integer)array[6];
        final int intValue6 = (Integer)array[7];
        final int intValue7 = (Integer)array[8];
        final int transform = (Integer)array[9];
        final long n2 = BASE_KEY ^ longValue ^ 0x146aef0a818bL;
        if (transform != 0 && (Config.preRenderFlips || Config.noRegionTransform)) {
            // use the pre-rendered copy instead of a transformed draw
            graphics.drawRegion(((SpriteFrame4)GameSaveManager.imageCache.get(String.valueOf(intValue))).image, intValue2 * GameScreen5.scale, intValue3 * GameScreen5.scale,
                    intValue4 * GameScreen5.scale, intValue5 * GameScreen5.scale, 0, intValue6, intValue7, 0);
            return;
        }
        graphics.drawRegion(getItemFromCache(new Object[] { new Long(n2), new Integer(intValue) }).image, intValue2 * GameScreen5.scale, intValue3 * GameScreen5.scale,
                intValue4 * GameScreen5.scale, intValue5 * GameScreen5.scale, transform, intValue6, intValue7, 0);
    }
    
    public static DataInputStream openRecord(final Object[] array) {
        final String name = (String)array[0];
        final long n = (Long)array[1];
        final long longValue = BASE_KEY ^ n ^ 0x3e7280ce434cL;
        final byte[] array2;
        if ((array2 = MathUtil.loadRecord(new Object[] { name, new Long(longValue) })) == null) {
            return null;
        }
        return new DataInputStream(new ByteArrayInputStream(array2));
    }
    
    public static void saveHeader(final Object[] array) {
        final long n = (Long)array[0];
        final long n2 = BASE_KEY ^ n;
        final long n3 = n2 ^ 0x608480bb8e5dL;
        final ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        final DataOutputStream dataOutputStream = new DataOutputStream(byteArrayOutputStream);
        try {
            dataOutputStream.writeByte(GameMidlet.headerByte);
            dataOutputStream.writeUTF(GameMidlet.headerText);
            final String recordName = decodeString(989578500 + 25401, 989578500 + 21835, (int) n2);
            MathUtil.saveRecord(new Object[] { recordName, new Long(n3), byteArrayOutputStream.toByteArray() });
            dataOutputStream.close();
        }
        catch (Exception ex) {
            ex.printStackTrace();
        }
    }
    
    public static void loadHeader(final Object[] array) {
        final long n = (Long)array[0];
        final long n2 = BASE_KEY ^ n;
        final long n3 = n2 ^ 0x473708bc5c73L;
        final String recordName = decodeString(-1474930710 + -(char) -27218, -1474930710 - 26524, (int) n2);
        final DataInputStream dataInputStream;
        if ((dataInputStream = openRecord(new Object[] { recordName, new Long(n3) })) != null) {
            try {
                GameMidlet.headerByte = dataInputStream.readByte();
                GameMidlet.headerText = dataInputStream.readUTF();
                dataInputStream.close();
            }
            catch (Exception ex) {
                ex.printStackTrace();
            }
        }
    }
    
    public static void saveDialogTable(final Object[] array) {
        final long n2 = ((long) ((Integer) array[0]).intValue() << 32 | (long) ((Integer) array[1]).intValue() << 40 >>> 32
                | (long) ((Integer) array[2]).intValue() << 56 >>> 56) ^ BASE_KEY;
        final long n3 = n2 ^ 0x62eeed1823a4L;
        final long n4 = n2 ^ 0x215f8c87613aL;
        final ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        final DataOutputStream dataOutputStream = new DataOutputStream(byteArrayOutputStream);
        try {
            dataOutputStream.writeByte(PuzzleCanvas.getInstance(new Object[] { new Long(n4) }).cells[4]);
            dataOutputStream.writeByte(GameMidlet.dialogTexts[PuzzleCanvas.getInstance(new Object[] { new Long(n4) }).cells[4]].length);
            int i = 0;
            while (i < GameMidlet.dialogTexts[PuzzleCanvas.getInstance(new Object[] { new Long(n4) }).cells[4]].length) {
                dataOutputStream.writeByte(GameMidlet.dialogTexts[PuzzleCanvas.getInstance(new Object[] { new Long(n4) }).cells[4]][i].length);
                dataOutputStream.writeUTF(GameMidlet.dialogLabels[PuzzleCanvas.getInstance(new Object[] { new Long(n4) }).cells[4]][i][0]);
                int j = 0;
                while (j < GameMidlet.dialogTexts[PuzzleCanvas.getInstance(new Object[] { new Long(n4) }).cells[4]][i].length) {
                    dataOutputStream.writeUTF(GameMidlet.dialogLabels[PuzzleCanvas.getInstance(new Object[] { new Long(n4) }).cells[4]][i][j + 1]);
                    dataOutputStream.writeUTF(GameMidlet.dialogTexts[PuzzleCanvas.getInstance(new Object[] { new Long(n4) }).cells[4]][i][j]);
                    dataOutputStream.writeInt(GameMidlet.dialogValues[PuzzleCanvas.getInstance(new Object[] { new Long(n4) }).cells[4]][i][j]);
                    ++j;
                }
                ++i;
            }
            final String recordName = decodeString(1465886880 - 8924, 1465886880 + 3862, (int) n2);
            MathUtil.saveRecord(new Object[] { recordName, new Long(n3), byteArrayOutputStream.toByteArray() });
            dataOutputStream.close();
        }
        catch (Exception ex) {
            ex.printStackTrace();
        }
    }
    
    public static void loadDialogTable(final Object[] array) {
        final long n = (Long)array[0];
        final long n2 = BASE_KEY ^ n;
        final long n3 = n2 ^ 0x42ba9db2a899L;
        final long n4 = n2 ^ 0x3dee6c3d228L;
        final long n5 = n2 ^ 0x1f68970ccadfL;
        final String recordName = decodeString(1025229540 - (char) -29665, -1025229540 - -(char) -29787, (int) n2);
        final DataInputStream dataInputStream;
        if ((dataInputStream = openRecord(new Object[] { recordName, new Long(n3) })) == null) {
            return;
        }
        try {
            if (dataInputStream.readByte() == PuzzleCanvas.getInstance(new Object[] { new Long(n4) }).cells[4]) {
                final byte b = dataInputStream.readByte();
                if (b == 0) {
                    remove(new Object[] { decodeString(1025229540 - (char) -29682, 1025229540 - (char) -16832, (int) n2), new Long(n5) });
                    return;
                }
                GameMidlet.dialogLabels = new String[2][b][];
                GameMidlet.dialogTexts = new String[2][b][];
                GameMidlet.dialogValues = new int[2][b][];
                int i = 0;
                while (i < b) {
                    final byte j = dataInputStream.readByte();
                    GameMidlet.dialogLabels[PuzzleCanvas.getInstance(new Object[] { new Long(n4) }).cells[4]][i] = new String[j + 1];
                    GameMidlet.dialogLabels[PuzzleCanvas.getInstance(new Object[] { new Long(n4) }).cells[4]][i][0] = dataInputStream.readUTF();
                    GameMidlet.dialogTexts[PuzzleCanvas.getInstance(new Object[] { new Long(n4) }).cells[4]][i] = new String[j];
                    GameMidlet.dialogValues[PuzzleCanvas.getInstance(new Object[] { new Long(n4) }).cells[4]][i] = new int[j];
                    int k = 0;
                    while (k < j) {
                        GameMidlet.dialogLabels[PuzzleCanvas.getInstance(new Object[] { new Long(n4) }).cells[4]][i][k + 1] = dataInputStream.readUTF();
                        GameMidlet.dialogTexts[PuzzleCanvas.getInstance(new Object[] { new Long(n4) }).cells[4]][i][k] = dataInputStream.readUTF();
                        GameMidlet.dialogValues[PuzzleCanvas.getInstance(new Object[] { new Long(n4) }).cells[4]][i][k] = dataInputStream.readInt();
                        ++k;
                    }
                    ++i;
                }
                dataInputStream.close();
            }
        }
        catch (IOException ex3) {
            ex3.printStackTrace();
            remove(new Object[] { decodeString(1025229540 - (char) -29682, 1025229540 - (char) -16832, (int) n2), new Long(n5) });
        }
    }
    
    private static SpriteFrame4 findItemById(final Object[] array) {
        final int intValue = (Integer)array[0];
        final long n = (Long)array[1];
        final long n2 = BASE_KEY ^ n;
        final int size = GameSaveManager.items.size();
        for (int i = 0; i < size; ++i) {
            final SpriteFrame4 spriteFrame4 = (SpriteFrame4)GameSaveManager.items.elementAt(i);
            if (spriteFrame4.id == intValue) {
                return spriteFrame4;
            }
        }
        return null;
    }
    
    public static SpriteFrame4 getItemFromCache(final Object[] array) {
        final long n = (Long)array[0];
        final int intValue = (Integer)array[1];
        final long n2 = BASE_KEY ^ n;
        return (SpriteFrame4)GameSaveManager.itemsById.get(String.valueOf(intValue));
    }
    
    public static Context findNpcById(final Object[] array) {
        final int intValue = (Integer)array[0];
        final long n = (Long)array[1];
        final long n2 = BASE_KEY ^ n;
        final int size = GameSaveManager.npcs.size();
        for (int i = 0; i < size; ++i) {
            if (((Context)GameSaveManager.npcs.elementAt(i)).id == intValue) {
                return (Context)GameSaveManager.npcs.elementAt(i);
            }
        }
        return null;
    }
    
    public static void setEvents(final Object[] array) {
        final long n = (Long)array[0];
        final Vector vector = (Vector)array[1];
        final long n2 = BASE_KEY ^ n;
        GameSaveManager.events = vector;
    }
    
    public static boolean isBlockedId(final Object[] array) {
        final long n = (Long)array[0];
        final int intValue = (Integer)array[1];
        final long n2 = BASE_KEY ^ n;
        if (intValue == decodeInt(17723, 0x46f77f1afa89429cL ^ n2)) {
            return true;
        }
        if (intValue == decodeInt(25037, 0x21cf897c7e696666L ^ n2)) {
            return true;
        }
        if (intValue == decodeInt(19206, 0x1af3106c9bd74cacL ^ n2)) {
            return true;
        }
        if (intValue == decodeInt(15565, 0x1bca85218113b63L ^ n2)) {
            return true;
        }
        if (intValue == decodeInt(5846, 0x24df0e2d6ddc9173L ^ n2)) {
            return true;
        }
        return false;
    }
    
    public static Cursor2 findMatchingPortal(final Object[] array) {
        final Vector vector = (Vector)array[0];
        final int intValue = (Integer)array[1];
        final long n = (Long)array[2];
        final long n2 = BASE_KEY ^ n ^ 0x114a6eedb86aL;
        if (vector != null) {
            for (int i = 0; i < vector.size(); ++i) {
                final Entry entry = (Entry)vector.elementAt(i);
                final Entity objectAt = getObjectAt(new Object[] { new Long(n2), new Integer(entry.id) });
                if (entry != null && objectAt instanceof Cursor2 && ((Cursor2)objectAt).flags == intValue) {
                    return (Cursor2)objectAt;
                }
            }
            return null;
        }
        return null;
    }
    
    public static Entry findPortalById(final Object[] array) {
        final Vector vector = (Vector)array[0];
        final long n = (Long)array[1];
        final int intValue = (Integer)array[2];
        final long n2 = BASE_KEY ^ n;
        for (int size = vector.size(), i = 0; i < size; ++i) {
            final Entry entry = (Entry)vector.elementAt(i);
            if (entry.id == intValue) {
                return entry;
            }
        }
        return null;
    }
    
    public static Entry findPortalByUnit(final Object[] array) {
        final long n = (Long)array[0];
        final int intValue = (Integer)array[1];
        final Vector vector = (Vector)array[2];
        final long n2 = BASE_KEY ^ n ^ 0x6aeb0160c39cL;
        for (int size = vector.size(), i = 0; i < size; ++i) {
            final Entry entry = (Entry)vector.elementAt(i);
            if (getObjectAt(new Object[] { new Long(n2), new Integer(entry.id) }).flags == intValue) {
                return entry;
            }
        }
        return null;
    }
    
    public static Entity getObjectAt(final Object[] array) {
        final long n2 = (Long)array[0];
        final int intValue = (Integer)array[1];
        final long n3 = BASE_KEY ^ n2;
        final long n4 = n3 ^ 0x2a3dd7db4c1dL;
        final long n5 = n3 ^ 0x662fe271d031L;
        if (intValue >= decodeInt(7328, 0x3bdd7999c731f782L ^ n3)) {
            Entity tiledSprite;
            if ((tiledSprite = (Entity)GameSaveManager.objectCache.get(String.valueOf(intValue))) == null) {
                // placeholder until the object arrives
                (tiledSprite = new Cursor2()).frame = -1;
                GameSaveManager.objectCache.put(String.valueOf(intValue), tiledSprite);
                final RecordStoreLogger instance = RecordStoreLogger.getInstance(new Object[] { new Long(n4) });
                instance.sendIntValueA(new Object[] { new Integer(intValue), new Long(n5) });
            }
            return tiledSprite;
        }
        return GameSaveManager.mapObjects[intValue];
    }
    
    public static String getObjectName(final Object[] array) {
        final long n = (Long)array[0];
        final Entity tiledSprite = (Entity)array[1];
        final long n2 = BASE_KEY ^ n ^ 0x74c8f0a1f02dL;
        if (tiledSprite.width >= 0) {
            return getObjectAt(new Object[] { new Long(n2), new Integer(tiledSprite.width) }).tag;
        }
        return tiledSprite.tag;
    }
    
    public static void drawImageById(final Object[] array) {
        final Graphics graphics = (Graphics)array[0];
        final int intValue = (Integer)array[1];
        final long longValue = (Long)array[2];
        final int intValue2 = (Integer)array[3];
        final int intValue3 = (Integer)array[4];
        final int intValue4 = (Integer)array[5];
        final long n2 = BASE_KEY ^ longValue ^ 0x50ed71f8aa0L;
        if (getTileCached(new Object[] { new Integer((short)intValue), new Long(n2) }).state != -1) {
            graphics.drawImage(getTileCached(new Object[] { new Integer((short)intValue), new Long(n2) }).image, intValue2, intValue3, intValue4);
        }
    }
    
    public static SpriteFrame getSpriteCached(final Object[] array) {
        final int intValue = (Integer)array[0];
        final long longValue = (Long)array[1];
        final long n2 = BASE_KEY ^ longValue;
        final long n3 = n2 ^ 0x40924b80e645L;
        final long n4 = n2 ^ 0x7dda2578c87fL;
        SpriteFrame o;
        if ((o = (SpriteFrame)GameSaveManager.tileCache.get(String.valueOf(intValue))) == null) {
            o = new SpriteFrame();
            GameSaveManager.tileCache.put(String.valueOf(intValue), o);
            final RecordStoreLogger instance = RecordStoreLogger.getInstance(new Object[] { new Long(n3) });
            instance.sendIntValueC(new Object[] { new Long(n4), new Integer(intValue) });
        }
        else if (o.state >= 0) {
            o.state = (int)(System.currentTimeMillis() / decodeLong(11161, 0x5f0024045dcf34f8L ^ n2));
        }
        return o;
    }
    
    public static SpriteFrame getTileCached(final Object[] array) {
        final int intValue = (Integer)array[0];
        final long n = (Long)array[1];
        final long n2 = BASE_KEY ^ n;
        final long n3 = n2 ^ 0x7f6b5efcc67eL;
        final long n4 = n2 ^ 0x431ec92d2ecfL;
        SpriteFrame o;
        if ((o = (SpriteFrame)GameSaveManager.spriteCache.get(String.valueOf(intValue))) == null) {
            o = new SpriteFrame();
            GameSaveManager.spriteCache.put(String.valueOf(intValue), o);
            GameSession2.getInstance(new Object[] { new Long(n4) }).sendShortCommand(new Object[] { new Integer(intValue), new Long(n3) });
        }
        else if (o.state >= 0) {
            o.state = (int)(System.currentTimeMillis() / decodeLong(11161, 0x5f007b5de1c166acL ^ n2));
        }
        return o;
    }
    
    public static void evictStaleCache(final Object[] array) {
        final long n = (Long)array[0];
        final long n2 = BASE_KEY ^ n;
        if (GameSaveManager.spriteCache.size() > decodeInt(17458, 0x55bf952af51093f8L ^ n2)) {
            final Enumeration keys = GameSaveManager.spriteCache.keys();
            while (keys.hasMoreElements()) {
                final String s = (String)keys.nextElement();
                final SpriteFrame spriteFrame;
                if ((spriteFrame = (SpriteFrame)GameSaveManager.spriteCache.get(s)).state != -1) {
                    if (System.currentTimeMillis() / decodeLong(6857, 0x64e1634fb8479311L ^ n2) - spriteFrame.state > Config.cacheTimeout) {
                        GameSaveManager.spriteCache.remove(s);
                    }
                }
            }
        }
        if (GameSaveManager.tileCache.size() <= decodeInt(5846, 0x24df2b3cff564115L ^ n2)) {
            return;
        }
        final Enumeration keys2 = GameSaveManager.tileCache.keys();
        while (keys2.hasMoreElements()) {
            final String s2 = (String)keys2.nextElement();
            final SpriteFrame spriteFrame2;
            if ((spriteFrame2 = (SpriteFrame)GameSaveManager.tileCache.get(s2)).state != -1) {
                if (System.currentTimeMillis() / decodeLong(11161, 0x5f0025637c81a242L ^ n2) - spriteFrame2.state > Config.cacheTimeout) {
                    GameSaveManager.tileCache.remove(s2);
                }
            }
        }
    }
    
    public static int getObjectBlocking(final Object[] array) {
        final long n = (Long)array[0];
        final Entity tiledSprite = (Entity)array[1];
        final long n2 = BASE_KEY ^ n ^ 0x3f94459798d7L;
        byte b2;
        if (tiledSprite.width >= 0) {
            b2 = ((Cursor2)getObjectAt(new Object[] { new Long(n2), new Integer(tiledSprite.width) })).blocking;
        }
        else {
            b2 = ((Cursor2)tiledSprite).blocking;
        }
        return b2;
    }
    
    public static SpriteRenderer findSectionById(final Object[] array) {
        final int intValue = (Integer)array[0];
        final long n = (Long)array[1];
        final long n2 = BASE_KEY ^ n;
        for (int i = 0; i < GameSaveManager.sections.size(); ++i) {
            final SpriteRenderer spriteRenderer;
            if ((spriteRenderer = (SpriteRenderer)GameSaveManager.sections.elementAt(i)).sectionId == intValue) {
                return spriteRenderer;
            }
        }
        return null;
    }
    
    public static void remove(final Object[] array) {
        final String s = (String)array[0];
        final long n = (Long)array[1];
        final long n2 = BASE_KEY ^ n;
        try {
            RecordStore.deleteRecordStore(decodeString(-210236280 - 12888, -210236280 + -(char) -30353, (int) n2).concat(String.valueOf(s)));
        }
        catch (Exception ex) {}
    }

    // Decodes an entry of the string table once and caches it
    private static String decodeString(int id, int seed, int key) {
        int index = (id ^ key ^ 0x7f2c) & 0xffff;
        if (decodedStrings[index] == null) {
            char[] chars = ENCRYPTED_STRINGS[index].toCharArray();
            int shift;
            switch (chars[0] & 0xff) {
                case 0: shift = 187; break;
                case 1: shift = 242; break;
                case 2: shift = 11; break;
                case 3: shift = 2; break;
                case 4: shift = 197; break;
                case 5: shift = 97; break;
                case 6: shift = 184; break;
                case 7: shift = 170; break;
                case 8: shift = 142; break;
                case 9: shift = 130; break;
                case 10: shift = 1; break;
                case 11: shift = 140; break;
                case 12: shift = 233; break;
                case 13: shift = 52; break;
                case 14: shift = 158; break;
                case 15: shift = 153; break;
                case 16: shift = 232; break;
                case 17: shift = 35; break;
                case 18: shift = 192; break;
                case 19: shift = 180; break;
                case 20: shift = 144; break;
                case 21: shift = 87; break;
                case 22: shift = 64; break;
                case 23: shift = 116; break;
                case 24: shift = 17; break;
                case 25: shift = 235; break;
                case 26: shift = 59; break;
                case 27: shift = 115; break;
                case 28: shift = 24; break;
                case 29: shift = 205; break;
                case 30: shift = 201; break;
                case 31: shift = 49; break;
                case 32: shift = 178; break;
                case 33: shift = 224; break;
                case 34: shift = 169; break;
                case 35: shift = 246; break;
                case 36: shift = 133; break;
                case 37: shift = 136; break;
                case 38: shift = 69; break;
                case 39: shift = 96; break;
                case 40: shift = 165; break;
                case 41: shift = 241; break;
                case 42: shift = 4; break;
                case 43: shift = 195; break;
                case 44: shift = 57; break;
                case 45: shift = 21; break;
                case 46: shift = 7; break;
                case 47: shift = 194; break;
                case 48: shift = 8; break;
                case 49: shift = 251; break;
                case 50: shift = 247; break;
                case 51: shift = 202; break;
                case 52: shift = 172; break;
                case 53: shift = 102; break;
                case 54: shift = 191; break;
                case 55: shift = 208; break;
                case 56: shift = 120; break;
                case 57: shift = 95; break;
                case 58: shift = 206; break;
                case 59: shift = 219; break;
                case 60: shift = 227; break;
                case 61: shift = 78; break;
                case 62: shift = 215; break;
                case 63: shift = 252; break;
                case 64: shift = 239; break;
                case 65: shift = 181; break;
                case 66: shift = 225; break;
                case 67: shift = 58; break;
                case 68: shift = 36; break;
                case 69: shift = 155; break;
                case 70: shift = 70; break;
                case 71: shift = 65; break;
                case 72: shift = 103; break;
                case 73: shift = 161; break;
                case 74: shift = 204; break;
                case 75: shift = 106; break;
                case 76: shift = 148; break;
                case 77: shift = 234; break;
                case 78: shift = 163; break;
                case 79: shift = 143; break;
                case 80: shift = 42; break;
                case 81: shift = 119; break;
                case 82: shift = 62; break;
                case 83: shift = 138; break;
                case 84: shift = 125; break;
                case 85: shift = 9; break;
                case 86: shift = 243; break;
                case 87: shift = 112; break;
                case 88: shift = 90; break;
                case 89: shift = 159; break;
                case 90: shift = 157; break;
                case 91: shift = 147; break;
                case 92: shift = 127; break;
                case 93: shift = 199; break;
                case 94: shift = 29; break;
                case 95: shift = 105; break;
                case 96: shift = 85; break;
                case 97: shift = 145; break;
                case 98: shift = 121; break;
                case 99: shift = 175; break;
                case 100: shift = 31; break;
                case 101: shift = 114; break;
                case 102: shift = 182; break;
                case 103: shift = 66; break;
                case 104: shift = 231; break;
                case 105: shift = 67; break;
                case 106: shift = 250; break;
                case 107: shift = 16; break;
                case 108: shift = 137; break;
                case 109: shift = 124; break;
                case 110: shift = 44; break;
                case 111: shift = 33; break;
                case 112: shift = 88; break;
                case 113: shift = 37; break;
                case 114: shift = 236; break;
                case 115: shift = 79; break;
                case 116: shift = 237; break;
                case 117: shift = 193; break;
                case 118: shift = 229; break;
                case 119: shift = 94; break;
                case 120: shift = 222; break;
                case 121: shift = 179; break;
                case 122: shift = 5; break;
                case 123: shift = 40; break;
                case 124: shift = 0; break;
                case 125: shift = 84; break;
                case 126: shift = 245; break;
                case 127: shift = 72; break;
                case 128: shift = 80; break;
                case 129: shift = 209; break;
                case 130: shift = 32; break;
                case 131: shift = 55; break;
                case 132: shift = 39; break;
                case 133: shift = 217; break;
                case 134: shift = 46; break;
                case 135: shift = 253; break;
                case 136: shift = 203; break;
                case 137: shift = 81; break;
                case 138: shift = 254; break;
                case 139: shift = 166; break;
                case 140: shift = 189; break;
                case 141: shift = 18; break;
                case 142: shift = 210; break;
                case 143: shift = 223; break;
                case 144: shift = 129; break;
                case 145: shift = 240; break;
                case 146: shift = 198; break;
                case 147: shift = 228; break;
                case 148: shift = 238; break;
                case 149: shift = 248; break;
                case 150: shift = 176; break;
                case 151: shift = 83; break;
                case 152: shift = 118; break;
                case 153: shift = 28; break;
                case 154: shift = 117; break;
                case 155: shift = 53; break;
                case 156: shift = 91; break;
                case 157: shift = 20; break;
                case 158: shift = 108; break;
                case 159: shift = 221; break;
                case 160: shift = 200; break;
                case 161: shift = 207; break;
                case 162: shift = 13; break;
                case 163: shift = 54; break;
                case 164: shift = 164; break;
                case 165: shift = 68; break;
                case 166: shift = 174; break;
                case 167: shift = 139; break;
                case 168: shift = 86; break;
                case 169: shift = 110; break;
                case 170: shift = 63; break;
                case 171: shift = 51; break;
                case 172: shift = 150; break;
                case 173: shift = 141; break;
                case 174: shift = 50; break;
                case 175: shift = 48; break;
                case 176: shift = 12; break;
                case 177: shift = 3; break;
                case 178: shift = 123; break;
                case 179: shift = 45; break;
                case 180: shift = 15; break;
                case 181: shift = 71; break;
                case 182: shift = 218; break;
                case 183: shift = 30; break;
                case 184: shift = 126; break;
                case 185: shift = 98; break;
                case 186: shift = 41; break;
                case 187: shift = 82; break;
                case 188: shift = 122; break;
                case 189: shift = 61; break;
                case 190: shift = 177; break;
                case 191: shift = 226; break;
                case 192: shift = 168; break;
                case 193: shift = 19; break;
                case 194: shift = 43; break;
                case 195: shift = 186; break;
                case 196: shift = 47; break;
                case 197: shift = 56; break;
                case 198: shift = 211; break;
                case 199: shift = 99; break;
                case 200: shift = 171; break;
                case 201: shift = 93; break;
                case 202: shift = 230; break;
                case 203: shift = 190; break;
                case 204: shift = 134; break;
                case 205: shift = 73; break;
                case 206: shift = 156; break;
                case 207: shift = 75; break;
                case 208: shift = 188; break;
                case 209: shift = 22; break;
                case 210: shift = 132; break;
                case 211: shift = 196; break;
                case 212: shift = 34; break;
                case 213: shift = 146; break;
                case 214: shift = 100; break;
                case 215: shift = 185; break;
                case 216: shift = 74; break;
                case 217: shift = 167; break;
                case 218: shift = 154; break;
                case 219: shift = 131; break;
                case 220: shift = 244; break;
                case 221: shift = 38; break;
                case 222: shift = 60; break;
                case 223: shift = 183; break;
                case 224: shift = 76; break;
                case 225: shift = 26; break;
                case 226: shift = 89; break;
                case 227: shift = 107; break;
                case 228: shift = 104; break;
                case 229: shift = 77; break;
                case 230: shift = 214; break;
                case 231: shift = 173; break;
                case 232: shift = 14; break;
                case 233: shift = 151; break;
                case 234: shift = 128; break;
                case 235: shift = 109; break;
                case 236: shift = 220; break;
                case 237: shift = 160; break;
                case 238: shift = 249; break;
                case 239: shift = 6; break;
                case 240: shift = 92; break;
                case 241: shift = 23; break;
                case 242: shift = 149; break;
                case 243: shift = 213; break;
                case 244: shift = 216; break;
                case 245: shift = 25; break;
                case 246: shift = 113; break;
                case 247: shift = 10; break;
                case 248: shift = 111; break;
                case 249: shift = 255; break;
                case 250: shift = 212; break;
                case 251: shift = 135; break;
                case 252: shift = 162; break;
                case 253: shift = 27; break;
                case 254: shift = 101; break;
                default: shift = 152; break;
            }
            int mixed = seed ^ key;
            int evenKey = (mixed & 0xff) - shift;
            if (evenKey < 0) {
                evenKey += 256;
            }
            int oddKey = ((mixed & 0xffff) >>> 8) - shift;
            if (oddKey < 0) {
                oddKey += 256;
            }
            for (int j = 0; j < chars.length; j++) {
                if (j % 2 == 0) {
                    chars[j] = (char) (chars[j] ^ evenKey);
                    evenKey = ((evenKey >>> 3 | evenKey << 5) ^ chars[j]) & 0xff;
                } else {
                    chars[j] = (char) (chars[j] ^ oddKey);
                    oddKey = ((oddKey >>> 3 | oddKey << 5) ^ chars[j]) & 0xff;
                }
            }
            decodedStrings[index] = new String(chars);
        }
        return decodedStrings[index];
    }

    private static int decodeInt(int id, long key) {
        int index = id ^ (int) (key & 0x7fffL) ^ 0x6655;
        if (intCache[index] == null) {
            intCache[index] = new Integer((int) (INT_TABLE[index] ^ key));
        }
        return intCache[index].intValue();
    }

    private static long decodeLong(int id, long key) {
        int index = (id ^ (int) key ^ 0x384a) & 0x7fff;
        if (longCache[index] == null) {
            longCache[index] = new Long(LONG_TABLE[index] ^ key);
        }
        return longCache[index].longValue();
    }

    // Rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <E extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws E {
        throw (E) thrown;
    }
}
