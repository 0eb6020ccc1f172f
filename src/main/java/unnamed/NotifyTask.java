/*
 * Fetches a Config2 instance and applies it to the taskName decoded when the class loads. The Long
 * key in args[0] is XORed with two different constants: one result is used to get the instance and
 * the other is passed to apply.
 */
package unnamed;

final class NotifyTask implements Task
{
   private Context2 context;
   private static final long seedKey;
   private static final String taskName;
   
   static {
      seedKey = HashNode.create(3586646043625252500L, 3786207250899975639L, null).getScore(48769279699963L);
      // XOR-decode the task name in place
      char[] chars = "".toCharArray();
      int length = chars.length;
      int i = 0;
      do {
         int mask;
         // Each char is XORed with 107 XOR a mask that cycles through seven values by position.
         // For i = 8, i % 7 is 1, so that char is XORed with 107 ^ 5.
         switch (i % 7) {
            case 0:
               mask = 48;
               break;
            case 1:
               mask = 5;
               break;
            case 2:
               mask = 41;
               break;
            case 3:
               mask = 120;
               break;
            case 4:
               mask = 63;
               break;
            case 5:
               mask = 42;
               break;
            default:
               mask = 110;
               break;
         }
         chars[i] = (char)(chars[i] ^ (107 ^ mask));
         i++;
      }
      while (i < length);
      taskName = new String(chars);
   }
   
   NotifyTask(Context2 context, long key)
   {
      long check = seedKey ^ key;
      this.context = context;
   }
   
   public final void execute(Object[] args)
   {
      long key = (Long)args[0];
      long notifierKey = key ^ 0x2349e8a15bedL;
      long postKey = key ^ 0x9cf8a7fcbb3L;
      Config2 notifier = Config2.getInstance(new Object[]{new Long(notifierKey)});
      
      notifier.apply(new Object[]{new Long(postKey), taskName});
   }
}
