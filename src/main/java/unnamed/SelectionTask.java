/*
 * Confirms the choice of an item: execute sends the item's index and slot through
 * RecordStoreLogger, then drops the selected row from itemList and the entry from entries. In mode
 * 0 it either dismisses an open game board or hides the owner, rebuilds the current tab and
 * reselects a row; any other mode switches Session3 to full screen.
 */
package unnamed;

import java.util.Vector;

final class SelectionTask implements Task
{
	private PageLoader loader;
	private final Entity item;
	private final int slot;
	private final Vector itemList;
	private final Vector entries;
	private final Entry entry;
	private final int mode;

	private static final long KEY = HashNode.create(4218052501741383113L, 6524571774658777958L, null).getScore(42060945785682L);

	SelectionTask(PageLoader loader, Entity item, int slot, Vector itemList, long j, Vector entries, Entry entry, int mode)
	{
		j ^= KEY;
		this.loader = loader;
		this.item = item;
		this.slot = slot;
		this.itemList = itemList;
		this.entries = entries;
		this.entry = entry;
		this.mode = mode;
	}

	public final void execute(Object[] o)
	{
		long key = ((Long) o[0]).longValue();
		RecordStoreLogger sender = RecordStoreLogger.getInstance(new Object[]{new Long(key ^ 0x66d0aaa517cfL)});
		short code = item.index;
		int slot = this.slot;
		sender.writeShortAndByte(new Object[]{new Long(key ^ 0x2f7af6113948L), new Integer(code), new Integer(slot)});
		// Removes whatever row Dispatcher2.selectedIndex points at when this runs, so the
		// selection must still be on this item.
		itemList.removeElementAt(Dispatcher2.selectedIndex);
		entries.removeElement(entry);
		if ( mode == 0x00 )
		{
			// Tab and index are read before hide, and the tab is written back after it.
			int tab = Dispatcher2.currentTab;
			int index = Dispatcher2.selectedIndex;
			int next;
			boolean open = GameBoardScreen.getInstance(new Object[]{new Long(key ^ 0x546f01c835e2L)}).open;
			if ( key < 0 )
				next = open ? 1 : 0;
			else
			{
				if ( open )
				{
					GameBoardScreen.getInstance(new Object[]{new Long(key ^ 0x546f01c835e2L)});
					GameBoardScreen.dismiss(new Object[]{});
					return;
				}
				loader.owner.hide(new Object[]{new Long(key ^ 0x4af493a65080L)});
				Dispatcher2.currentTab = tab;
				Dispatcher2.getInstance(new Object[]{new Long(key ^ 0x3f668eedbf39L)}).prepareTab(new Object[]{new Long(key ^ 0x3dd97f23db22L)});
				// A three-row tab whose last row, index 2, was removed now has two rows, so index
				// 2 falls back to 0.
				next = index;
				// keep the selection inside the shortened list
				if ( key > 0 && next >= Dispatcher2.getInstance(new Object[]{new Long(key ^ 0x3f668eedbf39L)}).tabItems[tab].size() )
					next = 0x00;
			}
			Dispatcher2.selectedIndex = next;
			Dispatcher2.getInstance(new Object[]{new Long(key ^ 0x3f668eedbf39L)}).computeLayout(new Object[]{new Long(key ^ 0x39234beee7ddL)});
			Config.scroller.seekTo(new Object[]{new Integer(Dispatcher2.selectedIndex), new Long(key ^ 0x29096c5519ddL)});
		}
		else Session3.getInstance(new Object[]{new Long(key ^ 0x63524c041c0eL)}).enterFullScreen(new Object[]{new Long(key ^ 0x2920c1b713f5L)});
	}
}
