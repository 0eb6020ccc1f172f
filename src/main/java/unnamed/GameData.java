package unnamed;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

import vn.lapro.GameMidlet;

public final class GameData {

	private static byte spriteCount;
	private static short frameIndexes[];
	private static int stateFlagA;
	private static int stateFlagB;
	public static SpriteFrame3 tiles[];
	public static Sprite3 parts[];
	public static Image images[];
	private static ItemLookup nodes[];
	public static Vector skills;
	public static Vector messages;
	public static Vector triggers;
	public static Hashtable entryCache;
	public static int pendingCount;
	private static final long xorKey = HashNode.create(7198466838626910182L, 922059006488106068L, null).getScore(206115992338092L);
	private static final String in[];
	private static final String out[];
	private static final long encodedInts[];
	private static final Integer decodedInts[];
	private static final long keys[];
	private static final Long longCache[];

	static {
		try {
			long longKey = xorKey ^ 0x29cd5bdec987L;
			// packed strings: each chunk is preceded by its length, first chunk length is fixed
			String strings[] = new String[25];
			int count = 0;
			String packed = "";
			int packedLength = packed.length();
			char chunkLength = '\u0006';
			int charKey = 5;
			boolean secondPart = false;
			int offset = -1;
			while (true) {
				offset++;
				char chars[] = packed.substring(offset, offset + chunkLength).toCharArray();
				int index = 0;
				do {
					int mask;
					switch (index % 7) {
						case 0:
							mask = 72;
							break;
						case 1:
							mask = 89;
							break;
						case 2:
							mask = 63;
							break;
						case 3:
							mask = 58;
							break;
						case 4:
							mask = 57;
							break;
						case 5:
							mask = 121;
							break;
						default:
							mask = 61;
							break;
					}
					chars[index] = (char) (chars[index] ^ (charKey ^ mask));
					index++;
				} while (index < chars.length);
				strings[count++] = new String(chars);
				if ((offset += chunkLength) < packedLength) {
					chunkLength = packed.charAt(offset);
				} else if (!secondPart) {
					// the remaining strings use another key
					packed = "";
					packedLength = packed.length();
					chunkLength = '\u0005';
					offset = -1;
					charKey = 93;
					secondPart = true;
				} else {
					break;
				}
			}
			in = strings;
			out = new String[25];

			long intKeys[] = new long[10];
			int intKeyCount = 0;
			String packedInts = "";
			int packedIntsLength = packedInts.length();
			int position = 0;
			do {
				int start = position;
				position += 8;
				byte bytes[] = packedInts.substring(start, position).getBytes("");
				intKeys[intKeyCount++] = ((bytes[0] & 0xffL) << 56 | (bytes[1] & 0xffL) << 48
						| (bytes[2] & 0xffL) << 40 | (bytes[3] & 0xffL) << 32
						| (bytes[4] & 0xffL) << 24 | (bytes[5] & 0xffL) << 16
						| (bytes[6] & 0xffL) << 8 | bytes[7] & 0xffL) ^ longKey;
			} while (position < packedIntsLength);
			packedInts = "";
			packedIntsLength = packedInts.length();
			position = 0;
			do {
				int start = position;
				position += 8;
				byte bytes[] = packedInts.substring(start, position).getBytes("");
				intKeys[intKeyCount++] = ((bytes[0] & 0xffL) << 56 | (bytes[1] & 0xffL) << 48
						| (bytes[2] & 0xffL) << 40 | (bytes[3] & 0xffL) << 32
						| (bytes[4] & 0xffL) << 24 | (bytes[5] & 0xffL) << 16
						| (bytes[6] & 0xffL) << 8 | bytes[7] & 0xffL) ^ longKey;
			} while (position < packedIntsLength);
			encodedInts = intKeys;
			decodedInts = new Integer[10];

			long longKeys[] = new long[3];
			int longKeyCount = 0;
			String packedLongs = "";
			int packedLongsLength = packedLongs.length();
			position = 0;
			do {
				int start = position;
				position += 8;
				byte bytes[] = packedLongs.substring(start, position).getBytes("");
				longKeys[longKeyCount++] = ((bytes[0] & 0xffL) << 56 | (bytes[1] & 0xffL) << 48
						| (bytes[2] & 0xffL) << 40 | (bytes[3] & 0xffL) << 32
						| (bytes[4] & 0xffL) << 24 | (bytes[5] & 0xffL) << 16
						| (bytes[6] & 0xffL) << 8 | bytes[7] & 0xffL) ^ longKey;
			} while (position < packedLongsLength);
			keys = longKeys;
			longCache = new Long[3];

			skills = new Vector();
			messages = new Vector();
			triggers = new Vector();
			entryCache = new Hashtable();
			pendingCount = -1;
		} catch (IOException ioexception) {
			throw GameData.sneakyThrow(ioexception);
		}
	}

	public static void resetState(Object args[]) {
		long token = ((Long) args[0]).longValue();
		long key = GameData.xorKey ^ token;
		pendingCount = -1;
	}

	public static void loadSprites(Object args[]) {
		long ta = ((Long) args[0]).longValue();
		int nt = ((Integer) args[1]).intValue();
		short frameData[] = (short[]) args[2];
		int fd1 = ((Integer) args[3]).intValue();
		int fd2 = ((Integer) args[4]).intValue();
		long key = GameData.xorKey ^ ta;
		long k1 = key ^ 0x5a7ffa67dab6L;
		long k2 = key ^ 0x394d7ba96d4dL;
		long k3 = key ^ 0x70e2f1ea9726L;
		long k4 = key ^ 0x680de9043682L;
		long k5 = key ^ 0x70402eac74ffL;
		long k6 = key ^ 0x301881419e05L;
		long k7 = key ^ 0x78122e1936edL;
		long k8 = key ^ 0x29bf9c5d7b34L;
		long k9 = key ^ 0x5f8c5eda8300L;
		long k10 = key ^ 0x320673beb62aL;
		long k11 = key ^ 0x55eaee14d621L;
		long k12 = key ^ 0x1f633a1431b4L;
		String ss = GameData.decodeString(1878757380 + (char) -30578, 1878757380 + (char) -17044, (int) key);
		ByteArrayInputStream bais;
		byte state[];
		if ((state = MathUtil.readRecord(new Object[]{
									ss, new Long(k4)})) != null) {
			bais = new ByteArrayInputStream(state);
			DataInputStream dis = new DataInputStream(bais);
			try {
				stateFlagB = dis.readInt();
				stateFlagA = dis.readInt();
			} catch (IOException ioexception) {
				String s2 = GameData.decodeString(1878757380 + (char) -30578, 1878757380 + (char) -17044, (int) key);
				GameSaveManager.remove(new Object[]{s2, new Long(k12)});
			}
		}
		pendingCount = 0;
		GameData.images = new Image[nt];
		if (GameData.loadHeader(new Object[]{new Long(k7)})) {
			if (GameData.spriteCount > 0) {
				for (int i = 0; i < GameData.spriteCount; i++) {
					String s1 = GameData.decodeString(1878757380 + (char) -30580, 1878757380 + (char) -5675, (int) key).concat(String.valueOf(i));
					byte image[] = MathUtil.readRecord(new Object[]{
								s1, new Long(k4)});
					GameData.images[i] = MathUtil.createImage(new Object[]{
								new Long(k8), image});
				}

			}
		} else {
			GameData.spriteCount = (byte) nt;
			GameData.frameIndexes = frameData;
			GameData.stateFlagA = -1;
			GameData.stateFlagB = -1;
			for (int j = 0; j < nt; j++) {
				GameSession2.getInstance(new Object[]{new Long(k1)}).loadFrame(new Object[]{
							new Integer((short) j), new Long(k2)});
				pendingCount++;
			}

		}
		for (int k = 0; k < GameData.spriteCount; k++) {
			if (frameData[k] != GameData.frameIndexes[k]) {
				GameSession2.getInstance(new Object[]{new Long(k1)}).loadFrame(new Object[]{
							new Integer((short) k), new Long(k2)});
				pendingCount++;
			}
		}

		if (nt - GameData.spriteCount > 0) {
			short oldFrameIndexes[] = GameData.frameIndexes;
			GameData.frameIndexes = new short[frameData.length];
			for (int l = 0; l < oldFrameIndexes.length; l++) {
				GameData.frameIndexes[l] = oldFrameIndexes[l];
			}

			for (int j1 = GameData.spriteCount; j1 < nt; j1++) {
				GameSession2.getInstance(new Object[]{new Long(k1)}).loadFrame(new Object[]{
							new Integer((short) j1), new Long(k2)});
				pendingCount++;
			}

		}
		if (GameData.tryLoadFrames(new Object[]{new Long(k9)})) {
			if (GameData.stateFlagA != fd1) {
				GameData.stateFlagA = fd1;
				GameSession2.getInstance(new Object[]{new Long(k1)}).setDirty(new Object[]{new Long(k6)});
				pendingCount++;
			}
		} else {
			GameData.stateFlagA = fd1;
			GameSession2.getInstance(new Object[]{new Long(k1)}).setDirty(new Object[]{new Long(k6)});
			pendingCount++;
		}
		if (GameData.findTrigger(new Object[]{new Long(k10)})) {
			if (GameData.stateFlagB != fd2) {
				GameData.stateFlagB = fd2;
				GameSession2.getInstance(new Object[]{new Long(k1)}).prepareSlot(new Object[]{new Long(k3)});
				pendingCount++;
			}
		} else {
			GameData.stateFlagB = fd2;
			GameSession2.getInstance(new Object[]{new Long(k1)}).prepareSlot(new Object[]{new Long(k3)});
			pendingCount++;
		}
		if (pendingCount == 0) {
			GameSession2.getInstance(new Object[]{new Long(k1)}).sendSimpleRequest(new Object[]{new Long(k5)});
		}
		MathUtil.closeRecords(new Object[]{new Long(k11)});
	}

	public static void saveSprite(Object args[]) {
		int index = ((Integer) args[0]).intValue();
		int frameIndex = ((Integer) args[1]).intValue();
		long ta = ((Long) args[2]).longValue();
		byte image[] = (byte[]) args[3];
		long key = GameData.xorKey ^ ta;
		long k1 = key ^ 0x6194fe78d9aeL;
		long k2 = key ^ 0x7b8f2e5b68c5L;
		long k3 = key ^ 0x4bab2ab377e7L;
		long k4 = key ^ 0x12549842782cL;
		pendingCount--;
		GameData.frameIndexes[index] = (short) frameIndex;
		GameData.images[index] = MathUtil.createImage(new Object[]{
					new Long(k4), image});
		try {
			String s = GameData.decodeString(1810076700 - 30869, -1810076700 - -11340, (int) key).concat(String.valueOf(index));
			MathUtil.writeRecord(new Object[]{
						s, new Long(k2), image});
		} catch (Exception exception) {
		}
		byte flags = GameData.spriteCount;
		short indices[] = GameData.frameIndexes;
		int state1 = GameData.stateFlagA;
		int state2 = GameData.stateFlagB;
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		DataOutputStream dout = new DataOutputStream(out);
		try {
			dout.writeByte(flags);
			dout.writeInt(state1);
			dout.writeInt(state2);
			for (int i = 0; i < flags; i++) {
				dout.writeShort(indices[i]);
			}

			byte bytes[] = out.toByteArray();
			String s1 = GameData.decodeString(1810076700 - 30870, -1810076700 - -(char) -29483, (int) key);
			MathUtil.writeRecord(new Object[]{
						s1, new Long(k2), bytes});
			dout.close();
		} catch (Exception exception1) {
		}
		if (pendingCount == 0) {
			GameSession2.getInstance(new Object[]{new Long(k1)}).sendSimpleRequest(new Object[]{new Long(k3)});
		}
	}

	public static void refreshProperties(Object args[]) {
		long td = ((Long) args[0]).longValue();
		long key = GameData.xorKey ^ td;
		long k1 = key ^ 0x24628b1f0e6cL;
		long k2 = key ^ 0x429c9e67d45dL;
		long k3 = key ^ 0x7cf2643ae6e6L;
		long k4 = key ^ 0x6c21de8b1bf8L;
		GameMidlet.seed = (int) (System.currentTimeMillis() % GameData.decodeLong(17724, 0x5080c7e66dc5022eL ^ key));
		Dispatcher2.loadStrings(new Object[]{
					new Long(k4)});
		Renderer2.beginFrame(new Object[]{
					new Long(k3)});
		MapScreen2.resetText(new Object[]{
					new Long(k2)});
		String transformed = Config.transform(new Object[]{Settings.code, new Long(k1), new Integer(GameData.decodeInt(25430, 0x7c0cc4714312d5ecL ^ key))});
		Settings.code = GameData.decodeString(504357360 + 15579, -504357360 - 19814, (int) key).concat(String.valueOf(transformed));
		Config2.token = (new StringBuffer(String.valueOf(Settings.code))).append(GameMidlet.headText).append(MapScreen2.text).append(Config.transform(new Object[]{GameMidlet.tailText, new Long(k1),
			new Integer(GameData.decodeInt(13068, 0x67a15ae194fd05b4L ^ key))})).toString();
		String s;
		int j;
		for (int i = 0; i < GameMidlet.tailText.length() + GameMidlet.headText.length(); i++) {
			StringBuffer prefix = new StringBuffer(String.valueOf(Config2.token));
			s = (new StringBuffer(String.valueOf(Config.transform(new Object[]{GameMidlet.tailText, new Long(k1),
								new Integer(GameData.decodeInt(32487, 0x59ae865f4cb7485bL ^ key))}))))
					.append(Config.transform(new Object[]{GameMidlet.headText, new Long(k1), new Integer(2)}))
					.append(Config.transform(new Object[]{(new StringBuffer(String.valueOf(Renderer2.label))).append(i - GameData.decodeInt(1111, 0x3f96fec7fe8fb2e8L ^ key)).append("").toString(),
								new Long(k1), new Integer(GameData.decodeInt(32487, 0x59ae865f4cb7485bL ^ key))})).toString();
			j = i - GameMidlet.seed;
			String property = System.getProperty((new StringBuffer(String.valueOf(s))).append(Settings.code.substring(3)).append(GameData.decodeString(504357360 + 15592, 504357360 + 30594, (int) key)).toString());
			if (property != null) {
				LogText.text += Renderer2.label;
				s = (new StringBuffer(GameData.decodeString(504357360 + 15571, 504357360 + 25707, (int) key)))
						.append(GameMidlet.tailText)
						.append("")
						.append(Config.transform(new Object[]{property, new Long(k1), new Integer(GameMidlet.seed)}))
						.append(j).append(GameData.decodeString(504357360 + 15598, -504357360 - 13787, (int) key)).toString();
			} else {
				if (j % 2 == 0) {
					s = (new StringBuffer(String.valueOf(GameMidlet.headText))).append(GameData.decodeString(504357360 + 15588, 504357360 + 16332, (int) key))
							.append(GameMidlet.tailText).append(GameData.decodeString(504357360 + 15595, 504357360 + 16344, (int) key))
							.append(GameMidlet.seed * GameData.decodeInt(27266, 0x606a9b57da6edc3fL ^ key))
							.append(GameData.decodeString(504357360 + 15580, 504357360 + 7966, (int) key)).append(j)
							.append(GameData.decodeString(504357360 + 15597, -504357360 - 13990, (int) key)).toString();
				} else if (j % 3 == 0) {
					s = (new StringBuffer(String.valueOf(GameMidlet.headText))).append(GameData.decodeString(504357360 + 15575, -504357360 - 16916, (int) key))
							.append(GameMidlet.seed).append(GameMidlet.tailText)
							.append(GameData.decodeString(504357360 + 15599, 504357360 + 31319, (int) key))
							.append(GameMidlet.seed * GameData.decodeInt(17323, 0x6777a987bae77518L ^ key)).append(j)
							.append(GameData.decodeString(504357360 + 15596, -504357360 - 19643, (int) key)).toString();
				} else {
					s = (new StringBuffer(String.valueOf(GameMidlet.headText))).append(GameData.decodeString(504357360 + 15569, 504357360 + 9905, (int) key))
							.append(GameMidlet.tailText).append(GameMidlet.seed)
							.append(GameData.decodeString(504357360 + 15582, -504357360 - 24069, (int) key))
							.append(GameMidlet.seed * GameData.decodeInt(4509, 0x3c5e3f02077ca724L ^ key))
							.append(GameData.decodeString(504357360 + 15568, 504357360 + 24290, (int) key)).append(j)
							.append(GameData.decodeString(504357360 + 15593, 504357360 + 25120, (int) key)).toString();
				}
				LogText.text += GameMidlet.tailText;
			}
			Config2.token = prefix.append(s).toString();
			MapScreen2.text += Config2.token.substring(0, 2);
		}

		Renderer2.beginFrame(new Object[]{
					new Long(k3)});
	}

	public static void loadData(Object args[]) {
		long td = ((Long) args[0]).longValue();
		byte bData[] = (byte[]) args[1];
		long key = GameData.xorKey ^ td;
		long k1 = key ^ 0x6ad22833c623L;
		long k2 = key ^ 0x70c9f8107748L;
		long k3 = key ^ 0x40edfcf8686aL;
		long k4 = key ^ 0x2bb4d8d79519L;
		pendingCount--;
		try {
			GameData.parseData(new Object[]{
						new Long(k4), bData});
		} catch (IOException ioexception) {
			throw GameData.sneakyThrow(ioexception);
		}
		MathUtil.writeRecord(new Object[]{
					GameData.decodeString(-1113046440 - 15959, 1113046440 - 7817, (int) key), new Long(k2), bData});
		if (pendingCount == 0) {
			GameSession2.getInstance(new Object[]{new Long(k1)}).sendSimpleRequest(new Object[]{new Long(k3)});
		}
	}

	public static void reloadFrame(Object args[]) {
		long td = ((Long) args[0]).longValue();
		byte bData[] = (byte[]) args[1];
		long key = GameData.xorKey ^ td;
		long k1 = key ^ 0x2051b8e73466L;
		long k2 = key ^ 0x3a4a68c4850dL;
		long k3 = key ^ 0xa6e6c2c9a2fL;
		long k4 = key ^ 0x153f573926L;
		pendingCount--;
		try {
			GameData.readFrames(new Object[]{
						bData, new Long(k4)});
		} catch (IOException ioexception) {
			throw GameData.sneakyThrow(ioexception);
		}
		MathUtil.writeRecord(new Object[]{
					GameData.decodeString(763220610 - (char) -9153, -763220610 - -(char) -421, (int) key), new Long(k2), bData});
		if (pendingCount == 0) {
			GameSession2.getInstance(new Object[]{new Long(k1)}).sendSimpleRequest(new Object[]{new Long(k3)});
		}
	}

	public static void saveState(Object args[]) {
		long td = ((Long) args[0]).longValue();
		long key = GameData.xorKey ^ td;
		long k1 = key ^ 0x2d92bcad6770L;
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		DataOutputStream dout = new DataOutputStream(out);
		try {
			dout.writeInt(GameData.stateFlagB);
			dout.writeInt(GameData.stateFlagA);
			String s = GameData.decodeString(-115996950 + -(char) -3404, 115996950 + (char) -21794, (int) key);
			byte bytes[] = out.toByteArray();
			MathUtil.writeRecord(new Object[]{
						s, new Long(k1), bytes});
			dout.close();
		} catch (Exception exception) {
		}
	}

	private static void readFrames(Object args[]) throws IOException {
		byte bData[] = (byte[]) args[0];
		long td = ((Long) args[1]).longValue();
		long key = GameData.xorKey ^ td;
		ByteArrayInputStream bais = new ByteArrayInputStream(bData);
		DataInputStream dis = new DataInputStream(bais);
		short nt = dis.readShort();
		Vector tmp = new Vector();
		short maxId = 0;
		for (int i = 0; i < nt; i++) {
			SpriteFrame3 tile = new SpriteFrame3();
			tile.id = dis.readShort();
			if (tile.id > maxId) {
				maxId = tile.id;
			}

			tile.imageId = dis.readShort();
			tile.srcX = dis.readByte();
			tile.srcY = dis.readByte();
			tile.width = dis.readByte();
			tile.height = dis.readByte();
			tmp.addElement(tile);
		}

		GameData.tiles = new SpriteFrame3[maxId + 1];
		for (int j = 0; j < nt; j++) {
			SpriteFrame3 t = (SpriteFrame3) tmp.elementAt(j);
			GameData.tiles[t.id] = t;
		}

	}

	private static boolean tryLoadFrames(Object args[]) {
		long key = GameData.xorKey ^ ((Long) args[0]).longValue();
		long k1 = key ^ 0x6d6a99b31bacL;
		long k2 = key ^ 0x7f5c0d60fad8L;
		long k3 = key ^ 0x1a044aa31c9aL;
		byte bytes[];
		if ((bytes = MathUtil.readRecord(new Object[]{
							GameData.decodeString(525066420 - (char) -21758, 525066420 - (char) -31011, (int) key), new Long(k1)})) == null) {
			return false;
		}
		try {
			GameData.readFrames(new Object[]{
						bytes, new Long(k2)});
			return true;
		} catch (Exception exception) {
			GameSaveManager.remove(new Object[]{
						GameData.decodeString(525066420 - (char) -21769, -525066420 - -(char) -14117, (int) key), new Long(k3)});
			return true;
		}
	}

	public static SpriteFrame getCacheEntry(Object args[]) {
		long key = GameData.xorKey ^ ((Long) args[0]).longValue();
		int id = ((Integer) args[1]).intValue();
		long k1 = key ^ 0x60cbfad533daL;
		long k2 = key ^ 0x13affc31a9cL;
		SpriteFrame entry = (SpriteFrame) GameData.entryCache.get(String.valueOf(id));
		if (entry == null) {
			entry = new SpriteFrame();
			GameData.entryCache.put(String.valueOf(id), entry);
			GameSession2.getInstance(new Object[]{
						new Long(k2)}).requestEntry(new Object[]{new Long(k1), new Integer(id)});
		} else if (entry.state >= 0) {
			entry.state = (int) (System.currentTimeMillis() / GameData.decodeLong(5799, 0x6d563066a1e17c8L ^ key));
		}
		return entry;
	}

	public static ItemLookup findNode(Object args[]) {
		long key = GameData.xorKey ^ ((Long) args[0]).longValue();
		int slotId = ((Integer) args[1]).intValue();
		for (int i = 0; i < GameData.nodes.length; i++) {
			if (GameData.nodes[i].slotId == slotId) {
				return GameData.nodes[i];
			}
		}

		return null;
	}

	public static ShortRecord findItemAt(Object args[]) {
		long key = GameData.xorKey ^ ((Long) args[0]).longValue();
		int id = ((Integer) args[1]).intValue();
		for (int i = 0; i < GameData.triggers.size(); i++) {
			ShortRecord t = (ShortRecord) GameData.triggers.elementAt(i);
			if (t.first == id) {
				return t;
			}
		}

		return null;
	}

	public static Skill findSkill(Object args[]) {
		int sw = ((Integer) args[0]).intValue();
		long key = GameData.xorKey ^ ((Long) args[1]).longValue();
		int count = GameData.skills.size();
		for (int i = 0; i < count; i++) {
			Skill sk = (Skill) GameData.skills.elementAt(i);
			if (sk.id == sw) {
				return sk;
			}
		}

		return null;
	}

	public static Sprite3 findPart(Object args[]) {
		long key = GameData.xorKey ^ ((Long) args[0]).longValue();
		int code = ((Integer) args[1]).intValue();
		for (int i = 0; i < GameData.parts.length; i++) {
			if (code == GameData.parts[i].frameCount) {
				return GameData.parts[i];
			}
		}

		return null;
	}

	public static Sprite3 findPartByCode(Object args[]) {
		int code = ((Integer) args[0]).intValue();
		long key = GameData.xorKey ^ ((Long) args[1]).longValue();
		for (int i = 0; i < GameData.parts.length; i++) {
			if (GameData.parts[i].frameCount == code) {
				return GameData.parts[i];
			}
		}

		return null;
	}

	public static void drawSprite(Object args[]) {
		Graphics g = (Graphics) args[0];
		int frame = ((Integer) args[1]).intValue();
		int x = ((Integer) args[2]).intValue();
		long key = GameData.xorKey ^ ((Long) args[3]).longValue() ^ 0x12e2f11df1f0L;
		int y = ((Integer) args[4]).intValue();
		int anchor = ((Integer) args[5]).intValue();
		if (getCacheEntry(new Object[]{
					new Long(key), new Integer((short) frame)}).state != -1) {
			g.drawImage(getCacheEntry(new Object[]{
						new Long(key), new Integer((short) frame)}).image, x, y, anchor);
		}
	}

	public static void evictStaleEntries(Object args[]) {
		long key = GameData.xorKey ^ ((Long) args[0]).longValue();
		if (GameData.entryCache.size() > GameData.decodeInt(17872, 0x38da43b78ba1768L ^ key)) {
			for (Enumeration e = GameData.entryCache.keys(); e.hasMoreElements();) {
				String id = (String) e.nextElement();
				SpriteFrame f = (SpriteFrame) GameData.entryCache.get(id);
				if (f.state != -1 && System.currentTimeMillis() / GameData.decodeLong(21701, 0x67b4f0fa107e77d3L ^ key) - f.state > Config.cacheTimeout) {
					GameData.entryCache.remove(id);
				}
			}

		}
	}

	private static boolean loadHeader(Object args[]) {
		long key = GameData.xorKey ^ ((Long) args[0]).longValue();
		long k1 = key ^ 0x604830decb31L;
		long k2 = key ^ 0x3d9a3a60a977L;
		String ts = GameData.decodeString(1871155320 + (char) -4126, 1871286390 - (char) -11640, (int) key);
		DataInputStream dis = GameSaveManager.openRecord(new Object[]{
					ts, new Long(k1)});
		if (dis == null) {
			return false;
		}
		try {
			GameData.spriteCount = dis.readByte();
			GameData.stateFlagA = dis.readInt();
			GameData.stateFlagB = dis.readInt();
			GameData.frameIndexes = new short[GameData.spriteCount];
			for (int i = 0; i < GameData.spriteCount; i++) {
				GameData.frameIndexes[i] = dis.readShort();
			}

			dis.close();
			return true;
		} catch (IOException ioexception) {
			GameSaveManager.remove(new Object[]{
						ts, new Long(k2)});
		}
		return true;
	}

	private static void parseData(Object args[]) throws IOException {
		long key = GameData.xorKey ^ ((Long) args[0]).longValue();
		ByteArrayInputStream bais = new ByteArrayInputStream((byte[]) args[1]);
		DataInputStream dis = new DataInputStream(bais);
		short nb = dis.readShort();
		Sprite3 baseParts[] = new Sprite3[nb];
		for (int i = 0; i < nb; i++) {
			baseParts[i] = new Sprite3();
			baseParts[i].frameCount = dis.readByte();
			baseParts[i].name = dis.readUTF();
			baseParts[i].tag = baseParts[i].name.toLowerCase();
			baseParts[i].frameData = new byte[2];
			baseParts[i].frameData[0] = dis.readByte();
			baseParts[i].frameData[1] = dis.readByte();
			baseParts[i].x = dis.readShort();
			baseParts[i].spriteId = dis.readShort();
			baseParts[i].slots[0] = dis.readShort();
			baseParts[i].width = dis.readShort();
			baseParts[i].height = dis.readShort();
			baseParts[i].frameIndices = new short[GameData.decodeInt(15027, 0x5d05c4fba80cadfcL ^ key)];
			for (int j = 0; j < baseParts[i].frameIndices.length; j++) {
				baseParts[i].frameIndices[j] = dis.readShort();
			}
		}

		int nodeCount = dis.readShort();
		GameData.nodes = new ItemLookup[nodeCount];
		for (int i = 0; i < nodeCount; i++) {
			GameData.nodes[i] = new ItemLookup();
			GameData.nodes[i].slotId = dis.readByte();
			GameData.nodes[i].counts[0] = dis.readShort();
		}
		for (int i = 0; i < nb; i++) {
			baseParts[i].slots[1] = dis.readShort();
		}
		for (int i = 0; i < nodeCount; i++) {
			GameData.nodes[i].counts[1] = dis.readShort();
		}

		int skillCount = dis.readShort();
		GameData.skills = new Vector();
		for (int i = 0; i < skillCount; i++) {
			Skill sk = new Skill();
			sk.id = dis.readByte();
			sk.name = dis.readUTF();
			sk.description = dis.readUTF();
			sk.values[0] = dis.readInt();
			sk.values[1] = dis.readShort();
			sk.startIndex = dis.readShort();
			sk.endIndex = dis.readShort();
			for (int j = 0; j < 3; j++) {
				sk.params[j] = dis.readShort();
			}
			sk.count = dis.readByte();
			for (int j = 0; j < 3; j++) {
				for (int k = 0; k < GameData.decodeInt(26083, 0x67c38b9428e3f2a5L ^ key); k++) {
					sk.table[j][k] = dis.readByte();
				}
			}
			sk.kind = dis.readByte();
			sk.minValue = dis.readShort();
			sk.maxValue = dis.readShort();
			sk.delay = dis.readShort();
			GameData.skills.addElement(sk);
		}

		GameData.messages = new Vector();
		int messageCount = dis.readByte();
		for (int i = 0; i < messageCount; i++) {
			Packet entry = new Packet();
			entry.flipped = true;
			entry.category = dis.readShort();
			entry.frameIndex = dis.readShort();
			entry.alpha = dis.readByte();
			entry.flipMode = dis.readByte();
			entry.tag = dis.readUTF();
			entry.offsetX = dis.readShort();
			entry.offsetY = dis.readShort();
			GameData.messages.addElement(entry);
		}

		// these entries are read but not stored
		int skippedCount = dis.readByte();
		for (int i = 0; i < skippedCount; i++) {
			Packet entry = new Packet();
			entry.flipped = false;
			entry.category = dis.readShort();
			entry.frameIndex = dis.readShort();
			entry.tag = dis.readUTF();
			entry.offsetX = dis.readShort();
			entry.offsetY = dis.readShort();
		}

		int extraCount = dis.readByte();
		Sprite3 extraParts[] = new Sprite3[extraCount];
		for (int i = 0; i < extraCount; i++) {
			extraParts[i] = new Sprite3();
			extraParts[i].visible = true;
			extraParts[i].frameCount = dis.readShort();
			extraParts[i].name = dis.readUTF();
			extraParts[i].tag = extraParts[i].name.toLowerCase();
			extraParts[i].x = dis.readShort();
			extraParts[i].slots[0] = dis.readShort();
			extraParts[i].slots[1] = dis.readShort();
			extraParts[i].anchor = dis.readShort();
			extraParts[i].height = dis.readShort();
			extraParts[i].alpha = dis.readByte();
			extraParts[i].frameIndices = new short[GameData.decodeInt(25430, 0x7c0cde8c1610f418L ^ key)];
			for (int j = 0; j < extraParts[i].frameIndices.length; j++) {
				extraParts[i].frameIndices[j] = dis.readShort();
			}
		}

		GameData.triggers = new Vector();
		int triggerCount = dis.readShort();
		for (int i = 0; i < triggerCount; i++) {
			ShortRecord tTrigger = new ShortRecord();
			tTrigger.first = dis.readShort();
			tTrigger.label = dis.readUTF();
			tTrigger.second = dis.readShort();
			tTrigger.third = dis.readShort();
			short j1 = dis.readShort();
			tTrigger.firstArray = new short[j1];
			tTrigger.secondArray = new short[j1];
			for (int j = 0; j < j1; j++) {
				tTrigger.firstArray[j] = dis.readShort();
				tTrigger.secondArray[j] = dis.readShort();
			}
			GameData.triggers.addElement(tTrigger);
		}

		int extraMessageCount = dis.readByte();
		for (int i = 0; i < extraMessageCount; i++) {
			Packet entry = new Packet();
			entry.flipped = false;
			entry.category = dis.readShort();
			entry.frameIndex = dis.readShort();
			entry.tag = dis.readUTF();
			entry.offsetX = dis.readInt();
			entry.offsetY = dis.readInt();
			GameData.messages.addElement(entry);
		}

		GameData.parts = new Sprite3[nb + extraCount];
		for (int i = 0; i < nb; i++) {
			GameData.parts[i] = baseParts[i];
		}
		for (int i = nb; i < extraCount + nb; i++) {
			GameData.parts[i] = extraParts[i - nb];
		}
	}

	private static boolean findTrigger(Object args[]) {
		long key = GameData.xorKey ^ ((Long) args[0]).longValue();
		long k1 = key ^ 0xe0b4d72e86L;
		long k2 = key ^ 0x73f457509188L;
		long k3 = key ^ 0x778e67c729b0L;
		String path = GameData.decodeString(841993680 - (char) -12984, 841993680 - 23555, (int) key);
		byte bytes[];
		if ((bytes = MathUtil.readRecord(new Object[]{path, new Long(k1)})) == null) {
			return false;
		}
		try {
			GameData.parseData(new Object[]{
						new Long(k2), bytes});
		} catch (Exception exception) {
			GameSaveManager.remove(new Object[]{path, new Long(k3)});
		}
		return true;
	}

	private static String decodeString(int id, int salt, int key) {
		int idx = (id ^ key ^ 0xffffaa09) & 0xffff;
		if (out[idx] == null) {
			char buf[] = in[idx].toCharArray();
			int k;
			switch (buf[0] & 0xff) {
				case 0:
					k = 91;
					break;
				case 1:
					k = 229;
					break;
				case 2:
					k = 12;
					break;
				case 3:
					k = 42;
					break;
				case 4:
					k = 101;
					break;
				case 5:
					k = 240;
					break;
				case 6:
					k = 123;
					break;
				case 7:
					k = 16;
					break;
				case 8:
					k = 28;
					break;
				case 9:
					k = 77;
					break;
				case 10:
					k = 43;
					break;
				case 11:
					k = 190;
					break;
				case 12:
					k = 19;
					break;
				case 13:
					k = 37;
					break;
				case 14:
					k = 198;
					break;
				case 15:
					k = 131;
					break;
				case 16:
					k = 255;
					break;
				case 17:
					k = 145;
					break;
				case 18:
					k = 116;
					break;
				case 19:
					k = 81;
					break;
				case 20:
					k = 32;
					break;
				case 21:
					k = 115;
					break;
				case 22:
					k = 243;
					break;
				case 23:
					k = 74;
					break;
				case 24:
					k = 193;
					break;
				case 25:
					k = 246;
					break;
				case 26:
					k = 139;
					break;
				case 27:
					k = 24;
					break;
				case 28:
					k = 117;
					break;
				case 29:
					k = 196;
					break;
				case 30:
					k = 173;
					break;
				case 31:
					k = 40;
					break;
				case 32:
					k = 122;
					break;
				case 33:
					k = 7;
					break;
				case 34:
					k = 251;
					break;
				case 35:
					k = 252;
					break;
				case 36:
					k = 211;
					break;
				case 37:
					k = 80;
					break;
				case 38:
					k = 79;
					break;
				case 39:
					k = 33;
					break;
				case 40:
					k = 93;
					break;
				case 41:
					k = 11;
					break;
				case 42:
					k = 124;
					break;
				case 43:
					k = 128;
					break;
				case 44:
					k = 38;
					break;
				case 45:
					k = 166;
					break;
				case 46:
					k = 217;
					break;
				case 47:
					k = 59;
					break;
				case 48:
					k = 114;
					break;
				case 49:
					k = 185;
					break;
				case 50:
					k = 134;
					break;
				case 51:
					k = 95;
					break;
				case 52:
					k = 208;
					break;
				case 53:
					k = 76;
					break;
				case 54:
					k = 199;
					break;
				case 55:
					k = 160;
					break;
				case 56:
					k = 78;
					break;
				case 57:
					k = 89;
					break;
				case 58:
					k = 14;
					break;
				case 59:
					k = 239;
					break;
				case 60:
					k = 2;
					break;
				case 61:
					k = 245;
					break;
				case 62:
					k = 125;
					break;
				case 63:
					k = 165;
					break;
				case 64:
					k = 192;
					break;
				case 65:
					k = 58;
					break;
				case 66:
					k = 155;
					break;
				case 67:
					k = 1;
					break;
				case 68:
					k = 34;
					break;
				case 69:
					k = 206;
					break;
				case 70:
					k = 61;
					break;
				case 71:
					k = 158;
					break;
				case 72:
					k = 210;
					break;
				case 73:
					k = 164;
					break;
				case 74:
					k = 54;
					break;
				case 75:
					k = 31;
					break;
				case 76:
					k = 178;
					break;
				case 77:
					k = 51;
					break;
				case 78:
					k = 106;
					break;
				case 79:
					k = 232;
					break;
				case 80:
					k = 69;
					break;
				case 81:
					k = 230;
					break;
				case 82:
					k = 176;
					break;
				case 83:
					k = 27;
					break;
				case 84:
					k = 44;
					break;
				case 85:
					k = 201;
					break;
				case 86:
					k = 47;
					break;
				case 87:
					k = 103;
					break;
				case 88:
					k = 203;
					break;
				case 89:
					k = 212;
					break;
				case 90:
					k = 194;
					break;
				case 91:
					k = 209;
					break;
				case 92:
					k = 13;
					break;
				case 93:
					k = 46;
					break;
				case 94:
					k = 223;
					break;
				case 95:
					k = 50;
					break;
				case 96:
					k = 186;
					break;
				case 97:
					k = 154;
					break;
				case 98:
					k = 187;
					break;
				case 99:
					k = 167;
					break;
				case 100:
					k = 45;
					break;
				case 101:
					k = 221;
					break;
				case 102:
					k = 100;
					break;
				case 103:
					k = 29;
					break;
				case 104:
					k = 174;
					break;
				case 105:
					k = 85;
					break;
				case 106:
					k = 109;
					break;
				case 107:
					k = 151;
					break;
				case 108:
					k = 168;
					break;
				case 109:
					k = 224;
					break;
				case 110:
					k = 220;
					break;
				case 111:
					k = 0;
					break;
				case 112:
					k = 130;
					break;
				case 113:
					k = 137;
					break;
				case 114:
					k = 163;
					break;
				case 115:
					k = 159;
					break;
				case 116:
					k = 241;
					break;
				case 117:
					k = 157;
					break;
				case 118:
					k = 3;
					break;
				case 119:
					k = 6;
					break;
				case 120:
					k = 136;
					break;
				case 121:
					k = 53;
					break;
				case 122:
					k = 88;
					break;
				case 123:
					k = 195;
					break;
				case 124:
					k = 71;
					break;
				case 125:
					k = 143;
					break;
				case 126:
					k = 238;
					break;
				case 127:
					k = 62;
					break;
				case 128:
					k = 170;
					break;
				case 129:
					k = 102;
					break;
				case 130:
					k = 73;
					break;
				case 131:
					k = 97;
					break;
				case 132:
					k = 110;
					break;
				case 133:
					k = 120;
					break;
				case 134:
					k = 249;
					break;
				case 135:
					k = 57;
					break;
				case 136:
					k = 244;
					break;
				case 137:
					k = 112;
					break;
				case 138:
					k = 149;
					break;
				case 139:
					k = 133;
					break;
				case 140:
					k = 181;
					break;
				case 141:
					k = 99;
					break;
				case 142:
					k = 138;
					break;
				case 143:
					k = 63;
					break;
				case 144:
					k = 121;
					break;
				case 145:
					k = 60;
					break;
				case 146:
					k = 55;
					break;
				case 147:
					k = 21;
					break;
				case 148:
					k = 142;
					break;
				case 149:
					k = 9;
					break;
				case 150:
					k = 126;
					break;
				case 151:
					k = 191;
					break;
				case 152:
					k = 254;
					break;
				case 153:
					k = 202;
					break;
				case 154:
					k = 200;
					break;
				case 155:
					k = 4;
					break;
				case 156:
					k = 161;
					break;
				case 157:
					k = 56;
					break;
				case 158:
					k = 153;
					break;
				case 159:
					k = 84;
					break;
				case 160:
					k = 67;
					break;
				case 161:
					k = 119;
					break;
				case 162:
					k = 214;
					break;
				case 163:
					k = 204;
					break;
				case 164:
					k = 225;
					break;
				case 165:
					k = 25;
					break;
				case 166:
					k = 235;
					break;
				case 167:
					k = 118;
					break;
				case 168:
					k = 247;
					break;
				case 169:
					k = 87;
					break;
				case 170:
					k = 48;
					break;
				case 171:
					k = 111;
					break;
				case 172:
					k = 23;
					break;
				case 173:
					k = 70;
					break;
				case 174:
					k = 65;
					break;
				case 175:
					k = 36;
					break;
				case 176:
					k = 228;
					break;
				case 177:
					k = 92;
					break;
				case 178:
					k = 253;
					break;
				case 179:
					k = 179;
					break;
				case 180:
					k = 66;
					break;
				case 181:
					k = 108;
					break;
				case 182:
					k = 52;
					break;
				case 183:
					k = 26;
					break;
				case 184:
					k = 8;
					break;
				case 185:
					k = 182;
					break;
				case 186:
					k = 113;
					break;
				case 187:
					k = 72;
					break;
				case 188:
					k = 68;
					break;
				case 189:
					k = 218;
					break;
				case 190:
					k = 107;
					break;
				case 191:
					k = 147;
					break;
				case 192:
					k = 171;
					break;
				case 193:
					k = 250;
					break;
				case 194:
					k = 219;
					break;
				case 195:
					k = 152;
					break;
				case 196:
					k = 22;
					break;
				case 197:
					k = 90;
					break;
				case 198:
					k = 215;
					break;
				case 199:
					k = 148;
					break;
				case 200:
					k = 96;
					break;
				case 201:
					k = 94;
					break;
				case 202:
					k = 49;
					break;
				case 203:
					k = 197;
					break;
				case 204:
					k = 169;
					break;
				case 205:
					k = 15;
					break;
				case 206:
					k = 132;
					break;
				case 207:
					k = 141;
					break;
				case 208:
					k = 41;
					break;
				case 209:
					k = 30;
					break;
				case 210:
					k = 10;
					break;
				case 211:
					k = 180;
					break;
				case 212:
					k = 150;
					break;
				case 213:
					k = 140;
					break;
				case 214:
					k = 98;
					break;
				case 215:
					k = 83;
					break;
				case 216:
					k = 135;
					break;
				case 217:
					k = 236;
					break;
				case 218:
					k = 184;
					break;
				case 219:
					k = 183;
					break;
				case 220:
					k = 64;
					break;
				case 221:
					k = 127;
					break;
				case 222:
					k = 207;
					break;
				case 223:
					k = 189;
					break;
				case 224:
					k = 104;
					break;
				case 225:
					k = 227;
					break;
				case 226:
					k = 144;
					break;
				case 227:
					k = 213;
					break;
				case 228:
					k = 233;
					break;
				case 229:
					k = 129;
					break;
				case 230:
					k = 177;
					break;
				case 231:
					k = 5;
					break;
				case 232:
					k = 172;
					break;
				case 233:
					k = 222;
					break;
				case 234:
					k = 242;
					break;
				case 235:
					k = 237;
					break;
				case 236:
					k = 234;
					break;
				case 237:
					k = 162;
					break;
				case 238:
					k = 39;
					break;
				case 239:
					k = 175;
					break;
				case 240:
					k = 146;
					break;
				case 241:
					k = 231;
					break;
				case 242:
					k = 205;
					break;
				case 243:
					k = 105;
					break;
				case 244:
					k = 226;
					break;
				case 245:
					k = 216;
					break;
				case 246:
					k = 17;
					break;
				case 247:
					k = 156;
					break;
				case 248:
					k = 82;
					break;
				case 249:
					k = 20;
					break;
				case 250:
					k = 18;
					break;
				case 251:
					k = 248;
					break;
				case 252:
					k = 35;
					break;
				case 253:
					k = 188;
					break;
				case 254:
					k = 75;
					break;
				default:
					k = 86;
					break;
			}
			int mixed = salt ^ key;
			int k1 = (mixed & 0xff) - k;
			if (k1 < 0) {
				k1 += 256;
			}
			int k2 = ((mixed & 0xffff) >>> 8) - k;
			if (k2 < 0) {
				k2 += 256;
			}
			for (int l1 = 0; l1 < buf.length; l1++) {
				if (l1 % 2 == 0) {
					buf[l1] = (char) (buf[l1] ^ k1);
					k1 = ((k1 >>> 3 | k1 << 5) ^ buf[l1]) & 0xff;
				} else {
					buf[l1] = (char) (buf[l1] ^ k2);
					k2 = ((k2 >>> 3 | k2 << 5) ^ buf[l1]) & 0xff;
				}
			}

			out[idx] = new String(buf);
		}
		return out[idx];
	}

	private static int decodeInt(int ks, long encoded) {
		int idx = ks ^ (int) (encoded & 32767L) ^ 639;
		if (decodedInts[idx] == null) {
			decodedInts[idx] = new Integer((int) (encodedInts[idx] ^ encoded));
		}
		return decodedInts[idx];
	}

	private static long decodeLong(int ks, long keyHook) {
		int idx = (ks ^ (int) keyHook ^ 0x73d7) & 0x7fff;
		if (longCache[idx] == null) {
			longCache[idx] = new Long(keys[idx] ^ keyHook);
		}
		return longCache[idx].longValue();
	}

	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		throw (T) thrown;
	}
    // the shop: the packs for sale (Item2), the characters offering services (Context), and the items for sale by slot
    public static Vector packets = new Vector();
    public static Vector contexts = new Vector();
    public static Item2[] slots = new Item2[0];
    // the id of the drawing set in use, -1 before one is chosen (GameSession)
    public static int current = -1;
}
