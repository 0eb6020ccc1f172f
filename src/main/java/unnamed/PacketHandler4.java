/*
 * Decodes one incoming message from a ByteStream, chosen by its type tag, and applies it to the
 * shared GameScreen6 instance, to Config's scroll list, or to entities in BoardView. draw receives
 * a long key and the stream in an Object array. It derives a key for each callee by XORing that
 * key with a fixed mask and passes it as the callee's first argument. Many loops run as state
 * machines whose starting state depends on the sign of key and on whether BaseScreen.getKey()
 * returned null, and these decide which reads happen. Array sizes and bounds come from
 * lookupConstant. Exceptions raised while decoding are printed and swallowed.
 */
package unnamed;

import java.util.Vector;

public final class PacketHandler4 implements Drawable {
	/**
	 * Table of long values built by the static initializer; lookupConstant XORs one entry with the
	 * caller's key.
	 */
	private static final long[] keys;
	public static PacketHandler4 instance;
	/**
	 * Boxed lookup results, one per slot of keys, filled lazily; the static initializer creates it
	 * with four slots.
	 */
	private static final Integer[] cache;

	// Decodes a key-dependent constant from the table filled in the static initializer.
	private static int lookupConstant(int index, long key) {
		// The slot mixes the index, the low 15 bits of the key and a fixed mask, and it must fall
		// inside the table or the array access throws.
		int slot = index ^ (int) (key & 0x7fffL) ^ 0x19ad;
		// The first result for a slot is kept, so later calls that reach the same slot get the
		// cached value even if their key differs.
		if (cache[slot] == null) {
			cache[slot] = new Integer((int) (keys[slot] ^ key));
		}

		return cache[slot];
	}

	/**
	 * Returns its argument unchanged so callers can write throw passThrough(e).
	 */
	private static Exception passThrough(Exception e) {
		return e;
	}

	/**
	 * args[0] must be a Long and args[1] a ByteStream; these casts come before the try, so a wrong
	 * type propagates to the caller instead of being printed.
	 */
	public final void draw(Object[] args) {
		long key = (Long) args[0];
		ByteStream stream = (ByteStream) args[1];
		// Each derived key is key XOR a fixed mask and is handed to exactly one kind of callee:
		// levelKey to enterLevel, screenKey to GameScreen6.getInstance, and so on.
		long levelKey = key ^ 0x402a2de7f1d2L;
		long viewportKey = key ^ 0x59792a4674eaL;
		long scrollKey = key ^ 0x29226f815d58L;
		long randomKey = key ^ 0x3fd758dda9e4L;
		long screenKey = key ^ 0x66a1c5b9465L;
		long updateKey = key ^ 0x5494733d0dfdL;
		long panelKey = key ^ 0x1d1c5aed9539L;
		// Read once per call; whether it is null picks the entry state of the loops below.
		String sessionKey = BaseScreen.getKey();

		try {
			// Types 1, 2, 5, 8, 9 and 10 are decoded; any other type reads nothing and returns.
			switch (stream.type) {
			case 1: {
				// When key is non-negative, a mode of 0 selects the full actor list read just
				// below.
				int mode = stream.dataIn.readByte();
				if (key >= 0L) {
					if (mode == 0) {
						Actor[] actors = new Actor[lookupConstant(6259, 0x26339aa4eb3f939fL ^ key)];
						int i = 0;
						int state;
						if (key > 0L) {
							if (sessionKey == null) {
								state = 0;
							} else {
								state = 2;
							}
						} else {
							state = 1;
						}

						// State 0 reads an actor's kind, animFrame and level; state 1 reads its
						// status and advances i; the default state checks whether all actors are
						// read, and if so reads a short level index and enters the level.
						while (true) {
							switch (state) {
							case 0: {
								actors[i] = new Actor();
								actors[i].score = 0;
								Actor entry = actors[i];
								entry.kind = stream.dataIn.readByte();
								actors[i].animFrame = stream.dataIn.readByte();
								actors[i].level = stream.dataIn.readShort();
								state = 1;
								continue;
							}
							case 1: {
								actors[i].status = stream.dataIn.readShort();
								break;
							}
							default:
								if (i >= lookupConstant(23877, 0x3a1a961a68e56a8L ^ key)) {
									i = stream.dataIn.readShort();
									GameScreen6 screen = GameScreen6.getInstance(new Object[] { new Long(screenKey) });
									// The argument order for enterLevel is the level key, the
									// actor array, the index just read, then two flags; this
									// branch passes true as the last flag, unlike the two branches
									// below.
									Object[] levelArgs = new Object[5];
									levelArgs[4] = new Boolean(true);
									levelArgs[3] = new Boolean(false);
									levelArgs[2] = new Integer(i);
									levelArgs[1] = actors;
									levelArgs[0] = new Long(levelKey);
									screen.enterLevel(levelArgs);
									if (key >= 0L) {
										if (sessionKey != null) {
											return;
										}
										break;
									}
									state = 2;
									continue;
								}
								state = 0;
								continue;
							}
							i++;
							state = 2;
						}
					}
					// A non-zero mode is replaced by a boolean from the stream, which decides
					// whether the second branch reads its own actor list.
					mode = stream.dataIn.readBoolean() ? 1 : 0;
				}

				if (key > 0L) {
					if (mode == 0) {
						// This branch reads each actor's kind and level, followed by a counted
						// list of value pairs.
						Actor[] actors = new Actor[lookupConstant(23877, 0x3a1a961a68e56a8L ^ key)];
						int i = 0;
						int state;
						if (key > 0L) {
							if (sessionKey == null) {
								state = 0;
							} else {
								state = 2;
							}
						} else {
							state = 1;
						}

						while (true) {
							switch (state) {
							case 0: {
								actors[i] = new Actor();
								actors[i].score = 0;
								Actor entry = actors[i];
								entry.kind = stream.dataIn.readByte();
								state = 1;
								continue;
							}
							case 1: {
								actors[i].level = stream.dataIn.readShort();
								break;
							}
							default:
								if (i >= lookupConstant(23877, 0x3a1a961a68e56a8L ^ key)) {
									i = stream.dataIn.readShort();
									GameScreen6 screen = GameScreen6.getInstance(new Object[] { new Long(screenKey) });
									// Before entering the level, this branch also reads mapX and
									// stamps lastShakeTime with the current time.
									screen.mapX = stream.dataIn.readShort();
									GameScreen6.getInstance(new Object[] { new Long(screenKey) }).lastShakeTime = System
											.currentTimeMillis();
									GameScreen6 target = GameScreen6.getInstance(new Object[] { new Long(screenKey) });
									Object[] levelArgs = new Object[5];
									levelArgs[4] = new Boolean(false);
									levelArgs[3] = new Boolean(false);
									levelArgs[2] = new Integer(i);
									levelArgs[1] = actors;
									levelArgs[0] = new Long(levelKey);
									target.enterLevel(levelArgs);
									if (key >= 0L) {
										if (sessionKey != null) {
											return;
										}
										break;
									}
									state = 2;
									continue;
								}
								state = 0;
								continue;
							}

							// A byte count is followed by that many pairs of shorts, stored into
							// ammo and weights at the same position; a negative count makes the
							// array allocation throw, which lands in the outer catch.
							byte pointCount = stream.dataIn.readByte();
							actors[i].ammo = new short[pointCount];
							actors[i].weights = new short[pointCount];
							int j = 0;
							int step;
							if (sessionKey == null) {
								step = 0;
							} else {
								step = 1;
							}

							// Step 1 checks j against the count and moves to the next actor when
							// done; step 0 reads one pair.
							while (true) {
								if (step != 0) {
									if (j >= pointCount) {
										i++;
										state = 2;
										break;
									}
									step = 0;
									continue;
								}
								short[] hits = actors[i].ammo;
								hits[j] = stream.dataIn.readShort();
								short[] weights = actors[i].weights;
								weights[j] = stream.dataIn.readShort();
								j++;
								step = 1;
							}
						}
					}
					// When key is positive, index starts at 0; otherwise it starts at the mode
					// byte read first.
					mode = 0;
				}

				int index = mode;
				int state;
				if (sessionKey == null) {
					state = 0;
				} else {
					state = 1;
				}

				// Updates existing GameScreen6 units in place: for each index below the table
				// bound it reads a byte count and that many pairs. Past the bound it reads a level
				// index and mapX, then enters the level with a null actor array and the fourth
				// flag set to true.
				units:
				while (true) {
					int value;
					if (state != 0) {
						value = index;
						do {
							if (value < lookupConstant(23877, 0x3a1a961a68e56a8L ^ key)) {
								state = 0;
								continue units;
							}
							value = stream.dataIn.readShort();
						} while (key <= 0L);

						if (sessionKey != null) {
							index = value;
							GameScreen6 screen = GameScreen6.getInstance(new Object[] { new Long(screenKey) });
							screen.mapX = stream.dataIn.readShort();
							GameScreen6.getInstance(new Object[] { new Long(screenKey) }).lastShakeTime = System
									.currentTimeMillis();
							GameScreen6 target = GameScreen6.getInstance(new Object[] { new Long(screenKey) });
							Object[] levelArgs = new Object[5];
							levelArgs[4] = new Boolean(false);
							levelArgs[3] = new Boolean(true);
							levelArgs[2] = new Integer(index);
							levelArgs[1] = null;
							levelArgs[0] = new Long(levelKey);
							target.enterLevel(levelArgs);
							if (key >= 0L) {
								return;
							}
							state = 1;
							continue;
						}
					} else {
						value = stream.dataIn.readByte();
					}

					int pointCount = value;
					// Replaces the unit's arrays, so any earlier pairs are dropped instead of
					// merged.
					GameScreen6.getInstance(new Object[] { new Long(screenKey) }).units[index].ammo = new short[pointCount];
					GameScreen6.getInstance(new Object[] { new Long(screenKey) }).units[index].weights = new short[pointCount];
					int j = 0;
					int step;
					if (sessionKey == null) {
						step = 0;
					} else {
						step = 1;
					}

					while (true) {
						if (step != 0) {
							if (j >= pointCount) {
								index++;
								state = 1;
								break;
							}
							step = 0;
							continue;
						}
						short[] hits = GameScreen6.getInstance(new Object[] { new Long(screenKey) }).units[index].ammo;
						hits[j] = stream.dataIn.readShort();
						short[] weights = GameScreen6.getInstance(new Object[] { new Long(screenKey) }).units[index].weights;
						weights[j] = stream.dataIn.readShort();
						GameScreen6.getInstance(new Object[] { new Long(screenKey) });
						j++;
						step = 1;
					}
				}
			}
			case 2: {
				// Fields must be read in exactly this order (short, UTF, short, three bytes) to
				// match the stream layout.
				short mapX = stream.dataIn.readShort();
				String title = stream.dataIn.readUTF();
				short mapLevel = stream.dataIn.readShort();
				byte score = stream.dataIn.readByte();
				byte theme = stream.dataIn.readByte();
				byte lang = stream.dataIn.readByte();
				GameScreen6 screen = GameScreen6.getInstance(new Object[] { new Long(screenKey) });
				screen.showDetails = true;
				screen.iconId = mapX;
				screen.titleText = title;
				screen.itemCount = mapLevel;
				screen.rank = score;
				screen.primaryType = theme;
				screen.secondaryType = lang;
				return;
			}
			case 5: {
				// Finds the unit whose kind equals the byte read, stores the int as its score and
				// its position as unitIndex, then may call Config.dismiss.
				byte kind = stream.dataIn.readByte();
				int ammo = stream.dataIn.readInt();
				int index = 0;
				Exception error;
				int state;
				try {
					if (sessionKey != null) {
						state = 1;
					} else {
						state = 0;
					}
				} catch (Exception caught) {
					error = caught;
					throw passThrough(error);
				}

				while (true) {
					unitCheck: {
						String flag = null;
						int step;
						// Non-zero state checks the bound and, past the end of units, goes to
						// Config.dismiss; zero state compares one unit's kind.
						if (state != 0) {
							if (index < GameScreen6.getInstance(new Object[] { new Long(screenKey) }).units.length) {
								state = 0;
								continue;
							}
							step = 1;
						} else {
							try {
								if (kind != GameScreen6.getInstance(new Object[] { new Long(screenKey) }).units[index].kind) {
									break unitCheck;
								}
							} catch (Exception caught) {
								error = caught;
								break;
							}
							GameScreen6.getInstance(new Object[] { new Long(screenKey) }).units[index].score = ammo;
							GameScreen6.getInstance(new Object[] { new Long(screenKey) }).unitIndex = (byte) index;
							flag = sessionKey;
							step = 0;
						}

						// When a match sets flag from a non-null sessionKey and key is positive,
						// Config.dismiss runs once and the method returns.
						while (true) {
							if (step != 0) {
								Config.dismiss(new Object[] { new Long(updateKey) });
								flag = sessionKey;
								if (key <= 0L) {
									step = 0;
									continue;
								}
							} else if (key > 0L) {
								if (flag == null) {
									break;
								}
								step = 1;
								continue;
							}
							if (flag != null) {
								return;
							}
							break;
						}
					}
					index++;
					state = 1;
				}
				// Reached only when reading a unit's kind throws, for example past the end of
				// units; the error goes to the outer catch.
				throw passThrough(error);
			}
			case 8: {
				byte count;
				// A byte count is followed by count pairs of (short id, UTF name), read into
				// parallel arrays.
				short[] ids = new short[count = stream.dataIn.readByte()];
				String[] names = new String[count];
				int i = 0;
				int state;
				if (key > 0L) {
					if (sessionKey == null) {
						state = 0;
					} else {
						state = 2;
					}
				} else {
					state = 1;
				}

				while (true) {
					switch (state) {
					case 0: {
						ids[i] = stream.dataIn.readShort();
						names[i] = stream.dataIn.readUTF();
						state = 1;
						continue;
					}
					case 1:
						i++;
						state = 2;
						continue;
					default: {
						int value = i;
						// With a positive key, a non-empty list becomes Config.scrollList, while
						// an empty one calls Config.dismiss instead.
						while (value >= count) {
							try {
								value = count;
								if (key <= 0L) {
									continue;
								}
								if (value > 0) {
									Config.scrollList = new ScrollList(scrollKey, ids, names);
									return;
								}
							} catch (Exception e) {
								throw passThrough(e);
							}
							Config.dismiss(new Object[] { new Long(updateKey) });
							return;
						}
						state = 0;
						continue;
					}
					}
				}
			}
			case 9: {
				// Attaches the message to one randomly chosen board entity that lies inside a
				// horizontal window of the view.
				String message = stream.dataIn.readUTF();
				GameScreen6 screen = GameScreen6.getInstance(new Object[] { new Long(screenKey) });
				Vector candidates = new Vector<>();
				int left = ScrollView.getInstance(new Object[] { new Long(viewportKey) }).scrollX;
				int start;
				// The window's left edge is the ScrollView's scrollX, shifted right by a third of
				// Config.viewWidth unless demoFlag is clear and inGameFlag is set. For example,
				// scrollX 100 and viewWidth 300 give left 200 and a window from 200 to 500.
				startCheck: {
					noOffset: {
						int offsetLeft;
						offsetCheck: {
							try {
								offsetLeft = screen.demoFlag ? 1 : 0;
								if (key < 0L) {
									break offsetCheck;
								}
								if (offsetLeft == 0) {
									start = screen.inGameFlag ? 1 : 0;
									if (key <= 0L) {
										break startCheck;
									}
									if (start != 0) {
										break noOffset;
									}
								}
							} catch (Exception e) {
								throw passThrough(e);
							}
							offsetLeft = left + Config.viewWidth / 3;
						}
						left = offsetLeft;
					}
					start = 0;
				}

				int index = start;
				Object element;
				Exception error;
				int state;
				try {
					element = sessionKey;
					if (key < 0L) {
						state = 1;
					} else if (element != null) {
						state = 2;
					} else {
						state = 0;
					}
				} catch (Exception caught) {
					error = caught;
					throw passThrough(error);
				}

				scan:
				while (true) {
					switch (state) {
					case 0:
						try {
							element = BoardView.entities.elementAt(index);
						} catch (Exception caught) {
							error = caught;
							throw passThrough(error);
						}
						state = 1;
						continue;
					case 1:
						check: {
							ItemQueueView entity;
							// Only entities whose flags equal the looked-up constant are
							// considered. An entity is a candidate when tileX * scale is above
							// left and below left + viewWidth; with scale 16, tileX 20 gives 320,
							// which is inside 200..500.
							if ((entity = (ItemQueueView) element).flags == lookupConstant(4974, 0x159c750520f91880L ^ key)) {
								Exception failure;
								rangeFail: {
									try {
										int position = entity.tileX * GameScreen5.scale;
										int bound = left;
										if (key > 0L) {
											if (position <= bound) {
												break check;
											}
											try {
												position = entity.tileX * GameScreen5.scale;
												bound = left + Config.viewWidth;
											} catch (Exception caught) {
												failure = caught;
												break rangeFail;
											}
										}
										try {
											if (position < bound) {
												candidates.addElement(entity);
											}
											break check;
										} catch (Exception caught) {
											failure = caught;
										}
									} catch (Exception caught) {
										try {
											throw passThrough(caught);
										} catch (Exception rethrown) {
											failure = rethrown;
										}
									}
								}
								throw passThrough(failure);
							}
						}
						index++;
						state = 2;
						continue;
					default: {
						int value = index;
						// After every entity is scanned, the method returns if there are no
						// candidates. Otherwise MathUtil.random receives the candidate count, and
						// its result is used directly as the candidate index.
						while (value >= BoardView.entities.size()) {
							element = candidates;
							if (key <= 0L || sessionKey == null) {
								state = 1;
								continue scan;
							}
							value = ((Vector) element).size();
							if (key > 0L) {
								if (key >= 0L) {
									if (value <= 0) {
										return;
									}
									int size = candidates.size();
									Object[] randomArgs = new Object[2];
									randomArgs[1] = new Long(randomKey);
									randomArgs[0] = new Integer(size);
									value = MathUtil.random(randomArgs);
								}
								int chosen = value;
								((ItemQueueView) candidates.elementAt(chosen)).current = new TextPanel(panelKey,
										lookupConstant(5318, 0x5a4c046394b81f29L ^ key), message, (byte) 0);
								return;
							}
						}
						state = 0;
						continue;
					}
					}
				}
			}
			case 10: {
				// Replaces the screen's LevelData with a fresh object before filling it, so no
				// values carry over from the previous level.
				GameScreen6.getInstance(new Object[] { new Long(screenKey) }).level = new LevelData();
				LevelData level = GameScreen6.getInstance(new Object[] { new Long(screenKey) }).level;
				level.mode = stream.dataIn.readByte();
				LevelData level1 = GameScreen6.getInstance(new Object[] { new Long(screenKey) }).level;
				level1.name = stream.dataIn.readUTF();
				GameScreen6.getInstance(new Object[] { new Long(screenKey) });
				// This byte is read and discarded so that the four ints that follow line up with
				// the stream.
				stream.dataIn.readByte();
				LevelData level2 = GameScreen6.getInstance(new Object[] { new Long(screenKey) }).level;
				level2.firstValue = stream.dataIn.readInt();
				LevelData level3 = GameScreen6.getInstance(new Object[] { new Long(screenKey) }).level;
				level3.secondValue = stream.dataIn.readInt();
				LevelData level4 = GameScreen6.getInstance(new Object[] { new Long(screenKey) }).level;
				level4.thirdValue = stream.dataIn.readInt();
				LevelData level5 = GameScreen6.getInstance(new Object[] { new Long(screenKey) }).level;
				level5.fourthValue = stream.dataIn.readInt();
				break;
			}
			default:
				break;
			}
			return;
		} catch (Exception e) {
			// Fields assigned before the failure keep their new values; nothing is rolled back.
			e.printStackTrace();
			return;
		}
	}

	// Fills the constant table used by lookupConstant.
	static {
		// Reads the data in 8-byte groups, packs each group big-endian into a long, XORs it with
		// the seed and stores it in values. At the end of the first string it switches to a second
		// one, and after that it installs keys and creates the cache.
		try {
			long seed = 115251998635324L;
			long[] values = new long[4];
			int count = 0;
			String data = "";
			int length = "".length();
			int offset = 0;

			outer:
			while (true) {
				int start = offset;
				offset += 8;
				byte[] bytes = data.substring(start, offset).getBytes("");
				long[] target = values;
				int slot = count;
				count++;
				long packed = (bytes[0] & 0xffL) << 56 | (bytes[1] & 0xffL) << 48 | (bytes[2] & 0xffL) << 40
						| (bytes[3] & 0xffL) << 32 | (bytes[4] & 0xffL) << 24 | (bytes[5] & 0xffL) << 16
						| (bytes[6] & 0xffL) << 8 | bytes[7] & 0xffL;
				int phase = -1;

				while (true) {
					long decoded = packed ^ seed;
					switch (phase) {
					case 0:
						target[slot] = decoded;
						if (offset >= length) {
							keys = values;
							cache = new Integer[4];
							break outer;
						}
						break;
					default:
						target[slot] = decoded;
						if (offset >= length) {
							data = "";
							length = "".length();
							offset = 0;
							break;
						}
						continue outer;
					}

					int next = offset;
					offset += 8;
					byte[] nextBytes = data.substring(next, offset).getBytes("");
					target = values;
					slot = count;
					count++;
					packed = (nextBytes[0] & 0xffL) << 56 | (nextBytes[1] & 0xffL) << 48
							| (nextBytes[2] & 0xffL) << 40 | (nextBytes[3] & 0xffL) << 32
							| (nextBytes[4] & 0xffL) << 24 | (nextBytes[5] & 0xffL) << 16
							| (nextBytes[6] & 0xffL) << 8 | nextBytes[7] & 0xffL;
					phase = 0;
				}
			}
		} catch (Throwable thrown) {
			// Any throwable, checked or not, leaves the initializer unchanged through rethrow.
			throw rethrow(thrown);
		}
	}

	/**
	 * The unchecked generic cast lets a checked throwable escape without being declared; the
	 * RuntimeException return type lets callers write throw rethrow(t).
	 */
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		throw (T) thrown;
	}
}
