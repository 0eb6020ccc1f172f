/*
 * Places a board actor by writing a Cursor into bounds and copying its coordinates into the
 * inherited tile and origin fields. idleUpdate picks a position in one of two ways. When phaseEnd
 * equals phaseLimit it places the actor directly. Otherwise it calls idleWait and then checks
 * BoardView for a blocked tile. applyEffect builds bounds from a given cursor, shifted by
 * looked-up offsets plus random jitter. Each numeric constant comes from lookupCached, which
 * decodes entries of the keys table built in the static initializer and keeps them in cache. Each
 * public method reads a Long from args[0] and derives its per-call keys from it by XOR.
 */
package unnamed;

public final class ReplayActor extends TroopUnit {
    /**
     * Incremented by every constructor; the static initializer sets it to zero before any instance
     * can exist.
     */
    public static int instanceCount;
    public static Cursor activeCursor;
    public int phaseEnd;
    public int phaseLimit;
    private static final long seed = HashNode.create(7702506760520860542L, 6442717714712189506L, null).getScore(174333682686874L);
    private static final long[] keys;
    /**
     * Holds decoded constants and has the same length as keys; once a slot is filled, it is
     * returned for any later key that maps to it.
     */
    private static final Integer[] cache;

    public ReplayActor(short e, long s, int v, byte t) {
        // Packs e into the top 16 bits with the low 48 bits of s below it, then XORs with seed and
        // a mask; e=1, s=5 gives 0x0001000000000005 before the XOR.
        super(((long)e << 48 | (s << 16 >>> 16)) ^ seed ^ 0x49bc7f44dbafL, v, t);
        phaseEnd = 0;
        queueIndex = 0;
        ++instanceCount;
    }

    public final void idleUpdate(Object[] args) {
        // args[0] must be a Long; each kN below is that value XORed with a fixed mask, giving a
        // separate key for each callee.
        long t2 = (Long)args[0];
        long k = t2 ^ 0x4b944accfa17L;
        long k0 = t2 ^ 0x3779a3b2194aL;
        long k2 = t2 ^ 0x7d26e16187bL;
        long k4 = t2 ^ 0x6e4875acc9c2L;
        long k6 = t2 ^ 0x30cd183da240L;
        try {
            // If the blocked check below skips the rebuild, the posX and posY of this fresh Cursor
            // are what get copied into the tile and origin fields.
            bounds = new Cursor();
            if (phaseEnd == phaseLimit) {
                Cursor c = bounds;
                // x is a looked-up factor times (tileSize + 3) plus a random offset that is a
                // multiple of four; a factor of 2 with tileSize 16 gives a base of 38.
                int i = lookupCached(7610, 0xe7a5d71d4c5e7c9L ^ t2) * (Game.tileSize + 3) + computeOffset(new Object[]{new Long(k)});
                c.posX = i;
                originX = i;
                tileX = i;
                c = bounds;
                // The random term is shifted left two bits, so a draw of 3 adds 12 to the
                // looked-up base.
                i = lookupCached(31224, 0x51762b314dba838cL ^ t2) + (MathUtil.random(new Object[]{new Integer(lookupCached(7610, 0xe7a5d71d4c5e7c9L ^ t2)), new Long(k4)}) << 2);
                c.posY = i;
                originY = i;
                tileY = i;
                return;
            }
        }
        catch (RenderException ex) {
            // Only the direct placement is guarded; unwrap returns its argument, so the same
            // exception is rethrown.
            throw unwrap(ex);
        }
        this.idleWait(new Object[]{new Long(k2)});
        ReplayActor actor = this;
        // Repositioning happens only for a positive key, and a new Cursor is built only when
        // BoardView reports the current tile free.
        if ((Long)args[0] > 0L) {
            int x = actor.tileX;
            int y = tileY;
            if (!BoardView.isBlocked(new Object[]{new Long(k6), new Integer(x), new Integer(y)})) {
                int cx = lookupCached(7610, 0xe7a5d71d4c5e7c9L ^ t2) * (Game.tileSize + 3) + computeOffset(new Object[]{new Long(k)});
                bounds = new Cursor(cx, lookupCached(29831, 0x12ca72f48a788ef7L ^ t2) + (MathUtil.random(new Object[]{new Integer(lookupCached(7610, 0xe7a5d71d4c5e7c9L ^ t2)), new Long(k4)}) << 2), k0);
            }
            tileX = originX = this.bounds.posX;
            actor = this;
        }
        // The y fields are synced from bounds whether or not the key was positive.
        actor.tileY = actor.originY = bounds.posY;
    }

    /**
     * Multiplies a looked-up factor by the span boardSize - offsetY - tileSize - 5 and passes it
     * to MathUtil.random; the result is then multiplied by four with << 2. With boardSize 120,
     * offsetY 10 and tileSize 16, the span is 89.
     */
    private static int computeOffset(Object[] args) {
        long t2 = (Long)args[0];
        long k3 = t2 ^ seed ^ 0x491555360525L;
        return MathUtil.random(new Object[]{new Integer(lookupCached(18346, 0x66ba1dc3dca9713cL ^ (t2 ^ seed)) * (BoardView.boardSize - Game.offsetY - Game.tileSize - 5)), new Long(k3)}) << 2;
    }

    public final void applyEffect(Object[] args) {
        long t2 = (Long)args[0];
        // The passed cursor is only read; a new Cursor built from its coordinates minus looked-up
        // offsets, plus random jitter, replaces bounds.
        Cursor c = (Cursor)args[1];
        long k8 = t2 ^ 0x4a958da4438dL;
        long k9 = t2 ^ 0x367864daa0d0L;
        long k11 = t2 ^ 0x6f49b2c47058L;
        int n = c.posX - lookupCached(24491, 0x7fb5f56432359c43L ^ t2) + computeOffset(new Object[]{new Long(k8)});
        c = new Cursor(n, c.posY - lookupCached(2700, 0x7648b7a585ef4961L ^ t2) + (MathUtil.random(new Object[]{new Integer(lookupCached(3862, 0x3c78d37c1a84ccf9L ^ t2)), new Long(k11)}) << 2), k9);
        this.bounds = c;
    }

    public final void initBounds(Object[] args) {
        long t2 = (Long)args[0];
        // XOR with 0 leaves the key unchanged, so the superclass receives the same value.
        super.initBounds(new Object[]{new Long(t2 ^ 0)});
    }

    private static RenderException unwrap(RenderException RenderException) {
        return RenderException;
    }

    // Returns the decoded constant selected by the index and key, caching it
    private static int lookupCached(int o, long t) {
        // The index is o XOR the low 15 bits of t XOR 2069, and it must fall in 0..6, the length
        // of keys and cache; any other index throws ArrayIndexOutOfBoundsException.
        int off = o ^ (int)(t & 32767L) ^ 2069;
        if (cache[off] == null) {
            // The first key used for a slot decides its cached value; the decoded long is
            // truncated to its low 32 bits.
            cache[off] = Integer.valueOf((int)(t ^ keys[off]));
        }
        return cache[off];
    }

    /**
     * Throws any Throwable unchecked by casting to an inferred type parameter, so checked
     * exceptions can leave the static initializer.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T {
        throw (T)t;
    }

    // Decodes the constant table from its two encoded strings
    static {
        try {
            // The chunk mask depends on seed, which is already set because its declaration
            // precedes this block.
            long k = seed ^ 0x7f14843ca38cL;
            long[] ks = new long[7];
            int offset = 0;
            String enc = "";
            int len = enc.length();
            int bi = 0;
            boolean lastPart = false;
            while (true) {
                // Takes the next 8 bytes and advances bi by 8; the lines below assemble them into
                // one big-endian long.
                byte[] bytes = enc.substring(bi, bi += 8).getBytes("");
                long b = 0L;
                // switch (0) always takes default; continue fetches the next chunk, while break
                // leaves only the switch and reaches the loop's break below.
                switch (0) {
                    default: {
                        b |= ((long)bytes[0] & 255L) << 56;
                        b |= ((long)bytes[1] & 255L) << 48;
                        b |= ((long)bytes[2] & 255L) << 40;
                        b |= ((long)bytes[3] & 255L) << 32;
                        b |= ((long)bytes[4] & 255L) << 24;
                        b |= ((long)bytes[5] & 255L) << 16;
                        b |= ((long)bytes[6] & 255L) << 8;
                        b |= (long)bytes[7] & 255L;
                        ks[offset++] = b ^ k;
                        if (bi < len) continue;
                        if (lastPart) break;
                        // When the first string is used up, the second is loaded once, and
                        // lastPart ends the loop after it.
                        enc = "";
                        len = enc.length();
                        bi = 0;
                        lastPart = true;
                        continue;
                    }
                }
                break;
            }
            keys = ks;
            cache = new Integer[7];
            ReplayActor.instanceCount = 0;
        }
        catch (Throwable ex) {
            throw rethrow(ex);
        }
    }
}
