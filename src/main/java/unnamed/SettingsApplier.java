/*
 * A task that writes two decoded values into Config2.primaryValue and Config2.secondaryValue and
 * then starts the Job instance with two more decoded values. Each constant is read through
 * decodeSettingKey with its own key taken from the tick, and it lands in the four-entry table only
 * when the tick's low bits cancel the constant. The table is built once in the static block from
 * two string parts. The constructor keeps only the host.
 */
package unnamed;

final class SettingsApplier implements Task {

	private Images host;

	SettingsApplier(short keyHigh, int keyMid, short keyLow, Images host) {
		// keyHigh fills the top 16 bits, keyMid bits 16 to 47 and keyLow the low 16 bits before
		// the XOR with seedKey.
		long key = ((long) keyHigh << 48 | (long) keyMid << 32 >>> 16 | (long) keyLow << 48 >>> 48) ^ seedKey;
		this.host = host;
	}

	public final void execute(Object[] args) {
		long tick = (Long) args[0];
		long settingsTick = tick ^ 0x26d08f017f52L;
		long childTick = tick ^ 0x16c013df90cL;
		// Both static fields are set before job.start, so anything the job reads from Config2 sees
		// the new values.
		Config2.primaryValue = decodeSettingKey(24391, 0x47b4685acd9cd857L ^ tick);
		Config2.secondaryValue = decodeSettingKey(21159, 0x69649423e1e0d5b5L ^ tick);
		Job job = Job.getInstance(new Object[] {settingsTick});
		int hostValue = decodeSettingKey(322, 0x70fa0bca86860653L ^ tick);
		int p = decodeSettingKey(9407, 0x218267d9ea1323acL ^ tick);
		// The job gets its own key, then the two decoded values in this order.
		job.start(new Object[] {childTick, hostValue, p});
	}

	// ~ Generated Obfuscation Helpers

	private static final long seedKey = HashNode.create(4007056902184974103L, 1406647840254510379L, null).getScore(3279120736324L);
	private static final long[] keyTable;
	private static final Integer[] cache;

	// Decodes the constant table.
	static {
		try {
			long key = seedKey ^ 0x42f8218a05c9L;
			long[] table = new long[4];
			int count = 0;
			String data = "";
			int dataLength = "".length();
			int offset = 0;
			boolean lastPart = false;
			while (true) {
				int start = offset;
				offset += 8;
				byte[] bytes = data.substring(start, offset).getBytes("");
				table[count++] = ((bytes[0] & 0xffL) << 56 | (bytes[1] & 0xffL) << 48 | (bytes[2] & 0xffL) << 40
						| (bytes[3] & 0xffL) << 32 | (bytes[4] & 0xffL) << 24 | (bytes[5] & 0xffL) << 16
						| (bytes[6] & 0xffL) << 8 | bytes[7] & 0xffL) ^ key;
				// At the end of the first string the loop moves on to a second one, and it stops
				// at the end of that one.
				if (offset >= dataLength) {
					if (lastPart) {
						break;
					}
					// The table continues in a second string.
					data = "";
					dataLength = "".length();
					offset = 0;
					lastPart = true;
				}
			}
			keyTable = table;
			cache = new Integer[4];
		} catch (Throwable thrown) {
			throw rethrow(thrown);
		}
	}

	private static int decodeSettingKey(int original, long tick) {
		// The index has to fall in 0 to 3; the first decoded value is cached and returned for
		// every later call.
		int d = original ^ (int) (tick & 0x7fff) ^ 0x51b0;
		Integer v = cache[d];
		if (v == null) cache[d] = new Integer((int) (keyTable[d] ^ tick));
		return cache[d];
	}

	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		throw (T) thrown;
	}
}
