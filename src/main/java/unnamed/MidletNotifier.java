/*
 * Runs a deferred action for one EntryData. An entry with a stored index has that index written
 * through RecordStoreLogger, then Config is dismissed. Otherwise the entry is shown through
 * GameMidlet.showEntry, with the label standing in for a missing icon name, or opened by icon
 * through GameMidlet.openEntry. Every value passed on is derived by XORing the seed in params[0]
 * with a fixed constant.
 */
package unnamed;

import vn.lapro.GameMidlet;

final class MidletNotifier implements Task {
    private final EntryData context;

    MidletNotifier(EntryData context) {
        this.context = context;
    }

    public final void execute(Object[] params) {
        long seed = (Long)params[0];
        long dummySeed1 = seed ^ 0x33aa349c8ee5L;
        // Splits dummySeed1 into three parts: the top 16 bits, the middle 32 bits and the low 16
        // bits, which later feed openEntry.
        int dummyWidth = (int)(dummySeed1 >>> 0x30);
        int fontSize = (int)(dummySeed1 << 0x10 >>> 0x20);
        int style = (int)(dummySeed1 << 0x30 >>> 0x30);
        long middletEnvSeed = seed ^ 0x435ebb047b33L;
        long soundPrefsSeed = seed ^ 0x6c598b133b74L;
        long languageIdSeed = seed ^ 0x66d0aaa517cfL;
        long delayedTaskSeed = seed ^ 0x6099db4843f3L;

        // An index of -1 marks an entry without a stored index, which sends control to the
        // show/open branch.
        if (this.context.index != -1) {
            RecordStoreLogger manager = RecordStoreLogger.getInstance(new Object[]{new Long(languageIdSeed)});
            int idx = this.context.index;
            manager.writeIntConcat(new Object[]{new Integer(idx), new Long(soundPrefsSeed)});
            Config.dismiss(new Object[]{new Long(delayedTaskSeed)});
        } else {
            String iconName = this.context.icon;
            if (seed < 0L) {
                GameMidlet.showEntry(middletEnvSeed, iconName, this.context.description);
            } else if (iconName == null || iconName.equals("")) {
                iconName = this.context.label;
                GameMidlet.showEntry(middletEnvSeed, iconName, this.context.description);
            } else {
                GameMidlet.openEntry(this.context.icon, (char)dummyWidth, fontSize, style);
            }
        }
    }
}
