/*
 * Dispatches incoming game packets by their type byte, reading each packet's fields in a fixed
 * order and pushing the results into the shared table scene, the screen state, timers and
 * on-screen notices. start registers the single instance built by the static block as the engine's
 * handler, and draw is the per-packet entry point. Numeric constants used throughout come from
 * decodeInt, which derives an int from keys4 and a mix key and caches it in cache5. Every key
 * handed to another method is the incoming seed XORed with a fixed value. The static block must
 * finish before start or draw can use the class.
 */
package unnamed;

import java.util.Vector;

import vn.lapro.GameMidlet;

public final class PacketHandler3 extends PacketWriter implements Drawable
{

    /**
     * Reads the seed from aobj[0], which must be a Long or the cast throws ClassCastException, and
     * XORs it with key11 to get the key. It then sets the layout mode, resets the queue view to
     * its idle state, applies a theme built around the table scene, and finally makes the shared
     * instance the handler of the engine returned for that key.
     */
    public static void start(Object aobj[])
    {
        long seed = ((Long)aobj[0]).longValue();
        long key = seed ^ key11;
        GameScreen3.layoutMode = decodeInt(22074, 0x3cc08f73243f8019L ^ key);
        ItemQueueView.defaultState = ItemQueueView.idleState;
        ItemListScreen.setTheme(new Object[] {
    Integer.valueOf(0), TableScene.getInstance(new Object[] {
new Long(key ^ 0x5203a14bc140L)
    }), Long.valueOf(key ^ 0x1da84197cc2cL)
});
        Engine.get(new Object[] {new Long(key)}).handler = instance;
    }

    /**
     * aobj[0] must hold the Long seed and aobj[1] the ByteStream to read. Any exception, including
     * a read past the end of a short packet, reaches the outer catch and is printed. State changed
     * before the failure is not rolled back.
     */
    public final void draw(Object aobj[])
    {
        long seed = ((Long)aobj[0]).longValue();
        ByteStream byteStream = (ByteStream)aobj[1];
        // Each key is the seed XORed with its own fixed value, so a given seed always produces the
        // same set of keys for the callees below.
        long openKey = seed ^ 0x66c3640431ddL;
        long slotKey = seed ^ 0x4585131aa4e0L;
        long codesKey = seed ^ 0x29f0b0e71d65L;
        long tableKey = seed ^ 0x30dc8131331fL;
        long applyKey = seed ^ 0x69bfd9e61edL;
        long popupKey = seed ^ 0x61937b1eab3aL;
        long noticeKey = seed ^ 0x70451ab06acdL;
        long clearKey = seed ^ 0x603da3ad083fL;
        long viewKey = seed ^ 0xc80b2bc6474L;
        long setTablesKey = seed ^ 0x308d5a2602ffL;
        long classifyKey = seed ^ 0x500e69d8b3c2L;
        long resetKey = seed ^ 0x7e045fde4e1L;
        long refreshKey = seed ^ 0x24f372a29501L;
        long visibleKey = seed ^ 0x67483c7c1fcfL;
        long entriesKey = seed ^ 0x5cab4f992a09L;
        long delayKey = seed ^ 0x13214f9f379cL;
        long updateKey = seed ^ 0x5c18b4e0045cL;
        long messageKey = seed ^ 0x78d316b289a3L;
        long soundKey = seed ^ 0x7c6dbf05bad2L;
        long sceneKey = seed ^ 0x19441d0052b2L;
        long effectsKey = seed ^ 0x5494733d0dfdL;
        try
        {
            // These two bytes are read for every packet type before the switch. If matchesCodes
            // rejects them, the method returns and the rest of the stream stays unread.
            int code1 = byteStream.dataIn.readByte();
            int code2 = byteStream.dataIn.readByte();
            if(!GameScreen3.matchesCodes(new Object[] {
        new Integer(code1), Long.valueOf(codesKey), new Integer(code2)
    }))return;
            // the debug text is built but never printed
            new StringBuffer(prefix).append(byteStream.type);
            // Types not listed fall to default and consume nothing beyond the two leading bytes.
            switch(byteStream.type)
            {
            default:
                break;

            // Type 20 layout: one kind byte, then a fixed number of table code bytes, then an int
            // count. After reading, effects are dismissed and the selection cleared before the
            // scene receives the new tables.
            case 20: // '\024'
                int tableKind = byteStream.dataIn.readByte();
                Vector vector = new Vector();
                // The bound is re-evaluated on each pass, but decodeInt returns its cached value
                // after the first call, so the count stays fixed for the whole loop.
                for(int l = 0; l < decodeInt(19374, 0x2a5fc4853a30e68L ^ seed); l++)
                {
                    byte tableCode = byteStream.dataIn.readByte();
                    vector.addElement(new ObfuscatedTable(tableKey, tableCode));
                }

                int tableCount = byteStream.dataIn.readInt();
                Config.dismiss(new Object[] {
            new Long(effectsKey)
        });
                GameScreen3.clearSelection(new Object[] {
            new Long(clearKey)
        });
                TableScene tableScene = TableScene.getInstance(new Object[] {
            new Long(sceneKey)
        });
                // The array is filled from the last slot to the first. setTables receives the
                // count at index 0, the key at 1, the kind at 2 and the table vector at 3.
                Object tableArgs[] = new Object[4];
                tableArgs[3] = vector;
                tableArgs[2] = new Integer(tableKind);
                tableArgs[1] = Long.valueOf(setTablesKey);
                tableArgs[0] = new Integer(tableCount);
                tableScene.setTables(tableArgs);
                try
                {
                    // The popup step runs only for a non-negative seed. A failure inside
                    // writeHeader is swallowed, so close still runs.
                    if(seed >= 0L)
                    {
                        ProtocolWriter localPopup = ProtocolWriter.getInstance(new Object[] {
                new Long(popupKey)
            });
                        try
                        {
                            int delay = decodeInt(25056, seed ^ 0x50751b51ea0ca436L);
                            Object delayArgs[] = new Object[2];
                            delayArgs[1] = new Integer(delay);
                            delayArgs[0] = new Long(delayKey);
                            localPopup.writeHeader(delayArgs);
                        }
                        catch(Exception ex)
                        {
                        }
                        localPopup.close(new Object[] {
              new Long(openKey)
                            });
                    }

                    break;
                }
                catch(Exception ex)
                {
                    throw ex;
                }

            // Type 21 layout: int slot, one count byte, that many code bytes, then an int owner
            // id. The count comes from a signed byte, so a negative value makes the array
            // allocation throw NegativeArraySizeException, which the outer catch prints.
            case 21: // '\025'
                int slot = byteStream.dataIn.readInt();
                int count = byteStream.dataIn.readByte();
                byte codes[] = new byte[count];
                try
                {
                    for(int l = 0; l < count; l++)
                        codes[l] = byteStream.dataIn.readByte();
                }
                catch(Exception ex)
                {
                    throw ex;
                }
                int owner = byteStream.dataIn.readInt();
                GameScreen3.needsRepaint = true;
                TableScene playScene = TableScene.getInstance(new Object[] {
            new Long(sceneKey)
        });
                try
                {
                    playScene.active = false;
                    // A slot of -1 skips the whole play animation. Only the owner, panel and timer
                    // updates below still run.
                    if(slot != -1)
                    {
                        Object slotArgs[] = new Object[2];
                        slotArgs[1] = new Long(slotKey);
                        slotArgs[0] = new Integer(slot);
                        // The slot is mapped to an index into slotOrder, and the side found there
                        // picks the start point. Sides 0 to 3 set x and y, and any other value
                        // leaves both at 0.
                        int slotIndex = GameScreen3.indexOfSlot(slotArgs);
                        int side = GameScreen3.slotOrder[slotIndex];
                        int x = 0;
                        int y = 0;
                        switch(side)
                        {
                        case 0:
                            x = Screen.originX;
                            y = decodeInt(1497, 0x38cb7305e2d8c004L ^ seed);
                            break;

                        case 3:
                            x = Config.screenWidth + decodeInt(925, 0x603b65c1faf2c646L ^ seed);
                            y = (Config.screenHeight + Config.screenOffsetY) / 2 - decodeInt(31356, 0x30d09bb943bdbfa0L ^ seed);
                            break;

                        case 1: // '\001'
                            x = decodeInt(8017, 0x475b7e4bc4b65a8fL ^ seed);
                            y = (Config.screenHeight + Config.screenOffsetY) / 2 - decodeInt(31356, 0x30d09bb943bdbfa0L ^ seed);
                            break;

                        case 2: // '\002'
                            x = Screen.originX;
                            y = (Config.screenHeight + Config.screenOffsetY) - decodeInt(1036, 0x501b4e492150c1d6L ^ seed);
                            // the first placed table holding one of the codes gives the position
                            for(int k = playScene.placedTables.size() - 1; k >= 0; k--)
                            {
                                // The scan runs from the end, and the inner break only leaves the
                                // code loop. So a later hit at a lower index overwrites x and y,
                                // and the match with the smallest index is what remains.
                                ObfuscatedTable placed = (ObfuscatedTable)playScene.placedTables.elementAt(k);
                                for(int l = 0; l < codes.length; l++)
                                {
                                    if(placed.index != codes[l])
                                        continue;
                                    x = placed.minX;
                                    y = placed.minY;
                                    break;
                                }
                            }
                            break;
                        default:
                            break;
                        }
                        // The target point is a random horizontal offset from the screen origin,
                        // with a vertical position near half the screen height plus a random
                        // spread.
                        int startX = Screen.originX + MathUtil.random.nextInt(decodeInt(31356, 0x30d09bb943bdbfa0L ^ seed));
                        int startY = Config.screenHeight / 2 - decodeInt(31356, 0x30d09bb943bdbfa0L ^ seed) * GameScreen5.scale + MathUtil.random.nextInt(decodeInt(12820, 0x30bfbd99183277ccL ^ seed));
                        int total = codes.length;
                        // The per-table spacing is the free width divided by the number of codes,
                        // plus one. For instance, a free width of 100 with 4 codes gives 26. If
                        // the spacing exceeds a limit it is replaced by another constant rather
                        // than clamped to the limit.
                        int width = (Config.screenWidth - decodeInt(8856, 0x2770305c5f1d674dL ^ seed)) / total + 1;
                        int yOff = decodeInt(12799, 0x61aca250f6c2743bL ^ seed);
                        if(width > yOff)
                            width = decodeInt(29813, 0x2d4b3e343aa2b1b0L ^ seed);
                        yOff = decodeInt(8104, 0x4e7cea75eab5a7fL ^ seed);
                        // offset starts at half the row width plus a margin and shrinks by width
                        // times scale for each table, so targets run left to right. With width 26,
                        // four codes and scale 1, widthTemp is 52, and maxX goes startX-52-m,
                        // startX-26-m, startX-m, startX+26-m, where m is the margin.
                        int widthTemp = width * total >> 1;
                        int offset = widthTemp + yOff;
                        playScene.animating = true;
                        playScene.movingTables = new Vector();
                        playScene.playedCodes = codes;
                        for(int n = 0; n < total; n++)
                        {
                            ObfuscatedTable moving;
                            (moving = new ObfuscatedTable(tableKey, codes[n])).minX = x + n * playScene.cellWidth;
                            moving.minY = y;
                            moving.maxX = startX - offset;
                            moving.maxY = startY;
                            offset -= width * GameScreen5.scale;
                            playScene.movingTables.addElement(moving);
                        }

                        // The played kind is computed from the same codes just stored on the
                        // scene.
                        playScene.playedKind = ByteTables.classify(new Object[] {
                                        playScene.playedCodes, Long.valueOf(classifyKey)
                        });
                    }
                    // Only when the slot is the local player's are placed tables matching any
                    // played code removed, and the counter and visibility reset. Scanning from the
                    // end keeps lower indices valid after each removal.
                    if(slot == GameMidlet.player.id)
                    {
                        for(int k = playScene.placedTables.size() - 1; k >= 0; k--)
                        {
                            ObfuscatedTable placed = (ObfuscatedTable)playScene.placedTables.elementAt(k);
                            for(int l = 0; l < codes.length; l++)
                            {
                                if(placed.index == codes[l])
                                    playScene.placedTables.removeElementAt(k);
                            }
                        }
                        playScene.counter = 0;
                        playScene.setVisible(new Object[] {
                new Boolean(false), new Long(visibleKey)
            });
                    }
                    // zoomLevel holds the owner's id. The local owner gets the empty panel when
                    // there are no entries and the shared panel otherwise; any other owner gets no
                    // panel.
                    playScene.zoomLevel = owner;
                    if(playScene.zoomLevel == GameMidlet.player.id)
                    {
                        if(playScene.getEntries(new Object[] {
                new Long(entriesKey)
            }).length == 0)
                            playScene.currentPanel = playScene.emptyPanel;
                        else
                            playScene.currentPanel = GameScreen3.sharedPanel;
                    }
                    else
                    {
                        playScene.currentPanel = null;
                    }
                    // The turn timer runs only for a positive seed. A turnTime of 0 is first
                    // replaced by a constant, and the deadline becomes the current time plus
                    // turnTime times a factor.
                    if(seed > 0)
                    {
                        if(GameScreen3.turnTime == 0)
                        GameScreen3.turnTime = decodeInt(5100, 0x19b8d14f6b81563cL ^ seed);
                        GameScreen3.turnDeadline = System.currentTimeMillis() + (long)(GameScreen3.turnTime * decodeInt(29512, 0x23f7c4993003b691L ^ seed));
                        TableScene.getInstance(new Object[] {
                    new Long(sceneKey)
                            }).refreshSlots(new Object[] {
                new Long(refreshKey)
                    });
                    }
                    break;
                }
                catch(Exception ex)
                {
                    throw ex;
                }

            // Type 49 layout: int view id, int seat owner, one boolean. The rings are drawn only
            // when the boolean is true and the seed is non-negative.
            case 49: // '1'
                String s2 = null;
                int viewId = byteStream.dataIn.readInt();
                int seatOwner = byteStream.dataIn.readInt();
                boolean flag = byteStream.dataIn.readBoolean();
                TableScene seatScene = TableScene.getInstance(new Object[] {
            new Long(sceneKey)
        });
                try
                {
                    if(seed >= 0L && flag ? true : false)
                    BaseScreen.drawRings(new Object[] {
                        new Long(soundKey)
                    });
                }
                catch(Exception ex){
                    throw ex;
                }
                // The view found for viewId supplies both the label text and the speed passed to
                // the notice.
                ItemQueueView sd = GameScreen3.findView(new Object[] {
             new Long(viewKey), new Integer(viewId)
                                          });

                String s3 = sd.label;
                try{
                // For a positive seed, the notice text is one of two labels chosen by whether the
                // view's label is empty. Otherwise the raw label is shown.
                if(seed > 0){
                if(s3.equals(""))
                s2 = Labels.emptyNameText;
                else
                s2 = Labels.namedText;
                }else{
                    s2 = s3;
                }
                }catch(Exception ex){
                    throw ex;
                }
                int noticeType = decodeInt(22510, 0x1ab8adf42fba1231L ^ seed);
                int speed = sd.speed2;
                GameScreen3.showNotice(new Object[] {
            s2, new Integer(noticeType), new Integer(speed), new Long(noticeKey)
        });
                seatScene.zoomLevel = seatOwner;
                boolean flag1 = flag;
                try
                {
                    // When the flag is set, the scene's moving tables, played kind and played
                    // codes are cleared, so no earlier play stays on screen.
                    if(seed > 0 && flag1)
                    {
                        seatScene.movingTables = new Vector();
                        seatScene.playedKind = -1;
                        seatScene.playedCodes = new byte[0];
                    }
                }
                catch(Exception ex){
                    throw ex;
                }
                    if(seatScene.zoomLevel == GameMidlet.player.id)
                    {
                    if(seatScene.getEntries(new Object[] {
                    new Long(entriesKey)
                }).length == 0)
                    seatScene.currentPanel = seatScene.emptyPanel;
                    else
                    seatScene.currentPanel = GameScreen3.sharedPanel;
                    }
                    else
                    {
                    seatScene.currentPanel = null;
                    }

                // The deadline is reset here with a different factor constant than in type 21, and
                // without the zero check on turnTime.
                GameScreen3.turnDeadline = System.currentTimeMillis() + (long)(GameScreen3.turnTime * decodeInt(10374, 0x4116e01dd90f6d54L ^ seed));
                break;

            // Type 50 clears the waiting flag and resets the table before reading anything. The
            // second getInstance result is discarded.
            case 50: // '2'
                TableScene.getInstance(new Object[] {
            new Long(sceneKey)
        }).waiting = false;
                TableScene.getInstance(new Object[] {
            new Long(sceneKey)
        });
                TableScene.resetTable(new Object[] {Long.valueOf(resetKey)});

                // The played-codes section is optional. With no bytes left the method returns
                // after the reset; otherwise it reads an int slot, a count byte and that many
                // codes.
                int available = byteStream.dataIn.available();
                if(available <= 0)
                return;
                int playedSlot = byteStream.dataIn.readInt();
                int playedCount = byteStream.dataIn.readByte();
                byte abyte0[] = new byte[playedCount];
                for(int l = 0; l < playedCount; l++)
                    abyte0[l] = byteStream.dataIn.readByte();

                TableScene codesScene = TableScene.getInstance(new Object[] {
            new Long(sceneKey)
                });
                codesScene.applyCodes(new Object[] {
            Long.valueOf(applyKey), new Integer(playedSlot), abyte0
        });
                return;

            // Type 51 layout: int, byte, int, int, forwarded unchanged to handleUpdate after the
            // key.
            case 51: // '3'
                int firstValue = byteStream.dataIn.readInt();
                int secondValue = byteStream.dataIn.readByte();
                int thirdValue = byteStream.dataIn.readInt();
                int fourthValue = byteStream.dataIn.readInt();
                TableScene.getInstance(new Object[] {
                    new Long(sceneKey)
                });
                TableScene.handleUpdate(new Object[] {new Long(updateKey), new Integer(firstValue), new Integer(secondValue), new Integer(thirdValue), new Integer(fourthValue)});
                break;
            // Type 53 layout: int slot, then a fixed number of code bytes. A read failure sets the
            // codes to null, so the reset below still runs but no codes are applied.
            case 53: // '5'
                int resultSlot = byteStream.dataIn.readInt();
                int resultCount = decodeInt(30771, 0x454d9dddbfc23de0L ^ seed);
                byte abyte1[] = new byte[resultCount];
                try
                {
                    for(int l = 0; l < decodeInt(30771, 0x454d9dddbfc23de0L ^ seed); l++)
                       abyte1[l] = byteStream.dataIn.readByte();
                }
                catch(Exception ex)
                {
                    abyte1 = null;
                }
                try
                {
                    Config.dismiss(new Object[] {
                    new Long(effectsKey)
                    });
                    TableScene.getInstance(new Object[] {
                new Long(sceneKey)
                    }).resetTable(new Object[] {
                    Long.valueOf(resetKey)
                    });
                    // With a non-positive seed the method returns after the reset, and no result
                    // message is added.
                    if(seed <= 0L)
                    return;
                    if(abyte1 != null)
                    {
                    TableScene resultScene = TableScene.getInstance(new Object[] {
                new Long(sceneKey)
                        });
                        resultScene.applyCodes(new Object[] {
                    Long.valueOf(applyKey), new Integer(resultSlot), abyte1
                    });
                    }
                }
                catch(Exception ex)
                {
                    throw ex;
                }
                // The result label is added at the slot read from the packet.
                String message = Labels.resultText;
                GameScreen3.addSlotAt(new Object[] {
            new Integer(resultSlot), Long.valueOf(messageKey), message
        });
                break;

            // Type 54 carries one UTF string. It is shown as a notice tied to the local player,
            // and the scene's zoomLevel is set to that player's id.
            case 54: // '6'
                String text = byteStream.dataIn.readUTF();
                TableScene noticeScene = TableScene.getInstance(new Object[] {
            new Long(sceneKey)
        });
                int noticeKind = decodeInt(5448, 0x3ba95bae7a86509cL ^ seed);
                GameScreen3.showNotice(new Object[] {
            text, new Integer(noticeKind), new Integer(GameMidlet.player.id), Long.valueOf(noticeKey)
                    });
                noticeScene.zoomLevel = GameMidlet.player.id;
                break;

            }
        }
        catch(Exception exception)
        {
            // The exception is only printed, and draw returns normally to its caller.
            exception.printStackTrace();
        }
    }

    // decodes one of the packed constants and caches it
    private static int decodeInt(int i, long mixKey2)
    {
        // The cache index is i XOR the low 15 bits of the mix key XOR 0x5796, and it must fall
        // within keys4's 19 entries or an ArrayIndexOutOfBoundsException is thrown. The value is
        // the low 32 bits of keys4 entry XOR mix key. The cache is keyed only by index, so a later
        // call reaching the same index with another mix key returns the first stored value.
        int cacheIndex = (i ^ (int)(mixKey2 & 0x7fffL)) ^ 0x5796;
        if(cache5[cacheIndex] == null)
        {
            long combined = keys4[cacheIndex] ^ mixKey2;
            cache5[cacheIndex] = Integer.valueOf((int)combined);
        }
        return cache5[cacheIndex].intValue();
    }

    /**
     * The unchecked cast lets any Throwable, checked or not, be thrown without being declared. The
     * RuntimeException return type lets callers write throw sneakyThrow(...) so the compiler sees
     * the branch end.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T
    {
        throw (T)thrown;
    }

    /**
     * Field initializers and static blocks run in textual order, so key11 is set before the static
     * block below reads it.
     */
    private static final long key11 = HashNode.create(-4310253900042875110L, 6447718274933139175L, null).getScore(270604441838509L);

    private static final String prefix;

    /**
     * Entries stay null until decodeInt first fills them. The array has the same length as keys4,
     * so valid indices match.
     */
    private static final Integer cache5[];

    private static final long keys4[];
    static
    {
        try
        {
            // mainKey is XORed into every packed long below.
            long mainKey = key11 ^ 0x543747280710L;
            char masks[] = "".toCharArray();
            for(int m = 0; m < masks.length; m++)
            {
                int mask;
                switch(m % 7)
                {
                case 0:
                    mask = 31;
                    break;
                case 1:
                    mask = 80;
                    break;
                case 2:
                    mask = 101;
                    break;
                case 3:
                    mask = 115;
                    break;
                case 4:
                    mask = 120;
                    break;
                case 5:
                    mask = 52;
                    break;
                default:
                    mask = 82;
                    break;
                }
                // Each character is XORed with 58 XOR a mask, and the mask cycles through seven
                // values by position (m % 7).
                masks[m] = (char)(masks[m] ^ (58 ^ mask));
            }

            prefix = new String(masks);
            // One long is produced for each 8-character chunk of the packed strings, and the array
            // holds 19 of them.
            long strKeys[] = new long[19];
            int keys = 0;
            // the constants are packed as 8-byte chunks in two strings
            String parts[] = {
                "", ""
            };
            for(int p = 0; p < parts.length; p++)
            {
                String str = parts[p];
                int k = 0;
                // The do-while reads at least one chunk per string. A length that is not a
                // multiple of 8 makes substring throw, which ends up at the catch below.
                do
                {
                    byte subBytes[] = str.substring(k, k + 8).getBytes("");
                    k += 8;
                    long packedKey = 0L;
                    // The eight bytes are packed big-endian: bytes 01 02 03 04 05 06 07 08 become
                    // 0x0102030405060708 before the XOR with mainKey. The & 255L keeps a negative
                    // byte from sign-extending into higher bits.
                    packedKey |= ((long)subBytes[0] & 255L) << 56;
                    packedKey |= ((long)subBytes[1] & 255L) << 48;
                    packedKey |= ((long)subBytes[2] & 255L) << 40;
                    packedKey |= ((long)subBytes[3] & 255L) << 32;
                    packedKey |= ((long)subBytes[4] & 255L) << 24;
                    packedKey |= ((long)subBytes[5] & 255L) << 16;
                    packedKey |= ((long)subBytes[6] & 255L) << 8;
                    packedKey |= ((long)subBytes[7] & 255L);
                    strKeys[keys++] = packedKey ^ mainKey;
                } while(k < str.length());
            }
            // The cache is sized from keys4, and the instance is created last, so any failure
            // above stops class initialisation before an instance exists.
            keys4 = strKeys;
            cache5 = new Integer[keys4.length];
            instance = new PacketHandler3();
        }
        catch(Throwable throwable)
        {
            // The throwable is rethrown unwrapped here. The JVM reports a non-Error thrown from a
            // static block as ExceptionInInitializerError.
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Assigned only in the static block. Assigning a static field by simple name before its
     * declaration is legal, since the field is not read there.
     */
    private static PacketHandler3 instance;
}
