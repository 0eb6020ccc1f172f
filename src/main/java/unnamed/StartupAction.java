/*
 * Task that resets client state and restarts loading. It sets GameMidlet.state, clears the engine
 * handler, closes the socket session, switches LogText to full screen, drops the cached Config,
 * resets the current Service, and finally starts the Loader, giving each call its own XOR variant
 * of the first argument.
 */
package unnamed;

import vn.lapro.GameMidlet;

final class StartupAction implements Task {
	private static final long seed;

	static {
		seed = 0xB76BDF5FFB36562CL ^ 0x285DFB365624L;
	}

	@Override
	public final void execute(final Object[] array) {
		final long longValue = (long)array[0];
		final long n = 0x7AED95DEA879L ^ longValue;
		final long n2 = 0x2A8E2958D546L ^ longValue;
		final long n3 = 0x7B1DEBF49C86L ^ longValue;
		final long n4 = 0x16E2E32A671AL ^ longValue;
		final long n5 = 0x5F10E98CB2E4L ^ longValue;
		final long n6 = 0xDCB855A198FL ^ longValue;
		final long n7 = 0x730E44925E3L ^ longValue;
		GameMidlet.state = (int)StartupAction.seed;
		Engine.get(new Object[]{new Long(n4)}).handler = null;
		final SocketSession screen = SocketSession.getInstance(new Object[]{new Long(n2)});
		screen.close(new Object[]{new Long(n6)});
		LogText.getInstance(new Object[]{new Long(n3)}).enterFullScreen(new Object[]{new Long(n7)});
		Config.cached = null;
		Service.current.reset(new Object[]{new Long(n5)});
		Loader.start(new Object[]{new Long(n)});
	}
}
