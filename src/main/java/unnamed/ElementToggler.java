/*
 * Toggles one string's membership in the vector shared by all sessions: a present item is removed
 * and an absent one is added.
 */
package unnamed;

final class ElementToggler
    implements Task
{

    public ElementToggler(Session session, String s, long k)
    {
        k ^= ElementToggler.key;

        this.session = session;
        item = s;
    }

    public final void execute(Object args[])
    {
        long k = ((Long)args[0]).longValue();
        try {
	        // Membership is tested before the negative-key exit, and a negative key leaves the
	        // vector unchanged. Adding only when the item is absent keeps it from appearing twice.
	        boolean flag = Session.toggledItems.contains(item);
	        if(k < 0L)
	            return;
	        if(!flag) {
		        Session.toggledItems.addElement(item);
		        return;
	        }
        } catch(RenderException ex) {
        	throw handleAndRL(ex);
        }
        Session.toggledItems.removeElement(item);
    }

    private Session session;
    private String item;

    private static RenderException handleAndRL(RenderException e) {
		return e;
	}

    // class key, mixed with the caller's key
	private static final long key = HashNode.create(3317066039047892543L, 7130411101734694691L, null).getScore(92696759793220L);
}
