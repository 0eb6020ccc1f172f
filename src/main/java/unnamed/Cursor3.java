/*
 * Positions this actor around Game.focus with a random spread and raises its flag. Once the flag
 * is up and the actor is close enough to defaultSlot, it clears the flag and pushes a state change
 * to Game. Offsets and thresholds come from decodeIntConstant, which reads constantTable; the
 * static initializer fills that table once. Each public method takes a key in args[0] and XORs it
 * with fixed values to form the keys it passes on. The static fields are shared by every instance.
 */
package unnamed;

public final class Cursor3 extends Actor3 {
    public static Cursor defaultSlot;
    public static Cursor cursor;
    public static byte instanceCount;
    public static byte mode;
    /**
     * A value of -1 means no state is set. The static initializer sets it to -1, idleCheck tests
     * it, and reset passes it to Game.notifyChange.
     */
    public static short state4;

    /**
     * key23, constantTable and constantCache are declared above the static block, so Java
     * initializes them before that block uses them to build its mask.
     */
    private static final long key23 = HashNode.create(4071103647629935377L, 6329574963458840191L, null)
        .getScore(20648846372985L);
    /**
     * These slots are filled in order by the static initializer. decodeIntConstant reads them
     * through its slot formula and stores the result in constantCache at the same index.
     */
    private static final long[] constantTable = new long[13];
    private static final Integer[] constantCache = new Integer[13];

    public Cursor3() {
        // empty
    }

    public Cursor3(final long key, final int id, final byte type) {
        // Splits one 64-bit value, key23 ^ key ^ a fixed mask, three ways. Bits 48–63 become a
        // char, and bits 0–15 become a short. Bits 16–47 become an int, because shifting left 16
        // and then unsigned right 32 drops the top and bottom 16 bits.
        super(0, 0, id, type, (char) ((int) ((key23 ^ key ^ 0x2a331037cdafL) >>> 48)),
            (int) ((key23 ^ key ^ 0x2a331037cdafL) << 16 >>> 32),
            (short) ((int) ((key23 ^ key ^ 0x2a331037cdafL) << 48 >>> 48)));
        // Counts constructions across all instances. The byte wraps from 127 to -128.
        instanceCount++;
    }

    public final void idleUpdate(final Object[] args) {
        final long key = (Long) args[0];
        final long originKey = key ^ 0x3735f9a6ddaaL;
        final long scaleKey = key ^ 0x6e4875acc9c2L;
        // X is the focus position plus a decoded offset plus MathUtil.random's result shifted left
        // by 2, so the spread moves in steps of 4. The random range scales with Game.worldWidth -
        // 2.
        final int originX = (Game.focus.posX
            + decodeIntConstant(11063, key ^ 0x718f66c018011f68L))
            + (MathUtil.random(
                new Object[] {new Integer(
                    (Game.worldWidth - 2)
                    * decodeIntConstant(2712, key ^ 0x701cfdc0c0a23ecdL)), new Long(scaleKey)}) << 2);
        // Y uses the same scheme, but its random range is a fixed decoded value rather than one
        // based on the world width.
        final int originY = (Game.focus.posY
            + decodeIntConstant(9520, key ^ 0x5a179f8162029168L))
            + (MathUtil.random(
                new Object[] {new Integer(
                        decodeIntConstant(27309, key ^ 0x41e36c68051c5efcL)),
                    new Long(scaleKey)}) << 2);
        this.setOrigin(new Object[] {new Integer(originX), new Integer(originY),
            new Long(originKey)});
    }

    /**
     * Initializes or assigns cursor bounds.
     */
    public final void idleWait(final Object[] args) {
        final long key = (Long) args[0];
        final long cursorKey = key ^ 0x30abcda40131L;
        final long scaleKey = key ^ 0x699a1bbad1b9L;
        this.bounds = new Cursor();
        if (this.flag) {
            // The bounds become the shared defaultSlot object itself, not a copy.
            this.bounds = defaultSlot;
        } else {
            // Works like idleUpdate, but the X range uses the full Game.worldWidth. Both axes add
            // the same decoded offset, since they use the same ID and key.
            final int boundsX = (Game.focus.posX
                + decodeIntConstant(19858, key ^ 0x76e077c1aedae1beL))
                + (MathUtil.random(
                    new Object[] {new Integer(
                            Game.worldWidth * decodeIntConstant(3369,
                                key ^ 0x62a1e593086c2106L)),
                        new Long(scaleKey)}) << 2);
            final int boundsY = (Game.focus.posY
                + decodeIntConstant(19858, key ^ 0x76e077c1aedae1beL))
                + (MathUtil.random(
                    new Object[] {new Integer(
                            decodeIntConstant(5965, key ^ 0x4501fcbb20343b65L)),
                        new Long(scaleKey)}) << 2);
            this.bounds = new Cursor(boundsX, boundsY, cursorKey);
        }
    }

    /// Activates the cursor when it is flipped, not yet active and a state is set.
    public final void idleCheck(final Object[] args) {
        final long key = (Long) args[0];
        // A positive key takes the guarded path, while a zero or negative key sets the flag
        // unconditionally.
        if (key > 0L) {
            // Leaves the flag alone until finished is true, and returns early if the flag is
            // already up.
            if (!this.finished || this.flag) {
                return;
            }
            // state4 starts at -1, so this sets the flag only after state4 has been given another
            // value.
            if (state4 != -1) {
                this.flag = true;
            }
            return;
        }

        this.flag = true;
    }

    /**
     * Deactivates the cursor once it is near the default slot, then recomputes the pause ticks.
     */
    public final void reset(final Object[] args) {
        final long key = (Long) args[0];
        final long absKey = key ^ 0x13afe0b3a9aL;
        final long stateKey = key ^ 0x14142126460eL;
        final long notifyKey = key ^ 0x4b80f723159eL;

        // The base reset runs first, with the same key, before any distance check.
        super.reset(new Object[] {new Long(key)});
        // Deactivation needs both axes close. The X distance from defaultSlot is tested first,
        // then Y, and each absolute difference must be below its own decoded threshold.
        if (this.flag
            && MathUtil.abs(new Object[] {new Long(absKey), new Integer(defaultSlot.posX - this.offsetX)})
                < decodeIntConstant(8229, key ^ 0x4c2fb1f5cfde3954L)) {
            // A non-positive key returns here, which also skips the waitTicks update below.
            if (key <= 0L) {
                return;
            }
            if (MathUtil.abs(new Object[] {new Long(absKey), new Integer(defaultSlot.posY - this.offsetY)})
                < decodeIntConstant(18027, key ^ 0x1542c508e8b9df13L)) {
                this.flag = false;
                this.finished = false;
                // applyState runs before notifyChange, which receives state4 and this actor's
                // steps.
                Game.applyState(new Object[]{new Long(stateKey)});
                Game.notifyChange(new Object[]{new Integer(state4), new Long(notifyKey), new Integer(this.steps)});
            }
        }
        // waitTicks grows linearly with typeId as base + step * (typeId - origin). For example, if
        // the decoded values were 20, 5 and 1, a typeId of 3 would give 20 + 5 * 2 = 30.
        this.waitTicks = decodeIntConstant(3717, key ^ 0x8c21a2bcad197ffL)
            + decodeIntConstant(466, key ^ 0x41478ab7bfb498a7L)
            * (this.typeId - decodeIntConstant(17981, key ^ 0x25d395deb60f5f4eL));
    }

    static {
        // Reads data eight characters at a time and packs each chunk into a long. Each long is
        // XORed with mask and stored in the next constantTable slot. When the first segment runs
        // out, data, length and pos are reset for a second segment read through stage 0. The end
        // of that second segment sets instanceCount, mode and state4 and leaves the loop.
        try {
            final long mask = key23 ^ 0x311824efeb1dL;
            int index = 0;
            String data = "";
            int length = "".length();
            int pos = 0;
            decode: while (true) {
                int start = pos;
                pos += 8;
                byte[] bytes = data.substring(start, pos).getBytes("");
                int slot = index;
                index++;
                // Packs big-endian, so bytes[0] fills the top 8 bits. The 0xff mask stops negative
                // bytes from sign-extending.
                long packed = (bytes[0] & 0xffL) << 56 | (bytes[1] & 0xffL) << 48 | (bytes[2] & 0xffL) << 40
                        | (bytes[3] & 0xffL) << 32 | (bytes[4] & 0xffL) << 24 | (bytes[5] & 0xffL) << 16
                        | (bytes[6] & 0xffL) << 8 | bytes[7] & 0xffL;
                int stage = -1;
                while (true) {
                    final long value = packed ^ mask;
                    switch (stage) {
                        case 0:
                            constantTable[slot] = value;
                            if (pos >= length) {
                                instanceCount = 0;
                                // mode is decoded only after the table is complete, because
                                // decodeIntConstant reads constantTable.
                                mode = (byte) decodeIntConstant(9136, 0x51227ed8d06185b9L ^ mask);
                                state4 = -1;
                                break decode;
                            }
                            break;
                        default:
                            constantTable[slot] = value;
                            if (pos >= length) {
                                data = "";
                                length = "".length();
                                pos = 0;
                                break;
                            }
                            continue decode;
                    }
                    start = pos;
                    pos += 8;
                    bytes = data.substring(start, pos).getBytes("");
                    slot = index;
                    index++;
                    packed = (bytes[0] & 0xffL) << 56 | (bytes[1] & 0xffL) << 48 | (bytes[2] & 0xffL) << 40
                            | (bytes[3] & 0xffL) << 32 | (bytes[4] & 0xffL) << 24 | (bytes[5] & 0xffL) << 16
                            | (bytes[6] & 0xffL) << 8 | bytes[7] & 0xffL;
                    stage = 0;
                }
            }
        } catch (Throwable thrown) {
            // Any failure during loading, checked or unchecked, leaves through rethrow unchanged.
            throw rethrow(thrown);
        }
    }

    /// Decodes an integer constant.
    ///
    /// @param constantId per-constant ID
    /// @param key transient key
    /// @return integer constant value
    private static int decodeIntConstant(final int constantId, final long key) {
        // The slot is constantId XOR the key's low 15 bits XOR 17975, and it must land in 0–12.
        // For example, constantId 17975 with low key bits 3 gives 17975 ^ 3 ^ 17975 = 3.
        final int slot = constantId ^ (int) (key & 32767L) ^ 17975;
        // The first key to reach a slot fixes its cached value. Later calls that map to the same
        // slot get that value whatever their key.
        if (constantCache[slot] == null) {
            constantCache[slot] = new Integer((int) (constantTable[slot] ^ key));
        }

        return constantCache[slot];
    }

    /**
     * Throws cause as it is. The unchecked cast to T lets checked exceptions through, and the
     * return type lets callers write throw rethrow(...).
     */
    private static <T extends Throwable> RuntimeException rethrow(final Throwable cause)
        throws T {
        throw (T) cause;
    }
}
