package unnamed;

import java.io.IOException;
import java.util.Vector;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

import vn.lapro.GameMidlet;

/**
 * 网格列表界面，负责格子的绘制与按键处理
 */
public final class GridScreen extends BaseScreen {
   public static GridScreen instance;
   public static byte currentState;
   public static byte STATE_IDLE;
   public static byte STATE_ALTERNATE;
   public static SpriteSheet sheet;
   public byte level;
   int dstY;
   Vector items;
   private Renderable header;
   private int offsetX;
   private int offsetY;
   private short cellSize;
   private int columns;
   private static Image cellImage;
   private static Image markImage;
   private static Image flagImage;
   private static Image bonusImage;
   public static Image cursorImage;
   int selectedIndex;
   boolean active;
   private static final long seed = HashNode.create(-5395028290757929915L, 8223900841662615538L, null).getScore(123228051768146L);
   private static final String[] encodedStrings;
   private static final String[] decodedStrings;
   private static final long[] keyTable;
   private static final Integer[] intCache;

   // 解码本类使用的字符串表与整数常量表
   static {
      try {
         long key = seed ^ 0x3b018bc80d65L;
         String[] strings = new String[7];
         int count = 0;
         String packed = "";
         int packedLength = "".length();
         char partLength = 'Q';
         int position = -1;
         int mask = 96;
         boolean lastPart = false;

         while (true) {
            position++;
            char[] chars = packed.substring(position, position + partLength).toCharArray();
            int index = 0;

            do {
               int salt;
               switch (index % 7) {
                  case 0: salt = 43; break;
                  case 1: salt = 36; break;
                  case 2: salt = 33; break;
                  case 3: salt = 88; break;
                  case 4: salt = 112; break;
                  case 5: salt = 120; break;
                  default: salt = 53; break;
               }

               chars[index] = (char)(chars[index] ^ (mask ^ salt));
               index++;
            } while (index < chars.length);

            strings[count++] = new String(chars);
            if ((position += partLength) < packedLength) {
               partLength = packed.charAt(position);
               continue;
            }

            if (lastPart) {
               break;
            }

            packed = "";
            packedLength = "".length();
            partLength = '\u0007';
            position = -1;
            mask = 24;
            lastPart = true;
         }

         encodedStrings = strings;
         decodedStrings = new String[7];
         long[] keys = new long[15];
         count = 0;
         packed = "";
         packedLength = "".length();
         position = 0;
         lastPart = false;

         while (true) {
            byte[] bytes = packed.substring(position, position += 8).getBytes("");
            long value = ((long)bytes[0] & 255L) << 56
               | ((long)bytes[1] & 255L) << 48
               | ((long)bytes[2] & 255L) << 40
               | ((long)bytes[3] & 255L) << 32
               | ((long)bytes[4] & 255L) << 24
               | ((long)bytes[5] & 255L) << 16
               | ((long)bytes[6] & 255L) << 8
               | (long)bytes[7] & 255L;
            keys[count++] = value ^ key;
            if (position >= packedLength) {
               if (lastPart) {
                  break;
               }

               packed = "";
               packedLength = "".length();
               position = 0;
               lastPart = true;
            }
         }

         keyTable = keys;
         intCache = new Integer[15];
         STATE_IDLE = 1;
         STATE_ALTERNATE = (byte)decodeInt(13486, 0x6144173509111f3aL ^ key);
         currentState = STATE_IDLE;
      } catch (Throwable error) {
         throw rethrow(error);
      }
   }

   public static GridScreen getInstance(Object[] args) {
      long key = ((Long)args[0]).longValue();
      long unusedKey = seed ^ key;
      if (instance == null) {
         instance = new GridScreen();
      }

      return instance;
   }

   public final void enterFullScreen(Object[] args) {
      long key = (Long)args[0];
      long clearKey = key ^ 0x72ca0b15d68eL;
      long pathKey = key ^ 0x7f5fa39cd948L;
      long screenKey = key ^ 0x299de5dddbd0L;
      long stateKey = key ^ 0x7d1e2000f179L;
      long superKey = key ^ 0L;

      try {
         Dispatcher.clear(new Object[]{new Long(clearKey)});
         BaseScreen.clearScreen(new Object[]{new Long(screenKey)});
         selectedIndex = 0;
         Config.commandBar.setState(new Object[]{new Long(stateKey), new Integer(currentState)});
         if (cellImage == null) {
            try {
               cellImage = Image.createImage(String.valueOf(Strings.resourcePath(new Object[]{new Long(pathKey)})) + decodeString(-906658789, 906677274, (int)key));
               markImage = Image.createImage(String.valueOf(Strings.resourcePath(new Object[]{new Long(pathKey)})) + decodeString(-906658788, -906681621, (int)key));
               flagImage = Image.createImage(String.valueOf(Strings.resourcePath(new Object[]{new Long(pathKey)})) + decodeString(-906658787, -906669255, (int)key));
               bonusImage = Image.createImage(String.valueOf(Strings.resourcePath(new Object[]{new Long(pathKey)})) + decodeString(-906658791, -906679358, (int)key));
            } catch (IOException error) {
               error.printStackTrace();
            }
         }
      } catch (RenderException error) {
         throw wrap(error);
      }

      GameMidlet.screenMode = 1;
      active = true;
      GameMidlet.player.waiting = false;
      super.enterFullScreen(new Object[]{new Long(superKey)});
   }

   public GridScreen() {
      long key = seed ^ 0x71d919d0a533L;
      long commandKey = key ^ 0xd0e93c317b6L;
      String flag = getKey();
      this.header = new Renderable(Strings.selectLabel, 1, commandKey);

      try {
         this.bottomPanel = new Renderable(Strings.backLabel, 2, commandKey);
         commands: {
            if (Config.inputMode != 0) {
               this.midPanel = new Renderable(Strings.menuLabel, 5, commandKey);
               if (flag != null) {
                  break commands;
               }
            }

            this.midPanel = this.header;
         }
      } catch (RenderException error) {
         throw wrap(error);
      }

      try {
         this.topPanel = new Renderable(Strings.commandLabel, decodeInt(15162, 0x1cf26da26a9eb8f9L ^ key), commandKey);
         this.cellSize = (short)(decodeInt(28391, 0x46ab2d2895a8ed22L ^ key) * GameScreen5.scale);
         sizing: {
            if (Config.inputMode == 1) {
               this.cellSize = (short)decodeInt(2659, 0x36eac7cd809e09a8L ^ key);
               if (flag != null) {
                  break sizing;
               }
            }

            if (Config.inputMode != 0) {
               break sizing;
            }

            this.cellSize = (short)(Config.screenWidth / 4);
            if (this.cellSize < decodeInt(21353, 0x1d6b575bba2cd0a4L ^ key)) {
               this.cellSize = (short)(Config.screenWidth / 3);
            }

            if (Config.screenWidth < decodeInt(9945, 0x294341b8cee92518L ^ key)) {
               this.cellSize = (short)(Config.screenWidth / 2);
            }
         }
      } catch (RenderException error) {
         throw wrap(error);
      }

      try {
         this.columns = Config.screenWidth / this.cellSize + 1;
         if (this.columns * this.cellSize > Config.screenWidth - this.cellSize / 2) {
            this.columns--;
         }
      } catch (RenderException error) {
         throw wrap(error);
      }

      try {
         this.offsetX = this.cellSize / 2;
         this.offsetY = this.cellSize / 2;
         this.offsetY += decodeInt(22279, 0x7197b885b5a6d4cbL ^ key);
         if (Config.screenWidth > this.columns * this.cellSize) {
            this.offsetX = (Config.screenWidth - this.columns * this.cellSize) / 2 + this.cellSize / 2;
         }
      } catch (RenderException error) {
         throw wrap(error);
      }
   }

   public final void reset(Object[] args) {
      long key = (Long)args[0];
      long resetKey = key ^ 0x4980769ed137L;
      Config.dismiss(new Object[]{new Long(key ^ 0x71847a0bca6dL)});
      resetState(new Object[]{new Long(resetKey)});
   }

   public final void updateCell(Object[] args) {
      long key = (Long)args[0];
      int action = (Integer)args[1];
      ((Integer)args[2]).intValue();
      long keyEventKey = key ^ 0x2450c85ce38eL;
      long refreshKey = key ^ 0x3936ff0009efL;
      long writerKey = key ^ 0x22d874331198L;
      long commandKey = key ^ 0x19eecea9c8a0L;
      long gameKey = key ^ 0x32c2591da5aeL;
      long hideKey = key ^ 0x71126af4bdb0L;
      long menuKey = key ^ 0x75804152872dL;
      long listenerKey = key ^ 0xf3ad2575665L;
      long dialogKey = key ^ 0x70fab03321aeL;
      long resetKey = key ^ 0x49166661a6eaL;
      long joinKey = key ^ 0x5c471f27d53cL;
      long showKey = key ^ 0x2f1f7aea5fcL;
      long controllerKey = key ^ 0x68e64a05c8e9L;
      long instanceKey = key ^ 0x4e7cc85c0f75L;
      long infoKey = key ^ 0x4f4c2b580f58L;

      try {
         Options item;
         switch (action) {
            case 1:
               item = (Options)this.items.elementAt(this.selectedIndex);
               if (GameScreen3.checkLevel && item.level > GameMidlet.player.level) {
                  getInstance(new Object[]{new Long(instanceKey)}).showInfo(new Object[]{new Long(infoKey)});
                  return;
               }

               if (item.strict) {
                  Config.panel.showWith(new Object[]{Strings.lockedMessage, new Long(showKey), new StatusReporter(this, listenerKey), new Integer(2)});
                  return;
               }

               ProtocolWriter.getInstance(new Object[]{new Long(writerKey)}).sendByteBytesAndString(new Object[]{new Integer(this.level), new Long(joinKey), new Integer(item.retries), ""});
               Config.dismiss(new Object[]{new Long(hideKey)});
               return;
            case 2:
               resetState(new Object[]{new Long(resetKey)});
               return;
            case 3:
               onKey(new Object[]{new Integer(1), new Long(keyEventKey), new Integer(-1)});
               return;
            case 4:
               showDialog(new Object[]{new Long(dialogKey)});
               return;
            case 5:
               Config.dismiss(new Object[]{new Long(hideKey)});
               ProtocolWriter.getInstance(new Object[]{new Long(writerKey)}).sendEmpty(new Object[]{new Long(refreshKey)});
               return;
            case 6:
               Vector menu;
               (menu = new Vector()).addElement(new Renderable(Strings.menuLabel, 5, commandKey));
               menu.addElement(new Renderable(decodeString(-1677678662, 1677676160, (int)key), decodeInt(24455, 0x1a87d116898f8351L ^ key), commandKey));
               menu.addElement(GameScreen3.getInstance(new Object[]{new Long(gameKey)}).chatCommand);
               menu.addElement(new Renderable(Strings.helpLabel, decodeInt(23208, 0x1377db9ea1160676L ^ key), commandKey));
               MenuDialog.getInstance(new Object[]{new Long(controllerKey)}).setItems(new Object[]{new Long(menuKey), menu, new Integer(0)});
               break;
            default:
               break;
         }
      } catch (RenderException error) {
         throw wrap(error);
      }
   }

   public final void onKey(Object[] args) {
      int keyCode = (Integer)args[0];
      long key = (Long)args[1];
      ((Integer)args[2]).intValue();
      long resetKey = key ^ 0x6d46ae3d4564L;
      long refreshKey = key ^ 0x1d66375cea61L;
      long writerKey = key ^ 0x688bc6ff216L;
      long listKey = key ^ 0xc265aead3e7L;
      long loggerKey = key ^ 0x530bd3450a02L;
      long openKey = key ^ 0x2a3d50668ea0L;
      long loadingKey = key ^ 0x405abe5cc47fL;
      long hideKey = key ^ 0x5542a2a85e3eL;
      long dialogKey = key ^ 0x54aa786fc220L;

      try {
         int serverId;
         RecordStoreLogger logger;
         switch (keyCode) {
            case 1:
               String loadingMessage = Strings.loadingMessage;
               Config.showStatus(new Object[]{new Long(loadingKey), loadingMessage});
               ProtocolWriter.getInstance(new Object[]{new Long(writerKey)}).sendPair(new Object[]{new Long(listKey), new Integer(this.level)});
               return;
            case 2:
            default:
               return;
            case 3:
            case 7:
               Config.dismiss(new Object[]{new Long(hideKey)});
               logger = RecordStoreLogger.getInstance(new Object[]{new Long(loggerKey)});
               serverId = GameMidlet.player.serverId;
               logger.sendIntPair(new Object[]{new Long(openKey), new Integer(serverId)});
               return;
            case 4:
               resetState(new Object[]{new Long(resetKey)});
               return;
            case 5:
               Config.dismiss(new Object[]{new Long(hideKey)});
               ProtocolWriter.getInstance(new Object[]{new Long(writerKey)}).sendEmpty(new Object[]{new Long(refreshKey)});
               return;
            case 6:
               this.showDialog(new Object[]{new Long(dialogKey)});
               return;
         }
      } catch (RenderException error) {
         throw wrap(error);
      }
   }

   private void showDialog(Object[] args) {
      long key = (Long)args[0];
      long baseKey = seed ^ key;
      long listenerKey = baseKey ^ 0x573d9d56d38cL;
      long showKey = baseKey ^ 0x276260d8d697L;
      Config.panel
         .showWith(
            new Object[]{
               Strings.confirmMessage, new Long(showKey), new ConfirmListener(listenerKey, this), new Integer(3)
            }
         );
   }

   public final void showInfo(Object[] args) {
      long key = (Long)args[0];
      long baseKey = seed ^ key;
      long promptKey = baseKey ^ 0x66ecec595cb1L;
      String message = decodeString(-1877083614, 1877086793, (int)baseKey);
      Config.showPrompt(new Object[]{message, new StateHolder(), new Long(promptKey)});
   }

   private static void resetState(Object[] args) {
      long key = (Long)args[0];
      long baseKey = seed ^ key;
      long writerKey = baseKey ^ 0x3ea73517e5b7L;
      long hideKey = baseKey ^ 0x6d6d2bd0499fL;
      long leaveKey = baseKey ^ 0x4b9a29e5ffa0L;
      Config.scroller.dragging = false;
      ProtocolWriter.getInstance(new Object[]{new Long(writerKey)}).sendNoop(new Object[]{new Long(leaveKey)});
      Config.dismiss(new Object[]{new Long(hideKey)});
   }

   public final void paint(Object[] args) {
      long key = (Long)args[0];
      Graphics g = (Graphics)args[1];
      long spriteKey = key ^ 0x6758ae5fc7bfL;
      long backgroundKey = key ^ 0x7f2a66bbbef1L;
      long titleKey = key ^ 0x69ed4de16093L;
      long commandsKey = key ^ 0x7e5b2c5153b8L;
      long textKey = key ^ 0x3ea7baa55dcL;
      long overlayKey = key ^ 0x647aba4edbeaL;
      Config.drawBackground(new Object[]{new Long(backgroundKey), g});
      String title = new StringBuffer(decodeString(52360731, 52337712, (int)key)).append(Strings.levelLabel).append(" ").append(this.level).toString();
      ItemListScreen.paintFooter(new Object[]{g, title, new Long(titleKey)});
      String flag = BaseScreen.getKey();
      g.translate(this.offsetX, this.offsetY);
      g.translate(0, -PageScroller.anchorCursor);
      int index = PageScroller.anchorCursor / this.cellSize * this.columns - this.columns;
      if (index < 0) {
         index = 0;
      }

      // 只绘制当前可见区域附近的格子
      int end = index + Config.screenHeight / this.cellSize * this.columns + (this.columns << 1) + this.columns;
      if (key > 0L && end > this.items.size()) {
         end = this.items.size();
      }

      boolean checkEnd = flag != null;
      while (true) {
         if (checkEnd && index >= end) {
            Renderer.paintCommands(new Object[]{g, new Long(commandsKey), this.topPanel, this.midPanel, this.bottomPanel});
            Config.paintOverlay(new Object[]{new Long(overlayKey), g});
            if (key >= 0L) {
               return;
            }

            continue;
         }

         int x = index % this.columns * this.cellSize;
         int y = index / this.columns * this.cellSize;
         Options item = (Options)this.items.elementAt(index);
         int value;
         cell: {
            cursor: {
               if (Config.touchEnabled) {
                  value = this.active ? 1 : 0;
                  if (key < 0L) {
                     break cell;
                  }

                  if (value != 0) {
                     break cursor;
                  }
               }

               value = index;
               if (key <= 0L) {
                  break cell;
               }

               if (value == this.selectedIndex) {
                  g.drawImage(cursorImage, x, y, 3);
               }
            }

            sheet.drawRow(new Object[]{new Integer(item.mode), new Integer(x), new Integer(y), new Integer(0), new Long(spriteKey), new Integer(3), g});
            g.drawImage(cellImage, x - this.cellSize / 4, y - decodeInt(20636, 0x2ed430ca630c5de8L ^ key) * GameScreen5.scale, 3);
            Config.font.drawString(
               new Object[]{
                  g,
                  new StringBuffer().append(item.retries).toString(),
                  new Integer(x - this.cellSize / 4),
                  new Long(textKey),
                  new Integer(y - decodeInt(24742, 0x6761c6f0918beddaL ^ key) * GameScreen5.scale - GameScreen5.fontHeight / 2),
                  new Integer(2)
               }
            );
            value = item.level;
         }

         if (key > 0L) {
            if (value > 0) {
               Config.font.drawString(
                  new Object[]{
                     g,
                     item.name,
                     new Integer(x),
                     new Long(textKey),
                     new Integer(y - decodeInt(24742, 0x6761c6f0918beddaL ^ key) * GameScreen5.scale - GameScreen5.fontHeight / 2),
                     new Integer(2)
                  }
               );
            }

            value = currentState;
         }

         badges: {
            count: {
               if (key < 0L) {
                  break badges;
               }

               if (value != STATE_IDLE) {
                  break count;
               }

               value = item.flags;
               if (key < 0L) {
                  break badges;
               }

               if (value >= 4) {
                  break count;
               }

               g.drawImage(markImage, x + this.cellSize / 4, y - decodeInt(24742, 0x6761c6f0918beddaL ^ key) * GameScreen5.scale, 3);
               Config.boldFont.drawString(
                  new Object[]{
                     g,
                     new StringBuffer().append(item.flags).toString(),
                     new Integer(x + this.cellSize / 4),
                     new Long(textKey),
                     new Integer(y - decodeInt(24742, 0x6761c6f0918beddaL ^ key) * GameScreen5.scale - GameScreen5.fontHeight / 2),
                     new Integer(2)
                  }
               );
            }

            value = item.verbose ? 1 : 0;
         }

         if (key > 0L) {
            if (value != 0) {
               g.drawImage(markImage, x - this.cellSize / 4, y + this.cellSize / 3, 3);
               g.drawImage(flagImage, x - this.cellSize / 4, y + this.cellSize / 3, 3);
            }

            if (key < 0L) {
               index++;
               checkEnd = true;
               continue;
            }

            value = item.strict ? 1 : 0;
         }

         if (value != 0) {
            g.drawImage(markImage, x + this.cellSize / 4, y + this.cellSize / 3, 3);
            g.drawImage(bonusImage, x + this.cellSize / 4, y + this.cellSize / 3, 3);
         }

         index++;
         checkEnd = true;
      }
   }

   public final void tick(Object[] args) {
      long key = ((Long)args[0]).longValue();
      long superKey = key ^ 0L;
      long commandsKey = key ^ 0x2b6e9678edeaL;

      try {
         if (Config.touchEnabled && Config.inputMode != 0) {
            Config.renderer.link(new Object[]{this.topPanel, this.midPanel, new Long(commandsKey), this.bottomPanel});
            return;
         }
      } catch (RenderException error) {
         throw wrap(error);
      }

      super.tick(new Object[]{new Long(superKey)});
   }

   public final void layoutGrid(Object[] args) {
      long key = (Long)args[0];
      long baseKey = seed ^ key;
      long scrollerKey = baseKey ^ 0x482df90aa919L;
      int rows = this.items.size() / this.columns;

      try {
         if (this.items.size() % this.columns != 0) {
            rows++;
         }
      } catch (RenderException error) {
         throw wrap(error);
      }

      try {
         this.offsetY = decodeInt(19222, 0x5e1bd393dbfe616L ^ baseKey) * GameScreen5.scale;
         if (Config.screenWidth < decodeInt(15189, 0x1ec7ebd4d6a49651L ^ baseKey)) {
            this.offsetY = decodeInt(25060, 0x1f551efdb6c7cceeL ^ baseKey);
         }
      } catch (RenderException error) {
         throw wrap(error);
      }

      Config.scroller
         .configure(
            new Object[]{
               new Integer(this.offsetX - this.cellSize / 2),
               new Long(scrollerKey),
               new Integer(this.offsetY - this.cellSize / 2),
               new Integer(this.cellSize),
               new Integer(this.cellSize),
               new Integer(this.columns * this.cellSize),
               new Integer(rows * this.cellSize + decodeInt(3757, 0x49053df14b1023aaL ^ baseKey)),
               new Integer(this.columns * this.cellSize),
               new Integer(Config.screenHeight - (this.offsetY - this.cellSize / 2) - 4),
               new Integer(this.items.size())
            }
         );
   }

   public final void setMode(Object[] args) {
      long key = (Long)args[0];
      int index = (Integer)args[1];
      boolean pressed = (Boolean)args[2];
      long superKey = key ^ 0L;
      long performKey = key ^ 0x24ef91770fa2L;

      try {
         if (pressed && this.selectedIndex == index && this.header != null) {
            this.header.dispatch(new Object[]{new Long(performKey)});
         }

         if (index >= 0 && index < this.items.size()) {
            super.setMode(new Object[]{new Long(superKey), new Integer(index), new Boolean(pressed)});
         }
      } catch (RenderException error) {
         throw wrap(error);
      }
   }

   public final void noop(Object[] args) {
      ((Long)args[0]).longValue();
   }

   private static RenderException wrap(RenderException error) {
      return error;
   }

   private static String decodeString(int id, int mask, int key) {
      int slot = (id ^ key ^ 0xffff8f5f) & 0xffff;
      if (decodedStrings[slot] == null) {
         char[] chars = encodedStrings[slot].toCharArray();
         int offset;
         switch (chars[0] & 255) {
            case 0:
               offset = 109;
               break;
            case 1:
               offset = 10;
               break;
            case 2:
               offset = 193;
               break;
            case 3:
               offset = 236;
               break;
            case 4:
               offset = 68;
               break;
            case 5:
               offset = 145;
               break;
            case 6:
               offset = 17;
               break;
            case 7:
               offset = 146;
               break;
            case 8:
               offset = 215;
               break;
            case 9:
               offset = 61;
               break;
            case 10:
               offset = 218;
               break;
            case 11:
               offset = 186;
               break;
            case 12:
               offset = 221;
               break;
            case 13:
               offset = 70;
               break;
            case 14:
               offset = 194;
               break;
            case 15:
               offset = 81;
               break;
            case 16:
               offset = 251;
               break;
            case 17:
               offset = 84;
               break;
            case 18:
               offset = 69;
               break;
            case 19:
               offset = 40;
               break;
            case 20:
               offset = 6;
               break;
            case 21:
               offset = 187;
               break;
            case 22:
               offset = 174;
               break;
            case 23:
               offset = 103;
               break;
            case 24:
               offset = 144;
               break;
            case 25:
               offset = 53;
               break;
            case 26:
               offset = 124;
               break;
            case 27:
               offset = 225;
               break;
            case 28:
               offset = 135;
               break;
            case 29:
               offset = 153;
               break;
            case 30:
               offset = 255;
               break;
            case 31:
               offset = 71;
               break;
            case 32:
               offset = 161;
               break;
            case 33:
               offset = 175;
               break;
            case 34:
               offset = 253;
               break;
            case 35:
               offset = 63;
               break;
            case 36:
               offset = 104;
               break;
            case 37:
               offset = 231;
               break;
            case 38:
               offset = 195;
               break;
            case 39:
               offset = 119;
               break;
            case 40:
               offset = 89;
               break;
            case 41:
               offset = 82;
               break;
            case 42:
               offset = 227;
               break;
            case 43:
               offset = 170;
               break;
            case 44:
               offset = 234;
               break;
            case 45:
               offset = 247;
               break;
            case 46:
               offset = 238;
               break;
            case 47:
               offset = 201;
               break;
            case 48:
               offset = 12;
               break;
            case 49:
               offset = 24;
               break;
            case 50:
               offset = 204;
               break;
            case 51:
               offset = 157;
               break;
            case 52:
               offset = 203;
               break;
            case 53:
               offset = 191;
               break;
            case 54:
               offset = 3;
               break;
            case 55:
               offset = 211;
               break;
            case 56:
               offset = 86;
               break;
            case 57:
               offset = 46;
               break;
            case 58:
               offset = 45;
               break;
            case 59:
               offset = 252;
               break;
            case 60:
               offset = 216;
               break;
            case 61:
               offset = 8;
               break;
            case 62:
               offset = 122;
               break;
            case 63:
               offset = 168;
               break;
            case 64:
               offset = 245;
               break;
            case 65:
               offset = 244;
               break;
            case 66:
               offset = 49;
               break;
            case 67:
               offset = 233;
               break;
            case 68:
               offset = 128;
               break;
            case 69:
               offset = 96;
               break;
            case 70:
               offset = 113;
               break;
            case 71:
               offset = 98;
               break;
            case 72:
               offset = 185;
               break;
            case 73:
               offset = 155;
               break;
            case 74:
               offset = 147;
               break;
            case 75:
               offset = 167;
               break;
            case 76:
               offset = 34;
               break;
            case 77:
               offset = 205;
               break;
            case 78:
               offset = 11;
               break;
            case 79:
               offset = 31;
               break;
            case 80:
               offset = 99;
               break;
            case 81:
               offset = 249;
               break;
            case 82:
               offset = 133;
               break;
            case 83:
               offset = 112;
               break;
            case 84:
               offset = 169;
               break;
            case 85:
               offset = 1;
               break;
            case 86:
               offset = 150;
               break;
            case 87:
               offset = 229;
               break;
            case 88:
               offset = 139;
               break;
            case 89:
               offset = 196;
               break;
            case 90:
               offset = 228;
               break;
            case 91:
               offset = 192;
               break;
            case 92:
               offset = 14;
               break;
            case 93:
               offset = 189;
               break;
            case 94:
               offset = 18;
               break;
            case 95:
               offset = 197;
               break;
            case 96:
               offset = 123;
               break;
            case 97:
               offset = 134;
               break;
            case 98:
               offset = 90;
               break;
            case 99:
               offset = 230;
               break;
            case 100:
               offset = 59;
               break;
            case 101:
               offset = 182;
               break;
            case 102:
               offset = 171;
               break;
            case 103:
               offset = 73;
               break;
            case 104:
               offset = 23;
               break;
            case 105:
               offset = 141;
               break;
            case 106:
               offset = 120;
               break;
            case 107:
               offset = 127;
               break;
            case 108:
               offset = 214;
               break;
            case 109:
               offset = 202;
               break;
            case 110:
               offset = 217;
               break;
            case 111:
               offset = 158;
               break;
            case 112:
               offset = 60;
               break;
            case 113:
               offset = 105;
               break;
            case 114:
               offset = 55;
               break;
            case 115:
               offset = 62;
               break;
            case 116:
               offset = 130;
               break;
            case 117:
               offset = 254;
               break;
            case 118:
               offset = 172;
               break;
            case 119:
               offset = 223;
               break;
            case 120:
               offset = 219;
               break;
            case 121:
               offset = 132;
               break;
            case 122:
               offset = 206;
               break;
            case 123:
               offset = 237;
               break;
            case 124:
               offset = 56;
               break;
            case 125:
               offset = 75;
               break;
            case 126:
               offset = 83;
               break;
            case 127:
               offset = 100;
               break;
            case 128:
               offset = 179;
               break;
            case 129:
               offset = 64;
               break;
            case 130:
               offset = 47;
               break;
            case 131:
               offset = 129;
               break;
            case 132:
               offset = 164;
               break;
            case 133:
               offset = 160;
               break;
            case 134:
               offset = 198;
               break;
            case 135:
               offset = 242;
               break;
            case 136:
               offset = 32;
               break;
            case 137:
               offset = 13;
               break;
            case 138:
               offset = 181;
               break;
            case 139:
               offset = 207;
               break;
            case 140:
               offset = 37;
               break;
            case 141:
               offset = 15;
               break;
            case 142:
               offset = 93;
               break;
            case 143:
               offset = 125;
               break;
            case 144:
               offset = 121;
               break;
            case 145:
               offset = 79;
               break;
            case 146:
               offset = 94;
               break;
            case 147:
               offset = 183;
               break;
            case 148:
               offset = 52;
               break;
            case 149:
               offset = 20;
               break;
            case 150:
               offset = 39;
               break;
            case 151:
               offset = 173;
               break;
            case 152:
               offset = 44;
               break;
            case 153:
               offset = 95;
               break;
            case 154:
               offset = 0;
               break;
            case 155:
               offset = 22;
               break;
            case 156:
               offset = 220;
               break;
            case 157:
               offset = 9;
               break;
            case 158:
               offset = 232;
               break;
            case 159:
               offset = 5;
               break;
            case 160:
               offset = 21;
               break;
            case 161:
               offset = 180;
               break;
            case 162:
               offset = 209;
               break;
            case 163:
               offset = 239;
               break;
            case 164:
               offset = 142;
               break;
            case 165:
               offset = 152;
               break;
            case 166:
               offset = 159;
               break;
            case 167:
               offset = 156;
               break;
            case 168:
               offset = 111;
               break;
            case 169:
               offset = 80;
               break;
            case 170:
               offset = 36;
               break;
            case 171:
               offset = 117;
               break;
            case 172:
               offset = 116;
               break;
            case 173:
               offset = 163;
               break;
            case 174:
               offset = 50;
               break;
            case 175:
               offset = 235;
               break;
            case 176:
               offset = 92;
               break;
            case 177:
               offset = 29;
               break;
            case 178:
               offset = 48;
               break;
            case 179:
               offset = 222;
               break;
            case 180:
               offset = 107;
               break;
            case 181:
               offset = 143;
               break;
            case 182:
               offset = 25;
               break;
            case 183:
               offset = 41;
               break;
            case 184:
               offset = 67;
               break;
            case 185:
               offset = 7;
               break;
            case 186:
               offset = 72;
               break;
            case 187:
               offset = 43;
               break;
            case 188:
               offset = 149;
               break;
            case 189:
               offset = 246;
               break;
            case 190:
               offset = 57;
               break;
            case 191:
               offset = 78;
               break;
            case 192:
               offset = 106;
               break;
            case 193:
               offset = 101;
               break;
            case 194:
               offset = 114;
               break;
            case 195:
               offset = 241;
               break;
            case 196:
               offset = 97;
               break;
            case 197:
               offset = 2;
               break;
            case 198:
               offset = 140;
               break;
            case 199:
               offset = 16;
               break;
            case 200:
               offset = 91;
               break;
            case 201:
               offset = 151;
               break;
            case 202:
               offset = 88;
               break;
            case 203:
               offset = 190;
               break;
            case 204:
               offset = 87;
               break;
            case 205:
               offset = 224;
               break;
            case 206:
               offset = 243;
               break;
            case 207:
               offset = 184;
               break;
            case 208:
               offset = 65;
               break;
            case 209:
               offset = 38;
               break;
            case 210:
               offset = 148;
               break;
            case 211:
               offset = 74;
               break;
            case 212:
               offset = 27;
               break;
            case 213:
               offset = 176;
               break;
            case 214:
               offset = 136;
               break;
            case 215:
               offset = 85;
               break;
            case 216:
               offset = 131;
               break;
            case 217:
               offset = 110;
               break;
            case 218:
               offset = 19;
               break;
            case 219:
               offset = 177;
               break;
            case 220:
               offset = 188;
               break;
            case 221:
               offset = 208;
               break;
            case 222:
               offset = 226;
               break;
            case 223:
               offset = 77;
               break;
            case 224:
               offset = 30;
               break;
            case 225:
               offset = 250;
               break;
            case 226:
               offset = 154;
               break;
            case 227:
               offset = 58;
               break;
            case 228:
               offset = 66;
               break;
            case 229:
               offset = 115;
               break;
            case 230:
               offset = 42;
               break;
            case 231:
               offset = 138;
               break;
            case 232:
               offset = 28;
               break;
            case 233:
               offset = 240;
               break;
            case 234:
               offset = 76;
               break;
            case 235:
               offset = 178;
               break;
            case 236:
               offset = 118;
               break;
            case 237:
               offset = 54;
               break;
            case 238:
               offset = 248;
               break;
            case 239:
               offset = 26;
               break;
            case 240:
               offset = 165;
               break;
            case 241:
               offset = 51;
               break;
            case 242:
               offset = 35;
               break;
            case 243:
               offset = 102;
               break;
            case 244:
               offset = 213;
               break;
            case 245:
               offset = 162;
               break;
            case 246:
               offset = 33;
               break;
            case 247:
               offset = 4;
               break;
            case 248:
               offset = 212;
               break;
            case 249:
               offset = 126;
               break;
            case 250:
               offset = 199;
               break;
            case 251:
               offset = 210;
               break;
            case 252:
               offset = 166;
               break;
            case 253:
               offset = 108;
               break;
            case 254:
               offset = 200;
               break;
            default:
               offset = 137;
         }

         int mixed = mask ^ key;
         int evenKey = (mixed & 255) - offset;
         if (evenKey < 0) {
            evenKey += 256;
         }

         int oddKey = ((mixed & '\uffff') >>> 8) - offset;
         if (oddKey < 0) {
            oddKey += 256;
         }

         for (int i = 0; i < chars.length; i++) {
            if (i % 2 == 0) {
               chars[i] = (char)(chars[i] ^ evenKey);
               evenKey = ((evenKey >>> 3 | evenKey << 5) ^ chars[i]) & 255;
            } else {
               chars[i] = (char)(chars[i] ^ oddKey);
               oddKey = ((oddKey >>> 3 | oddKey << 5) ^ chars[i]) & 255;
            }
         }

         decodedStrings[slot] = new String(chars);
      }

      return decodedStrings[slot];
   }

   private static int decodeInt(int id, long key) {
      id ^= (int)(key & 32767L) ^ 29759;
      if (intCache[id] == null) {
         intCache[id] = new Integer((int)(keyTable[id] ^ key));
      }

      return (int)intCache[id];
   }

   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T)thrown;
   }
}
