/*
 * Task whose run writes either its mode byte or its lookup's slot id into a shared static field.
 */
package unnamed;

final class ByteCopyTask implements Task {
    
    private final byte mode;
    private final ItemLookup source;
    
    ByteCopyTask(byte mode, ItemLookup source) {
        this.mode = mode;
        this.source = source;
    }
    
    public final void execute(Object[] parameters) {
        long state = ((Long) parameters[0]).longValue();
        short value;
        // A negative state stores mode as the stage; otherwise mode 2 sets Cursor3.state4 instead
        // and leaves the stage alone, and any other mode stores slotId as the stage.
        if (state < 0) {
            value = mode;
        } else if (mode == 2) {
            Cursor3.state4 = source.slotId;
            return;
        } else {
            value = source.slotId;
        }
        GameEntity.stage = value;
    }
}
