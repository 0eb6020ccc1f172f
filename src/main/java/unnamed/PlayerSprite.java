/*
 * A trailing companion actor that follows a LevelState's position on the board. Each tick, update
 * advances the animation frame and bobs the sprite while it walks. It also queues a spot beside
 * the followed position whenever that position has moved far enough. Then it either continues a
 * straight-line walk through moveStep, counts down a wait, or picks a new target through
 * initBounds and starts walking. draw culls by scroll position and paints an underlay from
 * tileImages plus one template frame chosen through frameTable, mirrored when transform equals
 * ItemQueueView.defaultState.
 */
package unnamed;

import java.util.Vector;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

import vn.lapro.GameMidlet;

public final class PlayerSprite extends Actor3 {
    /**
     * Two underlay images: draw uses index 0 while moving is true and index 1 otherwise.
     */
    public static Image[] tileImages;
    public LevelState level;
    /**
     * Rows are indexed by state (0 to 2) and columns by frame; each entry indexes into the
     * template's frameIds, offsetsX and offsetsY arrays.
     */
    static final byte[][] frameTable;
    /**
     * Vertical bob offset added to tileY when drawing; update raises and lowers it only while
     * walking on the origin row.
     */
    int stepCount;
    /**
     * Set to true by draw when the current frame passes its height test; while true, update forces
     * state to a fixed value after each wait frame.
     */
    boolean moving;
    /**
     * Position of the most recently queued spot, used to decide when the followed position has
     * moved far enough to queue another.
     */
    private int lastCol;
    private int lastRow;
    /**
     * Queue of Cursor targets, first in first out: update appends to it and initBounds consumes
     * from the front.
     */
    private Vector pendingPositions2;
    /**
     * Taken from the level template; used as the divisor term 3 - speed3 in update, so values of 3
     * or more would divide by zero or by a negative number.
     */
    private int speed3;
    /**
     * Direction of the bob: 1 raises stepCount and -1 lowers it.
     */
    private int turnDirection;
    private static final long keyBase = HashNode.create(-5634751477732236192L, 4498858859481567946L, null)
            .getScore(149619736850666L);
    /**
     * Holds 40 entries filled once by the static block and read only through decode.
     */
    private static final long[] keyTable;
    /**
     * Lazily filled cache of decode results; it is parallel to keyTable and has the same size.
     */
    private static final Integer[] keyCache;

    static {
        try {
            long key = keyBase ^ 0x1619fabd9710L;
            long[] table = new long[40];
            int count = 0;
            String data = "";
            int length = "".length();
            int offset = 0;
            boolean lastPart = false;
            // the constant table is stored as 8-byte chunks spread over two strings
            while (true) {
                int start = offset;
                offset += 8;
                byte[] bytes = data.substring(start, offset).getBytes("");
                // Packs the 8 bytes big-endian before applying the key; for example, bytes 01 02
                // 03 04 05 06 07 08 give 0x0102030405060708 before the XOR.
                table[count++] = ((bytes[0] & 0xffL) << 56 | (bytes[1] & 0xffL) << 48 | (bytes[2] & 0xffL) << 40
                        | (bytes[3] & 0xffL) << 32 | (bytes[4] & 0xffL) << 24 | (bytes[5] & 0xffL) << 16
                        | (bytes[6] & 0xffL) << 8 | bytes[7] & 0xffL) ^ key;
                // The second segment is read once; the loop ends only after it is consumed.
                // Segment lengths must be multiples of 8, or substring throws and the catch below
                // rethrows.
                if (offset >= length) {
                    if (lastPart) {
                        break;
                    }
                    lastPart = true;
                    data = "";
                    length = "".length();
                    offset = 0;
                }
            }
            keyTable = table;
            keyCache = new Integer[40];
            tileImages = new Image[2];
            // Builds frameTable with the same decoded length for all three rows; unset slots stay
            // 0 and so select frame entry 0.
            byte[][] rows = new byte[3][];
            byte[] firstRow = new byte[decode(27455, 0x163e79a10ca612eeL ^ key)];
            firstRow[0] = 3;
            firstRow[1] = 3;
            firstRow[2] = 3;
            firstRow[3] = 3;
            firstRow[4] = 3;
            firstRow[5] = 3;
            firstRow[decode(23414, 0x3b80dd644824a297L ^ key)] = 3;
            firstRow[decode(30885, 0x1a96f34eb01b0175L ^ key)] = 3;
            firstRow[decode(19139, 0x427c64dfce46b318L ^ key)] = 3;
            firstRow[decode(30939, 0xb34943ca4468106L ^ key)] = 3;
            firstRow[decode(13240, 0xed8f26b9287ca66L ^ key)] = 3;
            firstRow[decode(13144, 0x65e750987e654ab8L ^ key)] = 3;
            rows[0] = firstRow;
            byte[] secondRow = new byte[decode(27455, 0x163e79a10ca612eeL ^ key)];
            secondRow[3] = 1;
            secondRow[4] = 1;
            secondRow[5] = 1;
            secondRow[decode(9718, 0x415a6305cf2a5c2cL ^ key)] = 1;
            secondRow[decode(13240, 0xed8f26b9287ca66L ^ key)] = 1;
            secondRow[decode(12403, 0x15e2ec94e2fcc9b6L ^ key)] = 1;
            rows[1] = secondRow;
            byte[] thirdRow = new byte[decode(27455, 0x163e79a10ca612eeL ^ key)];
            thirdRow[0] = 2;
            thirdRow[1] = 2;
            thirdRow[2] = 2;
            thirdRow[3] = 3;
            thirdRow[4] = 3;
            thirdRow[5] = 3;
            thirdRow[decode(32344, 0x17f2ee029b8b8784L ^ key)] = 2;
            thirdRow[decode(14428, 0x14228a96f46ec183L ^ key)] = 2;
            thirdRow[decode(31919, 0x529898e83b39054cL ^ key)] = 2;
            thirdRow[decode(9718, 0x415a6305cf2a5c2cL ^ key)] = 3;
            thirdRow[decode(13240, 0xed8f26b9287ca66L ^ key)] = 3;
            thirdRow[decode(12403, 0x15e2ec94e2fcc9b6L ^ key)] = 3;
            rows[2] = thirdRow;
            frameTable = rows;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Starts the actor in a random window offset from the level's position, with origin and
     * current tile set to the same point so the first moveStep begins there.
     */
    public PlayerSprite(LevelState level, long seed) {
        long key = keyBase ^ seed;
        long randomKey = key ^ 0x27edfee5bad4L;
        long templateKey = key ^ 0x12d93cb72a3fL;
        this.pendingPositions2 = new Vector();
        this.kind = (byte) decode(29887, 0x79a26ae540803792L ^ key);
        this.level = level;
        this.bounds = new Cursor();
        this.bounds.posX = this.level.x - decode(12543, 0x351490dcfb4773dbL ^ key)
                + MathUtil.random(new Object[]{new Integer(decode(25703, 0x234afdebc6e02744L ^ key)), new Long(randomKey)});
        this.bounds.posY = this.level.y - decode(27302, 0x552de66ecd3fa994L ^ key)
                + MathUtil.random(new Object[]{new Integer(decode(12543, 0x351490dcfb4773dbL ^ key)), new Long(randomKey)});
        this.originX = this.tileX = this.bounds.posX;
        this.originY = this.tileY = this.bounds.posY;
        // speed3 is read from the template stored at the level's templateId, so every actor
        // sharing a template shares its speed tier.
        this.speed3 = ((Cursor2) GameSaveManager.getObjectAt(new Object[]{new Long(templateKey), new Integer(this.level.templateId)})).speed;
    }

    /**
     * Chooses the next walk target into bounds, which update and reset then use to set facing and
     * start moving.
     */
    public final void initBounds(Object[] params) {
        long key = ((Long) params[0]).longValue();
        long absKey = key ^ 0x57f4443b870eL;
        long randomKey = key ^ 0x47c8d0075975L;
        // Queued spots take priority; only with an empty queue does the actor take a random
        // sideways step.
        if (this.pendingPositions2.size() > 0) {
            Cursor next = (Cursor) this.pendingPositions2.elementAt(0);
            this.bounds.posX = next.posX;
            this.bounds.posY = next.posY;
            this.pendingPositions2.removeElementAt(0);
        } else {
            int step = MathUtil.random(new Object[]{new Integer(decode(27302, 0x552d864be3dd4a35L ^ key)), new Long(randomKey)})
                    - decode(13240, 0xed8d11c34ad9327L ^ key);
            // Horizontal distance from the global player after the step; the row is reset to the
            // current tileY, so a random step never changes height.
            int offset = this.bounds.posX + step - GameMidlet.player.x;
            // do not wander too far from the player
            if (MathUtil.abs(new Object[]{new Long(absKey), new Integer(offset)}) >= decode(9419, 0x44216b295d118446L ^ key)) {
                step = 0;
            }
            this.bounds.posX += step;
            this.bounds.posY = this.tileY;
        }
        // Each clamp returns immediately, so one call corrects at most one violated edge, and the
        // row checks are skipped when the column was clamped.
        if (this.bounds.posX < 0) {
            this.bounds.posX = decode(7793, 0x56998942c3c9bed5L ^ key);
            return;
        }
        if (this.bounds.posX > BoardView.columns * decode(1405, 0x723b7a179d1aa5deL ^ key)) {
            this.bounds.posX = BoardView.columns * decode(21221, 0x47b732ceea01f27cL ^ key) - 5;
            return;
        }
        if (this.bounds.posY < 0) {
            this.bounds.posY = decode(21242, 0x6fbc5d03dacbf279L ^ key);
            return;
        }
        if (this.bounds.posY > BoardView.rows * decode(21221, 0x47b732ceea01f27cL ^ key) - decode(21221, 0x47b732ceea01f27cL ^ key)) {
            this.bounds.posY = BoardView.rows * decode(21221, 0x47b732ceea01f27cL ^ key) - decode(28269, 0x3fd941ffc8fbcef5L ^ key);
        }
    }

    /**
     * Picks a new target with a derived key and leaves state and facing unchanged.
     */
    public final void idle(Object[] params) {
        long key = ((Long) params[0]).longValue() ^ 0x2e52cbbd88ccL;
        this.initBounds(new Object[]{new Long(key)});
    }

    /**
     * Per-tick logic that advances animation, queues follow spots and then continues a walk,
     * waits, or starts a new walk, in that priority.
     */
    public final void update(Object[] params) {
        long key = ((Long) params[0]).longValue();
        long boundsKey = key ^ 0x14a520231912L;
        long cursorKey = key ^ 0xa5c263a90efL;
        long randomKey = key ^ 0x536df0244067L;
        long tileKey = key ^ 0x42a0a5fb99acL;
        // Splits tileKey into high 16, middle 32 and low 16 bits, the pieces that BoardView.tileAt
        // takes.
        int tileKeyHigh = (int) (tileKey >>> 48);
        int tileKeyMid = (int) (tileKey << 16 >>> 32);
        int tileKeyLow = (int) (tileKey << 48 >>> 48);
        long resetKey = key ^ 0x426b9a13a486L;
        long moveKey = key ^ 0xcb33981173cL;
        long pickKey = key ^ 0x1df9de4a906fL;
        long distanceKey = key ^ 0x1947a8c1257L;
        long stepKey = key ^ 0x1b1ad5eeb8dL;
        // Splits stepKey into bits 32 to 63, bits 24 to 31 and bits 0 to 23; moveStep puts them
        // back together into the same long.
        int stepKeyHigh = (int) (stepKey >>> 32);
        int stepKeyMid = (int) (stepKey << 32 >>> 56);
        int stepKeyLow = (int) (stepKey << 40 >>> 40);
        String pcKey = BaseScreen.getKey();
        // A higher speed3 animates faster: at speed3 0 the frame advances every third tick, at
        // speed3 2 every tick.
        if (Config.tick % (3 - this.speed3) == 0) {
            this.frame++;
        }
        // vertical bounce while walking on level ground
        if (this.state == 1 && this.tileY == this.originY && this.moving) {
            // Rising phase: once stepCount passes 3 the direction flips, and the falling branch
            // flips it back at the decoded lower bound.
            if (this.turnDirection == 1) {
                this.stepCount++;
                if (this.stepCount > 3) {
                    this.turnDirection = -1;
                    if (pcKey == null) {
                        this.stepCount--;
                        if (this.stepCount < decode(22841, 0x12631e9f48dde0bcL ^ key)) {
                            this.turnDirection = 1;
                        }
                    }
                }
            } else {
                this.stepCount--;
                if (this.stepCount < decode(22841, 0x12631e9f48dde0bcL ^ key)) {
                    this.turnDirection = 1;
                }
            }
        }
        // Wraps the frame to 0; the wait logic below uses frame 0 as its moment to pick a new
        // pose.
        if (this.frame >= decode(28537, 0x644a00f2267ad6eaL ^ key)) {
            this.frame = 0;
        }
        // queue a spot beside the level actor once it has moved far enough
        if (this.lastCol != this.level.x || this.lastRow != this.level.y) {
            if (MathUtil.distance(new Object[]{new Integer(this.lastCol), new Integer(this.lastRow), new Long(distanceKey),
                    new Integer(this.level.x), new Integer(this.level.y)}) > decode(2146, 0x52f61ce5cbe7b1feL ^ key)) {
                // The offset is positive by default and negated when the followed actor's
                // transform is 0, which puts the spot on the other side.
                int dx = decode(27210, 0x4c41972621cc53cdL ^ key)
                        + MathUtil.random(new Object[]{new Integer(decode(32737, 0x297f626bb611c661L ^ key)), new Long(randomKey)});
                if (this.level.transform == 0) {
                    dx = -(decode(13240, 0xed8c5b9148e8a35L ^ key)
                            + MathUtil.random(new Object[]{new Integer(decode(27302, 0x552d92eec3fe5327L ^ key)), new Long(randomKey)}));
                }
                // If the board tile at the offset spot does not match the decoded value, the spot
                // falls back to the followed position itself.
                if (BoardView.tileAt(new Object[]{new Integer(this.level.x + dx), new Integer(this.level.y),
                        new Integer((short) tileKeyHigh), new Integer(tileKeyMid), new Integer((char) tileKeyLow)})
                        != decode(10211, 0x3b256af0340b1e7eL ^ key)) {
                    dx = 0;
                }
                // Recording the queued spot makes the next distance test measure from it, not from
                // the actor.
                this.pendingPositions2.addElement(new Cursor(this.level.x + dx, this.level.y, cursorKey));
                this.lastCol = this.level.x + dx;
                this.lastRow = this.level.y;
            }
        }
        // State 1 means walking; it lasts until moveStep's travelled distance exceeds limit and
        // reset runs.
        if (this.state == 1) {
            this.moveStep(new Object[]{new Integer(stepKeyHigh), new Integer((byte) stepKeyMid), new Integer(stepKeyLow)});
            return;
        }
        if (this.waitTicks > 0) {
            if (this.frame == 0) {
                // State 2 keeps its value and gets a random facing. Any other result becomes 0,
                // and gets a random facing only when pcKey is null.
                this.state = (byte) MathUtil.random(new Object[]{new Integer(3 + (this.speed3 << 1)), new Long(randomKey)});
                if (this.state == 2) {
                    this.transform = (byte) MathUtil.randomBetween(new Object[]{new Long(pickKey), new Integer(0),
                            new Integer(ItemQueueView.defaultState)});
                } else {
                    this.state = 0;
                    if (pcKey == null) {
                        this.transform = (byte) MathUtil.randomBetween(new Object[]{new Long(pickKey), new Integer(0),
                                new Integer(ItemQueueView.defaultState)});
                    }
                }
                if (this.moving) {
                    this.state = (byte) decode(11657, 0x5f943a740bf9940fL ^ key);
                }
            }
            this.waitTicks--;
            // The actor keeps waiting while it is near the followed position; otherwise it drops
            // the wait and resets at a fixed speed to catch up.
            if (MathUtil.distance(new Object[]{new Integer(this.tileX), new Integer(this.tileY), new Long(distanceKey),
                    new Integer(this.level.x), new Integer(this.level.y)}) <= decode(832, 0x1a1628644ee2bad4L ^ key)) {
                return;
            }
            super.reset(new Object[]{new Long(resetKey)});
            this.waitTicks = 0;
            this.speed = (short) (decode(10155, 0x181e16546821e2fL ^ key));
            return;
        }
        // Wait finished: the actor picks a target and faces it, with transform 0 when the target
        // lies to the right and the mirrored transform otherwise.
        this.initBounds(new Object[]{new Long(boundsKey)});
        if (this.bounds.posX > this.tileX) {
            this.transform = 0;
            if (pcKey == null) {
                this.transform = ItemQueueView.defaultState;
            }
        } else {
            this.transform = ItemQueueView.defaultState;
        }
        this.updateDistance(new Object[]{new Long(moveKey)});
        this.state = 1;
    }

    /**
     * Ends a walk: sets a random wait, then either chains straight into the next queued target at
     * speed 2 + speed3 or picks a random slower speed.
     */
    public final void reset(Object[] params) {
        long key = ((Long) params[0]).longValue();
        long boundsKey = key ^ 0x56ceba30bd94L;
        long randomKey = key ^ 0x11066a37e4e1L;
        long moveKey = key ^ 0x4ed8a392b3baL;
        super.reset(new Object[]{new Long(key)});
        this.waitTicks = decode(18661, 0x6d4a521bbcf6d5fbL ^ key)
                + MathUtil.random(new Object[]{new Integer(decode(27526, 0x6097662468a4769bL ^ key)), new Long(randomKey)});
        if (this.pendingPositions2.size() > 0) {
            this.initBounds(new Object[]{new Long(boundsKey)});
            if (this.bounds.posX > this.tileX) {
                this.transform = 0;
            } else {
                this.transform = ItemQueueView.defaultState;
            }
            this.updateDistance(new Object[]{new Long(moveKey)});
            this.state = 1;
            this.waitTicks = 0;
            // steps restarts at 1 because moveStep places the actor at origin plus steps times
            // step along the heading.
            this.steps = 1;
            this.speed = (short) (2 + this.speed3);
            return;
        }
        // Random speed in a range that starts at 1, so a walk never has zero speed.
        this.speed = (short) (1 + MathUtil.random(new Object[]{new Integer(this.speed3), new Long(randomKey)}));
    }

    /**
     * Renders the underlay and the current frame in screen pixels, with every board unit
     * multiplied by GameScreen5.scale.
     */
    public final void draw(Object[] params) {
        long key = ((Long) params[0]).longValue();
        Graphics graphics = (Graphics) params[1];
        long scrollKey = key ^ 0x7f217d054db6L;
        long imageKey = key ^ 0x8cc9f904403L;
        long boardKey = key ^ 0x20f7e81a485fL;
        long spriteKey = key ^ 0x46145197aa0bL;
        long templateKey = key ^ 0x2cbbcdcc0053L;
        // skip when outside the visible area
        if ((this.tileX + decode(13859, 0x9f45f0ace845f66L ^ key)) * GameScreen5.scale
                < ScrollView.getInstance(new Object[]{new Long(scrollKey)}).scrollX) {
            return;
        }
        // Mirror test of the left cull: the actor is skipped when even its left margin lies past
        // the right screen edge.
        if ((this.tileX - decode(32337, 0x4a0117176a09173bL ^ key)) * GameScreen5.scale
                > ScrollView.getInstance(new Object[]{new Long(scrollKey)}).scrollX + Config.screenWidth) {
            return;
        }
        if (this.level.hidden) {
            return;
        }
        // In focus mode the actor is hidden only when the focused id matches the board screen
        // instance.
        if (Config.focusMode > 0 && Config.focusId == GameBoardScreen.getInstance(new Object[]{new Long(boardKey)})) {
            return;
        }
        Cursor2 template = (Cursor2) GameSaveManager.getObjectAt(new Object[]{new Long(templateKey), new Integer(this.level.templateId)});
        // A subType of -1 marks a template with no drawable frame.
        if (template.subType == -1) {
            return;
        }
        // Templates at or above the decoded subType threshold draw a whole cached SpriteFrame;
        // lower ones cut a region from a shared sheet.
        if (template.subType >= decode(3494, 0x5f06e672bbf4e4cdL ^ key)) {
            SpriteFrame sprite = GameData.getCacheEntry(new Object[]{
                    new Long(spriteKey), new Integer(template.frameIds[frameTable[this.state][this.frame]])});
            if (sprite.state == -1) {
                return;
            }
            if (!this.moving && template.offsetsY[0] + sprite.height < decode(2132, 0x5162a274e226112L ^ key)
                    && sprite.height > 0) {
                this.moving = true;
                this.turnDirection = 1;
            }
            // Anchor 3 is HCENTER combined with VCENTER, so the underlay is centred one row above
            // tileY.
            graphics.drawImage(tileImages[this.moving ? 0 : 1], this.tileX * GameScreen5.scale,
                    (this.tileY - 1) * GameScreen5.scale, 3);
            // When mirrored, x becomes tileX*s - ox*s - width*s. For example, with s=2, tileX=10,
            // ox=3 and width 8, x is 26 normally and 26 - (12 + 16) = -2 when mirrored.
            graphics.drawRegion(sprite.image, 0, 0, sprite.width, sprite.height, this.transform,
                    this.tileX * GameScreen5.scale + template.offsetsX[frameTable[this.state][this.frame]] * GameScreen5.scale
                            - (this.transform == ItemQueueView.defaultState
                                    ? (template.offsetsX[frameTable[this.state][this.frame]] * GameScreen5.scale << 1)
                                            + sprite.width * GameScreen5.scale
                                    : 0),
                    (this.tileY + this.stepCount) * GameScreen5.scale
                            + template.offsetsY[frameTable[this.state][this.frame]] * GameScreen5.scale,
                    0);
            return;
        }
        // Sheet coordinates are multiplied by scale as well, so the sheet image must be stored at
        // scaled resolution.
        SpriteFrame3 tile = GameSaveManager.tileFrames[template.frameIds[frameTable[this.state][this.frame]]];
        if (!this.moving && template.offsetsY[0] + tile.height < decode(17376, 0x59dff6a6885caaadL ^ key)
                && tile.height > 0) {
            this.moving = true;
            this.turnDirection = 1;
        }
        graphics.drawImage(tileImages[this.moving ? 0 : 1], this.tileX * GameScreen5.scale,
                (this.tileY - 1) * GameScreen5.scale, 3);
        // The sheet image is looked up by the frame's imageId through the save manager's cache.
        Image image = GameSaveManager.getItemFromCache(new Object[]{new Long(imageKey), new Integer(tile.imageId)}).image;
        graphics.drawRegion(image, tile.srcX * GameScreen5.scale, tile.srcY * GameScreen5.scale,
                tile.width * GameScreen5.scale, tile.height * GameScreen5.scale, this.transform,
                this.tileX * GameScreen5.scale + template.offsetsX[frameTable[this.state][this.frame]] * GameScreen5.scale
                        - (this.transform == ItemQueueView.defaultState
                                ? (template.offsetsX[frameTable[this.state][this.frame]] * GameScreen5.scale << 1)
                                        + tile.width * GameScreen5.scale
                                : 0),
                (this.tileY + this.stepCount) * GameScreen5.scale
                        + template.offsetsY[frameTable[this.state][this.frame]] * GameScreen5.scale,
                0);
    }

    /**
     * Places the actor along a straight line from its origin; each call recomputes the position
     * from origin, so rounding errors do not pile up.
     */
    public final void moveStep(Object[] params) {
        // Rebuilds the long from the pieces given by update: bits 32 to 63, bits 24 to 31 from a
        // sign-extended byte whose upper bits are shifted out, and bits 0 to 23.
        long key = (long) ((Integer) params[0]).intValue() << 32 | (long) ((Integer) params[1]).intValue() << 56 >>> 32
                | (long) ((Integer) params[2]).intValue() << 40 >>> 40;
        long angleKey = key ^ 0xb5a038166c9L;
        long cosKey = key ^ 0x68e796bbdd56L;
        long sinKey = key ^ 0x3223aabb3137L;
        long resetKey = key ^ 0x43da374d4f0bL;
        long distanceKey = key ^ 0x25d7d2f9daL;
        // The step scales with the level's speedRate, switches to plain speed at or above the
        // decoded rate threshold, and is never less than 1.
        int step = this.speed * this.level.speedRate / decode(27939, 0x670ede0c59cc3f19L ^ key);
        if (this.level.speedRate >= decode(1329, 0x7175971706965729L ^ key)) {
            step = this.speed;
        }
        if (step <= 0) {
            step = 1;
        }
        // cos and sin return fixed-point values indexed by the angle derived from distance, and
        // the shift brings the result back to board units.
        int dx = step * (this.steps * MathUtil.cos(new Object[]{new Long(cosKey),
                new Integer(MathUtil.toAngleIndex(new Object[]{new Integer(this.distance), new Long(angleKey)}))})
                >> decode(13240, 0xed8c408b9d061b8L ^ key));
        // The vertical component is negated, so a positive sine moves the actor up the screen.
        int dy = -step * (this.steps * MathUtil.sin(new Object[]{new Long(sinKey),
                new Integer(MathUtil.toAngleIndex(new Object[]{new Integer(this.distance), new Long(angleKey)}))}))
                >> decode(13240, 0xed8c408b9d061b8L ^ key);
        this.tileX = this.originX + dx;
        this.tileY = this.originY + dy;
        int travelled = MathUtil.distance(new Object[]{new Integer(this.originX), new Integer(this.originY),
                new Long(distanceKey), new Integer(this.tileX), new Integer(this.tileY)});
        this.steps++;
        // Going beyond limit ends the walk through reset, which may chain straight into the next
        // queued target.
        if (travelled > this.limit) {
            this.reset(new Object[]{new Long(resetKey)});
        }
    }

    /**
     * Maps an id and a key to a constant: the index mixes the id with the key's low 15 bits, and
     * the result is the table entry XOR the key, truncated to int.
     */
    private static int decode(int id, long key) {
        // For example, id 0x4253 with key low bits 0 gives index 2. The index must stay within 0
        // to 39, or the array access throws.
        int index = id ^ (int) (key & 0x7fffL) ^ 0x4251;
        // Only the first call for an index computes the value; later calls return the cached value
        // even when given a different key.
        if (keyCache[index] == null) {
            keyCache[index] = new Integer((int) (keyTable[index] ^ key));
        }
        return keyCache[index].intValue();
    }

    /**
     * Throws any Throwable unchecked by casting to the inferred type T; callers write throw
     * rethrow(t) so the compiler treats the call as ending the path.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
