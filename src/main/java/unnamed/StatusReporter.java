/*
 * Sends the grid screen's level and selected index, together with the text of Config.panel.state3,
 * through the protocol writer, then dismisses the panel.
 */
package unnamed;

final class StatusReporter
    implements Task
{

    StatusReporter(GridScreen gridscreen, long k)
    {
    	k ^= StatusReporter.key;

        gridScreen = gridscreen;
    }

    public final void execute(Object args[])
    {
        long k = ((Long)args[0]).longValue();

        long kp1 = k ^ 0x3353c58fefdbL;
        long kp2 = k ^ 0x4dccae9b2b7fL;
        long kp3 = k ^ 0x654cdac491cL;

        ProtocolWriter writer = ProtocolWriter.getInstance(new Object[] {new Long(kp1)});
        byte row = gridScreen.level;
        // The cast keeps only the low eight bits, so an index of 200 is sent as -56.
        byte column = (byte) gridScreen.selectedIndex;
        String text = Config.panel.state3.text;

        writer.sendByteBytesAndString(new Object[] {new Integer(row), new Long(kp2), new Integer(column), text});
        Config.dismiss(new Object[] {new Long(kp3)});
    }

    private GridScreen gridScreen;

    // class key, mixed with the caller's key
    private static final long key = HashNode.create(62497507585232092L, 7638060151491264311L, null).getScore(171757918930025L);
}
