/*
 * Drives a game client's session flow. It shows confirm and message dialogs, builds menu entries,
 * resets caches, and steps GameMidlet.state through a chain of per-state actions that touch packet
 * handlers, image state and the status bar. Every public method receives its inputs packed in an
 * Object[] and turns one long argument into a working key `a` by XOR with cipherKey. Each callee
 * then gets its own long, derived from `a` by XOR with a fixed constant. Text and numbers the
 * methods need come from two tables filled once by the static initializer, then decoded lazily and
 * cached by decodeString and decodeInt.
 */
package unnamed;

import java.io.PrintStream;
import java.util.Hashtable;
import java.util.Vector;

import vn.lapro.GameMidlet;

public final class GameSession {

	/**
	 * Set to true by startSession after it shows its dialog; handleStateChange clears it only when
	 * the current GameMidlet.state equals a value from decodeInt.
	 */
	public static boolean dialogShown;

	/**
	 * Computed once at class load; every incoming long key argument is XORed with this, and the
	 * key table mask in the initializer is derived from it too.
	 */
	private static final long cipherKey = HashNode.create(
			3978067475398613579L, 643822614711930947L, null)
			.getScore(120721827563466L);

	/**
	 * Decoded text segments from the initializer; decodeString transforms them a second time on
	 * demand.
	 */
	private static final String[] strings;

	/**
	 * Lazily filled results of decodeString, indexed like strings; a null slot means the entry has
	 * not been decoded yet.
	 */
	private static final String[] stringCache;

	/**
	 * Longs unpacked by the initializer; decodeInt XORs an entry with its caller's key to get an
	 * int.
	 */
	private static final long[] keyTable;

	/**
	 * Per-index results of decodeInt; an index is computed only on its first request.
	 */
	private static final Integer[] integerCache;

	// Decodes the string table and the integer key table.
	static {
		try {
			String[] decoded = new String[5];
			int count = 0;
			String data = "";
			int dataLength = "".length();
			int segmentLength = 8;
			int position = -1;
			// The first block is XORed with this key and the second block with 86, each combined
			// with the rotating mask below.
			int charKey = 124;
			boolean secondBlock = false;
			while (true) {
				position++;
				char[] chars = data.substring(position,
						position + segmentLength).toCharArray();
				int j = 0;
				do {
					int mask;
					// The mask repeats every 7 characters, so character 7 of a segment uses the
					// same mask as character 0.
					switch (j % 7) {
					case 0:
						mask = 68;
						break;
					case 1:
						mask = 91;
						break;
					case 2:
						mask = 29;
						break;
					case 3:
						mask = 64;
						break;
					case 4:
						mask = 18;
						break;
					case 5:
						mask = 99;
						break;
					default:
						mask = 78;
						break;
					}
					// XOR is its own inverse, so applying the same charKey ^ mask pair a second
					// time would give back the stored characters.
					chars[j] = (char) (chars[j] ^ (charKey ^ mask));
					j++;
				} while (j < chars.length);
				decoded[count++] = new String(chars);
				// After a segment is consumed, the character at the new position holds the next
				// segment's length; the loop's position++ then skips over that length character.
				if ((position += segmentLength) < dataLength) {
					segmentLength = data.charAt(position);
					continue;
				}
				// Both blocks append to the same decoded array, so the loop stops only after the
				// second block has run out.
				if (secondBlock)
					break;
				data = "";
				dataLength = "".length();
				segmentLength = 4;
				position = -1;
				charKey = 86;
				secondBlock = true;
			}
			strings = decoded;
			stringCache = new String[5];
			// Each 8-byte chunk is unmasked with this value, so changing cipherKey changes every
			// keyTable entry.
			long mask = cipherKey ^ 0x7d2de7a23c2L;
			long[] values = new long[9];
			int index = 0;
			String packed = "";
			int packedLength = "".length();
			int offset = 0;
			boolean secondPart = false;
			while (true) {
				int start = offset;
				offset += 8;
				byte[] bytes = packed.substring(start, offset).getBytes("");
				// Big-endian assembly: byte 0 becomes the top 8 bits, byte 7 the lowest; & 0xffL
				// stops sign extension of negative bytes.
				long real = (bytes[0] & 0xffL) << 56
						| (bytes[1] & 0xffL) << 48
						| (bytes[2] & 0xffL) << 40
						| (bytes[3] & 0xffL) << 32
						| (bytes[4] & 0xffL) << 24
						| (bytes[5] & 0xffL) << 16
						| (bytes[6] & 0xffL) << 8
						| bytes[7] & 0xffL;
				// Entries are stored in read order across both parts, so index positions continue
				// from the first part into the second.
				values[index++] = real ^ mask;
				// A part ends when the 8-byte cursor reaches its length; the second part reuses
				// the loop with a fresh offset.
				if (offset >= packedLength) {
					if (secondPart)
						break;
					packed = "";
					packedLength = "".length();
					offset = 0;
					secondPart = true;
				}
			}
			keyTable = values;
			// Sized to match keyTable, so decodeInt indices stay within both arrays.
			integerCache = new Integer[9];
		} catch (Throwable t) {
			// rethrow never returns normally; writing `throw` here lets the compiler see that the
			// final fields are not left unassigned on this path.
			throw rethrow(t);
		}
	}

	/**
	 * Converts the caller's key with two XORs and forwards the same text to Config.showMessage.
	 */
	public static void dispatchNotice(Object[] args) {
		long _msg1 = (Long) args[0];
		String _text1 = (String) args[1];
		long _msg2 = cipherKey ^ _msg1 ^ 0x38bd3a436762L;
		Config.showMessage(new Object[] { new Long(_msg2), _text1 });
	}

	/**
	 * Sends either version data or an image refresh depending on GameSaveManager.changeCount, then
	 * reports the client version and replaces both caches.
	 */
	public static void resetCaches(Object[] args) {
		long a = cipherKey ^ (Long) args[0];
		long _msg1 = a ^ 0x69e246efb37bL;
		// The derived long packs two ints: the high 32 bits give count and the low 32 bits give
		// idx; for 0x0000000500000003 that is count 5 and idx 3.
		int count = (int) (_msg1 >>> 32);
		// Shifting left then unsigned-right by 32 clears the high half, keeping only the low 32
		// bits.
		int idx = (int) (_msg1 << 32 >>> 32);
		long _msg2 = a ^ 0x63a26097d546L;
		long _msg3 = a ^ 0x4e8f107b8852L;
		long _msg4 = a ^ 0xbf428d0c91L;
		long _msg5 = a ^ 0x1679e3049345L;
		long _msg6 = a ^ 0x19f33e2ada6dL;
		CommandHandler2.register(new Object[] { new Long(_msg5) });
		// A changeCount of -1 selects the version message with count and idx; any other value
		// refreshes Images instead.
		if (GameSaveManager.changeCount == -1)
			GameSession2.getInstance(new Object[] { new Long(_msg6) })
					.sendVersion(new Object[] { new Integer(count),
							new Integer(idx) });
		else
			Images.getInstance(new Object[] { new Long(_msg4) }).refresh(
					new Object[] { new Long(_msg2) });
		int ver = GameMidlet.clientInfo.version;
		GameSession2.getInstance(new Object[] { new Long(_msg6) })
				.sendIntSelection(new Object[] { new Long(_msg3),
						new Integer(ver) });
		// New empty tables replace the old ones, so entries cached before this call are no longer
		// reachable through these fields.
		GameSaveManager.spriteCache = new Hashtable();
		GameSaveManager.tileCache = new Hashtable();
	}

	/**
	 * Shows a two-command dialog titled by args[0]; confirming runs a MessageTask built from
	 * args[1], and dismissing runs a NoopAction.
	 */
	public final void startSession(Object[] args) {
		String _msg1 = (String) args[0];
		String _msg2 = (String) args[1];
		long a = cipherKey ^ (Long) args[2];
		long _msg3 = a ^ 0x1987543b3e7cL;
		long _msg4 = a ^ 0x2e0b6a59ddc3L;
		long _msg5 = a ^ 0x228895037ac1L;
		Vector cmds = new Vector();
		cmds.addElement(new Renderable(_msg4,
				Labels.confirm, new MessageTask(_msg2)));
		cmds.addElement(new Renderable(_msg4,
				Labels.dismiss, new NoopAction()));
		// The indicator is disabled before the dialog is shown.
		Config.indicator.setEnabled(new Object[] { new Long(_msg5),
				new Boolean(false) });
		Config.showDialog(new Object[] { _msg1, new Long(_msg3),
				cmds });
		// Marks that this dialog is up; handleStateChange is the only place here that clears the
		// flag.
		dialogShown = true;
	}

	/**
	 * args[2] chooses the form: true shows a confirm whose action is a StartupAction, false shows
	 * a plain message with the same text.
	 */
	public final void handleDisconnect(Object[] args) {
		String _msg1 = (String) args[0];
		long a = cipherKey ^ (Long) args[1];
		boolean show = (Boolean) args[2];
		long _msg2 = a ^ 0x70081b04a8b9L;
		long _msg3 = a ^ 0x3b1d3d4d069L;
		if (show) {
			StartupAction dlg = new StartupAction();
			Config.showConfirm(new Object[] { new Long(_msg2),
					_msg1, dlg });
		} else {
			Config.showMessage(new Object[] { new Long(_msg3),
					_msg1 });
		}
	}

	/**
	 * Runs the actions for the incoming state, then stores the resulting state in
	 * GameMidlet.state. The labeled blocks stand in for a switch whose cases fall through:
	 * breaking out of caseN lands on state N's handling. At the end of each state's handling, a
	 * null BaseScreen.getKey() result carries on into the next state's handling, while a non-null
	 * one jumps to applyState.
	 */
	public static void handleStateChange(Object[] args) {
		int state_1 = (Integer) args[0];
		long a = cipherKey ^ (Long) args[1];
		int state = state_1;
		long _msg1 = a ^ 0x1cc24443f48L;
		long _msg2 = a ^ 0x1d193f43cd0bL;
		long _msg3 = a ^ 0x4785700d03e9L;
		long _msg4 = a ^ 0xdee1d3f64d5L;
		long _msg5 = a ^ 0x40de71cc5772L;
		long cp = a ^ 0x3a919e568afcL;
		long _msg7 = a ^ 0x59ce4f5ecb0eL;
		long _msg8 = a ^ 0x108c674caf48L;
		long _msg9 = a ^ 0x2670aa78b916L;
		long _msg10 = a ^ 0x35915901fb96L;
		long _msg11 = a ^ 0x4f1906180ff0L;
		long _msg12 = a ^ 0x214866e90906L;
		long _msg13 = a ^ 0x750de0096c9aL;
		long _msg14 = a ^ 0x202c4f0c65f9L;
		long _msg15 = a ^ 0x131f71d03526L;
		long _msg16 = a ^ 0x754db45536ceL;
		long _msg17 = a ^ 0x45543e41bf7L;
		long o1x = a ^ 0x1293e26d8423L;
		long _msg18 = a ^ 0x261201e0168aL;
		long _msg19 = a ^ 0x31fe486f2700L;
		long imgHandler = a ^ 0x41cc01e057d5L;
		long _msg20 = a ^ 0x148678c93a51L;
		long msgr = a ^ 0x5b37c7a950d5L;
		long _msg21 = a ^ 0x1e7030f7dc0cL;
		long _msg22 = a ^ 0x55b72aac9cL;
		long vn = a ^ 0x6e2ca8016024L;
		long _msg24 = a ^ 0x588cd67398e3L;
		long _msg25 = a ^ 0x674861fec220L;
		long _msg26 = a ^ 0x71f4d479ada7L;
		long key = a ^ 0x71081362fe9cL;
		long v = a ^ 0xd2c75a5a7edL;
		// v packs three values: high 32 bits as sub, bits 16 to 31 as major, low 16 bits as minor;
		// 0x0000000700020009 gives sub 7, major 2, minor 9.
		int sub = (int) (v >>> 32);
		int major = (int) (v << 32 >>> 48);
		int minor = (int) (v << 48 >>> 48);
		// r decides at each stage whether handling stops with the incoming state kept (non-null)
		// or continues into the next state's block (null).
		String r = BaseScreen.getKey();
		if (GameMidlet.state == decodeInt(30546, 0x3b303207fcd2c6f4L ^ a))
			dialogShown = false;
		int nextState;
		done: {
			applyState: {
				// each state's handling runs on into the one of the following state
				case12: {
					case11: {
						case10: {
							case9: {
								case8: {
									afterSwitch: {
										PrintStream out = System.out;
										new StringBuffer(decodeString(2030536440 - (char) -20428,
												2030536440 - (char) -288, (int) a))
												.append(state)
												.append(decodeString(2030536440 - (char) -20430,
														2030536440 - (char) -22196, (int) a))
												.append(Images.pendingId);
										if (a < 0L)
											return;
										// With no handler installed on the Engine, nothing runs
										// and the incoming state is stored unchanged.
										if (Engine.get(new Object[] { new Long(_msg19) }).handler == null)
											break applyState;
										// State 3 breaks only out of the switch, so it runs the
										// install and reset calls below. Unlisted states skip
										// those calls but still reach the r check, and from there
										// state 8's handling.
										switch (state) {
										case 3:
											break;
										case 8:
											break case8;
										case 9:
											break case9;
										case 10:
											break case10;
										case 11:
											break case11;
										case 12:
											break case12;
										default:
											break afterSwitch;
										}
										GameStateHandler.install(new Object[] { new Long(_msg24) });
										Images.getInstance(new Object[] { new Long(_msg17) });
										Images.resetAll(new Object[] { new Long(_msg18) });
									}
									if (a < 0L)
										return;
									if (r != null)
										break applyState;
								}
								// State 8 handling: it marks Images dirty, sends any pending item,
								// then shows the status bar for a pending id, and finally
								// refreshes and dismisses.
								finishEight: {
									int current;
									int none;
									checkPendingId: {
										checkPendingItem: {
											Images.getInstance(new Object[] { new Long(_msg17) }).dirty = true;
											CommandHandler2.register(new Object[] { new Long(o1x) });
											current = Images.pendingItem;
											none = -1;
											if (a < 0L)
												break checkPendingId;
											// -1 means no pending item; otherwise the item is sent
											// through RecordStoreLogger and cleared to -1, so it
											// is sent only once.
											if (current == none)
												break checkPendingItem;
											RecordStoreLogger ms = RecordStoreLogger.getInstance(new Object[] { new Long(imgHandler) });
											ms.sendSettingsInt(new Object[] { new Integer(Images.pendingItem),
													new Long(_msg5) });
											Images.pendingItem = -1;
											if (a <= 0L)
												return;
											if (r != null)
												break applyState;
										}
										if (a < 0L)
											break finishEight;
										current = Images.pendingId;
										none = -1;
									}
									showStatus: {
										openPanel: {
											// Without a pending id, this handling skips the status
											// bar and panel and goes straight to the refresh
											// below.
											if (current == none)
												break showStatus;
											StatusBar bar = Config.status;
											// The status text id is a decoded base plus the
											// pending id, so each pending id maps to its own
											// consecutive id.
											int text = decodeInt(15179, 0x6c31d3c23ac70aecL ^ a)
													+ Images.pendingId;
											bar.show(new Object[] { new Integer(text), new Long(vn) });
											// A DetailPanel is created and bound only when
											// connected and the status bar mode equals the decoded
											// value; the panel is also stored in
											// Config.detailPanel.
											if (!Config.connected)
												break openPanel;
											if (StatusBar.mode != decodeInt(32171, 0x3fd32b60aab74c05L ^ a))
												break openPanel;
											DetailPanel panel = Config.detailPanel = new DetailPanel();
											panel.bind(new Object[] { new Long(_msg8), Images.getInstance(new Object[] { new Long(_msg17) }) });
										}
										GameMidlet.clientInfo.stage = 4;
										Config.dismiss(new Object[] { new Long(_msg12) });
										if (a < 0L)
											return;
										if (r != null)
											break applyState;
									}
									// Reached both when no pending id exists and after the status
									// path when r is null, so the refresh and dismiss run on both
									// routes.
									Images.getInstance(new Object[] { new Long(_msg17) })
											.refresh(new Object[] { new Long(_msg25) });
									Config.dismiss(new Object[] { new Long(_msg12) });
								}
								if (a >= 0L) {
									if (r == null)
										break case9;
									break applyState;
								}
								return;
							}
							// State 9 handling. Every path that reaches the assignment below ends
							// with StatusBar.selection set to -1; only the early break when `a` is
							// not positive stores StatusBar.target instead.
							int selection;
							storeSelection: {
								clearSelection: {
									afterTarget: {
										dispatchBusy: {
											BoardView.notifyMove(new Object[] { new Long(_msg26) });
											selection = StatusBar.target;
											if (a <= 0L)
												break storeSelection;
											// A target that is already set skips all of the work
											// below and goes straight to clearing the selection.
											if (selection != -1)
												break clearSelection;
											if (a <= 0L)
												break afterTarget;
											// When the renderer is enabled, the checks are skipped
											// and only the overlay reset and full-screen switch
											// run.
											if (Renderer.enabled)
												break dispatchBusy;
											int current;
											int expected;
											checkThree: {
												checkState: {
													current = GameMidlet.state;
													expected = decodeInt(27959, 0x21c7e1d4edf6dc96L ^ a);
													if (a < 0L)
														break checkThree;
													// In the state matching the decoded value, the timer
													// is reset to a decoded value, the step is set to
													// -1, and a job starts for the current image id.
													if (current != expected)
														break checkState;
													StatusBar.timer = decodeInt(14868, 0xfa016e9c728bb4L ^ a);
													StatusBar.step = -1;
													Job.getInstance(new Object[] { new Long(_msg1) })
															.start(new Object[] { new Long(_msg9),
																	new Integer(Images.currentId),
																	new Integer(-1) });
													if (a <= 0L)
														return;
													if (r != null)
														break applyState;
												}
												current = GameMidlet.state;
												expected = 3;
											}
											checkPendingId: {
												hideOverlay: {
													if (a < 0L)
														break checkPendingId;
													// In state 3 the overlay is dropped and the same job
													// is started again.
													if (current != expected)
														break hideOverlay;
													Config.overlay = null;
													Job.getInstance(new Object[] { new Long(_msg1) })
															.start(new Object[] { new Long(_msg9),
																	new Integer(Images.currentId),
																	new Integer(-1) });
													if (a <= 0L)
														return;
													if (r != null)
														break applyState;
												}
												current = Images.pendingId;
												expected = -1;
											}
											reloadImages: {
												checkTarget: {
													clearPending: {
														if (a < 0L)
															break checkTarget;
														// A pending id of -1 means nothing is selected, so
														// the selection is cleared only when an id exists.
														if (current == expected)
															break clearPending;
														Images.getInstance(new Object[] { new Long(_msg17) });
														Images.clearSelection(new Object[] { new Long(_msg7) });
														if (a <= 0L)
															return;
														if (r != null)
															break applyState;
													}
													if (a <= 0L)
														break reloadImages;
													current = Images.pendingTarget;
													expected = -1;
												}
												sendTarget: {
													// A pending target starts a job for that target and
													// is then reset to -1, so it is used only once.
													if (current == expected)
														break sendTarget;
													Config.dismiss(new Object[] { new Long(_msg3) });
													Job.getInstance(new Object[] { new Long(_msg1) })
															.start(new Object[] { new Long(_msg9),
																	new Integer(Images.pendingTarget),
																	new Integer(-1) });
													Images.pendingTarget = -1;
													if (a < 0L)
														return;
													if (r != null)
														break applyState;
												}
												// The images reload runs whichever of the checks
												// above matched, as long as r stays null.
												Images.getInstance(new Object[] { new Long(_msg17) })
														.reload(new Object[] { new Long(_msg21) });
											}
											if (a < 0L)
												return;
											if (r != null)
												break applyState;
										}
										// Both the renderer-enabled path and the end of the checks
										// arrive here; the overlay is cleared before switching to
										// full screen.
										Config.overlay = null;
										Renderer.create(new Object[] { new Long(_msg13) })
												.enterFullScreen(new Object[] { new Long(_msg14) });
										Config.dismiss(new Object[] { new Long(_msg12) });
									}
									if (a <= 0L)
										return;
									if (r != null)
										break applyState;
								}
								selection = -1;
							}
							// Publishes the outcome of state 9's handling to StatusBar before
							// moving on to state 10.
							StatusBar.selection = selection;
							if (a >= 0L) {
								if (r == null)
									break case10;
								break applyState;
							}
							return;
						}
						// State 10 handling: a PacketHandler2 is created lazily, once, and
						// installed as the Engine handler.
						storeHandler: {
							createHandler: {
								if (a < 0L)
									break storeHandler;
								if (PacketHandler2.instance != null)
									break createHandler;
								PacketHandler2.instance = new PacketHandler2();
							}
							Engine.get(new Object[] { new Long(_msg19) }).handler = PacketHandler2.instance;
						}
						// When GameData.current is -1, a connection is opened with a decoded id,
						// the checksum is sent as UTF, and the writer is closed.
						if (a >= 0L && GameData.current == -1) {
							PacketWriter messenger = GameSession2.getInstance(new Object[] { new Long(key) });
							int stateId = decodeInt(16560, 0x29541570eb22f114L ^ a);
							messenger.openConnection(new Object[] { new Integer(stateId), new Long(_msg20) });
							messenger.sendUTF(new Object[] { new Long(cp), GameSaveManager.checksum });
							messenger.close(new Object[] { new Long(_msg15) });
							if (a < 0L)
								return;
							if (r != null)
								break applyState;
						}
						connect: {
							closeMessenger: {
								if (a < 0L)
									break connect;
								// A simple request goes out only when no Game is active; in both
								// cases the job, the selection and the player refresh follow.
								if (Game.active != null)
									break closeMessenger;
								GameSession2.getInstance(new Object[] { new Long(key) })
										.sendSimpleRequest(new Object[] { new Long(msgr) });
								if (a <= 0L)
									return;
								if (r != null)
									break applyState;
							}
							Job.getInstance(new Object[] { new Long(_msg1) })
									.start(new Object[] { new Long(_msg9),
											new Integer(decodeInt(10586, 0x1a10e03736c718f8L ^ a)),
											new Integer(0) });
							// The (char) casts leave major and minor unchanged, because each
							// already holds at most 16 bits.
							Game.setSelection(new Object[] { new Integer(sub),
									new Integer((char) major), new Integer((char) minor) });
							Game.getInstance(new Object[] { new Long(_msg11) })
									.refreshPlayer(new Object[] { new Integer(GameMidlet.clientInfo.version),
											new Long(_msg10), new Boolean(false) });
						}
						if (a >= 0L) {
							if (r == null)
								break case11;
							break applyState;
						}
						return;
					}
					// State 11 handling: a PacketHandler is bound, the status mode is reset to -1,
					// and a job starts with a decoded id.
					PacketHandler.bindInstance(new Object[] { new Long(_msg4) });
					StatusBar.mode = -1;
					Job.getInstance(new Object[] { new Long(_msg1) })
							.start(new Object[] { new Long(_msg9),
									new Integer(decodeInt(2150, 0x8c0183a14b639c3L ^ a)),
									new Integer(0) });
					// Images.pendingRequest becomes the stored state only on the break to done;
					// otherwise the incoming state is kept.
					nextState = Images.pendingRequest;
					if (a <= 0L)
						break done;
					// With no pending request, handling stops here; otherwise a byte command 0 is
					// sent before state 12's handling runs.
					if (nextState == -1)
						break applyState;
					Config.dismiss(new Object[] { new Long(_msg3) });
					GameSession2.getInstance(new Object[] { new Long(_msg2) })
							.sendByteCommand(new Object[] { new Long(_msg22), new Integer(0) });
					if (a > 0L) {
						if (r == null)
							break case12;
						break applyState;
					}
					return;
				}
				// State 12 handling: a PacketHandler4 is created once and installed, then a
				// connection with id 1 is opened and closed, and handling always ends keeping the
				// incoming state.
				storeNext: {
					createNext: {
						if (a <= 0L)
							break storeNext;
						if (PacketHandler4.instance != null)
							break createNext;
						PacketHandler4.instance = new PacketHandler4();
					}
					Engine.get(new Object[] { new Long(_msg19) }).handler = PacketHandler4.instance;
				}
				PacketWriter messenger = RecordStoreLogger.getInstance(new Object[] { new Long(imgHandler) });
				Config.dismiss(new Object[] { new Long(_msg3) });
				messenger.openConnection(new Object[] { new Integer(1), new Long(_msg20) });
				messenger.close(new Object[] { new Long(_msg15) });
				break applyState;
			}
			// Every break to applyState keeps the incoming state; only break done leaves nextState
			// as the pending request.
			nextState = state;
		}
		GameMidlet.state = nextState;
	}

	/**
	 * Turns menuData into menu commands for MenuDialog, each carrying args[0], args[2] and its own
	 * index. Some entries are filtered out, and one kind becomes a toggle.
	 */
	public final void buildMenu(Object[] args) {
		int _a = (Integer) args[0];
		long a = cipherKey ^ (Long) args[1];
		int _b = (Integer) args[2];
		String[] menuData = (String[]) args[3];
		long _msg1 = a ^ 0x52c4ce43521dL;
		long _msg2 = a ^ 0x492ad5b29bdeL;
		long _msg3 = a ^ 0x44a2aff587d8L;
		long _msg4 = a ^ 0x6458e5d941a1L;
		long _msg5 = a ^ 0x607d89b71d3L;
		long _msg6 = a ^ 0x4e1c5b8d07beL;
		long _msg7 = a ^ 0x4424b0d1bdcdL;
		long _msg8 = a ^ 0x793eee8e0e65L;
		// Any open popup is dropped before the menu replaces it.
		if (Config.popup != null)
			Config.popup = null;
		Config.dismiss(new Object[] { new Long(_msg5) });
		Vector cmds = new Vector();
		boolean hasBack = false;
		for (int i = 0; i < menuData.length; i++) {
			// An entry equal to this decoded string is not added in place; instead it sets
			// hasBack, which later adds a command at the front.
			if (menuData[i].equals(decodeString(-948684660 - -30086,
					948684660 - 18430, (int) a))) {
				hasBack = true;
			} else {
				// Entries containing Splitter.tokens[3] become a toggle labelled tokens[5] plus
				// the current GameView2.paused3 state. Each such entry also overwrites
				// GameView2.sharedSettings, so the last one wins.
				if (menuData[i].indexOf(Splitter.tokens[3]) != -1) {
					GameView2.sharedSettings = new SaveSlot(_msg3, i, _a,
							(byte) _b);
					cmds.addElement(new Renderable(_msg2,
							new StringBuffer(String.valueOf(Splitter.tokens[5]))
									.append(
											Labels.onOff(new Object[] {
													new Boolean(
															GameView2.paused3),
													new Long(
															_msg1) }))
									.toString(), new OptionTask(_msg6,
											this, decodeInt(28434,
													0x4eb2d453a4d72664L ^ a))));
					continue;
				}

				// Entries containing this decoded substring are left out while the Checker reports
				// hidden.
				if (menuData[i].indexOf(decodeString(-948684660 - -30088,
						-948684660 - -24913, (int) a)) != -1
						&& Checker.getInstance(new Object[] { new Long(
								_msg7) }).hidden)
					continue;
			}

			// Entry i keeps its position in menuData through the SaveSlot, even when earlier
			// entries were skipped.
			cmds.addElement(new Renderable(_msg2,
					menuData[i], new SaveSlot(_msg3, i, _a,
							(byte) _b)));

		}
		// The extra command goes in at index 0, ahead of all the others, and runs OptionTask with
		// code 1.
		if (hasBack)
			cmds.insertElementAt(new Renderable(_msg2,
					decodeString(-948684660 - -30084, 948684660 - (char) -27656, (int) a),
					new OptionTask(_msg6, this, 1)), 0);
		MenuDialog.getInstance(new Object[] { new Long(_msg8) }).setItems(
				new Object[] { new Long(_msg4), cmds, new Integer(2) });
	}

	/**
	 * Status 0 shows a confirm whose action carries type as a byte; any other status shows data as
	 * a plain message.
	 */
	public final void sendCommand(Object[] args) {
		int type = (Integer) args[0];
		int status = (Integer) args[1];
		String data = (String) args[2];
		long a = cipherKey ^ (Long) args[3];
		long _msg1 = a ^ 0x164493e27351L;
		long _msg2 = a ^ 0x545fffc3bd08L;
		if (status == 0) {
			// The cast keeps only the low 8 bits, so a type of 300 becomes 44.
			byte b = (byte) type;
			ByteParamTask _this = new ByteParamTask(b);
			Config.showConfirm(new Object[] { data, _this, new Long(_msg2) });
		} else {
			Config.showMessage(new Object[] { new Long(_msg1), data });
		}
	}

	// Decodes and caches one entry of the string table.
	private static String decodeString(int idx, int seed, int mask) {
		// The table index comes from XORing both arguments with a constant and keeping 16 bits;
		// the result is cached, so each index is decoded once.
		int idx2 = (idx ^ mask ^ 0x407c) & 0xffff;
		if (stringCache[idx2] == null) {
			char[] b = strings[idx2].toCharArray();
			int shift;
			// The first character's low byte picks a starting offset from this 256-entry table
			// before that character is itself decoded.
			switch (b[0] & 0xff) {
			case 0: shift = 169; break;
			case 1: shift = 40; break;
			case 2: shift = 228; break;
			case 3: shift = 79; break;
			case 4: shift = 160; break;
			case 5: shift = 242; break;
			case 6: shift = 70; break;
			case 7: shift = 230; break;
			case 8: shift = 226; break;
			case 9: shift = 65; break;
			case 10: shift = 239; break;
			case 11: shift = 2; break;
			case 12: shift = 145; break;
			case 13: shift = 15; break;
			case 14: shift = 152; break;
			case 15: shift = 115; break;
			case 16: shift = 113; break;
			case 17: shift = 5; break;
			case 18: shift = 23; break;
			case 19: shift = 151; break;
			case 20: shift = 86; break;
			case 21: shift = 135; break;
			case 22: shift = 234; break;
			case 23: shift = 134; break;
			case 24: shift = 28; break;
			case 25: shift = 235; break;
			case 26: shift = 175; break;
			case 27: shift = 149; break;
			case 28: shift = 241; break;
			case 29: shift = 191; break;
			case 30: shift = 125; break;
			case 31: shift = 91; break;
			case 32: shift = 197; break;
			case 33: shift = 83; break;
			case 34: shift = 82; break;
			case 35: shift = 159; break;
			case 36: shift = 231; break;
			case 37: shift = 6; break;
			case 38: shift = 11; break;
			case 39: shift = 153; break;
			case 40: shift = 36; break;
			case 41: shift = 141; break;
			case 42: shift = 180; break;
			case 43: shift = 48; break;
			case 44: shift = 253; break;
			case 45: shift = 32; break;
			case 46: shift = 174; break;
			case 47: shift = 14; break;
			case 48: shift = 163; break;
			case 49: shift = 118; break;
			case 50: shift = 178; break;
			case 51: shift = 127; break;
			case 52: shift = 221; break;
			case 53: shift = 123; break;
			case 54: shift = 142; break;
			case 55: shift = 41; break;
			case 56: shift = 213; break;
			case 57: shift = 131; break;
			case 58: shift = 126; break;
			case 59: shift = 116; break;
			case 60: shift = 107; break;
			case 61: shift = 76; break;
			case 62: shift = 247; break;
			case 63: shift = 167; break;
			case 64: shift = 54; break;
			case 65: shift = 88; break;
			case 66: shift = 183; break;
			case 67: shift = 13; break;
			case 68: shift = 44; break;
			case 69: shift = 99; break;
			case 70: shift = 110; break;
			case 71: shift = 96; break;
			case 72: shift = 193; break;
			case 73: shift = 93; break;
			case 74: shift = 206; break;
			case 75: shift = 0; break;
			case 76: shift = 68; break;
			case 77: shift = 157; break;
			case 78: shift = 156; break;
			case 79: shift = 43; break;
			case 80: shift = 147; break;
			case 81: shift = 103; break;
			case 82: shift = 34; break;
			case 83: shift = 237; break;
			case 84: shift = 212; break;
			case 85: shift = 8; break;
			case 86: shift = 20; break;
			case 87: shift = 1; break;
			case 88: shift = 250; break;
			case 89: shift = 201; break;
			case 90: shift = 85; break;
			case 91: shift = 101; break;
			case 92: shift = 80; break;
			case 93: shift = 251; break;
			case 94: shift = 77; break;
			case 95: shift = 4; break;
			case 96: shift = 214; break;
			case 97: shift = 240; break;
			case 98: shift = 225; break;
			case 99: shift = 29; break;
			case 100: shift = 166; break;
			case 101: shift = 133; break;
			case 102: shift = 168; break;
			case 103: shift = 249; break;
			case 104: shift = 10; break;
			case 105: shift = 208; break;
			case 106: shift = 164; break;
			case 107: shift = 146; break;
			case 108: shift = 244; break;
			case 109: shift = 143; break;
			case 110: shift = 192; break;
			case 111: shift = 63; break;
			case 112: shift = 42; break;
			case 113: shift = 202; break;
			case 114: shift = 72; break;
			case 115: shift = 73; break;
			case 116: shift = 150; break;
			case 117: shift = 16; break;
			case 118: shift = 27; break;
			case 119: shift = 243; break;
			case 120: shift = 38; break;
			case 121: shift = 198; break;
			case 122: shift = 248; break;
			case 123: shift = 53; break;
			case 124: shift = 114; break;
			case 125: shift = 92; break;
			case 126: shift = 130; break;
			case 127: shift = 136; break;
			case 128: shift = 255; break;
			case 129: shift = 252; break;
			case 130: shift = 233; break;
			case 131: shift = 148; break;
			case 132: shift = 211; break;
			case 133: shift = 17; break;
			case 134: shift = 7; break;
			case 135: shift = 22; break;
			case 136: shift = 215; break;
			case 137: shift = 245; break;
			case 138: shift = 50; break;
			case 139: shift = 246; break;
			case 140: shift = 207; break;
			case 141: shift = 94; break;
			case 142: shift = 108; break;
			case 143: shift = 78; break;
			case 144: shift = 3; break;
			case 145: shift = 210; break;
			case 146: shift = 155; break;
			case 147: shift = 204; break;
			case 148: shift = 9; break;
			case 149: shift = 52; break;
			case 150: shift = 61; break;
			case 151: shift = 84; break;
			case 152: shift = 185; break;
			case 153: shift = 102; break;
			case 154: shift = 71; break;
			case 155: shift = 203; break;
			case 156: shift = 121; break;
			case 157: shift = 154; break;
			case 158: shift = 66; break;
			case 159: shift = 137; break;
			case 160: shift = 144; break;
			case 161: shift = 199; break;
			case 162: shift = 170; break;
			case 163: shift = 37; break;
			case 164: shift = 59; break;
			case 165: shift = 111; break;
			case 166: shift = 195; break;
			case 167: shift = 74; break;
			case 168: shift = 129; break;
			case 169: shift = 200; break;
			case 170: shift = 98; break;
			case 171: shift = 184; break;
			case 172: shift = 218; break;
			case 173: shift = 49; break;
			case 174: shift = 132; break;
			case 175: shift = 95; break;
			case 176: shift = 238; break;
			case 177: shift = 112; break;
			case 178: shift = 182; break;
			case 179: shift = 205; break;
			case 180: shift = 209; break;
			case 181: shift = 100; break;
			case 182: shift = 56; break;
			case 183: shift = 189; break;
			case 184: shift = 75; break;
			case 185: shift = 222; break;
			case 186: shift = 194; break;
			case 187: shift = 187; break;
			case 188: shift = 60; break;
			case 189: shift = 161; break;
			case 190: shift = 216; break;
			case 191: shift = 190; break;
			case 192: shift = 229; break;
			case 193: shift = 128; break;
			case 194: shift = 224; break;
			case 195: shift = 196; break;
			case 196: shift = 105; break;
			case 197: shift = 109; break;
			case 198: shift = 140; break;
			case 199: shift = 87; break;
			case 200: shift = 18; break;
			case 201: shift = 173; break;
			case 202: shift = 21; break;
			case 203: shift = 81; break;
			case 204: shift = 67; break;
			case 205: shift = 35; break;
			case 206: shift = 58; break;
			case 207: shift = 39; break;
			case 208: shift = 124; break;
			case 209: shift = 181; break;
			case 210: shift = 217; break;
			case 211: shift = 97; break;
			case 212: shift = 232; break;
			case 213: shift = 176; break;
			case 214: shift = 46; break;
			case 215: shift = 57; break;
			case 216: shift = 104; break;
			case 217: shift = 220; break;
			case 218: shift = 172; break;
			case 219: shift = 227; break;
			case 220: shift = 89; break;
			case 221: shift = 223; break;
			case 222: shift = 117; break;
			case 223: shift = 45; break;
			case 224: shift = 31; break;
			case 225: shift = 51; break;
			case 226: shift = 120; break;
			case 227: shift = 24; break;
			case 228: shift = 219; break;
			case 229: shift = 186; break;
			case 230: shift = 139; break;
			case 231: shift = 90; break;
			case 232: shift = 162; break;
			case 233: shift = 158; break;
			case 234: shift = 25; break;
			case 235: shift = 64; break;
			case 236: shift = 171; break;
			case 237: shift = 30; break;
			case 238: shift = 138; break;
			case 239: shift = 188; break;
			case 240: shift = 19; break;
			case 241: shift = 119; break;
			case 242: shift = 33; break;
			case 243: shift = 165; break;
			case 244: shift = 177; break;
			case 245: shift = 254; break;
			case 246: shift = 26; break;
			case 247: shift = 55; break;
			case 248: shift = 12; break;
			case 249: shift = 62; break;
			case 250: shift = 122; break;
			case 251: shift = 106; break;
			case 252: shift = 69; break;
			case 253: shift = 47; break;
			case 254: shift = 179; break;
			default: shift = 236; break;
			}
			int v = seed ^ mask;
			// Each starting key is one byte of seed ^ mask minus the offset, wrapped into 0 to
			// 255; a low byte of 10 with offset 40 gives 226.
			int low = (v & 0xff) - shift;
			if (low < 0)
				low += 256;
			int high = ((v & 0xffff) >>> 8) - shift;
			if (high < 0)
				high += 256;
			// Even and odd positions use separate running keys. After each character, its key is
			// rotated right by 3 within 8 bits (0x01 becomes 0x20) and XORed with the decoded
			// character, so every output depends on all earlier ones in its lane.
			for (int i = 0; i < b.length; i++) {
				if (i % 2 == 0) {
					b[i] = (char) (b[i] ^ low);
					low = ((low >>> 3 | low << 5) ^ b[i]) & 0xff;
				} else {
					b[i] = (char) (b[i] ^ high);
					high = ((high >>> 3 | high << 5) ^ b[i]) & 0xff;
				}
			}
			stringCache[idx2] = new String(b);
		}
		return stringCache[idx2];
	}

	/**
	 * Picks a keyTable index from _msg and the low 15 bits of key, then XORs the entry with key
	 * and keeps the low 32 bits. The cache is keyed only by index, so a later call with a
	 * different key for the same index returns the first result.
	 */
	private static int decodeInt(int _msg, long key) {
		final int idx = _msg ^ (int) (key & 32767) ^ 0x271f;
		if (integerCache[idx] == null)
			integerCache[idx] = new Integer(
					(int) (keyTable[idx] ^ key));
		return integerCache[idx].intValue();
	}

	/**
	 * The unchecked cast lets any Throwable, checked or not, leave a method that does not declare
	 * it. The RuntimeException return type lets callers write `throw rethrow(t)`, so the compiler
	 * sees that the path ends there.
	 */
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		throw (T) thrown;
	}
}
