/*
 * Actor is a game piece that update advances one tick at a time and draw renders from the
 * resulting fields. update steps several wrapping counters, then, while the GameScreen6 instance
 * has no lives left, walks the ammo and weights arrays slot by slot to move tileX and pick an
 * animation row, and may start timed overlays. draw reads state, height, timer, cooldown, stage
 * and counter to choose the sprite frame and extra images. Every numeric constant comes from
 * decodeInt21, which needs the key passed as _d[0] and the tables built by the static initializer.
 */
package unnamed;

import javax.microedition.lcdui.Graphics;

public final class Actor extends ItemQueueView {
    public short level;
    private byte phase6;
    /**
     * Index shared by ammo and weights; it moves on when the current ammo count runs out.
     */
    public byte slot;
    /**
     * Ticks left for each slot; weights is read with the same index, so it needs at least as many
     * entries as ammo.
     */
    public short[] ammo;
    public short kind;
    public int score;
    public byte animFrame;
    /**
     * Minus one means idle; once set it counts down once per update and draw shows imageBackground
     * while it is zero or more.
     */
    private byte timer;
    /**
     * Minus one means idle; while it is zero or more draw shows imageBorder and a tile chosen by
     * tickCount / 2.
     */
    private byte cooldown;
    private byte tickCount;
    /**
     * Climbs each update up to a cap; draw picks imageIcons[stage / 3] while it stays below a
     * bound.
     */
    private byte stage;
    public short[] weights;
    /**
     * Wraps like tickCount; draw lifts the glow image by counter / 2 pixels.
     */
    private int counter;

    public Actor() {
        long key = seed ^ 0x2a3e2a3b4fecL;
        phase6 = (byte) decodeInt21(14380, 0x584e5be08612d8eeL ^ key); timer = -1;
        cooldown = -1; stage = (byte) decodeInt21(27465, 0x647ccf4465060b86L ^ key); counter = 0;
    }

    public final void update(Object[] _d) {
        long _j = (long)_d[0];
        String KG = BaseScreen.getKey();
        tickCount++;

        if (tickCount >= decodeInt21(23324, 0x284e95d31d9e6469L ^ _j)) tickCount = 0;
        if (stage < decodeInt21(16014, 0x3ee1d35d6b7b81f3L ^ _j)) stage++;
        counter++;
        if (counter >= decodeInt21(12852, 0xb0cf8029b0e8d42L ^ _j)) counter = 0;
        height++;
        if (height == decodeInt21(1473, 0x4fd2f24678eabab1L ^ _j)) height = 0;
        // Once tileX reaches (columns + 1) * rows, for example 15 with 4 columns and 3 rows,
        // movement stops and timer and cooldown no longer count down.
        if (tileX >= (BoardView.columns + 1) * BoardView.rows) { return; }

        finish: {
            // A null KG lets some paths fall through into the following steps
            fallback: {
                // Movement only runs when ammo exists, slot is still in range and lives is zero or
                // less; otherwise control drops to the reset below.
                if (ammo != null && slot < ammo.length && GameScreen6.getInstance(new Object[]{new Long(_j ^ 0x6ad0b4a27de6L)}).lives <= 0) {
                    tileX += weights[slot];
                    if (weights[slot] != 0) {
                        state = 1;
                    } else {
                        state = (byte) decodeInt21(25630, 0x171bb0b3068bdb67L ^ _j);
                        if (KG == null) state = 1;
                    }

                    // Example: ammo {2, 1} and weights {1, 0} add 1 to tileX on two updates; on
                    // the second ammo[0] hits 0, slot becomes 1 and the checks below look at
                    // weights[1].
                    ammo[slot]--;
                    if (ammo[slot] > 0) break finish;
                    slot++;
                    if (slot >= weights.length) break finish;

                    if (stage == decodeInt21(30250, 0x71fe8c93c02dc95eL ^ _j) && weights[slot] == 0) {
                        stage = 0;
                        if (KG != null) break finish;
                    }
                    // A weight of 2 on a new slot starts the timer, but only if it is idle.
                    if (timer == -1 && weights[slot] == 2) {
                        timer = (byte) decodeInt21(28831, 0x1eed027000d7cfe4L ^ _j);
                        if (KG != null) break finish;
                    }
                    if (cooldown == -1 && weights[slot] == 5) {
                        cooldown = (byte) decodeInt21(5469, 0x7f65eca37a482a25L ^ _j);
                        if (KG == null) break fallback;
                    }
                    break finish;
                }
            }

            // Reached when the guard above fails or through break fallback; row 0 of mapData is
            // used.
            state = 0;
            if (weights != null && GameScreen6.getInstance(new Object[]{new Long(_j ^ 0x6ad0b4a27de6L)}).lives <= 0) {
                tileX += weights[weights.length - 1];
            }
            if (phase6 == decodeInt21(23324, 0x284e95d31d9e6469L ^ _j) && ammo != null) {
                if (slot >= ammo.length) {
                    // Post-increment: phase6 takes phase5 before the shared value goes up by one.
                    phase6 = (byte) GameScreen6.getInstance(new Object[]{new Long(_j ^ 0x6ad0b4a27de6L)}).phase5++;
                }
            }
        }
        // Runs after both paths, so a timer at 0 ends at -1 and stays idle.
        if (timer >= 0) timer--;
        if (cooldown >= 0) cooldown--;
    }

    public final void draw(Object[] _d) {
        long _j = (long)_d[0]; Graphics _tpg = (Graphics)_d[1];

        SpriteFrame sf = GameData.getCacheEntry(new Object[]{new Long(_j ^ 0x194ded99f85fL), new Integer(kind)});
        // A cache entry whose state is -1 draws nothing for this actor.
        if (sf.state == -1) return;

        // The sprite sheet holds five frames stacked vertically
        int sliceH = sf.height / 5;

        // Example: a sheet 80 pixels tall gives 16-pixel frames, so a mapData value of 2 reads
        // from y = 32.
        _tpg.drawRegion(sf.image, 0, GameScreen6.mapData[state][height] * sliceH, sf.width, sliceH, 0,
                tileX * GameScreen5.scale, tileY * GameScreen5.scale, decodeInt21(20224, 0x636df531f9d0a0a1L ^ _j));

        // The score label only appears with demoFlag set and a positive score.
        if (GameScreen6.getInstance(new Object[]{new Long(_j ^ 0x20324b18ad39L)}).demoFlag && score > 0) {
            String text = new StringBuffer().append(score).toString();
            int sx = tileX * GameScreen5.scale - sf.width / 2 - decodeInt21(6268, 0x4fbf4810a20a77dcL ^ _j) * GameScreen5.scale;
            int sy = tileY * GameScreen5.scale - Config.font.height / 2 - 3 * GameScreen5.scale;
            Config.font.drawString(new Object[]{_tpg, text, new Long(_j ^ 0x2fe5bcda8787L), new Integer(sx), new Integer(sy), new Integer(1)});
        }

        if (timer >= 0) {
            _tpg.drawImage(GameScreen6.imageBackground, tileX * GameScreen5.scale + sf.width / 2, tileY * GameScreen5.scale - sliceH, decodeInt21(21125, 0x3f09582aa2a2bd26L ^ _j));
        }

        if (stage < decodeInt21(30250, 0x71fec6713f971981L ^ _j)) {
            _tpg.drawImage(GameScreen6.imageIcons[stage / 3], tileX * GameScreen5.scale, tileY * GameScreen5.scale, 3);
        }

        if (cooldown >= 0) {
            _tpg.drawImage(GameScreen6.imageBorder, tileX * GameScreen5.scale + sf.width / 2, tileY * GameScreen5.scale - sliceH, decodeInt21(21125, 0x3f09582aa2a2bd26L ^ _j));
            _tpg.drawImage(GameScreen6.imageTiles[tickCount / 2], tileX * GameScreen5.scale - sf.width / 2, tileY * GameScreen5.scale, 3);
        }

        // The glow marks the actor whose scrollX matches the ScrollView model's.
        if (scrollX == ScrollView.getInstance(new Object[]{new Long(_j ^ 0x7f217d054db6L)}).model.scrollX) {
            _tpg.drawImage(Config2.glowImage, tileX * GameScreen5.scale,
                    tileY * GameScreen5.scale - sliceH - counter / 2 - decodeInt21(23324, 0x284edf31e224b4b6L ^ _j) * GameScreen5.scale, 3);
        }
    }

    /**
     * The index mixes salt with the low 15 bits of key; the stored long XOR key, cut to an int, is
     * cached per index, so the first key to reach an index fixes its result.
     */
    private static int decodeInt21(int salt, long key) {
        int index = salt ^ (int) (key & 32767) ^ 17597;
        if (decodeCache[index] == null) {
            decodeCache[index] = new Integer((int)(keyTable4[index] ^ key));
        }
        return decodeCache[index];
    }

    /**
     * The type parameter is erased, so any Throwable, checked or not, leaves unchanged.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Built once at class load; the constructor and the static block both mix it into their keys.
     */
    private static final long seed = HashNode.create(4860446038111535326L, 6927068192637721080L, null).getScore(190474336484327L);

    private static final long[] keyTable4;

    private static final Integer[] decodeCache;

    static {
        try {
            long mask = seed ^ 0x562da779144cL;
            long[] table = new long[13];
            int count = 0;
            String chunks = "";
            int length = "".length();
            int pos = 0;
            boolean secondPart = false;
            // Each 8-byte chunk is a big-endian long masked with the seed; two chunk strings fill the table
            while (true) {
                int start = pos;
                pos += 8;
                byte[] bytes = chunks.substring(start, pos).getBytes("");
                long value = (bytes[0] & 0xffL) << 56 | (bytes[1] & 0xffL) << 48 | (bytes[2] & 0xffL) << 40
                        | (bytes[3] & 0xffL) << 32 | (bytes[4] & 0xffL) << 24 | (bytes[5] & 0xffL) << 16
                        | (bytes[6] & 0xffL) << 8 | bytes[7] & 0xffL;
                table[count++] = value ^ mask;
                // After the first chunk string runs out the loop restarts on the second and stops
                // after it, so the two together may fill at most thirteen slots.
                if (pos >= length) {
                    if (secondPart) {
                        break;
                    }
                    chunks = "";
                    length = "".length();
                    pos = 0;
                    secondPart = true;
                }
            }
            keyTable4 = table;
            // One cache slot per table entry, filled lazily by decodeInt21.
            decodeCache = new Integer[13];
        } catch (Throwable thrown) {
            throw Actor.<RuntimeException>rethrow(thrown);
        }
    }
    public short status;
    public LevelState data;
    public byte active = 1;
    public boolean dying;
    public boolean hit;
    public short hp;
    public boolean remote;
    // args: key, the player this actor shows
    public final void setData(Object[] args) {
        // args[1] must be a LevelState; hp is copied now, so later changes to data.hp are not seen
        // here.
        this.data = (LevelState) args[1];
        this.hp = this.data.hp;
        this.remote = false;
    }
    public final void setAnimation(Object[] args) {
        // args[1] must be an Integer; narrowing to byte wraps, so 200 becomes -56.
        this.animFrame = (byte) ((Integer) args[1]).intValue();
    }
    /**
     * Starts as an empty array rather than null, so reading path.length gives zero before any path
     * is set.
     */
    public MapPoint[] path = new MapPoint[0];
    public int pathLength;
}
