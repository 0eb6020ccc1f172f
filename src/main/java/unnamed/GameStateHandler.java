package unnamed;

import java.io.DataInputStream;
import java.io.IOException;
import java.io.PrintStream;

import javax.microedition.lcdui.Image;

import vn.lapro.GameMidlet;

public final class GameStateHandler extends PacketWriter implements Drawable {

	public static GameStateHandler instance;
	private static final long d_key = HashNode.create(6473476224846415014L, 8575600699326997500L, null).getScore(80958315551256L);
	private static final String[] encodedStrings;
	private static final String[] decodedStrings;
	private static final long[] intKeys;
	private static final Integer[] intCache;

	// unpacks the string table and the integer key table
	static {
		try {
			String[] strings = new String[6];
			int count = 0;
			String packed = "";
			int packedLength = "".length();
			char chunkLength = '\u0002';
			int pos = -1;
			nextChunk: while (true) {
				int seed = 77;
				pos++;
				String chunk = packed.substring(pos, pos + chunkLength);
				int stage = -1;
				while (true) {
					int currentStage = stage;
					int stageCopy = stage;
					char[] chars = chunk.toCharArray();
					int charCount = chars.length;
					int index = 0;
					int limit = charCount;
					char[] buffer = chars;
					int seedValue = seed;
					int phase;
					if (charCount <= 1) {
						phase = 0;
					} else {
						phase = 1;
					}
					while (true) {
						if (phase != 0) {
							int limitCopy = limit;
							char[] bufferCopy = buffer;
							int seedCopy = seedValue;
							limit = limitCopy;
							if (limitCopy <= index) {
								String decoded = new String(buffer);
								int limitValue = limit;
								switch (currentStage) {
									case 0: {
										strings[count++] = decoded;
										if ((pos += chunkLength) < packedLength) {
											chunkLength = packed.charAt(pos);
											break;
										}
										encodedStrings = strings;
										decodedStrings = new String[6];
										long longKey = d_key ^ 0x3d33e3e6c91eL;
										long[] longs = new long[12];
										int longIndex = 0;
										String longData = "";
										int longDataLength = "".length();
										int offset = 0;
										nextLong: while (true) {
											int start = offset;
											offset += 8;
											byte[] bytes = longData.substring(start, offset).getBytes("");
											long[] target = longs;
											int slot = longIndex;
											longIndex++;
											long packedLong = (bytes[0] & 0xffL) << 56 | (bytes[1] & 0xffL) << 48
													| (bytes[2] & 0xffL) << 40 | (bytes[3] & 0xffL) << 32
													| (bytes[4] & 0xffL) << 24 | (bytes[5] & 0xffL) << 16
													| (bytes[6] & 0xffL) << 8 | bytes[7] & 0xffL;
											int longStage = -1;
											while (true) {
												int longStageCopy = longStage;
												long value = packedLong ^ longKey;
												switch (longStage) {
													case 0:
														target[slot] = value;
														if (offset >= longDataLength) {
															intKeys = longs;
															intCache = new Integer[12];
															break nextChunk;
														}
														break;
													default:
														target[slot] = value;
														if (offset >= longDataLength) {
															longData = "";
															longDataLength = "".length();
															offset = 0;
															break;
														}
														continue nextLong;
												}
												int nextStart = offset;
												offset += 8;
												byte[] nextBytes = longData.substring(nextStart, offset).getBytes("");
												target = longs;
												slot = longIndex;
												longIndex++;
												packedLong = (nextBytes[0] & 0xffL) << 56 | (nextBytes[1] & 0xffL) << 48
														| (nextBytes[2] & 0xffL) << 40 | (nextBytes[3] & 0xffL) << 32
														| (nextBytes[4] & 0xffL) << 24 | (nextBytes[5] & 0xffL) << 16
														| (nextBytes[6] & 0xffL) << 8 | nextBytes[7] & 0xffL;
												longStage = 0;
											}
										}
									}
									default:
										strings[count++] = decoded;
										if ((pos += chunkLength) < packedLength) {
											chunkLength = packed.charAt(pos);
											continue nextChunk;
										}
										packed = "";
										packedLength = "".length();
										chunkLength = '\u0002';
										pos = -1;
										break;
								}
								seed = 10;
								pos++;
								chunk = packed.substring(pos, pos + chunkLength);
								stage = 0;
								break;
							}
							phase = 0;
							continue;
						}
						int xorSeed = seedValue;
						char[] work = buffer;
						int at = index;
						while (true) {
							char[] dest = work;
							int destIndex = at;
							int seedPart = xorSeed;
							char ch = work[at];
							int mask;
							switch (index % 7) {
								case 0:
									mask = 110;
									break;
								case 1:
									mask = 89;
									break;
								case 2:
									mask = 72;
									break;
								case 3:
									mask = 50;
									break;
								case 4:
									mask = 96;
									break;
								case 5:
									mask = 24;
									break;
								default:
									mask = 88;
									break;
							}
							dest[destIndex] = (char) (ch ^ (seedPart ^ mask));
							index++;
							if (seedValue != 0) {
								phase = 1;
								break;
							}
							xorSeed = seedValue;
							work = buffer;
							at = seedValue;
						}
					}
				}
			}
		} catch (Throwable undeclared) {
			throw rethrow(undeclared);
		}
	}

	public static void install(Object[] args) {
		try {
			long obfStorage = (Long) args[0];
			long key = obfStorage ^ d_key ^ 0x5d5e388d8ff4L;
			try {
				if (instance == null) {
					instance = new GameStateHandler();
				}
			} catch (CheckedStateException failure) {
				throw passThrough(failure);
			}
			Engine.get(new Object[]{new Long(key)}).handler = instance;
		} catch (Throwable undeclared) {
			throw rethrow(undeclared);
		}
	}

	public final void draw(Object[] args) {
		long d_key = (Long) args[0];
		ByteStream reader = (ByteStream) args[1];
		long showTextKey = d_key ^ 0x2cff43f96ca3L;
		long showMessageKey = d_key ^ 0x7d99834875d7L;
		long transferKey = d_key ^ 0x19a12b71c971L;
		long findPlayerKey = d_key ^ 0x67f26ff5cf24L;
		long screenKey = d_key ^ 0xc288d6d88d0L;
		long actorStateKey = d_key ^ 0x37842dbadbd9L;
		long decodeImageKey = d_key ^ 0x7714608c5be5L;
		long packedArgs = d_key ^ 0x56e62d04b65fL;
		int packedHigh = (int) (packedArgs >>> 48);
		int packedMid = (int) (packedArgs << 16 >>> 48);
		int packedLow = (int) (packedArgs << 32 >>> 32);
		long noticeKey = d_key ^ 0x5dcc8df5592eL;
		long switchKey = d_key ^ 0x434b0f2dbaa2L;
		long inputKey = d_key ^ 0x5691b8ee167dL;
		long statusKey = d_key ^ 0x559a8278ee38L;
		long infoKey = d_key ^ 0x174adb6d2a3dL;
		long findActorKey = d_key ^ 0x341178e61877L;
		long refreshKey = d_key ^ 0x5494733d0dfdL;
		long currentScreenKey = d_key ^ 0x703f4af51c5cL;
		long readPlayerKey = d_key ^ 0x48f122ec70b5L;
		long valueKey = d_key ^ 0x3b947682e0dfL;
		long positionKey = d_key ^ 0x53dc4ecd7753L;
		long gridKey = d_key ^ 0x5482238aec36L;
		long playKey = d_key ^ 0x43e793728b08L;
		long imagesKey = d_key ^ 0x718956301f0cL;
		long showImageKey = d_key ^ 0x5e4bea72c20fL;
		long soundKey = d_key ^ 0x34101434532eL;
		long boundsKey = d_key ^ 0x49bd36746263L;
		long invalidateKey = d_key ^ 0x1fb8eae34268L;
		long listKey = d_key ^ 0x2afec1f3212cL;
		long itemKey = d_key ^ 0xae39a8f390fL;
		long removePlayerKey = d_key ^ 0x7577a169a7f4L;
		long dialogKey = d_key ^ 0xe204b980d07L;
		long statsKey = d_key ^ 0x1d9bf0369260L;
		long effectKey = d_key ^ 0x5c8f8fe49c89L;
		long addPlayerKey = d_key ^ 0x7dca5c9b4662L;
		long setDataKey = d_key ^ 0x24a1354cd329L;
		long animationKey = d_key ^ 0x74aaed5ec0c3L;
		long iconKey = d_key ^ 0x2e94c8d37d5fL;
		long attachKey = d_key ^ 0x6fb2aaba66dL;
		long setImagesKey = d_key ^ 0x1d5999d362f7L;
		String flag = BaseScreen.getKey();
		try {
			dialogCase: {
			valueCase: {
			removeCase: {
			infoCase: {
			listCase: {
			statusCase: {
			transferStatsCase: {
			transferCase: {
			gridCase: {
			playerCase: {
			hpCase: {
			removeActorCase: {
			resultCase: {
			actorStateCase: {
			effectCase: {
			imageCase: {
			enabledCase: {
				try {
					if (false) {
						throw (FlowException) null;
					}
					switch (reader.type) {
						case -69:
							break dialogCase;
						case -68:
							break valueCase;
						case 51: {
							Images.getInstance(new Object[]{new Long(imagesKey)});
							LevelState playerData = readSprite(new Object[]{reader, new Long(readPlayerKey)});
							Images.addPlayer(new Object[]{playerData, new Long(addPlayerKey)});
							return;
						}
						case 53:
							break removeCase;
						case 54:
							break infoCase;
						case 55:
							break listCase;
						case 57:
							break statusCase;
						case 58:
							break transferStatsCase;
						case 59:
							break transferCase;
						case 60:
							break gridCase;
						case 78:
							return;
						case 82:
							break playerCase;
						case 84:
							break hpCase;
						case 85:
							break removeActorCase;
						case 86:
							break resultCase;
						case 87:
							break actorStateCase;
						case 88:
							break effectCase;
						case 91:
							break imageCase;
						case 92:
							break enabledCase;
						case 93:
							break;
						default:
							return;
					}
				} catch (FlowException caught) {
					throw passThrough(caught);
				}
				int targetX = reader.getDataIn(new Object[]{new Long(inputKey)}).readInt();
				int targetY = reader.getDataIn(new Object[]{new Long(inputKey)}).readInt();
				Images images = Images.getInstance(new Object[]{new Long(imagesKey)});
				images.setPosition(new Object[]{new Integer(targetX), new Long(positionKey), new Integer(targetY)});
				return;
			}
			try {
				if (false) {
					throw (FlowException) null;
				}
				if (d_key > 0L) {
					if (!(Images.enabled = reader.getDataIn(new Object[]{new Long(inputKey)}).readBoolean())) {
						return;
					}
					GameMidlet.player.points = reader.getDataIn(new Object[]{new Long(inputKey)}).readShort();
				}
				return;
			} catch (FlowException caught) {
				throw passThrough(caught);
			}
			}
			int actorId = reader.getDataIn(new Object[]{new Long(inputKey)}).readInt();
			short hp = reader.getDataIn(new Object[]{new Long(inputKey)}).readShort();
			short extra = reader.getDataIn(new Object[]{new Long(inputKey)}).readShort();
			byte imageCount;
			byte[][] imageData = new byte[imageCount = reader.getDataIn(new Object[]{new Long(inputKey)}).readByte()][];
			int loaded = 0;
			int reading;
			if (flag == null) {
				reading = 0;
			} else {
				reading = 1;
			}
			while (true) {
				if (reading != 0) {
					if (loaded >= imageCount) {
						BattleScreen screen = BattleScreen.getInstance(new Object[]{new Long(screenKey)});
						byte[][] loadedData = imageData;
						short extraValue = extra;
						short hpValue = hp;
						int current = actorId;
						BattleScreen battleScreen = screen;
						Actor actor = BattleScreen.findActor(new Object[]{new Integer(current), new Long(findActorKey)});
						Actor target = actor;
						FlowException thrown;
						raise: {
						FlowException outerError;
						raiseOuter: {
						FlowException middleError;
						raiseMiddle: {
						FlowException innerError;
						raiseInner: {
						finish: {
						discard: {
							int value;
							stateChecked: {
								try {
									if (false) {
										throw (FlowException) null;
									}
									if (d_key >= 0L) {
										if (actor == null) {
											return;
										}
										try {
											if (false) {
												throw (FlowException) null;
											}
											actor = target;
										} catch (FlowException caught) {
											innerError = caught;
											break raiseInner;
										}
									}
									try {
										if (false) {
											throw (FlowException) null;
										}
										if (actor.active == 0) {
											return;
										}
										try {
											if (false) {
												throw (FlowException) null;
											}
											value = target.data.state;
											if (d_key <= 0L) {
												break stateChecked;
											}
											if (value != decodeInt(1186, 0x11989c81b487235eL ^ d_key)) {
												try {
													if (false) {
														throw (FlowException) null;
													}
													byte state = target.data.state;
													if (d_key < 0L) {
														break finish;
													}
													if (state != 2) {
														break discard;
													}
												} catch (FlowException caught) {
													outerError = caught;
													break raiseOuter;
												}
											}
										} catch (FlowException caught) {
											middleError = caught;
											break raiseMiddle;
										}
									} catch (FlowException caught) {
										innerError = caught;
										break raiseInner;
									}
								} catch (FlowException caught) {
									try {
										throw passThrough(caught);
									} catch (FlowException again) {
										innerError = again;
										break raiseInner;
									}
								}
								try {
									if (false) {
										throw (FlowException) null;
									}
									try {
										if (false) {
											throw (FlowException) null;
										}
										value = target.dying ? 1 : 0;
									} catch (FlowException caught) {
										thrown = caught;
										break raise;
									}
								} catch (FlowException caught) {
									outerError = caught;
									break raiseOuter;
								}
							}
							FlowException reviveError;
							raiseRevive: {
								FlowException hpError;
								raiseHp: {
									hpChecked: {
										try {
											if (false) {
												throw (FlowException) null;
											}
											try {
												if (false) {
													throw (FlowException) null;
												}
												if (d_key < 0L) {
													break hpChecked;
												}
												if (value != 0) {
													break discard;
												}
											} catch (FlowException caught) {
												thrown = caught;
												break raise;
											}
										} catch (FlowException caught) {
											outerError = caught;
											break raiseOuter;
										}
										try {
											if (false) {
												throw (FlowException) null;
											}
											value = extraValue;
										} catch (FlowException caught) {
											hpError = caught;
											break raiseHp;
										}
									}
									int expected;
									FlowException stateError;
									reviveChecked: {
										try {
											if (false) {
												throw (FlowException) null;
											}
											expected = -1;
											if (d_key <= 0L) {
												break reviveChecked;
											}
											if (value == expected) {
												try {
													if (false) {
														throw (FlowException) null;
													}
													target.hp = hpValue;
													target.hit = true;
													target.setAnimation(new Object[]{new Long(animationKey), new Integer(0)});
													if (target.data.id == GameMidlet.player.id) {
														String message = decodeString(-1825805100 - -(char) -25811,
																1825805100 - (char) -7167, (int) d_key);
														Config.showNotice(new Object[]{new Long(noticeKey), message});
														battleScreen.updateCell(new Object[]{new Long(switchKey), new Integer(1), new Integer(-1)});
													}
													return;
												} catch (FlowException caught) {
													reviveError = caught;
													break raiseRevive;
												}
											}
										} catch (FlowException caught) {
											hpError = caught;
											break raiseHp;
										}
										try {
											if (false) {
												throw (FlowException) null;
											}
											target.dying = true;
											target.setAnimation(new Object[]{new Long(animationKey), new Integer(0)});
											target.data.state = (byte) decodeInt(26167, 0x155e89a2807a41ccL ^ d_key);
											target.hp = hpValue;
											value = extraValue;
											expected = -1;
										} catch (FlowException caught) {
											stateError = caught;
											throw passThrough(stateError);
										}
									}
									imagesReady: {
										ownerChecked: {
											try {
												if (false) {
													throw (FlowException) null;
												}
												if (d_key < 0L) {
													break ownerChecked;
												}
												if (value != expected) {
													String text = Messages.recoverText;
													int textX = target.data.x;
													int textY = target.data.y - decodeInt(20712, 0x5054fdff3412771fL ^ d_key);
													Config.addTextEffect(new Object[]{text, new Long(showTextKey), new Integer(textX),
															new Integer(textY), new Integer(1), new Integer(-1)});
												}
											} catch (FlowException caught) {
												stateError = caught;
												throw passThrough(stateError);
											}
											value = current;
											if (d_key <= 0L) {
												break imagesReady;
											}
											expected = GameMidlet.player.id;
										}
										if (value != expected) {
											return;
										}
										battleScreen.startTime = System.currentTimeMillis();
										battleScreen.frameIndex = 0;
										battleScreen.frameDelay = decodeInt(28731, 0x186474f7336957ceL ^ d_key);
										battleScreen.images = new Image[loadedData.length];
										battleScreen.imageStates = new byte[loadedData.length];
										value = 0;
									}
									FlowException loadError;
									int step;
									if (d_key > 0L) {
										current = value;
										try {
											if (false) {
												throw (FlowException) null;
											}
											if (flag != null) {
												step = 1;
											} else {
												step = 0;
											}
										} catch (FlowException caught) {
											loadError = caught;
											throw passThrough(loadError);
										}
									} else {
										step = 2;
									}
									while (true) {
										switch (step) {
											case 0:
												try {
													if (false) {
														throw (FlowException) null;
													}
													Image[] images = battleScreen.images;
													Cache.prepare(new Object[0]);
													byte[] bytes = loadedData[current];
													images[current] = ImageLoader.decode(new Object[]{new Long(decodeImageKey), bytes});
													break;
												} catch (FlowException caught) {
													loadError = caught;
													throw passThrough(loadError);
												}
											case 1:
												value = current;
												step = 2;
												continue;
											default:
												if (value >= battleScreen.images.length) {
													battleScreen.effectValue = extraValue;
													battleScreen.effectX = battleScreen.player.path[battleScreen.player.pathLength - 2].x;
													battleScreen.effectY = battleScreen.player.path[battleScreen.player.pathLength - 2].y
															- decodeInt(23862, 0x43a9c83f05067acbL ^ d_key);
													if (d_key >= 0L && flag != null) {
														try {
															value = GameMidlet.player.effectsEnabled ? 1 : 0;
															if (d_key <= 0L) {
																step = 2;
																continue;
															}
															if (value != 0) {
																try {
																	if (false) {
																		throw (FlowException) null;
																	}
																	Image[] images = battleScreen.images;
																	battleScreen.setImages(new Object[]{new Long(setImagesKey), images});
																	return;
																} catch (FlowException caught) {
																	return;
																}
															}
														} catch (CheckedStateException guard) {
															throw passThrough(guard);
														}
														String message = decodeString(-1825805100 - -(char) -25809,
																-1825805100 - -(char) -21006, (int) d_key);
														Config.showMessage(new Object[]{new Long(showMessageKey), message});
														return;
													}
													break;
												}
												step = 0;
												continue;
										}
										current++;
										step = 1;
									}
								}
								try {
									throw passThrough(hpError);
								} catch (FlowException caught) {
									reviveError = caught;
								}
							}
							throw passThrough(reviveError);
						}
						try {
							if (false) {
								throw (FlowException) null;
							}
							Images.get(new Object[]{new Long(invalidateKey)});
							Images.actors.removeElement(target);
						} catch (FlowException caught) {
							thrown = caught;
							break raise;
						}
						}
						try {
							if (false) {
								throw (FlowException) null;
							}
							return;
						} catch (FlowException caught) {
							thrown = caught;
							break raise;
						}
						}
						try {
							throw passThrough(innerError);
						} catch (FlowException caught) {
							middleError = caught;
						}
						}
						try {
							throw passThrough(middleError);
						} catch (FlowException caught) {
							outerError = caught;
						}
						}
						try {
							throw passThrough(outerError);
						} catch (FlowException caught) {
							thrown = caught;
						}
						}
						throw passThrough(thrown);
					}
					reading = 0;
					continue;
				}
				imageData[loaded] = new byte[reader.getDataIn(new Object[]{new Long(inputKey)}).readShort()];
				reader.getDataIn(new Object[]{new Long(inputKey)}).read(imageData[loaded]);
				loaded++;
				reading = 1;
			}
			}
			int effectId = reader.getDataIn(new Object[]{new Long(inputKey)}).readInt();
			byte effectType = reader.getDataIn(new Object[]{new Long(inputKey)}).readByte();
			byte effectLevel = reader.getDataIn(new Object[]{new Long(inputKey)}).readByte();
			int effectValue = reader.getDataIn(new Object[]{new Long(inputKey)}).readInt();
			short effectTime = reader.getDataIn(new Object[]{new Long(inputKey)}).readShort();
			BattleScreen effectScreen = BattleScreen.getInstance(new Object[]{new Long(screenKey)});
			effectScreen.showEffect(new Object[]{new Integer(effectId), new Integer(effectType), new Long(effectKey),
					new Integer(effectLevel), new Integer(effectValue), new Integer(effectTime)});
			return;
			}
			int stateActorId = reader.getDataIn(new Object[]{new Long(inputKey)}).readInt();
			byte actorState = reader.getDataIn(new Object[]{new Long(inputKey)}).readByte();
			BattleScreen.getInstance(new Object[]{new Long(screenKey)});
			BattleScreen.setActorState(new Object[]{new Integer(stateActorId), new Long(actorStateKey), new Integer(actorState)});
			return;
			}
			boolean readBoolean = reader.getDataIn(new Object[]{new Long(inputKey)}).readBoolean();
			String resultText = "";
			if (d_key >= 0L) {
				if (!readBoolean) {
					resultText = reader.getDataIn(new Object[]{new Long(inputKey)}).readUTF();
				}
				BattleScreen resultScreen = BattleScreen.getInstance(new Object[]{new Long(screenKey)});
				resultScreen.showResult(new Object[]{new Integer((char) packedHigh), new Integer((short) packedMid),
						new Integer(packedLow), new Boolean(readBoolean), resultText});
			}
			return;
			}
			int removedId = reader.getDataIn(new Object[]{new Long(inputKey)}).readInt();
			BattleScreen removeScreen = BattleScreen.getInstance(new Object[]{new Long(screenKey)});
			int ownerId = removedId;
			BattleScreen ownerScreen = removeScreen;
			Actor removed = BattleScreen.findActor(new Object[]{new Integer(ownerId), new Long(findActorKey)});
			ownerHandled: {
				FlowException thrown;
				try {
					if (false) {
						throw (FlowException) null;
					}
					if (d_key < 0L || ownerId != GameMidlet.player.id) {
						break ownerHandled;
					}
					try {
						if (false) {
							throw (FlowException) null;
						}
						ownerScreen.previousView = ownerScreen.mainView;
						ownerScreen.currentView = ownerScreen.defaultView;
						Config.dismiss(new Object[]{new Long(refreshKey)});
						if (d_key > 0L && Config.currentScreen == ownerScreen) {
							ownerScreen.updateCell(new Object[]{new Long(switchKey), new Integer(0), new Integer(-1)});
						}
						break ownerHandled;
					} catch (FlowException caught) {
						thrown = caught;
					}
				} catch (FlowException caught) {
					try {
						throw passThrough(caught);
					} catch (FlowException again) {
						thrown = again;
					}
				}
				throw passThrough(thrown);
			}
			Object[] params;
			dropShown: {
				try {
					if (false) {
						throw (FlowException) null;
					}
					Actor checked = removed;
					if (d_key > 0L) {
						if (checked == null) {
							return;
						}
						checked = removed;
					}
					int remaining = checked.hp;
					if (d_key <= 0L) {
						return;
					}
					if (remaining <= 0) {
						break dropShown;
					}
				} catch (FlowException caught) {
					throw passThrough(caught);
				}
				short dropId = (short) removed.hp;
				params = new Object[]{new Long(itemKey), new Integer(dropId)};
				if (d_key <= 0L) {
					GameSaveManager.getObjectAt(params);
					Images.actors.removeElement(removed);
					return;
				}
				Entity item;
				if ((item = GameSaveManager.getObjectAt(params)) != null) {
					int dropX = removed.data.x;
					int dropY = removed.data.y + removed.data.height - decodeInt(4656, 0x526db0de7000b5c6L ^ d_key);
					SpriteFrame3 template;
					short iconId = (template = GameSaveManager.tileFrames[item.tileIndex]).imageId;
					Image image = Image.createImage(GameSaveManager.getItemFromCache(new Object[]{new Long(iconKey), new Integer(iconId)}).image,
							template.srcX * GameScreen5.scale, template.srcY * GameScreen5.scale,
							template.width * GameScreen5.scale, template.height * GameScreen5.scale, 0);
					Config.addImageEffect(new Object[]{new Integer(1), new Long(showImageKey), new Integer(dropX),
							new Integer(dropY), image, new Integer(-1)});
				}
			}
			(params = new Object[1])[0] = new Long(invalidateKey);
			Images.get(params);
			Images.actors.removeElement(removed);
			return;
			}
			int hitId = reader.getDataIn(new Object[]{new Long(inputKey)}).readInt();
			short hitHp = reader.getDataIn(new Object[]{new Long(inputKey)}).readShort();
			BattleScreen hitScreen = BattleScreen.getInstance(new Object[]{new Long(screenKey)});
			short hpValue = hitHp;
			int hitOwnerId = hitId;
			BattleScreen battleScreen = hitScreen;
			Actor hitActor = BattleScreen.findActor(new Object[]{new Integer(hitOwnerId), new Long(findActorKey)});
			Actor hitTarget = hitActor;
			FlowException hitThrown;
			raise: {
				FlowException outerError;
				raiseOuter: {
					int value;
					FlowException stateError;
					stateChecked: {
						try {
							if (false) {
								throw (FlowException) null;
							}
							if (d_key >= 0L) {
								if (hitActor == null) {
									return;
								}
								try {
									if (false) {
										throw (FlowException) null;
									}
									hitActor = hitTarget;
								} catch (FlowException caught) {
									outerError = caught;
									break raiseOuter;
								}
							}
							try {
								if (false) {
									throw (FlowException) null;
								}
								value = hitActor.data.state;
								if (d_key <= 0L) {
									break stateChecked;
								}
								if (value != 2) {
									try {
										if (false) {
											throw (FlowException) null;
										}
										value = hitTarget.data.state;
										if (d_key < 0L) {
											break stateChecked;
										}
										if (value != decodeInt(15889, 0x1ebdb860f18b99e8L ^ d_key)) {
											Images.get(new Object[]{new Long(invalidateKey)});
											Images.actors.removeElement(hitTarget);
											return;
										}
									} catch (FlowException caught) {
										hitThrown = caught;
										break raise;
									}
								}
							} catch (FlowException caught) {
								outerError = caught;
								break raiseOuter;
							}
						} catch (FlowException caught) {
							try {
								throw passThrough(caught);
							} catch (FlowException again) {
								outerError = again;
								break raiseOuter;
							}
						}
						try {
							if (false) {
								throw (FlowException) null;
							}
							value = hpValue;
						} catch (FlowException caught) {
							stateError = caught;
							throw passThrough(stateError);
						}
					}
					FlowException soundError;
					raiseSound: {
						FlowException hpError;
						raiseHp: {
							FlowException ownerError;
							raiseOwner: {
								lossShown: {
									try {
										if (false) {
											throw (FlowException) null;
										}
										if (d_key < 0L) {
											break lossShown;
										}
										if (value < 0) {
											String text = Messages.lossText;
											int textX = hitTarget.data.x;
											int textY = hitTarget.data.y - decodeInt(13049, 0x6e4730853c29507L ^ d_key);
											Config.addTextEffect(new Object[]{text, new Long(showTextKey), new Integer(textX),
													new Integer(textY), new Integer(1), new Integer(-1)});
										}
									} catch (FlowException caught) {
										stateError = caught;
										throw passThrough(stateError);
									}
									try {
										if (false) {
											throw (FlowException) null;
										}
										value = hitOwnerId;
									} catch (FlowException caught) {
										ownerError = caught;
										break raiseOwner;
									}
								}
								int playerId;
								FlowException viewError;
								ownerLoaded: {
									hpApplied: {
										try {
											if (false) {
												throw (FlowException) null;
											}
											playerId = GameMidlet.player.id;
											if (d_key <= 0L) {
												break ownerLoaded;
											}
											if (value == playerId) {
												try {
													if (false) {
														throw (FlowException) null;
													}
													value = hpValue;
													if (d_key <= 0L) {
														break hpApplied;
													}
													if (value > 0) {
														try {
															if (false) {
																throw (FlowException) null;
															}
															PageReaderScreen current = PageReaderScreen.getInstance(new Object[]{new Long(currentScreenKey)});
															current.updateCell(new Object[]{new Long(switchKey), new Integer(0), new Integer(-1)});
															value = BattleScreen.soundEnabled ? 1 : 0;
															if (d_key < 0L) {
																break hpApplied;
															}
															if (value != 0) {
																PrintStream out = System.out;
																RecordStoreLogger sound = RecordStoreLogger.getInstance(new Object[]{new Long(soundKey)});
																int soundId = decodeInt(5821, 0x6599f6202d77b142L ^ d_key);
																sound.writeIntByteByte(new Object[]{new Integer(soundId), new Long(playKey),
																		new Integer(0), new Integer(1)});
															}
														} catch (FlowException caught) {
															soundError = caught;
															break raiseSound;
														}
													}
												} catch (FlowException caught) {
													hpError = caught;
													break raiseHp;
												}
											}
										} catch (FlowException caught) {
											ownerError = caught;
											break raiseOwner;
										}
										try {
											if (false) {
												throw (FlowException) null;
											}
											hitTarget.hp = hpValue;
											hitTarget.hit = true;
											hitTarget.setAnimation(new Object[]{new Long(animationKey), new Integer(0)});
											if (d_key <= 0L) {
												return;
											}
											value = hitTarget.data.id;
										} catch (FlowException caught) {
											viewError = caught;
											throw passThrough(viewError);
										}
									}
									try {
										if (false) {
											throw (FlowException) null;
										}
										playerId = GameMidlet.player.id;
									} catch (FlowException caught) {
										viewError = caught;
										throw passThrough(viewError);
									}
								}
								try {
									if (false) {
										throw (FlowException) null;
									}
									if (value == playerId) {
										battleScreen.currentView = battleScreen.deathView;
										Config.dismiss(new Object[]{new Long(refreshKey)});
										battleScreen.updateCell(new Object[]{new Long(switchKey), new Integer(1), new Integer(-1)});
									}
									return;
								} catch (FlowException caught) {
									viewError = caught;
								}
								throw passThrough(viewError);
							}
							try {
								throw passThrough(ownerError);
							} catch (FlowException caught) {
								hpError = caught;
							}
						}
						try {
							throw passThrough(hpError);
						} catch (FlowException caught) {
							soundError = caught;
						}
					}
					throw passThrough(soundError);
				}
				try {
					throw passThrough(outerError);
				} catch (FlowException caught) {
					hitThrown = caught;
				}
			}
			throw passThrough(hitThrown);
			}
			int foundId = reader.getDataIn(new Object[]{new Long(inputKey)}).readInt();
			BattleScreen foundScreen = BattleScreen.getInstance(new Object[]{new Long(screenKey)});
			int id = foundId;
			BattleScreen playerScreen = foundScreen;
			LevelState data = Images.findPlayer(new Object[]{new Long(findPlayerKey), new Integer(id)});
			LevelState found = data;
			if (d_key > 0L) {
				if (data == null) {
					return;
				}
				data = found;
			}
			int foundActorId = data.id;
			Actor playerActor = BattleScreen.findActor(new Object[]{new Integer(foundActorId), new Long(findActorKey)});
			Actor existing = playerActor;
			actorReset: {
				try {
					if (false) {
						throw (FlowException) null;
					}
					if (d_key <= 0L) {
						break actorReset;
					}
					if (playerActor != null) {
						Images.get(new Object[]{new Long(invalidateKey)});
						Images.actors.removeElement(existing);
					}
				} catch (FlowException caught) {
					throw passThrough(caught);
				}
				playerActor = new Actor();
			}
			FlowException playerThrown;
			raise: {
				FlowException outerError;
				raiseOuter: {
					Actor chosen;
					listed: {
						actorChosen: {
							if (d_key > 0L) {
								chosen = playerActor;
								try {
									if (false) {
										throw (FlowException) null;
									}
									if (found.id == GameMidlet.player.id) {
										Config.dismiss(new Object[]{new Long(refreshKey)});
										playerScreen.player = chosen;
										if (d_key < 0L) {
											break listed;
										}
										if (flag != null) {
											break actorChosen;
										}
									}
								} catch (FlowException caught) {
									throw passThrough(caught);
								}
								playerActor = new Actor();
							}
							chosen = playerActor;
						}
						try {
							if (false) {
								throw (FlowException) null;
							}
							Images.get(new Object[]{new Long(invalidateKey)});
							Images.actors.addElement(chosen);
						} catch (FlowException caught) {
							outerError = caught;
							break raiseOuter;
						}
					}
					fullUpdate: {
						try {
							if (false) {
								throw (FlowException) null;
							}
							int value = found.state;
							int expected = 2;
							if (d_key > 0L) {
								if (value == expected) {
									break fullUpdate;
								}
								try {
									if (false) {
										throw (FlowException) null;
									}
									value = found.id;
									expected = GameMidlet.player.id;
								} catch (FlowException caught) {
									playerThrown = caught;
									break raise;
								}
							}
							try {
								if (false) {
									throw (FlowException) null;
								}
								if (value != expected) {
									chosen.data = found;
									chosen.remote = true;
								}
								return;
							} catch (FlowException caught) {
								playerThrown = caught;
								break raise;
							}
						} catch (FlowException caught) {
							outerError = caught;
							break raiseOuter;
						}
					}
					chosen.setData(new Object[]{new Long(setDataKey), found});
					return;
				}
				try {
					throw passThrough(outerError);
				} catch (FlowException caught) {
					playerThrown = caught;
				}
			}
			throw passThrough(playerThrown);
			}
			byte count;
			int[] ids = new int[count = reader.getDataIn(new Object[]{new Long(inputKey)}).readByte()];
			int index = 0;
			FlowException gridThrown;
			int reading;
			try {
				if (false) {
					throw (FlowException) null;
				}
				if (d_key <= 0L || flag != null) {
					reading = 1;
				} else {
					reading = 0;
				}
			} catch (FlowException caught) {
				gridThrown = caught;
				throw passThrough(gridThrown);
			}
			while (true) {
				if (reading != 0) {
					if (index >= count) {
						Config2 images = Config2.getInstance(new Object[]{new Long(imagesKey)});
						int[] list = ids;
						Config2 world = images;
						ShopData.itemIds = list;
						PrintStream out = System.out;
						int[] values = list;
						logged: {
							try {
								if (false) {
									throw (FlowException) null;
								}
								if (list == null) {
									decodeString(-1825805100 - -(char) -25808, -1825805100 - -(char) -27399, (int) d_key);
									break logged;
								}
							} catch (FlowException caught) {
								throw passThrough(caught);
							}
							StringBuffer buffer;
							(buffer = new StringBuffer()).append("");
							int pos = 0;
							FlowException logError;
							int stage;
							try {
								if (false) {
									throw (FlowException) null;
								}
								if (flag != null) {
									stage = 1;
								} else {
									stage = 0;
								}
							} catch (FlowException caught) {
								logError = caught;
								throw passThrough(logError);
							}
							while (true) {
								appended: {
									separated: {
										StringBuffer target;
										String separator;
										if (stage != 0) {
											if (pos < values.length) {
												stage = 0;
												continue;
											}
											buffer.append("");
											target = buffer;
											separator = flag;
											if (d_key > 0L) {
												if (separator != null) {
													target.toString();
													break logged;
												}
												break appended;
											}
										} else {
											try {
												if (false) {
													throw (FlowException) null;
												}
												if (pos <= 0) {
													break separated;
												}
											} catch (FlowException caught) {
												logError = caught;
												break;
											}
											target = buffer;
											separator = decodeString(-1825805100 - -(char) -25812, -1825805100 - -(char) -10594,
													(int) d_key);
										}
										target.append(separator);
									}
									buffer.append(values[pos]);
								}
								pos++;
								stage = 1;
							}
							throw passThrough(logError);
						}
						BoardScreen grid = BoardScreen.getInstance(new Object[]{new Long(gridKey)});
						int[] cells = list;
						BoardScreen menu = grid;
						PageScroller panel;
						int x;
						int y;
						int cellWidth;
						int cellHeight;
						int innerWidth;
						int contentHeight;
						int viewWidth;
						int viewHeight;
						int margin;
						try {
							if (false) {
								throw (FlowException) null;
							}
							grid.cells = cells;
							panel = Config.scroller;
							x = Config.centerX - (menu.cellSize * menu.columns2
									+ decodeInt(24299, 0x9628e0fc2a57913L ^ d_key)) / 2 + 4;
							y = Config.centerY - menu.cellSize * menu.rows2 / 2;
							cellWidth = menu.cellSize;
							cellHeight = menu.cellSize;
							innerWidth = menu.columns2 * menu.cellSize;
							contentHeight = menu.cells.length / menu.columns2 * menu.cellSize;
							viewWidth = menu.cellSize * menu.columns2;
							viewHeight = menu.cellSize * menu.rows2;
							margin = Config.mode;
							if (d_key > 0L) {
								margin = margin == 0
										? decodeInt(22336, 0x73e47ffbc675f0baL ^ d_key) : 0;
							}
						} catch (FlowException caught) {
							throw passThrough(caught);
						}
						int length = cells.length;
						int visibleHeight = viewHeight - margin;
						panel.configure(new Object[]{new Integer(x), new Long(boundsKey), new Integer(y),
								new Integer(cellWidth), new Integer(cellHeight), new Integer(innerWidth),
								new Integer(contentHeight), new Integer(viewWidth), new Integer(visibleHeight),
								new Integer(length)});
						BoardScreen gridMenu = BoardScreen.getInstance(new Object[]{new Long(gridKey)});
						gridMenu.attach(new Object[]{world, new Long(attachKey)});
						Config.dismiss(new Object[]{new Long(refreshKey)});
						return;
					}
					reading = 0;
					continue;
				}
				try {
					if (false) {
						throw (FlowException) null;
					}
					ids[index] = reader.getDataIn(new Object[]{new Long(inputKey)}).readByte();
					index++;
				} catch (FlowException caught) {
					gridThrown = caught;
					break;
				}
				reading = 1;
			}
			throw passThrough(gridThrown);
			}
			int fromId = reader.getDataIn(new Object[]{new Long(inputKey)}).readInt();
			int toId = reader.getDataIn(new Object[]{new Long(inputKey)}).readInt();
			short amount = reader.getDataIn(new Object[]{new Long(inputKey)}).readShort();
			String message = "";
			short extraAmount = 0;
			short current = amount;
			extraRead: {
				if (d_key > 0L) {
					DataInputStream stream;
					streamChosen: {
						if (current == -1) {
							stream = reader.getDataIn(new Object[]{new Long(inputKey)});
							if (d_key <= 0L) {
								break streamChosen;
							}
							message = stream.readUTF();
							if (flag != null) {
								break extraRead;
							}
						}
						stream = reader.getDataIn(new Object[]{new Long(inputKey)});
					}
					current = stream.readShort();
				}
				extraAmount = current;
			}
			Images transferImages = Images.getInstance(new Object[]{new Long(imagesKey)});
			try {
				if (false) {
					throw (FlowException) null;
				}
				if (d_key <= 0L) {
					return;
				}
				if (amount == -1) {
					boolean notify = GameMidlet.player.notificationsOn;
					Config.showMessage(new Object[]{new Long(showMessageKey), message});
					return;
				}
			} catch (FlowException caught) {
				throw passThrough(caught);
			}
			transferImages.handleTransfer(new Object[]{new Integer(1), new Long(transferKey), new Integer(fromId),
					new Integer(toId), new Integer(amount), new Integer(extraAmount)});
			return;
			}
			int fromId = reader.getDataIn(new Object[]{new Long(inputKey)}).readInt();
			int toId = reader.getDataIn(new Object[]{new Long(inputKey)}).readInt();
			short amount = reader.getDataIn(new Object[]{new Long(inputKey)}).readShort();
			String message = "";
			int extra = amount;
			if (d_key >= 0L) {
				if (extra == -1) {
					message = reader.getDataIn(new Object[]{new Long(inputKey)}).readUTF();
				}
				extra = reader.getDataIn(new Object[]{new Long(inputKey)}).readInt();
			}
			int extraValue = extra;
			reader.getDataIn(new Object[]{new Long(inputKey)}).readByte();
			PrintStream out = System.out;
			new StringBuffer(decodeString(-1825805100 - -(char) -25810, 1825805100 - (char) -22596,
					(int) d_key)).append(reader.getDataIn(new Object[]{new Long(inputKey)}).available());
			int experience = reader.getDataIn(new Object[]{new Long(inputKey)}).readInt();
			int level = reader.getDataIn(new Object[]{new Long(inputKey)}).readInt();
			int bonus = reader.getDataIn(new Object[]{new Long(inputKey)}).readInt();
			Images statsImages = Images.getInstance(new Object[]{new Long(imagesKey)});
			int left;
			int right;
			FlowException statsThrown;
			ownerChecked: {
				try {
					if (false) {
						throw (FlowException) null;
					}
					left = amount;
					right = -1;
					if (d_key <= 0L) {
						break ownerChecked;
					}
					if (left == right) {
						boolean notify = GameMidlet.player.notificationsOn;
						Config.showMessage(new Object[]{new Long(showMessageKey), message});
						return;
					}
				} catch (FlowException caught) {
					throw passThrough(caught);
				}
				try {
					if (false) {
						throw (FlowException) null;
					}
					if (d_key < 0L) {
						return;
					}
					left = fromId;
					right = GameMidlet.player.id;
				} catch (FlowException caught) {
					statsThrown = caught;
					throw passThrough(statsThrown);
				}
			}
			try {
				if (false) {
					throw (FlowException) null;
				}
				if (left == right) {
					PrintStream console = System.out;
					decodeString(-1825805100 - -(char) -25807, -1825805100 - -(char) -8783,
							(int) d_key).concat(String.valueOf(extraValue));
					LevelState player = GameMidlet.player;
					player.setStats(new Object[]{new Integer(experience), new Long(statsKey), new Integer(level),
							new Integer(bonus)});
				}
			} catch (FlowException caught) {
				statsThrown = caught;
				throw passThrough(statsThrown);
			}
			statsImages.handleTransfer(new Object[]{new Integer(0), new Long(transferKey), new Integer(fromId),
					new Integer(toId), new Integer(amount), new Integer(0)});
			return;
			}
			int statusId = reader.getDataIn(new Object[]{new Long(inputKey)}).readInt();
			byte status = reader.getDataIn(new Object[]{new Long(inputKey)}).readByte();
			Images.getInstance(new Object[]{new Long(imagesKey)});
			Images.setStatus(new Object[]{new Integer(statusId), new Long(statusKey), new Integer(status)});
			return;
			}
			Engine.readList(new Object[]{new Long(listKey), reader});
			return;
			}
			Engine.readInfo(new Object[]{reader, new Long(infoKey)});
			return;
			}
			int removedPlayerId = reader.getDataIn(new Object[]{new Long(inputKey)}).readInt();
			Images.getInstance(new Object[]{new Long(imagesKey)});
			Images.removePlayer(new Object[]{new Long(removePlayerKey), new Integer(removedPlayerId)});
			return;
			}
			byte valueType = reader.getDataIn(new Object[]{new Long(inputKey)}).readByte();
			int valueAmount = reader.getDataIn(new Object[]{new Long(inputKey)}).readInt();
			Images valueImages = Images.getInstance(new Object[]{new Long(imagesKey)});
			valueImages.setValue(new Object[]{new Long(valueKey), new Integer(valueType), new Integer(valueAmount)});
			return;
			}
			String prompt = Messages.promptText;
			PlayerAction listener = new PlayerAction();
			Config.send(new Object[]{prompt, listener, new Long(dialogKey)});
			return;
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public static LevelState readSprite(Object[] args) throws IOException {
		ByteStream reader = (ByteStream) args[0];
		long secured = (Long) args[1];
		long d_key = GameStateHandler.d_key ^ secured;
		long STATE_LOAD_NEXT = d_key ^ 0x47d16ac58415L;
		long STATE_GAME_OPTIONS_MENU = d_key ^ 0x4fe478c1ff71L;
		long STATE_LEVEL_PARALAX = d_key ^ 0x30c05e14b48fL;
		LevelState sprite = new LevelState();
		sprite.id = reader.dataIn.readInt();
		String name = reader.dataIn.readUTF();
		sprite.setName((new Object[]{name, new Long(STATE_GAME_OPTIONS_MENU)}));
		byte framesCount = reader.dataIn.readByte();
		for (int i = 0; i < framesCount; i++) {
			Frame f = new Frame(reader.dataIn.readShort(), STATE_LOAD_NEXT);
			Object[] param_obj = new Object[2];
			param_obj[0] = new Long(STATE_LEVEL_PARALAX);
			param_obj[1] = f;
			sprite.addFrame(param_obj);
		}
		sprite.x = sprite.targetX = reader.dataIn.readShort();
		sprite.y = sprite.targetY = reader.dataIn.readShort();
		sprite.classId = reader.dataIn.readByte();
		sprite.rank = (byte) (decodeInt(27026, 0x35336cefacd93b80L ^ d_key) - reader.dataIn.readByte());
		sprite.hp = reader.dataIn.readShort();
		sprite.maxHp = reader.dataIn.readShort();
		return sprite;
	}

	private static Exception passThrough(Exception e) {
		return e;
	}

	private static String decodeString(int id, int seed, int key) {
		int index = (id ^ key ^ 0xffff9a42) & 0xffff;
		if (decodedStrings[index] == null) {
			char[] symbols = encodedStrings[index].toCharArray();
			int shift;
			switch (symbols[0] & 0xff) {
				case 0: shift = 153; break;
				case 1: shift = 70; break;
				case 2: shift = 122; break;
				case 3: shift = 62; break;
				case 4: shift = 18; break;
				case 5: shift = 147; break;
				case 6: shift = 111; break;
				case 7: shift = 204; break;
				case 8: shift = 15; break;
				case 9: shift = 238; break;
				case 10: shift = 66; break;
				case 11: shift = 22; break;
				case 12: shift = 54; break;
				case 13: shift = 75; break;
				case 14: shift = 160; break;
				case 15: shift = 146; break;
				case 16: shift = 212; break;
				case 17: shift = 240; break;
				case 18: shift = 78; break;
				case 19: shift = 65; break;
				case 20: shift = 94; break;
				case 21: shift = 235; break;
				case 22: shift = 13; break;
				case 23: shift = 30; break;
				case 24: shift = 39; break;
				case 25: shift = 177; break;
				case 26: shift = 149; break;
				case 27: shift = 143; break;
				case 28: shift = 50; break;
				case 29: shift = 255; break;
				case 30: shift = 120; break;
				case 31: shift = 68; break;
				case 32: shift = 165; break;
				case 33: shift = 141; break;
				case 34: shift = 202; break;
				case 35: shift = 137; break;
				case 36: shift = 124; break;
				case 37: shift = 218; break;
				case 38: shift = 189; break;
				case 39: shift = 23; break;
				case 40: shift = 211; break;
				case 41: shift = 220; break;
				case 42: shift = 190; break;
				case 43: shift = 26; break;
				case 44: shift = 19; break;
				case 45: shift = 193; break;
				case 46: shift = 108; break;
				case 47: shift = 198; break;
				case 48: shift = 217; break;
				case 49: shift = 8; break;
				case 50: shift = 6; break;
				case 51: shift = 48; break;
				case 52: shift = 227; break;
				case 53: shift = 187; break;
				case 54: shift = 127; break;
				case 55: shift = 35; break;
				case 56: shift = 203; break;
				case 57: shift = 45; break;
				case 58: shift = 12; break;
				case 59: shift = 95; break;
				case 60: shift = 103; break;
				case 61: shift = 51; break;
				case 62: shift = 244; break;
				case 63: shift = 34; break;
				case 64: shift = 167; break;
				case 65: shift = 156; break;
				case 66: shift = 125; break;
				case 67: shift = 117; break;
				case 68: shift = 53; break;
				case 69: shift = 136; break;
				case 70: shift = 164; break;
				case 71: shift = 242; break;
				case 72: shift = 41; break;
				case 73: shift = 176; break;
				case 74: shift = 133; break;
				case 75: shift = 134; break;
				case 76: shift = 182; break;
				case 77: shift = 21; break;
				case 78: shift = 206; break;
				case 79: shift = 195; break;
				case 80: shift = 144; break;
				case 81: shift = 56; break;
				case 82: shift = 162; break;
				case 83: shift = 140; break;
				case 84: shift = 226; break;
				case 85: shift = 91; break;
				case 86: shift = 3; break;
				case 87: shift = 44; break;
				case 88: shift = 76; break;
				case 89: shift = 233; break;
				case 90: shift = 101; break;
				case 91: shift = 84; break;
				case 92: shift = 171; break;
				case 93: shift = 169; break;
				case 94: shift = 174; break;
				case 95: shift = 10; break;
				case 96: shift = 253; break;
				case 97: shift = 40; break;
				case 98: shift = 27; break;
				case 99: shift = 130; break;
				case 100: shift = 252; break;
				case 101: shift = 69; break;
				case 102: shift = 20; break;
				case 103: shift = 191; break;
				case 104: shift = 199; break;
				case 105: shift = 243; break;
				case 106: shift = 88; break;
				case 107: shift = 247; break;
				case 108: shift = 246; break;
				case 109: shift = 236; break;
				case 110: shift = 234; break;
				case 111: shift = 249; break;
				case 112: shift = 225; break;
				case 113: shift = 11; break;
				case 114: shift = 96; break;
				case 115: shift = 205; break;
				case 116: shift = 168; break;
				case 117: shift = 47; break;
				case 118: shift = 166; break;
				case 119: shift = 196; break;
				case 120: shift = 81; break;
				case 121: shift = 36; break;
				case 122: shift = 181; break;
				case 123: shift = 197; break;
				case 124: shift = 9; break;
				case 125: shift = 42; break;
				case 126: shift = 229; break;
				case 127: shift = 31; break;
				case 128: shift = 138; break;
				case 129: shift = 148; break;
				case 130: shift = 104; break;
				case 131: shift = 67; break;
				case 132: shift = 214; break;
				case 133: shift = 72; break;
				case 134: shift = 185; break;
				case 135: shift = 207; break;
				case 136: shift = 85; break;
				case 137: shift = 73; break;
				case 138: shift = 173; break;
				case 139: shift = 216; break;
				case 140: shift = 209; break;
				case 141: shift = 102; break;
				case 142: shift = 161; break;
				case 143: shift = 178; break;
				case 144: shift = 97; break;
				case 145: shift = 224; break;
				case 146: shift = 7; break;
				case 147: shift = 4; break;
				case 148: shift = 184; break;
				case 149: shift = 115; break;
				case 150: shift = 194; break;
				case 151: shift = 154; break;
				case 152: shift = 109; break;
				case 153: shift = 237; break;
				case 154: shift = 89; break;
				case 155: shift = 188; break;
				case 156: shift = 172; break;
				case 157: shift = 215; break;
				case 158: shift = 163; break;
				case 159: shift = 110; break;
				case 160: shift = 57; break;
				case 161: shift = 105; break;
				case 162: shift = 113; break;
				case 163: shift = 201; break;
				case 164: shift = 183; break;
				case 165: shift = 28; break;
				case 166: shift = 223; break;
				case 167: shift = 155; break;
				case 168: shift = 251; break;
				case 169: shift = 79; break;
				case 170: shift = 121; break;
				case 171: shift = 139; break;
				case 172: shift = 250; break;
				case 173: shift = 74; break;
				case 174: shift = 71; break;
				case 175: shift = 159; break;
				case 176: shift = 152; break;
				case 177: shift = 112; break;
				case 178: shift = 170; break;
				case 179: shift = 245; break;
				case 180: shift = 49; break;
				case 181: shift = 241; break;
				case 182: shift = 33; break;
				case 183: shift = 29; break;
				case 184: shift = 82; break;
				case 185: shift = 52; break;
				case 186: shift = 77; break;
				case 187: shift = 230; break;
				case 188: shift = 93; break;
				case 189: shift = 25; break;
				case 190: shift = 126; break;
				case 191: shift = 99; break;
				case 192: shift = 145; break;
				case 193: shift = 16; break;
				case 194: shift = 43; break;
				case 195: shift = 248; break;
				case 196: shift = 24; break;
				case 197: shift = 219; break;
				case 198: shift = 55; break;
				case 199: shift = 180; break;
				case 200: shift = 63; break;
				case 201: shift = 231; break;
				case 202: shift = 192; break;
				case 203: shift = 14; break;
				case 204: shift = 100; break;
				case 205: shift = 118; break;
				case 206: shift = 221; break;
				case 207: shift = 200; break;
				case 208: shift = 228; break;
				case 209: shift = 179; break;
				case 210: shift = 64; break;
				case 211: shift = 17; break;
				case 212: shift = 186; break;
				case 213: shift = 59; break;
				case 214: shift = 32; break;
				case 215: shift = 254; break;
				case 216: shift = 175; break;
				case 217: shift = 157; break;
				case 218: shift = 60; break;
				case 219: shift = 232; break;
				case 220: shift = 128; break;
				case 221: shift = 151; break;
				case 222: shift = 1; break;
				case 223: shift = 116; break;
				case 224: shift = 61; break;
				case 225: shift = 87; break;
				case 226: shift = 132; break;
				case 227: shift = 90; break;
				case 228: shift = 2; break;
				case 229: shift = 123; break;
				case 230: shift = 0; break;
				case 231: shift = 46; break;
				case 232: shift = 92; break;
				case 233: shift = 150; break;
				case 234: shift = 114; break;
				case 235: shift = 98; break;
				case 236: shift = 142; break;
				case 237: shift = 119; break;
				case 238: shift = 58; break;
				case 239: shift = 37; break;
				case 240: shift = 80; break;
				case 241: shift = 129; break;
				case 242: shift = 131; break;
				case 243: shift = 135; break;
				case 244: shift = 106; break;
				case 245: shift = 210; break;
				case 246: shift = 158; break;
				case 247: shift = 213; break;
				case 248: shift = 239; break;
				case 249: shift = 86; break;
				case 250: shift = 107; break;
				case 251: shift = 208; break;
				case 252: shift = 83; break;
				case 253: shift = 222; break;
				case 254: shift = 38; break;
				default: shift = 5; break;
			}
			int offset = shift;
			int mixed;
			int g1 = ((mixed = seed ^ key) & 0xff) - offset;
			if (g1 < 0) {
				g1 += 256;
			}
			int g2 = ((mixed & 0xffff) >>> 8) - offset;
			if (g2 < 0) {
				g2 += 256;
			}
			for (int pos = 0; pos < symbols.length; pos++) {
				int parity = pos % 2;
				int at = pos;
				char symbol = symbols[at];
				if (parity == 0) {
					symbols[at] = (char) (symbol ^ g1);
					g1 = ((g1 >>> 3 | g1 << 5) ^ symbols[pos]) & 0xff;
				} else {
					symbols[at] = (char) (symbol ^ g2);
					g2 = ((g2 >>> 3 | g2 << 5) ^ symbols[pos]) & 0xff;
				}
			}
			decodedStrings[index] = new String(symbols);
		}
		return decodedStrings[index];
	}

	private static int decodeInt(int id, long secured_key) {
		int key_id = id ^ (int) (secured_key & 0x7fffL) ^ 0x35bc;
		if (intCache[key_id] == null) {
			intCache[key_id] = new Integer((int) (intKeys[key_id] ^ secured_key));
		}
		return intCache[key_id];
	}

	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		throw (T) thrown;
	}
}
