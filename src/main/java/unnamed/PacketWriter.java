/*
 * Writes typed values to the data output of a ByteStream. openConnection creates that stream for a
 * given type, and close hands it to the SocketSession queue before closing both of its streams.
 * The send methods need openConnection to have run first, because they dereference connection and
 * catch only IOException. Write failures are swallowed, so callers never learn that a value was
 * lost. Argument order differs: sendInt, sendByte and sendShort take the value then a Long seed,
 * while sendUTF takes the seed then the String.
 */
package unnamed;

import java.io.IOException;
import java.io.PrintStream;

public class PacketWriter {
    private SocketSession dispatcher;
    protected ByteStream connection;
    private static final long KEY = HashNode.create(4166778228584702946L, 4617373437356725892L, null).getScore(75667741298403L);
    /**
     * Built once in the static initializer and concatenated with the type number in
     * openConnection.
     */
    private static final String messagePrefix;
    private static final long[] keys;
    private static final Integer[] cache;

    static {
        try {
            // unmask the message prefix
            char[] chars = "".toCharArray();
            int index = 0;
            do {
                int mask;
                // The mask cycles every seven characters; index 8 uses mask 10 because 8 % 7 = 1.
                // Case 5 and the default both use 57.
                switch (index % 7) {
                    case 0:
                        mask = 122;
                        break;
                    case 1:
                        mask = 10;
                        break;
                    case 2:
                        mask = 47;
                        break;
                    case 3:
                        mask = 119;
                        break;
                    case 4:
                        mask = 52;
                        break;
                    case 5:
                        mask = 57;
                        break;
                    default:
                        mask = 57;
                        break;
                }
                // Each char is XORed with 108 XOR mask, which changes the character in place
                // inside chars.
                chars[index] = (char) (chars[index] ^ (108 ^ mask));
                index++;
            } while (index < chars.length);
            messagePrefix = new String(chars);

            // unpack the masked constants, 8 bytes per value
            long keyMask = KEY ^ 0x49d36f9ce0f3L;
            long[] values = new long[8];
            int count = 0;
            String[] blocks = {"", ""};
            for (int part = 0; part < blocks.length; part++) {
                String data = blocks[part];
                int offset = 0;
                do {
                    byte[] bytes = data.substring(offset, offset + 8).getBytes("");
                    offset += 8;
                    values[count++] = ((bytes[0] & 0xffL) << 56 | (bytes[1] & 0xffL) << 48 | (bytes[2] & 0xffL) << 40
                            | (bytes[3] & 0xffL) << 32 | (bytes[4] & 0xffL) << 24 | (bytes[5] & 0xffL) << 16
                            | (bytes[6] & 0xffL) << 8 | bytes[7] & 0xffL) ^ keyMask;
                } while (offset < data.length());
            }
            keys = values;
            // Eight cache slots, one per unpacked value, are filled lazily by decodeConstant.
            cache = new Integer[8];
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

	public PacketWriter() {
		long seed = KEY ^ 0x1bcda101a3e8L ^ 0x21f5b99d894cL;
		// The SocketSession instance is looked up once per writer and reused by close.
		dispatcher = SocketSession.getInstance(new Object[]{new Long(seed)});
    }
	
    protected final void sendInt(Object[] args) {
		int value = ((Integer) args[0]).intValue();
		long seed = ((Long) args[1]).longValue() ^ KEY;
		try {
			// An IOException is swallowed here, so a failed write leaves the caller unaware and
			// later writes still go ahead.
			connection.dataOut.writeInt(value);
        } catch (IOException ignored) {}
    }

    protected final void sendByte(Object[] args) {
		int value = ((Integer) args[0]).intValue();
   		long seed = ((Long) args[1]).longValue() ^ KEY;
        try {
            connection.dataOut.writeByte(value);
        } catch (IOException ignored) {}
    }

    protected final void sendShort(Object[] args) {
		int value = ((Integer) args[0]).intValue();
   		long seed = ((Long) args[1]).longValue() ^ KEY;
        try {
            connection.dataOut.writeShort(value);
        } catch (IOException ignored) {}
    }
	
	public final void sendUTF(Object[] args) {
   		long seed = ((Long) args[0]).longValue() ^ KEY;
		String text = (String) args[1];
        try {
            connection.dataOut.writeUTF(text);
        } catch (IOException ignored) {}
    }
	
    public final void close(Object[] args) {
        long seed = ((Long) args[0]).longValue() ^ KEY ^ 0x2bc76690df4eL;
        // The stream is passed to the dispatcher before its input and output are closed below.
        dispatcher.enqueue(new Object[]{new Long(seed), connection});
		
		try {
            ByteStream stream = connection;
            // a failure closing the input skips closing the output
            if (stream.dataIn != null) {
                stream.dataIn.close();
            }
            if (stream.dataOut != null) {
                stream.dataOut.close();
            }
        } catch (IOException ignored) {}
		
    }
	
	public final void openConnection(Object[] args) {
		int type = ((Integer) args[0]).intValue();
		long seed = ((Long) args[1]).longValue() ^ KEY;
		long packed = seed ^ 0x35c1be2946b8L;
		// The top 16 bits of packed become keyHigh and the low 48 bits become keyLow; packed
		// 0x0001000000000002 gives keyHigh 1 and keyLow 2.
		int keyHigh = (int) (packed >>> 48);
		long keyLow = packed << 16 >>> 16;
		// The type is matched against decoded constants in turn, and each later check runs only
		// when every earlier one failed.
		boolean known = type == decodeConstant(8964, 0x6ee92034e3a00bbaL ^ seed)
				|| type == decodeConstant(8912, 0x2dcb8d5a0c1a0a6cL ^ seed);
		if (!known) {
			if (seed < 0L) {
				return;
			}
			known = type == decodeConstant(8555, 0x6fb46c5cdef309d3L ^ seed);
		}
		if (!known) {
			if (seed < 0L) {
				return;
			}
			known = type == decodeConstant(10097, 0x5a0c0e9461ec8fcbL ^ seed);
		}
		if (!known) {
			if (seed <= 0L) {
				return;
			}
			known = type == decodeConstant(3179, 0x4013248a03ab24d0L ^ seed);
		}
		if (!known) {
			if (seed <= 0L) {
				return;
			}
			known = type == decodeConstant(4149, 0x1e29fba5f8bd388cL ^ seed);
		}
		if (!known) {
			if (seed <= 0L) {
				return;
			}
			known = type == decodeConstant(26189, 0x644ec1592974cef0L ^ seed);
		}
		if (!known) {
			if (seed < 0L) {
				return;
			}
			known = type == decodeConstant(4486, 0x151a6c8e7c323939L ^ seed);
		}
		if (!known) {
			PrintStream out = System.out;
			messagePrefix.concat(String.valueOf(type));
		}
       // Any previous connection is replaced without being closed, and this line runs whether or
       // not the type matched.
       connection = new ByteStream((short) keyHigh, (byte) type, keyLow);
    }

	private static int decodeConstant(int id, long key) {
		// Same scheme as elsewhere: id XOR the low 15 bits of key XOR a fixed mask must land in
		// 0..7. The first decode per slot is cached and reused for any later key.
		int index = id ^ (int) (key & 0x7fffL) ^ 0x2d14;
		if (cache[index] == null) {
			cache[index] = new Integer((int) (keys[index] ^ key));
		}
		return cache[index];
	}

	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		throw (T) thrown;
	}

}
