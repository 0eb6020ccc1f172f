package unnamed;

// Run when the player confirms GridScreen's question: the player leaves the lobby of tables.
final class ConfirmListener implements Task {
    private GridScreen screen;
    private static final long key = HashNode.create(5310478623148812571L, 2871094512331127869L, null).getScore(146302275931057L);

    ConfirmListener(long k, GridScreen screen) {
        k ^= key;
        this.screen = screen;
    }

    public final void execute(Object[] args) {
        long k = ((Long) args[0]).longValue();
        screen.updateCell(new Object[] {new Long(k ^ 0x1e6c03b7a95dL), new Integer(2), new Integer(0)});
    }
}
