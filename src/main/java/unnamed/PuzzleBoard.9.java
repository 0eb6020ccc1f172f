package unnamed;
import java.util.Vector;

import vn.lapro.GameMidlet;

public final class PuzzleBoard extends GameScreen3
{
    ObfuscatedTable cells[][] = new ObfuscatedTable[4][4];
    ObfuscatedTable tiles[];
    int itemIds[][];
    private int altIds[][];
    private int cellOwners[][];
    int currentSlot;
    int boardSize;
    ObfuscatedTable current;
    static int cellSize2;
    private static final long KEY_MASK = HashNode.create(8585608022389650391L, 7583105998409636924L, null).getScore(35539795817685L);
    private static final long ENCODED_INTS[];
    private static final Integer DECODED_INTS[];

    public final void mergeTiles(Object aobj[])
    {
        try
        {
            int i = ((Integer)aobj[0]).intValue();
            int j = ((Integer)aobj[1]).intValue();
            boolean flag = ((Boolean)aobj[2]).booleanValue();
            // The fifth argument is the tile id being merged; it is matched against tiles[].id and
            // written into itemIds.
            int k = ((Integer)aobj[3]).intValue();
            int l = ((Integer)aobj[4]).intValue();
            long al[] = {     0x21dc5f5ff2b2L, 0x34f718664c5bL, 0x383fe1c6d42fL, 0x7ba1f8db4249L, 0x1d7385a97365L, 0x17cca6eeccd1L };
            // The call key is packed from the first, second and fourth arguments
            long key = ((long)i << 32 | (long)j << 48 >>> 32 | (long)k << 48 >>> 48) ^ KEY_MASK;
            // A result of -1 means no puzzle row applies to this zoom level, and the method
            // returns before touching any state.
            int i1 = GameScreen3.getPuzzleIndex(new Object[] {new Integer(zoomLevel), new Long(key ^ al[1])});
            try
            {
                if(i1 == -1)
                    return;
            }
            catch (RenderException renderexception16)
            {
                throw checked(renderexception16);
            }
            try
            {
                if(zoomLevel == GameMidlet.session.currentId)
                    flush(new Object[] {new Long(key ^ al[5])});
            }
            catch (RenderException renderexception17)
            {
                throw checked(renderexception17);
            }
            try
            {
                // When the flag is false, nothing past this point runs, so the itemIds insertion
                // below also depends on the flag being true.
                if(!flag)
                {
                    return;
                }
                else
                {
                    if(GameMidlet.session.currentId == zoomLevel)
                    {
                        for(int j1 = 0; j1 < decodeInt(16593, 0x19bc824d1d98cdc1L ^ key); j1++)
                        {
                            try
                            {
                                // Tiles are filled from the front, so the first id of -1 ends the
                                // occupied part and the search stops there.
                                if(tiles[j1].id == -1)
                                {
                                    break;
                                }
                            }
                            catch (RenderException renderexception18)
                            {
                                throw checked(renderexception18);
                            }
                            try
                            {
                                if(l == tiles[j1].id)
                                {
                                    // Only the first tile whose id matches is passed to setTile,
                                    // because the loop breaks right after the call.
                                    setTile(new Object[] {new Integer(j1), new Long(key ^ al[2])});
                                    break;
                                }
                            }
                            catch (RenderException renderexception19)
                            {
                                throw checked(renderexception19);
                            }
                        }

                        try
                        {
                            layoutSprites(new Object[] {new Boolean(false), new Long(key ^ al[4])});
                        }
                        catch (RenderException renderexception20)
                        {
                            throw checked(renderexception20);
                        }
                    }
                }
            }
            catch (RenderException renderexception18)
            {
                throw checked(renderexception18);
            }
            // k1 counts how many non-empty ids of the current run have been copied into ai; it
            // starts again at 0 at every -1 gap.
            int k1 = 0;
            int ai[] = new int[decodeInt(22683, 0x6a6f037f3b74d582L ^ key)];
            for(int l1 = 0; l1 < decodeInt(22683, 0x6a6f037f3b74d582L ^ key); l1++)
                ai[l1] = -1;

            // Each row of itemIds is read as runs of ids separated by -1, and each -1 slot is a
            // place where the new id might be inserted.
            for(int i2 = 0; i2 < itemIds[i1].length; i2++)
                if(itemIds[i1][i2] == -1)
                {
                    k1 = 0;
                    int j2;
                    try
                    {
                        // The candidate id is written at index 5, so ai must have at least six
                        // entries. The sort then moves it into order among the run's ids, with -1
                        // entries at the end.
                        ai[5] = l;
                        sortAscending(new Object[] {ai});
                    }
                    catch (RenderException renderexception21)
                    {
                        throw checked(renderexception21);
                    }
                    // The id is inserted only when the run plus the candidate forms a straight
                    // line on a 4-wide grid, either a vertical step of one row or a horizontal
                    // sequence within one row.
                    if(isRowRun(new Object[] {ai, new Long(key ^ al[3])}) || isColumnRun(new Object[] {new Long(key ^ al[0]), ai}))
                    {
                        // Entries from i2 onward are shifted one place right, starting from the
                        // top index, so that slot i2 is free and the highest entry drops off the
                        // end.
                        for(j2 = decodeInt(3629, 0xaf9bb2658340331L ^ key); j2 > i2; j2--)
                            try
                            {
                                if(j2 - 1 >= 0)
                                    itemIds[i1][j2] = itemIds[i1][j2 - 1];
                            }
                            catch (RenderException renderexception22)
                            {
                                throw checked(renderexception22);
                            }

                        itemIds[i1][i2] = l;
                    }
                    // ai is reset to all -1 after every gap, so the next run starts empty. The
                    // candidate at index 5 is also cleared.
                    for(j2 = 0; j2 < decodeInt(22683, 0x6a6f037f3b74d582L ^ key); j2++)
                        ai[j2] = -1;

                } else
                {
                    // This write assumes a run has at most as many ids as ai has slots. A longer
                    // run would overflow the array.
                    ai[k1] = itemIds[i1][i2];
                    k1++;
                }
        }
        catch (Throwable throwable)
        {
            throw rethrow$(throwable);
        }
    }

    int findEmpty(Object aobj[])
    {
        try
        {
            long l1 = ((Long)aobj[0]).longValue();
            long l2 = KEY_MASK ^ l1;
            for(int i = 0; i < decodeInt(16593, 0x19bcf1b73d380cccL ^ l2); i++)
            {
                try
                {
                    // The slot held by the current tile is skipped
                    if(current.id != -1 && i == offsetX)
                        continue;
                    if(tiles[i].id == -1)
                        return i;
                }
                catch (RenderException renderexception1)
                {
                    throw checked(renderexception1);
                }
            }
            // A result of -1 means every slot is occupied.
            return -1;
        }
        catch (Throwable throwable)
        {
            throw rethrow$(throwable);
        }
    }

    /**
     * Returns the first null index in the array, or -1 if there is none. An empty array gives -1.
     */
    static int findNullIndex(Object aobj[])
    {
        try
        {
            ObfuscatedTable aobfuscatedtable[] = (ObfuscatedTable[])aobj[0];
            int i = 0;
            do
            {
                if(i >= aobfuscatedtable.length)
                    return -1;
                try
                {
                    if(aobfuscatedtable[i] == null)
                        return i;
                }
                catch (RenderException renderexception)
                {
                    throw checked(renderexception);
                }
                i++;
            } while(true);
        }
        catch (Throwable throwable)
        {
            throw rethrow$(throwable);
        }
    }

    /**
     * Returns the first index that holds -1, or -1 if there is none. Because both results can be
     * -1, callers cannot tell a match at the sentinel value from no match.
     */
    private static int findUnsetIndex(Object aobj[])
    {
        try
        {
            int ai[] = (int[])aobj[0];
            int i = 0;
            do
            {
                if(i >= ai.length)
                    return -1;
                try
                {
                    if(ai[i] == -1)
                        return i;
                }
                catch (RenderException renderexception)
                {
                    throw checked(renderexception);
                }
                i++;
            } while(true);
        }
        catch (Throwable throwable)
        {
            throw rethrow$(throwable);
        }
    }

    public final void loadLevel(Object aobj[])
    {
        int i = ((Integer)aobj[0]).intValue();
        long l = ((Long)aobj[1]).longValue();
        int j = ((Integer)aobj[2]).intValue();
        int k = ((Integer)aobj[3]).intValue();
        int i2 = ((Integer)aobj[4]).intValue();
        Vector vector = (Vector)aobj[5];
        long l1 = l ^ 0L;
        super.loadLevel(new Object[] {new Integer(i), new Long(l1), new Integer(j), new Integer(k), new Integer(i2), vector});
        // Loading a level always clears the session's blocked flag and the pending frame count, so
        // state from the previous level does not carry over.
        GameMidlet.session.blocked = false;
        pendingFrames = 0;
    }

    // Sorts in place, ascending, with -1 entries moved to the end
    private static int[] sortAscending(Object aobj[])
    {
        try
        {
            int ai[] = (int[])aobj[0];
            for(int i = 0; i < ai.length - 1; i++)
            {
                for(int j = i + 1; j < ai.length; j++)
                    try
                    {
                        // A -1 at j is never moved forward. A -1 at i is always swapped out for a
                        // real value, so all -1 entries end up after the real ones.
                        if(ai[j] != -1)
                        {
                            int k;
                            try
                            {
                                if(ai[i] > ai[j] || ai[i] == -1)
                                {
                                    k = ai[i];
                                    ai[i] = ai[j];
                                    ai[j] = k;
                                }
                            }
                            catch (RenderException renderexception)
                            {
                                throw checked(renderexception);
                            }
                        }
                    }
                    catch (RenderException renderexception1)
                    {
                        throw checked(renderexception1);
                    }

            }

            return ai;
        }
        catch (Throwable throwable)
        {
            throw rethrow$(throwable);
        }
    }

    /**
     * Sorts the tables by id in place, using the same rule as sortAscending: ascending order, with
     * id -1 last. The same array is returned.
     */
    static ObfuscatedTable[] checkTransition(Object aobj[])
    {
        try
        {
            long l = ((Long)aobj[0]).longValue();
            ObfuscatedTable aobfuscatedtable[] = (ObfuscatedTable[])aobj[1];
            l ^= KEY_MASK;
            for(int i = 0; i < aobfuscatedtable.length - 1; i++)
            {
                for(int j = i + 1; j < aobfuscatedtable.length; j++)
                    try
                    {
                        if(aobfuscatedtable[j].id != -1)
                        {
                            ObfuscatedTable tmp;
                            try
                            {
                                if(aobfuscatedtable[i].id > aobfuscatedtable[j].id || aobfuscatedtable[i].id == -1)
                                {
                                    tmp = aobfuscatedtable[i];
                                    aobfuscatedtable[i] = aobfuscatedtable[j];
                                    aobfuscatedtable[j] = tmp;
                                }
                            }
                            catch (RenderException renderexception)
                            {
                                throw checked(renderexception);
                            }
                        }
                    }
                    catch (RenderException renderexception1)
                    {
                        throw checked(renderexception1);
                    }

            }

            return aobfuscatedtable;
        }
        catch (Throwable throwable)
        {
            throw rethrow$(throwable);
        }
    }

    /**
     * Ids are grid positions with 4 columns, so id/4 is the row and id%4 is the column. A run
     * means each id is exactly one row below the previous one in the same column. For example, 1,
     * 5, 9 passes.
     */
    private static boolean isRowRun(Object aobj[])
    {
        try
        {
            int ai[] = (int[])aobj[0];
            long l = ((Long)aobj[1]).longValue();
            l ^= KEY_MASK;
            // The array is sorted in place, so the caller's array is reordered too.
            ai = sortAscending(new Object[] {ai});
            int i = 0;
            int j = 0;
            do
            {
                try
                {
                    if(j >= ai.length - 1)
                        break;
                    // The check stops at the first -1. Because of the sort, everything after that
                    // point is also -1.
                    if(ai[j + 1] == -1)
                        break;
                    // A repeated id fails the run at once.
                    if(ai[j] - ai[j + 1] == 0)
                        return false;
                    try
                    {
                        if(ai[j + 1] / 4 - ai[j] / 4 != 1)
                            return false;
                        if(ai[j] % 4 - ai[j + 1] % 4 != 0)
                            return false;
                    }
                    catch (RenderException renderexception)
                    {
                        throw checked(renderexception);
                    }
                    i++;
                }
                catch (RenderException renderexception1)
                {
                    throw checked(renderexception1);
                }
                j++;
            } while(true);
            try
            {
                // At least two valid steps are needed, which means three ids in a line. Two
                // adjacent ids alone do not count.
                return i > 1;
            }
            catch (RenderException renderexception2)
            {
                throw checked(renderexception2);
            }
        }
        catch (Throwable throwable)
        {
            throw rethrow$(throwable);
        }
    }

    /**
     * A column run here means every id is in the same row and no id repeats. Gaps in the columns
     * are not checked, so 0, 2, 3 passes.
     */
    private static boolean isColumnRun(Object aobj[])
    {
        try
        {
            long l = ((Long)aobj[0]).longValue();
            int ai[] = (int[])aobj[1];
            l ^= KEY_MASK;
            ai = sortAscending(new Object[] {ai});
            int i = 0;
            int j = 0;
            do
            {
                try
                {
                    if(j >= ai.length - 1)
                        break;
                    if(ai[j + 1] == -1)
                        break;
                    if(ai[j] / 4 - ai[j + 1] / 4 != 0)
                        return false;
                    if(ai[j] - ai[j + 1] == 0)
                        return false;
                }
                catch (RenderException renderexception)
                {
                    throw checked(renderexception);
                }
                i++;
                j++;
            } while(true);
            try
            {
                // As with rows, at least three distinct ids are required.
                return i > 1;
            }
            catch (RenderException renderexception1)
            {
                throw checked(renderexception1);
            }
        }
        catch (Throwable throwable)
        {
            throw rethrow$(throwable);
        }
    }

    public final void initBoard(Object aobj[])
    {
        try
        {
            int i = ((Integer)aobj[0]).intValue();
            int j = ((Integer)aobj[1]).intValue();
            int k = ((Integer)aobj[2]).intValue();
            int ai[][] = (int[][])aobj[3];
            long l = ((Long)aobj[4]).longValue();
            int ai1[][] = (int[][])aobj[5];
            int i2 = ((Integer)aobj[6]).intValue();
            l ^= KEY_MASK;
            long l1 = (l ^ 0x7758c489641L) >>> 8;
            int j1 = (int)((l ^ 0x7758c489641L) << 56 >>> 56);
            long l2 = l ^ 0x2eef1575521aL;
            long l3 = l ^ 0x7d81063962aaL;
            long l4 = l ^ 0x14b90922eb84L;
            long l5 = l ^ 0x251fcb9e4d79L;
            resetForPlay(new Object[] {new Long(l4)});
            loading = true;
            frameCounter = Config.timestamp(new Object[] {new Long(l2)});
            for(int k1 = 0; k1 < ai.length; k1++)
            {
                // The column count comes from ai1, not ai. Each row of ai must be at least as long
                // as the matching row of ai1.
                for(int col = 0; col < ai1[k1].length; col++)
                    try
                    {
                        // A -1 in the layout leaves the cell empty, and no table is created for
                        // it.
                        if(ai[k1][col] != -1)
                            cells[k1][col] = new ObfuscatedTable((byte)ai[k1][col], true, l1, (byte)j1);
                    }
                    catch (RenderException renderexception)
                    {
                        throw checked(renderexception);
                    }

            }

            // altIds is the caller's array itself, so the -1 writes below also change the caller's
            // data.
            altIds = ai1;
            level = i;
            zoomLevel = j;
            currentSlot = k;
            boardSize = i2;
            paused2 = true;
            // The row at focusIndex is cleared in cells, altIds, itemIds and cellOwners. The
            // itemIds loop is bounded by the number of rows, not the row's length, so the row must
            // be at least that long.
            for(int j2 = 0; j2 < 4; j2++)
                cells[focusIndex][j2] = null;

            for(int k2 = 0; k2 < 3; k2++)
                altIds[focusIndex][k2] = -1;

            for(int idx = 0; idx < itemIds.length; idx++)
                itemIds[focusIndex][idx] = -1;

            for(int i3 = 0; ; i3++)
                try
                {
                    if(i3 >= cellOwners.length)
                        break;
                    cellOwners[focusIndex][i3] = -1;
                }
                catch (RenderException renderexception1)
                {
                    throw checked(renderexception1);
                }

            try
            {
                resetSlots(new Object[] {new Long(l3)});
                Effects.drawRings(new Object[] {new Long(l5)});
                if(Config.wideScreen)
                {
                    // On wide screens, the cell size is capped at 2*(layoutX/3), so very wide
                    // screens do not produce oversized cells.
                    cellSize2 = (Config.screenWidth - layoutX/2)/decodeInt(12748, 0x66b2a74b7abaa3fcL ^ l);
                    if(cellSize2 > 2*(layoutX/3))
                        cellSize2 = 2*(layoutX/3);
                }

            }
            catch (RenderException renderexception2)
            {
                throw checked(renderexception2);
            }
        }
        catch (Throwable throwable)
        {
            throw rethrow$(throwable);
        }
    }

    private static Exception checked(Exception exception)
    {
        return exception;
    }

    // Decodes a constant from the encoded table once and caches it
    private static int decodeInt(int i, long l)
    {
        // The low 15 bits of the key choose the table index, and the full key then decodes the
        // value at that index. A key that differs in those bits points at a different entry.
        int i1 = i ^ (int)(l & 0x7fffL) ^ 0x77f5;
        if(DECODED_INTS[i1] == null)
            DECODED_INTS[i1] = new Integer((int)(ENCODED_INTS[i1] ^ l));
        return DECODED_INTS[i1];
    }

    /**
     * This throws any Throwable, including checked ones, without wrapping or declaring it. The
     * return type only lets callers write "throw".
     */
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T
    {
        throw (T)thrown;
    }
}
