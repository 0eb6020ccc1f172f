/*
 * Task that copies one slot entry's id and caption into the Game instance's slot text, finding the
 * entry in Game.entries by the index given at construction and deriving both call keys from the
 * seed passed to execute.
 */
package unnamed;

final class SlotNotifier implements Task {
    private int slot;
    private static final long seedKey = HashNode.create(7141220715545571128L, 8178909409308467766L, null).getScore(243516990684023L);

    public SlotNotifier(int idx, long seed) {
        seed ^= seedKey;
        this.slot = idx;
    }

    public final void execute(Object[] directive) {
        long seed = ((Long) directive[0]).longValue();
        long s1 = seed ^ 0x6805ad5d4feaL;
        long s2 = seed ^ 0x26f6ca0ec6baL;
        // The index is checked only here, at execution time, so Vector.elementAt throws if the
        // entry list has shrunk below it since construction.
        SlotEntry entry = (SlotEntry) Game.entries.elementAt(this.slot);
        Game g = Game.getInstance(new Object[] {new Long(s1)});
        short id = entry.slotId;
        String desc = entry.caption;
        g.setSlotText(new Object[] { (Object)new Long(s2), (Object)new Integer(id), desc });
    }
}
