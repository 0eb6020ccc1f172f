/*
 * Menu action chosen by type: type 1 fills the MenuDialog with three items, each carrying a new
 * OptionTask of type 2, 5 or 4. Types 2 and 5 flip a setting, rebuild that menu so its on/off text
 * updates, then use applyState to reselect the toggled row and refresh the dialog. Type 4 opens
 * the help page in the page reader, type 7 flips a pause flag, and other types do nothing.
 */
package unnamed;

import java.util.Hashtable;
import java.util.Vector;

import vn.lapro.GameMidlet;

final class OptionTask implements Task
{
	private int type;
	private GameSession session;

	private static final long KEY = HashNode.create(504287383397320317L, 1772179865296091782L, null).getScore(238249686459454L);

	/**
	 * Text placed before the on/off value of the second menu item.
	 */
	private static final String READY_LABEL;

	// each char is XORed with 2 and a seven-step key
	static
	{
		char[] chars = "".toCharArray();
		int i = 0;
		do
		{
			int k;
			switch (i % 7)
			{
				case 0 :
					k = 123;
					break;
				case 1 :
					k = 119;
					break;
				case 2 :
					k = 116;
					break;
				case 3 :
					k = 62;
					break;
				case 4 :
					k = 71;
					break;
				case 5 :
					k = 15;
					break;
				default :
					k = 113;
					break;
			}
			chars[i] = (char) (chars[i] ^ (2 ^ k));
			i++;
		}
		while (i < chars.length);
		READY_LABEL = new String(chars);
	}

	OptionTask(long j, GameSession session, int type)
	{
		j ^= KEY;
		this.session = session;
		this.type = type;
	}

	public final void execute(Object[] o)
	{
		long j = ((Long) o[0]).longValue();
		long k = j ^ 0x4979c085a311L;
		switch(type)
		{
			// Each label XOR 0 is the plain number, so this case handles type 1.
			case 1 ^ 0 :
				Vector v = new Vector();
				v.addElement(new Renderable(k, Labels.optionNames[1] + Labels.onOff(new Object[]{new Boolean(GameMidlet.settings.optionEnabled), new Long(j ^ 0x5297db746ad2L)}), new OptionTask(j ^ 0x4e4f4eba3f71L, session, 2 ^ 0)));
				v.addElement(new Renderable(k, READY_LABEL + Labels.onOff(new Object[]{new Boolean(BaseScreen.ready), new Long(j ^ 0x5297db746ad2L)}), new OptionTask(j ^ 0x4e4f4eba3f71L, session, 5)));
				v.addElement(new Renderable(k, Labels.helpTexts[0], new OptionTask(j ^ 0x4e4f4eba3f71L, session, 4)));
				MenuDialog.getInstance(new Object[]{new Long(j ^ 0x796dfbb936aaL)}).setItems(new Object[]{new Long(j ^ 0x640bf0ee796eL), v, new Integer(2)});
				break;
			case 2 ^ 0 :
				if (j > 0L)
					GameMidlet.settings.optionEnabled = !GameMidlet.settings.optionEnabled;
				// Switching to type 1 and recursing rebuilds the menu with fresh toggle tasks; if
				// run again, this object would rebuild the menu rather than toggle.
				type = 1;
				execute(new Object[]{new Long(j)});
				applyState(new Object[]{new Long(j ^ 0x4b604a4966dL), new Integer(0)});
				break;
			case 5 ^ 0 :
				if (j >= 0L)
					BaseScreen.ready = !BaseScreen.ready;
				type = 1;
				execute(new Object[]{new Long(j)});
				// Row 1 is the ready item in the list built for type 1, just as row 0 is the
				// option item.
				applyState(new Object[]{new Long(j ^ 0x4b604a4966dL), new Integer(1)});
				break;
			case 7 :
				if (j > 0L)
					GameView2.paused3 = !GameView2.paused3;
				break;

			case 4 ^ 0 :
				PageReaderScreen.instance = null;
				PageReaderScreen reader = PageReaderScreen.getInstance(new Object[]{new Long(j ^ 0x22fff46458bdL)});
				reader.loadPage(new Object[]{new Hashtable(), Labels.helpTexts[0], new Long(j ^ 0xea1c74e4f3L), Labels.helpTexts[1], new Integer(-1)});
				Config.activeState = PageReaderScreen.getInstance(new Object[]{new Long(j ^ 0x22fff46458bdL)});
				break;
				
			case 6 ^ 0 :
			default :
				break;
		}
	}

	private static void applyState(Object[] oo)
	{
		long i = ((Long) oo[0]).longValue();
		int state = ((Integer) oo[1]).intValue();
		i ^= KEY;

		// Selects the given row, sets the dialog inactive, then refreshes it so the change is
		// shown.
		MenuDialog.getInstance(new Object[]{new Long(i ^ 0x48bbc4b52be0L)}).selected = state;
		MenuDialog.getInstance(new Object[]{new Long(i ^ 0x48bbc4b52be0L)}).active = false;
		MenuDialog.getInstance(new Object[]{new Long(i ^ 0x48bbc4b52be0L)}).refresh(new Object[]{new Long(i ^ 0x9128f97caf0L)});
	}
}
