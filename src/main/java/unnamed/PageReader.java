package unnamed;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

import vn.lapro.GameMidlet;

public final class PageReader extends BaseScreen {

	private static final long seed = HashNode.create(5233730113724914876L, 7764189302497114704L, null).getScore(35211251572940L);
	private static final String[] strings;
	private static final long[] longKeys;
	private static final long[] longKeysItg;
	private static final String[] stringCache;
	private static final Integer[] integerCache;
	private static final Long[] longCache;

	private boolean active = false;
	public int pageIndex;
	private static int scrollTarget;
	private static int scrollOffset;
	private static int offsetX;
	private static int offsetY;
	private static int viewHeight;
	private Image icon;
	public static PageReader instance;
	private int momentum;
	private long startTime;
	private boolean timing;
	private int baseScroll;
	private long tickCount;
	private long lastTick;
	private int lastCount;
	private static int velocity;
	private static int maxScroll;
	private static int scrollVelocity;
	private int lineIndex = 0;

	static {
		try {
			// Packed strings: each chunk is masked with 22 and a seven-step pattern
			String[] decoded = new String[2];
			int count = 0;
			String packed = "";
			int packedLength = "".length();
			int chunkLength = '\u0002';
			int pos = -1;
			while (true) {
				pos++;
				char[] chars = packed.substring(pos, pos + chunkLength).toCharArray();
				int k = 0;
				do {
					int step;
					switch (k % 7) {
					case 0:
						step = 34;
						break;
					case 1:
						step = 72;
						break;
					case 2:
						step = 69;
						break;
					case 3:
						step = 97;
						break;
					case 4:
						step = 101;
						break;
					case 5:
						step = 49;
						break;
					default:
						step = 24;
						break;
					}
					chars[k] = (char) (chars[k] ^ (22 ^ step));
					k++;
				} while (k < chars.length);
				decoded[count++] = new String(chars);
				if ((pos += chunkLength) >= packedLength)
					break;
				chunkLength = packed.charAt(pos);
			}
			strings = decoded;
			stringCache = new String[2];

			// Packed 8-byte keys, read from two consecutive parts
			long mask = seed ^ 0xd5b39cae814L;
			long[] keys = new long[16];
			int keyCount = 0;
			String packedKeys = "";
			int packedKeysLength = "".length();
			int offset = 0;
			boolean secondPart = false;
			while (true) {
				int start = offset;
				offset += 8;
				byte[] bytes = packedKeys.substring(start, offset).getBytes("");
				keys[keyCount++] = ((bytes[0] & 0xffL) << 56 | (bytes[1] & 0xffL) << 48
						| (bytes[2] & 0xffL) << 40 | (bytes[3] & 0xffL) << 32
						| (bytes[4] & 0xffL) << 24 | (bytes[5] & 0xffL) << 16
						| (bytes[6] & 0xffL) << 8 | bytes[7] & 0xffL) ^ mask;
				if (offset >= packedKeysLength) {
					if (secondPart)
						break;
					secondPart = true;
					packedKeys = "";
					packedKeysLength = "".length();
					offset = 0;
				}
			}
			longKeys = keys;
			integerCache = new Integer[16];

			long[] timeKeys = new long[4];
			keyCount = 0;
			packedKeys = "";
			packedKeysLength = "".length();
			offset = 0;
			secondPart = false;
			while (true) {
				int start = offset;
				offset += 8;
				byte[] bytes = packedKeys.substring(start, offset).getBytes("");
				timeKeys[keyCount++] = ((bytes[0] & 0xffL) << 56 | (bytes[1] & 0xffL) << 48
						| (bytes[2] & 0xffL) << 40 | (bytes[3] & 0xffL) << 32
						| (bytes[4] & 0xffL) << 24 | (bytes[5] & 0xffL) << 16
						| (bytes[6] & 0xffL) << 8 | bytes[7] & 0xffL) ^ mask;
				if (offset >= packedKeysLength) {
					if (secondPart)
						break;
					secondPart = true;
					packedKeys = "";
					packedKeysLength = "".length();
					offset = 0;
				}
			}
			longKeysItg = timeKeys;
			longCache = new Long[4];
		} catch (Throwable thrown) {
			throw sneakyThrow(thrown);
		}
	}

	public static PageReader getInstance(Object[] args) {
		((Long) args[0]).longValue();
		try {
			if (instance == null)
				return instance = new PageReader();
		} catch (Failure failure) {
			throw pass(failure);
		}
		return instance;
	}

	public final void enterFullScreen(Object[] args) {
		long key = ((Long) args[0]).longValue();
		long layoutKey = key ^ 0x64af4eb22c24L;
		long buttonsKey = key ^ 0x220d0113b12eL;
		long clampKey = key ^ 0x5d68a2333c6aL;
		long superKey = key ^ 0L;
		try {
			super.enterFullScreen(new Object[] { new Long(superKey) });
			computeLayout(new Object[] { new Long(layoutKey) });
			lineIndex = 0;
			if (topPanel == null)
				touch(new Object[] { new Long(buttonsKey) });
		} catch (Failure failure) {
			throw pass(failure);
		}
		clampScroll(new Object[] { new Long(clampKey) });
	}

	public PageReader() {
		super();
		long key = seed ^ 0x3a7664f8bf9bL;
		long buttonsKey = key ^ 0x14660a307609L;
		long releaseKey = key ^ 0x4a3e8861be00L;
		long loadKey = key ^ 0x34583bed321dL;
		long imageKey = key ^ 0x37823d151fc0L;
		int imageHigh = (int) (imageKey >>> 48);
		int imageMiddle = (int) (imageKey << 16 >>> 32);
		int imageLow = (int) (imageKey << 48 >>> 48);
		long prepareKey = key ^ 0x2d487d2d2944L;
		PackedImageBundle.load(new Object[] { new Long(loadKey), Labels.imagePack });
		String name = decodeString8(-1026147030 - -20454, 1026147030 - 25816, (int) key);
		icon = PackedImageBundle.loadImage(new Object[] { new Integer((short) imageHigh), new Integer(imageMiddle),
				new Integer((char) imageLow), name });
		PackedImageBundle.release(new Object[] { new Long(releaseKey) });
		touch(new Object[] { new Long(buttonsKey) });
		MathUtil.prepare(new Object[] { new Long(prepareKey) });
	}

	public final void updateCell(Object[] args) {
		long key = ((Long) args[0]).longValue();
		int action = ((Integer) args[1]).intValue();
		((Integer) args[2]).intValue();
		long errorKey = key ^ 0x3ed28c65cf75L;
		long storeKey = key ^ 0x2ba46dc0f436L;
		int storeHigh = (int) (storeKey >>> 32);
		int storeMiddle = (int) (storeKey << 32 >>> 40);
		int storeLow = (int) (storeKey << 56 >>> 56);
		long randomKey = key ^ 0x7c9c57f01346L;
		long clampKey = key ^ 0x4bd3f7c6e7caL;
		long canvasKey = key ^ 0x1e35b827b330L;
		long statusKey = key ^ 0x44c0dd1a64a7L;
		long layoutKey = key ^ 0x72141b47f784L;
		long readKey = key ^ 0x3e9a6a57101eL;
		int readHigh = (int) (readKey >>> 32);
		int readMiddle = (int) (readKey << 32 >>> 48);
		int readLow = (int) (readKey << 48 >>> 48);
		long splitKey = key ^ 0x68905a337029L;
		long protocolKey = key ^ 0x6a965a4862c5L;
		long hideKey = key ^ 0x17df7c10b75fL;
		long closeKey = key ^ 0x16bb55f5dba0L;
		long openKey = key ^ 0x6ca1e3bc516L;
		try {
			switch (action) {
			case 0:
				if (active && mode3 > 0) {
					Config.showStatus(new Object[] { new Long(statusKey), Labels.openingText });
					LogText.getInstance(new Object[] { new Long(protocolKey) }).openedAt = System
							.currentTimeMillis();
					LogText.getInstance(new Object[] { new Long(protocolKey) })
							.open(new Object[] { new Long(openKey) });
					return;
				}
				if (!active) {
					active = true;
					computeLayout(new Object[] { new Long(layoutKey) });
					int last = GameMidlet.helpItems[PuzzleCanvas.getInstance(
							new Object[] { new Long(canvasKey) }).cells[4]][pageIndex].length - 1;
					mode3 = 1 + MathUtil.random(new Object[] { new Integer(last), new Long(randomKey) });
					clampScroll(new Object[] { new Long(clampKey) });
					return;
				}
				active = false;
				return;

			case 1:
				// Try the help files in turn until one can be read
				while (true) {
					Config.showStatus(new Object[] { new Long(statusKey), Labels.loadingText });
					if (lineIndex >= GameMidlet.helpFiles[PuzzleCanvas.getInstance(
							new Object[] { new Long(canvasKey) }).cells[4]].length) {
						Config.showMessage(new Object[] { new Long(errorKey), Labels.loadFailedText });
						lineIndex = 0;
						return;
					}
					String text = GameMidlet.readText(readHigh, (char) readMiddle, (short) readLow,
							GameMidlet.helpFiles[PuzzleCanvas.getInstance(
									new Object[] { new Long(canvasKey) }).cells[4]][lineIndex]);
					if (text == null) {
						lineIndex++;
						continue;
					}
					String[] sections = Config.font.split(new Object[] { text, "", new Long(splitKey) });
					GameMidlet.helpNumbers[PuzzleCanvas.getInstance(
							new Object[] { new Long(canvasKey) }).cells[4]] = new int[sections.length - 1][];
					GameMidlet.helpValues[PuzzleCanvas.getInstance(
							new Object[] { new Long(canvasKey) }).cells[4]] = new String[sections.length - 1][];
					GameMidlet.helpItems[PuzzleCanvas.getInstance(
							new Object[] { new Long(canvasKey) }).cells[4]] = new String[sections.length - 1][];
					for (int section = 1; section < sections.length; section++) {
						String[] lines = Config.font
								.split(new Object[] { sections[section], "\n", new Long(splitKey) });
						GameMidlet.helpItems[PuzzleCanvas.getInstance(
								new Object[] { new Long(canvasKey) }).cells[4]][section - 1] = new String[lines.length - 1];
						GameMidlet.helpValues[PuzzleCanvas.getInstance(
								new Object[] { new Long(canvasKey) }).cells[4]][section - 1] = new String[lines.length - 2];
						GameMidlet.helpNumbers[PuzzleCanvas.getInstance(
								new Object[] { new Long(canvasKey) }).cells[4]][section - 1] = new int[lines.length - 2];
						GameMidlet.helpItems[PuzzleCanvas.getInstance(
								new Object[] { new Long(canvasKey) }).cells[4]][section - 1][0] = lines[0];
						for (int line = 1; line < lines.length - 1; line++) {
							String[] fields = Config.font
									.split(new Object[] { lines[line], "", new Long(splitKey) });
							GameMidlet.helpItems[PuzzleCanvas.getInstance(
									new Object[] { new Long(canvasKey) }).cells[4]][section - 1][line] = fields[0];
							GameMidlet.helpValues[PuzzleCanvas.getInstance(
									new Object[] { new Long(canvasKey) }).cells[4]][section - 1][line - 1] = fields[1];
							fields[2] = fields[2].substring(0, fields[2].length() - 1);
							GameMidlet.helpNumbers[PuzzleCanvas.getInstance(
									new Object[] { new Long(canvasKey) }).cells[4]][section - 1][line - 1] = Integer
									.parseInt(fields[2]);
						}
					}
					MathUtil.closeRecords(new Object[] { new Integer(storeHigh), new Integer(storeMiddle),
							new Integer((byte) storeLow) });
					Config.dismiss(new Object[] { new Long(hideKey) });
					computeLayout(new Object[] { new Long(layoutKey) });
					return;
				}

			case 2:
				active = false;
				pageIndex = 0;
				mode3 = 0;
				LogText.getInstance(new Object[] { new Long(protocolKey) })
						.enterFullScreen(new Object[] { new Long(closeKey) });
				return;

			default:
				return;
			}
		} catch (Failure failure) {
			throw pass(failure);
		}
	}

	public final void touch(Object[] args) {
		long key = ((Long) args[0]).longValue() ^ 0x2d589a4fa22eL;
		try {
			if (Labels.primaryLabel == null)
				return;
			if (Config.touchMode == 0)
				topPanel = new Renderable(Labels.primaryLabel, 0, key);
			if (GameMidlet.secondaryMode == 0)
				midPanel = new Renderable(Labels.secondaryLabel, 1, key);
			bottomPanel = new Renderable(Labels.tertiaryLabel, 2, key);
		} catch (Failure failure) {
			throw pass(failure);
		}
	}

	public final void computeLayout(Object[] args) {
		long key = seed ^ ((Long) args[0]).longValue();
		long windowKey = key ^ 0x2dc85b6274c7L;
		long setupKey = key ^ 0x6a359b31e151L;
		long canvasKey = key ^ 0x46d7fab1cf48L;
		try {
			if (Config.touchMode > 0)
				dirty = true;
			int width = decodeInt12(24075, 0x29a05720ade3763L ^ key);
			if (decodeInt12(29865, 0x7ce2e0dfd7029dc7L ^ key) > Config.screenWidth)
				width = Config.screenWidth;
			Renderer2 window = Renderer2.getInstance(new Object[] { new Long(windowKey) });
			String title = Labels.windowTitle;
			int scaledWidth = width * GameScreen5.scale;
			int height = BaseScreen.rows * decodeInt12(30848, 0x387376ee5f7691e6L ^ key);
			window.setText(new Object[] { new Long(setupKey), title, new Integer(scaledWidth), new Integer(height),
					new Integer(1) });
			offsetX = Renderer2.getInstance(new Object[] { new Long(windowKey) }).x + 4;
			offsetY = Renderer2.getInstance(new Object[] { new Long(windowKey) }).y + Renderer2.titleHeight
					+ GameScreen5.padding;
			viewHeight = Renderer2.getInstance(new Object[] { new Long(windowKey) }).height
					- (Renderer2.titleHeight + (GameScreen5.padding << 1));
			int topicsHeight = GameMidlet.helpItems[PuzzleCanvas.getInstance(
					new Object[] { new Long(canvasKey) }).cells[4]].length * BaseScreen.rows;
			int itemsHeight = active ? GameMidlet.helpItems[PuzzleCanvas.getInstance(
					new Object[] { new Long(canvasKey) }).cells[4]][pageIndex].length * BaseScreen.rows : 0;
			maxScroll = topicsHeight + itemsHeight - viewHeight;
			scrollTarget = 0;
			scrollOffset = 0;
			if (maxScroll < 0)
				maxScroll = 0;
		} catch (Failure failure) {
			throw pass(failure);
		}
	}

	public final void noop(Object[] args) {
		long key = ((Long) args[0]).longValue();
		long backgroundKey = key ^ 0x6d0f6f08b62aL;
		try {
			if (momentum != 0) {
				// Past either end the momentum decays faster
				if (scrollOffset < 0 || scrollOffset > maxScroll) {
					momentum -= momentum / 4;
					scrollOffset += momentum / decodeInt12(9645, 0x6fa001e95434bd4dL ^ key);
					if (momentum / decodeInt12(13063, 0x67039900b87babe9L ^ key) <= 1)
						momentum = 0;
				}
				// Overshoot is limited to half a view
				if (scrollOffset < 0) {
					if (scrollOffset < -viewHeight / 2) {
						scrollOffset = -viewHeight / 2;
						scrollTarget = 0;
						momentum = 0;
					}
				} else if (scrollOffset > maxScroll) {
					if (scrollOffset > maxScroll + viewHeight / 2) {
						scrollOffset = maxScroll + viewHeight / 2;
						scrollTarget = maxScroll;
						momentum = 0;
					}
				} else {
					scrollOffset += momentum / decodeInt12(13063, 0x67039900b87babe9L ^ key);
				}
				scrollTarget = scrollOffset;
				momentum -= momentum / decodeInt12(13063, 0x67039900b87babe9L ^ key);
				if (momentum / decodeInt12(13063, 0x67039900b87babe9L ^ key) == 0)
					momentum = 0;
			} else if (scrollOffset < 0) {
				scrollTarget = 0;
			} else if (scrollOffset > maxScroll) {
				scrollTarget = maxScroll;
			}
			// Ease the offset towards the target
			if (scrollOffset != scrollTarget) {
				velocity = scrollTarget - scrollOffset << 2;
				scrollVelocity += velocity;
				scrollOffset += scrollVelocity >> 4;
				scrollVelocity &= decodeInt12(20547, 0x2d545398ebae48aaL ^ key);
			}
		} catch (Failure failure) {
			throw pass(failure);
		}
		Config.renderer.update(new Object[] { new Long(backgroundKey) });
	}

	private void setPage(Object[] args) {
		int page = ((Integer) args[0]).intValue();
		long key = ((Long) args[1]).longValue();
		long canvasKey = seed ^ key ^ 0x63819aca5aedL;
		try {
			pageIndex = page;
			if (pageIndex >= GameMidlet.helpItems[PuzzleCanvas.getInstance(
					new Object[] { new Long(canvasKey) }).cells[4]].length)
				pageIndex = 0;
		} catch (Failure failure) {
			throw pass(failure);
		}
		try {
			if (pageIndex < 0)
				pageIndex = GameMidlet.helpItems[PuzzleCanvas.getInstance(
						new Object[] { new Long(canvasKey) }).cells[4]].length - 1;
		} catch (Failure failure) {
			throw pass(failure);
		}
	}

	public final void setMode(Object[] args) {
		long key = ((Long) args[0]).longValue();
		int item = ((Integer) args[1]).intValue();
		boolean collapse = ((Boolean) args[2]).booleanValue();
		long layoutKey = key ^ 0x19650e1ded70L;
		long canvasKey = key ^ 0x7544ad7da9c4L;
		try {
			mode3 = item;
			if (mode3 < GameMidlet.helpItems[PuzzleCanvas.getInstance(
					new Object[] { new Long(canvasKey) }).cells[4]][pageIndex].length && mode3 > 0)
				return;
			mode3 = 0;
			if (!collapse)
				return;
			active = false;
			computeLayout(new Object[] { new Long(layoutKey) });
		} catch (Failure failure) {
			throw pass(failure);
		}
	}

	public final void tick(Object[] args) {
		long key = ((Long) args[0]).longValue();
		long dragKey = key ^ 0x4ba4ce60eab6L;
		long windowKey = key ^ 0x3ae0747d3f58L;
		long absKey = key ^ 0x236aae45fadaL;
		long hitKey = key ^ 0x44dd59767851L;
		long actionKey = key ^ 0x4fca6d8937e7L;
		long itemKey = key ^ 0x24bb78d32d13L;
		long superKey = key ^ 0L;
		long inputKey = key ^ 0x375d7ee469c4L;
		long clampKey = key ^ 0x4199a4fd02dL;
		long pageKey = key ^ 0x188816b555c6L;
		long canvasKey = key ^ 0x51ffd5ae84d7L;
		tickCount += 1L;
		boolean moved = false;
		int nextKeyCode = decodeInt12(5137, 0xbb4ae0a253b36ecL ^ key);
		if (Config.isKeyPressed(new Object[] { new Integer(nextKeyCode), new Long(inputKey) })) {
			moved = true;
			if (!active)
				setPage(new Object[] { new Integer(pageIndex + 1), new Long(pageKey) });
			else
				setMode(new Object[] { new Long(itemKey), new Integer(mode3 + 1), new Boolean(true) });
		} else if (Config.isKeyPressed(new Object[] { new Integer(2), new Long(inputKey) })) {
			moved = true;
			if (!active)
				setPage(new Object[] { new Integer(pageIndex - 1), new Long(pageKey) });
			else
				setMode(new Object[] { new Long(itemKey), new Integer(mode3 - 1), new Boolean(true) });
		}
		if (Config.pointerPressed && Config.isPointerIn(new Object[] { new Integer(offsetX), new Integer(offsetY),
				new Integer(Renderer2.getInstance(new Object[] { new Long(windowKey) }).width), new Long(hitKey),
				new Integer(viewHeight) })) {
			Config.pointerPressed = false;
			baseScroll = scrollOffset;
			timing = true;
			startTime = System.currentTimeMillis() / decodeLong(21280, 0x9bf50204a7ac5deL ^ key);
		}
		if (timing) {
			long elapsed = System.currentTimeMillis() / decodeLong(17713, 0x40d193b7e92bd3ccL ^ key) - startTime;
			int drag = Config.getDragDistance(new Object[] { new Long(dragKey) });
			if (Config.pointerDragged) {
				// Sample the pointer every third frame for the fling speed
				if (Config.frameCount % 3 == 0) {
					lastCount = Config.pointerY;
					lastTick = tickCount;
				}
				momentum = 0;
				int row = (scrollTarget + Config.pointerY - offsetY) / BaseScreen.rows;
				if (active) {
					mode3 = row - pageIndex;
				} else if (row >= 0 && row < GameMidlet.helpItems[PuzzleCanvas.getInstance(
						new Object[] { new Long(canvasKey) }).cells[4]].length) {
					pageIndex = row;
				}
				if (MathUtil.abs(new Object[] { new Long(absKey), new Integer(drag) }) >= decodeInt12(32470,
						0x480f4b258c3adc29L ^ key) * GameScreen5.scale) {
					dirty = true;
				} else if (elapsed > decodeLong(17713, 0x40d193b7e92bd3ccL ^ key)
						&& elapsed < decodeLong(5601, 0x3bdbdf27c441031dL ^ key)) {
					dirty = false;
				}
				scrollTarget = baseScroll + drag;
				// Dragging past either end moves at half speed
				if (scrollTarget < 0 || scrollTarget > maxScroll)
					scrollTarget = baseScroll + drag / 2;
				scrollOffset = scrollTarget;
			}
			if (Config.pointerReleased && Config.isPointerIn(new Object[] { new Integer(offsetX),
					new Integer(offsetY), new Integer(Renderer2.getInstance(new Object[] { new Long(windowKey) }).width),
					new Long(hitKey), new Integer(viewHeight) })) {
				int ticks = (int) (tickCount - lastTick);
				int distance = lastCount - Config.pointerY;
				if (MathUtil.abs(new Object[] { new Long(absKey), new Integer(distance) }) > decodeInt12(28750,
						0x39d77887945d2bdL ^ key)
						&& ticks < decodeInt12(8329, 0x144206adb9ba8275L ^ key)
						&& scrollTarget > 0 && scrollTarget < maxScroll) {
					momentum = distance / ticks * decodeInt12(13063, 0x6703f2788c2191f2L ^ key);
				}
				lastTick = decodeLong(7115, 0x76ab45cc5ff78d34L ^ key);
				// A short release without movement counts as a tap
				if (Math.abs(drag) < decodeInt12(9645, 0x6fa06a91606e8756L ^ key) * GameScreen5.scale) {
					if (elapsed <= decodeLong(17713, 0x40d193b7e92bd3ccL ^ key))
						dirty = false;
					if (!dirty) {
						int row = (scrollTarget + Config.pointerY - offsetY) / BaseScreen.rows;
						if (active) {
							if (row - pageIndex > 0 && row - pageIndex < GameMidlet.helpItems[PuzzleCanvas
									.getInstance(new Object[] { new Long(canvasKey) }).cells[4]][pageIndex].length) {
								mode3 = row - pageIndex;
								updateCell(new Object[] { new Long(actionKey), new Integer(0), new Integer(-1) });
							} else {
								if (row - pageIndex <= 0) {
									active = false;
									mode3 = 0;
									pageIndex = row;
									moved = true;
								}
								if (row >= GameMidlet.helpItems[PuzzleCanvas.getInstance(
										new Object[] { new Long(canvasKey) }).cells[4]][pageIndex].length - pageIndex
										&& row < GameMidlet.helpItems[PuzzleCanvas.getInstance(
												new Object[] { new Long(canvasKey) }).cells[4]][pageIndex].length - 1
												+ GameMidlet.helpItems[PuzzleCanvas.getInstance(
														new Object[] { new Long(canvasKey) }).cells[4]].length) {
									active = false;
									mode3 = 0;
									pageIndex = row - GameMidlet.helpItems[PuzzleCanvas.getInstance(
											new Object[] { new Long(canvasKey) }).cells[4]][pageIndex].length + 1;
									moved = true;
								}
							}
						} else if (row >= 0 && row < GameMidlet.helpItems[PuzzleCanvas.getInstance(
								new Object[] { new Long(canvasKey) }).cells[4]].length) {
							pageIndex = row;
							updateCell(new Object[] { new Long(actionKey), new Integer(0), new Integer(-1) });
						}
					}
				}
			}
		}
		if (Config.pointerReleased)
			timing = false;
		if (moved)
			clampScroll(new Object[] { new Long(clampKey) });
		super.tick(new Object[] { new Long(superKey) });
	}

	private void clampScroll(Object[] args) {
		((Long) args[0]).longValue();
		try {
			scrollTarget = (pageIndex + (active ? mode3 : 0))
					* BaseScreen.rows - viewHeight / 2 + BaseScreen.rows / 2;
			if (scrollTarget < 0)
				scrollTarget = 0;
		} catch (Failure failure) {
			throw pass(failure);
		}
		try {
			if (scrollTarget > maxScroll)
				scrollTarget = maxScroll;
		} catch (Failure failure) {
			throw pass(failure);
		}
	}

	public final void paint(Object[] args) {
		long key = ((Long) args[0]).longValue();
		Graphics g = (Graphics) args[1];
		long windowPaintKey = key ^ 0x6c93b31f99b1L;
		long windowKey = key ^ 0x3c3686ea591aL;
		long overlayKey = key ^ 0x2b08573f42c4L;
		long bulletKey = key ^ 0x6758ae5fc7bfL;
		long frameKey = key ^ 0x7f2a66bbbef1L;
		long superKey = key ^ 0L;
		long backKey = key ^ 0x412a18d05b42L;
		long frontKey = key ^ 0x7d5a2b378c37L;
		long selectionKey = key ^ 0x77945ad449f4L;
		long textKey = key ^ 0x3ea7baa55dcL;
		long canvasKey = key ^ 0x57292739e295L;
		try {
			Config.renderer.paintBack(new Object[] { new Long(backKey), g });
			Config.renderer.drop(new Object[] { g, new Long(frontKey) });
			Config.paintFrame(new Object[] { new Long(frameKey), g });
			Renderer2.getInstance(new Object[] { new Long(windowKey) })
					.paint(new Object[] { g, new Long(windowPaintKey) });
			if (GameMidlet.player != null
					&& !GameMidlet.player.name.equals("")) {
				String text = new StringBuffer(String.valueOf(Labels.infoPrefix))
						.append(decodeString8(52296930 + (char) -15535, -52296930 + -(char) -27645, (int) key))
						.append(GameMidlet.player.name).toString();
				int x = Renderer2.getInstance(new Object[] { new Long(windowKey) }).x
						+ Renderer2.getInstance(new Object[] { new Long(windowKey) }).width / 2;
				int y = Renderer2.getInstance(new Object[] { new Long(windowKey) }).y - GameScreen5.titleOffset;
				Config.titleFont.drawString(new Object[] { g, text, new Integer(x), new Long(textKey),
						new Integer(y), new Integer(2) });
			}
			g.translate(offsetX, offsetY);
			g.setClip(0, 0, Renderer2.getInstance(new Object[] { new Long(windowKey) }).width
					- decodeInt12(6909, 0x366f586fcb5e5e47L ^ key),
					Renderer2.getInstance(new Object[] { new Long(windowKey) }).height
							- (Renderer2.titleHeight + (GameScreen5.padding << 1)));
			g.translate(0, -scrollOffset);
		} catch (Failure failure) {
			throw pass(failure);
		}
		if (!dirty) {
			int barX = 2 * GameScreen5.scale;
			int barY = pageIndex * BaseScreen.rows;
			int itemOffset = active ? mode3 * BaseScreen.rows : 0;
			int barWidth = Renderer2.getInstance(new Object[] { new Long(windowKey) }).width
					- decodeInt12(13184, 0x3e64b04b7e2ff734L ^ key) - 4 * GameScreen5.scale;
			int barHeight = BaseScreen.rows;
			Config.renderer.measureAlt(new Object[] { g, new Integer(barX), new Long(selectionKey),
					new Integer(barY + itemOffset), new Integer(barWidth), new Integer(barHeight) });
		}
		int y = (BaseScreen.rows - GameScreen5.fontHeight) / 2;
		for (int topic = 0; topic < GameMidlet.helpItems[PuzzleCanvas.getInstance(
				new Object[] { new Long(canvasKey) }).cells[4]].length; topic++) {
			String title = GameMidlet.helpItems[PuzzleCanvas.getInstance(
					new Object[] { new Long(canvasKey) }).cells[4]][topic][0];
			int titleX = decodeInt12(21367, 0x64da0826e98597cbL ^ key) * GameScreen5.scale;
			Config.font.drawString(new Object[] { g, title, new Integer(titleX), new Long(textKey), new Integer(y),
					new Integer(0) });
			int bulletX = decodeInt12(16455, 0x75b6ca2f06ea84ffL ^ key) * GameScreen5.scale;
			Renderer2.sheet.drawRow(new Object[] { new Integer(0), new Integer(bulletX),
					new Integer(y + GameScreen5.fontHeight / 2), new Integer(5), new Long(bulletKey), new Integer(3), g });
			y += BaseScreen.rows;
			if (active && pageIndex == topic) {
				for (int item = 1; item < GameMidlet.helpItems[PuzzleCanvas.getInstance(
						new Object[] { new Long(canvasKey) }).cells[4]][topic].length; item++) {
					String line = GameMidlet.helpItems[PuzzleCanvas.getInstance(
							new Object[] { new Long(canvasKey) }).cells[4]][topic][item];
					int lineX = decodeInt12(2151, 0x5ba6ee5ba243ccd5L ^ key) * GameScreen5.scale;
					Config.font.drawString(new Object[] { g, line, new Integer(lineX), new Long(textKey),
							new Integer(y), new Integer(0) });
					g.drawImage(icon,
							decodeInt12(30231, 0x4a0bea941ab132a1L ^ key) * GameScreen5.scale,
							y + GameScreen5.fontHeight / 2, 3);
					y += BaseScreen.rows;
				}
			}
		}
		super.paint(new Object[] { new Long(superKey), g });
		Config.paintOverlay(new Object[] { new Long(overlayKey), g });
	}

	private static Failure pass(Failure failure) {
		return failure;
	}

	private static String decodeString8(int index, int salt, int key) {
		int idx = (index ^ key ^ 0xffffb976) & 0xFFFF;
		if (stringCache[idx] == null) {
			char[] enc = strings[idx].toCharArray();
			int base;
			switch (enc[0] & 0xFF) {
				case 0:    base = 132;  break;
				case 1:    base = 239;  break;
				case 2:    base = 16;   break;
				case 3:    base = 37;   break;
				case 4:    base = 78;   break;
				case 5:    base = 74;   break;
				case 6:    base = 248;  break;
				case 7:    base = 71;   break;
				case 8:    base = 73;   break;
				case 9:    base = 46;   break;
				case 10:   base = 166;  break;
				case 11:   base = 154;  break;
				case 12:   base = 24;   break;
				case 13:   base = 167;  break;
				case 14:   base = 247;  break;
				case 15:   base = 66;   break;
				case 16:   base = 156;  break;
				case 17:   base = 212;  break;
				case 18:   base = 32;   break;
				case 19:   base = 87;   break;
				case 20:   base = 64;   break;
				case 21:   base = 220;  break;
				case 22:   base = 4;    break;
				case 23:   base = 43;   break;
				case 24:   base = 198;  break;
				case 25:   base = 244;  break;
				case 26:   base = 149;  break;
				case 27:   base = 134;  break;
				case 28:   base = 102;  break;
				case 29:   base = 68;   break;
				case 30:   base = 192;  break;
				case 31:   base = 238;  break;
				case 32:   base = 176;  break;
				case 33:   base = 227;  break;
				case 34:   base = 129;  break;
				case 35:   base = 226;  break;
				case 36:   base = 137;  break;
				case 37:   base = 155;  break;
				case 38:   base = 224;  break;
				case 39:   base = 104;  break;
				case 40:   base = 60;   break;
				case 41:   base = 230;  break;
				case 42:   base = 26;   break;
				case 43:   base = 240;  break;
				case 44:   base = 21;   break;
				case 45:   base = 35;   break;
				case 46:   base = 29;   break;
				case 47:   base = 49;   break;
				case 48:   base = 124;  break;
				case 49:   base = 187;  break;
				case 50:   base = 1;    break;
				case 51:   base = 170;  break;
				case 52:   base = 165;  break;
				case 53:   base = 39;   break;
				case 54:   base = 223;  break;
				case 55:   base = 133;  break;
				case 56:   base = 113;  break;
				case 57:   base = 232;  break;
				case 58:   base = 112;  break;
				case 59:   base = 25;   break;
				case 60:   base = 105;  break;
				case 61:   base = 95;   break;
				case 62:   base = 53;   break;
				case 63:   base = 12;   break;
				case 64:   base = 126;  break;
				case 65:   base = 0;    break;
				case 66:   base = 99;   break;
				case 67:   base = 17;   break;
				case 68:   base = 231;  break;
				case 69:   base = 101;  break;
				case 70:   base = 34;   break;
				case 71:   base = 106;  break;
				case 72:   base = 44;   break;
				case 73:   base = 48;   break;
				case 74:   base = 63;   break;
				case 75:   base = 249;  break;
				case 76:   base = 142;  break;
				case 77:   base = 168;  break;
				case 78:   base = 56;   break;
				case 79:   base = 251;  break;
				case 80:   base = 5;    break;
				case 81:   base = 207;  break;
				case 82:   base = 14;   break;
				case 83:   base = 100;  break;
				case 84:   base = 50;   break;
				case 85:   base = 144;  break;
				case 86:   base = 65;   break;
				case 87:   base = 196;  break;
				case 88:   base = 23;   break;
				case 89:   base = 57;   break;
				case 90:   base = 80;   break;
				case 91:   base = 138;  break;
				case 92:   base = 141;  break;
				case 93:   base = 98;   break;
				case 94:   base = 152;  break;
				case 95:   base = 143;  break;
				case 96:   base = 150;  break;
				case 97:   base = 42;   break;
				case 98:   base = 91;   break;
				case 99:   base = 10;   break;
				case 100:  base = 33;   break;
				case 101:  base = 242;  break;
				case 102:  base = 55;   break;
				case 103:  base = 9;    break;
				case 104:  base = 211;  break;
				case 105:  base = 194;  break;
				case 106:  base = 197;  break;
				case 107:  base = 59;   break;
				case 108:  base = 225;  break;
				case 109:  base = 190;  break;
				case 110:  base = 52;   break;
				case 111:  base = 27;   break;
				case 112:  base = 115;  break;
				case 113:  base = 233;  break;
				case 114:  base = 82;   break;
				case 115:  base = 215;  break;
				case 116:  base = 75;   break;
				case 117:  base = 185;  break;
				case 118:  base = 172;  break;
				case 119:  base = 178;  break;
				case 120:  base = 108;  break;
				case 121:  base = 229;  break;
				case 122:  base = 254;  break;
				case 123:  base = 222;  break;
				case 124:  base = 22;   break;
				case 125:  base = 234;  break;
				case 126:  base = 8;    break;
				case 127:  base = 83;   break;
				case 128:  base = 121;  break;
				case 129:  base = 70;   break;
				case 130:  base = 204;  break;
				case 131:  base = 109;  break;
				case 132:  base = 125;  break;
				case 133:  base = 89;   break;
				case 134:  base = 20;   break;
				case 135:  base = 175;  break;
				case 136:  base = 31;   break;
				case 137:  base = 40;   break;
				case 138:  base = 153;  break;
				case 139:  base = 205;  break;
				case 140:  base = 173;  break;
				case 141:  base = 182;  break;
				case 142:  base = 193;  break;
				case 143:  base = 67;   break;
				case 144:  base = 135;  break;
				case 145:  base = 47;   break;
				case 146:  base = 145;  break;
				case 147:  base = 96;   break;
				case 148:  base = 28;   break;
				case 149:  base = 184;  break;
				case 150:  base = 151;  break;
				case 151:  base = 147;  break;
				case 152:  base = 111;  break;
				case 153:  base = 119;  break;
				case 154:  base = 94;   break;
				case 155:  base = 114;  break;
				case 156:  base = 195;  break;
				case 157:  base = 19;   break;
				case 158:  base = 208;  break;
				case 159:  base = 163;  break;
				case 160:  base = 36;   break;
				case 161:  base = 171;  break;
				case 162:  base = 11;   break;
				case 163:  base = 241;  break;
				case 164:  base = 62;   break;
				case 165:  base = 120;  break;
				case 166:  base = 159;  break;
				case 167:  base = 58;   break;
				case 168:  base = 236;  break;
				case 169:  base = 103;  break;
				case 170:  base = 45;   break;
				case 171:  base = 245;  break;
				case 172:  base = 180;  break;
				case 173:  base = 72;   break;
				case 174:  base = 237;  break;
				case 175:  base = 161;  break;
				case 176:  base = 148;  break;
				case 177:  base = 191;  break;
				case 178:  base = 188;  break;
				case 179:  base = 210;  break;
				case 180:  base = 206;  break;
				case 181:  base = 79;   break;
				case 182:  base = 18;   break;
				case 183:  base = 216;  break;
				case 184:  base = 219;  break;
				case 185:  base = 246;  break;
				case 186:  base = 202;  break;
				case 187:  base = 116;  break;
				case 188:  base = 118;  break;
				case 189:  base = 213;  break;
				case 190:  base = 146;  break;
				case 191:  base = 51;   break;
				case 192:  base = 86;   break;
				case 193:  base = 218;  break;
				case 194:  base = 117;  break;
				case 195:  base = 81;   break;
				case 196:  base = 122;  break;
				case 197:  base = 186;  break;
				case 198:  base = 253;  break;
				case 199:  base = 61;   break;
				case 200:  base = 177;  break;
				case 201:  base = 97;   break;
				case 202:  base = 181;  break;
				case 203:  base = 69;   break;
				case 204:  base = 217;  break;
				case 205:  base = 90;   break;
				case 206:  base = 157;  break;
				case 207:  base = 54;   break;
				case 208:  base = 255;  break;
				case 209:  base = 110;  break;
				case 210:  base = 30;   break;
				case 211:  base = 127;  break;
				case 212:  base = 250;  break;
				case 213:  base = 199;  break;
				case 214:  base = 235;  break;
				case 215:  base = 169;  break;
				case 216:  base = 160;  break;
				case 217:  base = 158;  break;
				case 218:  base = 252;  break;
				case 219:  base = 140;  break;
				case 220:  base = 203;  break;
				case 221:  base = 179;  break;
				case 222:  base = 123;  break;
				case 223:  base = 201;  break;
				case 224:  base = 200;  break;
				case 225:  base = 15;   break;
				case 226:  base = 2;    break;
				case 227:  base = 214;  break;
				case 228:  base = 243;  break;
				case 229:  base = 107;  break;
				case 230:  base = 92;   break;
				case 231:  base = 139;  break;
				case 232:  base = 164;  break;
				case 233:  base = 128;  break;
				case 234:  base = 162;  break;
				case 235:  base = 77;   break;
				case 236:  base = 221;  break;
				case 237:  base = 7;    break;
				case 238:  base = 189;  break;
				case 239:  base = 174;  break;
				case 240:  base = 228;  break;
				case 241:  base = 136;  break;
				case 242:  base = 131;  break;
				case 243:  base = 93;   break;
				case 244:  base = 38;   break;
				case 245:  base = 85;   break;
				case 246:  base = 88;   break;
				case 247:  base = 6;    break;
				case 248:  base = 13;   break;
				case 249:  base = 3;    break;
				case 250:  base = 209;  break;
				case 251:  base = 76;   break;
				case 252:  base = 183;  break;
				case 253:  base = 84;   break;
				case 254:  base = 41;   break;
				default:   base = 130;  break;
			}
			int mixed = salt ^ key;
			// Low byte drives even positions, high byte odd positions
			int evenKey = (mixed & 0xFF) - base;
			if (evenKey < 0) {
				evenKey += 256;
			}
			int oddKey = ((mixed & 0xFFFF) >>> 8) - base;
			if (oddKey < 0) {
				oddKey += 256;
			}
			for (int i = 0; i < enc.length; i++) {
				if (i % 2 == 0) {
					enc[i] = (char) (enc[i] ^ evenKey);
					evenKey = ((evenKey >>> 3 | evenKey << 5) ^ enc[i]) & 0xFF;
				} else {
					enc[i] = (char) (enc[i] ^ oddKey);
					oddKey = ((oddKey >>> 3 | oddKey << 5) ^ enc[i]) & 0xFF;
				}
			}
			stringCache[idx] = new String(enc);
		}
		return stringCache[idx];
	}

	private static int decodeInt12(int index, long key) {
		int idx = index ^ (int) (key & 0x7FFF) ^ 0x3DF8;
		if (integerCache[idx] == null) {
			integerCache[idx] = new Integer(
					(int) (longKeys[idx] ^ key)
			);
		}
		return integerCache[idx].intValue();
	}

	private static long decodeLong(int index, long key) {
		int idx = (index ^ (int) key ^ 0x09F8) & 0x7FFF;
		if (longCache[idx] == null) {
			longCache[idx] = new Long(
					longKeysItg[idx] ^ key
			);
		}
		return longCache[idx].longValue();
	}

	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		throw (T) thrown;
	}

}
