/*
 * Task that switches the PageReader singleton to full screen, deriving both call seeds from its
 * argument.
 */
package unnamed;

final class StartTask implements Task {
    public final void execute(Object[] args) {
        long key = ((Long) args[0]).longValue();
        PageReader.getInstance(new Object[] {new Long(key ^ 0x11AE828A79DEL)}).enterFullScreen(new Object[] {new Long(key ^ 0x730E44925E3L)});
    }
}
