package unnamed;

import vn.lapro.GameMidlet;

public final class PuzzleBoard extends GameScreen3 {
    public static Cursor[] baseStyles;
    boolean loaded;
    int activeIndex;
    private int originX;
    boolean dirty4;
    int currentSlot;
    int activeTile;
    ObfuscatedTable[][] cells = new ObfuscatedTable[4][4];
    Cursor focusSprite;
    Cursor cursor2;
    private int[] flagLevels;
    ObfuscatedTable[] tiles;
    int[][] itemIds;
    byte[] cellFlags;
    boolean dragging;
    private boolean hasSnapshot;
    private Cursor dragPoint;
    ObfuscatedTable bannerSprite;
    private ObfuscatedTable iconSprite;
    static int cellSize2;
    private static int cellSize;
    private Renderable defaultAnim;
    private Renderable idleAnim;
    private Renderable doneState;
    private static final long key13 = HashNode.create(8585608022389650391L, 7583105998409636924L, null).getScore(35539795817685L);

    public final void noop(Object[] os) {
        try {
            long andThisKey = ((Long)os[0]).longValue();
            long key = andThisKey ^ 0x68dd9fcf5043L;
            long key2 = andThisKey ^ 0x375702ddad57L;
            long key3 = andThisKey ^ 0x227c45e413beL;
            long key4 = andThisKey ^ 0x7a03f9c76dfaL;
            long key5 = andThisKey ^ 0x5d860aafd066L;
            long key6 = andThisKey ^ 0x66a2de01c64L;
            long key7 = andThisKey ^ 0x5b1e7ccfbaacL;
            long key8 = andThisKey ^ 0x6d2aa5591dacL;
            long key9 = andThisKey ^ 0x22764be2f09aL;
            long key10 = andThisKey ^ 0x3021817d6405L;
            long key11 = andThisKey ^ 0x6a0d753f9023L;
            long key12 = andThisKey ^ 0x61247fc9d7f6L;
            long key13 = andThisKey ^ 0L;
            long key14 = andThisKey ^ 0x1edef31ee2fcL;
            long key15 = andThisKey ^ 0x1064371012efL;
            long key16 = andThisKey ^ 0x28b4d746d508L;
            long key17 = andThisKey ^ 0x67b1160e81c3L;
            long key18 = andThisKey ^ 0x21de9aa02ea6L;
            long key19 = andThisKey ^ 0x147fb6c9334L;
            long key20 = andThisKey ^ 0x39feae2dd6b4L;
            long key21 = key20 >>> 8;
            int i = (int)(key20 << 56 >>> 56);
            long key22 = andThisKey ^ 0x199828d1de97L;
            long key23 = andThisKey ^ 0x29aaed559c79L;
            long key24 = andThisKey ^ 0x6b2cddfe18aaL;
            long key25 = andThisKey ^ 0xbf8d82b2c80L;
            long key26 = andThisKey ^ 0x328f82e83900L;

            try {
                super.noop(new Object[]{new Long(key13)});
                if(GameScreen3.paused2 || GameScreen3.loading) {
                    if(GameScreen3.paused2 && GameScreen3.paused2 && tiles != null) {
                        for(int var6 = tiles.length - 1; var6 >= 0; --var6) {
                            if(tiles[var6].search(new Object[]{new Long(key7)}) == -1) {
                                tiles[var6].ready = false;
                            }
                        }
                    }

                    PuzzleBoard var15 = this;
                    if(dirty4) {
                        int var7 = var15.currentSlot;
                        Object[] var8 = new Object[2];
                        var8[1] = new Long(key3);
                        var8[0] = new Integer(var7);
                        int var9 = GameScreen3.findSlotIndex(var8);
                        if(var9 != -1) {
                            int var10 = GameScreen3.slotOrder[var9];
                            int var11 = baseStyles[var10].posX;
                            int var12 = baseStyles[var10].posY;
                            // Each frame moves the cursor half of the remaining distance toward
                            // the slot's base position, so it eases in and integer division stops
                            // it within one pixel of the target.
                            var15.cursor2.posX += (var11 - var15.cursor2.posX) / 2;
                            var15.cursor2.posY += (var12 - var15.cursor2.posY) / 2;
                            // Arrival is accepted within one pixel on both axes because halving
                            // with integer division can leave the cursor short of the target and
                            // never reach it exactly.
                            if(Math.abs(var11 - var15.cursor2.posX) <= 1 && Math.abs(var12 - var15.cursor2.posY) <= 1) {
                                int var13 = var15.currentSlot;
                                Object[] var14 = new Object[2];
                                var14[1] = new Long(key3);
                                var14[0] = new Integer(var13);
                                int var15x = GameScreen3.findSlotIndex(var14);
                                // The settled tile is written into the slot's row at the column
                                // held in cellFlags for that slot; cells is 4 by 4, so both
                                // indexes must stay below 4.
                                var15.cells[var15x][var15.cellFlags[var15x]] = new ObfuscatedTable((byte)var15.activeTile, true, key21, (byte)i);
                                if(var15.currentSlot == GameMidlet.current.stage) {
                                    for(int var17 = 0; var17 < cachedInt(16593, 0x19bc94c6401a9224L ^ andThisKey); ++var17) {
                                        if(var15.tiles[var17].index == var15.activeTile) {
                                            Object[] var18 = new Object[2];
                                            var18[1] = new Integer(var17);
                                            var18[0] = new Long(key12);
                                            // Only the first tile whose index matches the placed
                                            // tile is removed, and only when the moving slot is
                                            // the current stage.
                                            var15.removeTile(var18);
                                            break;
                                        }
                                    }

                                    // If the tile at offsetX has become empty after the removal,
                                    // offsetX is moved to the slot before the first empty one.
                                    if(var15.tiles[var15.offsetX].index == -1) {
                                        var15.offsetX = var15.findEmpty(new Object[]{new Long(key5)}) - 1;
                                    }
                                }

                                // dirty4 is cleared only after arrival, so the easing carries on
                                // over later frames until the cursor settles.
                                var15.dirty4 = false;
                                var15.resetSlots2(new Object[]{new Long(key10)});
                            }

                            Object[] var19 = new Object[2];
                            var19[1] = new Long(key25);
                            var19[0] = new Boolean(false);
                            // Passing false makes layoutSprites recompute cell size and origin,
                            // and only the targets move, so tiles animate to their new places
                            // instead of jumping.
                            var15.layoutSprites(var19);
                        }
                    }

                    PuzzleBoard var20 = this;
                    if(dragging) {
                        // The drag target is the focus sprite's position shifted right by one cell
                        // width per index, so the dragged tile lands in the column of activeIndex.
                        int var21 = var20.focusSprite.posX + var20.activeIndex * cellSize2;
                        int var22 = var20.focusSprite.posY;
                        var20.dragPoint.posX += (var21 - var20.dragPoint.posX) / 2;
                        var20.dragPoint.posY += (var22 - var20.dragPoint.posY) / 2;
                        // Unlike the cursor check above, this tests half of the remaining
                        // distance, so it accepts a gap of up to three pixels on each axis.
                        if(Math.abs((var21 - var20.dragPoint.posX) / 2) <= 1 && Math.abs((var22 - var20.dragPoint.posY) / 2) <= 1) {
                            var20.tiles[var20.activeIndex] = var20.bannerSprite;
                            ObfuscatedTable[] var23 = var20.cells[GameScreen3.focusIndex];
                            // Three filled cells before the first null in the focused row counts
                            // as a completed row, and it triggers the win animation only for the
                            // player's own slot.
                            if(indexOfNull(new Object[]{var23}) == 3) {
                                if(GameMidlet.current.stage == var20.playerSlot) {
                                    var20.setWinAnim(new Object[]{new Long(key16)});
                                }
                            } else if(GameMidlet.current.stage == var20.playerSlot) {
                                var20.resetToRoot(new Object[]{new Long(key14)});
                            }

                            if(!var20.loaded) {
                                var20.clearMarks(new Object[]{new Long(key9)});
                                var20.solve(new Object[]{new Long(key17)});
                            } else {
                                // The dropped tile's index becomes the sixth entry in each
                                // candidate group checked below.
                                byte var24 = var20.tiles[var20.activeIndex].index;
                                int[] var26 = new int[cachedInt(22683, 0x6a6f15f466f68a67L ^ andThisKey)];

                                for(int var27 = 0; var27 < 5; ++var27) {
                                    // Only the first five entries are reset; the sixth is always
                                    // set to the dropped tile before any check.
                                    var26[var27] = -1;
                                }

                                int var28 = 0;

                                // Each group of item ids up to a -1 is checked with the dropped item; the first group that forms a run is sent
                                for(int var29 = 0; var29 < cachedInt(7853, 0xda62127a6944c4aL ^ andThisKey); ++var29) {
                                    if(var20.itemIds[GameScreen3.focusIndex][var29] != -1) {
                                        var26[var28++] = var20.itemIds[GameScreen3.focusIndex][var29];
                                        continue;
                                    }

                                    // Reaching a -1 closes the current group, so the write
                                    // position restarts at zero for the next group.
                                    var28 = 0;
                                    var26[5] = var24;
                                    // The group is sorted before the run checks, so they can
                                    // compare neighbouring values.
                                    sortAscending(new Object[]{var26});
                                    Object[] var30 = new Object[2];
                                    var30[1] = new Long(key8);
                                    var30[0] = var26;
                                    boolean var49 = isRowRun(var30);
                                    if(!var49) {
                                        Object[] var31 = new Object[2];
                                        var31[1] = var26;
                                        var31[0] = new Long(key2);
                                        // The column check runs only when the row check fails;
                                        // either kind of run is enough to send the group.
                                        var49 = isColumnRun(var31);
                                    }

                                    if(var49) {
                                        var20.flush(new Object[]{new Long(key19)});
                                        ProtocolWriter var25 = ProtocolWriter.getInstance(new Object[]{new Long(key6)});
                                        Object[] var33 = new Object[2];
                                        var33[1] = var26;
                                        var33[0] = new Long(key26);
                                        var25.sendFilteredBytes(var33);
                                        // Only the first group that forms a run is sent; later
                                        // groups are not checked.
                                        break;
                                    }

                                    for(int var32 = 0; var32 < cachedInt(22683, 0x6a6f15f466f68a67L ^ andThisKey); ++var32) {
                                        // A group that forms no run is wiped back to -1 so
                                        // leftover ids cannot leak into the next group.
                                        var26[var32] = -1;
                                    }
                                }
                            }

                            var20.activeIndex = 0;
                            var20.dragging = false;
                            // The drag point is recreated at the configured cursor position, so
                            // the next drag starts from the same place.
                            var20.dragPoint = new Cursor(Config.cursorX, key23, Config.cursorY, 3);
                            Object[] var34 = new Object[2];
                            var34[1] = new Long(key25);
                            var34[0] = new Boolean(false);
                            var20.layoutSprites(var34);
                        }
                    }

                    PuzzleBoard var35 = this;
                    if(var35.hasSnapshot) {
                        int var36 = var35.playerSlot;
                        Object[] var37 = new Object[2];
                        var37[1] = new Long(key3);
                        var37[0] = new Integer(var36);
                        int var38 = GameScreen3.findSlotIndex(var37);
                        // The icon moves half of the remaining gap toward the player's slot cursor
                        // on each frame, using the same easing as the cursor and drag point.
                        int var39 = (GameScreen3.slotCursors[GameScreen3.slotOrder[var38]].posX - var35.iconSprite.minX) / 2;
                        int var40 = (GameScreen3.slotCursors[GameScreen3.slotOrder[var38]].posY - var35.iconSprite.minY) / 2;
                        var35.iconSprite.minX += var39;
                        var35.iconSprite.minY += var40;
                        // Arrival is accepted when the per-frame step is at most one pixel, so the
                        // icon settles within about two pixels of the target.
                        if(Math.abs(var39) <= 1 && Math.abs(var40) <= 1) {
                            var35.hasSnapshot = false;
                        }
                    }

                    PuzzleBoard var41 = this;
                    // elapsedTicks is measured in clock time since frameCounter, not counted per
                    // frame, so it stays correct when frames are dropped.
                    GameScreen3.elapsedTicks = (int)(Config.clockMillis(new Object[]{new Long(key15)}) - GameScreen3.frameCounter);
                    // This branch runs only once the time limit is exceeded, and the action
                    // depends on which animation is current.
                    if(GameScreen3.limitTicks - GameScreen3.elapsedTicks < 0L) {
                        if(var41.currentAnim == var41.defaultAnim && var41.lastAnim == var41.idleAnim) {
                            var41.resetBoard(new Object[]{new Long(key11)});
                            var41.clearAll(new Object[]{new Long(key)});
                        } else if(var41.currentAnim == GameScreen3.homeTab) {
                            int var42 = 0;

                            int var43;
                            for(var43 = 1; var43 < cachedInt(16593, 0x19bc94c6401a9224L ^ andThisKey); ++var43) {
                                // The search picks the highest-index tile with state 0, starting
                                // from tile 0 as the first candidate; if no later tile qualifies,
                                // tile 0 is sent whatever its state.
                                if(var41.tiles[var43].state == 0 && var41.tiles[var43].index > var41.tiles[var42].index) {
                                    var42 = var43;
                                }
                            }

                            var41.addTile(new Object[]{new Long(key4)});
                            ProtocolWriter var44 = ProtocolWriter.getInstance(new Object[]{new Long(key6)});
                            byte var45 = var41.tiles[var42].index;
                            Object[] var46 = new Object[2];
                            var46[1] = new Long(key22);
                            var46[0] = new Integer(var45);
                            var44.sendBytePrefixed(var46);
                        } else if(var41.currentAnim == var41.doneState) {
                            var41.addTile(new Object[]{new Long(key4)});
                            var41.doneState.execute(new Object[]{new Long(key24)});
                        }
                    }

                } else {
                    updateInactive(new Object[]{new Long(key18)});
                }
            } catch(RenderException var47) {
                throw checked(var47);
            }
        } catch(Throwable var48) {
            throw rethrow(var48);
        }
    }
    void layoutSprites(Object[] os) {
        try {
            boolean var2 = ((Boolean)os[0]).booleanValue();
            long var3 = ((Long)os[1]).longValue();
            long var5 = key13 ^ var3;
            long var7 = var5 ^ 0x6e89a509b268L;
            try {
                if(!var2) {
                    int var9;
                    if((var9 = findEmpty(new Object[]{new Long(var7)})) == -1) {
                        // When there is no empty tile, the layout uses the full tile count as the
                        // number of columns.
                        var9 = cachedInt(16593, 0x19bca7c9efbcf02aL ^ var5);
                    }

                    // The fast-mode sizing is skipped when var9 is zero, so the division below
                    // cannot divide by zero.
                    if(Config.fastMode && GameScreen3.paused2 && var9 != 0) {
                        cellSize2 = (Config.screenWidth - GameScreen3.layoutX / 2) / var9;
                        // Cell width is capped at two thirds of layoutX; for example, a layoutX of
                        // 90 gives a cap of 60.
                        if(cellSize2 > (GameScreen3.layoutX / 3) << 1) {
                            cellSize2 = (GameScreen3.layoutX / 3) << 1;
                        }
                    }

                    cellSize = cellSize2;
                    if(cellSize > GameScreen3.layoutX / 4) {
                        cellSize = GameScreen3.layoutX / 4;
                    }

                    if(Config.screenWidth < cachedInt(11756, 0x4283e97704419d2bL ^ var5)) {
                        cellSize = cachedInt(16593, 0x19bca7c9efbcf02aL ^ var5);
                    }

                    // The row is centred: the width of var9 cells plus the spare layoutX, minus
                    // one cell, is subtracted from the screen width and halved, then half of
                    // layoutX is added.
                    originX = (Config.screenWidth - (cellSize2 * var9 + (GameScreen3.layoutX - cellSize2)) >> 1) + GameScreen3.layoutX / 2;
                    // The origin is never left of half of layoutX, so on a narrow screen the row
                    // is pinned to the left rather than centred.
                    if(originX < GameScreen3.layoutX / 2) {
                        originX = GameScreen3.layoutX / 2;
                    }
                }

                for(int var10 = 0; var10 < cachedInt(16593, 0x19bca7c9efbcf02aL ^ var5); ++var10) {
                    int var11 = 0;
                    if(flagLevels[var10] == 0) {
                        // Tiles whose flag level is zero are raised by the tile count times gap
                        // plus one above the focus row.
                        var11 = cachedInt(16593, 0x19bca7c9efbcf02aL ^ var5) * (Config.gap + 1);
                    }

                    tiles[var10].maxX = originX + cellSize2 * var10;
                    tiles[var10].maxY = focusSprite.posY - var11;
                    // When the argument is true, the current position is snapped to the target, so
                    // tiles appear at once instead of easing in.
                    if(var2) {
                        tiles[var10].minX = tiles[var10].maxX;
                        tiles[var10].minY = tiles[var10].maxY;
                    }
                }
            } catch(RenderException var13) {
                throw checked(var13);
            }

        } catch(Throwable var12) {
            throw rethrow(var12);
        }
    }
}
