/*
 * Animates a board sprite that eases toward a target tile and draws itself each frame. update runs
 * a state machine on mode. Modes 0 and 1 glide toward targetX/targetY and snap on arrival, mode 3
 * counts timer up toward BoardView.notifyMove, and mode 4 counts timer down in growing steps. draw
 * renders the board image, then the entity or tile sprite offset by frame and timer, and then
 * advances frame. Constants come from lookupCached, which decodes and keeps entries of keys, and
 * args[0] carries a Long from which per-call keys are XOR-derived.
 */
package unnamed;

import javax.microedition.lcdui.Graphics;

public final class SpriteActor extends ItemQueueView
{
    public short spriteId;
    /**
     * Subtracted from the drawn y, so a larger timer lifts the sprite; modes 0, 3 and 4 change it.
     */
    short timer;
    public int targetX;
    public int targetY;
    public int flags;
    /**
     * Step size for timer: it shrinks by one per call in modes 0/1 and grows by one per call in
     * mode 4.
     */
    byte counter;
    private byte direction;
    /**
     * A byte, so adding step past 127 wraps it to -128.
     */
    private byte frame;
    private byte step;
    public byte kind;
    /**
     * Selects the update branch; values other than 0, 1, 3 and 4 leave the sprite unchanged.
     */
    byte mode;
    short tile;
    byte slot;
    private static final long seed = HashNode.create(-8605535131981696170L, 2663474729038035182L, null).getScore(49316180300007L);
    private static final long[] keys;
    private static final Integer[] cache;
    
    public SpriteActor() {
        super();
        this.step = 1;
        final long k = 0x8123bb9a29eL ^ SpriteActor.seed;
        this.slot = (byte)lookupCached(29358, 0x3ce009932b0975eL ^ k);
    }
    
    public SpriteActor(final int v, final byte t, final int v2, final short s, final int flags, final short tier) {
        super();
        this.step = 1;
        // Packs v into the high 32 bits, the low 16 bits of v2 into bits 16-31 and the low 16 bits
        // of tier into bits 0-15; v=1, v2=2, tier=3 gives 0x0000000100020003.
        final long tk = (long)v << 32 | ((long)v2 << 48 >>> 32) | ((long)tier << 48 >>> 48);
        final long k = tk ^ SpriteActor.seed;
        this.flags = flags;
        this.slot = (byte)lookupCached(23589, 0x172569029c4c2d7L ^ k);
        this.kind = t;
        this.spriteId = s;
        this.direction = 0;
        final short id = this.spriteId;
        final Entity spriteByType = GameSaveManager.getObjectAt(new Object[] { new Long(k ^ 0x35671c6b52c5L), new Integer(id) });
        // When tileIndex is out of range, tile keeps its default of 0.
        if (spriteByType.tileIndex < GameSaveManager.tileFrames.length) {
            this.tile = GameSaveManager.tileFrames[spriteByType.tileIndex].srcY;
        }
        this.frame = (byte)MathUtil.random(new Object[] { new Integer(lookupCached(23003, 0x20298f1c6816c728L ^ k)), new Long(k ^ 0x53de39c22eL) });
    }
    
    public final void update(final Object[] args) {
        final long t2 = (Long)args[0];
        final long k = t2 ^ 0x435164189e1cL;
        final long k2 = t2 ^ 0x7a71379b8fe3L;
        try {
	        switch (this.mode) {
	            case 0:
	            case 1: {
	                // Eases by a quarter of the remaining distance: tile 60 and target 100 give
	                // +10, so 70; the shift floors, so a gap of -5 moves -2.
	                this.tileX += (short)(this.targetX - this.tileX >> 2);
	                this.tileY += (short)(this.targetY - this.tileY >> 2);
	                int value = this.counter;
	                int limit = lookupCached(13424, 0x5f71d7983f9a28c8L ^ t2);
	                // For a negative key this block is skipped, and counter is compared with the
	                // looked-up limit directly.
	                if (t2 >= 0L) {
	                    // While counter is at least the limit, timer grows by counter and counter
	                    // drops by one.
	                    if (value >= limit) {
	                        this.timer += this.counter;
	                        --this.counter;
	                    }
	                    value = MathUtil.abs(new Object[] { new Long(k), new Integer(this.tileX - this.targetX) });
	                    limit = 4;
	                    // Gliding continues only while both axes are at least 4 away; once either
	                    // is closer, timer must also be at most 1 before the snap.
	                    if (value >= limit && MathUtil.abs(new Object[] { new Long(k), new Integer(this.tileY - this.targetY) }) >= 4) {
	                        return;
	                    }
	                    value = this.timer;
	                    limit = 1;
	                }
	                if (value > limit) {
	                    return;
	                }
	                // Snap onto the target once close enough
	                this.tileX = this.targetX;
	                this.tileY = this.targetY;
	                this.timer = 0;
	                this.counter = 0;
	                // Only mode 1 notifies BoardView on arrival; mode 0 just snaps and switches
	                // mode.
	                if (t2 >= 0L && this.mode == 1) {
	                    BoardView.notifyMove(new Object[] { this, new Long(k2) });
	                }
	                this.mode = (byte)lookupCached(17730, 0x4d30bfacb475d9fcL ^ t2);
	                break;
	            }
	            case 3: {
	                // This branch never resets timer, so once timer passes the threshold,
	                // notifyMove fires on each later call unless mode or timer is changed
	                // elsewhere.
	                this.timer += 3;
	                if (t2 > 0L && this.timer <= lookupCached(14410, 0x6b81d5b0a9e4a4f6L ^ t2)) {
	                    break;
	                }
	                BoardView.notifyMove(new Object[] { this, new Long(k2) });
	                break;
	            }
	            case 4: {
	                if (t2 >= 0L) {
	                    // Timer 10 with counter 1 goes to 9, 7, 4 and 0 over four calls; the next
	                    // call then clamps it and switches mode.
	                    if (this.timer > 0) {
	                        this.timer -= this.counter;
	                        ++this.counter;
	                        break;
	                    }
	                    // Clamps a timer that went below zero on the last subtraction.
	                    this.timer = 0;
	                }
	                this.mode = (byte)lookupCached(6286, 0x2b9fc5650977043cL ^ t2);
	                break;
	            }
	        }
        } catch (RenderException e) {
        	throw unwrap(e);
        }
    }
    
    public final void draw(final Object[] args) {
        try {
	        final long t2 = (Long)args[0];
	        final Graphics graphics = (Graphics)args[1];
	        final long k = t2 ^ 0x9b39ba24ec3L;
	        final long k2 = t2 ^ 0x2cbbcdcc0053L;
	        final long k3 = t2 ^ 0x4cc79d0b50d8L;
	        final long k4 = t2 ^ 0x88d63e654c3L;
	        final long k5 = t2 ^ 0x194ded99f85fL;
	        final String key = BaseScreen.getKey();
	        // The board image is drawn one pixel below the sprite's tile position.
	        graphics.drawImage(BoardView.boardImage, tileX, tileY + 1, lookupCached(9664, 0x2d32c2d7d75c69acL ^ t2));
	        animate: {
	            if (this.kind == 0) {
	                final short id = this.spriteId;
	                final Entity spriteByType = GameSaveManager.getObjectAt(new Object[] { new Long(k2), new Integer(id) });
	                final int n = tileX;
	                // Drawn y is tileY plus frame divided by a looked-up divisor, minus timer.
	                final int i2 = tileY + this.frame / lookupCached(22006, 0x4545350ab7d09996L ^ t2) - this.timer;
	                final int h = lookupCached(3790, 0x4ff544265b8842a8L ^ t2);
	                spriteByType.drawAt(new Object[] { graphics, new Integer(n), new Integer(i2), new Long(k3), new Integer(h) });
	                // A negative key skips both the tile drawing and the frame advance.
	                if (t2 < 0) {
	                    break animate;
	                }
	            }
	            // The tile image is also drawn for a sprite when no key is available
	            if (this.kind != 0 || key == null) {
	                // tile is recomputed on every draw from the cache entry's height plus a
	                // looked-up constant.
	                this.tile = (short)(GameData.getCacheEntry(new Object[] { new Long(k5), new Integer(this.spriteId) }).height + lookupCached(23003, 0x202996c0b9b195beL ^ t2));
	                final short id = this.spriteId;
	                final int i3 = tileX;
	                final int i4 = tileY + this.frame / lookupCached(23003, 0x202996c0b9b195beL ^ t2) - this.timer;
	                final int h2 = lookupCached(3790, 0x4ff544265b8842a8L ^ t2);
	                GameData.drawSprite(new Object[] { graphics, new Integer(id), new Integer(i3), new Long(k4), new Integer(i4), new Integer(h2) });
	            }
	            this.frame += this.step;
	        }
	        // Once |frame| reaches the looked-up bound, or for a negative key, direction flips
	        // sign.
	        if (t2 >= 0 && MathUtil.abs(new Object[] { new Long(k), new Integer(this.frame) }) < lookupCached(23003, 0x202996c0b9b195beL ^ t2)) {
	            return;
	        }
	        this.direction = (byte)(-this.direction);
        }
        catch (RenderException e) {
        	throw unwrap(e);
        }
    }
    
    private static RenderException unwrap(RenderException e) {
    	return e;
    }
    
    // Returns the decoded constant selected by the index and key, caching it
    private static int lookupCached(int o, long t) {
        // The index is o XOR the low 15 bits of t XOR 26490, and it must fall in 0..9 to match
        // keys and cache.
        int off = o ^ ((int)(t & 32767L)) ^ 26490;
        if (cache[off] == null) {
            // The first key used for a slot fixes its value; the long is truncated to int.
            cache[off] = Integer.valueOf((int)(t ^ keys[off]));
        }
        return ((Integer)cache[off]);
    }
    
    private static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T {
    	throw (T)t;
    }
    
    // Decodes the constant table from its two encoded strings
    static {
    	try {
            long k = seed ^ 0x6133df260c51L;
            long[] ks = new long[10];
            int offset = 0;
            String enc = "";
            int len = enc.length();
            int bi = 0;
            boolean lastPart = false;
            while (true)
            {
                // Each 8-byte chunk becomes one big-endian long XORed with k; ks has room for ten.
                byte[] bytes = enc.substring(bi, bi += 8).getBytes("");
                long b = 0L;
                switch (0)
                {
                default:
                    b |= (((long)bytes[0] & 255L) << 56);
                    b |= (((long)bytes[1] & 255L) << 48);
                    b |= (((long)bytes[2] & 255L) << 40);
                    b |= (((long)bytes[3] & 255L) << 32);
                    b |= (((long)bytes[4] & 255L) << 24);
                    b |= (((long)bytes[5] & 255L) << 16);
                    b |= (((long)bytes[6] & 255L) << 8);
                    b |= ((long)bytes[7] & 255L);
                    ks[offset++] = (b ^ k);
                    if (bi < len)
                    {
                        continue;
                    }
                    if (lastPart)
                    {
                        break;
                    }
                    // After the first string, the second is read once, and lastPart ends the loop
                    // after it.
                    enc = "";
                    len = enc.length();
                    bi = 0;
                    lastPart = true;
                    continue;
                }
                break;
            }
            keys = ks;
            cache = new Integer[10];
        }
        catch (Throwable ex) {
            throw rethrow(ex);
        }
    }
}
