/*
 * Handles submission of a two-field prompt. It checks that both text fields are filled, and at the
 * first empty one it shows a message and stops. Otherwise it records the command name with both
 * entries through the record-store logger, refreshes the cell at the top panel's kind and rank,
 * and dismisses the prompt. The constructor captures the screen, command name and field array that
 * execute later reads.
 */
package unnamed;

final class CommandInvoker
    implements Task
{

		CommandInvoker(int keyHigh, GameScreen5 environment, String s, short keyMid, TextField2[] textfields, short keyLow)
		{
		        // the caller's key arrives split across three parameters
		        long k = ((long) keyHigh << 32 | (long) keyMid << 48 >>> 32 | (long) keyLow << 48 >>> 48) ^ CommandInvoker.key;

		        this.environment = environment;
		        commandName = s;
		        promptFields = textfields;
		}

		/**
		 * args[0] must be a Long. Each collaborator gets its own value, made by XORing that seed
		 * with a fixed constant.
		 */
		public final void execute(Object args[])
	{
	    long seed = ((Long)args[0]).longValue();

	    long k1 = seed ^ 0x2f593dd93136L;
	    long k2 = seed ^ 0x4d6be72fb949L;
	    long k3 = seed ^ 0x118bb1bcfe43L;
	    long k4 = seed ^ 0x66d0aaa517cfL;
	    long k5 = seed ^ 0x6099db4843f3L;

	    GameScreen5 environment1 = environment;
	    String commNam = commandName;
	    // Both fields are read up front, so promptFields needs at least two entries or indexing
	    // fails before any check runs.
	    String argument1 = promptFields[0].text;
	    String argument2 = promptFields[1].text;

        try {
	        if(argument1.equals(""))
	        {
	        	String msg = Strings.messages[0];
	            Config.showMessage(new Object[] {new Long(k1), msg});
	            return;
	        }
        } catch(RenderException e) {
        	throw handleAndRL(e);
        }

        try {
	        // A negative seed ends the call silently, but only after the first-field check, so an
	        // empty first entry still shows its message.
	        if(seed < 0L)
       		return;
	        if(argument2.equals("")) {
	    	    String msg = Strings.messages[1];
	            Config.showMessage(new Object[] {new Long(k1), msg});
	            return;
	        }
        } catch(RenderException e) {
        	throw handleAndRL(e);
        }

        RecordStoreLogger logger = RecordStoreLogger.getInstance(new Object[] {new Long(k4)});
        logger.writeStringTriple(new Object[] {commNam, argument1, argument2, new Long(k2)});

        byte pageIndex = environment1.topPanel.kind;
        short itemIndex = environment1.topPanel.rank;
        environment1.updateCell(new Object[] {new Long(k3), new Integer(pageIndex), new Integer(itemIndex)});

        Config.dismiss(new Object[] {new Long(k5)});
	}

	private static RenderException handleAndRL(RenderException e) {
		return e;
	}

	private final TextField2 promptFields[];
    private GameScreen5 environment;
    private final String commandName;

    // class key, mixed with the caller's key
    private static final long key = HashNode.create(1815158917696319595L, 2289451271714319149L, null).getScore(32262336960340L);
}
