/*
 * Task that applies a fixed text to the Config2 instance keyed from its first argument. The text
 * is built once in the static block by masking each character.
 */
package unnamed;

final class MessageTask4 implements Task {
	private Context2 handler;
	private static final long seed;
	private static final String message;

	MessageTask4(final long offsetKey, final Context2 handler) {
		final long k0 = MessageTask4.seed ^ offsetKey;
		this.handler = handler;
	}

	@Override
	public final void execute(final Object[] args) {
		final long base = (long)args[0];
		final long k1 = base ^ 0x2349E8A15BEDL;
		final long k2 = base ^ 0x9CF8A7FCBB3L;
		Config2.getInstance(new Object[] { new Long(k1) });
		Config2.getInstance(new Object[] { new Long(k1) }).apply(new Object[] { new Long(k2), MessageTask4.message });
	}

	static {
		seed = HashNode.create(8864293799722465063L, 7626493902992545746L, null).getScore(6238128932104L);
		// Decodes the text with a repeating seven-value mask.
		final char[] chars = "".toCharArray();
		final int length = chars.length;
		int i = 0;
		do {
			int mask;
			// The mask cycles with period seven, so characters 0, 7 and 14 share the same mask
			// value.
			switch (i % 7) {
				case 0:
					mask = 95;
					break;
				case 1:
					mask = 37;
					break;
				case 2:
					mask = 38;
					break;
				case 3:
					mask = 25;
					break;
				case 4:
					mask = 84;
					break;
				case 5:
					mask = 43;
					break;
				default:
					mask = 26;
					break;
			}
			// Each character is XORed with 25 ^ mask rather than with mask itself. XOR undoes
			// itself, so applying the same step twice gives back the input.
			chars[i] = (char)(chars[i] ^ (25 ^ mask));
			i++;
		} while (i < length);
		message = new String(chars);
	}
}
