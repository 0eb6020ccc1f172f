/*
 * A Listener whose select and release callbacks read their arguments and do nothing.
 */
package unnamed;

final class NoOpListener implements Listener {

    public final void onSelect(final Object[] args) {
        final long seed = ((Long) args[0]).longValue();
        final String text = (String) args[1];
    }

    public final void onRelease(final Object[] args) {
        final long seed = ((Long) args[0]).longValue();
    }

}
