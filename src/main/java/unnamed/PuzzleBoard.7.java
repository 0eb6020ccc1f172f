package unnamed;
import java.util.Vector;

import javax.microedition.lcdui.Graphics;

import vn.lapro.GameMidlet;

public final class PuzzleBoard extends GameScreen3 {

    private static final long key13 = HashNode.create(8585608022389650391L, 7583105998409636924L, null).getScore(35539795817685L);
    ObfuscatedTable tiles[];
    private ObfuscatedTable frames[];
    private Command2 doneState;
    /**
     * Number of groups assigned so far; solve increments it once per new run and clearMarks
     * decrements it once per distinct group cleared, so the two must stay paired.
     */
    private int slotLimit;
    int currentSlot;
    private int pivotIndex;
    private int rowOrder[];
    private int cellOwners[][];
    private byte cellMarks[];
    private int baseLevel;
    boolean dirty2;
    int boardSize;
    private int flagLevels[];
    private int boardWidth;
    private int boardHeight;
    private int boardDepth;

    private void drawCell(Object args[])
    {
        int x = ((Integer)args[0]).intValue();
        int y = ((Integer)args[1]).intValue();
        long key = ((Long)args[2]).longValue();
        int size = ((Integer)args[3]).intValue();
        Graphics g = (Graphics)args[4];
        // Every method un-masks its incoming key with key13 before deriving sub-keys; a caller
        // passing an already unmasked key gets wrong cachedInt values rather than an error.
        key ^= key13;
        int boardWidth;
        // Cases 1 and 4, 2 and 5, 3 and 6 share a colour, so x selects one of three palettes; any
        // other x draws in colour 0.
        switch(x)
        {
        case 1: // '\001'
        case 4: // '\004'
            boardWidth = this.boardWidth;
            break;

        case 2: // '\002'
        case 5: // '\005'
            boardWidth = this.boardHeight;
            break;

        case 3: // '\003'
        case 6: // '\006'
            boardWidth = this.boardDepth;
            break;

        default:
            boardWidth = 0;
            break;
        }
        g.setColor(boardWidth);
        // The strip is 2 pixels tall and centred on (y, size) by half the cell spacing and margin,
        // then nudged 2 pixels right.
        g.fillRect(y - GameScreen3.cellSpacing / 2 + 2, size - GameScreen3.cellMarginY / 2 + cachedInt(18530, 0x1a9d0e5fe88edf0L ^ key), cachedInt(22945, 0x6c1ecfaa3b30fc3eL ^ key), 2);
        return;
    }

    void solve(Object args[])
    {
        try
        {
            long l = ((Long)args[0]).longValue();
            int i = 0;
            l ^= key13;
            long cascadeCounterKey = l ^ 0x6811635e621aL;
            long boardKey = l ^ 0x326cc4dad2e1L;
            long fillCellKey = l ^ 0x64c43ac49c2eL;
            slotLimit = cachedInt(32341, 0x3da20e6551e4e3d8L ^ l);
            PuzzleBoard board = this;
            // Give each leading group of three free tiles that forms a run its own group id
            do
            {
                // The first pass stops at the first tile whose state is already a frame state or
                // that is not free, so only a leading stretch of the board is grouped.
                if(i >= cachedInt(3335, 0xf4905db4a279084L ^ l))
                    break;
                byte cellState = board.tiles[i].state;
                Object stateArgs[] = new Object[2];
                stateArgs[1] = new Integer(cellState);
                stateArgs[0] = new Long(fillCellKey);
                if(board.headContains(stateArgs))
                    break;
                int group[] = new int[cachedInt(22683, 0x6a6f4ab20775452aL ^ l)];
                for(int j = 0; j < cachedInt(22683, 0x6a6f4ab20775452aL ^ l); j++)
                    group[j] = -1;

                int k = 0;
                do
                {
                    if(k >= 3)
                        break;
                    // A window counts only if all three tiles starting at i are free (state 0); a
                    // shorter window ends the whole first pass.
                    if(board.tiles[i + k].state != 0)
                        break;
                    group[k] = board.tiles[i + k].index;
                    k++;
                } while(true);
                // k below 3 means the board ran out of consecutive free tiles, so no later window
                // can be complete either.
                if(k < 3)
                    break;
                Object rowArgs[] = new Object[2];
                rowArgs[1] = new Long(boardKey);
                rowArgs[0] = group;
                // A window is grouped when it forms a run by rows, or failing that by columns; the
                // column test is skipped when the row test passes.
                boolean isRun = isRowRun(rowArgs);
                if(!isRun)
                {
                    Object columnArgs[] = new Object[2];
                    columnArgs[1] = group;
                    columnArgs[0] = new Long(cascadeCounterKey);
                    isRun = isColumnRun(columnArgs);
                }
                if(isRun)
                {
                    // Group ids start from the value loaded into slotLimit above, and each new run
                    // takes the next id, so ids stay distinct within one solve call.
                    board.slotLimit++;
                    for(int i1 = 0; i1 < 3; i1++)
                        board.tiles[i + i1].state = (byte)board.slotLimit;

                    // Together with the i++ below this skips the two other tiles of the run, so
                    // windows never overlap; for i = 0 the next window starts at 3.
                    i += 2;
                }

                i++;
            } while(true);
            for(int j = 0; j < cachedInt(16593, 0x19bccb8021995d69L ^ l); j++)
            {
                byte cellState = tiles[j].state;
                Object stateArgs[] = new Object[2];
                stateArgs[1] = new Integer(cellState);
                stateArgs[0] = new Long(fillCellKey);
                if(headContains(stateArgs))
                    continue;
                if(tiles[j].state != 0)
                    continue;
                if(tiles[j].index == -1)
                    continue;
                // The second pass tries to attach each single free tile to the group on its left
                // or its right, whichever is worth more.
                int i1 = j;
                if(board.tiles[i1].state != 0)
                    continue;
                if(board.tiles[i1].index == -1)
                    continue;
                int left = 0;
                int right = 0;
                if(i1 > 0 && board.tiles[i1 - 1].state != 0 && board.tiles[i1 - 1].index != -1)
                {
                    int leftGroup[] = new int[cachedInt(16593, 0x19bccb8021995d69L ^ l)];
                    for(int i2 = 0; i2 < cachedInt(16593, 0x19bccb8021995d69L ^ l); i2++)
                        if(board.tiles[i2].state == board.tiles[i1 - 1].state)
                        {
                            leftGroup[i2] = board.tiles[i2].index;
                            // Each member adds index / 4 + 1 to the score, so a group of indices
                            // 0, 5 and 9 scores 1 + 2 + 3 = 6.
                            left = left + leftGroup[i2] / 4 + 1;
                        } else
                        {
                            leftGroup[i2] = -1;
                        }

                    int sorted[] = sortAscending(new Object[] {
                        leftGroup
                    });
                    // The sorted group has its -1 placeholders first, so the last slot holds the
                    // largest member; it is replaced by the free tile and the array re-sorted to
                    // test the extended group.
                    sorted[cachedInt(12421, 0x1ed0343ea65a2d2cL ^ l)] = board.tiles[i1].index;
                    int candidate[] = sortAscending(new Object[] {
                        sorted
                    });
                    Object rowArgs[] = new Object[2];
                    rowArgs[1] = new Long(boardKey);
                    rowArgs[0] = candidate;
                    if(!isRowRun(rowArgs))
                    {
                        Object columnArgs[] = new Object[2];
                        columnArgs[1] = candidate;
                        columnArgs[0] = new Long(cascadeCounterKey);
                        if(!isColumnRun(columnArgs))
                            left = 0;
                    }
                }
                // The right side is skipped when it belongs to the same group as the left, since
                // that group was already scored; i1 == 0 has no left to compare with.
                if(i1 < cachedInt(12421, 0x1ed0343ea65a2d2cL ^ l) && (i1 == 0 || board.tiles[i1 + 1].state != board.tiles[i1 - 1].state) && board.tiles[i1 + 1].state != 0 && board.tiles[i1 + 1].index != -1)
                {
                    int rightGroup[] = new int[cachedInt(16593, 0x19bccb8021995d69L ^ l)];
                    for(int i3 = 0; i3 < cachedInt(16593, 0x19bccb8021995d69L ^ l); i3++)
                        if(board.tiles[i3].state == board.tiles[i1 + 1].state)
                        {
                            rightGroup[i3] = board.tiles[i3].index;
                            right = right + rightGroup[i3] / 4 + 1;
                        } else
                        {
                            rightGroup[i3] = -1;
                        }

                    int sorted[] = sortAscending(new Object[] {
                        rightGroup
                    });
                    sorted[cachedInt(12421, 0x1ed0343ea65a2d2cL ^ l)] = board.tiles[i1].index;
                    int candidate[] = sortAscending(new Object[] {
                        sorted
                    });
                    Object rowArgs[] = new Object[2];
                    rowArgs[1] = new Long(boardKey);
                    rowArgs[0] = candidate;
                    if(!isRowRun(rowArgs))
                    {
                        Object columnArgs[] = new Object[2];
                        columnArgs[1] = candidate;
                        columnArgs[0] = new Long(cascadeCounterKey);
                        if(!isColumnRun(columnArgs))
                            right = 0;
                    }
                }
                // Ties go to the left group; a tile with both scores 0 stays free.
                if(left < right)
                    board.tiles[i1].state = board.tiles[i1 + 1].state;
                else
                if(left > 0)
                    board.tiles[i1].state = board.tiles[i1 - 1].state;
            }

            // slotLimit - 3 counts groups beyond the starting three; when that plus baseLevel
            // reaches 3 the board moves to its finished state.
            if(baseLevel + (board.slotLimit - 3) == 3)
                board.screenState = board.doneState;
            return;
        }
        catch(Throwable e)
        {
            throw rethrow(e);
        }
    }

    void clearMarks(Object args[])
    {
        try {
            long l = ((Long)args[0]).longValue();
            l ^= key13;
            long cascadeCounterKey = l ^ 0x21036728ed77L;
            byte lastState = 0;
            for(int i = 0; i < cachedInt(16593, 0x19bc8e477c752c30L ^ l); i++)
            {
                byte cellState = tiles[i].state;
                Object stateArgs[] = new Object[2];
                stateArgs[1] = new Integer(cellState);
                stateArgs[0] = new Long(cascadeCounterKey);
                // Frame states must survive, so clearing stops completely at the first tile whose
                // state is a frame state, not just skipping it.
                if(headContains(stateArgs))
                    return;
                if(tiles[i].state == 0)
                    continue;
                // Tiles of a group are contiguous, so only the first tile of each group gives back
                // a slot; later members are just reset to 0.
                if(lastState == tiles[i].state)
                {
                    tiles[i].state = 0;
                    continue;
                }
                lastState = tiles[i].state;
                slotLimit--;
                tiles[i].state = 0;
            }

            return;
        }
        catch(Throwable e)
        {
            throw rethrow(e);
        }
    }

    boolean headContains(Object args[])
    {
        try
        {
            long l = ((Long)args[0]).longValue();
            int i = ((Integer)args[1]).intValue();
            l ^= key13;
            for(int j = 0; j < 3; j++)
            {
                // frames are filled from the front, and a state of 0 marks the end of the used
                // entries, so at most three are ever checked.
                if(frames[j].state == 0)
                    break;
                if(frames[j].state != i)
                    continue;
                return true;
            }

            return false;
        }
        catch(Throwable e)
        {
            throw rethrow(e);
        }
    }

    public final void loadLevel2(Object args[])
    {
        try
        {
            int i = ((Integer)args[0]).intValue();
            int j = ((Integer)args[1]).intValue();
            int k = ((Integer)args[2]).intValue();
            int l = ((Integer)args[3]).intValue();
            Vector vector = (Vector)args[4];
            int i1 = ((Integer)args[5]).intValue();
            int j1 = ((Integer)args[6]).intValue();
            // The three ints are packed into one key: i in the high 32 bits, the low 16 of j in
            // the next 16, and the low 16 of k at the bottom.
            long l1 = (long)i << 32 | (long)j << 48 >>> 32 | (long)k << 48 >>> 48;
            l1 ^= key13;
            long levelKey = l1 ^ 0x67303df81f19L;
            // levelKey is split so that its top 56 bits and its lowest byte are passed separately
            // to every new tile.
            long l3 = levelKey >>> 8;
            int j2 = (int)(levelKey << 56 >>> 56);
            long populateKey = l1 ^ 0x36130c1a99eeL;
            long addSlotForLoadKey = l1 ^ 0x4eaaa4c5db42L;
            long setLayoutLevelKey = l1 ^ 0x6e18abfebd69L;
            long applyBookmarkKey = l1 ^ 0x1dc4b789ebf2L;
            long recomputeOrderKey = l1 ^ 0x49bc1be07caL;
            long applySolutionKey = l1 ^ 0x397f85db486eL;
            long getLV2Key = l1 ^ 0x4be3dcac211L;
            long assignTilesKey = l1 ^ 0x74fcb89262dcL;
            long setPavedCurrentKey = l1 ^ 0x55364bfee52dL;
            PuzzleBoard puzzleboard = this;
            // Order, layout and state are rebuilt before the tiles are replaced, and solve runs
            // only after all vector entries are copied, since it reads every tile.
            puzzleboard.recomputeOrder(new Object[] {
                new Long(recomputeOrderKey)
            });
            puzzleboard.layoutElements(new Object[] {
                new Long(getLV2Key)
            });
            puzzleboard.initState(new Object[] {
                new Long(assignTilesKey)
            });
            GameScreen3.frameCounter = Config.currentCounter(new Object[] {
                new Long(addSlotForLoadKey)
            });
            puzzleboard.zoomLevel = i1;
            puzzleboard.currentSlot = puzzleboard.zoomLevel;
            GameScreen3.currentMode = l;
            puzzleboard.boardSize = j1;
            GameScreen3.paused2 = true;
            int i3 = vector.size();
            int j3 = 0;
            do
            {
                if(j3 >= i3)
                    break;
                ObfuscatedTable gamelevelitem = (ObfuscatedTable)vector.elementAt(j3);
                // Each tile is rebuilt from the index of the loaded item only; other fields of
                // that item are not kept.
                tiles[j3] = new ObfuscatedTable(((ObfuscatedTable) (gamelevelitem)).index, true, l3, (byte)j2);
                tiles[j3].minX = Config.originX;
                tiles[j3].minY = Config.originY;
                tiles[j3].ready = true;
                j3++;
            } while(true);
            ObfuscatedTable tileArray[] = tiles;
            Object layoutArgs[] = new Object[2];
            layoutArgs[1] = tileArray;
            layoutArgs[0] = new Long(setLayoutLevelKey);
            checkTransition(layoutArgs);
            puzzleboard.solve(new Object[] {
                new Long(applySolutionKey)
            });
            // Marks are cleared only when the loaded zoom level is not the local player's slot.
            if(puzzleboard.zoomLevel != GameMidlet.localPlayer.slotId)
            {
                puzzleboard.clearAll(new Object[] {
                    new Long(populateKey)
                });
            }
            puzzleboard.resetSlots(new Object[] {
                new Long(applyBookmarkKey)
            });
            Object spriteArgs[] = new Object[2];
            spriteArgs[1] = new Long(setPavedCurrentKey);
            spriteArgs[0] = new Boolean(false);
            puzzleboard.layoutSprites(spriteArgs);
            return;
        }
        catch(Throwable e)
        {
            throw rethrow(e);
        }
    }

    public final void onIdle(Object args[])
    {
        try
        {
            long l = ((Long)args[0]).longValue();
            long updateKey = l ^ 0x71cc029f314dL;
            long tickKey = l ^ 0x37148e6a387L;
            long loadLV2ContinueKey = l ^ 0x631264970cf4L;
            long applyBookmarkLV2Key = l ^ 0x89b581bf99L;
            long tryClearMatchKey = l ^ 0x262c2ba9f51bL;
            long setPavedCurrentKey = l ^ 0x1f7bb0b07d6aL;
            long pollKey = l ^ 0L;
            long isHeadGoalKey = l ^ 0x15027fa1ec9eL;
            int b1 = (int)(isHeadGoalKey >>> 48);
            int b2 = (int)(isHeadGoalKey << 16 >>> 32);
            int b3 = (int)(isHeadGoalKey << 48 >>> 48);
            flush(new Object[] {
                new Long(l ^ 0x1856663cf23aL)
            });
            super.onIdle(new Object[] {
                new Long(pollKey)
            });
            addTile(new Object[] {
                new Long(loadLV2ContinueKey)
            });
            int found = 0;
            int found_index = -1;
            // A move is valid only when exactly one slot has flagLevels equal to 0; resetSlots2
            // sets all to -1 so none qualifies until one is cleared.
            for(int i = 0; i < cachedInt(16593, 0x19bc8dd7dd4af32aL ^ l); i++)
            {
                if(flagLevels[i] != 0)
                    continue;
                found++;
                found_index = i;
            }

            if(found > 1)
            {
                String mode = Strings.multipleCandidatesMessage;
                Object messageArgs[] = new Object[2];
                messageArgs[1] = mode;
                messageArgs[0] = new Long(tickKey);
                Config.showMessage(messageArgs);
                return;
            }
            if(found_index == -1)
            {
                String mode = Strings.noCandidateMessage;
                Object messageArgs[] = new Object[2];
                messageArgs[1] = mode;
                messageArgs[0] = new Long(tickKey);
                Config.showMessage(messageArgs);
                return;
            }
            int matchedIndex = found_index;
            PuzzleBoard puzzleboard = this;
            int ok = 0;
            {
                byte matchedState = tiles[matchedIndex].state;
                // A free target tile can be used as is; a grouped one must first be cleared by
                // tryClearMatch, else the move is refused with a message.
                if(matchedState == 0)
                    ok = 1;
                else
                {
                    Object clearArgs[] = new Object[2];
                    clearArgs[1] = new Integer(matchedIndex);
                    clearArgs[0] = new Long(tryClearMatchKey);
                    if(!puzzleboard.tryClearMatch(clearArgs))
                    {
                        String mode = Strings.invalidMoveMessage;
                        Object messageArgs[] = new Object[2];
                        messageArgs[1] = mode;
                        messageArgs[0] = new Long(tickKey);
                        Config.showMessage(messageArgs);
                    } else
                    {
                        ok = 1;
                    }
                }
            }
            if(ok == 0)
                return;
            clearAll(new Object[] {
                new Long(updateKey)
            });
            Object tabArgs[] = new Object[3];
            // The three tab values come from fixed bit fields of isHeadGoalKey: top 16 bits,
            // middle 32 and low 16.
            tabArgs[2] = new Integer((char)b3);
            tabArgs[1] = new Integer(b2);
            tabArgs[0] = new Integer((short)b1);
            GameScreen3.resetCurrentTab(tabArgs);
            ProtocolWriter protocol_writer = ProtocolWriter.getInstance(new Object[] {
                new Long(setPavedCurrentKey)
            });
            // Only the chosen tile's index is sent, after the board has been cleared and the tab
            // reset.
            byte tileIndex = tiles[found_index].index;
            Object sendArgs[] = new Object[2];
            sendArgs[1] = new Long(applyBookmarkLV2Key);
            sendArgs[0] = new Integer(tileIndex);
            protocol_writer.sendBytePrefixed(sendArgs);
            return;
        }
        catch(Throwable e)
        {
            throw rethrow(e);
        }
    }

    void resetSlots2(Object args[])
    {
        long l = ((Long)args[0]).longValue();
        l ^= key13;
        for(int i = 0; i < flagLevels.length; i++)
            flagLevels[i] = -1;
    }

    public final void applySolution(Object args[])
    {
        try
        {
            int scores[] = (int[])args[0];
            long l = ((Long)args[1]).longValue();
            int cellOwners[][] = (int[][])args[2];
            l ^= key13;
            long cascadeCounterKey = l ^ 0x1cbe14da7dd4L;
            long fillCellKey = l ^ 0x28186018fc52L;
            long boardKey = l ^ 0x3ccaf87fee2fL;
            flush(new Object[] {
                new Long(l ^ 0x3675db38519bL)
            });
            int bestscore = cachedInt(25289, 0x139b00f1be95f2a9L ^ l);
            // Scores must hold at least 4 entries; a negative score is ignored when picking the
            // best, and the lowest non-negative score below the starting bound wins, the earliest
            // on ties.
            for(int i = 0; i < 4; i++)
            {
                if(scores[i] >= 0 && scores[i] < bestscore)
                {
                    bestscore = scores[i];
                    // pivotIndex keeps its previous value when no score beats the bound.
                    pivotIndex = i;
                }
                rowOrder[i] = scores[i];
            }

            // The array is kept by reference, not copied.
            this.cellOwners = cellOwners;
            for(int i = 0; i < 4; i++)
            {
                cellMarks[i] = (byte)indexOfFree(new Object[] {
                    cellOwners[i]
                });
            }

            dirty2 = true;
            setIdleAnim(new Object[] {
                new Long(cascadeCounterKey)
            });
            for(int i = 0; i < 4; i++)
            {
                LevelState state = (LevelState)GameScreen3.slots.elementAt(i);
                // Empty slots, slots with id -1 and scores of -1 get no result label.
                if(state == null || state.slotId == -1 || rowOrder[i] == -1)
                    continue;
                // A score equal to the special value gets the special label even when it is also
                // the best.
                if(rowOrder[i] == cachedInt(28676, 0x6b47bcacb3396047L ^ l))
                    GameScreen3.addSlotAt(new Object[] {
                        new Integer(state.slotId), new Long(fillCellKey), Strings.specialResultLabel
                    });
                else
                if(i == pivotIndex)
                    GameScreen3.addSlotAt(new Object[] {
                        new Integer(state.slotId), new Long(fillCellKey), Strings.bestResultLabel
                    });
                else
                    GameScreen3.addSlotAt(new Object[] {
                        new Integer(state.slotId), new Long(fillCellKey), Strings.normalResultLabel
                    });
                state.needsRedraw = false;
            }

            GameMidlet.localPlayer.needsRedraw = false;
            Object spriteArgs[] = new Object[2];
            spriteArgs[1] = new Long(boardKey);
            spriteArgs[0] = new Boolean(false);
            layoutSprites(spriteArgs);
            return;
        }
        catch(Throwable e)
        {
            throw rethrow(e);
        }
    }
}
