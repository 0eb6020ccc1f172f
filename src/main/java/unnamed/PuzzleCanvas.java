package unnamed;

import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

import javax.microedition.lcdui.Graphics;

public final class PuzzleCanvas extends BaseScreen {
   public static PuzzleCanvas instance;
   private int frame = 0;
   private int cursor = 0;
   private int cellCount;
   public int[] cells;
   public int level;
   private int bounceOffset;
   private int cellSize;
   private BaseScreen parent;
   public static boolean loaded = false;
   public static boolean flagged = false;
   private boolean[] marked;

   private static final long BATCH_KEY = HashNode.create(-7182757819172592389L, 3879416021002379062L, null).getScore(184556229595135L);
   private static final String[] encodedStrings;
   private static final String[] stringCache;
   private static final long[] intKeys;
   private static final Integer[] intCache;

   static {
      try {
         long key = BATCH_KEY ^ 0x12c6c083910dL;
         // the strings are stored as length-prefixed chunks, each masked with a repeating seven-value key
         String[] strings = new String[2];
         int count = 0;
         String packed = "";
         int packedLength = ""
                 .length();
         char chunkLength = '\u000e';
         int offset = -1;

         while (true) {
            ++offset;
            char[] chars = packed.substring(offset, offset + chunkLength).toCharArray();
            int index = 0;

            do {
               int mask;
               switch (index % 7) {
                  case 0:
                     mask = 88;
                     break;
                  case 1:
                     mask = 52;
                     break;
                  case 2:
                     mask = 44;
                     break;
                  case 3:
                     mask = 83;
                     break;
                  case 4:
                     mask = 66;
                     break;
                  case 5:
                     mask = 81;
                     break;
                  default:
                     mask = 42;
               }

               chars[index] = (char)(chars[index] ^ (53 ^ mask));
               ++index;
            } while (index < chars.length);

            strings[count++] = new String(chars);
            if ((offset += chunkLength) >= packedLength) {
               break;
            }

            chunkLength = packed.charAt(offset);
         }

         encodedStrings = strings;
         stringCache = new String[2];
         // the integer keys are packed eight bytes per value, spread over two strings
         long[] keys = new long[18];
         int keyCount = 0;
         String packedKeys = "";
         int packedKeysLength = ""
                 .length();
         int position = 0;

         do {
            int start = position;
            position += 8;
            byte[] bytes = packedKeys.substring(start, position).getBytes("");
            long value = (bytes[0] & 0xffL) << 56 | (bytes[1] & 0xffL) << 48 | (bytes[2] & 0xffL) << 40
                    | (bytes[3] & 0xffL) << 32 | (bytes[4] & 0xffL) << 24 | (bytes[5] & 0xffL) << 16
                    | (bytes[6] & 0xffL) << 8 | bytes[7] & 0xffL;
            keys[keyCount++] = value ^ key;
         } while (position < packedKeysLength);

         packedKeys = "";
         packedKeysLength = ""
                 .length();
         position = 0;

         do {
            int start = position;
            position += 8;
            byte[] bytes = packedKeys.substring(start, position).getBytes("");
            long value = (bytes[0] & 0xffL) << 56 | (bytes[1] & 0xffL) << 48 | (bytes[2] & 0xffL) << 40
                    | (bytes[3] & 0xffL) << 32 | (bytes[4] & 0xffL) << 24 | (bytes[5] & 0xffL) << 16
                    | (bytes[6] & 0xffL) << 8 | bytes[7] & 0xffL;
            keys[keyCount++] = value ^ key;
         } while (position < packedKeysLength);

         intKeys = keys;
         intCache = new Integer[18];
      } catch (Throwable undeclared) {
         throw rethrow(undeclared);
      }
   }

   public static PuzzleCanvas getInstance(Object[] args) {
      try {
         long seed = (Long)args[0];
         long key = BATCH_KEY ^ seed;

         try {
            if (instance == null) {
               instance = new PuzzleCanvas();
            }
         } catch (RenderException e) {
            throw unwrap(e);
         }

         return instance;
      } catch (Throwable undeclared) {
         throw rethrow(undeclared);
      }
   }

   public final void enterFullScreen(Object[] args) {
      long seed = (Long)args[0];
      long setupKey = seed ^ 0x571a74a11cc0L;
      long loadKey = seed ^ 0x285eea4fcf7eL;
      long superKey = seed ^ 0L;
      this.setup(new Object[]{new Long(setupKey)});
      this.parent = Config.activeScreen;
      super.enterFullScreen(new Object[]{new Long(superKey)});
      this.load(new Object[]{new Long(loadKey)});
   }

   public final void updateCell(Object[] args) {
      long seed = (Long)args[0];
      int command = (Integer)args[1];
      ((Integer)args[2]).intValue();
      long saveKey = seed ^ 0x2890beec144eL;
      long parentKey = seed ^ 0x16bb55f5dba0L;
      switch (command) {
         case 0:
            this.save(new Object[]{new Long(saveKey), new Integer(this.level)});
            this.parent.enterFullScreen(new Object[]{new Long(parentKey)});
      }

   }

   public PuzzleCanvas() {
      super();
      long key = BATCH_KEY ^ 0x6b6c29318db2L;
      this.cellCount = decodeInt(26955, 0x76e49d970ad99961L ^ key);
      this.level = 0;
      this.marked = new boolean[this.cellCount];
   }

   public final void setup(Object[] args) {
      try {
         long seed = (Long)args[0];
         long key = BATCH_KEY ^ seed;
         long rendererKey = key ^ 0x3c6749675e71L;
         long renderableKey = key ^ 0x50a39e3a9e6eL;
         long drawKey = key ^ 0x7b9a8934cbe7L;
         this.topPanel = new Renderable(Strings.title, 0, renderableKey);
         this.cellSize = BaseScreen.rows;
         this.bounceOffset = Config.bounce;
         int height = Renderer2.marginTop + (GameScreen5.height << 1);
         if (this.marked != null) {
            for(int i = 0; i < this.marked.length; ++i) {
               if (this.marked[i]) {
                  height += this.cellSize;
               }
            }

            int columns = decodeInt(19485, 0x3458ce8fc018de0cL ^ key);
            if (Config.maxLevel < decodeInt(12918, 0x60a86c27a1b9206dL ^ key)) {
               columns = Config.maxLevel;
            }

            Renderer2 renderer = Renderer2.getInstance(new Object[]{new Long(rendererKey)});
            String prompt = Strings.prompt;
            int width = columns * GameScreen5.scale;
            renderer.setText(new Object[]{new Long(drawKey), prompt, new Integer(width), new Integer(height), new Integer(1)});
            if (Config.activeScreen != this) {
               try {
                  // the first three rows are always shown, the fourth only while paused
                  for(int i = 0; i < 3; ++i) {
                     this.marked[i] = true;
                  }

                  if (GameScreen5.paused) {
                     this.marked[3] = true;
                  }
               } catch (RenderException e) {
                  throw unwrap(e);
               }

               this.cells = new int[this.cellCount];
            }
         }
      } catch (Throwable undeclared) {
         throw rethrow(undeclared);
      }
   }

   public final void save(Object[] args) {
      long seed = (Long)args[0];
      int newLevel = (Integer)args[1];
      long key = BATCH_KEY ^ seed;
      long flagKey = key ^ 0x6b69441bc09dL;
      long recordKey = key ^ 0x7df81693744eL;
      long counterKey = key ^ 0x330f269c4348L;
      this.level = newLevel;
      ByteArrayOutputStream bytes = new ByteArrayOutputStream();
      DataOutputStream out = new DataOutputStream(bytes);

      try {
         out.writeByte(newLevel);

         for(int i = 0; i < this.cellCount; ++i) {
            out.writeByte(this.cells[i]);
         }
      } catch (IOException e) {
         e.printStackTrace();
      }

      try {
         String name = decodeString(-1395371220 - -(char)-26148, -1395371220 - -(char)-29292, (int)key);
         byte[] data = bytes.toByteArray();
         MathUtil.writeRecord(new Object[]{name, new Long(recordKey), data});
         out.close();
      } catch (Exception e) {
         e.printStackTrace();
      }

      this.updateFlag(new Object[]{new Long(flagKey)});
      Counter.shared.add(new Object[]{new Long(counterKey), new Integer(newLevel / decodeInt(12171, 0xada06c2968beeb5L ^ key))});
   }

   public final void load(Object[] args) {
      try {
         long seed = (Long)args[0];
         long key = BATCH_KEY ^ seed;
         long setupKey = key ^ 0x77a8ef294210L;
         long flagKey = key ^ 0x7d1c454dc00dL;
         long openKey = key ^ 0x69580d2b4cf1L;
         long counterKey = key ^ 0x257a27ca43d8L;
         long deleteKey = key ^ 0x348a07952eb7L;
         this.setup(new Object[]{new Long(setupKey)});
         String name = decodeString(-1383968130 - -(char)-25829, -1383968130 - -13694, (int)key);
         DataInputStream in = GameSaveManager.openRecord(new Object[]{name, new Long(openKey)});

         try {
            loaded = false;
            if (in == null) {
               return;
            }
         } catch (Exception e) {
            throw unwrap(e);
         }

         try {
            this.level = in.readByte();
            this.cells = new int[this.cellCount];

            for(int i = 0; i < this.cellCount; ++i) {
               try {
                  this.cells[i] = in.readByte();
                  if (this.cells[i] > 1) {
                     this.cells[i] = 0;
                  }
               } catch (Exception e) {
                  throw unwrap(e);
               }
            }

            in.close();
         } catch (Exception e) {
            // an unreadable record is discarded
            GameSaveManager.remove(new Object[]{decodeString(-1383968130 - -(char)-25829, -1383968130 - -13694, (int)key), new Long(deleteKey)});
         }

         this.updateFlag(new Object[]{new Long(flagKey)});
         Counter.shared.add(new Object[]{new Long(counterKey), new Integer(this.level / decodeInt(11800, 0x6d72e7ad32f0efbfL ^ key))});
      } catch (Throwable undeclared) {
         throw rethrow(undeclared);
      }
   }

   private void updateFlag(Object[] args) {
      try {
         long seed = (Long)args[0];
         long key = BATCH_KEY ^ seed ^ 0xf08a72413e9L;

         try {
            if (GameScreen5.paused) {
               flagged = this.cells[3] == 1;
            }
         } catch (RenderException e) {
            throw unwrap(e);
         }

         Config.refresh(new Object[]{new Long(key)});
      } catch (Throwable undeclared) {
         throw rethrow(undeclared);
      }
   }

   public final void tick(Object[] args) {
      try {
         long seed = (Long)args[0];
         long rendererKey = seed ^ 0x3ae0747d3f58L;
         long toggleKey = seed ^ 0x6db76557e9f5L;
         long moveKey = seed ^ 0x121ee4ff8a7fL;
         long superKey = seed ^ 0L;
         long stateKey = seed ^ 0x533c7d30c736L;
         long inputKey = seed ^ 0x375d7ee469c4L;
         String token = BaseScreen.getKey();

         try {
            boolean pressed;
            highlight: {
               keys: {
                  super.tick(new Object[]{new Long(superKey)});
                  if (Config.isKeyPressed(new Object[]{new Integer(2), new Long(inputKey)})) {
                     this.moveCursor(new Object[]{new Long(moveKey), new Integer(-1)});
                     if (seed < 0L || token != null) {
                        break keys;
                     }
                  }

                  pressed = Config.isKeyPressed(new Object[]{new Integer(decodeInt(264, 0x3a0fbd96df73f233L ^ seed)), new Long(inputKey)});
                  if (seed >= 0L) {
                     if (pressed) {
                        this.moveCursor(new Object[]{new Long(moveKey), new Integer(1)});
                        if (seed <= 0L || token != null) {
                           break keys;
                        }
                     }

                     pressed = Config.isKeyPressed(new Object[]{new Integer(4), new Long(inputKey)});
                  }

                  if (seed > 0L) {
                     if (pressed) {
                        this.toggleCell(new Object[]{new Integer(-1), new Long(toggleKey)});
                        if (seed < 0L || token != null) {
                           break keys;
                        }
                     }

                     pressed = Config.isKeyPressed(new Object[]{new Integer(decodeInt(17421, 0x59b5f8324e2b739L ^ seed)), new Long(inputKey)});
                  }

                  if (seed <= 0L) {
                     break highlight;
                  }

                  if (pressed) {
                     this.toggleCell(new Object[]{new Integer(1), new Long(toggleKey)});
                  }
               }

               pressed = Config.pointerPressed;
            }

            if (seed >= 0L) {
               if (!pressed) {
                  return;
               }

               pressed = Config.isPointerIn(new Object[]{new Integer(Renderer2.getInstance(new Object[]{new Long(rendererKey)}).x), new Integer(Renderer2.getInstance(new Object[]{new Long(rendererKey)}).y), new Integer(Renderer2.getInstance(new Object[]{new Long(rendererKey)}).width), new Integer(Renderer2.getInstance(new Object[]{new Long(rendererKey)}).height), new Long(stateKey)});
            }

            if (!pressed) {
               return;
            }

            Config.pointerPressed = false;
            if (!Config.isPointerIn(new Object[]{new Integer(Renderer2.getInstance(new Object[]{new Long(rendererKey)}).x), new Integer(Renderer2.getInstance(new Object[]{new Long(rendererKey)}).y), new Integer(Renderer2.getInstance(new Object[]{new Long(rendererKey)}).width), new Integer(Renderer2.getInstance(new Object[]{new Long(rendererKey)}).height), new Long(stateKey)})) {
               return;
            }

            // map the touched screen row to a cell index, skipping hidden rows
            int index = (Config.screenHeight - (Renderer2.getInstance(new Object[]{new Long(rendererKey)}).y + Renderer2.marginTop + GameScreen5.height)) / this.cellSize;
            int row = index;
            boolean scanning = token != null;

            while (true) {
               int probe;
               count: {
                  if (scanning) {
                     probe = index;
                     while (probe < 0) {
                        probe = row;
                        if (seed < 0L || token == null) {
                           break count;
                        }

                        if (seed <= 0L) {
                           continue;
                        }

                        int limit = this.cursor;
                        if (seed > 0L) {
                           if (probe == limit) {
                              if (seed <= 0L || this.cells[this.cursor] != 1) {
                                 this.toggleCell(new Object[]{new Integer(1), new Long(toggleKey)});
                              } else {
                                 this.toggleCell(new Object[]{new Integer(-1), new Long(toggleKey)});
                                 if (token == null) {
                                    this.toggleCell(new Object[]{new Integer(1), new Long(toggleKey)});
                                 }
                              }
                           }

                           probe = row;
                           limit = this.cellCount;
                        }

                        if (seed > 0L) {
                           if (probe >= limit) {
                              row = this.cellCount - 1;
                           }
                        } else {
                           row = probe - limit;
                        }

                        this.cursor = row;
                        return;
                     }

                     scanning = false;
                     continue;
                  }

                  probe = this.marked[index] ? 1 : 0;
               }

               if (probe == 0) {
                  ++row;
               }

               --index;
               scanning = true;
            }
         } catch (RenderException e) {
            throw unwrap(e);
         }
      } catch (Throwable undeclared) {
         throw rethrow(undeclared);
      }
   }

   private void moveCursor(Object[] args) {
      try {
         long seed = (Long)args[0];
         int step = (Integer)args[1];
         long key = BATCH_KEY ^ seed ^ 0x39983b7de10bL;

         // keep moving, wrapping at both ends, until a shown row is reached
         while (true) {
            try {
               this.cursor += step;
               if (this.cursor < 0) {
                  this.cursor = this.cellCount - 1;
               }
            } catch (RenderException e) {
               throw unwrap(e);
            }

            try {
               if (this.cursor >= this.cellCount) {
                  this.cursor = 0;
               }
            } catch (RenderException e) {
               throw unwrap(e);
            }

            if (this.marked[this.cursor]) {
               return;
            }

            step /= MathUtil.abs(new Object[]{new Long(key), new Integer(step)});
         }
      } catch (Throwable undeclared) {
         throw rethrow(undeclared);
      }
   }

   private void toggleCell(Object[] args) {
      try {
         int delta = (Integer)args[0];
         long seed = (Long)args[1];
         long key = BATCH_KEY ^ seed;

         try {
            // row 2 holds the level, which wraps around at both ends
            if (this.cursor == 2) {
               this.level += delta * decodeInt(11800, 0x6d72fb3585942573L ^ key);
               if (this.level < 0) {
                  this.level = decodeInt(12063, 0x89d2b6d39252477L ^ key);
               }

               if (this.level > decodeInt(534, 0x5fe4e618ce498971L ^ key)) {
                  this.level = 0;
               }

               return;
            }
         } catch (RenderException e) {
            throw unwrap(e);
         }

         try {
            if (this.cells[this.cursor] == 0) {
               this.cells[this.cursor] = 1;
               return;
            }
         } catch (RenderException e) {
            throw unwrap(e);
         }

         this.cells[this.cursor] = 0;
      } catch (Throwable undeclared) {
         throw rethrow(undeclared);
      }
   }

   public final void noop(Object[] args) {
      try {
         long key = (Long)args[0] ^ 0L;

         try {
            this.parent.noop(new Object[]{new Long(key)});
            if (this.bounceOffset == 0) {
               return;
            }

            // halve the bounce offset towards zero each frame
            this.bounceOffset += -this.bounceOffset >> 1;
            if (this.bounceOffset < 0) {
               this.bounceOffset = 0;
            }
         } catch (RenderException e) {
            throw unwrap(e);
         }
      } catch (Throwable undeclared) {
         throw rethrow(undeclared);
      }
   }

   public final void paint(Object[] args) {
      long seed = (Long)args[0];
      Graphics g = (Graphics)args[1];
      long superKey = seed ^ 0L;
      long prepareKey = seed ^ 0x2d4f38a848fcL;
      BaseScreen parent = this.parent;
      parent.prepare(new Object[]{g, new Long(prepareKey)});
      this.prepare(new Object[]{g, new Long(prepareKey)});
      super.paint(new Object[]{new Long(superKey), g});
   }

   public final void prepare(Object[] args) {
      try {
         Graphics g = (Graphics)args[0];
         long seed = (Long)args[1];
         long backgroundKey = seed ^ 0x41dc8bb7d14dL;
         long rendererKey = seed ^ 0x1179be4211e6L;
         long stripKey = seed ^ 0x72a026380d31L;
         long textKey = seed ^ 0x2ea543021d20L;
         long widthKey = seed ^ 0x419e2a2914f8L;
         g.translate(-g.getTranslateX(), -g.getTranslateY());
         String token = BaseScreen.getKey();
         g.translate(0, this.bounceOffset);
         Renderer2.getInstance(new Object[]{new Long(rendererKey)}).paint(new Object[]{g, new Long(backgroundKey)});

         try {
            g.translate(Config.marginX - decodeInt(16273, 0x1e82844a4a73e212L ^ seed), Renderer2.getInstance(new Object[]{new Long(rendererKey)}).y + Renderer2.marginTop + GameScreen5.height);
            if (this.frame >= 4) {
               this.frame = 0;
            }
         } catch (RenderException e) {
            throw unwrap(e);
         }

         int top = -GameScreen5.phase / 2 + this.cellSize / 2;
         int rowY = 0;
         int index = 0;
         boolean checkEnd = token != null;

         try {
            while (true) {
               if (checkEnd) {
                  if (index < this.cellCount) {
                     checkEnd = false;
                     continue;
                  }

                  Font font = Config.font;
                  String text = (new StringBuffer(String.valueOf(this.level))).toString();
                  int x = decodeInt(21039, 0x7e229100393c8fabL ^ seed) + decodeInt(23095, 0x3265c74943807a8L ^ seed) * GameScreen5.scale;
                  int y = 2 * this.cellSize + top;
                  font.drawString(new Object[]{g, text, new Integer(x), new Long(textKey), new Integer(y), new Integer(2)});
                  ++this.frame;
                  if (token != null) {
                     return;
                  }
               } else if (this.marked[index]) {
                  Font labelFont = Config.font;
                  String label = Strings.labels[index][2];
                  int labelX = decodeInt(1215, 0x663cbfb01673d921L ^ seed) * (GameScreen5.scale - 1);
                  labelFont.drawString(new Object[]{g, label, new Integer(labelX), new Long(textKey), new Integer(rowY + top), new Integer(0)});
                  Font valueFont = Config.font;
                  String value = Strings.labels[index][this.cells[index]];
                  int valueX = decodeInt(5392, 0x4acfc328f399c898L ^ seed) + decodeInt(7347, 0x377824aef7a4c138L ^ seed) * GameScreen5.scale;
                  valueFont.drawString(new Object[]{g, value, new Integer(valueX), new Long(textKey), new Integer(rowY + top - 1), new Integer(2)});
                  int selected = 0;
                  Font widthFont = Config.font;
                  String measured = Strings.labels[index][this.cells[index]];
                  int boxWidth = widthFont.stringWidth(new Object[]{new Long(widthKey), measured}) + decodeInt(11800, 0x6d72b5f75b3b7396L ^ seed) + decodeInt(29855, 0x54e0675547b02916L ^ seed) * (Config.extra + 1) + Renderer2.sheet.frameWidth;
                  if (boxWidth < decodeInt(26671, 0x58353c769a31b5afL ^ seed) * GameScreen5.scale) {
                     boxWidth = decodeInt(8740, 0x5b6e0e6cdf207fa5L ^ seed) * GameScreen5.scale;
                  }

                  if (index == this.cursor) {
                     selected = 1;
                  }

                  // arrows on both sides of the value box
                  int arrowY = rowY + top + GameScreen5.phase / 2 - Renderer2.sheet.frameHeight / 2;
                  SpriteSheet leftSheet = Renderer2.sheet;
                  int leftX = decodeInt(21039, 0x7e229100393c8fabL ^ seed) + decodeInt(23095, 0x3265c74943807a8L ^ seed) * GameScreen5.scale - boxWidth / 2;
                  leftSheet.drawStrip(new Object[]{new Integer(selected), new Integer(leftX), new Long(stripKey), new Integer(arrowY), new Integer(0), g});
                  SpriteSheet rightSheet = Renderer2.sheet;
                  int rightX = decodeInt(21039, 0x7e229100393c8fabL ^ seed) + decodeInt(23095, 0x3265c74943807a8L ^ seed) * GameScreen5.scale + boxWidth / 2 - Renderer2.sheet.frameWidth;
                  rightSheet.drawStrip(new Object[]{new Integer(selected), new Integer(rightX), new Long(stripKey), new Integer(arrowY), new Integer(2), g});
                  rowY += this.cellSize;
               }

               ++index;
               checkEnd = true;
            }
         } catch (RenderException e) {
            throw unwrap(e);
         }
      } catch (Throwable undeclared) {
         throw rethrow(undeclared);
      }
   }

   private static Exception unwrap(Exception e) {
      return e;
   }

   private static String decodeString(int id, int seed, int salt) {
      int index = (id ^ salt ^ 0x4009) & 0xffff;
      if (stringCache[index] == null) {
         char[] chars = encodedStrings[index].toCharArray();
         int offset;
         switch (chars[0] & 255) {
            case 0:
               offset = 40;
               break;
            case 1:
               offset = 149;
               break;
            case 2:
               offset = 95;
               break;
            case 3:
               offset = 42;
               break;
            case 4:
               offset = 117;
               break;
            case 5:
               offset = 225;
               break;
            case 6:
               offset = 57;
               break;
            case 7:
               offset = 23;
               break;
            case 8:
               offset = 62;
               break;
            case 9:
               offset = 181;
               break;
            case 10:
               offset = 14;
               break;
            case 11:
               offset = 4;
               break;
            case 12:
               offset = 138;
               break;
            case 13:
               offset = 159;
               break;
            case 14:
               offset = 36;
               break;
            case 15:
               offset = 169;
               break;
            case 16:
               offset = 101;
               break;
            case 17:
               offset = 74;
               break;
            case 18:
               offset = 28;
               break;
            case 19:
               offset = 203;
               break;
            case 20:
               offset = 32;
               break;
            case 21:
               offset = 161;
               break;
            case 22:
               offset = 63;
               break;
            case 23:
               offset = 69;
               break;
            case 24:
               offset = 183;
               break;
            case 25:
               offset = 51;
               break;
            case 26:
               offset = 238;
               break;
            case 27:
               offset = 144;
               break;
            case 28:
               offset = 179;
               break;
            case 29:
               offset = 202;
               break;
            case 30:
               offset = 232;
               break;
            case 31:
               offset = 164;
               break;
            case 32:
               offset = 142;
               break;
            case 33:
               offset = 22;
               break;
            case 34:
               offset = 17;
               break;
            case 35:
               offset = 125;
               break;
            case 36:
               offset = 76;
               break;
            case 37:
               offset = 245;
               break;
            case 38:
               offset = 221;
               break;
            case 39:
               offset = 86;
               break;
            case 40:
               offset = 110;
               break;
            case 41:
               offset = 96;
               break;
            case 42:
               offset = 123;
               break;
            case 43:
               offset = 227;
               break;
            case 44:
               offset = 222;
               break;
            case 45:
               offset = 156;
               break;
            case 46:
               offset = 124;
               break;
            case 47:
               offset = 208;
               break;
            case 48:
               offset = 167;
               break;
            case 49:
               offset = 33;
               break;
            case 50:
               offset = 131;
               break;
            case 51:
               offset = 206;
               break;
            case 52:
               offset = 90;
               break;
            case 53:
               offset = 18;
               break;
            case 54:
               offset = 53;
               break;
            case 55:
               offset = 205;
               break;
            case 56:
               offset = 134;
               break;
            case 57:
               offset = 196;
               break;
            case 58:
               offset = 61;
               break;
            case 59:
               offset = 47;
               break;
            case 60:
               offset = 213;
               break;
            case 61:
               offset = 67;
               break;
            case 62:
               offset = 255;
               break;
            case 63:
               offset = 100;
               break;
            case 64:
               offset = 24;
               break;
            case 65:
               offset = 168;
               break;
            case 66:
               offset = 115;
               break;
            case 67:
               offset = 148;
               break;
            case 68:
               offset = 189;
               break;
            case 69:
               offset = 217;
               break;
            case 70:
               offset = 163;
               break;
            case 71:
               offset = 146;
               break;
            case 72:
               offset = 85;
               break;
            case 73:
               offset = 35;
               break;
            case 74:
               offset = 214;
               break;
            case 75:
               offset = 209;
               break;
            case 76:
               offset = 207;
               break;
            case 77:
               offset = 240;
               break;
            case 78:
               offset = 88;
               break;
            case 79:
               offset = 170;
               break;
            case 80:
               offset = 239;
               break;
            case 81:
               offset = 108;
               break;
            case 82:
               offset = 244;
               break;
            case 83:
               offset = 2;
               break;
            case 84:
               offset = 154;
               break;
            case 85:
               offset = 182;
               break;
            case 86:
               offset = 241;
               break;
            case 87:
               offset = 143;
               break;
            case 88:
               offset = 243;
               break;
            case 89:
               offset = 233;
               break;
            case 90:
               offset = 212;
               break;
            case 91:
               offset = 237;
               break;
            case 92:
               offset = 141;
               break;
            case 93:
               offset = 150;
               break;
            case 94:
               offset = 59;
               break;
            case 95:
               offset = 127;
               break;
            case 96:
               offset = 15;
               break;
            case 97:
               offset = 39;
               break;
            case 98:
               offset = 102;
               break;
            case 99:
               offset = 193;
               break;
            case 100:
               offset = 1;
               break;
            case 101:
               offset = 48;
               break;
            case 102:
               offset = 75;
               break;
            case 103:
               offset = 139;
               break;
            case 104:
               offset = 87;
               break;
            case 105:
               offset = 184;
               break;
            case 106:
               offset = 226;
               break;
            case 107:
               offset = 82;
               break;
            case 108:
               offset = 13;
               break;
            case 109:
               offset = 92;
               break;
            case 110:
               offset = 178;
               break;
            case 111:
               offset = 94;
               break;
            case 112:
               offset = 231;
               break;
            case 113:
               offset = 199;
               break;
            case 114:
               offset = 249;
               break;
            case 115:
               offset = 132;
               break;
            case 116:
               offset = 160;
               break;
            case 117:
               offset = 198;
               break;
            case 118:
               offset = 109;
               break;
            case 119:
               offset = 253;
               break;
            case 120:
               offset = 73;
               break;
            case 121:
               offset = 135;
               break;
            case 122:
               offset = 38;
               break;
            case 123:
               offset = 192;
               break;
            case 124:
               offset = 216;
               break;
            case 125:
               offset = 128;
               break;
            case 126:
               offset = 176;
               break;
            case 127:
               offset = 9;
               break;
            case 128:
               offset = 175;
               break;
            case 129:
               offset = 251;
               break;
            case 130:
               offset = 197;
               break;
            case 131:
               offset = 121;
               break;
            case 132:
               offset = 78;
               break;
            case 133:
               offset = 162;
               break;
            case 134:
               offset = 80;
               break;
            case 135:
               offset = 247;
               break;
            case 136:
               offset = 188;
               break;
            case 137:
               offset = 43;
               break;
            case 138:
               offset = 50;
               break;
            case 139:
               offset = 195;
               break;
            case 140:
               offset = 83;
               break;
            case 141:
               offset = 41;
               break;
            case 142:
               offset = 30;
               break;
            case 143:
               offset = 49;
               break;
            case 144:
               offset = 25;
               break;
            case 145:
               offset = 218;
               break;
            case 146:
               offset = 79;
               break;
            case 147:
               offset = 55;
               break;
            case 148:
               offset = 70;
               break;
            case 149:
               offset = 52;
               break;
            case 150:
               offset = 191;
               break;
            case 151:
               offset = 65;
               break;
            case 152:
               offset = 46;
               break;
            case 153:
               offset = 180;
               break;
            case 154:
               offset = 29;
               break;
            case 155:
               offset = 133;
               break;
            case 156:
               offset = 84;
               break;
            case 157:
               offset = 77;
               break;
            case 158:
               offset = 37;
               break;
            case 159:
               offset = 174;
               break;
            case 160:
               offset = 140;
               break;
            case 161:
               offset = 60;
               break;
            case 162:
               offset = 66;
               break;
            case 163:
               offset = 6;
               break;
            case 164:
               offset = 58;
               break;
            case 165:
               offset = 19;
               break;
            case 166:
               offset = 98;
               break;
            case 167:
               offset = 187;
               break;
            case 168:
               offset = 113;
               break;
            case 169:
               offset = 3;
               break;
            case 170:
               offset = 152;
               break;
            case 171:
               offset = 0;
               break;
            case 172:
               offset = 99;
               break;
            case 173:
               offset = 105;
               break;
            case 174:
               offset = 129;
               break;
            case 175:
               offset = 242;
               break;
            case 176:
               offset = 106;
               break;
            case 177:
               offset = 10;
               break;
            case 178:
               offset = 173;
               break;
            case 179:
               offset = 31;
               break;
            case 180:
               offset = 56;
               break;
            case 181:
               offset = 186;
               break;
            case 182:
               offset = 200;
               break;
            case 183:
               offset = 252;
               break;
            case 184:
               offset = 21;
               break;
            case 185:
               offset = 223;
               break;
            case 186:
               offset = 107;
               break;
            case 187:
               offset = 81;
               break;
            case 188:
               offset = 119;
               break;
            case 189:
               offset = 12;
               break;
            case 190:
               offset = 114;
               break;
            case 191:
               offset = 16;
               break;
            case 192:
               offset = 155;
               break;
            case 193:
               offset = 26;
               break;
            case 194:
               offset = 64;
               break;
            case 195:
               offset = 219;
               break;
            case 196:
               offset = 44;
               break;
            case 197:
               offset = 210;
               break;
            case 198:
               offset = 201;
               break;
            case 199:
               offset = 11;
               break;
            case 200:
               offset = 120;
               break;
            case 201:
               offset = 254;
               break;
            case 202:
               offset = 34;
               break;
            case 203:
               offset = 157;
               break;
            case 204:
               offset = 5;
               break;
            case 205:
               offset = 204;
               break;
            case 206:
               offset = 68;
               break;
            case 207:
               offset = 230;
               break;
            case 208:
               offset = 228;
               break;
            case 209:
               offset = 250;
               break;
            case 210:
               offset = 118;
               break;
            case 211:
               offset = 171;
               break;
            case 212:
               offset = 224;
               break;
            case 213:
               offset = 54;
               break;
            case 214:
               offset = 130;
               break;
            case 215:
               offset = 71;
               break;
            case 216:
               offset = 190;
               break;
            case 217:
               offset = 235;
               break;
            case 218:
               offset = 93;
               break;
            case 219:
               offset = 89;
               break;
            case 220:
               offset = 137;
               break;
            case 221:
               offset = 104;
               break;
            case 222:
               offset = 177;
               break;
            case 223:
               offset = 248;
               break;
            case 224:
               offset = 72;
               break;
            case 225:
               offset = 20;
               break;
            case 226:
               offset = 103;
               break;
            case 227:
               offset = 153;
               break;
            case 228:
               offset = 145;
               break;
            case 229:
               offset = 151;
               break;
            case 230:
               offset = 91;
               break;
            case 231:
               offset = 27;
               break;
            case 232:
               offset = 122;
               break;
            case 233:
               offset = 172;
               break;
            case 234:
               offset = 147;
               break;
            case 235:
               offset = 126;
               break;
            case 236:
               offset = 215;
               break;
            case 237:
               offset = 185;
               break;
            case 238:
               offset = 236;
               break;
            case 239:
               offset = 194;
               break;
            case 240:
               offset = 220;
               break;
            case 241:
               offset = 246;
               break;
            case 242:
               offset = 234;
               break;
            case 243:
               offset = 112;
               break;
            case 244:
               offset = 8;
               break;
            case 245:
               offset = 7;
               break;
            case 246:
               offset = 158;
               break;
            case 247:
               offset = 97;
               break;
            case 248:
               offset = 211;
               break;
            case 249:
               offset = 116;
               break;
            case 250:
               offset = 229;
               break;
            case 251:
               offset = 166;
               break;
            case 252:
               offset = 45;
               break;
            case 253:
               offset = 111;
               break;
            case 254:
               offset = 136;
               break;
            default:
               offset = 165;
         }

         int mixed = seed ^ salt;
         int evenKey = (mixed & 255) - offset;
         if (evenKey < 0) {
            evenKey += 256;
         }

         int oddKey = ((mixed & 0xffff) >>> 8) - offset;
         if (oddKey < 0) {
            oddKey += 256;
         }

         for(int i = 0; i < chars.length; ++i) {
            switch (i % 2) {
               case 0:
                  chars[i] = (char)(chars[i] ^ evenKey);
                  evenKey = ((evenKey >>> 3 | evenKey << 5) ^ chars[i]) & 255;
                  break;
               case 1:
                  chars[i] = (char)(chars[i] ^ oddKey);
                  oddKey = ((oddKey >>> 3 | oddKey << 5) ^ chars[i]) & 255;
            }
         }

         stringCache[index] = new String(chars);
      }

      return stringCache[index];
   }

   private static int decodeInt(int id, long seed) {
      int index = id ^ (int)(seed & 32767L) ^ 0x6c36;
      if (intCache[index] == null) {
         intCache[index] = new Integer((int)(intKeys[index] ^ seed));
      }

      return intCache[index];
   }

   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
