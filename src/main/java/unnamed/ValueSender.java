/*
 * A Task that sends the entity's frame through GameSession2.sendShortAndByte, with the fixed value
 * 2 as the last argument.
 */
package unnamed;

final class ValueSender implements Task
{
    private final Entity sprite;
    
    ValueSender(final Entity sprite) {
        super();
        this.sprite = sprite;
    }
    
    @Override
    public final void execute(final Object[] array) {
        final long longValue = (Long)array[0];
        final long n = longValue ^ 0x229D8E4375B3L;
        final GameSession2 instance = GameSession2.getInstance(new Object[] { new Long(longValue ^ 0x3A0594068D11L) });
        // The frame is read when the task runs, not when it is built.
        final short frame = this.sprite.frame;
        final Object[] array2 = new Object[3];
        array2[2] = new Integer(2);
        array2[1] = new Integer(frame);
        array2[0] = new Long(n);
        instance.sendShortAndByte(array2);
    }
}
