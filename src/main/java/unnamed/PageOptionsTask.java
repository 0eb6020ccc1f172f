package unnamed;

import java.util.Vector;

// The options of a list page: shows the page's buttons as a menu; a button sends the page, the selected row and its type.
final class PageOptionsTask implements Task {
    final ItemListScreen2 owner;
    private final String name;
    private final String[] buttonNames;
    private final int pageId;
    private final byte page;
    private final byte[] buttonTypes;
    private final int button;

    PageOptionsTask(ItemListScreen2 owner, String name, String[] buttonNames, int pageId, byte page, byte[] buttonTypes, int button) {
        this.owner = owner;
        this.name = name;
        this.buttonNames = buttonNames;
        this.pageId = pageId;
        this.page = page;
        this.buttonTypes = buttonTypes;
        this.button = button;
    }

    public final void execute(Object[] args) {
        long key = ((Long) args[0]).longValue();
        if (button < 0) {
            Vector items = new Vector();
            for (int i = 0; i < buttonNames.length; i++) {
                items.addElement(new Renderable(key, buttonNames[i], new ByteSendTask(key, this, pageId, page, buttonTypes, i)));
            }
            MenuDialog.getInstance(new Object[] {new Long(key)}).setItems(new Object[] {new Long(key), items, new Integer(0)});
            return;
        }
        RecordStoreLogger.getInstance(new Object[] {new Long(key)}).writeIntByteShortByte(new Object[] {new Integer(pageId), new Integer(page), new Integer(owner.selected), new Integer(buttonTypes[button]), new Long(key)});
    }
}
