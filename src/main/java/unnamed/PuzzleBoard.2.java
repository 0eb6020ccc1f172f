package unnamed;

import vn.lapro.GameMidlet;

public final class PuzzleBoard extends GameScreen3
{
    private int flagLevels[];
    ObfuscatedTable tiles[];
    private ObfuscatedTable frames[];
    int itemIds[][];

    private int altIds[][];
    private int altSpacings[];

    int colCounts[];
    private int cellOwners[][];

    private byte cellMarks[];

    byte cellFlags[];

    int activeTile;
    ObfuscatedTable current;

    int cursor;
    boolean dirty2;

    private int rowOrder[];

    private int mergeCount;

    private int boardWidth;
    private int boardHeight;
    private int boardDepth;

    private Renderable defaultAnim;
    private Renderable idleAnim;
    private Renderable doneState;

    private int penalty;
    private boolean locked;

    int bonusLimit;

    private ObfuscatedTable hintSprite;

    private int hintOrder[];

    int activeIndex;

    // Base value that the keys passed to this class's methods are combined with
    private static final long KEY = HashNode.create(8585608022389650391L, 7583105998409636924L, null).getScore(35539795817685L);

    public final void updateCell(Object args[])
    {
        long key = ((Long)args[0]).longValue();
        int action = ((Integer)args[1]).intValue();
        int param = ((Integer)args[2]).intValue();

        long clearKey = key ^ 0x4c6fc61c5dbfL;
        long messageKey = key ^ 0x3ed28c65cf75L;
        long columnKey = key ^ 0x13e55b0ea0abL;
        long addKey = key ^ 0x5eb1a0146006L;
        long selectionKey = key ^ 0x3965aac10e95L;
        long matchKey = key ^ 0x1b8fef2a99e9L;
        long writerKey = key ^ 0x22d874331198L;
        long tabKey = key ^ 0x28a1bb22806cL;
        // The three tab arguments are packed into one long
        int tabHigh = (int)(tabKey >>> 48);
        // Shifting left 16 drops the top bits, then the unsigned shift right 32 keeps bits 16 to
        // 47 as the middle int.
        int tabMiddle = (int)(tabKey << 16 >>> 32);
        // The low 16 bits become the third argument, passed through a char so it stays
        // non-negative.
        int tabLow = (int)(tabKey << 48 >>> 48);
        long flushKey = key ^ 0x25f5a2bf9ec8L;
        long entriesKey = key ^ 0x77f5e428e9dfL;
        long rowKey = key ^ 0x4998fc8a1050L;
        long superKey = key ^ 0L;
        long resetKey = key ^ 0x4ebf2cec9ddfL;
        selection:
        switch(action)
        {
        case 32:
        {
            flush(new Object[] {
                new Long(flushKey)
            });
            // This break leaves only the switch, so super.updateCell below still runs for a
            // refused action.
            if(GameMidlet.session.level != zoomLevel)
            {
                GameCanvas.showMessage(new Object[] {
                    new Long(messageKey), Texts.notAllowedText
                });
                break;
            }
            addTile(new Object[] {
                new Long(addKey)
            });
            int entries[] = new int[cachedInt(16149, 0x715528c3bc45e006L ^ key)];

            // The first tile with a non-zero group fixes the group. Later tiles from another
            // group, or with group 0, are sent as -1.
            byte group = -1;
            for(int i = 0; i < cachedInt(16593, 0x19bcb07419c99fd8L ^ key); i++)
            {
                if(tiles[i].group != 0 && (group == -1 || group == tiles[i].group))
                {
                    group = tiles[i].group;
                    entries[i] = tiles[i].index;
                } else
                {
                    entries[i] = -1;
                }
            }

            clearAll(new Object[] {
                new Long(clearKey)
            });
            GameScreen3.resetCurrentTab(new Object[] {
                new Integer((short)tabHigh), new Integer(tabMiddle), new Integer((char)tabLow)
            });
            ProtocolWriter.getInstance(new Object[] {
                new Long(writerKey)
            }).sendEntries(new Object[] {
                new Long(entriesKey), tiles
            });

            break;
        }

        case 30:
        {
            flush(new Object[] {
                new Long(flushKey)
            });
            addTile(new Object[] {
                new Long(addKey)
            });

            // Clear the whole hint list so entries from an earlier call can't be counted or sent
            // again.
            for(int i = 0; i < hintOrder.length; i++)
            {
                hintOrder[i] = -1;
            }
            int count = 0;
            for(int i = 0; i < cachedInt(16593, 0x19bcb07419c99fd8L ^ key); i++)
            {
                // Only tiles whose flag level is 0 take part. resolve sets 0, and flush sets -1 to
                // drop a tile again.
                if(flagLevels[i] != 0)
                {
                    continue;
                }
                // A sixth eligible tile aborts the whole selection. Labelled breaks skip the send,
                // but not the super call.
                if(count == 5)
                {
                    GameCanvas.showMessage(new Object[] {
                        new Long(messageKey), Texts.tooManyTilesText
                    });
                    break selection;
                }
                hintOrder[count] = tiles[i].index;
                count++;
            }

            // A run needs at least two of the player's tiles.
            if(count < 2)
            {
                GameCanvas.showMessage(new Object[] {
                    new Long(messageKey), Texts.tooFewTilesText
                });
                break;
            }
            int selected[] = new int[cachedInt(22683, 0x6a6f31463f25879bL ^ key)];

            for(int i = 0; i < 5; i++)
            {
                if(hintOrder[i] != -1)
                {
                    selected[i] = hintOrder[i];
                } else
                {
                    selected[i] = -1;
                }
            }

            // Slot 5 holds the active tile, so the selected array must have at least six entries.
            // It joins the run checks but is never sent.
            selected[5] = activeTile;
            int direction = -1;
            if(isRowRun(new Object[] {
                selected, new Long(rowKey)
            }))
            {
                direction = 1;
            }
            // The column test runs last, so when both tests pass the direction is 0.
            if(isColumnRun(new Object[] {
                new Long(columnKey), selected
            }))
            {
                direction = 0;
            }
            if(direction == -1)
            {
                GameCanvas.showMessage(new Object[] {
                    new Long(messageKey), Texts.invalidSelectionText
                });
                break;
            }
            for(int i = 0; i < selected.length; i++)
            {
                if(selected[i] == -1)
                {
                    continue;
                }
                // Find the board slot that holds each chosen index and stop at the first match.
                for(int slot = 0; slot < cachedInt(16593, 0x19bcb07419c99fd8L ^ key); slot++)
                {
                    if(selected[i] == tiles[slot].index)
                    {
                        if(tryClearMatch(new Object[] {
                            new Long(matchKey), new Integer(slot)
                        }))
                        {
                            break;
                        }
                        // One failed match aborts the rest. Tiles already cleared in earlier
                        // passes stay cleared.
                        GameCanvas.showMessage(new Object[] {
                            new Long(messageKey), Texts.invalidSelectionText
                        });
                        break selection;
                    }
                }
            }

            clearAll(new Object[] {
                new Long(clearKey)
            });
            GameScreen3.resetCurrentTab(new Object[] {
                new Integer((short)tabHigh), new Integer(tabMiddle), new Integer((char)tabLow)
            });
            // hintOrder is sent, not selected, so the active tile is left out of the message.
            ProtocolWriter.getInstance(new Object[] {
                new Long(writerKey)
            }).sendSelection(new Object[] {
                hintOrder, new Integer(direction), new Long(selectionKey)
            });

            break;
        }

        case 31:
            resetBoard(new Object[] {
                new Long(resetKey)
            });
            break;

        default:
            break;
        }
        // Runs for every action, including aborted and unknown ones.
        super.updateCell(new Object[] {
            new Long(superKey), new Integer(action), new Integer(param)
        });
    }

    public PuzzleBoard() {
        // Each key used below derives from this one.
        long key = KEY ^ 0x348f2fcc707aL;
        long animKey = key ^ 0x25c6f517deb4L;
        long controllerKey = key ^ 0x11d3485023eaL;
        long initKey = key ^ 0x32a8492ab099L;
        flagLevels = new int[cachedInt(16593, 0x19bc8c5c227789ccL ^ key)];
        tiles = new ObfuscatedTable[cachedInt(16593, 0x19bc8c5c227789ccL ^ key)];
        frames = new ObfuscatedTable[3];
        itemIds = new int[4][cachedInt(16149, 0x715514eb87fbf612L ^ key)];
        altIds = new int[4][3];
        altSpacings = new int[4];
        colCounts = new int[4];
        cellOwners = new int[4][cachedInt(1187, 0x1c3cc3f436f54d8aL ^ key)];
        cellMarks = new byte[4];
        cellFlags = new byte[4];
        rowOrder = new int[4];
        boardWidth = cachedInt(30538, 0x4b79e58739afbe43L ^ key);
        boardHeight = cachedInt(28477, 0x3d1e51b824222618L ^ key);
        boardDepth = cachedInt(32141, 0x5135e4023c37b4a9L ^ key);
        penalty = 0;
        locked = false;
        bonusLimit = cachedInt(30294, 0x63ea78af38573f5cL ^ key);
        hintSprite = null;
        hintOrder = new int[5];
        activeIndex = 0;
        // initState runs before the three Renderables are built, and before the controller reset.
        initState(new Object[] { new Long(initKey) });
        defaultAnim = new Renderable(Texts.defaultAnimText, cachedInt(27500, 0x13a3c556758f227aL ^ key), animKey);
        idleAnim = new Renderable(Texts.idleAnimText, cachedInt(20894, 0x4feae8a6607f9880L ^ key), animKey);
        doneState = new Renderable(Texts.doneText, cachedInt(30705, 0x19f2d83346713ee2L ^ key), animKey);
        GameCanvas.controller.reset(new Object[] { new Long(controllerKey) });
    }

    /**
     * The default and idle animations fill the two item slots.
     */
    void isTileEmpty(Object args[])
    {
        primaryItem = defaultAnim;
        secondaryItem = idleAnim;
    }

    void showExitTab(Object args[])
    {
        primaryItem = GameScreen3.exitTab;
        secondaryItem = null;
    }

    void clearAll(Object args[])
    {
        primaryItem = null;
        secondaryItem = null;
    }

    /**
     * Only the done state shows, with the second slot empty.
     */
    private void getFilledTilesCount(Object args[])
    {
        primaryItem = doneState;
        secondaryItem = null;
    }

    void SetGameboard(Object args[])
    {
        primaryItem = GameScreen3.helpTab;
        secondaryItem = null;
    }

    public final void refreshLayout(Object args[])
    {
        long key = ((Long)args[0]).longValue();
        dirty2 = false;
        // Local state is reset before the base layout refresh.
        resetState(new Object[] { new Long(key ^ 0x4e002dffa6L) });
        super.refreshLayout(new Object[] { new Long(key ^ 0L) });
    }

    void addTile(Object args[])
    {
        long key = KEY ^ ((Long)args[0]).longValue();
        long removeKey = key ^ 0x23d0f183f482L;
        long insertKey = key ^ 0xb3878014e21L;
        long tileKey = key ^ 0x7b0a2067f5c0L;
        // The upper 56 bits seed the empty tile. For example, 0x1234 gives seed 0x12.
        long tileSeed = tileKey >>> 8;
        // The low 8 bits are the tag, so 0x1234 gives tag 0x34.
        int tileTag = (int) (tileKey << 56 >>> 56);

        // This runs only when a cursor slot is chosen and current holds a real tile (index not
        // -1).
        if(cursor != -1 && current.index != -1)
        {
            if(GameCanvas.altMode) {
                int i = offsetX;
                removeTile(new Object[] {
                    new Long(removeKey), new Integer(i)
                });
                int tmpInt = cursor;
                insertTile(new Object[] {
                    new Long(insertKey), new Integer(tmpInt)
                });
                // Current moves onto the board and is replaced by a fresh empty table, so no two
                // slots share one object.
                tiles[cursor] = current;
                current = new ObfuscatedTable((byte) -1, true, tileSeed, (byte) tileTag);
            } else {
                int i = offsetX;
                removeTile(new Object[] {
                    new Long(removeKey), new Integer(i)
                });
                int tmpInt = cursor;
                insertTile(new Object[] {
                    new Long(insertKey), new Integer(tmpInt)
                });
                tiles[cursor] = current;
                current = new ObfuscatedTable((byte) -1, true, tileSeed, (byte) tileTag);
            }
        }
    }

    void emptySlot(Object args[])
    {
        int index = ((Integer)args[0]).intValue();
        long key = ((Long)args[1]).longValue();
        long tileKey = KEY ^ key ^ 0x2fbd65e413f0L;
        // The key splits as in addTile: the upper 56 bits seed the table and the low 8 bits are
        // its tag.
        tiles[index] = new ObfuscatedTable((byte) -1, true, tileKey >>> 8,
                (byte) (int) (tileKey << 56 >>> 56));
    }

    void flush(Object args[])
    {
        long advanceKey = KEY ^ ((Long)args[0]).longValue() ^ 0x294104b59d67L;
        // Acts only when locked with a penalty of exactly 2. Otherwise it changes nothing.
        if(!locked || penalty != 2)
        {
            return;
        }
        penalty = 0;
        locked = false;
        if(current.index != -1)
        {
            advance(new Object[] { new Long(advanceKey) });
        }
        // -1 marks the tile at offsetX as ineligible for a selection.
        flagLevels[offsetX] = -1;
        // The canvas is released once the penalty is settled.
        GameCanvas.busy = false;
    }

    private void resolve(Object args[])
    {
        long advanceKey = KEY ^ ((Long)args[0]).longValue() ^ 0x3f9727883d8bL;
        for(int i = 0; i < 3; i++)
        {
            // Nothing to do when the tile already shows in one of the frames
            if(frames[i].index == tiles[offsetX].index && frames[i].index != -1)
            {
                return;
            }
        }
        // mergeCount stops at 2, so repeated calls can't push it higher.
        if(mergeCount < 2)
        {
            mergeCount++;
        }
        // Because of the increment above, this advances on every call that gets past the frame
        // check.
        if(mergeCount > 0 && current.index != -1)
        {
            advance(new Object[] { new Long(advanceKey) });
        }
        // On the second resolve the tile at offsetX becomes eligible for the selection in
        // updateCell.
        if(mergeCount == 2)
        {
            flagLevels[offsetX] = 0;
        }
    }
}
