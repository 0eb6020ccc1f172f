package unnamed;

import java.io.IOException;

import javax.microedition.rms.RecordStore;

import vn.lapro.GameMidlet;

public final class RecordStoreLogger extends PacketWriter {
	private static RecordStoreLogger instance;
	private static final long baseKey = HashNode.create(2621772208242763442L, 8455448699691959115L, null).getScore(100369308399018L);
	private static final String[] encodedStrings;
	private static final String[] decodedStrings;
	private static final long[] encodedInts;
	private static final Integer[] decodedInts;
	private static final long[] encodedLongs;
	private static final Long[] decodedLongs;

	// Maps the first character of an encoded string to the seed of its two running keys.
	private static final int[] SEED_TABLE = {
			102, 193, 60, 242, 221, 97, 75, 54, 72, 143, 39, 177, 79, 253, 25, 207,
			223, 62, 154, 150, 124, 233, 220, 185, 83, 249, 175, 10, 166, 176, 66, 108,
			26, 248, 42, 58, 239, 172, 243, 17, 110, 134, 202, 92, 85, 130, 152, 8,
			241, 29, 105, 16, 224, 158, 228, 114, 116, 117, 36, 113, 189, 11, 222, 197,
			196, 15, 131, 125, 205, 132, 103, 53, 169, 199, 182, 13, 214, 215, 174, 123,
			12, 178, 34, 14, 118, 195, 44, 216, 57, 142, 237, 155, 226, 225, 129, 252,
			64, 126, 120, 33, 133, 65, 209, 121, 231, 159, 191, 156, 59, 234, 217, 201,
			86, 2, 187, 157, 56, 161, 212, 71, 208, 48, 163, 7, 84, 141, 218, 100,
			162, 107, 164, 230, 68, 206, 30, 128, 19, 93, 119, 254, 149, 238, 232, 144,
			69, 38, 147, 91, 27, 136, 227, 235, 211, 63, 181, 137, 179, 246, 82, 101,
			45, 37, 40, 90, 210, 170, 122, 1, 52, 78, 35, 111, 104, 236, 200, 18,
			250, 229, 50, 99, 160, 96, 41, 151, 194, 173, 145, 167, 240, 127, 5, 21,
			203, 4, 3, 186, 0, 46, 109, 139, 245, 153, 190, 138, 6, 198, 165, 24,
			87, 28, 255, 51, 146, 77, 244, 81, 74, 31, 22, 188, 94, 148, 9, 80,
			247, 180, 251, 168, 140, 106, 73, 49, 183, 70, 61, 55, 135, 219, 95, 23,
			204, 32, 98, 192, 213, 115, 76, 171, 47, 20, 184, 112, 43, 89, 67, 88 };

	static {
		try {
			// Two packed strings, each split into chunks whose length precedes them.
			String[] strings = new String[15];
			int count = 0;
			String packed = "";
			int packedLength = "".length();
			char chunkLength = '\u0013';
			int offset = -1;
			int xorKey = 88;
			boolean lastPart = false;
			while (true) {
				offset++;
				char[] chars = packed.substring(offset, offset + chunkLength).toCharArray();
				int position = 0;
				do {
					int mask;
					switch (position % 7) {
						case 0:
							mask = 36;
							break;
						case 1:
							mask = 97;
							break;
						case 2:
							mask = 27;
							break;
						case 3:
							mask = 115;
							break;
						case 4:
							mask = 103;
							break;
						case 5:
							mask = 98;
							break;
						default:
							mask = 29;
							break;
					}
					chars[position] = (char) (chars[position] ^ (xorKey ^ mask));
					position++;
				} while (position < chars.length);
				strings[count++] = new String(chars);
				if ((offset += chunkLength) < packedLength) {
					chunkLength = packed.charAt(offset);
					continue;
				}
				if (lastPart) {
					break;
				}
				packed = "";
				packedLength = "".length();
				chunkLength = '\u0004';
				offset = -1;
				xorKey = 40;
				lastPart = true;
			}
			encodedStrings = strings;
			decodedStrings = new String[15];

			// Big-endian 8-byte values, xored with the derived key.
			long longKey = baseKey ^ 0x6575497d2ea5L;
			long[] ints = new long[40];
			int intCount = 0;
			String packedInts = "";
			int packedIntsLength = "".length();
			int position = 0;
			boolean secondInts = false;
			while (true) {
				int start = position;
				position += 8;
				byte[] bytes = packedInts.substring(start, position).getBytes("");
				ints[intCount++] = ((bytes[0] & 0xffL) << 56 | (bytes[1] & 0xffL) << 48
						| (bytes[2] & 0xffL) << 40 | (bytes[3] & 0xffL) << 32
						| (bytes[4] & 0xffL) << 24 | (bytes[5] & 0xffL) << 16
						| (bytes[6] & 0xffL) << 8 | bytes[7] & 0xffL) ^ longKey;
				if (position >= packedIntsLength) {
					if (secondInts) {
						break;
					}
					packedInts = "";
					packedIntsLength = "".length();
					position = 0;
					secondInts = true;
				}
			}
			encodedInts = ints;
			decodedInts = new Integer[40];

			long[] longs = new long[2];
			int longCount = 0;
			String packedLongs = "";
			int packedLongsLength = "".length();
			position = 0;
			do {
				int start = position;
				position += 8;
				byte[] bytes = packedLongs.substring(start, position).getBytes("");
				longs[longCount++] = ((bytes[0] & 0xffL) << 56 | (bytes[1] & 0xffL) << 48
						| (bytes[2] & 0xffL) << 40 | (bytes[3] & 0xffL) << 32
						| (bytes[4] & 0xffL) << 24 | (bytes[5] & 0xffL) << 16
						| (bytes[6] & 0xffL) << 8 | bytes[7] & 0xffL) ^ longKey;
			} while (position < packedLongsLength);
			encodedLongs = longs;
			decodedLongs = new Long[2];
		} catch (Throwable e) {
			throw rethrow(e);
		}
	}

	private static String decodeString(int id, int mix, int key) {
		int index = ((id ^ key ^ 0xffffe3e0) & 0xffff);
		if (decodedStrings[index] != null) {
			return decodedStrings[index];
		}
		char[] data = encodedStrings[index].toCharArray();
		int seed = SEED_TABLE[data[0] & 0xff];
		int initialKey = ((key ^ mix) & 0xff) - seed;
		if (initialKey < 0) {
			initialKey += 256;
		}
		int runningKey = (((key ^ mix) & 0xffff) >>> 8) - seed;
		if (runningKey < 0) {
			runningKey += 256;
		}
		for (int i = 0; i < data.length; i++) {
			if (i % 2 == 0) {
				data[i] = (char) (data[i] ^ initialKey);
				initialKey = ((initialKey >>> 3 | initialKey << 5) ^ data[i]) & 0xff;
			} else {
				data[i] = (char) (data[i] ^ runningKey);
				runningKey = ((runningKey >>> 3 | runningKey << 5) ^ data[i]) & 0xff;
			}
		}
		return decodedStrings[index] = new String(data);
	}

	private static int decodeInt(int id, long key) {
		int index = (id ^ ((int) (key & 0x7fff)) ^ 0x402c);
		if (decodedInts[index] == null) {
			decodedInts[index] = new Integer((int) (encodedInts[index] ^ key));
		}
		return decodedInts[index];
	}

	private static long decodeLong(int id, long key) {
		int index = ((id ^ ((int) key) ^ 0x9dc) & 0x7fff);
		if (decodedLongs[index] == null) {
			decodedLongs[index] = new Long(encodedLongs[index] ^ key);
		}
		return decodedLongs[index].longValue();
	}

	private static <T extends Throwable> RuntimeException rethrow(Throwable throwable) throws T {
		throw (T) throwable;
	}

	private static Exception wrapException(Exception exception) {
		return exception;
	}

	public static RecordStoreLogger getInstance(Object[] objects) {
		try {
			long seed = ((Long) objects[0]).longValue();

			long key = baseKey ^ seed;
			try {
				if (instance == null)
					instance = new RecordStoreLogger();
			} catch (RenderException e) {
				throw wrapException(e);
			}
			return instance;
		} catch (Throwable e) {
			throw rethrow(e);
		}
	}

	public final void writeByteAndString(final Object[] objects) {
		final long seed = ((Long) objects[0]).longValue();
		final int value = ((Integer) objects[1]).intValue();

		final String text = (String) objects[2];

		final long key = baseKey ^ seed;
		final long closeKey = key ^ 0x461506281b22L;
		final long openKey = key ^ 0x418c0f311455L;


		int command = decodeInt(25199, 0x4a607184f1929affL ^ key);
		super.openConnection(new Object[] { new Integer(command), new Long(openKey) });


		try {
			connection.dataOut.writeByte(value);
			connection.dataOut.writeUTF(text != null ? text : "");
		} catch (Exception e) {
			e.printStackTrace();
		}
		close(new Object[] { new Long(closeKey) });
	}

	public final void writeEnvironment(final Object[] objects) {
		final long seed = ((Long) objects[0]).longValue();
		final long key = baseKey ^ seed;
		final long closeKey = key ^ 0x76f1205b2d28L;
		final long probeKey = key ^ 0x55021dae5ca1L;
		final long openKey = key ^ 0x71682942225fL;
		final long valueKey = key ^ 0x3b72c650cbdaL;
		super.openConnection(new Object[] { new Integer(-1), new Long(openKey) });
		super.sendByte(new Object[] { new Integer(GameMidlet.clientType), new Long(valueKey) });
		super.close(new Object[] { new Long(closeKey) });


		int command = decodeInt(9713, 0x106a5ec63d3b6b61L ^ key);
		super.openConnection(new Object[] { new Integer(command), new Long(openKey) });
		try {
			connection.dataOut.writeByte(GameMidlet.platformType);
			connection.dataOut.writeInt((int) (Runtime.getRuntime().totalMemory() / decodeLong(349, 0x7d15738c9d8d0636L ^ key)));
			String property = System.getProperty(decodeString(-680384370 - -17602, 680384370 + 1856, (int) key));
			connection.dataOut.writeUTF(property == null ? decodeString(-680384370 - -17612, 680384370 + 875, (int) key) : property);
			connection.dataOut.writeInt(probeStoreSize(new Object[] { new Long(probeKey) }));
			connection.dataOut.writeInt(Config.screenWidth);
			connection.dataOut.writeInt(Config.screenHeight);
			connection.dataOut.writeBoolean(Config.touchEnabled);
			connection.dataOut.writeByte(GameScreen5.scale - 1);

			connection.dataOut.writeUTF(decodeString(-680384370 - -17616, -680384370 - -10755, (int) key));
			// The log message is assembled but never printed.
			new StringBuffer(decodeString(-680384370 - -17604, -680384370 - -6144, (int) key)).append(Dispatcher2.pendingText).append(decodeString(-680384370 - -17611, -680384370 - 2937, (int) key)).append(MapScreen2.pendingText).append(decodeString(-680384370 - -17611, -680384370 - 2937, (int) key)).append(Images.infoText);
			connection.dataOut.writeUTF(Dispatcher2.pendingText);
			connection.dataOut.writeUTF(MapScreen2.pendingText);
			connection.dataOut.writeUTF(Images.infoText);
		} catch (IOException e) {
		}
		close(new Object[] { new Long(closeKey) });


		int infoCommand = decodeInt(2871, 0x25eb10ffc3d45aeL ^ key);
		super.openConnection(new Object[] { new Integer(infoCommand), new Long(openKey) });
		try {
			connection.dataOut.writeUTF(GameMidlet.clientInfoText);
		} catch (IOException e) {
			e.printStackTrace();
		}
		close(new Object[] { new Long(closeKey) });
	}

	private static int probeStoreSize(Object[] objects) {
		long seed = ((Long) objects[0]).longValue();

		long key = baseKey ^ seed;
		long size = 0L;
		RecordStore store = null;
		try {
			store = RecordStore.openRecordStore(decodeString(657447120 - (char) -10430, 657447120 - (char) -21480, (int) key), true);
			size = store.getSizeAvailable() + store.getSize();
		} catch (Exception e) {
		} finally {
			try {
				if (key >= 0) {
					if (store != null)
						store.closeRecordStore();
					RecordStore.deleteRecordStore(decodeString(657447120 - (char) -10420, -657447120 - -(char) -15636, (int) key));
				}
			} catch (Exception e) {
			}
		}
		int result = size < 0 ? -1 : size == 0 ? 0 : 1;
		if (key > 0) {
			if (result > 0)
				size = size / decodeLong(23470, 0x53a748f70ae6b016L ^ key);

			result = (int) size;
		}
		return result;
	}

	public final void sendIntPair(final Object[] objects) {
		final long seed = ((Long) objects[0]).longValue();
		final int value = ((Integer) objects[1]).intValue();

		final long key = baseKey ^ seed;
		final long closeKey = key ^ 0x142d1ee0d622L;
		final long valueKey = key ^ 0x2042edc1404cL;
		final long openKey = key ^ 0x13b417f9d955L;

		int command = decodeInt(31577, 0x3cb069d4fe54eebL ^ key);
		super.openConnection(new Object[] { new Integer(command), new Long(openKey) });



		super.sendInt(new Object[] { new Integer(value), new Long(valueKey) });
		super.close(new Object[] { new Long(closeKey) });
	}

	public final void writeNamedStrings(final Object[] objects) {
		final String first = (String) objects[0];

		final long seed = ((Long) objects[1]).longValue();
		final String second = (String) objects[2];
		final String third = (String) objects[3];
		final long key = baseKey ^ seed;
		final long closeKey = key ^ 0x2028e1d9ae24L;
		final long openKey = key ^ 0x27b1e8c0a153L;

		int command = decodeInt(7552, 0x647279d49babd00aL ^ key);

		super.openConnection(new Object[] { new Integer(command), new Long(openKey) });

		try {
			// The log message is assembled but never printed.
			new StringBuffer(decodeString(384952590 - (char) -1355, 384821520 + (char) -15294, (int) key)).append(first).append(decodeString(384952590 - (char) -1361, 384821520 + (char) -23082, (int) key)).append(second);
			connection.dataOut.writeUTF(first);
			connection.dataOut.writeUTF(second);
			connection.dataOut.writeUTF(third);
		} catch (IOException e) {
		}
		close(new Object[] { new Long(closeKey) });
	}

	public final void sendIntValueMm(final Object[] objects) {
		final int value = ((Integer) objects[0]).intValue();
		final long seed = ((Long) objects[1]).longValue();

		final long key = baseKey ^ seed;
		final long closeKey = key ^ 0x33188d7aa72aL;
		final long openKey = key ^ 0x34818463a85dL;
		final long valueKey = key ^ 0x7e9b6b7141d8L;

		int command = decodeInt(5549, 0xc191fdfc01cd13cL ^ key);

		super.openConnection(new Object[] { new Integer(command), new Long(openKey) });



		super.sendByte(new Object[] { new Integer(value), new Long(valueKey) });
		super.close(new Object[] { new Long(closeKey) });
	}

	public final void writeIntAndString(final Object[] objects) {
		final int value = ((Integer) objects[0]).intValue();

		final String text = (String) objects[1];
		final long seed = ((Long) objects[2]).longValue();
		final long key = baseKey ^ seed;
		final long closeKey = key ^ 0x252eb07fc6e9L;
		final long openKey = key ^ 0x22b7b966c99eL;

		int command = decodeInt(13609, 0x36b87aa127001074L ^ key);

		super.openConnection(new Object[] { new Integer(command), new Long(openKey) });
		try {
			connection.dataOut.writeInt(value);
			connection.dataOut.writeUTF(text);
		} catch (IOException e) {
		}
		super.close(new Object[] { new Long(closeKey) });
	}

	public final void writeMenuItems(final Object[] objects) {
		final long seed = ((Long) objects[0]).longValue();
		final long key = baseKey ^ seed;
		final long closeKey = key ^ 0x491168eae93fL;
		final long openKey = key ^ 0x4e8861f3e648L;
		final String screenKey = BaseScreen.getKey();

		int command = decodeInt(11282, 0x230d9111cefb26bcL ^ key);
		super.openConnection(new Object[] { new Integer(command), new Long(openKey) });
		try {
			connection.dataOut.writeByte(GameMidlet.entryList.listType);
			int size;
			connection.dataOut.writeByte(size = GameMidlet.entryList.entries.size());
			// Without a screen key the first entry is written before the size is checked.
			boolean checkSize = screenKey != null;
			int index = 0;
			while (!checkSize || index < size) {
				checkSize = true;
				final Entry entry = (Entry) GameMidlet.entryList.entries.elementAt(index);
				connection.dataOut.writeShort(entry.id);
				index++;
			}
		} catch (IOException e) {
		}
		close(new Object[] { new Long(closeKey) });
	}

	public final void writeShortAndByte(final Object[] objects) {
		final long seed = ((Long) objects[0]).longValue();
		final int shortValue = ((Integer) objects[1]).intValue();
		final int byteValue = ((Integer) objects[2]).intValue();
		final long key = baseKey ^ seed;
		final long closeKey = key ^ 0x24b1c1777c07L;
		final long openKey = key ^ 0x2328c86e7370L;

		int command = decodeInt(31813, 0x1be7ddc241a563d7L ^ key);
			super.openConnection(new Object[] { new Integer(command), new Long(openKey) });
		try {
			connection.dataOut.writeShort(shortValue);
			connection.dataOut.writeByte(byteValue);
		} catch (IOException e) {
		}
		close(new Object[] { new Long(closeKey) });
	}

	public final void sendIntCommand(final Object[] objects) {
		final int value = ((Integer) objects[0]).intValue();
		final long seed = ((Long) objects[1]).longValue();

		final long key = baseKey ^ seed;
		final long closeKey = key ^ 0x2b1d47496bd8L;
		final long valueKey = key ^ 0x1f72b468fdb6L;
		final long openKey = key ^ 0x2c844e5064afL;

		int command = decodeInt(30955, 0x62bcb38378fcf083L ^ key);

		super.openConnection(new Object[] { new Integer(command), new Long(openKey) });


		super.sendInt(new Object[] { new Integer(value), new Long(valueKey) });
		super.close(new Object[] { new Long(closeKey) });
	}

	public final void initStream(final Object[] objects) {
		final int shortValue = ((Integer) objects[0]).intValue();
		final int byteValue = ((Integer) objects[1]).intValue();

		final long seed = ((Long) objects[2]).longValue();
		final long key = baseKey ^ seed;
		final long closeKey = key ^ 0x3aff4996c3e5L;
		final long openKey = key ^ 0x3d66408fcc92L;
		final long streamKey = key ^ 0x39ca1d21a36bL;
		// The top 16 bits carry the stream id, the rest its key.
		final int streamId = (int) (streamKey >>> 48);
		final long streamSeed = (streamKey << 16) >>> 16;

		int command = decodeInt(8850, 0x76c7d26d520d02c9L ^ key);

		super.openConnection(new Object[] { new Integer(command), new Long(openKey) });

		connection = new ByteStream((short) streamId, (byte) decodeInt(9680, 0x42e7761320cc059dL ^ key), streamSeed);
		try {
			connection.dataOut.writeShort(shortValue);
			connection.dataOut.writeByte(byteValue);
		} catch (IOException e) {
		}
		close(new Object[] { new Long(closeKey) });
	}

	public final void sendIntValueAlt(final Object[] objects) {
		final int value = ((Integer) objects[0]).intValue();
		final long seed = ((Long) objects[1]).longValue();
		final long key = baseKey ^ seed;
		final long closeKey = key ^ 0x7be07bfd9c71L;
		final long openKey = key ^ 0x7c7972e49306L;
		final long valueKey = key ^ 0x36639df67a83L;

		super.openConnection(new Object[] { new Integer(-1), new Long(openKey) });


		super.sendByte(new Object[] { new Integer(value), new Long(valueKey) });
		super.close(new Object[] { new Long(closeKey) });
	}

	public final void sendIntValueB(final Object[] objects) {
		final int value = ((Integer) objects[0]).intValue();
		final long seed = ((Long) objects[1]).longValue();

		final long key = baseKey ^ seed;
		final long closeKey = key ^ 0x51df6d32db01L;
		final long openKey = key ^ 0x5646642bd476L;
		final long valueKey = key ^ 0x1c5c8b393df3L;

		int command = decodeInt(32063, 0x4bbf1330cdb745aaL ^ key);

		super.openConnection(new Object[] { new Integer(command), new Long(openKey) });


		super.sendByte(new Object[] { new Integer(value), new Long(valueKey) });
		super.close(new Object[] { new Long(closeKey) });
	}

	public final void writeIntConcat(final Object[] objects) {
		final int value = ((Integer) objects[0]).intValue();
		final long seed = ((Long) objects[1]).longValue();

		final long key = baseKey ^ seed;
		final long closeKey = key ^ 0x6792bc757e3bL;
		final long openKey = key ^ 0x600bb56c714cL;
		final long valueKey = key ^ 0x2a115a7e98c9L;

		int command = decodeInt(21983, 0x2ade5659c129c85eL ^ key);

		super.openConnection(new Object[] { new Integer(command), new Long(openKey) });


		// The log message is assembled but never printed.
		decodeString(1264301220 + (char) -30294, -1264301220 + -(char) -29052, (int) key).concat(String.valueOf(value));

		super.sendByte(new Object[] { new Integer(value), new Long(valueKey) });
		super.close(new Object[] { new Long(closeKey) });
	}

	public final void sendIntP(final Object[] objects) {
		final int value = ((Integer) objects[0]).intValue();
		final long seed = ((Long) objects[1]).longValue();

		final long key = baseKey ^ seed;
		final long closeKey = key ^ 0x2c1383c9e0aaL;
		final long valueKey = key ^ 0x187c70e876c4L;
		final long openKey = key ^ 0x2b8a8ad0efddL;

		int command = decodeInt(25500, 0x13ebef997892e089L ^ key);

		super.openConnection(new Object[] { new Integer(command), new Long(openKey) });


		super.sendInt(new Object[] { new Integer(value), new Long(valueKey) });
		super.close(new Object[] { new Long(closeKey) });
	}

	public final void sendIntW2(final Object[] objects) {
		final long seed = ((Long) objects[0]).longValue();
		final int value = ((Integer) objects[1]).intValue();

		final long key = baseKey ^ seed;
		final long closeKey = key ^ 0x5a61420429afL;
		final long openKey = key ^ 0x5df84b1d26d8L;
		final long valueKey = key ^ 0x17e2a40fcf5dL;

		int command = decodeInt(27664, 0x3f029c4ea4812619L ^ key);

		super.openConnection(new Object[] { new Integer(command), new Long(openKey) });

		super.sendByte(new Object[] { new Integer(value), new Long(valueKey) });
		super.close(new Object[] { new Long(closeKey) });
	}

	public final void writeIntByteByte(final Object[] objects) {
		final int intValue = ((Integer) objects[0]).intValue();
		final long seed = ((Long) objects[1]).longValue();
		final int firstByte = ((Integer) objects[2]).intValue();
		final int secondByte = ((Integer) objects[3]).intValue();
		final long key = baseKey ^ seed;
		final long closeKey = key ^ 0x1aec1a858aa6L;
		final long openKey = key ^ 0x1d75139c85d1L;


		int command = decodeInt(2898, 0x4ace6853ba046249L ^ key);

		super.openConnection(new Object[] { new Integer(command),  new Long(openKey) });

		try {
			connection.dataOut.writeInt(intValue);
			connection.dataOut.writeByte(firstByte);
			connection.dataOut.writeByte(secondByte);
		} catch (IOException e) {
		}
		super.close(new Object[] { new Long(closeKey) });
	}

	public final void writeIntByteString(final Object[] objects) {
		final int intValue = ((Integer) objects[0]).intValue();
		final long seed = ((Long) objects[1]).longValue();
		final int byteValue = ((Integer) objects[2]).intValue();
		final String text = (String) objects[3];
		final long key = baseKey ^ seed;
		final long closeKey = key ^ 0x17e5718030cL;
		final long openKey = key ^ 0x6e75e010c7bL;


		int command = decodeInt(11624, 0x4d50221b9edcdd7L ^ key);

		super.openConnection(new Object[] { new Integer(command), new Long(openKey) });


		try {
			connection.dataOut.writeInt(intValue);
			connection.dataOut.writeByte(byteValue);
			connection.dataOut.writeUTF(text);
		} catch (IOException e) {
		}
		super.close(new Object[] { new Long(closeKey) });
	}

	public final void writeConcatIntP(final Object[] objects) {
		final long seed = ((Long) objects[0]).longValue();
		final int value = ((Integer) objects[1]).intValue();

		final long key = baseKey ^ seed;
		final long closeKey = key ^ 0x6f996812f555L;
		final long valueKey = key ^ 0x5bf69b33633bL;
		final long openKey = key ^ 0x6800610bfa22L;

		// The log message is assembled but never printed.
		decodeString(-1623433020 + -(char) -21598, 1623433020 + (char) -27552, (int) key).concat(String.valueOf(value));

		int command = decodeInt(30396, 0x5c167478ccb9e048L ^ key);
		super.openConnection(new Object[] { new Integer(command),  new Long(openKey) });


		super.sendInt(new Object[] { new Integer(value), new Long(valueKey) });
		super.close(new Object[] { new Long(closeKey) });
	}

	public final void writeStringTriple(final Object[] objects) {
		final String first = (String) objects[0];
		final String second = (String) objects[1];
		final String third = (String) objects[2];

		final long seed = ((Long) objects[3]).longValue();

		final long key = baseKey ^ seed;
		final long closeKey = key ^ 0x46a0d049fc06L;
		final long openKey = key ^ 0x4139d950f371L;

		int command = decodeInt(17501, 0x3546fe841212dbfbL ^ key);

		super.openConnection(new Object[] { new Integer(command), new Long(openKey) });


		try {
			connection.dataOut.writeUTF(first);
			connection.dataOut.writeUTF(second);
			connection.dataOut.writeUTF(third);
		} catch (IOException e) {
		}
		super.close(new Object[] { new Long(closeKey) });
	}

	public final void writeStringPair(final Object[] objects) {
		final String first = (String) objects[0];

		final long seed = ((Long) objects[1]).longValue();
		final String second = (String) objects[2];
		final long key = baseKey ^ seed;
		final long closeKey = key ^ 0x326c4bb44fc0L;
		final long openKey = key ^ 0x35f542ad40b7L;

		int command = decodeInt(22087, 0x5f6ffeee14c5fa15L ^ key);

		super.openConnection( new Object[] { new Integer(command),  new Long(openKey) });

		try {
			connection.dataOut.writeUTF(first);
			connection.dataOut.writeUTF(second);
		} catch (IOException e) {
		}
		super.close(new Object[] { new Long(closeKey) });
	}

	public final void writeShortPair(final Object[] objects) {
		final int first = ((Integer) objects[0]).intValue();
		final int second = ((Integer) objects[1]).intValue();
		final long seed = ((Long) objects[2]).longValue();
		final long key = baseKey ^ seed;
		final long closeKey = key ^ 0x6df9d795c9beL;
		final long openKey = key ^ 0x6a60de8cc6c9L;

		int command = decodeInt(24691, 0x42cb7704a651ca6eL ^ key);

		super.openConnection(new Object[] { new Integer(command),  new Long(openKey) });
		try {
			connection.dataOut.writeShort(first);
			connection.dataOut.writeShort(second);
		} catch (Exception e) {
		}
		super.close(new Object[] { new Long(closeKey) });
	}

	public final void writeIntString(final Object[] objects) {
		final int value = ((Integer) objects[0]).intValue();
		final String text = (String) objects[1];
		final long seed = ((Long) objects[2]).longValue();
		final long key = baseKey ^ seed;
		final long closeKey = key ^ 0x71d58ae5983cL;
		final long openKey = key ^ 0x764c83fc974bL;

		int command = decodeInt(3201, 0x743874a4f3a6f71aL ^ key);

		super.openConnection(new Object[] { new Integer(command),  new Long(openKey) });

		try {
			connection.dataOut.writeInt(value);
			connection.dataOut.writeUTF(text);
		} catch (Exception e) {
		}
		super.close(new Object[] { new Long(closeKey) });
	}

	public final void writeIntByteShortByte(final Object[] objects) {
		final int intValue = ((Integer) objects[0]).intValue();
		final int firstByte = ((Integer) objects[1]).intValue();
		final int shortValue = ((Integer) objects[2]).intValue();
		final int secondByte = ((Integer) objects[3]).intValue();
		final long seed = ((Long) objects[4]).longValue();
		final long key = baseKey ^ seed;
		final long closeKey = key ^ 0x62495f9f496aL;
		final long openKey = key ^ 0x65d05686461dL;

		int command = decodeInt(13417, 0x4fd045373e321eb4L ^ key);
		super.openConnection( new Object[] { new Integer(command),  new Long(openKey) });

		try {
			connection.dataOut.writeInt(intValue);
			connection.dataOut.writeByte(firstByte);
			connection.dataOut.writeShort(shortValue);
			connection.dataOut.writeByte(secondByte);
		} catch (Exception e) {
		}
		super.close(new Object[] { new Long(closeKey) });
	}

	public final void writeShortInt(final Object[] objects) {
		final int shortValue = ((Integer) objects[0]).intValue();
		final int intValue = ((Integer) objects[1]).intValue();

		final long seed = ((Long) objects[2]).longValue();

		final long key = baseKey ^ seed;
		final long closeKey = key ^ 0x9529485680aL;
		final long openKey = key ^ 0xecb9d9c677dL;

		// The log message is assembled but never printed.
		decodeString(1672191060 + (char) -29659, 1672191060 + (char) -18642, (int) key).concat(String.valueOf(shortValue));

		int command = decodeInt(20227, 0x34f2537616e8449fL ^ key);

		super.openConnection(new Object[] { new Integer(command),  new Long(openKey) });

		try {
			connection.dataOut.writeShort(shortValue);
			connection.dataOut.writeInt(intValue);
		} catch (IOException e) {
		}
		super.close(new Object[] { new Long(closeKey) });
	}


	public final void sendIntValueZ(final Object[] objects) {
		final long seed = ((Long) objects[0]).longValue();
		final int value = ((Integer) objects[1]).intValue();

		final long key = baseKey ^ seed;
		final long closeKey = key ^ 0x6bf18585e826L;
		final long openKey = key ^ 0x6c688c9ce751L;
		final long valueKey = key ^ 0x2672638e0ed4L;

		int command = decodeInt(7295, 0x4716ae4b308c97e0L ^ key);

		super.openConnection(new Object[] { new Integer(command),  new Long(openKey) });

		super.sendByte(new Object[] { new Integer(value), new Long(valueKey) });
		super.close(new Object[] { new Long(closeKey) });
	}

	public final void writeZeroString(final Object[] objects) {
		final long seed = ((Long) objects[0]).longValue();
		final String text = (String) objects[1];
		final long key = baseKey ^ seed;
		final long closeKey = key ^ 0x22e4779b689dL;
		final long openKey = key ^ 0x257d7e8267eaL;

		int command = decodeInt(2977, 0x4d621e77214c8080L ^ key);

		super.openConnection(new Object[] { new Integer(command),  new Long(openKey) });

		try {
			connection.dataOut.writeByte(0);
			connection.dataOut.writeUTF(text);
		} catch (Exception e) {
		}
		super.close(new Object[] { new Long(closeKey) });
	}

	public final void writeByteTwoStrings(final Object[] objects) {
		final String first = (String) objects[0];
		final String second = (String) objects[1];
		final long seed = ((Long) objects[2]).longValue();
		final long key = baseKey ^ seed;
		final long closeKey = key ^ 0x1e8dcbdafc16L;
		final long openKey = key ^ 0x1914c2c3f361L;

		int command = decodeInt(19818, 0x17115b10b1cf52efL ^ key);

		super.openConnection( new Object[] { new Integer(command),  new Long(openKey) });

		try {
			connection.dataOut.writeByte(1);
			connection.dataOut.writeUTF(first);
			connection.dataOut.writeUTF(second);
		} catch (Exception e) {
		}
		super.close(new Object[] { new Long(closeKey) });
	}

	public final void sendIntValueJ(final Object[] objects) {
		final int value = ((Integer) objects[0]).intValue();
		final long seed = ((Long) objects[1]).longValue();
		final long key = baseKey ^ seed;
		final long closeKey = key ^ 0x61f7b1a9a19cL;
		final long openKey = key ^ 0x666eb8b0aeebL;
		final long valueKey = key ^ 0x2c7457a2476eL;

		int command = decodeInt(4096, 0x299d340fd566522aL ^ key);

		super.openConnection(new Object[] { new Integer(command),  new Long(openKey) });

		super.sendByte(new Object[] { new Integer(value), new Long(valueKey) });
		super.close(new Object[] { new Long(closeKey) });
	}

	public final void writeByteShortShort(final Object[] objects) {
		final int byteValue = ((Integer) objects[0]).intValue();
		final long seed = ((Long) objects[1]).longValue();
		final int firstShort = ((Integer) objects[2]).intValue();
		final int secondShort = ((Integer) objects[3]).intValue();
		final long key = baseKey ^ seed;
		final long closeKey = key ^ 0x46d182dd8975L;
		final long openKey = key ^ 0x41488bc48602L;

		int command = decodeInt(3585, 0x413c8a01fa6764dbL ^ key);

		super.openConnection( new Object[] { new Integer(command),  new Long(openKey) });

		try {
			connection.dataOut.writeByte(byteValue);
			connection.dataOut.writeShort(firstShort);
			connection.dataOut.writeShort(secondShort);
		} catch (Exception e) {
		}
		super.close(new Object[] { new Long(closeKey) });
	}

	public final void writeOptionalInt(final Object[] objects) {
		final int value = ((Integer) objects[0]).intValue();
		final long seed = ((Long) objects[1]).longValue();
		final long key = baseKey ^ seed;

		final long closeKey = key ^ 0x144f2aa8f6d1L;
		final long openKey = key ^ 0x13d623b1f9a6L;

		final long valueKey = key ^ 0x59cccca31023L;

		int command = decodeInt(16028, 0x5bf87a0fea912be4L ^ key);
		super.openConnection(new Object[] { new Integer(command),  new Long(openKey) });


		if (value != -1) {
			super.sendByte(new Object[] { new Integer(value), new Long(valueKey) });
		}

		super.close(new Object[] { new Long(closeKey) });
	}

	public final void sendIntValueI(final Object[] objects) {
		final long seed = ((Long) objects[0]).longValue();
		final int value = ((Integer) objects[1]).intValue();

		final long key = baseKey ^ seed;
		final long closeKey = key ^ 0x2c37b2aaf563L;
		final long openKey = key ^ 0x2baebbb3fa14L;
		final long valueKey = key ^ 0x61b454a11391L;

		int command = decodeInt(2789, 0x7db9444050d71c2cL ^ key);

		super.openConnection(new Object[] { new Integer(command),  new Long(openKey) });

		super.sendByte(new Object[] { new Integer(value), new Long(valueKey) });
		super.close(new Object[] { new Long(closeKey) });
	}

	public final void writeConstByteShort(final Object[] objects) {
		final int value = ((Integer) objects[0]).intValue();
		final long seed = ((Long) objects[1]).longValue();
		final long key = baseKey ^ seed;
		final long closeKey = key ^ 0x4dc0e152678eL;
		final long openKey = key ^ 0x4a59e84b68f9L;

		int command = decodeInt(10506, 0x43139f3bee75ad21L ^ key);

		super.openConnection(new Object[] { new Integer(command),  new Long(openKey) });

		try {
			connection.dataOut.writeByte(Images.typeCode);
			connection.dataOut.writeByte(0);
			connection.dataOut.writeShort(value);
		} catch (Exception e) {
		}
		super.close(new Object[] { new Long(closeKey) });
	}

	public final void sendIntValueA(final Object[] objects) {
		final int value = ((Integer) objects[0]).intValue();
		final long seed = ((Long) objects[1]).longValue();
		final long key = baseKey ^ seed;
		final long closeKey = key ^ 0x2109a869ceacL;
		final long openKey = key ^ 0x2690a170c1dbL;
		final long valueKey = key ^ 0xf1537ec3600L;

		int command = decodeInt(14710, 0x1ce5954b00f39477L ^ key);

		super.openConnection(new Object[] { new Integer(command),  new Long(openKey) });

		super.sendShort(new Object[] { new Integer(value), new Long(valueKey) });
		super.close(new Object[] { new Long(closeKey) });
	}

	public final void sendIntValueC(final Object[] objects) {

		final long seed = ((Long) objects[0]).longValue();
		final int value = ((Integer) objects[1]).intValue();
		final long key = baseKey ^ seed;
		final long closeKey = key ^ 0x5053f33b7cbaL;
		final long openKey = key ^ 0x57cafa2273cdL;
		final long valueKey = key ^ 0x7e4f6cbe8416L;

		int command = decodeInt(32152, 0x59c3a7ee200be2b5L ^ key);

		super.openConnection(new Object[] { new Integer(command),  new Long(openKey) });

		super.sendShort(new Object[] { new Integer(value), new Long(valueKey) });
		super.close(new Object[] { new Long(closeKey) });
	}

	public final void sendSettingsInt(final Object[] objects) {

		final int value = ((Integer) objects[0]).intValue();
		final long seed = ((Long) objects[1]).longValue();
		final long key = baseKey ^ seed;
		final long closeKey = key ^ 0x6c09edef5227L;
		final long openKey = key ^ 0x6b90e4f65d50L;
		final long valueKey = key ^ 0x218a0be4b4d5L;
		Config.dismiss(new Object[] { new Long(key ^ 0x3893ec3264e8L) });
		int command = decodeInt(18947, 0x2e93d88b39d77b80L ^ key);
		super.openConnection(new Object[] { new Integer(command),  new Long(openKey) });



		super.sendByte(new Object[] { new Integer(value), new Long(valueKey) });
		super.close(new Object[] { new Long(closeKey) });
	}

	public final void sendIntValueU(final Object[] objects) {

		final int byteValue = ((Integer) objects[0]).intValue();
		final long seed = ((Long) objects[1]).longValue();

		final int intValue = ((Integer) objects[2]).intValue();

		final long key = baseKey ^ seed;
		final long closeKey = key ^ 0x29ddd0a4d293L;
		final long intKey = key ^ 0x1db2238544fdL;
		final long openKey = key ^ 0x2e44d9bddde4L;
		final long byteKey = key ^ 0x645e36af3461L;
		Config.dismiss(new Object[] { new Long(key ^ 0x7d47d179e45cL) });
		super.openConnection(new Object[] { new Integer(5), new Long(openKey) });

		super.sendByte(new Object[] { new Integer(byteValue), new Long(byteKey) });
		super.sendInt(new Object[] { new Integer(intValue), new Long(intKey) });
		super.close(new Object[] { new Long(closeKey) });
	}

	public final void sendIntValueMm2(final Object[] objects) {
		final long seed = ((Long) objects[0]).longValue();
		final int value = ((Integer) objects[1]).intValue();

		final long key = baseKey ^ seed;
		final long closeKey = key ^ 0xe900930be43L;
		final long openKey = key ^ 0x9090029b134L;
		final long valueKey = key ^ 0x4313ef3b58b1L;
		super.openConnection(new Object[] { new Integer(2), new Long(openKey) });


		super.sendByte(new Object[] { new Integer(value), new Long(valueKey) });
		super.close(new Object[] { new Long(closeKey) });
	}

	public final void sendIntValueE(final Object[] objects) {
		final long seed = ((Long) objects[0]).longValue();
		final int value = ((Integer) objects[1]).intValue();
		final long key = baseKey ^ seed;
		final long closeKey = key ^ 0x3d5a19a7a78fL;
		final long valueKey = key ^ 0x935ea8631e1L;
		final long openKey = key ^ 0x3ac310bea8f8L;

		int command = decodeInt(13123, 0x4eda088680eff76eL ^ key);

		super.openConnection(new Object[] { new Integer(command),  new Long(openKey) });


		super.sendInt(new Object[] { new Integer(value), new Long(valueKey) });
		super.close(new Object[] { new Long(closeKey) });
	}

	public final void sendIntValueS(final Object[] objects) {

		final int value = ((Integer) objects[0]).intValue();
		final long seed = ((Long) objects[1]).longValue();
		final long key = baseKey ^ seed;
		final long closeKey = key ^ 0x768195131424L;
		final long openKey = key ^ 0x71189c0a1b53L;
		final long valueKey = key ^ 0x3b027318f2d6L;

		int command = decodeInt(9849, 0x6cdfd889da2851f1L ^ key);

		super.openConnection(new Object[] { new Integer(command),  new Long(openKey) });


		super.sendByte(new Object[] { new Integer(value), new Long(valueKey) });
		super.close(new Object[] { new Long(closeKey) });
	}

	public final void writeByteShortFlush(final Object[] objects) {

		final long seed = ((Long) objects[0]).longValue();
		final int byteValue = ((Integer) objects[1]).intValue();
		final int shortValue = ((Integer) objects[2]).intValue();
		final long key = baseKey ^ seed;
		final long closeKey = key ^ 0x321021ccccb9L;
		final long openKey = key ^ 0x358928d5c3ceL;

		int command = decodeInt(24817, 0x2e74b7cd3acacffdL ^ key);

		super.openConnection(new Object[] { new Integer(command), new Long(openKey) });

		try {
			connection.dataOut.writeByte(byteValue);
			connection.dataOut.writeShort(shortValue);
			super.close(new Object[] { new Long(closeKey) });
		} catch (Exception e) {
			e.printStackTrace();
		}

	}

	public final void writeFourStrings(final Object[] objects) {
		final String first = (String) objects[0];
		final String second = (String) objects[1];

		final long seed = ((Long) objects[2]).longValue();
		final String third = (String) objects[3];

		final long key = baseKey ^ seed;
		final long closeKey = key ^ 0x7b6be79c4c88L;
		final long openKey = key ^ 0x7cf2ee8543ffL;
		final long textKey = key ^ 0x52e5081af352L;

		// The log message is assembled but never printed.
		new StringBuffer(decodeString(280358730 - (char) -7597, -280358730 - -(char) -27854, (int) key)).append(first).append(decodeString(280358730 - (char) -7591, 280358730 - (char) -10372, (int) key)).append(second).append(decodeString(280358730 - (char) -7594, 280358730 - (char) -30539, (int) key)).append(third);

		int command = decodeInt(13760, 0x19f343eab7e09ae3L ^ key);
		super.openConnection(new Object[] { new Integer(command), new Long(openKey) });

		try {
			super.sendUTF(new Object[] { new Long(textKey), first });
			super.sendUTF(new Object[] { new Long(textKey), second });
			super.sendUTF(new Object[] { new Long(textKey), third });
			super.close(new Object[] { new Long(closeKey) });
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
}
