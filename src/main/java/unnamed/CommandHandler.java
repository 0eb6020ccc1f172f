/*
 * Runs a command from a key given in args[0]. Several sub-keys are split off the key by XOR, and a
 * Callback is built from this handler, the context and three parts of another sub-key. LABEL is
 * then shown with that callback on the shared Config.panel. Afterwards the panel's state3 is
 * marked active and its text is set to empty. LABEL is built once, in the static initializer,
 * before any handler runs.
 */
package unnamed;

final class CommandHandler implements Task {
	
	public final void execute(Object[] args) {
		long key = ((Long)args[0]).longValue();
		long showKey = key ^ 0x137A46125BBFL;
		long activeKey = key ^ 0xED0A5867710L;
		long packed = key ^ 0x1E8EB3991144L;
		// The three parts are bits 32 to 63, bits 16 to 31 and bits 0 to 15 of packed, so each
		// part keeps its own range.
		int high = (int)(packed >>> 32);
		int middle = (int)(packed << 32 >>> 48);
		int low = (int)(packed << 48 >>> 48);
		long textKey = key ^ 0x3CCACBFE5B06L;
		TextPanel2 panel = Config.panel;
		String label = LABEL;
		// The low part is narrowed to char, which keeps all 16 of its bits.
		Callback callback = new Callback(this, high, middle, this.context, (char)low);
		Object[] showArgs = new Object[4];
		showArgs[3] = new Integer(1);
		showArgs[2] = callback;
		showArgs[1] = new Long(showKey);
		showArgs[0] = label;
		// state3 is changed only after showWith has returned.
		panel.showWith(showArgs);
		Config.panel.state3.setActive(new Object[]{new Long(activeKey), new Boolean(true)});
		Config.panel.state3.setText(new Object[]{"", new Long(textKey)});
	}

	private Game original;
	private final Context context;
	private static final String LABEL;
	private static final long KEY = HashNode.create(4563493508268078944L, 745891961148754080L, null).getScore(43095379942793L);

	CommandHandler(Game original, Context context, long key) {
		this.context = context;
		key ^= KEY;
		this.original = original;
	}

	// Decodes LABEL in place, one character per pass.
	static {
		char[] chars = "".toCharArray();
		int length = chars.length;
		int index = 0;
		int seed = 53;
		boolean checkEnd;
		if(length <= 1) {
			checkEnd = false;
		} else {
			checkEnd = true;
		}

		while(true) {
			if(!checkEnd) {
				int position = index;
				while(true) {
					char current = chars[position];
					int mask;
					// The mask is picked by index % 7, so the pattern repeats every seven
					// characters, and case 6 reuses the value from case 1.
					switch (index % 7) {
						case 0:
							mask = 1;
							break;
						case 1:
							mask = 89;
							break;
						case 2:
							mask = 70;
							break;
						case 3:
							mask = 75;
							break;
						case 4:
							mask = 7;
							break;
						case 5:
							mask = 94;
							break;
						default:
							mask = 89;
					}

					// Each character is XORed with the fixed seed combined with the mask for its
					// index, and written back into the same array.
					chars[position] = (char)(current ^ (seed ^ mask));
					++index;
					if(seed != 0) {
						break;
					}

					position = seed;
				}

				checkEnd = true;
				continue;
			}

			// The result becomes LABEL only after index has reached the array length.
			if(length <= index) {
				LABEL = new String(chars);
				break;
			}

			checkEnd = false;
		}
	}
}
