/*
 * Passes the sprite's frame, read when execute runs rather than at construction, to
 * Config2.applyObject as an Integer, together with the incoming key XORed with a constant.
 */
package unnamed;

final class ShortFieldTask implements Task {

    private Config2 config;
    private final Entity sprite;

    private static final long seed = HashNode.create(-6679734380480981555L, 8046844409827755167L, null).getScore(205179281594033L);

    ShortFieldTask(long seed, Config2 config, Entity sprite) {
        long key = seed ^ this.seed;
        this.config = config;
        this.sprite = sprite;
    }

    public final void execute(Object[] args) {
        long key = (Long) args[0];
        key ^= 0x66bd84583e82L;
        short frame = sprite.frame;
        Config2.applyObject(new Object[]{new Long(key), new Integer(frame)});
    }
}
