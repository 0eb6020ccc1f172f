/*
 * Toggles the enabled flag of the Checker instance, sets BoardView.displayMode from the result and
 * shows a message with the new on/off state. The static block decodes the message prefix into
 * BUILDER by XORing each character in place. It also derives activeMode from KEY. execute then
 * uses both on every call.
 */
package unnamed;

final class StatusWriter implements Task {
    private Context2 source;
    /**
     * Computed once at class initialization; it feeds activeMode and is mixed with the
     * constructor's seed.
     */
    private static final long KEY = HashNode.create(2937690992248844999L, 2699582924407318156L, null).getScore(272293241259982L);
    /**
     * Message prefix decoded by the static block; execute appends the on/off text to it.
     */
    private static final String BUILDER;
    /**
     * Display mode used when the flag ends up enabled and the cookie is non-negative.
     */
    private static final long activeMode;

    // Decodes the message prefix and the mode constant.
    static {
        char[] chars = "".toCharArray();
        int length = chars.length;
        int pos = 0;
        int limit = length;
        char[] buffer = chars;
        int seed = 13;
        int state;
        // State 0 decodes the character at pos; state 1 checks whether pos has reached the end.
        if (length <= 1) {
            state = 0;
        } else {
            state = 1;
        }
        while (true) {
            if (state == 0) {
                int keyPart = seed;
                char[] target = buffer;
                int index = pos;
                while (true) {
                    char[] out = target;
                    int outIndex = index;
                    int mix = keyPart;
                    char ch = target[index];
                    int salt;
                    // The salt repeats every 7 positions.
                    switch (pos % 7) {
                        case 0:
                            salt = 45;
                            break;
                        case 1:
                            salt = 107;
                            break;
                        case 2:
                            salt = 88;
                            break;
                        case 3:
                            salt = 1;
                            break;
                        case 4:
                            salt = 86;
                            break;
                        case 5:
                            salt = 79;
                            break;
                        default:
                            salt = 26;
                            break;
                    }
                    // Each character is XORed in place with seed ^ salt; at position 9, 9 % 7 = 2
                    // gives salt 88, so the mask is 13 ^ 88 = 85.
                    out[outIndex] = (char) (ch ^ (mix ^ salt));
                    pos++;
                    // seed is 13, so this inner loop exits after one character and state 1 runs
                    // between characters.
                    if (seed != 0) {
                        break;
                    }
                    keyPart = seed;
                    target = buffer;
                    index = seed;
                }
                state = 1;
                continue;
            }
            int bound = limit;
            char[] current = buffer;
            int currentSeed = seed;
            limit = bound;
            // Once every character is decoded, the text and activeMode are assigned a single time,
            // as final static fields require.
            if (bound <= pos) {
                String text = new String(buffer);
                int finalLimit = limit;
                BUILDER = text;
                activeMode = 0xbd4946ae2f011229L ^ (KEY ^ 0x24b63befea17L);
                break;
            }
            state = 0;
        }
    }

    StatusWriter(Context2 source, long seed) {
        long key = KEY ^ seed;
        this.source = source;
    }

    /**
     * Flips the checker flag, maps it to a BoardView display mode and reports the new setting.
     */
    public final void execute(Object[] args) {
        long cookie = ((Long) args[0]).longValue();
        long tag2 = cookie ^ 0x5297db746ad2L;
        long tag3 = cookie ^ 0x2f593dd93136L;
        long tag4 = cookie ^ 0x4477a5e68502L;
        Checker tog = Checker.getInstance(new Object[]{new Long(tag4)});
        // Stores the negation of the flag just read; every getInstance call here is passed the
        // same tag.
        tog.enabled = !Checker.getInstance(new Object[]{new Long(tag4)}).enabled;
        int mode = (Checker.getInstance(new Object[]{new Long(tag4)}).enabled ? 1 : 0);
        if (cookie >= 0) {
            // With a non-negative cookie, enabled maps to activeMode and disabled to 3; a negative
            // cookie leaves 1 or 0.
            mode = mode != 0 ? (int) activeMode : 3;
        }
        BoardView.displayMode = mode;
        // The message is the decoded prefix followed by Labels.onOff of the flag as read after the
        // flip.
        StringBuffer sb = new StringBuffer(BUILDER);
        boolean flag = Checker.getInstance(new Object[]{new Long(tag4)}).enabled;
        Object[] pa1 = new Object[2];
        pa1[1] = new Long(tag2);
        pa1[0] = new Boolean(flag);
        String st = Labels.onOff(pa1);
        StringBuffer mix = sb.append(st);
        String line = mix.toString();
        Object[] pa2 = new Object[2];
        pa2[1] = line;
        pa2[0] = new Long(tag3);
        Config.showMessage(pa2);
    }

    /**
     * Returns its argument unchanged.
     */
    private static RenderException unwrap(RenderException e) {
        return e;
    }
}
