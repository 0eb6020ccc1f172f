package unnamed;

import javax.microedition.lcdui.Graphics;

// Paint path of the board screen: the remaining-time text, the slot labels, the banner and icon
// sprites, the tile strip marker and the selection image.
public final class PuzzleBoard extends GameScreen3 {
    Cursor focusSprite;
    Cursor cursor2;
    public static Cursor[] tileSprites;
    private Cursor anchor;
    private int[] flagLevels;
    boolean dirty4;
    ObfuscatedTable[] tiles;
    int activeTile;
    int boardSize;
    ObfuscatedTable current;
    boolean dirty2;
    boolean dragging;
    private boolean hasSnapshot;
    private Cursor dragPoint;

    ObfuscatedTable bannerSprite;
    private ObfuscatedTable iconSprite;
    static int cellSize2;
    private int originX;
    private int animTick;
    private static final long key13 = HashNode.create(8585608022389650391L, 7583105998409636924L, null).getScore(35539795817685L);

    public final void prepare(Object[] args) {
        final Graphics g = (Graphics) args[0];
        long seed = ((Long) args[1]).longValue();
        // per-call keys derived from the caller's seed
        long tileKey = seed ^ 0x791f5048c211L;
        // The low 8 bits of tileKey become the tile salt and the upper 56 bits the tile seed, so
        // both come from one derived key without overlap.
        long tileSeed = tileKey >>> 8;
        int tileSalt = (int) (tileKey << 56 >>> 56);
        long labelsKey = seed ^ 0x31c022a8610eL;
        long slotIndexKey = seed ^ 0x629dbb81071bL;
        long rowKey = seed ^ 0x4a1796f78f43L;
        long drawKey = seed ^ 0x281670486047L;
        long slotsKey = seed ^ 0x57277e378403L;
        long overlayKey = seed ^ 0x22fe3ee3bd0aL;
        // XOR with zero leaves the seed unchanged, so the base class paint receives the caller's
        // seed as is.
        long superKey = seed ^ 0L;
        long gridKey = seed ^ 0x171e05c8b5a8L;
        long flaggedKey = seed ^ 0x602b7072de80L;
        long timerKey = seed ^ 0x2ea543021d20L;
        long mapKey = seed ^ 0x2a9dee0ca408L;

        // The base screen paints first, so everything drawn below lands on top of it.
        super.prepare(new Object[]{g, new Long(superKey)});
        // Slots are painted on every call, whether or not the board is paused.
        this.paintSlots(new Object[]{g, new Long(slotsKey)});

        if (paused2 && !levelDone) {
            // Nothing is drawn once elapsedTicks reaches totalTicks, because only a positive
            // remainder shows text.
            long remaining = totalTicks - elapsedTicks;
            if (remaining > 0L && tileSprites != null) {
                // The timer text is placed relative to the first tile sprite, so it is skipped
                // while that sprite is missing.
                if (tileSprites[0] != null) {
                    Font titleFont = Config.titleFont;
                    String timeText = String.valueOf(remaining);
                    int centerX = Config.centerX;
                    int posY = tileSprites[0].posY + GameScreen5.index + cachedInt(16593, 0x19bcd427be7f8681L ^ seed);
                    Object[] drawArgs = new Object[]{g, timeText, new Integer(centerX), new Long(timerKey), new Integer(posY), new Integer(2)};
                    titleFont.draw(drawArgs);
                }
            }
        }

        if (paused2) {
            this.drawSlotLabels(new Object[]{g, new Long(labelsKey)});
            this.paintGrid(new Object[]{new Long(gridKey), g});

            // The banner is moved to the drag point before painting, so it follows the drag
            // position on each frame.
            if (this.dragging) {
                this.bannerSprite.minX = this.dragPoint.posX;
                this.bannerSprite.minY = this.dragPoint.posY;
                // Above the time limit threshold sprites use paintThird, otherwise paintFlagged
                // with false; the banner, the icon and the active tile all follow this rule.
                if (Config.timeLimit > cachedInt(7345, 0x6655ed750d755af7L ^ seed)) {
                    this.bannerSprite.paintThird(new Object[]{g, new Long(drawKey)});
                } else {
                    this.bannerSprite.paintFlagged(new Object[]{g, new Long(flaggedKey), new Boolean(false)});
                }
            }

            if (this.hasSnapshot) {
                if (Config.timeLimit > cachedInt(29071, 0xd1b4d43b0a637e0L ^ seed)) {
                    this.iconSprite.paintThird(new Object[]{g, new Long(drawKey)});
                } else {
                    this.iconSprite.paintFlagged(new Object[]{g, new Long(flaggedKey), new Boolean(false)});
                }
            }

            if (dirty4) {
                // A new table is built on each frame from the active tile index with the per-call
                // seed and salt, so its look depends on the caller's seed.
                ObfuscatedTable tile = new ObfuscatedTable((byte) this.activeTile, true, tileSeed, (byte) tileSalt);
                tile.minX = this.cursor2.posX;
                tile.minY = this.cursor2.posY;
                if (Config.timeLimit > cachedInt(29071, 0xd1b4d43b0a637e0L ^ seed)) {
                    tile.paintThird(new Object[]{g, new Long(drawKey)});
                } else {
                    tile.paintFlagged(new Object[]{g, new Long(flaggedKey), new Boolean(false)});
                }
            }

            if (Config.stage == 0) {
                // offsetX indexes flagLevels and tiles, so the value -1 must be filtered out
                // before those lookups.
                if (offsetX != -1 && !loading) {
                    if (!dirty2) {
                        // bob the anchor marker up and down
                        if (animTick == 4) {
                            anchor.posY += 2;
                        }
                        if (animTick == cachedInt(10204, 0x560a1e69486de1b1L ^ seed)) {
                            anchor.posY -= 2;
                            animTick = 0;
                        }
                        animTick++;
                        int yValue = 0;
                        if (flagLevels[offsetX] == 0) {
                            yValue = cachedInt(16593, 0x19bcd427be7f8681L ^ seed) * (Config.stage + 1);
                        }
                        // A current selection overrides the flag-level offset, because this
                        // assignment runs second.
                        if (current.index != -1) {
                            yValue = cachedInt(10974, 0x26ebdf582896ec9bL ^ seed);
                        }
                        if (tiles[offsetX] != null) {
                            SpriteSheet mapSystem = MapScreen2.getInstance(new Object[]{new Long(mapKey)}).defaultMap;
                            // The row is centred on the column of offsetX: the board origin minus
                            // half the layout width, plus whole cells, plus half a map frame.
                            int xValue = originX - (layoutX / 2)
                                    + (offsetX * cellSize2) + (MapScreen2.getInstance(new Object[]{new Long(mapKey)}).defaultMap.frameWidth / 2);
                            int yPos = focusSprite.posY - (layoutY / 2) - 4 - yValue;
                            int posZValue = cachedInt(31426, 0x45150fb1b45c3c93L ^ seed);
                            mapSystem.drawRow(new Object[]{new Integer(0), new Integer(xValue), new Integer(yPos), new Integer(0), new Long(rowKey), new Integer(posZValue), g});
                        }
                    }
                }
            }
            if (!dirty2) {
                int slot = GameScreen3.indexOfSlot(new Object[]{new Integer(this.boardSize), new Long(slotIndexKey)});
                // The splash image is drawn above the sprite of the board-size slot, with anchor 3
                // centring it on that point.
                g.drawImage(GameScreen3.splashImage, tileSprites[GameScreen3.slotOrder[slot]].posX,
                        tileSprites[GameScreen3.slotOrder[slot]].posY - cachedInt(3335, 0xf491a7cd5c14b6cL ^ seed), 3);
            }
        }
        // Overlays are painted last on every call, so they stay on top even when the board is
        // paused.
        GameScreen3.paintOverlays(new Object[]{g, new Long(overlayKey)});
    }

    private void drawSlotLabels(Object[] args) {
        Graphics g = (Graphics) args[0];
        long seed = ((Long) args[1]).longValue();
        long xorkey = key13 ^ seed;
        long describeKey = xorkey ^ 0x44f64c283663L;
        long labelKey = xorkey ^ 0x6979794b872bL;
        long slotIndexKey = xorkey ^ 0x6baaeea4289bL;
        long fontKey = xorkey ^ 0x2792162732a0L;

        // Exactly four slots are read, so GameScreen3.slots must hold at least four elements.
        for (int i = 0; i < 4; ++i) {
            Actor2 slots = (Actor2) GameScreen3.slots.elementAt(i);
            if (slots.group == -1) {
                continue;
            }
            // before the time limit only the zoomed group is labelled
            if (Config.timeLimit < cachedInt(21832, 0x6a8bc33145e43c87L ^ xorkey)) {
                if (slots.group != this.zoomLevel) {
                    continue;
                }
            }

            int num = GameScreen3.indexOfSlot(new Object[]{new Integer(this.zoomLevel), new Long(slotIndexKey)});
            // the selected slot's label blinks unless dirty2 is set
            boolean shouldDraw = i != num || Config.frameTick % cachedInt(22298, 0x4c387cde13bf3edaL ^ xorkey) > 5 && i == num;
            if (!shouldDraw && !dirty2) {
                continue;
            }

            Font bodyFont = Config.bodyFont;
            int posX = tileSprites[GameScreen3.slotOrder[i]].posX;
            int posY = tileSprites[GameScreen3.slotOrder[i]].posY;
            int posZ = tileSprites[GameScreen3.slotOrder[i]].posZ;
            String label = slots.describe(new Object[]{new Long(describeKey)}) + " " + Strings.label(new Object[]{new Long(labelKey)});
            Object[] drawArgs = new Object[]{g, label,
                    new Integer(posX), new Long(fontKey),
                    new Integer(posY), new Integer(posZ)
            };
            bodyFont.draw(drawArgs);
        }
    }
}
