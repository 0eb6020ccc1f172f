/*
 * Builds a reset task and passes it, the reset message and a derived key to Config.send.
 */
package unnamed;

final class Notifier implements Task {
   @Override
   public final void execute(Object[] args) {
      long key = (Long)args[0] ^ 0x6d4251f8ff6fL;
      String message = Labels.resetMessage;
      ResetTask2 task = new ResetTask2();
      Config.send(new Object[]{message, task, new Long(key)});
   }
}
