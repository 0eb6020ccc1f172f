/*
 * Scans the shared Manager.entries list for an entry whose looked-up slotID equals a decoded
 * constant, dispatches that entry through Controller with the current id and the settings slot,
 * then selects a registry cell. Each call needs a Long key in args[0]. Every downstream call gets
 * that key XORed with its own constant. When the key is positive and nothing matched, a widget
 * cell is updated and Config shows Strings.label.
 */
package unnamed;

final class EntryDispatcher implements Task
{
   private Manager registry;
   private final Actor settings;
   private static final long seedKey;
   private static final long[] keyWords;
   private static final Integer[] decodeCache;
   
   static {
      // seedKey comes from a HashNode score and feeds the mask that unpacks keyWords, so it has to
      // be set before the loop below runs.
      seedKey = HashNode.create(6118459225162213741L, 1985274549061361843L, null).getScore(209301636055084L);
      
      // unpack the key words, eight big-endian bytes per word
      try {
         long mask = seedKey ^ 0x4577abacd75bL;
         long[] words = new long[3];
         int i = 0;
         String source = "";
         int length = source.length();
         int start = 0;
         int index;
         int end;
         do {
            index = start;
            end = start += 8;
            byte[] data = source.substring(index, end).getBytes("");
            long result = ((data[0] & 0xFFL) << 56 | (data[1] & 0xFFL) << 48
                    | (data[2] & 0xFFL) << 40 | (data[3] & 0xFFL) << 32
                    | (data[4] & 0xFFL) << 24 | (data[5] & 0xFFL) << 16
                    | (data[6] & 0xFFL) << 8  | (data[7] & 0xFFL));
            words[i++] = result ^ mask;
         }
         while (end < length);
         keyWords = words;
         // decodeCache has one slot per key word, and decodeInt fills each slot on first use.
         decodeCache = new Integer[3];
      } catch (Throwable thrown) {
         throw sneakyThrow(thrown);
      }
   }
   
   EntryDispatcher(Manager registry, long key, Actor settings)
   {
      long check = seedKey ^ key;
      this.registry = registry;
      this.settings = settings;
   }
   
   public final void execute(Object[] args)
   {
      long key = (Long)args[0];
      long selectKey = key ^ 0x35db79e01dcdL;
      long configKey = key ^ 0x2f593dd93136L;
      long dispatcherKey = key ^ 0x5614b827be86L;
      long updateKey = key ^ 0x118bb1bcfe43L;
      long dispatchKey = key ^ 0x758075ef74aL;
      long widgetKey = key ^ 0x6805ad5d4feaL;
      long lookupKey = key ^ 0x3a65cd62cfdfL;
      String marker = BaseScreen.getKey();
      // without a marker the first entry is visited before the size check
      int skipCheck = marker == null ? 1 : 0;
      int index;
      boolean found = false;
      
      for (index = 0; skipCheck != 0 || index < Manager.entries.size(); index++) {
         skipCheck = 0;
         Application entry = (Application) Manager.entries.elementAt(index);
         if (Manager.lookup(new Object[]{new Long(lookupKey), new Integer(entry.id)}).slotID == decodeInt(31919, 0x125d01662362f195L ^ key)) {
            Controller.getInstance(new Object[]{new Long(dispatcherKey)}).dispatch(new Object[]{
                    new Integer(Manager.currentId), new Integer(this.settings.slot), new Long(dispatchKey), new Integer(entry.id)});
            found = true;
            this.registry.selectCell(new Object[]{new Integer(decodeInt(21696, 0x8d8d04d36a6d9f8L ^ key)), new Long(selectKey), new Integer(-1)});
            
            // A negative key or a present marker stops the scan at the first match. Otherwise
            // every matching entry is dispatched and selected in turn.
            if (key < 0L || marker != null) {
               break;
            }
         }
      }
      
      // The fallback only runs for positive keys, so a key of zero or below never reports that no
      // entry matched.
      if (key > 0L) {
         if (!found) {
            GameScreen5 widget = Manager.getWidget(new Object[]{new Long(widgetKey)});
            widget.updateCell(new Object[]{new Long(updateKey), new Integer(decodeInt(4919, 0x65c9fa21f66b9e0cL ^ key)), new Integer(-1)});
            Config.showMessage(new Object[]{new Long(configKey), Strings.label});
         }
      }
   }
   
   /**
    * Rethrows any Throwable unchanged, which lets the static initializer pass on checked
    * exceptions without declaring them.
    */
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T)thrown;
   }
   
   // lazily decodes and caches a key-protected constant
   private static int decodeInt(int id, long key)
   {
      // The index is built from id, the low 15 bits of key and a constant. It has to land in 0 to
      // 2 to fit keyWords and decodeCache.
      int index = id ^ (int)(key & 0x7fffL) ^ 0x5b99;

      // The value is the low 32 bits of keyWords[index] XOR key. It is computed once per index and
      // reused by later calls.
      if (decodeCache[index] == null)
          decodeCache[index] = new Integer((int)(keyWords[index] ^ key));

      return decodeCache[index];
   }
}
