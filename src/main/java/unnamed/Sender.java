package unnamed;

final class Sender implements Task {

    Sender(int index) {
        this.index = index;
    }

    public final void execute(Object[] args) {
        long longValue = (Long) args[0];
        long key1 = longValue ^ 0x3a0594068d11L;
        long key2 = longValue ^ 0x654cdac491cL;
        long key3 = longValue ^ 0x4f0e5fae3625L;
        GameSession2 session = GameSession2.getInstance(new Object[]{new Long(key1)});
        TextField2 field = Config.panel.state3;
        // The send comes before dismiss, so the field text is read before Config.dismiss runs; the
        // trailing 1 is passed as given.
        session.sendText(new Object[]{field.text, new Long(key3), new Integer(this.index), new Integer(1)});
        Config.dismiss(new Object[]{new Long(key2)});
    }

    private final int index;
}
