/*
 * Decodes incoming server messages and applies them to the game's shared state. A class
 * initializer fills a small table of integer constants and then creates the single instance, which
 * bindInstance attaches as the handler of an Engine object. draw receives a key and a ByteStream,
 * switches on the message type, reads that message's fields from the stream in order, and updates
 * the session, board, player, actor list and dialogs. Every helper call takes an Object[] whose
 * Long entry is the caller's key XOR a per-call mask. The frame that message -67 stores is read
 * when -65 builds the board, and the spawn point -65 sets is reused by -46.
 */
package unnamed;

import java.io.IOException;
import java.util.Vector;

import vn.lapro.GameMidlet;

public final class PacketHandler extends PacketWriter implements Drawable {
    /**
     * Single shared instance, assigned at the end of the static initializer after both constant
     * tables exist, so it is non-null once class initialization has succeeded.
     */
    public static PacketHandler instance;
    /**
     * Base value for every key this class derives by XOR: the static initializer mixes it into the
     * table decoding key and bindInstance mixes it with the caller's seed. Static fields
     * initialize in textual order, so it is computed before the static block below runs.
     */
    private static final long key5 = HashNode.create(3647683404941688395L, 5377888405958468639L, null).getScore(156726286929221L);
    /**
     * Decoded table of 14 longs; decodeCached XORs an entry with its caller's mask and keeps only
     * the low 32 bits.
     */
    private static final long[] keys2;
    /**
     * Lazily filled boxed results, one slot per keys2 entry; a null slot means that index has not
     * been decoded yet. Once a slot is filled it is returned as is, whatever mask a later caller
     * passes.
     */
    private static final Integer[] cache2;

    // Decodes the table of integer constants read by decodeCached.
    static {
        try {
            // Key XORed into every 8-byte chunk. It depends on key5, which textual field order
            // guarantees is already set when this block starts.
            long decodeKey = key5 ^ 0x13c8c9bbeb17L;
            // Fixed capacity of 14 matches cache2. A fifteenth chunk would throw
            // ArrayIndexOutOfBoundsException, which the catch below rethrows, so class
            // initialization fails instead of producing a longer table.
            long[] values = new long[14];
            // Next free slot in values, advanced once per chunk across both segments so the second
            // segment continues where the first stopped.
            int count = 0;
            // Encoded source for the first segment; length holds its character count and is
            // compared with offset after each chunk to detect the segment's end.
            String data = "";
            int length = ""
                    .length();
            int offset = 0;
            // Outer loop consumes chunks of the first segment: each pass reads one chunk and
            // enters the inner loop with state -1. Leaving through break decode is the only normal
            // way out of both loops.
            decode: while (true) {
                int start = offset;
                offset += 8;
                // Takes the next 8 characters and turns them into bytes with the charset named by
                // the literal; the packing below indexes 8 bytes, so a shorter result throws
                // ArrayIndexOutOfBoundsException.
                byte[] bytes = data.substring(start, offset).getBytes("");
                long[] target = values;
                int slot = count;
                count++;
                // Packs the first 8 bytes big-endian into one long, masking each with 0xff so
                // negative bytes do not sign-extend into the higher bits; bytes 01 02 03 04 05 06
                // 07 08 give 0x0102030405060708.
                long packed = (bytes[0] & 0xffL) << 56 | (bytes[1] & 0xffL) << 48 | (bytes[2] & 0xffL) << 40
                        | (bytes[3] & 0xffL) << 32 | (bytes[4] & 0xffL) << 24 | (bytes[5] & 0xffL) << 16
                        | (bytes[6] & 0xffL) << 8 | bytes[7] & 0xffL;
                // State -1 marks a chunk from the first segment and selects the default branch;
                // state 0 marks a chunk from the second segment and selects case 0.
                int state = -1;
                while (true) {
                    // Recomputed on every inner pass because packed is replaced each time the
                    // inner loop reads another chunk.
                    long value = packed ^ decodeKey;
                    switch (state) {
                        case 0:
                            // Second-segment chunk: stored in its slot, then the end test decides
                            // between publishing the tables and reading another chunk.
                            target[slot] = value;
                            if (offset >= length) {
                                // Publishing order matters: keys2 and cache2 are assigned before
                                // the instance is constructed, so anything reached from the
                                // constructor that calls decodeCached already finds both tables
                                // set.
                                keys2 = values;
                                cache2 = new Integer[14];
                                instance = new PacketHandler();
                                break decode;
                            }
                            break;
                        default:
                            // First-segment chunk: stored the same way. At the segment's end the
                            // decoder switches to the second segment; otherwise continue decode
                            // goes back to the outer loop for the next first-segment chunk.
                            target[slot] = value;
                            if (offset >= length) {
                                // Replaces data, length and offset with the second segment, then
                                // breaks out of the switch so the code after it reads the second
                                // segment's first chunk and moves to state 0.
                                data = "";
                                length = ""
                                        .length();
                                offset = 0;
                                break;
                            }
                            continue decode;
                    }
                    // Reads the following chunk inside the inner loop itself, repeating the outer
                    // loop's read, so the whole second segment is consumed without going back to
                    // the outer loop.
                    int nextStart = offset;
                    offset += 8;
                    byte[] nextBytes = data.substring(nextStart, offset).getBytes("");
                    target = values;
                    slot = count;
                    count++;
                    packed = (nextBytes[0] & 0xffL) << 56 | (nextBytes[1] & 0xffL) << 48 | (nextBytes[2] & 0xffL) << 40
                            | (nextBytes[3] & 0xffL) << 32 | (nextBytes[4] & 0xffL) << 24 | (nextBytes[5] & 0xffL) << 16
                            | (nextBytes[6] & 0xffL) << 8 | nextBytes[7] & 0xffL;
                    // From here on every chunk is handled by case 0 until the second segment's end
                    // publishes the tables.
                    state = 0;
                }
            }
        } catch (Throwable error) {
            // Rethrows the original throwable unchanged, checked or not; class initialization then
            // fails, and later uses of the class fail as well.
            throw rethrow(error);
        }
    }

    /**
     * Attaches the shared instance as the handler of the object Engine.get returns for a key built
     * from args[0]. args[0] must be a Long: another type throws ClassCastException and null throws
     * NullPointerException on unboxing. Calling this method first initializes the class, so
     * instance is already set here.
     */
    public static void bindInstance(Object[] args) {
        long seed = (Long) args[0];
        // Key for Engine.get: key5 XOR the caller's seed XOR a fixed mask. The same seed always
        // yields the same key, and flipping one bit of the seed flips the same bit of the result.
        long ownerKey = key5 ^ seed ^ 0x5091edfd99ccL;
        // Overwrites whatever handler the returned object already held; the Long is boxed because
        // the callee takes an Object[].
        Engine.get(new Object[]{new Long(ownerKey)}).handler = instance;
    }

    // Dispatches an incoming message by its type.
    public final void draw(Object[] args) {
        // Caller's key. Every Long passed below is this key XOR a fixed mask, and its sign also
        // steers several branches, so one packet can take different paths for positive, zero and
        // negative keys.
        long key = (Long) args[0];
        // Source of the message: packet.type selects the case, and getDataIn, called with dataKey,
        // supplies the stream each field is read from. Fields are read positionally, so each
        // case's read order must match the layout the message was written with.
        ByteStream packet = (ByteStream) args[1];
        // Per-call keys: each is the caller's key XOR its own mask, so every callee receives a
        // different Long derived from one input. Only the masks differ; each key is passed to the
        // call its name refers to.
        long showMessageKey = key ^ 0x7d99834875d7L;
        long setPositionKey = key ^ 0x66aad4d7bd8cL;
        long sessionKey = key ^ 0x3192f29558efL;
        long selectKey = key ^ 0x561e13ed3812L;
        long optionKey = key ^ 0x5aa5c1847202L;
        long channelKey = key ^ 0x727e95187d44L;
        long writerKey = key ^ 0x68c52a97c9f0L;
        long pagesKey = key ^ 0x5469a0c38e61L;
        long sheetKey = key ^ 0x3291f547830bL;
        long resetKey = key ^ 0x60c97e25d8c0L;
        long removeSpriteKey = key ^ 0x5ee5ff91329fL;
        long dialogKey = key ^ 0x2c354076044fL;
        long finishKey = key ^ 0x89847120c47L;
        long dataKey = key ^ 0x5691b8ee167dL;
        long occupiedKey = key ^ 0x671f3ee6ee54L;
        long popupKey = key ^ 0x41baf8831f5eL;
        long playKey = key ^ 0x7420e02039eeL;
        long sortKey = key ^ 0x15865ddc59bfL;
        long updateKey = key ^ 0x2ed132ea4d05L;
        long updateInfoKey = key ^ 0x174adb6d2a3dL;
        long hideWaitingKey = key ^ 0x5494733d0dfdL;
        long loadFrameKey = key ^ 0x2e487712eef5L;
        long refreshKey = key ^ 0x55f05ad86102L;
        long placeKey = key ^ 0x3a1e528fc291L;
        long readActorKey = key ^ 0x48f122ec70b5L;
        long sendKey = key ^ 0x66c3640431ddL;
        long pointKey = key ^ 0x66e68ec3796cL;
        long findEntityKey = key ^ 0x3851a1f4144aL;
        long readActorsKey = key ^ 0x29b4aefb05cfL;
        long clearKey = key ^ 0x718956301f0cL;
        long beginKey = key ^ 0x615a6d1d3eaaL;
        long addActorKey = key ^ 0x651f0e16adaeL;
        long factoryKey = key ^ 0x1fb8eae34268L;
        long styleKey = key ^ 0x1bf0bdd564dfL;
        long readInfoKey = key ^ 0x2afec1f3212cL;
        long loadDataKey = key ^ 0x3cd2d4b747bdL;
        long reloadKey = key ^ 0x428c1ada95cL;
        long showActorKey = key ^ 0x7dca5c9b4662L;
        long addSpriteKey = key ^ 0x27f5f6084798L;
        // addSpriteKey is split into its upper and lower 32 bits, later passed as two Integers to
        // addSprite. For 0x0000000100000002 the shifts give high 1 and low 2; << 32 >>> 32 clears
        // the upper word with zero fill, so low is the truncated lower word.
        int addSpriteHigh = (int) (addSpriteKey >>> 32);
        int addSpriteLow = (int) (addSpriteKey << 32 >>> 32);
        long findActorKey = key ^ 0x2737096df14bL;
        // Fetched once per call and only ever tested for null. Together with the key's sign it
        // picks the path each loop below takes, including whether a loop checks its bound before
        // or after its first read.
        String marker = BaseScreen.getKey();
        // Any Exception thrown while reading or applying a message lands in the catch at the end,
        // is printed and swallowed, so the caller never sees a failure; Errors are not caught.
        try {
            // Types not listed fall to default and are ignored without reading anything from the
            // stream.
            switch (packet.type) {
                case -75:
                    {
                        // Type -75: one int, wrapped in a Sender and shown with
                        // Strings.pendingText through the shared popup panel.
                        int readInt = packet.getDataIn(new Object[]{new Long(dataKey)}).readInt();
                        TextPanel2 popup = Config.panel;
                        String text = Strings.pendingText;
                        Sender sender = new Sender(readInt);
                        // showWith expects text, key, sender and a zero Integer at indexes 0 to 3.
                        // This case breaks out of the switch instead of returning, then reaches
                        // the same final return as unknown types.
                        Object[] popupArgs = new Object[4];
                        popupArgs[3] = new Integer(0);
                        popupArgs[2] = sender;
                        popupArgs[1] = new Long(popupKey);
                        popupArgs[0] = text;
                        popup.showWith(popupArgs);
                        break;
                    }
                case -73:
                    {
                        // Type -73: a short data type, an int byte count, then that many raw
                        // bytes, all handed to the session's loadData.
                        short dataType = packet.getDataIn(new Object[]{new Long(dataKey)}).readShort();
                        int dataLength = packet.getDataIn(new Object[]{new Long(dataKey)}).readInt();
                        // Rejects a negative length, which would throw NegativeArraySizeException
                        // on allocation, and one larger than the bytes the stream reports as
                        // available; the IOException goes to the catch at the end and is printed,
                        // so loadData is not called.
                        if (dataLength < 0 || dataLength > packet.getDataIn(new Object[]{new Long(dataKey)}).available()) {
                            throw new IOException("invalid data length: " + dataLength);
                        }
                        byte[] bytes = new byte[dataLength];
                        packet.getDataIn(new Object[]{new Long(dataKey)}).read(bytes);
                        Session3 session = Session3.getInstance(new Object[]{new Long(sessionKey)});
                        // loadData takes the bytes at index 0, the type as an Integer at 1 and the
                        // key at 2. Other callees put the key first, so each array must follow its
                        // own callee's layout.
                        Object[] loadArgs = new Object[3];
                        loadArgs[2] = new Long(loadDataKey);
                        loadArgs[1] = new Integer(dataType);
                        loadArgs[0] = bytes;
                        session.loadData(loadArgs);
                        return;
                    }
                case -67:
                    {
                        // Type -67: with a positive key the first byte decides the layout. Zero
                        // means a frame id (short) and a new player state (byte) follow; any other
                        // value means a list of actor state updates follows. The byte is kept in
                        // result and later drives the apply phase.
                        byte result = packet.getDataIn(new Object[]{new Long(dataKey)}).readByte();
                        // Defaults for fields the chosen layout does not read: state -1, frame 0
                        // and no actor list.
                        byte playerState = -1;
                        short frameId = 0;
                        Vector actors = null;
                        byte value = result;
                        actorsRead: {
                            readActorList: {
                                // With a non-positive key the zero test and the frame fields are
                                // skipped, and the first byte itself becomes the player state.
                                if (key > 0L) {
                                    if (value != 0) {
                                        break readActorList;
                                    }
                                    frameId = packet.getDataIn(new Object[]{new Long(dataKey)}).readShort();
                                    value = packet.getDataIn(new Object[]{new Long(dataKey)}).readByte();
                                }
                                playerState = value;
                                // With marker set, the frame layout skips the actor list; with
                                // marker null a list is read after the frame fields too.
                                if (marker != null) {
                                    break actorsRead;
                                }
                            }
                            // Actor list: a short count, then per entry an int id and a byte
                            // state, stored as LevelState objects. When the bound is tested first,
                            // a negative or zero count reads no entries.
                            actors = new Vector<>();
                            short actorCount = packet.getDataIn(new Object[]{new Long(dataKey)}).readShort();
                            int index = 0;
                            int step;
                            // step 1 tests the bound before reading and step 0 reads first; marker
                            // decides which happens on entry, and every read sets step back to 1.
                            if (marker == null) {
                                step = 0;
                            } else {
                                step = 1;
                            }
                            while (true) {
                                if (step != 0) {
                                    if (index >= actorCount) {
                                        break;
                                    }
                                    step = 0;
                                } else {
                                    LevelState actor;
                                    (actor = new LevelState()).id = packet.getDataIn(new Object[]{new Long(dataKey)}).readInt();
                                    actor.state = packet.getDataIn(new Object[]{new Long(dataKey)}).readByte();
                                    actors.addElement(actor);
                                    index++;
                                    step = 1;
                                }
                            }
                        }
                        // Apply phase. cursor starts as the first byte and is the only thing
                        // tested to choose between applying actor updates and resolving the frame.
                        Session3 sessionRef = Session3.getInstance(new Object[]{new Long(sessionKey)});
                        Vector actorList = actors;
                        short requestedFrame = frameId;
                        byte newState = playerState;
                        int cursor = result;
                        Session3 session = sessionRef;
                        Exception failure;
                        // Each labeled block catches an exception and passes it one level out,
                        // through applyError, frameError, stateError and failure, to the single
                        // throw at the end. wrapException returns its argument, so the exception
                        // printed by the final catch is the original one.
                        failed: {
                            Exception stateError;
                            stateFailed: {
                                Exception frameError;
                                frameFailed: {
                                    Exception applyError;
                                    applyFailed: {
                                        // Positive key and nonzero first byte: each parsed update
                                        // is copied onto the known actor with the same id, then
                                        // the waiting indicator is dismissed and, with marker set,
                                        // the session is finished.
                                        if (key > 0L) {
                                            if (cursor != 0) {
                                                int current = 0;
                                                Exception loopError;
                                                int step;
                                                // cursor is reset to zero here and reused as the
                                                // list index, so the first byte's value is gone
                                                // after this point.
                                                if (key >= 0L) {
                                                    cursor = current;
                                                    try {
                                                        if (marker != null) {
                                                            step = 1;
                                                        } else {
                                                            step = 0;
                                                        }
                                                    } catch (Exception inner) {
                                                        loopError = inner;
                                                        throw wrapException(loopError);
                                                    }
                                                } else {
                                                    step = 2;
                                                }
                                                // step 1 copies cursor into current, step 2 checks
                                                // current against the list size, step 0 fetches the
                                                // element at cursor; after applying it, cursor is
                                                // incremented and step returns to 1.
                                                while (true) {
                                                    Object item;
                                                    switch (step) {
                                                        case 0:
                                                            try {
                                                                item = actorList.elementAt(cursor);
                                                                break;
                                                            } catch (Exception inner) {
                                                                loopError = inner;
                                                                throw wrapException(loopError);
                                                            }
                                                        case 1:
                                                            current = cursor;
                                                            step = 2;
                                                            continue;
                                                        default:
                                                            // End of the list: the waiting indicator is
                                                            // dismissed first, then with marker set the session
                                                            // is finished and the method returns. An empty list
                                                            // reaches these calls on the first bound check.
                                                            if (current >= actorList.size()) {
                                                                Config.dismiss(new Object[]{new Long(hideWaitingKey)});
                                                                item = session;
                                                                if (key >= 0L && marker != null) {
                                                                    ((Session3) item).finish(new Object[]{new Long(finishKey)});
                                                                    if (key >= 0L) {
                                                                        return;
                                                                    }
                                                                    step = 1;
                                                                    continue;
                                                                }
                                                                break;
                                                            }
                                                            step = 0;
                                                            continue;
                                                    }
                                                    LevelState update;
                                                    int actorId = (update = (LevelState) item).id;
                                                    Object[] findArgs = new Object[2];
                                                    findArgs[1] = new Long(findActorKey);
                                                    findArgs[0] = new Integer(actorId);
                                                    // Looks up the already known actor by id through
                                                    // ActorList, passing the id at index 0 and
                                                    // findActorKey at index 1.
                                                    LevelState known = ActorList.find(findArgs);
                                                    if (update != null) {
                                                        try {
                                                            LevelState target = known;
                                                            // With a positive key an id ActorList does not know
                                                            // is skipped. Only the state byte is copied; every
                                                            // other field of the known actor keeps its value.
                                                            if (key > 0L) {
                                                                if (target != null) {
                                                                    target = known;
                                                                    target.state = update.state;
                                                                }
                                                            } else {
                                                                target.state = update.state;
                                                            }
                                                        } catch (Exception inner) {
                                                            throw wrapException(inner);
                                                        }
                                                    }
                                                    cursor++;
                                                    step = 1;
                                                }
                                            }
                                            try {
                                                // Positive key and zero first byte: the player's
                                                // state is set from the parsed byte and the Images
                                                // object is refreshed before the frame is resolved.
                                                GameMidlet.player.state = (byte) newState;
                                                Images.get(new Object[]{new Long(factoryKey)}).refresh(new Object[]{new Long(refreshKey)});
                                            } catch (Exception caught) {
                                                applyError = caught;
                                                break applyFailed;
                                            }
                                        }
                                        short mode;
                                        modeSet: {
                                            short sameFrame;
                                            frameDecided: {
                                                frameReady: {
                                                    SpriteFrame4 frame;
                                                    createFrame: {
                                                        try {
                                                            // Frame resolution decides mode: 1 when the
                                                            // session's frame can be used, 0 when a frame
                                                            // request has been sent to the server.
                                                            frame = session.frame;
                                                            if (key > 0L) {
                                                                if (frame != null) {
                                                                    // A frame the session already holds is kept without
                                                                    // comparing its id with the requested one, and mode
                                                                    // becomes 1.
                                                                    break frameReady;
                                                                }
                                                                try {
                                                                    // No frame yet: the session tries loadFrame, and the
                                                                    // outcome is read back from session.frame rather
                                                                    // than from a return value.
                                                                    session.loadFrame(new Object[]{new Long(loadFrameKey)});
                                                                    frame = session.frame;
                                                                } catch (Exception caught) {
                                                                    frameError = caught;
                                                                    break frameFailed;
                                                                }
                                                            }
                                                            try {
                                                                if (key < 0L) {
                                                                    break createFrame;
                                                                }
                                                                if (frame != null) {
                                                                    try {
                                                                        sameFrame = requestedFrame;
                                                                        if (key <= 0L) {
                                                                            break frameDecided;
                                                                        }
                                                                        // The loaded frame already has the requested id, so
                                                                        // no request is needed and mode becomes 1. Example:
                                                                        // requested 7 and loaded 7 gives mode 1; loaded 5
                                                                        // falls through and a request is sent while the
                                                                        // loaded frame stays in place.
                                                                        if (sameFrame == session.frame.id) {
                                                                            break frameReady;
                                                                        }
                                                                    } catch (Exception caught) {
                                                                        stateError = caught;
                                                                        break stateFailed;
                                                                    }
                                                                }
                                                            } catch (Exception caught) {
                                                                frameError = caught;
                                                                break frameFailed;
                                                            }
                                                        } catch (Exception caught) {
                                                            applyError = caught;
                                                            break applyFailed;
                                                        }
                                                        try {
                                                            try {
                                                                frame = session.frame;
                                                            } catch (Exception caught) {
                                                                failure = caught;
                                                                break failed;
                                                            }
                                                        } catch (Exception caught) {
                                                            stateError = caught;
                                                            break stateFailed;
                                                        }
                                                    }
                                                    try {
                                                        try {
                                                            // Only when loading produced no frame: a new
                                                            // SpriteFrame4 carrying the requested id is placed
                                                            // in the session before the request goes out, so
                                                            // session.frame is non-null afterwards.
                                                            if (frame == null) {
                                                                session.frame = new SpriteFrame4();
                                                                session.frame.id = requestedFrame;
                                                            }
                                                        } catch (Exception caught) {
                                                            failure = caught;
                                                            break failed;
                                                        }
                                                    } catch (Exception caught) {
                                                        stateError = caught;
                                                        break stateFailed;
                                                    }
                                                    PacketWriter writer;
                                                    PacketWriter writerRef = writer = GameSession2.getInstance(new Object[]{new Long(writerKey)});
                                                    // The request's command id comes from the constant
                                                    // table; openConnection receives it with beginKey
                                                    // and close then sends the message with sendKey, in
                                                    // that order.
                                                    int command = decodeCached(22074, 0x54dba3c7082daaeeL ^ key);
                                                    Object[] beginArgs = new Object[2];
                                                    beginArgs[1] = new Long(beginKey);
                                                    beginArgs[0] = new Integer(command);
                                                    writerRef.openConnection(beginArgs);
                                                    writer.close(new Object[]{new Long(sendKey)});
                                                    mode = 0;
                                                    // With marker set the mode stays 0, marking an
                                                    // outstanding frame request; with a positive key and
                                                    // marker null control falls through to mode 1.
                                                    if (key <= 0L || marker != null) {
                                                        break modeSet;
                                                    }
                                                }
                                                sameFrame = 1;
                                            }
                                            mode = sameFrame;
                                        }
                                        short finalMode;
                                        stateReady: {
                                            frameRequested: {
                                                int pending;
                                                pendingChecked: {
                                                    noPending: {
                                                        Exception pendingError;
                                                        try {
                                                            // Turns the mode into Config.loadState and decides
                                                            // whether the waiting indicator is dismissed; a
                                                            // non-positive key stores the mode directly and
                                                            // returns.
                                                            finalMode = mode;
                                                            if (key <= 0L) {
                                                                break stateReady;
                                                            }
                                                            // Mode 0 stores load state 1 and returns while the
                                                            // waiting indicator is still shown.
                                                            if (finalMode == 0) {
                                                                break frameRequested;
                                                            }
                                                            try {
                                                                Images.get(new Object[]{new Long(factoryKey)});
                                                                // A pending target other than -1 on Images is sent
                                                                // to the server as an int option with selectKey and
                                                                // then reset to -1, so it goes out once; the method
                                                                // returns without touching loadState or the waiting
                                                                // indicator.
                                                                pending = Images.pendingTarget;
                                                                if (key > 0L) {
                                                                    if (pending != -1) {
                                                                        GameSession2 gameWriter = GameSession2.getInstance(new Object[]{new Long(writerKey)});
                                                                        Images.get(new Object[]{new Long(factoryKey)});
                                                                        int selected = Images.pendingTarget;
                                                                        Object[] selectArgs = new Object[2];
                                                                        selectArgs[1] = new Long(selectKey);
                                                                        selectArgs[0] = new Integer(selected);
                                                                        gameWriter.sendIntOption(selectArgs);
                                                                        Images.get(new Object[]{new Long(factoryKey)});
                                                                        Images.pendingTarget = -1;
                                                                        return;
                                                                    }
                                                                    break noPending;
                                                                }
                                                                break pendingChecked;
                                                            } catch (Exception inner) {
                                                                pendingError = inner;
                                                            }
                                                        } catch (Exception inner) {
                                                            try {
                                                                throw wrapException(inner);
                                                            } catch (Exception rethrown) {
                                                                pendingError = rethrown;
                                                            }
                                                        }
                                                        throw wrapException(pendingError);
                                                    }
                                                    // No pending target: load state becomes 1 and the
                                                    // waiting indicator is dismissed.
                                                    pending = 1;
                                                }
                                                Config.loadState = pending;
                                                Config.dismiss(new Object[]{new Long(hideWaitingKey)});
                                                return;
                                            }
                                            finalMode = 1;
                                        }
                                        Config.loadState = finalMode;
                                        return;
                                    }
                                    // Reached only through break applyFailed; the exception moves
                                    // outward into frameError and continues down the chain.
                                    try {
                                        throw wrapException(applyError);
                                    } catch (Exception caught) {
                                        frameError = caught;
                                    }
                                }
                                try {
                                    throw wrapException(frameError);
                                } catch (Exception caught) {
                                    stateError = caught;
                                }
                            }
                            try {
                                throw wrapException(stateError);
                            } catch (Exception caught) {
                                failure = caught;
                            }
                        }
                        // Last link of the hand-off chain; this throw lands in the printing catch
                        // at the end of draw.
                        throw wrapException(failure);
                    }
                case -66:
                    {
                        MapSprite sprite;
                        (sprite = new MapSprite()).spriteIndex = packet.getDataIn(new Object[]{new Long(dataKey)}).readShort();
                        sprite.tileX = packet.getDataIn(new Object[]{new Long(dataKey)}).readByte();
                        sprite.tileY = packet.getDataIn(new Object[]{new Long(dataKey)}).readByte();
                        Session3 sessionRef = Session3.getInstance(new Object[]{new Long(sessionKey)});
                        MapSprite spriteRef = sprite;
                        Session3 session = sessionRef;
                        MapSprite wanted = spriteRef;
                        Session3 owner = session;
                        int index = 0;
                        MapSprite match;
                        while (true) {
                            Object item;
                            // End of the list: with marker set the search stops with match still
                            // null, so the removal calls below receive null when no sprite
                            // matched.
                            if (index >= owner.sprites.size()) {
                                match = null;
                                item = marker;
                                if (key >= 0L && key >= 0L) {
                                    if (item != null) {
                                        break;
                                    }
                                    item = owner.sprites.elementAt(index);
                                }
                            } else {
                                item = owner.sprites.elementAt(index);
                            }
                            MapSprite candidate;
                            MapSprite candidateRef = candidate = (MapSprite) item;
                            Exception failure;
                            advance: {
                                Exception compareError;
                                compareFailed: {
                                    int left;
                                    int right;
                                    try {
                                        // Integer division truncates: if the constant were 16, a
                                        // stored x of 40 gives 2, so every stored x from 32 to 47
                                        // matches a wanted x of 2.
                                        left = candidateRef.tileX / decodeCached(18747, 0x6176b6485a5035ecL ^ key);
                                        right = wanted.tileX;
                                        if (key >= 0L) {
                                            if (left != right) {
                                                break advance;
                                            }
                                            try {
                                                left = candidate.tileY / decodeCached(18747, 0x6176b6485a5035ecL ^ key);
                                                right = wanted.tileY;
                                            } catch (Exception caught) {
                                                compareError = caught;
                                                break compareFailed;
                                            }
                                        }
                                    } catch (Exception caught) {
                                        try {
                                            throw wrapException(caught);
                                        } catch (Exception rethrown) {
                                            compareError = rethrown;
                                            break compareFailed;
                                        }
                                    }
                                    try {
                                        // All three must agree: both divided coordinates and the
                                        // sprite index.
                                        if (left != right || candidate.spriteIndex != wanted.spriteIndex) {
                                            break advance;
                                        }
                                    } catch (Exception caught) {
                                        compareError = caught;
                                        break compareFailed;
                                    }
                                    // With a positive key and marker set the loop exits on the
                                    // first match; with marker null the search moves past it.
                                    match = candidate;
                                    try {
                                        if (key > 0L) {
                                            if (marker == null) {
                                                break advance;
                                            }
                                            break;
                                        }
                                        return;
                                    } catch (Exception caught) {
                                        failure = caught;
                                        throw wrapException(failure);
                                    }
                                }
                                throw wrapException(compareError);
                            }
                            try {
                                index++;
                                continue;
                            } catch (Exception caught) {
                                failure = caught;
                            }
                            throw wrapException(failure);
                        }
                        // The matched sprite is removed from the board's object list and from the
                        // session's sprite list, the session is told through removeSprite, the
                        // board is notified, and the waiting indicator is dismissed.
                        // Vector.removeElement removes only the first occurrence.
                        MapSprite removed = match;
                        BoardView.objects.removeElement(removed);
                        session.sprites.removeElement(removed);
                        Object[] removeArgs = new Object[2];
                        removeArgs[1] = removed;
                        removeArgs[0] = new Long(removeSpriteKey);
                        session.removeSprite(removeArgs);
                        BoardView.notifyMove(new Object[]{new Long(reloadKey)});
                        Config.dismiss(new Object[]{new Long(hideWaitingKey)});
                        return;
                    }
                case -65:
                    {
                        // Type -65 builds a new board: map type (byte), map id (int), tile count
                        // (short) and that many tile bytes, then a width byte, the sprite list and
                        // the actor list, in this order.
                        byte mapType = packet.getDataIn(new Object[]{new Long(dataKey)}).readByte();
                        int mapId = packet.getDataIn(new Object[]{new Long(dataKey)}).readInt();
                        short tileCount;
                        // A negative tile count throws NegativeArraySizeException here, which the
                        // final catch prints before anything is installed.
                        byte[] tiles = new byte[tileCount = packet.getDataIn(new Object[]{new Long(dataKey)}).readShort()];
                        int index = 0;
                        Exception failure;
                        int step;
                        try {
                            // step 2 checks the bound first, step 0 reads a tile, step 1 advances
                            // the index; with marker set the loop starts at the bound check, so a
                            // zero count reads no tiles.
                            if (key < 0L) {
                                step = 1;
                            } else if (marker != null) {
                                step = 2;
                            } else {
                                step = 0;
                            }
                        } catch (Exception caught) {
                            failure = caught;
                            throw wrapException(failure);
                        }
                        while (true) {
                            switch (step) {
                                case 0:
                                    try {
                                        tiles[index] = packet.getDataIn(new Object[]{new Long(dataKey)}).readByte();
                                    } catch (Exception caught) {
                                        failure = caught;
                                        throw wrapException(failure);
                                    }
                                    step = 1;
                                    continue;
                                case 1:
                                    index++;
                                    step = 2;
                                    continue;
                                default:
                                    if (index >= tileCount) {
                                        // index is reused to hold the board width read after the
                                        // tiles; from here on it means the width.
                                        index = packet.getDataIn(new Object[]{new Long(dataKey)}).readByte();
                                        // The remaining sections are read only with a positive key
                                        // and marker set.
                                        if (key > 0L && marker != null) {
                                            Vector spriteList = new Vector<>();
                                            // Sprite list: a short count, then per sprite a short
                                            // index, two coordinate bytes and a transform byte.
                                            short spriteCount = packet.getDataIn(new Object[]{new Long(dataKey)}).readShort();
                                            int spriteIndex = 0;
                                            int spriteStep;
                                            if (marker == null) {
                                                spriteStep = 0;
                                            } else {
                                                spriteStep = 1;
                                            }
                                            while (true) {
                                                if (spriteStep != 0) {
                                                    if (spriteIndex >= spriteCount) {
                                                        Object[] actorsArgs = new Object[2];
                                                        actorsArgs[1] = packet;
                                                        actorsArgs[0] = new Long(readActorsKey);
                                                        // Actors are read by Engine from the same stream
                                                        // after the sprites, so the three sections must stay
                                                        // in this order.
                                                        Vector mapActors = Engine.readActors(actorsArgs);
                                                        BoardView.notifyMove(new Object[]{new Long(reloadKey)});
                                                        Session3 sessionRef = Session3.getInstance(new Object[]{new Long(sessionKey)});
                                                        Vector actorList = mapActors;
                                                        Vector spriteSet = spriteList;
                                                        // Aliases: width is the board width, while spanCount
                                                        // briefly holds the map id and startX the map type;
                                                        // both are reset below and reused for the column
                                                        // scan.
                                                        int width = index;
                                                        byte[] tileData = tiles;
                                                        int spanCount = mapId;
                                                        int startX = mapType;
                                                        Session3 session = sessionRef;
                                                        layoutDone: {
                                                            styleSet: {
                                                                Exception setupError;
                                                                setupFailed: {
                                                                    try {
                                                                        // Installs the new map: the parsed sprites replace
                                                                        // the session's list, columns is the width, and rows
                                                                        // is the tile count divided by the width. A width of
                                                                        // 0 throws ArithmeticException; 305 tiles at width
                                                                        // 20 give 15 rows, leaving the last 5 tiles outside
                                                                        // any row.
                                                                        sessionRef.mapType = (byte) startX;
                                                                        session.mapId = spanCount;
                                                                        session.sprites = spriteSet;
                                                                        BoardView.columns = (short) width;
                                                                        BoardView.rows = (short) (tileData.length / width);
                                                                        BoardView.tiles = tileData;
                                                                        if (key < 0L) {
                                                                            break styleSet;
                                                                        }
                                                                        // Map type 4 gets one fixed style from the table;
                                                                        // with marker set every other type gets a base
                                                                        // constant plus its map type, so consecutive types
                                                                        // get consecutive style ids.
                                                                        if (session.mapType == 4) {
                                                                            try {
                                                                                ScrollView view = ScrollView.getInstance(new Object[] {new Long(styleKey)});
                                                                                int style = decodeCached(12266,
                                                                                        0x2c95228c40485336L ^ key);
                                                                                Object[] styleArgs = new Object[2];
                                                                                styleArgs[1] = new Long(styleKey);
                                                                                styleArgs[0] = new Integer(style);
                                                                                view.setStyle(styleArgs);
                                                                                if (key < 0L) {
                                                                                    break layoutDone;
                                                                                }
                                                                                if (marker != null) {
                                                                                    break styleSet;
                                                                                }
                                                                            } catch (Exception caught) {
                                                                                setupError = caught;
                                                                                break setupFailed;
                                                                            }
                                                                        }
                                                                    } catch (Exception caught) {
                                                                        try {
                                                                            throw wrapException(caught);
                                                                        } catch (Exception rethrown) {
                                                                            setupError = rethrown;
                                                                            break setupFailed;
                                                                        }
                                                                    }
                                                                    try {
                                                                        ScrollView view = ScrollView.getInstance(new Object[] {new Long(styleKey)});
                                                                        int styleId = decodeCached(9812,
                                                                                0x19bf41939fbc5a8aL ^ key) + session.mapType;
                                                                        Object[] styleArgs = new Object[2];
                                                                        styleArgs[1] = new Long(styleKey);
                                                                        styleArgs[0] = new Integer(styleId);
                                                                        view.setStyle(styleArgs);
                                                                        break styleSet;
                                                                    } catch (Exception caught) {
                                                                        setupError = caught;
                                                                    }
                                                                }
                                                                throw wrapException(setupError);
                                                            }
                                                            // Column scan state: startX -1 means no bottom tile
                                                            // has matched yet, spanCount counts matched columns,
                                                            // and the board's focus index is cleared.
                                                            BoardView.focusIndex = -1;
                                                            startX = -1;
                                                            spanCount = 0;
                                                        }
                                                        // Scans the columns one by one: every tile of a
                                                        // column gets a tile type from the row loop, then
                                                        // the column's bottom tile is checked. columnStep 1
                                                        // tests column against width before each column.
                                                        int column = 0;
                                                        Exception columnError;
                                                        int columnStep;
                                                        try {
                                                            if (marker != null) {
                                                                columnStep = 1;
                                                            } else {
                                                                columnStep = 0;
                                                            }
                                                        } catch (Exception caught) {
                                                            columnError = caught;
                                                            throw wrapException(columnError);
                                                        }
                                                        columns: while (true) {
                                                            int playerId;
                                                            if (columnStep != 0) {
                                                                if (column < width) {
                                                                    columnStep = 0;
                                                                    continue;
                                                                }
                                                                // After the last column the spawn x is startX plus
                                                                // half the matched span, and y is rows times the
                                                                // table constant minus a second constant. Precedence
                                                                // makes x startX + (spanCount * c / 2): with startX
                                                                // 96, 4 matched columns and c 32, x is 160; with no
                                                                // match x is -1.
                                                                session.spawn = new MapPoint(startX + spanCount
                                                                        * decodeCached(18747, 0x6176b6485a5035ecL ^ key) / 2,
                                                                        BoardView.rows * decodeCached(18747, 0x6176b6485a5035ecL ^ key)
                                                                        - decodeCached(16336, 0x64333f8ec9544305L ^ key),
                                                                        pointKey);
                                                                // The player is moved to the spawn point; the entity
                                                                // carrying the player's id, if ActorList has one,
                                                                // gets the same origin and then an update.
                                                                GameMidlet.player.x = session.spawn.x;
                                                                GameMidlet.player.y = session.spawn.y;
                                                                playerId = GameMidlet.player.id;
                                                                if (key > 0L && marker != null) {
                                                                    Object[] entityArgs = new Object[2];
                                                                    entityArgs[1] = new Integer(playerId);
                                                                    entityArgs[0] = new Long(findEntityKey);
                                                                    ItemQueueView entity = ActorList.findEntity(entityArgs);
                                                                    ItemQueueView entityRef = entity;
                                                                    positioned: {
                                                                        try {
                                                                            if (key >= 0L) {
                                                                                if (entity == null) {
                                                                                    break positioned;
                                                                                }
                                                                                int playerX = GameMidlet.player.x;
                                                                                int playerY = GameMidlet.player.y;
                                                                                Object[] positionArgs = new Object[3];
                                                                                positionArgs[2] = new Long(setPositionKey);
                                                                                positionArgs[1] = new Integer(playerY);
                                                                                positionArgs[0] = new Integer(playerX);
                                                                                entityRef.setOrigin(positionArgs);
                                                                                entity = entityRef;
                                                                            }
                                                                            entity.update(new Object[]{new Long(updateKey)});
                                                                        } catch (Exception caught) {
                                                                            throw wrapException(caught);
                                                                        }
                                                                    }
                                                                    ScrollView channel = KeyMixer.mixKey(new Object[]{new Long(channelKey)});
                                                                    // Background track: a table constant plus the map
                                                                    // type, sent to the channel returned by KeyMixer.
                                                                    int track = decodeCached(29981, 0x72054de8acaf89ceL ^ key)
                                                                            + session.mapType;
                                                                    Object[] playArgs = new Object[2];
                                                                    playArgs[1] = new Integer(track);
                                                                    playArgs[0] = new Long(playKey);
                                                                    channel.updateScroll(playArgs);
                                                                    // Tile sheet cut from the session frame's image in
                                                                    // square cells of a table constant times the screen
                                                                    // scale. session.frame must be non-null here; -67 is
                                                                    // what sets it in this class.
                                                                    BoardView.tileSheet = new SpriteSheet(sheetKey, session.frame.image,
                                                                            decodeCached(18747, 0x6176b6485a5035ecL ^ key)
                                                                            * GameScreen5.scale,
                                                                            decodeCached(18747, 0x6176b6485a5035ecL ^ key)
                                                                            * GameScreen5.scale);
                                                                    // Actor pass: each actor's target position is set to
                                                                    // its current position, and every actor whose id
                                                                    // differs from the player's is added to ActorList.
                                                                    int actorIndex = 0;
                                                                    Object item = marker;
                                                                    int actorStep;
                                                                    if (key >= 0L) {
                                                                        if (item == null) {
                                                                            actorStep = 0;
                                                                        } else {
                                                                            actorStep = 2;
                                                                        }
                                                                    } else {
                                                                        actorStep = 1;
                                                                    }
                                                                    while (true) {
                                                                        switch (actorStep) {
                                                                            case 0:
                                                                                item = actorList.elementAt(actorIndex);
                                                                                actorStep = 1;
                                                                                continue;
                                                                            case 1:
                                                                                {
                                                                                    LevelState actor = (LevelState) item;
                                                                                    LevelState actorRef = actor;
                                                                                    actor.targetX = actor.x;
                                                                                    actorRef.targetY = actorRef.y;
                                                                                    if (actorRef.id != GameMidlet.player.id) {
                                                                                        Object[] addArgs = new Object[2];
                                                                                        addArgs[1] = actorRef;
                                                                                        addArgs[0] = new Long(addActorKey);
                                                                                        ActorList.add(addArgs);
                                                                                    }
                                                                                    actorIndex++;
                                                                                    actorStep = 2;
                                                                                    continue;
                                                                                }
                                                                            default:
                                                                                {
                                                                                    int scanned = actorIndex;
                                                                                    // Once all actors are handled, actorIndex and a
                                                                                    // fresh lastY are reset to 0 and reused as fallback
                                                                                    // sprite coordinates, and spanCount is reused as the
                                                                                    // index into the session's sprites.
                                                                                    while (scanned >= actorList.size()) {
                                                                                        actorIndex = 0;
                                                                                        scanned = 0;
                                                                                        if (key >= 0L) {
                                                                                            int lastY = scanned;
                                                                                            int spritePos = 0;
                                                                                            Exception spriteError;
                                                                                            int placeStep;
                                                                                            if (key > 0L) {
                                                                                                spanCount = spritePos;
                                                                                                try {
                                                                                                    if (marker != null) {
                                                                                                        placeStep = 1;
                                                                                                    } else {
                                                                                                        placeStep = 0;
                                                                                                    }
                                                                                                } catch (Exception caught) {
                                                                                                    spriteError = caught;
                                                                                                    throw wrapException(spriteError);
                                                                                                }
                                                                                            } else {
                                                                                                placeStep = 2;
                                                                                            }
                                                                                            while (true) {
                                                                                                Object entry;
                                                                                                switch (placeStep) {
                                                                                                    case 0:
                                                                                                        try {
                                                                                                            entry = session.sprites.elementAt(spanCount);
                                                                                                            break;
                                                                                                        } catch (Exception caught) {
                                                                                                            spriteError = caught;
                                                                                                            throw wrapException(spriteError);
                                                                                                        }
                                                                                                    case 1:
                                                                                                        spritePos = spanCount;
                                                                                                        placeStep = 2;
                                                                                                        continue;
                                                                                                    default:
                                                                                                        // Every sprite positioned: Images is reset, each
                                                                                                        // session sprite is added to the board objects and
                                                                                                        // registered with addSprite, the object list goes to
                                                                                                        // BoardView.refresh, the session enters full screen
                                                                                                        // and the waiting indicator is dismissed.
                                                                                                        if (spritePos >= session.sprites.size()) {
                                                                                                            Images.get(new Object[]{new Long(factoryKey)});
                                                                                                            Images.resetAll(new Object[]{new Long(resetKey)});
                                                                                                            Vector placed = session.sprites;
                                                                                                            entry = session;
                                                                                                            if (key >= 0L && marker != null) {
                                                                                                                Object owner = entry;
                                                                                                                int placedPos = 0;
                                                                                                                Exception placedError;
                                                                                                                int placedStep;
                                                                                                                if (key >= 0L) {
                                                                                                                    // column is reused as the index into the placed
                                                                                                                    // sprites.
                                                                                                                    column = placedPos;
                                                                                                                    try {
                                                                                                                        entry = marker;
                                                                                                                        if (key < 0L) {
                                                                                                                            break;
                                                                                                                        }
                                                                                                                        if (entry != null) {
                                                                                                                            placedStep = 1;
                                                                                                                        } else {
                                                                                                                            placedStep = 0;
                                                                                                                        }
                                                                                                                    } catch (Exception caught) {
                                                                                                                        placedError = caught;
                                                                                                                        throw wrapException(placedError);
                                                                                                                    }
                                                                                                                } else {
                                                                                                                    placedStep = 2;
                                                                                                                }
                                                                                                                while (true) {
                                                                                                                    Object next;
                                                                                                                    switch (placedStep) {
                                                                                                                        case 0:
                                                                                                                            try {
                                                                                                                                next = placed.elementAt(column);
                                                                                                                                break;
                                                                                                                            } catch (Exception caught) {
                                                                                                                                placedError = caught;
                                                                                                                                throw wrapException(placedError);
                                                                                                                            }
                                                                                                                        case 1:
                                                                                                                            placedPos = column;
                                                                                                                            placedStep = 2;
                                                                                                                            continue;
                                                                                                                        default:
                                                                                                                            if (placedPos >= placed.size()) {
                                                                                                                                Vector all = BoardView.objects;
                                                                                                                                Object[] sortArgs = new Object[2];
                                                                                                                                sortArgs[1] = new Long(sortKey);
                                                                                                                                sortArgs[0] = all;
                                                                                                                                BoardView.refresh(sortArgs);
                                                                                                                                next = session;
                                                                                                                                if (key > 0L && marker != null) {
                                                                                                                                    ((BaseScreen) next).enterFullScreen(new Object[]{new Long(refreshKey)});
                                                                                                                                    Config.dismiss(new Object[]{new Long(hideWaitingKey)});
                                                                                                                                    if (key >= 0L) {
                                                                                                                                        return;
                                                                                                                                    }
                                                                                                                                    placedStep = 0;
                                                                                                                                    continue;
                                                                                                                                }
                                                                                                                                break;
                                                                                                                            }
                                                                                                                            placedStep = 0;
                                                                                                                            continue;
                                                                                                                    }
                                                                                                                    MapSprite placedSprite = (MapSprite) next;
                                                                                                                    BoardView.objects.addElement(placedSprite);
                                                                                                                    Object[] addArgs = new Object[3];
                                                                                                                    addArgs[2] = new Integer(addSpriteLow);
                                                                                                                    addArgs[1] = placedSprite;
                                                                                                                    addArgs[0] = new Integer(addSpriteHigh);
                                                                                                                    ((Session3) owner).addSprite(addArgs);
                                                                                                                    column++;
                                                                                                                    placedStep = 1;
                                                                                                                }
                                                                                                            }
                                                                                                            break;
                                                                                                        }
                                                                                                        placeStep = 0;
                                                                                                        continue;
                                                                                                }
                                                                                                adjusted: {
                                                                                                    MapSprite sprite;
                                                                                                    int adjust;
                                                                                                    Exception adjustError;
                                                                                                    occupiedChecked: {
                                                                                                        tilePlaced: {
                                                                                                            // A sprite with both coordinates 0 is moved to the
                                                                                                            // first tile whose type equals a table constant; any
                                                                                                            // other sprite goes straight to the occupancy check.
                                                                                                            if ((sprite = (MapSprite) entry).tileX == 0) {
                                                                                                                adjust = sprite.tileY;
                                                                                                                if (key < 0L) {
                                                                                                                    break occupiedChecked;
                                                                                                                }
                                                                                                                if (adjust == 0) {
                                                                                                                    short found = 0;
                                                                                                                    int tileIndex = 0;
                                                                                                                    Exception searchError;
                                                                                                                    int searchStep;
                                                                                                                    try {
                                                                                                                        if (marker != null) {
                                                                                                                            searchStep = 1;
                                                                                                                        } else {
                                                                                                                            searchStep = 0;
                                                                                                                        }
                                                                                                                    } catch (Exception caught) {
                                                                                                                        searchError = caught;
                                                                                                                        throw wrapException(searchError);
                                                                                                                    }
                                                                                                                    while (true) {
                                                                                                                        short matched = 0;
                                                                                                                        int matchStep;
                                                                                                                        if (searchStep != 0) {
                                                                                                                            // The search runs over indexes of BoardView.tiles
                                                                                                                            // but reads BoardView.tileTypes at each, so
                                                                                                                            // tileTypes needs at least as many entries as tiles.
                                                                                                                            if (tileIndex < BoardView.tiles.length) {
                                                                                                                                searchStep = 0;
                                                                                                                                continue;
                                                                                                                            }
                                                                                                                            matchStep = 1;
                                                                                                                        } else {
                                                                                                                            try {
                                                                                                                                matched = BoardView.tileTypes[tileIndex];
                                                                                                                            } catch (Exception caught) {
                                                                                                                                searchError = caught;
                                                                                                                                break;
                                                                                                                            }
                                                                                                                            matchStep = 0;
                                                                                                                        }
                                                                                                                        matching: while (true) {
                                                                                                                            Exception placeError;
                                                                                                                            nextTile: {
                                                                                                                                int placeState;
                                                                                                                                if (matchStep != 0) {
                                                                                                                                    matched = found;
                                                                                                                                    if (key < 0L) {
                                                                                                                                        matchStep = 0;
                                                                                                                                        continue;
                                                                                                                                    }
                                                                                                                                    placeState = 1;
                                                                                                                                } else {
                                                                                                                                    if (matched != decodeCached(24752,
                                                                                                                                            0x30c50205fef01c68L ^ key)) {
                                                                                                                                        break nextTile;
                                                                                                                                    }
                                                                                                                                    // Index to position: column is index % columns and
                                                                                                                                    // row is index / columns, each multiplied by the
                                                                                                                                    // table constant. With 20 columns, index 47 is
                                                                                                                                    // column 7, row 2.
                                                                                                                                    sprite.tileX = tileIndex % BoardView.columns * decodeCached(18747,
                                                                                                                                            0x6176b6485a5035ecL ^ key);
                                                                                                                                    sprite.tileY = tileIndex / BoardView.columns * decodeCached(18747,
                                                                                                                                            0x6176b6485a5035ecL ^ key);
                                                                                                                                    // Remembers the placed coordinates; a later sprite
                                                                                                                                    // whose search finds nothing falls back to them, and
                                                                                                                                    // they start at 0.
                                                                                                                                    actorIndex = sprite.tileX;
                                                                                                                                    lastY = sprite.tileY;
                                                                                                                                    matched = 1;
                                                                                                                                    placeState = 0;
                                                                                                                                }
                                                                                                                                while (true) {
                                                                                                                                    if (placeState != 0) {
                                                                                                                                        if (marker != null) {
                                                                                                                                            try {
                                                                                                                                                if (key > 0L) {
                                                                                                                                                    // No tile matched: the sprite takes the fallback
                                                                                                                                                    // coordinates and only a placement message is sent;
                                                                                                                                                    // it is not registered with the session here.
                                                                                                                                                    if (matched == 0) {
                                                                                                                                                        sprite.tileX = actorIndex;
                                                                                                                                                        sprite.tileY = lastY;
                                                                                                                                                        GameSession2 placeWriter = GameSession2.getInstance(new Object[]{new Long(writerKey)});
                                                                                                                                                        short spriteType = sprite.spriteIndex;
                                                                                                                                                        int tileX = sprite.tileX / decodeCached(18747,
                                                                                                                                                                0x6176b6485a5035ecL ^ key);
                                                                                                                                                        int tileY = sprite.tileY / decodeCached(18747,
                                                                                                                                                                0x6176b6485a5035ecL ^ key);
                                                                                                                                                        byte direction = sprite.transform;
                                                                                                                                                        Object[] placeArgs = new Object[7];
                                                                                                                                                        placeArgs[6] = new Integer(direction);
                                                                                                                                                        placeArgs[5] = new Integer(tileY);
                                                                                                                                                        placeArgs[4] = new Integer(tileX);
                                                                                                                                                        placeArgs[3] = new Integer(0);
                                                                                                                                                        placeArgs[2] = new Integer(0);
                                                                                                                                                        placeArgs[1] = new Integer(spriteType);
                                                                                                                                                        placeArgs[0] = new Long(placeKey);
                                                                                                                                                        // sendShortAndFiveBytes receives the key at index 0,
                                                                                                                                                        // then the sprite index, two zeros, x and y divided
                                                                                                                                                        // back by the table constant, and the transform.
                                                                                                                                                        placeWriter.sendShortAndFiveBytes(placeArgs);
                                                                                                                                                    }
                                                                                                                                                    break tilePlaced;
                                                                                                                                                }
                                                                                                                                            } catch (Exception caught) {
                                                                                                                                                throw wrapException(caught);
                                                                                                                                            }
                                                                                                                                            placeState = 0;
                                                                                                                                            continue;
                                                                                                                                        }
                                                                                                                                        matchStep = 0;
                                                                                                                                        continue matching;
                                                                                                                                    }
                                                                                                                                    // Matched tile: found is set so the follow-up pass
                                                                                                                                    // takes the placed branch; the sprite is registered
                                                                                                                                    // with the session, its placement is sent, and with
                                                                                                                                    // marker set control loops once more through
                                                                                                                                    // matching and leaves the search.
                                                                                                                                    if (key > 0L) {
                                                                                                                                        found = matched;
                                                                                                                                        try {
                                                                                                                                            Object[] addArgs = new Object[3];
                                                                                                                                            addArgs[2] = new Integer(addSpriteLow);
                                                                                                                                            addArgs[1] = sprite;
                                                                                                                                            addArgs[0] = new Integer(addSpriteHigh);
                                                                                                                                            session.addSprite(addArgs);
                                                                                                                                            GameSession2 placeWriter = GameSession2.getInstance(new Object[]{new Long(writerKey)});
                                                                                                                                            short spriteType = sprite.spriteIndex;
                                                                                                                                            int tileX = sprite.tileX / decodeCached(18747,
                                                                                                                                                    0x6176b6485a5035ecL ^ key);
                                                                                                                                            int tileY = sprite.tileY / decodeCached(18747,
                                                                                                                                                    0x6176b6485a5035ecL ^ key);
                                                                                                                                            byte direction = sprite.transform;
                                                                                                                                            Object[] placeArgs = new Object[7];
                                                                                                                                            placeArgs[6] = new Integer(direction);
                                                                                                                                            placeArgs[5] = new Integer(tileY);
                                                                                                                                            placeArgs[4] = new Integer(tileX);
                                                                                                                                            placeArgs[3] = new Integer(0);
                                                                                                                                            placeArgs[2] = new Integer(0);
                                                                                                                                            placeArgs[1] = new Integer(spriteType);
                                                                                                                                            placeArgs[0] = new Long(placeKey);
                                                                                                                                            placeWriter.sendShortAndFiveBytes(placeArgs);
                                                                                                                                            if (marker == null) {
                                                                                                                                                break;
                                                                                                                                            }
                                                                                                                                        } catch (Exception caught) {
                                                                                                                                            placeError = caught;
                                                                                                                                            throw wrapException(placeError);
                                                                                                                                        }
                                                                                                                                        matchStep = 1;
                                                                                                                                        continue matching;
                                                                                                                                    }
                                                                                                                                    placeState = 1;
                                                                                                                                }
                                                                                                                            }
                                                                                                                            try {
                                                                                                                                // Tile did not match: move to the next index and
                                                                                                                                // return to the bound check.
                                                                                                                                tileIndex++;
                                                                                                                                searchStep = 1;
                                                                                                                                break;
                                                                                                                            } catch (Exception caught) {
                                                                                                                                placeError = caught;
                                                                                                                            }
                                                                                                                            throw wrapException(placeError);
                                                                                                                        }
                                                                                                                    }
                                                                                                                    throw wrapException(searchError);
                                                                                                                }
                                                                                                            }
                                                                                                        }
                                                                                                        try {
                                                                                                            if (key <= 0L) {
                                                                                                                break adjusted;
                                                                                                            }
                                                                                                            Object[] occupiedArgs = new Object[2];
                                                                                                            occupiedArgs[1] = sprite;
                                                                                                            occupiedArgs[0] = new Long(occupiedKey);
                                                                                                            // Session3's occupancy result replaces adjust; an
                                                                                                            // occupied position moves the sprite down by one
                                                                                                            // unit of its stored y, not by a multiple of the
                                                                                                            // table constant.
                                                                                                            adjust = Session3.isOccupied(occupiedArgs) ? 1 : 0;
                                                                                                        } catch (Exception caught) {
                                                                                                            adjustError = caught;
                                                                                                            throw wrapException(adjustError);
                                                                                                        }
                                                                                                    }
                                                                                                    try {
                                                                                                        if (adjust != 0) {
                                                                                                            sprite.tileY++;
                                                                                                        }
                                                                                                        break adjusted;
                                                                                                    } catch (Exception caught) {
                                                                                                        adjustError = caught;
                                                                                                    }
                                                                                                    throw wrapException(adjustError);
                                                                                                }
                                                                                                // Next session sprite; placeStep 1 copies the index
                                                                                                // into spritePos for the bound check.
                                                                                                spanCount++;
                                                                                                placeStep = 1;
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                    actorStep = 0;
                                                                                    continue;
                                                                                }
                                                                        }
                                                                    }
                                                                }
                                                            } else {
                                                                try {
                                                                    playerId = 0;
                                                                } catch (Exception caught) {
                                                                    columnError = caught;
                                                                    break;
                                                                }
                                                            }
                                                            // Row loop for one column: rowStep 1 compares row
                                                            // with rows, the other branch reads the tile and its
                                                            // limit.
                                                            int row = playerId;
                                                            int rowStep;
                                                            if (marker == null) {
                                                                rowStep = 0;
                                                            } else {
                                                                rowStep = 1;
                                                            }
                                                            rows: while (true) {
                                                                int tileValue;
                                                                int limit;
                                                                if (rowStep != 0) {
                                                                    tileValue = row;
                                                                    limit = BoardView.rows;
                                                                    while (true) {
                                                                        if (tileValue < limit) {
                                                                            rowStep = 0;
                                                                            continue rows;
                                                                        }
                                                                        // After the last row, the column's bottom tile is
                                                                        // compared with the number of cells fitting in the
                                                                        // frame image's height minus one; for an image 256
                                                                        // high and a cell (table constant times scale) of
                                                                        // 16, the limit is 15.
                                                                        tileValue = BoardView.tiles[(BoardView.rows - 1) * width + column];
                                                                        limit = session.frame.image.getHeight() / (decodeCached(18747,
                                                                                0x6176b6485a5035ecL ^ key) * GameScreen5.scale)
                                                                                - 1;
                                                                        if (key >= 0L) {
                                                                            if (marker != null) {
                                                                                bottomSet: {
                                                                                    try {
                                                                                        if (key <= 0L) {
                                                                                            continue;
                                                                                        }
                                                                                        // A matching bottom tile is replaced by the tile
                                                                                        // above it and given a fixed type, and the column
                                                                                        // counts toward the spawn span; the first such
                                                                                        // column sets startX to its x. With width 20 and 15
                                                                                        // rows, column 3 uses index 283 and copies index
                                                                                        // 263; fewer than 2 rows makes the upper index
                                                                                        // negative and throws.
                                                                                        if (tileValue != limit) {
                                                                                            break bottomSet;
                                                                                        }
                                                                                        BoardView.tiles[(BoardView.rows - 1) * width + column] = BoardView.tiles[(BoardView.rows - 2)
                                                                                                * width + column];
                                                                                        BoardView.tileTypes[(BoardView.rows - 1) * width + column] = (short) decodeCached(21177,
                                                                                                0x2e957de8f752ae64L ^ key);
                                                                                        spanCount++;
                                                                                        if (startX != -1) {
                                                                                            break bottomSet;
                                                                                        }
                                                                                    } catch (Exception caught) {
                                                                                        throw wrapException(caught);
                                                                                    }
                                                                                    startX = column * decodeCached(18747,
                                                                                            0x6176b6485a5035ecL ^ key);
                                                                                }
                                                                                // Next column; columnStep 1 re-tests the width
                                                                                // before any read.
                                                                                column++;
                                                                                columnStep = 1;
                                                                                continue columns;
                                                                            }
                                                                            break;
                                                                        }
                                                                    }
                                                                } else {
                                                                    // Tile value against Session3.blockLimit: tiles
                                                                    // below it get one table type, the rest a second
                                                                    // one. Tile bytes are signed, so stored values 128
                                                                    // to 255 read as negative numbers.
                                                                    tileValue = BoardView.tiles[row * width + column];
                                                                    limit = Session3.blockLimit;
                                                                }
                                                                tileTyped: {
                                                                    Exception tileError;
                                                                    if (tileValue < limit) {
                                                                        try {
                                                                            BoardView.tileTypes[row * width + column] = (short) decodeCached(21630,
                                                                                    0x5710d4e4280aa8aeL ^ key);
                                                                            if (key <= 0L || marker != null) {
                                                                                break tileTyped;
                                                                            }
                                                                        } catch (Exception caught) {
                                                                            tileError = caught;
                                                                            throw wrapException(tileError);
                                                                        }
                                                                    }
                                                                    try {
                                                                        BoardView.tileTypes[row * width + column] = (short) decodeCached(27346,
                                                                                0x63155a76b14b1603L ^ key);
                                                                        break tileTyped;
                                                                    } catch (Exception caught) {
                                                                        tileError = caught;
                                                                    }
                                                                    throw wrapException(tileError);
                                                                }
                                                                // Next row of the same column.
                                                                row++;
                                                                rowStep = 1;
                                                            }
                                                        }
                                                        throw wrapException(columnError);
                                                    }
                                                    spriteStep = 0;
                                                    continue;
                                                }
                                                MapSprite sprite;
                                                (sprite = new MapSprite()).spriteIndex = packet.getDataIn(new Object[]{new Long(dataKey)}).readShort();
                                                sprite.tileX = packet.getDataIn(new Object[]{new Long(dataKey)}).readByte()
                                                        * decodeCached(30365, 0x2c8463444e9d0a4bL ^ key);
                                                sprite.tileY = packet.getDataIn(new Object[]{new Long(dataKey)}).readByte()
                                                        * decodeCached(18747, 0x6176b6485a5035ecL ^ key);
                                                sprite.transform = packet.getDataIn(new Object[]{new Long(dataKey)}).readByte();
                                                spriteList.addElement(sprite);
                                                spriteIndex++;
                                                spriteStep = 1;
                                            }
                                        }
                                        // When the key is non-positive or marker is null, no
                                        // sprites are read and control goes back to the tile loop
                                        // at step 1.
                                        step = 1;
                                        continue;
                                    }
                                    step = 0;
                                    continue;
                            }
                        }
                    }
                case -46:
                    {
                        // Type -46: a short status and a UTF message; the waiting indicator is
                        // dismissed before anything else.
                        short code = packet.getDataIn(new Object[]{new Long(dataKey)}).readShort();
                        String text = packet.getDataIn(new Object[]{new Long(dataKey)}).readUTF();
                        Session3 sessionRef = Session3.getInstance(new Object[]{new Long(sessionKey)});
                        String message = text;
                        short status = code;
                        Session3 session = sessionRef;
                        Config.dismiss(new Object[]{new Long(hideWaitingKey)});
                        short current = status;
                        Exception failure;
                        if (key >= 0L) {
                            // Status 0 with a non-negative key: the message is shown in a dialog
                            // with confirm and cancel options whose ids come from the table, and
                            // nothing else changes.
                            if (current == 0) {
                                Vector options;
                                (options = new Vector<>())
                                        .addElement(new Renderable(Strings.confirmLabel, decodeCached(24879, 0x4595c483cb829df0L ^ key), optionKey));
                                options.addElement(new Renderable(Strings.cancelLabel, decodeCached(28992, 0xd38f4315cbf8d92L ^ key), optionKey));
                                Object[] dialogArgs = new Object[3];
                                dialogArgs[2] = options;
                                dialogArgs[1] = new Long(dialogKey);
                                dialogArgs[0] = message;
                                Config.showDialog(dialogArgs);
                                return;
                            }
                            try {
                                Object[] messageArgs = new Object[2];
                                messageArgs[1] = message;
                                messageArgs[0] = new Long(showMessageKey);
                                // Any other status shows the message and then resets the board
                                // view: status 2 restores the tiles saved in the session, and
                                // every status clears the saved copy.
                                Config.showMessage(messageArgs);
                                if (key <= 0L) {
                                    return;
                                }
                                current = status;
                            } catch (Exception caught) {
                                failure = caught;
                                throw wrapException(failure);
                            }
                        }
                        try {
                            if (current == 2) {
                                // session.savedTiles is assigned as is, so if nothing was saved
                                // the board's tiles become null.
                                BoardView.tiles = session.savedTiles;
                            }
                        } catch (Exception caught) {
                            failure = caught;
                            throw wrapException(failure);
                        }
                        session.savedTiles = null;
                        BoardView.notifyMove(new Object[]{new Long(reloadKey)});
                        // The player returns to the spawn point set by -65, the session copies the
                        // current tick from Images, and the map's background track restarts with
                        // another table constant plus the map type.
                        GameMidlet.player.x = session.spawn.x;
                        GameMidlet.player.y = session.spawn.y;
                        session.tick = Images.get(new Object[]{new Long(factoryKey)}).tick;
                        ScrollView channel = KeyMixer.mixKey(new Object[]{new Long(channelKey)});
                        int track = decodeCached(20416, 0x6f15cd49ec673319L ^ key) + session.mapType;
                        Object[] playArgs = new Object[2];
                        playArgs[1] = new Integer(track);
                        playArgs[0] = new Long(playKey);
                        channel.updateScroll(playArgs);
                        return;
                    }
                case -43:
                    {
                        short pageCount;
                        // Type -43: a short page count, then per page a UTF title and int row and
                        // column counts; the array replaces session.pages before showPages runs. A
                        // negative count throws NegativeArraySizeException.
                        PageInfo[] pages = new PageInfo[pageCount = packet.getDataIn(new Object[]{new Long(dataKey)}).readShort()];
                        int index = 0;
                        Exception failure;
                        int step;
                        try {
                            // With a non-positive key or marker set the count is checked before
                            // the first read, so a zero count builds an empty array.
                            if (key <= 0L || marker != null) {
                                step = 1;
                            } else {
                                step = 0;
                            }
                        } catch (Exception caught) {
                            failure = caught;
                            throw wrapException(failure);
                        }
                        while (true) {
                            if (step != 0) {
                                if (index >= pageCount) {
                                    Session3 sessionRef = Session3.getInstance(new Object[]{new Long(sessionKey)});
                                    PageInfo[] pageList = pages;
                                    Session3 session = sessionRef;
                                    sessionRef.pages = pageList;
                                    session.showPages(new Object[]{new Long(pagesKey)});
                                    Config.dismiss(new Object[]{new Long(hideWaitingKey)});
                                    return;
                                }
                                step = 0;
                                continue;
                            }
                            try {
                                pages[index] = new PageInfo();
                                pages[index].title = packet.getDataIn(new Object[]{new Long(dataKey)}).readUTF();
                                pages[index].rowCount = packet.getDataIn(new Object[]{new Long(dataKey)}).readInt();
                                pages[index].colCount = packet.getDataIn(new Object[]{new Long(dataKey)}).readInt();
                                index++;
                            } catch (Exception caught) {
                                failure = caught;
                                // A read failure leaves the loop and is rethrown to the final
                                // catch; session.pages is only assigned after all pages are read,
                                // so it stays unchanged.
                                break;
                            }
                            step = 1;
                        }
                        throw wrapException(failure);
                    }
                case 51:
                    {
                        // Type 51: getInstance is called with clearKey and its result is not used;
                        // GameStateHandler then reads a sprite from the same stream and it is
                        // added through Images.addPlayer.
                        Images.getInstance(new Object[]{new Long(clearKey)});
                        Object[] readArgs = new Object[2];
                        readArgs[1] = new Long(readActorKey);
                        readArgs[0] = packet;
                        LevelState actor = GameStateHandler.readSprite(readArgs);
                        Object[] showArgs = new Object[2];
                        showArgs[1] = new Long(showActorKey);
                        showArgs[0] = actor;
                        Images.addPlayer(showArgs);
                        return;
                    }
                case 76:
                    {
                        Object[] updateArgs = new Object[2];
                        updateArgs[1] = new Long(updateInfoKey);
                        updateArgs[0] = packet;
                        // Type 76 hands the stream to Engine.readInfo with the packet first; type
                        // 77 hands it to Engine.readList with the key first, so the two arrays
                        // differ in layout.
                        Engine.readInfo(updateArgs);
                        return;
                    }
                case 77:
                    {
                        Object[] infoArgs = new Object[2];
                        infoArgs[1] = packet;
                        infoArgs[0] = new Long(readInfoKey);
                        Engine.readList(infoArgs);
                        return;
                    }
                default:
                    // Unknown type: nothing is read, so its payload stays unread in the stream.
                    break;
            }
            return;
        } catch (Exception e) {
            // Prints the failure and returns normally. Fields assigned before the failure keep
            // their new values, so a message can be left half applied.
            e.printStackTrace();
            return;
        }
    }

    /**
     * Returns its argument unchanged, so throw wrapException(e) throws e itself with its original
     * stack trace.
     */
    private static Exception wrapException(Exception e) {
        return e;
    }

    // Decodes an integer constant from the table and caches it.
    private static int decodeCached(int id, long xor) {
        // Slot index from the id, the low 15 bits of the mask and a fixed value; it must land in 0
        // to 13 or the array access throws. Example: id 5 with mask bits 0x6e92 gives 5 ^ 0x6e92 ^
        // 0x6e97 = 0.
        int index = id ^ (int) (xor & 0x7fffL) ^ 0x6e97;
        // The first use of a slot decodes and boxes its value; later calls for the same slot
        // return that cached Integer even when their mask differs.
        if (cache2[index] == null) {
            // XOR with the full 64-bit mask, then the cast keeps only the low 32 bits.
            cache2[index] = new Integer((int) (keys2[index] ^ xor));
        }
        // The cached Integer is unboxed to int on return.
        return cache2[index];
    }

    /**
     * Throws any Throwable without declaring it: T is erased, so the cast is unchecked and the
     * original object is thrown, checked or not. The RuntimeException return type only lets
     * callers write throw rethrow(e) so the compiler sees the statement end; the method never
     * returns.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
