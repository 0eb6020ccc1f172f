/*
 * Task that, when run, writes its short value through RecordStoreLogger and then dispatches the
 * middle panel, each call getting its own state made by XORing the run's state with a distinct
 * constant.
 */
package unnamed;

final class ShortSetterTask implements Task {
    
    private final short value;
    
    ShortSetterTask(short value) {
        this.value = value;
    }
    
    public final void execute(Object[] parameters) {
        long state = ((Long) parameters[0]).longValue();
        long write$ = state ^ 0x299a3e32d45l;
        long value$ = state ^ 0x66d0aaa517cfl;
        long panel$ = state ^ 0x5e153591eb15l;
        long state$ = state ^ 0x3f668eedbf39l;
        // The short is widened to an Integer and written together with -1.
        RecordStoreLogger.getInstance(new Object[] {new Long(value$)}).writeShortInt(new Object[] {new Integer(value), new Integer(-1), new Long(write$)});
        Dispatcher2.getInstance(new Object[] {new Long(state$)}).midPanel.dispatch(new Object[] {new Long(panel$)});
    }
}
