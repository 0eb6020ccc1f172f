/*
 * A task that sends a session's two counts to the game server and then sets the session text to
 * the stored name. execute scales both counts by decoded factors and packs them, with a key taken
 * from the tick and the context id, into a MapSprite. It passes that to
 * GameSession2.sendSpriteMode before calling Session3.setText. The constructor keeps the session,
 * context and name. The two factors come from a two-entry table built once in the static block.
 */
package unnamed;

final class PacketSender implements Task {

	private Session3 session;
	private final Context context;
	private final String name;

	PacketSender(long parentId, Session3 screen, Context context, String name) {
		long id = parentId ^ seedKey;
		session = screen;
		this.context = context;
		this.name = name;
	}

	public final void execute(Object[] paramArray) {
		long tick = (Long) paramArray[0];
		long idTick = tick ^ 0x16fb44390622L;
		// idTick is cut into its upper 32 bits, bits 24 to 31 and its low 24 bits; the middle part
		// is 8 bits wide, so the byte cast keeps all of it.
		int keyHigh = (int) (idTick >>> 32);
		int keyMid = (int) (idTick << 32 >>> 56);
		int keyLow = (int) (idTick << 40 >>> 40);
		long peerTick = tick ^ 0x683752bf8c5dL;
		long gameTick = tick ^ 0x3a0594068d11L;
		long skinTick = tick ^ 0x5e9152ed0b85L;
		long lrTick = tick ^ 0x34c1a6e7816dL;
		long larTick = tick ^ 0x1d10834f336aL;
		Session3 screen = this.session;
		// The count times the decoded factor is int arithmetic, so a large product wraps around.
		int playerKills = Session3.countItems(new Object[] {screen, peerTick}) *
			decodeIntConstant(812, 0x66efab7c18f1b9e0L ^ tick);
		screen = this.session;
		int gameKills = Session3.itemCount(new Object[] {skinTick, screen}) *
			decodeIntConstant(6979, 0x5891e40fd9a218eL ^ tick);
		MapSprite packet = new MapSprite(2, playerKills, gameKills, 1, keyHigh, (byte) keyMid, keyLow, context.id);
		GameSession2 gServer = GameSession2.getInstance(new Object[] {gameTick});
		gServer.sendSpriteMode(new Object[] {lrTick, packet});
		screen = this.session;
		// The text is set only after the packet is handed over.
		Session3.setText(new Object[] {screen, larTick, name});
	}

	// ~ Generated Obfuscation Helpers

	private static final long seedKey = HashNode.create(5220389800152057859L, 4895238628631156522L, null).getScore(205480255691661L);
	private static final long[] keyTable;
	private static final Integer[] cache;

	// Decodes the constant table.
	static {
		try {
			// Each packed entry is XORed with this key, and decodeIntConstant XORs it again with
			// the caller's tick.
			long key = seedKey ^ 0x628e08fcb994L;
			long[] table = new long[2];
			int count = 0;
			String data = "";
			int dataLength = "".length();
			int offset = 0;
			while (true) {
				int start = offset;
				offset += 8;
				byte[] bytes = data.substring(start, offset).getBytes("");
				table[count++] = ((bytes[0] & 0xffL) << 56 | (bytes[1] & 0xffL) << 48 | (bytes[2] & 0xffL) << 40
						| (bytes[3] & 0xffL) << 32 | (bytes[4] & 0xffL) << 24 | (bytes[5] & 0xffL) << 16
						| (bytes[6] & 0xffL) << 8 | bytes[7] & 0xffL) ^ key;
				if (offset >= dataLength) {
					break;
				}
			}
			keyTable = table;
			cache = new Integer[2];
		} catch (Throwable thrown) {
			throw rethrow(thrown);
		}
	}

	private static int decodeIntConstant(int original, long tick) {
		// The index has to be 0 or 1; the first decoded value is cached and returned for every
		// later call.
		int d = original ^ (int) (tick & 0x7fff) ^ 0x6c6f;
		Integer v = cache[d];
		if (v == null) cache[d] = new Integer((int) (keyTable[d] ^ tick));
		return cache[d];
	}

	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		throw (T) thrown;
	}

}
