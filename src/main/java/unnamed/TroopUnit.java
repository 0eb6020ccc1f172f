/*
 * Troop actor that sits in one of the Game queues, chosen by queueIndex. While idle it walks to a
 * random queued item, follows a friendly troop or triggers its effect. On reset it picks up a
 * queued item within two tiles and tells Game. The flag and finished fields, shared with Actor3
 * and updated by idleCheck and reset, choose which branch idleWait and reset take. Numeric
 * settings come from lookupConstant, which depends on the static tables being filled first.
 */
package unnamed;

import java.util.Vector;

public class TroopUnit extends Actor3 {
    /**
     * Selects both the Game.queues vector this unit draws items from and the multiplier in the
     * reset wait time.
     */
    public byte queueIndex;
    /**
     * Owner value that marks a unit as the friendly side; idleWait, updateDistance and reset
     * compare owner against it.
     */
    public int phase7 = 0;
    private static final long keySeed2 = HashNode.create(5808018817164689656L, 4107663304834341961L, null).getScore(129931038770255L);
    private static final long[] keyTable5 = new long[5];
    private static final Integer[] cacheTable;

    public TroopUnit(long seed, int col, byte qi) {
        // One 64-bit key is split across three parameters: its top 16 bits as a char, the middle
        // 32 as an int and the low 16 as a short; for key 0x0001000000020003 these are 1, 2 and 3.
        super(0, 0, col, qi, (char)((keySeed2 ^ seed ^ 0x284981f06d45L) >>> 48),
              (int)(((keySeed2 ^ seed ^ 0x284981f06d45L) << 16) >>> 32),
              (short)(((keySeed2 ^ seed ^ 0x284981f06d45L) << 48) >>> 48));
    }

    public void update(Object[] directive) {
        long seed = ((Long) directive[0]).longValue();
        long s1 = seed ^ 0L;
        super.update(new Object[] { (Object)new Long(s1) });
    }

    public final void updateDistance(Object[] directive) {
        long seed = ((Long) directive[0]).longValue();
        long s1 = seed ^ 0L;
        super.updateDistance(new Object[] { (Object)new Long(s1) });
        // The limit clamp applies only to friendly units whose flag is clear, replacing any limit
        // above one table constant with another.
        if (!flag && owner == phase7) {
            if (limit > lookupConstant(4305, 0x65b40e9fbacbb021L ^ seed)) {
                limit = lookupConstant(4357, 0x20fb613d0a8ab1f7L ^ seed);
            }
        }
    }

    public void idleUpdate(Object[] directive) {
        long seed = ((Long) directive[0]).longValue();
    }

    public ItemSlot findNearestTarget(Object[] directive) {
        long seed = ((Long) directive[0]).longValue();
        long s1 = seed ^ 0x2c9cc62f956bL;
        Vector v = Game.queues[queueIndex];
        // The caller only reaches this with a non-empty queue, so the random index has at least
        // one element to land on.
        int sz = Game.queues[queueIndex].size();
        return (ItemSlot) v.elementAt(MathUtil.random(new Object[] {new Integer(sz), new Long(s1)}));
    }

    public final void idleWait(Object[] directive) {
        long seed = ((Long) directive[0]).longValue();
        long s1 = seed ^ 0x2e52cbbd88ccL;
        long s2 = seed ^ 0x30abcda40131L;
        long s3 = seed ^ 0x4506dd9544d2L;
        long s4 = seed ^ 0x371f762bba3bL;
        long s5 = seed ^ 0x6d3a97ea1e1L;
        String key = BaseScreen.getKey();
        // Friendly units without the flag never move toward items or troops; they just reset their
        // bounds.
        if (!flag && owner == phase7) {
            initBounds(new Object[] {new Long(s1)});
            return;
        }
        Cursor dest = new Cursor();
        // A flagged unit with waiting items heads for one picked at random, taking its tile as the
        // new bounds.
        if (flag && Game.queues[queueIndex].size() > 0) {
            ItemSlot nearest = findNearestTarget(new Object[] {new Long(s3)});
            if (nearest != null) {
                dest.posX = nearest.tileX;
                dest.posY = nearest.tileY;
                state = (byte) lookupConstant(28720, 0x1fee4fc62345625L ^ seed);
                bounds = dest;
                return;
            }
            // A null element in the queue falls back to the default bounds.
            initBounds(new Object[] {new Long(s1)});
            return;
        }
        int ti = 0;
        int n = BoardView.entities.size();
        if (key != null) {
            // Only the first friendly troop in entity order is used; if none matches, dest stays a
            // fresh Cursor.
            for (; ti < n; ti++) {
                Actor3 ref = (Actor3) BoardView.entities.elementAt(ti);
                if (ref instanceof TroopUnit && ref.owner == phase7) {
                    dest = new Cursor(ref.tileX, ref.tileY, s2);
                    break;
                }
            }
            // Units in queue 1 trigger the effect without the tile test; others need checkTile to
            // accept their own tile.
            if (queueIndex == 1 || BoardView.checkTile(new Object[] {new Long(s4), new Integer(tileX), new Integer(tileY)})) {
                applyEffect(new Object[] {new Long(s5), dest});
                return;
            }
            initBounds(new Object[] {new Long(s1)});
            return;
        }
        // without a key every entity is scanned, then this unit is checked again endlessly
        Actor3 ref = (Actor3) BoardView.entities.elementAt(ti);
        while (true) {
            if (ref instanceof TroopUnit && ref.owner == phase7) {
                dest = new Cursor(ref.tileX, ref.tileY, s2);
            }
            ti++;
            // Past the last entity the reference becomes this unit, so only its own owner is
            // tested from then on.
            ref = ti < n ? (Actor3) BoardView.entities.elementAt(ti) : this;
        }
    }

    public void applyEffect(Object[] directive) {
        long seed = ((Long) directive[0]).longValue();
        Cursor dest = (Cursor) directive[1];
    }

    public final void reset(Object[] directive) {
        long seed = ((Long) directive[0]).longValue();
        long s1 = seed ^ 0x13afe0b3a9aL;
        long s2 = seed ^ 0x14142126460eL;
        long s3 = seed ^ 0x11066a37e4e1L;
        long s4 = seed ^ 0L;
        long s5 = seed ^ 0x4b80f723159eL;
        ItemSlot slot = null;
        int queueCapacity = Game.queues[queueIndex].size();
        // The pickup and the parent reset are skipped only when the unit is finished and the seed
        // is negative.
        if (!finished || seed >= 0L) {
            if (finished && flag && queueCapacity > 0) {
                for (int i = 0; i < queueCapacity; i++) {
                    slot = (ItemSlot) Game.queues[queueIndex].elementAt(i);
                    // The vertical distance counts only for a positive seed: an item at dx 1, dy 5
                    // is skipped when the seed is 3 but taken when it is 0.
                    if (MathUtil.abs(new Object[] {new Long(s1), new Integer(slot.tileX - tileX)}) > 2 ||
                        (seed > 0L &&
                         MathUtil.abs(new Object[] {new Long(s1), new Integer(slot.tileY - tileY)}) > 2)) {
                        continue;
                    }
                    // The item leaves both its queue and the board list before Game is told, and
                    // the break takes only the first match.
                    Game.queues[queueIndex].removeElement(slot);
                    BoardView.items.removeElement(slot);
                    finished = false;
                    flag = false;
                    state = 1;
                    Game.getInstance(new Object[] {new Long(s2)});
                    Game.onItemRemoved(new Object[] {new Integer(slot.itemId), new Long(s5), new Integer(owner)});
                    break;
                }
            }
            super.reset(new Object[] {new Long(s4)});
        }
        // Friendly units, and any unit in queue 0, get the full constant; others lose queueIndex
        // times a random amount, so queue 2 waits up to twice as much less as queue 1.
        waitTicks = lookupConstant(5315, 0x27ebdfdec7a50788L ^ seed) - ((phase7 == owner) ? 0 :
                                                                         queueIndex *
                                                                             MathUtil.random(new Object[] {new Integer(lookupConstant(
                                                                                 19891, 0x6c371dfbef20defaL ^ seed)), new Long(s3)}));
    }

    public final void idleCheck(Object[] directive) {
        long seed = ((Long) directive[0]).longValue();
        // An empty queue clears the flag; otherwise a finished unit becomes flagged so idleWait
        // will go after items.
        if (Game.queues[queueIndex].size() == 0) {
            flag = false;
            return;
        }
        if (finished && !flag) {
            flag = true;
        }
    }

    /**
     * Returns its argument unchanged.
     */
    private static GameException wrapError(GameException throwable) {
        return throwable;
    }

    private static int lookupConstant(int index, long seed) {
        // The table slot is index XOR the low 15 bits of the seed XOR 19470, and it must come out
        // between 0 and 4; index 1 with low bits 19471 gives slot 0.
        int slot = index ^ (int)(seed & 32767L) ^ 19470;
        // The first decoded value is cached per slot, so later calls reaching that slot with
        // another seed get the same number.
        if (cacheTable[slot] == null) {
            cacheTable[slot] = new Integer((int)(keyTable5[slot] ^ seed));
        }
        return cacheTable[slot].intValue();
    }

    /**
     * The unchecked generic cast lets any Throwable, checked ones included, be thrown undeclared;
     * the return type lets callers write throw rethrow(t).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable throwable) throws T {
        throw (T)throwable;
    }

    static {
        // Each 8-character chunk of the first string, then the second, fills the next keyTable5
        // entry; the loop stops once the second string is used up.
        try {
            long k = keySeed2 ^ 0x2eaa81bb4162L;
            int count = 0;
            String data = "";
            int pos = 0;
            int end = "".length();
            // the table is read from two strings, eight bytes per entry
            boolean secondPart = false;
            for (;;) {
                byte[] bytes = data.substring(pos, pos += 8).getBytes("");
                // Bytes are joined big-endian: bytes 01 through 08 give 0x0102030405060708.
                long value = (bytes[0] & 0xffL) << 56 | (bytes[1] & 0xffL) << 48 | (bytes[2] & 0xffL) << 40
                        | (bytes[3] & 0xffL) << 32 | (bytes[4] & 0xffL) << 24 | (bytes[5] & 0xffL) << 16
                        | (bytes[6] & 0xffL) << 8 | bytes[7] & 0xffL;
                keyTable5[count++] = value ^ k;
                if (pos >= end) {
                    if (secondPart) {
                        break;
                    }
                    data = "";
                    end = "".length();
                    pos = 0;
                    secondPart = true;
                }
            }
            // The cache is created only after the keys are filled, so lookupConstant cannot work
            // until this block has finished.
            cacheTable = new Integer[5];
        } catch (Throwable t) {
            // A failure here escapes the static initializer, leaving the class unusable.
            throw rethrow(t);
        }
    }
}
