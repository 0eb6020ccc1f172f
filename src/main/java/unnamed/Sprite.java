/*
 * Sprite is a tile-positioned sprite with an optional countdown, a numbered label and a scattered
 * set of copies of a second sprite. update is throttled by tickInterval. Each tick that passes the
 * throttle lowers the countdown and sends a message once when it reaches zero, and the first such
 * tick with a sized frame fixes the frame offsets and random scatter arrays. draw reads that
 * shared state (remaining, rowOffset, offsetsX/Y), so scatter copies appear only after update has
 * initialised them. Per-call keys come from the Long in each argument array and feed the lookup
 * table built in the static block.
 */
package unnamed;

import javax.microedition.lcdui.Graphics;

public final class Sprite extends TileRenderer
{
    // Fields
    public short frameIndex;
    public short frameType;
    public short screenX;
    public short screenY;
    /**
     * Countdown in ticks; it is lowered once per update that passes the throttle, and draw shows
     * the raised label and time text only while it is positive.
     */
    public int remaining;
    /**
     * Two thirds of the cached frame width in integer steps, e.g. width 30 gives 30/3*2 = 20; zero
     * means update has not yet sized this sprite.
     */
    private int rowOffset;
    private int colOffset;
    public long lastTickTime;
    /**
     * Null until update sizes the sprite with screenY > 0; always created together with offsetsY
     * at the same length.
     */
    public byte[] offsetsX;
    public byte[] offsetsY;
    /**
     * Only a negative layer makes draw skip sprites outside the horizontal scroll window.
     */
    public byte layer;

    private static final long keyA = HashNode.create(-5072429584932067589L, 3049843069761711347L, null)
                                 .getScore(150110740064774L);
    private static final String label;
    private static final long tickInterval;
    
    static {
        // Any failure while building the label, table or interval is rethrown unchecked, so the
        // class fails to initialise rather than keeping unset finals.
        try {
            // Each character is XORed with 16 and a mask that cycles every 7 positions
            char[] rawData = "".toCharArray();
            int pos = 0;
            do {
                int mask;
                switch (pos % 7) {
                    case 0:
                        mask = 82;
                        break;
                    case 1:
                        mask = 24;
                        break;
                    case 2:
                        mask = 13;
                        break;
                    case 3:
                        mask = 48;
                        break;
                    case 4:
                        mask = 39;
                        break;
                    case 5:
                        mask = 70;
                        break;
                    default:
                        mask = 3;
                        break;
                }
                rawData[pos] = (char) (rawData[pos] ^ (16 ^ mask));
                pos++;
            } while (pos < rawData.length);
            label = new String(rawData);

            // The lookup table is read as big-endian 8-byte blocks from two strings, each XORed with key48
            long key48 = keyA ^ 0x75c9fa3e3e2aL;
            // A single idx runs across both loops, so the second string's blocks follow the first
            // string's in the nine-slot table.
            long[] table = new long[9];
            int idx = 0;
            String decoded = "";
            int i = 0;
            do {
                byte[] bytes = decoded.substring(i, i + 8).getBytes("");
                i += 8;
                long word = 0;
                // Bytes are packed big-endian: bytes 01 02 03 04 05 06 07 08 give
                // 0x0102030405060708.
                for (int j = 0; j < 8; j++) word = (word << 8) | (bytes[j] & 0xFF);
                table[idx++] = word ^ key48;
            } while (i < decoded.length());
            decoded = "";
            i = 0;
            do {
                byte[] bytes = decoded.substring(i, i + 8).getBytes("");
                i += 8;
                long word = 0;
                for (int j = 0; j < 8; j++) word = (word << 8) | (bytes[j] & 0xFF);
                table[idx++] = word ^ key48;
            } while (i < decoded.length());
            keyTable = table;
            // Same size as keyTable; lookup fills each slot on first use.
            valueCache = new Integer[9];
            // Milliseconds, compared in update against the wall-clock gap since lastTickTime.
            tickInterval = 0x4c30beee722cL ^ key48;
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }
    private static final long[] keyTable;
    private static final Integer[] valueCache;
    
    /**
     * keyArgs[0] must be a Long; every per-call key is that value XORed with a fixed constant.
     */
    public final void update(Object[] keyArgs) {
        long longValue = (Long) keyArgs[0];
        long key49 = longValue ^ 0xa79ccfdd85eL;
        long key50 = longValue ^ 0x33bf7fe1a756L;
        long key8 = longValue ^ 0x686eae4f13e4L;
        long key48 = longValue ^ 0x536df0244067L;
        long key51 = longValue ^ 0xde0c5e4d729L;
        
        String key = BaseScreen.getKey();
        
        // Early exit: skip if tick interval not elapsed
        if (System.currentTimeMillis() - lastTickTime < tickInterval) {
            // lastTickTime is left unchanged here, so the interval is measured from the last tick
            // that passed, not from this call.
            return;
        }
        
        // Tick timer/countdown handling
        if (remaining > 0) {
            remaining--;
            // After reaching zero, remaining stays zero because the decrement needs a positive
            // value, so the message is sent once per countdown.
            if (remaining == 0) {
                // Send a message when the countdown reaches zero
                PacketWriter w = GameSession2.getInstance(new Object[]{new Long(key8)});
                w.openConnection(new Object[]{new Integer(lookup(26986, 0x1fe76cb8e8c9957eL ^ longValue)), new Long(key51)});
                w.close(new Object[]{new Long(key49)});
            }
        }
        
        // Update timing
        lastTickTime = System.currentTimeMillis();
        
        // Initialize offset arrays if needed
        short frameType = this.frameType;
        SpriteFrame cachedFrame = GameData.getCacheEntry(new Object[]{new Long(key50), new Integer(frameType)});
        
        // rowOffset doubles as the "sized" flag: e.g. width 30 and height 20 give rowOffset 20 and
        // colOffset 10. A width of 1 or 2 leaves rowOffset 0, so this branch runs again on every
        // tick.
        if (cachedFrame.width > 0 && rowOffset == 0) {
            rowOffset = (cachedFrame.width / 3) * 2;
            colOffset = cachedFrame.height / 2;
            
            // Generate random position offsets
            if (this.screenY > 0) {
                // Scatter count is three more than the random result, and both arrays are
                // replaced, so draw always sees matching lengths.
                int count = MathUtil.random(new Object[]{new Integer(3), new Long(key48)}) + 3;
                this.offsetsX = new byte[count];
                this.offsetsY = new byte[count];
                
                for (int i = 0; i < count; i++) {
                    // Each offset is a random value shifted back by half a range so the copies
                    // spread around the sprite; the byte cast truncates to -128..127.
                    this.offsetsX[i] = (byte)(MathUtil.random(
                        new Object[]{new Integer(rowOffset - lookup(31722, 0x417dede4ef6587fcL ^ longValue)), new Long(key48)}
                    ) - (rowOffset - lookup(16865, 0x10176d9e11163df2L ^ longValue)) / 2);
                    
                    this.offsetsY[i] = (byte)(MathUtil.random(
                        new Object[]{new Integer(colOffset - lookup(16865, 0x10176d9e11163df2L ^ longValue)), new Long(key48)}
                    ) - (colOffset - lookup(16865, 0x10176d9e11163df2L ^ longValue)) / 2);
                }
            }
        }
    }

    /**
     * Draws the sprite, its copies at the random offsets, the label above it
     * and, while the countdown runs, the countdown text.
     * 
     * @param params Object[] where [0]=call key (Long), [1]=Graphics target
     */
    public final void draw(Object[] params) {
        long longValue = (Long) params[0];
        Graphics targetG = (Graphics) params[1];
        
        long key96 = longValue ^ 0x795d805b7789L;
        long key2 = longValue ^ 0x7f217d054db6L;
        long key155 = longValue ^ 0x263cccca7146L;
        long key4 = longValue ^ 0x2fe5bcda8787L;
        long key50 = longValue ^ 0x31545f2b2857L;
        
        String text = BaseScreen.getKey();
        // Culling against the visible area only applies to a negative layer
        if (layer < 0) {
            // rowOffset/2 is a third of the frame width; the sprite is dropped when its right side
            // lies left of scrollX.
            if (tileX * GameObject.tileSize + rowOffset / 2 < ScrollView.getInstance(new Object[]{new Long(key2)}).scrollX) {
                return;  // Off-screen left
            }
            // Mirror check: the left side is past the right edge of the view width.
            int screenRight = tileX * GameObject.tileSize - rowOffset / 2;
            if (screenRight > ScrollView.getInstance(new Object[]{new Long(key2)}).scrollX + Config.viewWidth) {
                return;  // Off-screen right
            }
        }
        
        // Main sprite
        short spriteIndex = frameType;
        int drawX = tileX * GameObject.tileSize;
        int drawY = tileY * GameObject.tileSize;
        int charId = lookup(28420, 0x7edc2d95e78b43c9L ^ longValue);
        // The main sprite is anchored at the tile position times tileSize.
        GameData.drawSprite(new Object[]{targetG, new Integer(spriteIndex), new Integer(drawX), new Long(key50), new Integer(drawY), new Integer(charId)});
        
        // Copies of the screenX sprite at the random offsets
        if (this.screenY > 0 && this.offsetsX != null) {
            // offsetsY is indexed with the same i; update creates both arrays with one count.
            for (int i = 0; i < this.offsetsX.length; i++) {
                int glowX = tileX * GameObject.tileSize + this.offsetsX[i];
                // Each copy sits above the sprite by half the frame height plus 5 pixels, then
                // shifts by its own Y offset.
                int glowY = tileY * GameObject.tileSize
                        - (GameData.getCacheEntry(new Object[]{new Long(key96), new Integer(frameType)}).height / 2 + 5)
                        + this.offsetsY[i];
                GameData.drawSprite(new Object[]{targetG, new Integer(screenX), new Integer(glowX), new Long(key50), new Integer(glowY), new Integer(3)});
            }
        }
        
        // Label above the sprite, raised further while the countdown runs
        int animationOffset = GameData.getCacheEntry(new Object[]{new Long(key96), new Integer(frameType)}).height + GameScreen5.lineHeight;
        // The label lifts by GameScreen5.index only while the countdown runs, and the time text
        // below moves with it.
        if (remaining > 0) {
            animationOffset += GameScreen5.index;
        }
        int nameX = (tileX - lookup(1644, 0x7e8348b7670faaa3L ^ longValue)) * GameObject.tileSize;
        int nameY = tileY * GameObject.tileSize - animationOffset;
        GameData.drawSprite(new Object[]{targetG, new Integer(screenX), new Integer(nameX), new Long(key50), new Integer(nameY), new Integer(3)});
        
        // The label text is the static label followed by frameIndex in decimal.
        String name = new StringBuffer().append(label).append(frameIndex).toString();
        int nameLabelX = tileX * GameObject.tileSize;
        int labelY = tileY * GameObject.tileSize - animationOffset - GameScreen5.lineHeight / 2;
        Config.font.drawText(new Object[]{targetG, name, new Integer(nameLabelX), new Long(key4), new Integer(labelY), new Integer(0)});
        
        // Everything after this point draws the countdown text, which is skipped once remaining is
        // zero or below.
        if (remaining <= 0) {
            return;
        }
        
        // Countdown split into three parts
        int ladderSteps = remaining / lookup(9798, 0x734431dd814a0a8eL ^ longValue);
        
        // Mixed-radix split: the whole ladderSteps are removed first and the rest is divided into
        // seconds, so each part stays below its divisor's range.
        int seconds = (remaining - ladderSteps * lookup(25246, 0x78bd2f3e5d44e54L ^ longValue))
                / lookup(9110, 0x3e512560a6ac0f52L ^ longValue);
        
        // What is left after removing both larger parts, so ladderSteps, seconds and milliseconds
        // together account for all of remaining.
        int milliseconds = remaining - ladderSteps * lookup(25246, 0x78bd2f3e5d44e54L ^ longValue)
                - seconds * lookup(18701, 0x3f7a09f38d0465c3L ^ longValue);
        
        Font buffFont = Config.boldFont;
        String timeText = new StringBuffer()
            .append(ladderSteps).append("")
            .append(seconds).append("")
            .append(milliseconds).toString();
        int textX = (tileX + 3) * GameObject.tileSize;
        // The text is placed three tiles right of the sprite, at the label height pushed down by
        // half a measured width plus two tiles.
        int textY = tileY * GameObject.tileSize - animationOffset + Config.font.stringWidth(new Object[]{new Long(key155)}) / 2 + 2 * GameObject.tileSize;
        buffFont.drawText(new Object[]{targetG, timeText, new Integer(textX), new Long(key4), new Integer(textY), new Integer(2)});
    }
    /**
     * The index is XORed with the key's low 15 bits and 2002 and must land in 0..8, or the cache
     * access throws. Each slot is decoded once from keyTable and then reused.
     */
    private static int lookup(int idx, long key) { idx ^= (int)(key & 32767) ^ 2002; if (valueCache[idx] == null) valueCache[idx] = new Integer((int)(keyTable[idx] ^ key)); return (int)valueCache[idx]; }

    /**
     * Throws any Throwable without declaring it, since the cast to the type variable T is not
     * checked at run time. Declaring a RuntimeException return lets callers write throw
     * rethrow(t), so the final fields count as definitely assigned.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
