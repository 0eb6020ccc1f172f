/*
 * Gives each new profile a score drawn from MathUtil.random, called with the low 32 bits of seedB.
 * seedB comes by XOR from seedA. The other fields keep their default values.
 */
package unnamed;

public final class Profile {

	public short flags;
	public int score;
	public byte tier;
	public byte level;
	public String label;

	public Profile() {
		long randomKey = seedA ^ 0x5dac5c7f2ca9L ^ 0x3c3dfb899b13L;
		int key = (int) seedB;
		Object[] arguments = new Object[2];
		arguments[1] = new Long(randomKey);
		arguments[0] = new Integer(key);
		score = MathUtil.random(arguments);
	}

	private static final long seedA = HashNode.create(198538825294493814L, 4800493256075647606L, null).getScore(
			14372280939055L);
	private static final long seedB = 0x8961d6a51cf28d28L ^ (seedA ^ 0x50ad8f0b013dL);
}
