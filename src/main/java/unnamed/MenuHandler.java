/*
 * Shows the shared Config.panel with a title built once in the static block and a new Job bound to
 * this handler, then activates the panel's state3 text field and sets its text. The constructor
 * only stores the controller and the Context that each Job later receives.
 */
package unnamed;

final class MenuHandler implements Task {
    private final Context context;
    private Game controller;

    MenuHandler(final long seed, final Game controller, final Context LEVELS) {
        final long key = KEY_BASE ^ seed;
        this.controller = controller;
        context = LEVELS;
    }

    /**
     * Derives four values from the incoming seed by XOR with fixed constants and passes each one
     * as the trailing argument of a separate panel call. The panel is shown before its state3
     * field is activated and then given its text.
     */
    public void execute(final Object[] args) {
        final long seed = (Long) args[0];
        final long k = seed ^ 0x137a46125bbfL;
        final long t = seed ^ 0x773630854c11L;
        final long m = seed ^ 0xed0a5867710L;
        final long n = seed ^ 0x3ccacbfe5b06L;
        final TextPanel2 p = Config.panel;
        final String title = MenuHandler.title;
        final Job job = new Job(this, t, context);
        p.showWith(new Object[] { title, new Long(k), job, new Integer(1) });
        final TextField2 input = Config.panel.state3;
        input.setActive(new Object[] { new Long(m), new Boolean(true) });
        final TextField2 input1 = Config.panel.state3;
        input1.setText(new Object[] { "", new Long(n) });
    }

    private static final long KEY_BASE = HashNode
            .create(7267558102367997077L, 4787964747419714462L, null)
            .getScore(91435363829427L);
    private static final String title;

    // Unmasks the encoded string character by character.
    static {
        final char[] chars = "".toCharArray();
        final int length = chars.length;
        int i = 0;
        do {
            final int mask;
            // The mask repeats every seven characters, so character i is XORed with 122 ^ mask(i %
            // 7).
            switch (i % 7) {
            case 0:
                mask = 115;
                break;
            case 1:
                mask = 47;
                break;
            case 2:
                mask = 100;
                break;
            case 3:
                mask = 80;
                break;
            case 4:
                mask = 39;
                break;
            case 5:
                mask = 23;
                break;
            default:
                mask = 14;
                break;
            }
            chars[i] = (char) (chars[i] ^ (122 ^ mask));
            i++;
        } while (i < length);
        title = new String(chars);
    }
}
