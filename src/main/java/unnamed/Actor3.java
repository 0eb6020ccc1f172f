/*
 * Runs one on-screen actor: it moves it toward a target point, animates it and draws its sprite
 * with status bars above it. Each tick, update either holds the actor while it is paused or
 * waiting, or advances its animation frame and picks a new state. It then hands movement to
 * moveStep, which places the actor at its origin plus a growing offset along the angle that
 * updateDistance computed toward bounds. When the actor is blocked or has gone past limit, reset
 * makes the current tile the new origin. Every method takes an Object[] whose long entry is a key;
 * decodeInt and decodeString turn key-dependent pairs into numbers and strings from static tables
 * that are built once when the class loads.
 */
package unnamed;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

public class Actor3 extends ItemQueueView {
	/**
	 * Arrow flags read by drawStatus: entry 0 draws the arrow at x minus an offset using sprite
	 * row 0, entry 1 draws the one at x plus the offset using row 1.
	 */
	public boolean[] flags2 = new boolean[2];
	/**
	 * Holds an angle, not a length: updateDistance stores MathUtil.angleTo here and moveStep
	 * passes it through MathUtil.normalizeAngle before taking sin and cos.
	 */
	public int distance;
	/**
	 * Target point of the current move, created by initBounds; update and updateDistance read it
	 * without a null check, so initBounds must run before the first move begins.
	 */
	public Cursor bounds;
	/**
	 * Distance from the move's origin to bounds, computed by updateDistance; moveStep calls reset
	 * once the distance travelled exceeds it.
	 */
	public int limit;
	/**
	 * Key passed to GameData.findSkill by the constructor, the draw methods and drawStatus; update
	 * also uses it to widen the random state range.
	 */
	public byte typeId;
	/**
	 * Vertical pixel offset added to the sprite's destination y and subtracted from the status bar
	 * and text positions.
	 */
	public byte margin;
	/**
	 * Row of the sprite sheet to draw; the draw methods reset it from the skill table each frame
	 * unless kind matches one table value, in which case whatever value it already holds is drawn.
	 */
	public byte frameRow;
	/**
	 * Ticks since the current move began; moveStep multiplies it by sin and cos, so the offset
	 * from the origin grows by one step length per tick.
	 */
	public int steps;
	/**
	 * Selects the entry of the skill's params that names the sprite sheet, and sets the status bar
	 * width as index * 5.
	 */
	public int index = 0;
	/**
	 * While positive, update decrements it and returns before a move can start, which also skips
	 * super.update for that tick.
	 */
	public int waitTicks;
	public boolean flag = false;
	/**
	 * Compared against the skill delay and the recharge time in drawStatus to decide which bar is
	 * shown and what countdown it prints.
	 */
	public int elapsed;
	/**
	 * Scales the filled part of the status bar: the fill width is progress times the full width,
	 * divided by a table value.
	 */
	public int progress;
	public boolean finished;
	public int counter = 0;
	/**
	 * While set, update does nothing but compare the current time with pauseStart; it clears the
	 * flag once enough time has passed.
	 */
	public boolean paused = false;
	/**
	 * Time value from Config.currentTime at which the pause began.
	 */
	public int pauseStart = 0;
	/**
	 * Animation frame index; update wraps it to 0 at a table limit, and frame 0 is when a new
	 * state may be chosen.
	 */
	public int frame;
	/**
	 * Passed as the transform argument of Graphics.drawRegion; update sets it to 0 or
	 * ItemQueueView.defaultState to face the actor toward bounds.
	 */
	public byte transform;
	/**
	 * Compared with table values in the draw methods and drawStatus; one value stops frameRow from
	 * being reset from the skill table.
	 */
	public byte kind;
	public int spriteId;
	public int baseValue;
	/**
	 * Height of one animation row, computed lazily as the sheet height divided by the skill's row
	 * count; the value 0 means it is not yet known.
	 */
	public short frameHeight;
	public int owner;
	public boolean enabled = true;
	/**
	 * Base that every key in this class is XORed with. Java runs static initializers in source
	 * order, so this field is set before the static block below and before any decodeInt or
	 * decodeString call.
	 */
	private static final long cipherKey = HashNode.create(2921897688468836258L, 8148540642725183362L, null).getScore(93195423181032L);
	/**
	 * Encoded strings split out of the packed text; decodeString decodes one entry on demand.
	 */
	private static final String[] stringTable;
	/**
	 * Cache of decoded strings, indexed like stringTable; a null entry means it is not yet
	 * decoded.
	 */
	private static final String[] decodedStrings;
	/**
	 * Encoded 64-bit values; decodeInt XORs an entry with the caller's key and keeps the low 32
	 * bits.
	 */
	private static final long[] longTable;
	/**
	 * Lazily filled cache of decoded ints, with the same 35 slots as longTable.
	 */
	private static final Integer[] intCache10;

	// Decodes the string table and the number table
	static {
		try {
			String[] ss = new String[2];
			int count = 0;
			String packed = "";
			int packedLength = "".length();
			// The first part has a fixed length of 4; the length of each later part is read from
			// the character that follows the previous part.
			int partLength = 4;
			int offset = -1;

			while (true) {
				++offset;
				char[] cs = packed.substring(offset, offset + partLength).toCharArray();
				int length = cs.length;
				int j = 0;

				do {
					int mask;
					// Each character is XORed with 8 ^ mask, where mask depends on the character's
					// position and repeats every seven characters, so decoding restarts the
					// pattern at each part.
					switch (j % 7) {
						case 0:
							mask = 40;
							break;
						case 1:
							mask = 9;
							break;
						case 2:
							mask = 123;
							break;
						case 3:
							mask = 123;
							break;
						case 4:
							mask = 9;
							break;
						case 5:
							mask = 89;
							break;
						default:
							mask = 74;
					}

					cs[j] = (char) (cs[j] ^ (8 ^ mask));
					j++;
				} while (j < length);

				ss[count++] = new String(cs);
				offset += partLength;
				if (offset >= packedLength) {
					break;
				}
				// After a part is stored, offset points at its length prefix; the next pass of the
				// loop increments offset past that prefix before taking the substring.
				partLength = packed.charAt(offset);
			}

			stringTable = ss;
			decodedStrings = new String[2];
			// Every long read below is XORed with this value, which is derived from cipherKey, so
			// longTable depends on cipherKey having been set first.
			long l = cipherKey ^ 0x235586cbe0d2L;
			long[] ls = new long[35];
			int k = 0;
			String s2 = "";
			int k1 = "".length();
			int l1 = 0;
			boolean lastPart = false;

			while (true) {
				byte[] bytes = s2.substring(l1, l1 += 8).getBytes("");
				// Packs eight bytes big-endian into one long: byte 0 goes into the top 8 bits and
				// byte 7 into the bottom 8.
				ls[k++] = ((bytes[0] & 0xffL) << 56
						| (bytes[1] & 0xffL) << 48
						| (bytes[2] & 0xffL) << 40
						| (bytes[3] & 0xffL) << 32
						| (bytes[4] & 0xffL) << 24
						| (bytes[5] & 0xffL) << 16
						| (bytes[6] & 0xffL) << 8
						| bytes[7] & 0xffL) ^ l;
				// Reading runs over two source strings in turn: when the first is used up,
				// lastPart switches to the second, and the loop ends once the second is used up
				// too.
				if (l1 >= k1) {
					if (lastPart) {
						break;
					}
					s2 = "";
					k1 = "".length();
					l1 = 0;
					lastPart = true;
				}
			}

			longTable = ls;
			intCache10 = new Integer[35];
		} catch (Throwable throwable2) {
			// Any failure while building the tables is rethrown unchanged, so class loading fails
			// rather than leaving the tables half built.
			throw rethrow(throwable2);
		}
	}

	/**
	 * Builds an actor with only kind set; the rest keep their field defaults, so bounds stays null
	 * until initBounds runs.
	 */
	public Actor3() {
		super();
		long l = cipherKey ^ 0x13ae6123a04aL;
		this.kind = (byte) decodeInt(4442, 0x2b411fdf2535d19cL ^ l);
	}

	/**
	 * Reads its key and does nothing; as a public, non-final method it can be overridden by
	 * subclasses.
	 */
	public void idleUpdate(Object[] args) {
		((Long) args[0]).longValue();
	}

	/**
	 * Builds a moving actor of skill type startX at origin 0,0, facing direction 1, with a random
	 * starting animation frame.
	 */
	public Actor3(int moveBias, int i, int spriteId, byte startX, char isBoss, int favorite, short size) {
		super();
		// Packs the three trailing arguments into one key: isBoss goes into bits 48-63, favorite
		// into bits 16-47 and the low 16 bits of size into bits 0-15. For example, 1, 2 and 3 give
		// 0x0001000000020003 before the XOR with cipherKey.
		long l2 = ((long) isBoss << 48 | (long) favorite << 32 >>> 16 | (long) size << 48 >>> 48) ^ cipherKey;
		long l3 = l2 ^ 0x6efd00a50646L;
		long l4 = l2 ^ 0x420e220d4377L;
		long l5 = l2 ^ 0x37808caf122eL;

		Object[] args = new Object[] {new Integer(startX), new Long(l4)};
		// baseValue is the first value of the skill looked up by startX, and that lookup happens
		// before typeId is assigned.
		this.baseValue = GameData.findSkill(args).values[0];
		this.kind = (byte) decodeInt(6023, 0x2bfb99ccd44cd192L ^ l2);
		Object[] args1 = new Object[] {new Integer(0), new Integer(0), new Long(l3)};
		// Sets the origin to 0,0 with its own derived key; setOrigin belongs to the superclass.
		setOrigin(args1);
		this.transform = 0;
		this.state = 0;
		this.spriteId = spriteId;
		this.index = 0;
		// The decoded speed is also stored in offsetY, the vertical offset that moveStep adds to
		// tileY when moveIfClear succeeds.
		this.speed = (byte) decodeInt(31146, 0xc23b292c43d3f91L ^ l2);
		this.offsetY = this.speed;
		this.direction = 1;
		this.typeId = startX;
		new MathUtil();
		// The starting frame is MathUtil.random over a range from the number table, so actors
		// built together need not animate in step.
		int frameRange = decodeInt(12852, 0x14afee0d2f44f406L ^ l2);
		Object[] args2 = new Object[] {new Integer(frameRange), new Long(l5)};
		this.frame = MathUtil.random(args2);
	}

	/**
	 * Draws the actor at its tile position scaled by GameScreen5.scale, then the superclass
	 * drawing, then the status bars.
	 */
	public void draw(Object[] args) {
		try {
			long x = ((Long) args[0]).longValue();
			Graphics g = (Graphics) args[1];
			// Each callee gets its own key, derived from x by XOR with a fixed constant; superKey
			// is x itself.
			long cameraKey = x ^ 0x7f217d054db6L;
			long contextKey = x ^ 0x6c01a13cc1e1L;
			long superKey = x ^ 0L;
			long screenKey = x ^ 0x20f7e81a485fL;
			long statusKey = x ^ 0x2cb5043c7c10L;
			long tileKey = x ^ 0x194ded99f85fL;

			// Skip actors outside the visible area
			try {
				// Horizontal culling: return if the sprite's right edge (tile x plus a table
				// margin) is left of the scroll position, or its left edge is past the scroll
				// position plus the screen width. Vertical position is not checked.
				if (this.tileX * GameScreen5.scale + decodeInt(27143, 0x44d943f546ffaebcL ^ x) < ScrollView.getInstance(new Object[]{new Long(cameraKey)}).scrollX) {
					return;
				}

				if (this.tileX * GameScreen5.scale - decodeInt(4861, 0x5551c3db1c595656L ^ x) > ScrollView.getInstance(new Object[]{new Long(cameraKey)}).scrollX + Config.screenWidth) {
					return;
				}
			} catch (Failure var23) {
				throw unwrap(var23);
			}

			try {
				// Nothing is drawn while the current screen is the GameBoardScreen instance.
				if (Config.currentScreen == GameBoardScreen.getInstance(new Object[]{new Long(screenKey)})) {
					return;
				}
			} catch (Failure var22) {
				throw unwrap(var22);
			}

			Object[] args3 = new Object[]{new Integer(this.typeId), new Long(contextKey)};
			Skill ka1 = GameData.findSkill(args3);
			Object[] args4 = new Object[]{new Long(tileKey), new Integer(ka1.params[this.index])};
			// The skill's params entry at index names the sprite frame cache entry; a state of -1
			// on that entry means it has no image to draw, so drawing stops.
			SpriteFrame bs = GameData.getCacheEntry(args4);

			try {
				if (bs.state == -1) {
					return;
				}
			} catch (Failure var21) {
				throw unwrap(var21);
			}

			try {
				// Computed once: later calls see a nonzero height and keep it. With a sheet 120
				// high and 4 rows it becomes 30.
				if (this.frameHeight == 0) {
					this.frameHeight = (short) (bs.height / ka1.count);
				}
			} catch (Failure var20) {
				throw unwrap(var20);
			}

			try {
				if (this.kind != decodeInt(30090, 0x5128298de510b13dL ^ x)) {
					this.frameRow = ka1.table[this.state][this.frame];
				}
			} catch (Failure var19) {
				throw unwrap(var19);
			}

			Image image;
			int anchor;
			int lift;
			try {
				image = bs.image;
				// Kind 4 sprites are raised by two thirds of a row: with frameHeight 30, 30 / 3 <<
				// 1 is 10 << 1, which gives 20 pixels.
				lift = ka1.kind == 4 ? this.frameHeight / 3 << 1 : 0;
				// The drawRegion anchor comes from the number table and differs between kind 4 and
				// all other kinds.
				if (ka1.kind != 4) {
					anchor = decodeInt(22376, 0x639c64668bc993d0L ^ x);
				} else {
					anchor = decodeInt(32041, 0x4fe88c234decb986L ^ x);
				}
			} catch (Failure var18) {
				throw unwrap(var18);
			}

			// Copies one full-width row of the sheet, at y = frameRow * frameHeight, to the tile
			// position moved down by margin and up by lift.
			g.drawRegion(
					image,
					0,
					this.frameRow * this.frameHeight,
					bs.width,
					this.frameHeight,
					this.transform,
					this.tileX * GameScreen5.scale,
					this.tileY * GameScreen5.scale + this.margin - lift,
					anchor
			);

			// The superclass drawing comes after the sprite, so it is painted on top of it.
			super.draw(new Object[]{new Long(superKey), g});

			// Status bars are raised two pixels above the sprite's height.
			int barOffset = this.frameHeight + 2;
			int statusX = this.tileX * GameScreen5.scale;
			int statusY = this.tileY * GameScreen5.scale;
			int scale = GameScreen5.scale;
			this.drawStatus(new Object[]{g, new Integer(barOffset), new Integer(statusX), new Long(statusKey), new Integer(statusY)});
		} catch (Throwable var24) {
			throw rethrow(var24);
		}
	}

	/**
	 * Draws the same sprite and status bars at a given screen position instead of the tile
	 * position, with no culling, no kind 4 lift and no superclass drawing.
	 */
	public final void drawAt(Object[] args) {
		try {
			Graphics g = (Graphics) args[0];
			long x = ((Long) args[1]).longValue();
			int playBaseX = ((Integer) args[2]).intValue();
			int y = ((Integer) args[3]).intValue();
			((Boolean) args[4]).booleanValue();
			long contextKey = x ^ 0x494af1dab089L;
			long statusKey = x ^ 0x9fe54da0d78L;
			long tileKey = x ^ 0x3c06bd7f8937L;
			Object[] args2 = new Object[]{new Integer(this.typeId), new Long(contextKey)};
			Skill ka1 = GameData.findSkill(args2);
			Object[] args3 = new Object[]{new Long(tileKey), new Integer(ka1.params[this.index])};
			SpriteFrame bs = GameData.getCacheEntry(args3);

			try {
				if (bs.state == -1) {
					return;
				}
			} catch (Failure var15) {
				throw unwrap(var15);
			}

			try {
				if (this.frameHeight == 0) {
					this.frameHeight = (short) (bs.height / ka1.count);
				}
			} catch (Failure var14) {
				throw unwrap(var14);
			}

			try {
				if (this.kind != decodeInt(12119, 0x68d3697569571a8aL ^ x)) {
					this.frameRow = ka1.table[this.state][this.frame];
				}
			} catch (Failure var13) {
				throw unwrap(var13);
			}

			Image o1;
			int c11;
			try {
				o1 = bs.image;
				if (ka1.kind != 4) {
					c11 = decodeInt(20236, 0x481b991932f2facdL ^ x);
				} else {
					c11 = decodeInt(15263, 0x732c1703fd500e4eL ^ x);
				}
			} catch (Failure var12) {
				throw unwrap(var12);
			}

			// Uses the same source rectangle as draw, but the destination is playBaseX and y plus
			// margin.
			g.drawRegion(o1, 0, this.frameRow * this.frameHeight, bs.width, this.frameHeight, this.transform, playBaseX, y + this.margin, c11);

			int barOffset = this.frameHeight + 2;
			this.drawStatus(new Object[]{g, new Integer(barOffset), new Integer(playBaseX), new Long(statusKey), new Integer(y)});
		} catch (Throwable var16) {
			throw rethrow(var16);
		}
	}

	// Status bars, countdown text and side arrows above the sprite
	private void drawStatus(Object[] args) {
		// Args are Graphics, a vertical offset, the centre x, a seed and the base y. The seed is
		// XORed with cipherKey to form this method's key, unlike draw and update, which use their
		// key directly.
		try {
			Graphics g = (Graphics) args[0];
			int offset = ((Integer) args[1]).intValue();
			int x = ((Integer) args[2]).intValue();
			long seed = ((Long) args[3]).longValue();
			int y = ((Integer) args[4]).intValue();
			long key = cipherKey ^ seed;
			long rechargeKey = key ^ 0x1b785adc16b5L;
			long contextKey = key ^ 0x6d78a0b9b2c2L;
			long barKey = key ^ 0x54d28d91c48aL;
			long arrowKey = key ^ 0x4a2e68aa66c7L;
			long refreshKey = key ^ 0x1de4450a4174L;
			long textKey = key ^ 0x2e9cbd5ff4a4L;
			// Countdown before the skill's delay runs out: the delay scaled by a table factor,
			// minus elapsed.
			int remaining = GameData.findSkill(new Object[]{new Integer(this.typeId), new Long(contextKey)}).delay
					* decodeInt(1543, 0x5fb57bb86e42b188L ^ key) - this.elapsed;
			// The bar grows by 5 units per index step before it is scaled; both branches centre it
			// on x by subtracting half the scaled width.
			int barWidth = this.index * 5;

			// Two layouts follow: once elapsed passes the scaled delay, the bars are followed by a
			// recharge countdown; otherwise they are followed by the delay countdown from
			// remaining.
			if (this.elapsed > GameData.findSkill(new Object[]{new Integer(this.typeId), new Long(contextKey)}).delay
					* decodeInt(6776, 0x54a5e2f3a8c02dd9L ^ key)) {
				// Outer bar frame, four units tall, drawn with colour 1; the inner fill drawn
				// after it is two units tall.
				int frameX = x - (barWidth + decodeInt(27645, 0x78fa315ecdd1dc7dL ^ key)) * GameScreen5.scale / 2;
				int frameY = y - (decodeInt(1711, 0x79154637bbdcb13fL ^ key) + this.margin) * GameScreen5.scale - offset;
				int frameWidth = (barWidth + decodeInt(19166, 0x243dcd20ea7fd43L ^ key)) * GameScreen5.scale;
				int frameHeight = 4 * GameScreen5.scale;
				Shapes.drawBar(new Object[]{new Integer(frameX), new Integer(frameY), new Integer(frameWidth),
						new Integer(frameHeight), new Integer(1), new Long(barKey), g});
				int fillX = x - (barWidth + decodeInt(26460, 0x410a5e87964250d9L ^ key)) * GameScreen5.scale / 2;
				int fillY = y - (decodeInt(15263, 0x732c3331ac330c05L ^ key) + this.margin) * GameScreen5.scale - offset;
				// Integer division happens before scaling, so the fill width is rounded down in
				// bar units before it is multiplied by GameScreen5.scale.
				int fillWidth = this.progress * (barWidth + decodeInt(8908, 0x499b12db3809548L ^ key))
						/ decodeInt(12470, 0x6b69294fdc94073bL ^ key) * GameScreen5.scale;
				int fillHeight = 2 * GameScreen5.scale;
				int fillColor = decodeInt(13240, 0x4e6e7c259732043eL ^ key);
				Shapes.drawBar(new Object[]{new Integer(fillX), new Integer(fillY), new Integer(fillWidth),
						new Integer(fillHeight), new Integer(fillColor), new Long(barKey), g});

				// The recharge text is built inside its own try, and any Exception there is
				// printed and swallowed, so the bars drawn above remain.
				try {
					Controller.refresh(new Object[]{new Long(refreshKey)});
					// Recharge total is the controller's recharge time for this type, multiplied
					// by two table factors; the second factor is the same one that scales the
					// delay.
					int rechargeTotal = Controller.rechargeTime(new Object[]{new Long(rechargeKey), new Integer(this.typeId)})
							* decodeInt(2242, 0x617af65ee0d0bf5cL ^ key) * decodeInt(6776, 0x54a5e2f3a8c02dd9L ^ key);
					int left = rechargeTotal - this.elapsed;
					String text;
					// Above a threshold, the text is a decoded prefix, then left divided by a
					// table value plus one, then a decoded suffix; at or below it, the text is the
					// quotient and the remainder of left divided by the delay factor.
					if (left > decodeInt(30540, 0xc85eb4dc710c0c7L ^ key)) {
						text = new StringBuffer(decodeString(-974374380 + -(char) -11445, -974374380 + -(char) -4803, (int) key))
								.append(left / decodeInt(2159, 0x507068130238bff0L ^ key) + 1)
								.append(decodeString(-974374380 + -(char) -11444, -974505450 - -(char) -1162, (int) key)).toString();
					} else {
						text = new StringBuffer(String.valueOf(left / decodeInt(6776, 0x54a5e2f3a8c02dd9L ^ key))).append("")
								.append(left % decodeInt(6776, 0x54a5e2f3a8c02dd9L ^ key)).toString();
					}
					Font font = Config.font;
					int textY = y - (decodeInt(18559, 0x6746da9c56ba7fecL ^ key) + this.margin) * GameScreen5.scale - offset;
					font.drawString(new Object[]{g, text, new Integer(x), new Long(textKey), new Integer(textY), new Integer(2)});
				} catch (Exception e) {
					e.printStackTrace();
				}
			} else {
				// Same frame and fill bars as the other branch, but the fill uses a different
				// divisor and fill colour.
				int frameX = x - (barWidth + decodeInt(19166, 0x243dcd20ea7fd43L ^ key)) * GameScreen5.scale / 2;
				int frameY = y - (decodeInt(13383, 0x524eb7d479603ceL ^ key) + this.margin) * GameScreen5.scale - offset;
				int frameWidth = (barWidth + decodeInt(19166, 0x243dcd20ea7fd43L ^ key)) * GameScreen5.scale;
				int frameHeight = 4 * GameScreen5.scale;
				Shapes.drawBar(new Object[]{new Integer(frameX), new Integer(frameY), new Integer(frameWidth),
						new Integer(frameHeight), new Integer(1), new Long(barKey), g});
				int fillX = x - (barWidth + decodeInt(8908, 0x499b12db3809548L ^ key)) * GameScreen5.scale / 2;
				int fillY = y - (decodeInt(15263, 0x732c3331ac330c05L ^ key) + this.margin) * GameScreen5.scale - offset;
				int fillWidth = this.progress * (barWidth + decodeInt(8908, 0x499b12db3809548L ^ key))
						/ decodeInt(14529, 0x480abc1516b90f40L ^ key) * GameScreen5.scale;
				int fillHeight = 2 * GameScreen5.scale;
				int fillColor = decodeInt(4502, 0x2bf2f04a9487a634L ^ key);
				Shapes.drawBar(new Object[]{new Integer(fillX), new Integer(fillY), new Integer(fillWidth),
						new Integer(fillHeight), new Integer(fillColor), new Long(barKey), g});
				Font font = Config.font;
				// Delay countdown text: the quotient and then the remainder of remaining divided
				// by the delay factor.
				String text = new StringBuffer(String.valueOf(remaining / decodeInt(6776, 0x54a5e2f3a8c02dd9L ^ key))).append("")
						.append(remaining % decodeInt(6776, 0x54a5e2f3a8c02dd9L ^ key)).toString();
				int textY = y - (decodeInt(2096, 0x325a459e455dbfb3L ^ key) + this.margin) * GameScreen5.scale - offset;
				font.drawString(new Object[]{g, text, new Integer(x), new Long(textKey), new Integer(textY), new Integer(2)});
			}

			// Arrows are drawn last, from Controller.arrowSprites, on both sides of x and at the
			// same height.
			try {
				int showArrow = this.kind;
				if (key >= 0L) {
					if (showArrow == decodeInt(12119, 0x68d34d47383418c1L ^ key)) {
						offset = decodeInt(28778, 0x63175bc82b8a47fbL ^ key);
					}
					// showArrow is reused: it first holds kind, and then the two flag values in
					// turn.
					showArrow = this.flags2[0] ? 1 : 0;

					// Left arrow: sprite row 0 at x minus a table offset scaled by
					// GameScreen5.scale.
					if (showArrow != 0) {
						SpriteSheet var10 = Controller.arrowSprites;
						int var11 = x - decodeInt(28778, 0x63175bc82b8a47fbL ^ key) * GameScreen5.scale;
						int var12 = y - (decodeInt(19166, 0x243dcd20ea7fd43L ^ key) + this.margin) * GameScreen5.scale - offset;
						Object[] var13 = new Object[]{new Integer(0), new Integer(var11), new Integer(var12), new Integer(0),
								new Long(arrowKey), new Integer(3), g};
						var10.drawRow(var13);
					}
					// The second flag is loaded here, and the check after this block draws the
					// right arrow, row 1, mirrored at x plus the same offset.
					showArrow = this.flags2[1] ? 1 : 0;
				}

				if (showArrow != 0) {
					SpriteSheet var10 = Controller.arrowSprites;
					int var11 = x + decodeInt(28778, 0x63175bc82b8a47fbL ^ key) * GameScreen5.scale;
					int var12 = y - (decodeInt(19166, 0x243dcd20ea7fd43L ^ key) + this.margin) * GameScreen5.scale - offset;
					Object[] var13 = new Object[]{new Integer(1), new Integer(var11), new Integer(var12), new Integer(0),
							new Long(arrowKey), new Integer(3), g};
					var10.drawRow(var13);
				}
			} catch (Exception var9) {
				throw unwrap(var9);
			}
		} catch (Throwable var16) {
			throw rethrow(var16);
		}
	}

	/**
	 * Advances the actor by one tick. It returns early while paused, on the tick the pause ends,
	 * and while waitTicks is positive; those returns skip super.update.
	 */
	public void update(Object[] args) {
		try {
			long x = ((Long) args[0]).longValue();
			long superKey = x ^ 0L;
			long timeKey = x ^ 0x1b27c9174c32L;
			long waitKey = x ^ 0x3af7eb9e91deL;
			long stateKey = x ^ 0x536df0244067L;
			long checkKey = x ^ 0x7b6facb6bd76L;
			long distanceKey = x ^ 0xcb33981173cL;
			long transformKey = x ^ 0x1df9de4a906fL;
			long moveKey = x ^ 0x1b1ad5eeb8dL;
			// Splits moveKey into three ints for moveStep: bits 32-63, bits 24-31 and bits 0-23.
			// For example, 0x123456789ABC gives 0x1234, 0x56 and 0x789ABC, and moveStep puts them
			// back together exactly.
			int moveHigh = (int) (moveKey >>> 32);
			int moveMid = (int) (moveKey << 32 >>> 56);
			int moveLow = (int) (moveKey << 40 >>> 40);
			// Whether this is null changes the behaviour below: when it is null, the actor turns
			// randomly and starts moving on the same tick instead of facing bounds.
			String marker = BaseScreen.getKey();

			try {
				// Stay paused until the pause time has passed
				if (this.paused) {
					// Pause lasts until more than a table number of time units have passed since
					// pauseStart.
					if (Config.currentTime(new Object[]{new Long(timeKey)}) - this.pauseStart <= decodeInt(16856, 0xf32ac2ea367d5bdL ^ x)) {
						return;
					}

					// The tick that ends the pause still returns, so the frame only advances from
					// the next tick on.
					this.paused = false;
					return;
				}

				// Frame wraps to 0 at a table limit; frame 0 is the point at which a new state may
				// be picked further down.
				this.frame++;
				if (this.frame >= decodeInt(17925, 0x782f7ac0f7e1d26eL ^ x)) {
					this.frame = 0;
				}

				// Called every tick that is not paused, before any movement; in this class it only
				// reads its key.
				this.idleCheck(new Object[]{new Long(checkKey)});
			} catch (Failure var23) {
				throw unwrap(var23);
			}

			// State 1 means a move is in progress, and it continues until moveStep calls reset and
			// sets state back to 0.
			if (this.state == 1) {
				this.moveStep(new Object[]{new Integer(moveHigh), new Integer((byte) moveMid), new Integer(moveLow)});
			} else {
				try {
					if (this.frame == 0) {
						new MathUtil();
						// Range is 5 plus 5 for every type step above a table base; the random
						// result is kept only when it equals 2, and any other result becomes state
						// 0.
						int range = 5 + (this.typeId - decodeInt(18825, 0x5cfef83026e75de9L ^ x)) * 5;
						this.state = (byte) MathUtil.random(new Object[]{new Integer(range), new Long(stateKey)});
						if (this.state != 2) {
							this.state = 0;
						}

						// A random transform between 0 and defaultState is chosen when state 2 was
						// drawn or when there is no marker.
						if (this.state == 2 || marker == null) {
							new MathUtil();
							this.transform = (byte) MathUtil.randomBetween(new Object[]{new Long(transformKey), new Integer(0),
									new Integer(ItemQueueView.defaultState)});
						}
					}
				} catch (Failure var25) {
					throw unwrap(var25);
				}

				try {
					// Waiting is checked after the state pick, so waitTicks delays the start of a
					// move, but not the frame count or the state roll.
					if (this.waitTicks > 0) {
						--this.waitTicks;
						return;
					}

					this.idleWait(new Object[]{new Long(waitKey)});
					// Faces the actor toward bounds: transform 0 when the target is to the right
					// and a marker exists, defaultState otherwise.
					if (this.bounds.posX > this.tileX && marker != null) {
						this.transform = 0;
					} else {
						this.transform = ItemQueueView.defaultState;
					}

					// Computes the limit and angle toward bounds before state becomes 1, so the
					// first moveStep already uses the new heading.
					this.updateDistance(new Object[]{new Long(distanceKey)});
					this.state = 1;
				} catch (Failure var24) {
					throw unwrap(var24);
				}

				// Without a marker, the first step is taken on this same tick.
				if (marker == null) {
					this.moveStep(new Object[]{new Integer(moveHigh), new Integer((byte) moveMid), new Integer(moveLow)});
				}
			}

			// Superclass update runs only on ticks that reach this point.
			super.update(new Object[]{new Long(superKey)});
		} catch (Throwable var27) {
			throw rethrow(var27);
		}
	}

	/**
	 * Hook called just before a new move starts; here it only reads its key.
	 */
	public void idleWait(Object[] args) {
		((Long) args[0]).longValue();
	}

	/**
	 * Hook called each tick that is not paused; here it only reads its key.
	 */
	public void idleCheck(Object[] args) {
		((Long) args[0]).longValue();
	}

	/**
	 * Moves the actor one step along the heading stored in distance, stopping when blocked or when
	 * it has passed limit.
	 */
	public void moveStep(Object[] args) {
		try {
			// Reassembles the key that update split: the high int goes into bits 32-63, the
			// sign-extended byte is shifted so that only bits 24-31 are kept, and the low int
			// keeps bits 0-23.
			long x = (long) ((Integer) args[0]).intValue() << 32 | (long) ((Integer) args[1]).intValue() << 56 >>> 32 | (long) ((Integer) args[2]).intValue() << 40 >>> 40;
			long l2 = x ^ 0xb5a038166c9L;
			long l3 = x ^ 0x77622a2caf87L;
			long l4 = x ^ 0x68e796bbdd56L;
			long l5 = x ^ 0x3223aabb3137L;
			long l6 = x ^ 0x67607f1a5d58L;
			long l7 = x ^ 0x43da374d4f0bL;
			long l8 = x ^ 0x25d7d2f9daL;
			int dir = this.direction;
			int travelled = this.steps;
			new MathUtil();
			new MathUtil();
			Object[] args1 = new Object[]{new Integer(this.distance), new Long(l2)};
			int idiv = MathUtil.normalizeAngle(args1);
			args1 = new Object[]{new Long(l4), new Integer(idiv)};
			// Fixed-point step: steps times the cosine is shifted right by a table value to bring
			// it back to pixel scale, then signed by direction. Despite its name, yInc is the
			// horizontal offset added to originX.
			int yInc = dir * (travelled * MathUtil.cos(args1) >> decodeInt(28778, 0x631711e278eb0f8aL ^ x));
			int xInc = -this.direction * this.steps;
			new MathUtil();
			new MathUtil();
			args1 = new Object[]{new Integer(this.distance), new Long(l2)};
			idiv = MathUtil.normalizeAngle(args1);
			args1 = new Object[]{new Long(l5), new Integer(idiv)};
			// xInc is the vertical offset, added to originY; it is negated before the sine, to
			// match the sign flip of dy in updateDistance.
			xInc = xInc * MathUtil.sin(args1) >> decodeInt(28778, 0x631711e278eb0f8aL ^ x);

			try {
				// Blocked: slide if possible, then stop
				if (this.tick(new Object[]{new Integer(yInc), new Long(l6), new Integer(xInc)})) {
					// When blocked, the actor may still shift by offsetX and offsetY if
					// moveIfClear allows it, and it is reset either way, which ends the move.
					if (this.moveIfClear(new Object[]{new Integer(yInc), new Integer(xInc), new Long(l3)})) {
						this.tileX += this.offsetX;
						this.tileY += this.offsetY;
					}

					this.reset(new Object[]{new Long(l7)});
					return;
				}
			} catch (Failure var15) {
				throw unwrap(var15);
			}

			// Position is recomputed from the origin on every step rather than accumulated, so
			// rounding does not build up over a long move.
			this.tileX = this.originX + yInc;
			this.tileY = this.originY + xInc;
			new MathUtil();
			Object[] var11 = new Object[]{new Integer(this.originX), new Integer(this.originY), new Long(l8), new Integer(this.tileX), new Integer(this.tileY)};
			int tileInfo = MathUtil.distance(var11);

			try {
				this.steps++;
				// Once the straight-line distance from the origin exceeds limit, reset ends the
				// move at the current position.
				if (tileInfo > this.limit) {
					this.reset(new Object[]{new Long(l7)});
				}
				return;
			} catch (Failure var14) {
				throw unwrap(var14);
			}
		} catch (Throwable var16) {
			throw rethrow(var16);
		}
	}

	/**
	 * Sets limit to the distance from the current tile to bounds, and distance to the angle toward
	 * bounds.
	 */
	public void updateDistance(Object[] args) {
		long x = ((Long) args[0]).longValue();
		long l = x ^ 0x304b51c138efL;
		long l2 = x ^ 0xd27430d056bL;
		new MathUtil();
		Object[] args1 = new Object[]{new Integer(this.tileX), new Integer(this.tileY), new Long(l2), new Integer(this.bounds.posX), new Integer(this.bounds.posY)};
		this.limit = MathUtil.distance(args1);
		new MathUtil();
		int x2 = this.bounds.posX - this.tileX;
		// Vertical difference is negated before the angle is taken; moveStep negates its vertical
		// offset too, so the actor heads toward bounds.
		int y = -(this.bounds.posY - this.tileY);
		args1 = new Object[]{new Integer(x2), new Long(l), new Integer(y)};
		this.distance = MathUtil.angleTo(args1);
	}

	/**
	 * Picks a random target point on the board and stores it in bounds.
	 */
	public void initBounds(Object[] args) {
		long x = ((Long) args[0]).longValue();
		long l6 = x ^ 0x1ef9061989fdL;
		long l7 = x ^ 0x47c8d0075975L;
		new MathUtil();
		// Column range is the board column count times a table factor; the random pick is then
		// multiplied by 4 with a shift, so a pick of 7 gives 28.
		int columnRange = BoardView.columns * decodeInt(12660, 0x6c49b0b064ad3c08L ^ x);
		Object[] args1 = new Object[]{new Integer(columnRange), new Long(l7)};
		int v5 = MathUtil.random(args1) << 2;
		new MathUtil();
		int rowRange = BoardView.rows * decodeInt(13306, 0x6d9ebe9e5e633e81L ^ x);
		args1 = new Object[]{new Integer(rowRange), new Long(l7)};
		// Row coordinate is picked the same way from the row count, again with the same derived
		// key.
		this.bounds = new Cursor(v5, MathUtil.random(args1) << 2, l6);
	}

	/**
	 * Ends a move: state returns to 0 and the current tile becomes the origin of the next move,
	 * with no offset and a step count of 0.
	 */
	public void reset(Object[] args) {
		((Long) args[0]).longValue();
		this.state = 0;
		this.originX = this.tileX;
		this.originY = this.tileY;
		this.offsetX = 0;
		this.offsetY = 0;
		this.steps = 0;
	}

	/**
	 * Returns its argument unchanged; callers write throw unwrap(e), so a caught Failure is
	 * rethrown as it is.
	 */
	private static Exception unwrap(Exception var0) {
		return var0;
	}

	// Decodes and caches an entry of the string table
	private static String decodeString(int var0, int var1, int var2) {
		// Slot is the low 16 bits of var0 ^ var2 ^ a constant; it must fall inside the two-entry
		// table. Once a slot is decoded, its cached string is returned whatever the later
		// arguments are.
		int var3 = (var0 ^ var2 ^ 0xffffbef4) & 0xffff;
		if (decodedStrings[var3] == null) {
			char[] var4 = stringTable[var3].toCharArray();
			int var5;
			// Low byte of the first encoded character picks a substitution value from this
			// 256-case table, and that value is taken off both running keys.
			switch (var4[0] & 0xff) {
				case 0:
					var5 = 123;
					break;
				case 1:
					var5 = 46;
					break;
				case 2:
					var5 = 252;
					break;
				case 3:
					var5 = 155;
					break;
				case 4:
					var5 = 201;
					break;
				case 5:
					var5 = 140;
					break;
				case 6:
					var5 = 7;
					break;
				case 7:
					var5 = 131;
					break;
				case 8:
					var5 = 211;
					break;
				case 9:
					var5 = 160;
					break;
				case 10:
					var5 = 220;
					break;
				case 11:
					var5 = 255;
					break;
				case 12:
					var5 = 69;
					break;
				case 13:
					var5 = 18;
					break;
				case 14:
					var5 = 166;
					break;
				case 15:
					var5 = 115;
					break;
				case 16:
					var5 = 95;
					break;
				case 17:
					var5 = 13;
					break;
				case 18:
					var5 = 193;
					break;
				case 19:
					var5 = 96;
					break;
				case 20:
					var5 = 72;
					break;
				case 21:
					var5 = 78;
					break;
				case 22:
					var5 = 145;
					break;
				case 23:
					var5 = 94;
					break;
				case 24:
					var5 = 248;
					break;
				case 25:
					var5 = 228;
					break;
				case 26:
					var5 = 20;
					break;
				case 27:
					var5 = 26;
					break;
				case 28:
					var5 = 56;
					break;
				case 29:
					var5 = 240;
					break;
				case 30:
					var5 = 35;
					break;
				case 31:
					var5 = 128;
					break;
				case 32:
					var5 = 186;
					break;
				case 33:
					var5 = 38;
					break;
				case 34:
					var5 = 124;
					break;
				case 35:
					var5 = 33;
					break;
				case 36:
					var5 = 130;
					break;
				case 37:
					var5 = 185;
					break;
				case 38:
					var5 = 216;
					break;
				case 39:
					var5 = 84;
					break;
				case 40:
					var5 = 129;
					break;
				case 41:
					var5 = 41;
					break;
				case 42:
					var5 = 49;
					break;
				case 43:
					var5 = 119;
					break;
				case 44:
					var5 = 8;
					break;
				case 45:
					var5 = 153;
					break;
				case 46:
					var5 = 143;
					break;
				case 47:
					var5 = 105;
					break;
				case 48:
					var5 = 134;
					break;
				case 49:
					var5 = 191;
					break;
				case 50:
					var5 = 150;
					break;
				case 51:
					var5 = 85;
					break;
				case 52:
					var5 = 70;
					break;
				case 53:
					var5 = 30;
					break;
				case 54:
					var5 = 44;
					break;
				case 55:
					var5 = 180;
					break;
				case 56:
					var5 = 75;
					break;
				case 57:
					var5 = 147;
					break;
				case 58:
					var5 = 249;
					break;
				case 59:
					var5 = 76;
					break;
				case 60:
					var5 = 100;
					break;
				case 61:
					var5 = 71;
					break;
				case 62:
					var5 = 126;
					break;
				case 63:
					var5 = 101;
					break;
				case 64:
					var5 = 171;
					break;
				case 65:
					var5 = 235;
					break;
				case 66:
					var5 = 11;
					break;
				case 67:
					var5 = 57;
					break;
				case 68:
					var5 = 170;
					break;
				case 69:
					var5 = 137;
					break;
				case 70:
					var5 = 77;
					break;
				case 71:
					var5 = 178;
					break;
				case 72:
					var5 = 36;
					break;
				case 73:
					var5 = 89;
					break;
				case 74:
					var5 = 179;
					break;
				case 75:
					var5 = 205;
					break;
				case 76:
					var5 = 169;
					break;
				case 77:
					var5 = 234;
					break;
				case 78:
					var5 = 151;
					break;
				case 79:
					var5 = 12;
					break;
				case 80:
					var5 = 40;
					break;
				case 81:
					var5 = 161;
					break;
				case 82:
					var5 = 200;
					break;
				case 83:
					var5 = 62;
					break;
				case 84:
					var5 = 108;
					break;
				case 85:
					var5 = 172;
					break;
				case 86:
					var5 = 34;
					break;
				case 87:
					var5 = 127;
					break;
				case 88:
					var5 = 207;
					break;
				case 89:
					var5 = 243;
					break;
				case 90:
					var5 = 224;
					break;
				case 91:
					var5 = 114;
					break;
				case 92:
					var5 = 198;
					break;
				case 93:
					var5 = 215;
					break;
				case 94:
					var5 = 210;
					break;
				case 95:
					var5 = 42;
					break;
				case 96:
					var5 = 214;
					break;
				case 97:
					var5 = 51;
					break;
				case 98:
					var5 = 92;
					break;
				case 99:
					var5 = 88;
					break;
				case 100:
					var5 = 188;
					break;
				case 101:
					var5 = 174;
					break;
				case 102:
					var5 = 164;
					break;
				case 103:
					var5 = 65;
					break;
				case 104:
					var5 = 10;
					break;
				case 105:
					var5 = 68;
					break;
				case 106:
					var5 = 29;
					break;
				case 107:
					var5 = 15;
					break;
				case 108:
					var5 = 219;
					break;
				case 109:
					var5 = 83;
					break;
				case 110:
					var5 = 5;
					break;
				case 111:
					var5 = 31;
					break;
				case 112:
					var5 = 241;
					break;
				case 113:
					var5 = 1;
					break;
				case 114:
					var5 = 232;
					break;
				case 115:
					var5 = 192;
					break;
				case 116:
					var5 = 111;
					break;
				case 117:
					var5 = 3;
					break;
				case 118:
					var5 = 86;
					break;
				case 119:
					var5 = 91;
					break;
				case 120:
					var5 = 246;
					break;
				case 121:
					var5 = 73;
					break;
				case 122:
					var5 = 156;
					break;
				case 123:
					var5 = 103;
					break;
				case 124:
					var5 = 122;
					break;
				case 125:
					var5 = 233;
					break;
				case 126:
					var5 = 146;
					break;
				case 127:
					var5 = 43;
					break;
				case 128:
					var5 = 104;
					break;
				case 129:
					var5 = 173;
					break;
				case 130:
					var5 = 14;
					break;
				case 131:
					var5 = 58;
					break;
				case 132:
					var5 = 194;
					break;
				case 133:
					var5 = 9;
					break;
				case 134:
					var5 = 21;
					break;
				case 135:
					var5 = 162;
					break;
				case 136:
					var5 = 158;
					break;
				case 137:
					var5 = 48;
					break;
				case 138:
					var5 = 52;
					break;
				case 139:
					var5 = 236;
					break;
				case 140:
					var5 = 202;
					break;
				case 141:
					var5 = 55;
					break;
				case 142:
					var5 = 80;
					break;
				case 143:
					var5 = 66;
					break;
				case 144:
					var5 = 79;
					break;
				case 145:
					var5 = 149;
					break;
				case 146:
					var5 = 50;
					break;
				case 147:
					var5 = 112;
					break;
				case 148:
					var5 = 181;
					break;
				case 149:
					var5 = 226;
					break;
				case 150:
					var5 = 4;
					break;
				case 151:
					var5 = 175;
					break;
				case 152:
					var5 = 222;
					break;
				case 153:
					var5 = 184;
					break;
				case 154:
					var5 = 24;
					break;
				case 155:
					var5 = 102;
					break;
				case 156:
					var5 = 218;
					break;
				case 157:
					var5 = 212;
					break;
				case 158:
					var5 = 113;
					break;
				case 159:
					var5 = 250;
					break;
				case 160:
					var5 = 196;
					break;
				case 161:
					var5 = 247;
					break;
				case 162:
					var5 = 157;
					break;
				case 163:
					var5 = 229;
					break;
				case 164:
					var5 = 17;
					break;
				case 165:
					var5 = 132;
					break;
				case 166:
					var5 = 177;
					break;
				case 167:
					var5 = 64;
					break;
				case 168:
					var5 = 107;
					break;
				case 169:
					var5 = 2;
					break;
				case 170:
					var5 = 138;
					break;
				case 171:
					var5 = 125;
					break;
				case 172:
					var5 = 22;
					break;
				case 173:
					var5 = 39;
					break;
				case 174:
					var5 = 148;
					break;
				case 175:
					var5 = 223;
					break;
				case 176:
					var5 = 67;
					break;
				case 177:
					var5 = 199;
					break;
				case 178:
					var5 = 230;
					break;
				case 179:
					var5 = 90;
					break;
				case 180:
					var5 = 16;
					break;
				case 181:
					var5 = 121;
					break;
				case 182:
					var5 = 254;
					break;
				case 183:
					var5 = 176;
					break;
				case 184:
					var5 = 23;
					break;
				case 185:
					var5 = 81;
					break;
				case 186:
					var5 = 168;
					break;
				case 187:
					var5 = 54;
					break;
				case 188:
					var5 = 99;
					break;
				case 189:
					var5 = 203;
					break;
				case 190:
					var5 = 27;
					break;
				case 191:
					var5 = 142;
					break;
				case 192:
					var5 = 167;
					break;
				case 193:
					var5 = 197;
					break;
				case 194:
					var5 = 25;
					break;
				case 195:
					var5 = 63;
					break;
				case 196:
					var5 = 190;
					break;
				case 197:
					var5 = 163;
					break;
				case 198:
					var5 = 251;
					break;
				case 199:
					var5 = 136;
					break;
				case 200:
					var5 = 208;
					break;
				case 201:
					var5 = 165;
					break;
				case 202:
					var5 = 152;
					break;
				case 203:
					var5 = 28;
					break;
				case 204:
					var5 = 61;
					break;
				case 205:
					var5 = 244;
					break;
				case 206:
					var5 = 206;
					break;
				case 207:
					var5 = 141;
					break;
				case 208:
					var5 = 189;
					break;
				case 209:
					var5 = 82;
					break;
				case 210:
					var5 = 144;
					break;
				case 211:
					var5 = 182;
					break;
				case 212:
					var5 = 117;
					break;
				case 213:
					var5 = 217;
					break;
				case 214:
					var5 = 59;
					break;
				case 215:
					var5 = 120;
					break;
				case 216:
					var5 = 183;
					break;
				case 217:
					var5 = 109;
					break;
				case 218:
					var5 = 225;
					break;
				case 219:
					var5 = 135;
					break;
				case 220:
					var5 = 227;
					break;
				case 221:
					var5 = 74;
					break;
				case 222:
					var5 = 239;
					break;
				case 223:
					var5 = 37;
					break;
				case 224:
					var5 = 98;
					break;
				case 225:
					var5 = 47;
					break;
				case 226:
					var5 = 154;
					break;
				case 227:
					var5 = 245;
					break;
				case 228:
					var5 = 110;
					break;
				case 229:
					var5 = 116;
					break;
				case 230:
					var5 = 97;
					break;
				case 231:
					var5 = 106;
					break;
				case 232:
					var5 = 195;
					break;
				case 233:
					var5 = 139;
					break;
				case 234:
					var5 = 19;
					break;
				case 235:
					var5 = 0;
					break;
				case 236:
					var5 = 231;
					break;
				case 237:
					var5 = 93;
					break;
				case 238:
					var5 = 204;
					break;
				case 239:
					var5 = 159;
					break;
				case 240:
					var5 = 238;
					break;
				case 241:
					var5 = 6;
					break;
				case 242:
					var5 = 187;
					break;
				case 243:
					var5 = 221;
					break;
				case 244:
					var5 = 237;
					break;
				case 245:
					var5 = 87;
					break;
				case 246:
					var5 = 53;
					break;
				case 247:
					var5 = 60;
					break;
				case 248:
					var5 = 45;
					break;
				case 249:
					var5 = 209;
					break;
				case 250:
					var5 = 253;
					break;
				case 251:
					var5 = 242;
					break;
				case 252:
					var5 = 118;
					break;
				case 253:
					var5 = 133;
					break;
				case 254:
					var5 = 213;
					break;
				default:
					var5 = 32;
			}

			int var6 = var5;
			// Two running keys come from var1 ^ var2: one from the low byte and one from the next
			// byte, each minus var6 and wrapped into 0-255. For example, 0x10 minus 0x20 gives
			// -16, which becomes 240.
			int var7 = var1 ^ var2;
			int var8 = (var7 & 0xff) - var6;
			if (var8 < 0) {
				var8 += 256;
			}

			int var9 = ((var7 & 0xffff) >>> 8) - var6;
			if (var9 < 0) {
				var9 += 256;
			}

			// Even positions use the first key and odd positions the second. After each character,
			// its key is rotated right by three bits within eight bits and XORed with the decoded
			// character, so each output character depends on the ones before it.
			for (int var10 = 0; var10 < var4.length; ++var10) {
				char var11 = var4[var10];
				if (var10 % 2 == 0) {
					var4[var10] = (char) (var11 ^ var8);
					var8 = ((var8 >>> 3 | var8 << 5) ^ var4[var10]) & 0xff;
				} else {
					var4[var10] = (char) (var11 ^ var9);
					var9 = ((var9 >>> 3 | var9 << 5) ^ var4[var10]) & 0xff;
				}
			}

			decodedStrings[var3] = new String(var4);
		}

		return decodedStrings[var3];
	}

	// Decodes and caches an entry of the number table
	private static int decodeInt(int var0, long var1) {
		// Slot is var0 ^ the low 15 bits of var1 ^ 28605, and it must land in 0-34. The first call
		// for a slot fixes the cached value, and later calls with that slot return it whatever
		// var1 they pass.
		int var3 = var0 ^ (int) (var1 & 32767L) ^ 28605;
		if (intCache10[var3] == null) {
			// Value is the low 32 bits of the stored long XORed with var1.
			intCache10[var3] = new Integer((int) (longTable[var3] ^ var1));
		}

		return intCache10[var3];
	}

	/**
	 * Throws any Throwable, checked or not, without wrapping it: the cast to T has no effect at
	 * run time. The RuntimeException return type lets callers write throw rethrow(t), so the
	 * compiler sees that the code path ends there.
	 */
	private static <T extends Throwable> RuntimeException rethrow(Throwable var0) throws T {
		throw (T) var0;
	}
    // the state the server sends for the object: its value, level, stage and whether it is locked
    public int value;
    public byte level;
    public byte stage;
    public boolean locked;
    // chosen by the player and drawn lit, with this opacity; the actor's status
    public boolean highlighted;
    /**
     * Defaults to 255, the top of an 8-bit range.
     */
    public int opacity = 255;
    public int status;
}
