/*
 * Sends Strings.title with a new PlayerAction, XORing the key with the same constant BindTask and
 * NamedTask use.
 */
package unnamed;

final class LoadResourceTask implements Task {

    public final void execute(Object[] args) {
        long key = (Long) args[0];
        key ^= 0x6d4251f8ff6fL;
        String title = Strings.title;
        Config.send(new Object[]{title, new PlayerAction(), new Long(key)});
    }
}
