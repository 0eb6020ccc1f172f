/*
 * Registers one shared handler with the engine and dispatches incoming streams by their type code
 * to save-manager routines. The static initializer builds the instance, register installs it as
 * the engine's command handler, and draw reads the stream's dataIn according to stream.type. Most
 * types pass all remaining bytes through unparsed, while -14 and -11 first parse structured fields
 * into SpriteFrame4 records. Each target call receives a key made by xoring the caller's long with
 * a fixed constant.
 */
package unnamed;

import java.util.Vector;

public final class CommandHandler2 extends PacketWriter implements Drawable {

    /**
     * Created once in the static block and handed to the engine by register.
     */
    private static CommandHandler2 instance;
    private static final long classKey = HashNode.create(8745698526622646618L, 1675053810772569645L, null).getScore(110285867663965L);

    static {
        long localKey = classKey ^ 0x137c7844397cL;
        instance = new CommandHandler2();
    }

    /**
     * Expects args[0] to be a Long; the derived key is passed to Engine.get, and the returned
     * object's commandHandler field is overwritten with the shared instance.
     */
    public static void register(Object[] args) {
        long longValue = (Long) args[0];
        long key1 = classKey ^ longValue ^ 0x5b784bf66e73L;
        Engine.get(new Object[]{new Long(key1)}).commandHandler = instance;
    }

    /**
     * args[0] must be a Long and args[1] a ByteStream. The casts happen before the try, so wrong
     * argument types propagate, while errors in reading or in the save calls are printed and
     * swallowed. Type codes not listed fall through without effect.
     */
    public final void draw(Object[] args) {
        long longValue = (Long) args[0];
        ByteStream stream = (ByteStream) args[1];
        long key1 = longValue ^ 0x14edc09ef189L;
        long key2 = longValue ^ 0x7121fb0839aL;
        long key3 = longValue ^ 0x28d58ea33786L;
        long key4 = longValue ^ 0x317253c6640dL;
        long key5 = longValue ^ 0x6aa196e25fadL;
        long key6 = longValue ^ 0x7d4616258c35L;
        long key7 = longValue ^ 0x709257d7dc24L;
        try {
            switch (stream.type) {
                case -16:
                    // Everything left in the stream becomes the level payload.
                    byte payload[] = new byte[stream.dataIn.available()];
                    stream.dataIn.read(payload);
                    GameSaveManager.updateLevelData(new Object[]{payload, new Long(key7)});
                    break;

                case -15:
                    byte tiles[] = new byte[stream.dataIn.available()];
                    stream.dataIn.read(tiles);
                    GameSaveManager.loadTileFrames(new Object[]{new Long(key2), tiles});
                    break;

                case -14:
                    // Layout is short id, short version, unsigned short length, that many data
                    // bytes, then an optional short base id.
                    SpriteFrame4 frame = new SpriteFrame4();
                    frame.id = stream.dataIn.readShort();
                    frame.version = stream.dataIn.readShort();
                    // Read unsigned, so lengths up to 65535 are accepted; a length of 0 yields an
                    // empty data array.
                    int dataLength = stream.dataIn.readUnsignedShort();
                    frame.data = new byte[dataLength];
                    for (int i = 0; i < dataLength; i++) {
                        frame.data[i] = stream.dataIn.readByte();
                    }
                    // -1 marks a missing base id and is replaced only when at least two bytes
                    // remain; with exactly one byte left it stays -1.
                    frame.baseId = -1;
                    // The trailing value is optional
                    if (stream.dataIn.available() >= 2) {
                        frame.baseId = stream.dataIn.readShort();
                    }
                    GameSaveManager.updateItemState(new Object[]{new Long(key6), frame});
                    break;

                case -37:
                    byte labels[] = new byte[stream.dataIn.available()];
                    stream.dataIn.read(labels);
                    GameSaveManager.saveLabels(new Object[]{new Long(key3), labels});
                    break;

                case -40:
                    byte npcs[] = new byte[stream.dataIn.available()];
                    stream.dataIn.read(npcs);
                    GameSaveManager.setupNpcs(new Object[]{npcs, new Long(key5)});
                    break;

                case -41:
                    byte triggers[] = new byte[stream.dataIn.available()];
                    stream.dataIn.read(triggers);
                    GameSaveManager.updateTriggers(new Object[]{triggers, new Long(key4)});
                    break;

                case -11:
                    // Layout is a byte item count, id and version shorts per item, then shorts x,
                    // y, state count, direction count and pose count, a byte variant count, the
                    // variants, and a final int.
                    Vector items = new Vector();
                    // The count is a signed byte, so a value above 127 reads as negative and the
                    // loop adds nothing.
                    byte itemCount = stream.dataIn.readByte();
                    for (int i = 0; i < itemCount; i++) {
                        SpriteFrame4 item = new SpriteFrame4();
                        item.id = stream.dataIn.readShort();
                        item.version = stream.dataIn.readShort();
                        items.addElement(item);
                    }
                    int x = stream.dataIn.readShort();
                    short y = stream.dataIn.readShort();
                    short stateCount = stream.dataIn.readShort();
                    short dirCount = stream.dataIn.readShort();
                    short poseCount = stream.dataIn.readShort();
                    byte variantCount = stream.dataIn.readByte();
                    for (int j = 0; j < variantCount; j++) {
                        SpriteFrame4 variant = new SpriteFrame4();
                        variant.id = stream.dataIn.readShort();
                        variant.version = stream.dataIn.readShort();
                        // Variants go into the same vector after the items, so the consumer
                        // receives one combined list with no separator.
                        items.addElement(variant);
                    }
                    // The trailing int is read but not used
                    stream.dataIn.readInt();
                    // The argument order differs from the read order: the key sits between
                    // stateCount and dirCount, and variantCount is not passed.
                    GameSaveManager.saveGameState(new Object[]{items, new Integer(x), new Integer(y),
                            new Integer(stateCount), new Long(key1), new Integer(dirCount), new Integer(poseCount)});
                    break;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
