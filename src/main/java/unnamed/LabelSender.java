/*
 * A task that, when run with a tick, gets the Config2 instance and applies the static label to it,
 * passing each call its own key derived from the tick. The constructor keeps only the context.
 */
package unnamed;

final class LabelSender implements Task {

	private Context2 context;

	LabelSender(long contextId, Context2 context) {
		long id = contextId ^ seedKey;
		this.context = context;
	}

	/**
	 * paramArray[0] has to be a Long tick.
	 */
	public final void execute(Object[] paramArray) {
		long tick = (Long) paramArray[0];
		long childTick = tick ^ 0x2349e8a15bedL;
		long startTick = tick ^ 0x9cf8a7fcbb3L;
		Config2 parent = Config2.getInstance(new Object[] {childTick});
		// The label is fixed when the class is loaded, so every run applies the same text.
		parent.apply(new Object[] {startTick, label});
	}

	// ~ Generated Obfuscation Helpers

	private static final long seedKey = HashNode.create(1785876375273271200L, 7138416616600958179L, null).getScore(270843458505335L);
	private static final String label;

	// Decodes the label text.
	static {
		char[] chars = "".toCharArray();
		int index = 0;
		do {
			int mask;
			switch (index % 7) {
				case 0:
					mask = 76;
					break;
				case 1:
					mask = 120;
					break;
				case 2:
					mask = 87;
					break;
				case 3:
					mask = 124;
					break;
				case 4:
					mask = 73;
					break;
				case 5:
					mask = 127;
					break;
				default:
					mask = 95;
					break;
			}
			// Each char is XORed with 116 ^ mask, and the masks repeat every seven characters.
			chars[index] = (char) (chars[index] ^ (116 ^ mask));
			index++;
		} while (index < chars.length);
		label = new String(chars);
	}

}
