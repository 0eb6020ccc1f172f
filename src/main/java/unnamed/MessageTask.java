/*
 * Shows the stored message through GameMidlet.showMessage: after XORing the key in array[0] with a
 * fixed number, its top 16 bits become a char, bits 16-47 an int, and its low 16 bits a second
 * int.
 */
package unnamed;

import vn.lapro.GameMidlet;

final class MessageTask implements Task
{
    private final String message;
    
    MessageTask(final String message) {
        this.message = message;
    }
    
    @Override
    public final void execute(final Object[] array) {
        final long longValue = (long)array[0];
        final long n = longValue ^ 0x33aa349c8ee5L;
        GameMidlet.showMessage(this.message, (char)(n >>> 48), (int)(n << 16 >>> 32), (int)(n << 48 >>> 48));
    }
}
