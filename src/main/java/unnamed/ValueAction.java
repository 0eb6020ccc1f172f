package unnamed;

// The action run when the player confirms BindTask's prompt: the item's slot is asked for from the server and its answer awaited.
final class ValueAction implements Task {

    private final ItemLookup item;

    ValueAction(ItemLookup item) {
        this.item = item;
    }

    public final void execute(Object[] args) {
        Controller.getInstance(new Object[] {args[0]}).dispatch(new Object[] {args[0], new Integer(item.slotId)});
    }
}
