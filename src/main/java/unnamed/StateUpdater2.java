/*
 * Task that, run with a Long key, updates game state for the engine and sprite state given at
 * construction, passing on only that key XORed with fixed constants. Unless Session3.isHandled
 * accepts the NPC found by the state's spriteIndex, it sends the engine's position, two item
 * counts and the state's mode through GameSession2. It then clears the pending, selection and lock
 * state, adds the state to the engine and ends with Session3.refresh.
 */
package unnamed;

final class StateUpdater2 implements Task {

	private Session3 engine;
	private final MapSprite state;
	private static final long keySeed = HashNode.create(150562606105466457L,
			1796830731427882769L, null).getScore(224113848708433L);

	StateUpdater2(final Session3 engine, final MapSprite state, final long seed) {
		final long key = keySeed ^ seed;
		this.engine = engine;
		this.state = state;
	}

	public final void execute(final Object[] args) {
		final long key = ((Long) args[0]).longValue();
		final long xorLowBits = key ^ 0x683752bf8c5dL;
		final long xorStream3 = key ^ 0x335607672437L;
		final long xorStream2 = key ^ 0x7faa71a58379L;
		final long xorStream5 = key ^ 0x4f83afdd1d79L;
		final long xorStream7 = key ^ 0x3a0594068d11L;
		final long xorStream8 = key ^ 0x4b7ac717b519L;
		final long xorStreamowner = key ^ 0x5e9152ed0b85L;
		final long xorStream4 = key ^ 0x7f4832077e82L;
		final long xorStream1 = key ^ 0x4746e34d1d5eL;
		final long packed = key ^ 0x753548990379L;
		// packed splits into halves: 0x0000000100000002 gives packedHigh 1 and packedLow 2, and
		// the shift pair clears the upper 32 bits.
		final int packedHigh = (int) (packed >>> 32);
		final int packedLow = (int) (packed << 32 >>> 32);
		final long xorLowBits4 = key ^ 0x68deec1e8670L;
		final long xorLowBits5 = key ^ 0x7c9ffc78c7e6L;
		try {
			if (Session3.isHandled(new Object[] { new Long(xorStream3), this.engine,
					GameSaveManager.findNpcById(new Object[] { new Integer(this.state.spriteIndex),
							new Long(xorStream2) }) }))
				return;
		} catch (RenderException e) {
			throw wrap(e);
		}
		Object[] refreshArgs;
		try {
			// getPosition is called once for each of x, y and z.
			GameSession2.getInstance(new Object[] { new Long(xorStream7) }).sendShortAndFiveBytes(new Object[] {
					new Long(xorLowBits4),
					new Integer(Session3.getPosition(new Object[] { new Long(xorStream4), this.engine }).x),
					new Integer(Session3.getPosition(new Object[] { new Long(xorStream4), this.engine }).y),
					new Integer(Session3.getPosition(new Object[] { new Long(xorStream4), this.engine }).z),
					new Integer(Session3.countItems(new Object[] { this.engine, new Long(xorLowBits) })),
					new Integer(Session3.itemCount(new Object[] { new Long(xorStreamowner), this.engine })),
					new Integer(this.state.mode) });
			Session3.pending = false;
			this.engine.selectedIndex = -1;
			Session3.select(new Object[] { this.engine, new Long(xorStream5), new Integer(
					-1) });
			Session3.locked = false;
			this.engine.addSprite(new Object[] { new Integer(packedHigh), this.state, new Integer(
					packedLow) });
			// refresh receives the state only for a negative key; for any other key these
			// arguments are replaced by the engine after BoardView.process.
			refreshArgs = new Object[] { this.state, new Long(xorLowBits5) };
			// a negative key skips the hit check and the board update
			if (key >= 0L) {
				if (Session3.checkHit(refreshArgs))
					this.state.hitCount += 1;
			}
		} catch (RenderException e) {
			throw wrap(e);
		}
		if (key >= 0L) {
			BoardView.process(new Object[] { BoardView.queue,
					new Long(xorStream1) });
			refreshArgs = new Object[] { this.engine, new Long(xorStream8) };
		}
		Session3.refresh(refreshArgs);
	}

	private static RenderException wrap(RenderException e) {
		return e;
	}

}
