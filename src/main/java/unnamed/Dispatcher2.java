package unnamed;

import java.io.PrintStream;
import java.util.Vector;

import javax.microedition.lcdui.Graphics;

import vn.lapro.GameMidlet;

public final class Dispatcher2 extends BaseScreen {
   private long lastTick = 0;
   public boolean dirty6 = false;
   public static boolean visible;
   public static boolean active;
   private static boolean wrapped;
   private static int panelSize;
   private static int maxWidth;
   private static String caption;
   private int flashTimer;
   private int pulseTimer;
   private boolean highlighted = false;
   private int shakeTimer = 0;
   private int itemWidth;
   private static final long keySeed = HashNode.create(-1030043001814536464L, 7567222187857213529L, null).getScore(241342349866041L);
   private static final String[] strings;
   private static final String[] stringCache;
   private static final long[] longs;
   private static final Integer[] intCache;
   public static Dispatcher2 instance;
   private int animFrames;
   private static String[] labels;
   private static int originX;
   public static int originY;
   public static int panelWidth;
   public static int panelHeight;
   public static int cellSize;
   private static int columns3;
   private static int rows3;
   public static int minRows;
   private static int itemStep;
   private static int bottomOffset;
   public static int currentTab;
   public Vector[] tabItems;
   private Vector tabHeaders;
   Renderable[] tabTargets;
   private boolean[] tabEnabled;
   private String[] tabTitles;
   public static String pendingText;
   public static int selectedIndex;
   public static boolean closing;
   private static int scrollPos;
   public static int scrollBias;
   private static Vector entries;
   private static BaseScreen parentScreen;
   private int tabCount;

   static {
      try {
         long key = keySeed ^ 0x52fb5b8d77abL;
         String[] decoded = new String[3];
         int count = 0;
         String packed = "";
         int packedLength = "".length();
         char segmentLength = '\u0006';
         int pos = -1;
         // every packed segment is unmasked with a repeating seven-value key
         while (true) {
            ++pos;
            char[] chars = packed.substring(pos, pos + segmentLength).toCharArray();
            int j = 0;
            do {
               int mask;
               switch (j % 7) {
                  case 0:
                     mask = 66;
                     break;
                  case 1:
                     mask = 74;
                     break;
                  case 2:
                     mask = 27;
                     break;
                  case 3:
                     mask = 111;
                     break;
                  case 4:
                     mask = 84;
                     break;
                  case 5:
                     mask = 40;
                     break;
                  default:
                     mask = 46;
               }

               chars[j] = (char)(chars[j] ^ (54 ^ mask));
               ++j;
            } while (j < chars.length);

            decoded[count++] = new String(chars);
            if ((pos += segmentLength) >= packedLength) {
               break;
            }

            segmentLength = packed.charAt(pos);
         }

         strings = decoded;
         stringCache = new String[3];
         long[] values = new long[48];
         int index = 0;
         String packedLongs = "";
         int longsLength = "".length();
         int offset = 0;
         // the constants come from two packed parts, eight bytes per value
         do {
            int start = offset;
            offset += 8;
            byte[] bytes = packedLongs.substring(start, offset).getBytes("");
            values[index++] = ((bytes[0] & 0xffL) << 56 | (bytes[1] & 0xffL) << 48 | (bytes[2] & 0xffL) << 40
                  | (bytes[3] & 0xffL) << 32 | (bytes[4] & 0xffL) << 24 | (bytes[5] & 0xffL) << 16
                  | (bytes[6] & 0xffL) << 8 | bytes[7] & 0xffL) ^ key;
         } while (offset < longsLength);

         packedLongs = "";
         longsLength = "".length();
         offset = 0;
         do {
            int start = offset;
            offset += 8;
            byte[] bytes = packedLongs.substring(start, offset).getBytes("");
            values[index++] = ((bytes[0] & 0xffL) << 56 | (bytes[1] & 0xffL) << 48 | (bytes[2] & 0xffL) << 40
                  | (bytes[3] & 0xffL) << 32 | (bytes[4] & 0xffL) << 24 | (bytes[5] & 0xffL) << 16
                  | (bytes[6] & 0xffL) << 8 | bytes[7] & 0xffL) ^ key;
         } while (offset < longsLength);

         longs = values;
         intCache = new Integer[48];
         columns3 = decodeInt(27847, 0x4341ab11982b8466L ^ key);
         minRows = decodeInt(14654, 0x371ebbdfc73e5195L ^ key);
         selectedIndex = 0;
         closing = false;
         scrollPos = 0;
         scrollBias = 0;
         entries = new Vector();
         visible = false;
         active = false;
         wrapped = false;
         panelSize = 0;
         caption = "";
      } catch (Throwable thrown) {
         throw sneakyThrow(thrown);
      }
   }

   public static Dispatcher2 getInstance(Object[] args) {
      long key = (Long)args[0];
      long derivedKey = keySeed ^ key;
      if (instance == null) {
         instance = new Dispatcher2();
      }

      return instance;
   }

   public final void enterFullScreen(Object[] args) {
      long key = (Long)args[0];
      long timeKey = key ^ 0x226d3b36c4b3L;
      long superKey = key ^ 0L;
      parentScreen = Config.currentScreen;
      this.animFrames = Config.screenHeight + decodeInt(13570, 0x2435c67501a3700fL ^ key);
      this.lastTick = Config.currentTime(new Object[]{new Long(timeKey)});
      visible = true;
      panelSize = decodeInt(1029, 0x6a052f8d1f09411dL ^ key);
      if (Config.layoutMode != 0) {
         panelSize = decodeInt(11089, 0x3817b8fe42aa6e51L ^ key) + decodeInt(9308, 0x3f5acda0f7236155L ^ key) * Config.layoutMode;
      }

      active = false;
      super.enterFullScreen(new Object[]{new Long(superKey)});
   }

   public final void updateCell(Object[] args) {
      long key = (Long)args[0];
      int action = (Integer)args[1];
      int index = (Integer)args[2];
      long selectKey = key ^ 0x28a8fa52199eL;
      long stopKey = key ^ 0x32c2591da5aeL;
      long performKey = key ^ 0x118bb1bcfe43L;
      long buyKey = key ^ 0x377d7bb238f9L;
      long resetKey = key ^ 0x9610ff77ddL;
      long instanceKey = key ^ 0x2eed3f51417aL;
      long confirmKey = key ^ 0x73fd48c40005L;
      long requestKey = key ^ 0x449b0dbb461bL;
      long playKey = key ^ 0x7c5ac57e94ffL;
      long controllerKey = key ^ 0x798e1ce1b1a9L;
      long cancelKey = key ^ 0x66789826d126L;
      long dialogKey = key ^ 0x6bc359380338L;
      long findKey = key ^ 0x2bee7cde319cL;
      switch(action) {
      case 0:
         this.reset(new Object[]{new Long(resetKey)});
         return;
      case 1:
         if (selectedIndex < this.tabItems[currentTab].size()) {
            ((Renderable)this.tabItems[currentTab].elementAt(selectedIndex)).listener.execute(new Object[]{new Long(performKey)});
            this.selectItem(new Object[]{new Long(selectKey)});
         }
         return;
      case 7: {
         Game controller = Game.getInstance(new Object[]{new Long(controllerKey)});
         controller.request(new Object[]{new Integer(index), new Integer(0), new Long(requestKey)});
         return;
      }
      case 8:
         if (index < GameData.contexts.size()) {
            Context context = (Context)GameData.contexts.elementAt(index);
            Game controller = Game.getInstance(new Object[]{new Long(controllerKey)});
            int x = context.originX;
            int y = context.originY;
            CommandHandler okHandler = new CommandHandler(controller, context, confirmKey);
            MenuHandler cancelHandler = new MenuHandler(cancelKey, controller, context);
            Config.openView(new Object[]{new Integer(x), new Integer(y), new Long(dialogKey), okHandler, cancelHandler, null});
         }
         return;
      case 9:
         if (index < GameData.packets.size()) {
            Item2 packet = (Item2)GameData.packets.elementAt(index);
            Game controller = Game.getInstance(new Object[]{new Long(controllerKey)});
            short id = packet.id;
            controller.request(new Object[]{new Integer(id), new Integer(4), new Long(requestKey)});
         }
         return;
      case 10:
         if (index < Game.normalItems.size()) {
            Item2 item = (Item2)Game.normalItems.elementAt(index);
            Game controller = Game.getInstance(new Object[]{new Long(controllerKey)});
            short id = item.id;
            String name = item.name;
            controller.buy(new Object[]{new Long(buyKey), new Integer(id), name});
         }
         return;
      case 11:
         if (index < Game.specialItems.size()) {
            short itemId = ((Item2)Game.specialItems.elementAt(index)).id;
            Item2 packet = Game.findPacket(new Object[]{new Long(findKey), new Integer(itemId)});
            Game controller = Game.getInstance(new Object[]{new Long(controllerKey)});
            short id = packet.id;
            String name = packet.name;
            controller.buy(new Object[]{new Long(buyKey), new Integer(id), name});
         }
         return;
      case 15: {
         byte[] sounds = new byte[2];
         sounds[1] = (byte)decodeInt(1161, 0x1f14640a250c1a10L ^ key);
         if (index != 0 || BoardView.selectedSlot == -1) {
            Images.getInstance(new Object[]{new Long(stopKey)});
            byte sound = sounds[index];
            Images.update(new Object[]{new Long(playKey), new Integer(sound)});
         }

         getInstance(new Object[]{new Long(instanceKey)}).reset(new Object[]{new Long(resetKey)});
         return;
      }
      default:
         return;
      }
   }

   public final void onKey(Object[] args) {
      int keyCode = (Integer)args[0];
      long key = (Long)args[1];
      int action = (Integer)args[2];
      long parentKey = key ^ 0L;
      parentScreen.onKey(new Object[]{new Integer(keyCode), new Long(parentKey), new Integer(action)});
   }

   public final void reset(Object[] args) {
      long key = (Long)args[0];
      long showFirstKey = key ^ 0x268d6d4a66ccL;
      long showKey = key ^ 0x66302a63afb0L;
      long parentKey = key ^ 0x162d450aac7dL;
      if (closing) {
         closing = false;
         return;
      }

      Config.scroller.dragging = false;
      this.dirty6 = false;
      parentScreen.enterFullScreen(new Object[]{new Long(parentKey)});
      if (!Config.online) {
         return;
      }

      if (BoardView.mode == decodeInt(25377, 0x5ffa510d10f20a5eL ^ key) && Scene.stage != 0) {
         Config.activeScene = new Scene();
         if (Scene.stage == 2) {
            Scene.stage = decodeInt(8816, 0x54a7b49a54bcb33L ^ key);
         }

         Scene scene = Config.activeScene;
         scene.show(new Object[]{new Long(showKey), Config.currentScreen});
         Config.currentScreen = GameMidlet.mainScreen;
         return;
      }

      if (BoardView.mode == decodeInt(25793, 0x632afb1f87d48db0L ^ key)) {
         Scene scene = Config.activeScene = new Scene();
         scene.showFirst(new Object[]{new Long(showFirstKey), Config.currentScreen});
      }
   }

   public final void touch(Object[] args) {
      long key = (Long)args[0] ^ 0x2d589a4fa22eL;
      topPanel = new Renderable(Labels.optionsText, 0, key);
      midPanel = new Renderable(Labels.selectText, 1, key);
   }

   public Dispatcher2() {
      long key = keySeed ^ 0x60b84074a504L;
      long touchKey = key ^ 0x5ddfb8204e39L;
      long layoutKey = key ^ 0x7d26a1b4dba1L;
      this.itemWidth = decodeInt(27896, 0xddbdf383db56e7L ^ key) * GameScreen5.scale;
      itemStep = GameScreen5.lineHeight;
      cellSize = decodeInt(3013, 0x3a6f6fd67868b1c4L ^ key) * GameScreen5.scale;
      if (Config.screenWidth < decodeInt(12422, 0x760914d50b5c0a81L ^ key)) {
         cellSize = decodeInt(28913, 0x59226f783bcbcaf3L ^ key);
      }

      if (Config.layoutMode == 1) {
         cellSize = decodeInt(5197, 0xed51814009a2e4eL ^ key);
      }

      computeLayout(new Object[]{new Long(layoutKey)});
      this.touch(new Object[]{new Long(touchKey)});
      maxWidth = decodeInt(11241, 0x13eae6ab4f9391cbL ^ key) * (2 - GameScreen5.scale) + decodeInt(12678, 0x4717848331148baeL ^ key) * (Config.layoutMode + 1)
            + decodeInt(5812, 0x135b941c517daca6L ^ key) * (GameScreen5.scale - 1);
   }

   public static void computeLayout(Object[] args) {
      long key = (Long)args[0];
      long derivedKey = keySeed ^ key;
      panelWidth = cellSize * 5 + decodeInt(24682, 0x2995795556e92891L ^ derivedKey) + GameScreen5.padding + 2;
      panelHeight = cellSize * decodeInt(3612, 0x5d131352b18d46cdL ^ derivedKey) + decodeInt(14904, 0x24964b5e6d74f2c2L ^ derivedKey) + GameScreen5.padding;
      originX = Config.centerX - cellSize * 5 / 2;
      originY = (Config.screenHeight - Config.footerHeight) / 2 - panelHeight / 2;
   }

   public static int getScrollPos(Object[] args) {
      long key = (Long)args[0];
      long derivedKey = keySeed ^ key;
      return scrollPos;
   }

   public static void requestClose(Object[] args) {
      long key = (Long)args[0];
      long captionKey = keySeed ^ key ^ 0x5e3dda524d69L;
      closing = true;
      updateCaption(new Object[]{new Long(captionKey)});
   }

   public static boolean isClosing(Object[] args) {
      long key = (Long)args[0];
      long derivedKey = keySeed ^ key;
      return closing;
   }

   public static void addEntry(Object[] args) {
      String text = (String)args[0];
      long key = (Long)args[1];
      long derivedKey = keySeed ^ key;
      long lineKey = derivedKey ^ 0x4f2c7b135f88L;
      long widthKey = derivedKey ^ 0x2c27d7720a04L;
      if (text != null) {
         Vector list = entries;
         Font font = Config.font;
         list.addElement(new LineItem(text, font.stringWidth(new Object[]{new Long(widthKey), text}), lineKey));
      }
   }

   public final void loadTabs(Object[] args) {
      String[] names = (String[])args[0];
      long key = (Long)args[1];
      Vector[] items = (Vector[])args[2];
      Vector headers = (Vector)args[3];
      long derivedKey = keySeed ^ key;
      long drawKey = derivedKey ^ 0x6663ecb58625L;
      long tabKey = derivedKey ^ 0x3f1b3bdeabfbL;
      long setupKey = derivedKey ^ 0x219e2ce613b3L;
      currentTab = 0;
      this.tabItems = items;
      this.tabTargets = new Renderable[items.length];
      this.tabEnabled = new boolean[items.length];
      this.tabTitles = new String[items.length];
      this.tabHeaders = headers;
      labels = names;
      PrintStream out = System.out;
      new StringBuffer(decodeString(-1765906110 - -26539, -1765906110 - -12683, (int)derivedKey)).append(this.tabItems.length);
      this.tabCount = this.tabItems.length;
      closing = false;
      Renderer2 draw = Renderer2.getInstance(new Object[]{new Long(drawKey)});
      draw.setText(new Object[]{new Long(setupKey), labels[currentTab], new Integer(panelWidth), new Integer(panelHeight), new Integer(this.tabCount)});
      this.prepareTab(new Object[]{new Long(tabKey)});
   }

   public final void prepareTab(Object[] args) {
      long key = (Long)args[0];
      long derivedKey = keySeed ^ key;
      long drawKey = derivedKey ^ 0x60f91826848dL;
      long selectKey = derivedKey ^ 0x3d7bfb8095acL;
      long configureKey = derivedKey ^ 0x1f25388b54f3L;
      long titleKey = derivedKey ^ 0x5dc23b20d32eL;
      selectedIndex = 0;
      bottomOffset = 0;
      if (active || this.tabEnabled[currentTab]) {
         bottomOffset = GameScreen5.lineHeight;
      }

      if (this.tabItems[currentTab] != null) {
         if ((rows3 = this.tabItems[currentTab].size() / 5) >= 3 && !this.dirty6 && !active && !this.tabEnabled[currentTab]) {
            minRows = decodeInt(14654, 0x371ef52631d32bbfL ^ derivedKey);
         } else {
            minRows = decodeInt(4418, 0x3bc0cef781a403d3L ^ derivedKey);
         }

         if (this.tabItems[currentTab].size() % 5 != 0) {
            ++rows3;
         }

         if (rows3 < minRows) {
            rows3 = minRows;
         }
      }

      int count = 1;
      if (this.tabItems[currentTab] == null) {
         columns3 = 1;
      } else {
         count = this.tabItems[currentTab].size();
         columns3 = decodeInt(14654, 0x371ef52631d32bbfL ^ derivedKey);
      }

      scrollBias = -cellSize / 2;
      if (minRows > 2 || active || this.tabEnabled[currentTab]) {
         scrollBias = 0;
      }

      PageScroller scroller = Config.scroller;
      int x = originX;
      int top = Renderer2.getInstance(new Object[]{new Long(drawKey)}).y + Renderer2.titleHeight + GameScreen5.padding;
      int extra;
      if (!active && !this.tabEnabled[currentTab]) {
         extra = 0;
      } else {
         extra = bottomOffset;
      }

      int y = top + extra;
      scroller.configure(new Object[]{new Integer(x), new Long(configureKey), new Integer(y), new Integer(cellSize), new Integer(cellSize), new Integer(cellSize * columns3), new Integer(cellSize * rows3), new Integer(cellSize * 5), new Integer(minRows * cellSize - scrollBias), new Integer(count)});
      this.selectItem(new Object[]{new Long(selectKey)});
      Renderer2 draw = Renderer2.getInstance(new Object[]{new Long(drawKey)});
      draw.setTitle(new Object[]{labels[currentTab], new Long(titleKey), new Integer(currentTab)});
   }

   public final void noop(Object[] args) {
      long key = (Long)args[0];
      long parentKey = key ^ 0L;
      long itemKey = key ^ 0x3fb012eb866fL;
      parentScreen.noop(new Object[]{new Long(parentKey)});
      if (this.animFrames != 0) {
         this.animFrames += -this.animFrames >> 1;
      }

      if (this.animFrames == -1) {
         this.animFrames = 0;
      }

      if (this.tabItems[currentTab] != null) {
         int size = this.tabItems[currentTab].size();

         for(int i = 0; i < size; ++i) {
            if (visible) {
               ((Renderable)this.tabItems[currentTab].elementAt(i)).ignore(new Object[]{new Long(itemKey)});
            }
         }
      }

      if (this.tabTargets[currentTab] != null) {
         bottomPanel = this.tabTargets[currentTab];
      } else {
         bottomPanel = null;
      }
   }

   public static void loadStrings(Object[] args) {
      long key = (Long)args[0];
      long derivedKey = keySeed ^ key;
      long imageKey = derivedKey ^ 0x71c29ad9bcc7L;
      Strings.title = decodeString(-265678890 + -(char)-24868, -265678890 + -(char)-4831, (int)derivedKey);
      Strings.subtitle = decodeString(-265678890 + -(char)-24866, -265678890 + -(char)-12361, (int)derivedKey);
      String title = Strings.title;
      int size = decodeInt(22981, 0x6cbc3662786f69edL ^ derivedKey);
      Renderer2.textImage = Config.createTextImage(new Object[]{title, new Long(imageKey), new Integer(size)});
   }

   public final void tick(Object[] args) {
      long key = (Long)args[0];
      long scrollKey = key ^ 0x3065fb2d2d21L;
      long moveKey = key ^ 0x563ba282d009L;
      long selectKey = key ^ 0x676297db2e79L;
      long drawKey = key ^ 0x3ae0747d3f58L;
      long tabStateKey = key ^ 0x2ea4c7b38967L;
      long pollKey = key ^ 0x481b47018faaL;
      long seekKey = key ^ 0x7748b060d079L;
      long pointerKey = key ^ 0x533c7d30c736L;
      long dispatchKey = key ^ 0x54e9a422b1L;
      long superKey = key ^ 0L;
      long inputKey = key ^ 0x375d7ee469c4L;
      if (closing) {
         if (Config.isKeyPressed(new Object[]{new Integer(4), new Long(inputKey)})) {
            this.addScroll(new Object[]{new Long(scrollKey), new Integer(-1)});
            this.flashTimer = decodeInt(14654, 0x371eaf3f5d88906aL ^ key);
         } else {
            int rightKey = decodeInt(14051, 0x7c752e3a713b9fb6L ^ key);
            if (Config.isKeyPressed(new Object[]{new Integer(rightKey), new Long(inputKey)})) {
               this.addScroll(new Object[]{new Long(scrollKey), new Integer(1)});
               this.pulseTimer = decodeInt(14654, 0x371eaf3f5d88906aL ^ key);
            }
         }

         if (Config.isPointerIn(new Object[]{new Integer(0), new Integer(0), new Integer(Config.screenWidth), new Integer(Config.screenHeight - Config.softKeyHeight), new Long(pointerKey)})) {
            Config.pointerReleased = false;
         }

         if (Config.pointerDown) {
            int x = selectedIndex % columns3 * cellSize;
            int y = (selectedIndex / columns3 + 1) * cellSize;
            if (x + cellSize / 2 - panelSize / 2 + originX + 5 < 0) {
               x = -cellSize / 2 + panelSize / 2 - originX - 5;
            } else if (x + cellSize / 2 - panelSize / 2 + panelSize > Config.screenWidth) {
               x = Config.screenWidth - panelSize - cellSize / 2 + panelSize / 2;
            }

            int panelX = x + originX;
            int panelY = y + (originY + Renderer2.titleHeight + GameScreen5.padding);
            int quarter = (maxWidth - (GameScreen5.padding << 1)) / 4;
            int rowY = panelY + (GameScreen5.padding + decodeInt(7102, 0x5993b09d2bdf32eeL ^ key));
            int buttonX = panelX + cellSize / 2 - decodeInt(5610, 0x6a86163567f23ca7L ^ key) * (Config.layoutMode + 1) / 2 - 2
                  - decodeInt(5812, 0x135bb2bfd032bff6L ^ key) - decodeInt(5812, 0x135bb2bfd032bff6L ^ key) * GameScreen5.scale;
            int buttonY = rowY + quarter / 2 + quarter + GameScreen5.fontHeight / 2;
            int leftY = buttonY - decodeInt(28603, 0x14561d108f3546f8L ^ key) * GameScreen5.scale - 5;
            int leftWidth = decodeInt(32635, 0x478fcbe4377fd626L ^ key) + decodeInt(32635, 0x478fcbe4377fd626L ^ key) * GameScreen5.scale;
            int leftHeight = decodeInt(30072, 0x7208ba7e2d56dc38L ^ key) * GameScreen5.scale;
            if (Config.isPointerIn(new Object[]{new Integer(buttonX), new Integer(leftY), new Integer(leftWidth), new Integer(leftHeight), new Long(pointerKey)})) {
               this.addScroll(new Object[]{new Long(scrollKey), new Integer(-1)});
               this.flashTimer = decodeInt(14654, 0x371eaf3f5d88906aL ^ key);
            } else {
               int rightX = buttonX + decodeInt(5610, 0x6a86163567f23ca7L ^ key) * (Config.layoutMode + 1);
               int rightY = buttonY - decodeInt(10365, 0x3ba6dd71f02f810bL ^ key) * GameScreen5.scale - 5;
               int rightWidth = decodeInt(32635, 0x478fcbe4377fd626L ^ key) + decodeInt(32635, 0x478fcbe4377fd626L ^ key) * GameScreen5.scale;
               int rightHeight = decodeInt(30072, 0x7208ba7e2d56dc38L ^ key) * GameScreen5.scale;
               if (Config.isPointerIn(new Object[]{new Integer(rightX), new Integer(rightY), new Integer(rightWidth), new Integer(rightHeight), new Long(pointerKey)})) {
                  this.addScroll(new Object[]{new Long(scrollKey), new Integer(1)});
                  this.pulseTimer = decodeInt(14654, 0x371eaf3f5d88906aL ^ key);
               } else {
                  int middleX = buttonX + decodeInt(32635, 0x478fcbe4377fd626L ^ key) + decodeInt(32635, 0x478fcbe4377fd626L ^ key) * GameScreen5.scale;
                  int middleY = buttonY - decodeInt(10365, 0x3ba6dd71f02f810bL ^ key) * GameScreen5.scale - 5;
                  int middleWidth = buttonX + decodeInt(5610, 0x6a86163567f23ca7L ^ key) * (Config.layoutMode + 1)
                        - (buttonX + decodeInt(32635, 0x478fcbe4377fd626L ^ key) + decodeInt(32635, 0x478fcbe4377fd626L ^ key) * GameScreen5.scale);
                  int middleHeight = decodeInt(30072, 0x7208ba7e2d56dc38L ^ key) * GameScreen5.scale;
                  if (Config.isPointerIn(new Object[]{new Integer(middleX), new Integer(middleY), new Integer(middleWidth), new Integer(middleHeight), new Long(pointerKey)})) {
                     midPanel.dispatch(new Object[]{new Long(dispatchKey)});
                  }
               }
            }
         }

         if (this.flashTimer > 0) {
            --this.flashTimer;
         }

         if (this.pulseTimer > 0) {
            --this.pulseTimer;
         }
      } else {
         int rightKey = decodeInt(14051, 0x7c752e3a713b9fb6L ^ key);
         if (Config.isKeyPressed(new Object[]{new Integer(rightKey), new Long(inputKey)})) {
            if (selectedIndex % columns3 == columns3 - 1 || columns3 == 1 || wrapped) {
               this.moveTab(new Object[]{new Integer(1), new Long(moveKey)});
            } else {
               ++selectedIndex;
            }

            Config.scroller.seekTo(new Object[]{new Integer(selectedIndex), new Long(seekKey)});
            this.selectItem(new Object[]{new Long(selectKey)});
         } else if (Config.isKeyPressed(new Object[]{new Integer(4), new Long(inputKey)})) {
            if (selectedIndex % columns3 == 0 || columns3 == 1 || wrapped) {
               this.moveTab(new Object[]{new Integer(-1), new Long(moveKey)});
            } else {
               --selectedIndex;
            }

            Config.scroller.seekTo(new Object[]{new Integer(selectedIndex), new Long(seekKey)});
            this.selectItem(new Object[]{new Long(selectKey)});
         } else if (Config.isKeyPressed(new Object[]{new Integer(2), new Long(inputKey)})) {
            if (this.tabItems[currentTab] != null && this.tabItems[currentTab].size() > 0 && !wrapped) {
               if (selectedIndex / columns3 > 0) {
                  selectedIndex -= columns3;
               } else {
                  for(int i = 0; i < this.tabItems.length; ++i) {
                     if (i != currentTab) {
                        Renderer2 draw = Renderer2.getInstance(new Object[]{new Long(drawKey)});
                        draw.setTabState(new Object[]{new Integer(4), new Integer(i), new Long(tabStateKey)});
                     }
                  }

                  wrapped = true;
               }
            }

            Config.scroller.seekTo(new Object[]{new Integer(selectedIndex), new Long(seekKey)});
            this.selectItem(new Object[]{new Long(selectKey)});
         } else {
            int downKey = decodeInt(7102, 0x5993b09d2bdf32eeL ^ key);
            if (Config.isKeyPressed(new Object[]{new Integer(downKey), new Long(inputKey)})) {
               if (wrapped) {
                  wrapped = false;

                  for(int i = 0; i < this.tabItems.length; ++i) {
                     if (i != currentTab) {
                        Renderer2 draw = Renderer2.getInstance(new Object[]{new Long(drawKey)});
                        draw.setTabState(new Object[]{new Integer(0), new Integer(i), new Long(tabStateKey)});
                     }
                  }
               } else if (columns3 > 1 && selectedIndex / columns3 + 1 < rows3) {
                  selectedIndex += columns3;
               }

               Config.scroller.seekTo(new Object[]{new Integer(selectedIndex), new Long(seekKey)});
               this.selectItem(new Object[]{new Long(selectKey)});
            }
         }

         if (Config.pointerReleased) {
            int tab = Renderer2.getInstance(new Object[]{new Long(drawKey)}).pollTab(new Object[]{new Long(pollKey)});
            if (tab != 0) {
               this.moveTab(new Object[]{new Integer(tab), new Long(moveKey)});
               Config.pointerReleased = false;
            }
         }
      }

      super.tick(new Object[]{new Long(superKey)});
   }

   private void addScroll(Object[] args) {
      long key = (Long)args[0];
      int step = (Integer)args[1];
      long derivedKey = keySeed ^ key;
      long selectKey = derivedKey ^ 0x6e86a3bbaa0bL;
      long captionKey = derivedKey ^ 0x3070d792c151L;
      if ((scrollPos += step) < 0) {
         scrollPos = decodeInt(1985, 0x261655fd27afaac2L ^ derivedKey);
      }

      if (scrollPos > decodeInt(22759, 0x1098f5a439f8f5efL ^ derivedKey)) {
         scrollPos = 0;
      }

      this.selectItem(new Object[]{new Long(selectKey)});
      updateCaption(new Object[]{new Long(captionKey)});
   }

   public final void setMode(Object[] args) {
      long key = (Long)args[0];
      int index = (Integer)args[1];
      boolean force = (Boolean)args[2];
      long selectKey = key ^ 0x43d9ef08036aL;
      long dispatchKey = key ^ 0x24ef91770fa2L;
      if (!closing) {
         if (selectedIndex == index && midPanel != null && !force) {
            midPanel.dispatch(new Object[]{new Long(dispatchKey)});
         }

         selectedIndex = index;
         this.selectItem(new Object[]{new Long(selectKey)});
      }
   }

   private static void updateCaption(Object[] args) {
      long key = (Long)args[0];
      long derivedKey = keySeed ^ key;
      long costKey = derivedKey ^ 0x4c917e773fc3L;
      long widthKey = derivedKey ^ 0x6a12cca9d636L;
      if (currentTab == 1) {
         Item2 packet = (Item2)GameData.packets.elementAt(selectedIndex);
         int price = packet.price * scrollPos;
         int gemPrice = packet.gemPrice * scrollPos;
         caption = Config.formatCost(new Object[]{new Integer(price), new Integer(gemPrice), new Long(costKey), new Boolean(true)});
      } else {
         int price = GameData.slots[selectedIndex].price * scrollPos;
         int gemPrice = GameData.slots[selectedIndex].gemPrice * scrollPos;
         caption = Config.formatCost(new Object[]{new Integer(price), new Integer(gemPrice), new Long(costKey), new Boolean(true)});
      }

      Font font = Config.font;
      if ((panelSize = font.stringWidth(new Object[]{new Long(widthKey), caption}) + decodeInt(26943, 0x234adc6f3d54ac3fL ^ derivedKey) + decodeInt(30072, 0x7208ba6b01e93048L ^ derivedKey) * Config.layoutMode)
            < decodeInt(11089, 0x3817e19a56696e66L ^ derivedKey) * GameScreen5.scale) {
         panelSize = decodeInt(11089, 0x3817e19a56696e66L ^ derivedKey) * GameScreen5.scale;
      }

      if (Config.layoutMode != 0) {
         panelSize = decodeInt(11089, 0x3817e19a56696e66L ^ derivedKey) + decodeInt(12678, 0x4717a2359ce4748eL ^ derivedKey) * Config.layoutMode;
      }
   }

   public final void moveTab(Object[] args) {
      int step = (Integer)args[0];
      long key = (Long)args[1];
      long derivedKey = keySeed ^ key ^ 0xc22ced96bdcL;
      if ((currentTab += step) == this.tabCount) {
         currentTab = 0;
      }

      if (currentTab < 0) {
         currentTab = this.tabCount - 1;
      }

      this.prepareTab(new Object[]{new Long(derivedKey)});
   }

   public final void selectItem(Object[] args) {
      long key = (Long)args[0];
      long timeKey = keySeed ^ key ^ 0x25ff5bdcafdeL;
      if (this.tabItems[currentTab] != null && selectedIndex < this.tabItems[currentTab].size()) {
         midPanel = (Renderable)this.tabItems[currentTab].elementAt(selectedIndex);
      } else if (this.tabHeaders != null && currentTab < this.tabHeaders.size()) {
         Renderable header = (Renderable)this.tabHeaders.elementAt(currentTab);
         if (header != null) {
            midPanel = header;
         }
      } else {
         midPanel = null;
      }

      visible = true;
      this.lastTick = Config.currentTime(new Object[]{new Long(timeKey)});
   }

   public final void setEnabled(Object[] args) {
      ((Long)args[0]).longValue();
      this.highlighted = (Boolean)args[1];
   }

   public final void paint(Object[] args) {
      long key = (Long)args[0];
      Graphics graphics = (Graphics)args[1];
      long iconKey = key ^ 0x9449796a333L;
      long overlayKey = key ^ 0x2b08573f42c4L;
      long selectionKey = key ^ 0x79a44b6465f2L;
      long timeKey = key ^ 0x7dcaf1dd4eb6L;
      long statusKey = key ^ 0x6252110e970bL;
      long cellKey = key ^ 0x4deb5039a268L;
      long itemKey = key ^ 0x1c10acf16d81L;
      long widthKey = key ^ 0x6cd112815c04L;
      long frameKey = key ^ 0x3585818421f8L;
      long drawKey = key ^ 0x6c93b31f99b1L;
      long drawInstanceKey = key ^ 0x3c3686ea591aL;
      long offsetKey = key ^ 0x25bc5cd29c98L;
      long clearKey = key ^ 0x7f2a66bbbef1L;
      long scrollKey = key ^ 0x5fcd264e563bL;
      long superKey = key ^ 0L;
      long panelKey = key ^ 0x2da0f133da07L;
      long textKey = key ^ 0x3ea7baa55dcL;
      long backgroundKey = key ^ 0x2d4f38a848fcL;
      parentScreen.prepare(new Object[]{graphics, new Long(backgroundKey)});
      Config.drawBackground(new Object[]{new Long(clearKey), graphics});
      Renderer2.getInstance(new Object[]{new Long(drawInstanceKey)}).paint(new Object[]{graphics, new Long(drawKey)});
      graphics.setColor(0);
      graphics.translate(originX, Renderer2.getInstance(new Object[]{new Long(drawInstanceKey)}).y + Renderer2.titleHeight + GameScreen5.padding);
      if (active) {
         int first = GameMidlet.player.resources[0];
         int third = GameMidlet.player.resources[2];
         int ok = GameMidlet.player.resources[1];
         String status = Config.formatStatus(new Object[]{new Integer(first), new Long(statusKey), new Integer(third), new Integer(ok)});
         int width = Config.textFont.stringWidth(new Object[]{new Long(widthKey), status});
         int textX = this.shakeTimer;
         int offset = MathUtil.abs(new Object[]{new Long(offsetKey), new Integer(textX)});
         int limit = width + decodeInt(10298, 0x1447758cddfd672eL ^ key) - (panelWidth - decodeInt(32635, 0x478fcd32c5e8b064L ^ key));
         if (offset > limit) {
            textX = 0;
         }

         graphics.setClip(0, 0, panelWidth - decodeInt(32635, 0x478fcd32c5e8b064L ^ key), decodeInt(32635, 0x478fcd32c5e8b064L ^ key));
         Config.textFont.drawString(new Object[]{graphics, status, new Integer(textX), new Long(textKey), new Integer(0), new Integer(0)});
         // the status line scrolls only while it is wider than the panel
         if (width > panelWidth - decodeInt(32635, 0x478fcd32c5e8b064L ^ key)) {
            if (MathUtil.abs(new Object[]{new Long(offsetKey), new Integer(this.shakeTimer)})
                  > width + decodeInt(26501, 0x6b4610b91378289dL ^ key) - (panelWidth - decodeInt(32635, 0x478fcd32c5e8b064L ^ key))) {
               this.shakeTimer = 0;
            }

            --this.shakeTimer;
         }

         graphics.translate(0, bottomOffset);
      }

      Vector items = this.tabItems[currentTab];
      if (items == null) {
         graphics.setClip(decodeInt(5953, 0x6b2cd8126f455876L ^ key), 0, panelWidth - decodeInt(5812, 0x135bb46922a5d9b4L ^ key), panelHeight);
         Renderable header = (Renderable)this.tabHeaders.elementAt(currentTab);
         header.paint(new Object[]{graphics, new Integer(0), new Long(itemKey), new Integer(0)});
      } else {
         if (this.tabEnabled[currentTab]) {
            Config.textFont.drawString(new Object[]{graphics, this.tabTitles[currentTab], new Integer(0), new Long(textKey), new Integer(0), new Integer(0)});
            graphics.translate(0, bottomOffset);
         }

         graphics.setClip(0, 0, 5 * cellSize, minRows * cellSize - scrollBias);
         graphics.translate(0, -PageScroller.anchorCursor);

         for(int cell = 0; cell < rows3 * columns3; ++cell) {
            Renderer2.drawCell(new Object[]{graphics, new Integer(cellSize * (cell % columns3)), new Integer(cellSize * (cell / columns3)), new Integer(cellSize), new Integer(cellSize), new Long(cellKey)});
         }

         if (!this.highlighted && !wrapped) {
            int selectionX = 3 + selectedIndex % columns3 * cellSize;
            int selectionY = selectedIndex / columns3 * cellSize + 3;
            int color = decodeInt(28936, 0x57b2c180dd053e37L ^ key);
            Painter.fillBackground(new Object[]{new Integer(selectionX), new Integer(selectionY), new Integer(cellSize - 5), new Integer(cellSize - 5), new Integer(color), new Long(selectionKey), graphics});
         }

         // only the rows inside the scrolled window are painted
         int first = PageScroller.anchorCursor / cellSize * columns3;
         if (first < 0) {
            first = 0;
         }

         int last = PageScroller.anchorCursor / cellSize * columns3 + (minRows + 1) * columns3;
         if (last > this.tabItems[currentTab].size()) {
            last = this.tabItems[currentTab].size();
         }

         for(int i = first; i < last; ++i) {
            Renderable item = (Renderable)this.tabItems[currentTab].elementAt(i);
            item.paint(new Object[]{graphics, new Integer(cellSize * (i % columns3)), new Long(itemKey), new Integer(cellSize * (i / columns3))});
         }

         graphics.translate(0, PageScroller.anchorCursor - scrollBias);
         graphics.setClip(0, 0, panelWidth - decodeInt(13832, 0x29f9dc874adb7903L ^ key), panelHeight);
         if (minRows == 2) {
            if (active && Images.icon != null) {
               graphics.translate(0, bottomOffset);
               graphics.setColor(decodeInt(3583, 0x9fe8e372c19c2e6L ^ key));
               int tipX = decodeInt(30072, 0x7208bca8dfc1ba7aL ^ key) * GameScreen5.scale;
               int tipY = minRows * cellSize;
               int lift;
               if (GameScreen5.scale == 2) {
                  lift = decodeInt(5812, 0x135bb46922a5d9b4L ^ key);
               } else {
                  lift = 0;
               }

               graphics.fillTriangle(tipX, tipY - lift,
                     decodeInt(4131, 0x2ae5e4c1a7145f2dL ^ key) * GameScreen5.scale,
                     minRows * cellSize + decodeInt(12678, 0x4717a4f642ccfebcL ^ key) * GameScreen5.scale,
                     decodeInt(30072, 0x7208bca8dfc1ba7aL ^ key) * GameScreen5.scale + decodeInt(11554, 0x544712c6ffcf621bL ^ key) * GameScreen5.scale,
                     minRows * cellSize + decodeInt(12678, 0x4717a4f642ccfebcL ^ key) * GameScreen5.scale);
               graphics.setColor(decodeInt(14115, 0x6f9d85909789f829L ^ key));
               graphics.fillArc(decodeInt(7102, 0x5993b64bd94854acL ^ key) * GameScreen5.scale,
                     minRows * cellSize + decodeInt(12678, 0x4717a4f642ccfebcL ^ key) * GameScreen5.scale - decodeInt(5812, 0x135bb46922a5d9b4L ^ key) * GameScreen5.scale,
                     decodeInt(11518, 0x3c49c26b9c73e3c3L ^ key) * GameScreen5.scale,
                     decodeInt(32635, 0x478fcd32c5e8b064L ^ key) * GameScreen5.scale, 0,
                     decodeInt(28445, 0x60c633c6b8e72003L ^ key));
               Actor3 icon = Images.icon;
               int iconX = decodeInt(30072, 0x7208bca8dfc1ba7aL ^ key) * GameScreen5.scale;
               int iconY = minRows * cellSize + decodeInt(21862, 0x60cc79327ae1a53L ^ key) * GameScreen5.scale;
               icon.drawAt(new Object[]{graphics, new Long(iconKey), new Integer(iconX), new Integer(iconY), new Boolean(false)});
               graphics.translate(decodeInt(12130, 0x135c2bfbdcace05cL ^ key) * GameScreen5.scale, 0);
            }

            if (entries != null && selectedIndex < this.tabItems[currentTab].size()) {
               int margin;
               if (active) {
                  margin = decodeInt(12189, 0x313790d968096099L ^ key);
               } else {
                  margin = 0;
               }

               graphics.setClip(0, minRows * cellSize, panelWidth - margin + 5, panelHeight);

               for(int line = 0; line < entries.size(); ++line) {
                  LineItem entry = (LineItem)entries.elementAt(line);
                  int shift = 0;
                  if (entry.width > panelWidth + 5 - margin) {
                     entry.startScroll(new Object[]{new Long(scrollKey), new Integer(panelWidth + 5 - margin)});
                     if (entry.offset >= 0) {
                        shift = entry.offset;
                     }
                  }

                  int lineY = minRows * cellSize + line * itemStep;
                  Config.textFont.drawString(new Object[]{graphics, entry.text, new Integer(2 - shift), new Long(textKey), new Integer(lineY), new Integer(0)});
               }
            }
         } else if (Config.currentTime(new Object[]{new Long(timeKey)}) - this.lastTick > 0 && !closing
               && entries != null && selectedIndex < this.tabItems[currentTab].size()) {
            // tooltip box next to the selected cell, kept inside the screen
            int x = selectedIndex % columns3 * cellSize - this.itemWidth / 2 + cellSize / 2;
            int y = (selectedIndex / columns3 + 1) * cellSize - PageScroller.anchorCursor + 5;
            int height = entries.size() * GameScreen5.lineHeight + (GameScreen5.padding << 1) + decodeInt(7102, 0x5993b64bd94854acL ^ key);
            if (y + height + originY + decodeInt(20187, 0x40e6570c0a01edL ^ key) > Config.screenHeight) {
               y -= height + cellSize + decodeInt(5812, 0x135bb46922a5d9b4L ^ key);
            }

            if (y + originY < 0) {
               y = -originY;
            }

            if (x + originX + 5 + this.itemWidth > Config.screenWidth) {
               x = Config.screenWidth - (originX + 5 + this.itemWidth);
            } else if (x + originX < 0) {
               x = -originX;
            }

            graphics.setClip(x, y, this.itemWidth, height * GameScreen5.scale);
            Painter painter = Config.painter;
            int fillColor = Renderer2.colors[2];
            int borderColor = Renderer2.colors[3];
            painter.drawFrame(new Object[]{graphics, new Integer(x), new Integer(y), new Integer(this.itemWidth), new Integer(height), new Integer(fillColor), new Long(frameKey), new Integer(borderColor), new Integer(1)});
            x += GameScreen5.padding;
            y += GameScreen5.padding - GameScreen5.lineHeight / 2;

            for(int line = 0; line < entries.size(); ++line) {
               LineItem entry = (LineItem)entries.elementAt(line);
               int shift = 0;
               if (entry.width > this.itemWidth + 5) {
                  entry.startScroll(new Object[]{new Long(scrollKey), new Integer(this.itemWidth)});
                  if (entry.offset >= 0) {
                     shift = entry.offset;
                  }
               }

               int lineY = y + 5 + line * itemStep;
               Config.textFont.drawString(new Object[]{graphics, entry.text, new Integer(x - shift), new Long(textKey), new Integer(lineY), new Integer(0)});
            }
         }

         if (closing) {
            Config.drawBackground(new Object[]{new Long(clearKey), graphics});
            graphics.translate(originX, Config.scroller.y);
            Painter painter = Config.painter;
            painter.drawShopPanel(new Object[]{graphics, new Integer(selectedIndex), new Integer(columns3), new Integer(cellSize), new Integer(panelSize), new Long(panelKey),
                  new Integer(maxWidth), new Integer(currentTab), new Integer(scrollPos), caption, new Integer(this.flashTimer), new Integer(this.pulseTimer)});
         }
      }

      if (Config.activeScene == null || Scene.finished || !Scene.overlay) {
         super.paint(new Object[]{new Long(superKey), graphics});
      }

      Config.paintOverlay(new Object[]{new Long(overlayKey), graphics});
   }

   public static void clearEntries(Object[] args) {
      long key = (Long)args[0];
      long captionKey = keySeed ^ key ^ 0x4b10d18306dfL;
      visible = false;
      entries.removeAllElements();
      if (closing) {
         updateCaption(new Object[]{new Long(captionKey)});
      }
   }

   private static String decodeString(int id, int salt, int key) {
      int seed = (id ^ key ^ 0x7696) & 0xffff;
      if (stringCache[seed] == null) {
         char[] chars = strings[seed].toCharArray();
         int flag;
         switch (chars[0] & 0xff) {
            case 0:
               flag = 34;
               break;
            case 1:
               flag = 176;
               break;
            case 2:
               flag = 73;
               break;
            case 3:
               flag = 67;
               break;
            case 4:
               flag = 154;
               break;
            case 5:
               flag = 102;
               break;
            case 6:
               flag = 143;
               break;
            case 7:
               flag = 172;
               break;
            case 8:
               flag = 247;
               break;
            case 9:
               flag = 198;
               break;
            case 10:
               flag = 169;
               break;
            case 11:
               flag = 20;
               break;
            case 12:
               flag = 83;
               break;
            case 13:
               flag = 244;
               break;
            case 14:
               flag = 14;
               break;
            case 15:
               flag = 194;
               break;
            case 16:
               flag = 93;
               break;
            case 17:
               flag = 141;
               break;
            case 18:
               flag = 120;
               break;
            case 19:
               flag = 37;
               break;
            case 20:
               flag = 8;
               break;
            case 21:
               flag = 129;
               break;
            case 22:
               flag = 100;
               break;
            case 23:
               flag = 107;
               break;
            case 24:
               flag = 41;
               break;
            case 25:
               flag = 205;
               break;
            case 26:
               flag = 225;
               break;
            case 27:
               flag = 89;
               break;
            case 28:
               flag = 72;
               break;
            case 29:
               flag = 52;
               break;
            case 30:
               flag = 208;
               break;
            case 31:
               flag = 135;
               break;
            case 32:
               flag = 103;
               break;
            case 33:
               flag = 58;
               break;
            case 34:
               flag = 173;
               break;
            case 35:
               flag = 117;
               break;
            case 36:
               flag = 80;
               break;
            case 37:
               flag = 115;
               break;
            case 38:
               flag = 155;
               break;
            case 39:
               flag = 44;
               break;
            case 40:
               flag = 163;
               break;
            case 41:
               flag = 234;
               break;
            case 42:
               flag = 149;
               break;
            case 43:
               flag = 250;
               break;
            case 44:
               flag = 158;
               break;
            case 45:
               flag = 240;
               break;
            case 46:
               flag = 192;
               break;
            case 47:
               flag = 182;
               break;
            case 48:
               flag = 101;
               break;
            case 49:
               flag = 165;
               break;
            case 50:
               flag = 227;
               break;
            case 51:
               flag = 233;
               break;
            case 52:
               flag = 29;
               break;
            case 53:
               flag = 170;
               break;
            case 54:
               flag = 221;
               break;
            case 55:
               flag = 195;
               break;
            case 56:
               flag = 148;
               break;
            case 57:
               flag = 84;
               break;
            case 58:
               flag = 174;
               break;
            case 59:
               flag = 243;
               break;
            case 60:
               flag = 105;
               break;
            case 61:
               flag = 125;
               break;
            case 62:
               flag = 68;
               break;
            case 63:
               flag = 85;
               break;
            case 64:
               flag = 185;
               break;
            case 65:
               flag = 150;
               break;
            case 66:
               flag = 97;
               break;
            case 67:
               flag = 2;
               break;
            case 68:
               flag = 220;
               break;
            case 69:
               flag = 126;
               break;
            case 70:
               flag = 23;
               break;
            case 71:
               flag = 87;
               break;
            case 72:
               flag = 212;
               break;
            case 73:
               flag = 25;
               break;
            case 74:
               flag = 50;
               break;
            case 75:
               flag = 127;
               break;
            case 76:
               flag = 70;
               break;
            case 77:
               flag = 213;
               break;
            case 78:
               flag = 86;
               break;
            case 79:
               flag = 178;
               break;
            case 80:
               flag = 199;
               break;
            case 81:
               flag = 15;
               break;
            case 82:
               flag = 121;
               break;
            case 83:
               flag = 49;
               break;
            case 84:
               flag = 219;
               break;
            case 85:
               flag = 245;
               break;
            case 86:
               flag = 226;
               break;
            case 87:
               flag = 242;
               break;
            case 88:
               flag = 146;
               break;
            case 89:
               flag = 139;
               break;
            case 90:
               flag = 207;
               break;
            case 91:
               flag = 231;
               break;
            case 92:
               flag = 152;
               break;
            case 93:
               flag = 236;
               break;
            case 94:
               flag = 229;
               break;
            case 95:
               flag = 138;
               break;
            case 96:
               flag = 123;
               break;
            case 97:
               flag = 214;
               break;
            case 98:
               flag = 81;
               break;
            case 99:
               flag = 203;
               break;
            case 100:
               flag = 171;
               break;
            case 101:
               flag = 30;
               break;
            case 102:
               flag = 90;
               break;
            case 103:
               flag = 60;
               break;
            case 104:
               flag = 216;
               break;
            case 105:
               flag = 177;
               break;
            case 106:
               flag = 39;
               break;
            case 107:
               flag = 196;
               break;
            case 108:
               flag = 130;
               break;
            case 109:
               flag = 57;
               break;
            case 110:
               flag = 246;
               break;
            case 111:
               flag = 27;
               break;
            case 112:
               flag = 164;
               break;
            case 113:
               flag = 241;
               break;
            case 114:
               flag = 62;
               break;
            case 115:
               flag = 65;
               break;
            case 116:
               flag = 18;
               break;
            case 117:
               flag = 140;
               break;
            case 118:
               flag = 51;
               break;
            case 119:
               flag = 136;
               break;
            case 120:
               flag = 77;
               break;
            case 121:
               flag = 110;
               break;
            case 122:
               flag = 76;
               break;
            case 123:
               flag = 75;
               break;
            case 124:
               flag = 109;
               break;
            case 125:
               flag = 114;
               break;
            case 126:
               flag = 106;
               break;
            case 127:
               flag = 54;
               break;
            case 128:
               flag = 131;
               break;
            case 129:
               flag = 162;
               break;
            case 130:
               flag = 166;
               break;
            case 131:
               flag = 142;
               break;
            case 132:
               flag = 230;
               break;
            case 133:
               flag = 201;
               break;
            case 134:
               flag = 175;
               break;
            case 135:
               flag = 19;
               break;
            case 136:
               flag = 96;
               break;
            case 137:
               flag = 252;
               break;
            case 138:
               flag = 12;
               break;
            case 139:
               flag = 0;
               break;
            case 140:
               flag = 32;
               break;
            case 141:
               flag = 35;
               break;
            case 142:
               flag = 94;
               break;
            case 143:
               flag = 31;
               break;
            case 144:
               flag = 13;
               break;
            case 145:
               flag = 134;
               break;
            case 146:
               flag = 215;
               break;
            case 147:
               flag = 99;
               break;
            case 148:
               flag = 64;
               break;
            case 149:
               flag = 78;
               break;
            case 150:
               flag = 235;
               break;
            case 151:
               flag = 95;
               break;
            case 152:
               flag = 206;
               break;
            case 153:
               flag = 116;
               break;
            case 154:
               flag = 183;
               break;
            case 155:
               flag = 190;
               break;
            case 156:
               flag = 82;
               break;
            case 157:
               flag = 92;
               break;
            case 158:
               flag = 7;
               break;
            case 159:
               flag = 43;
               break;
            case 160:
               flag = 159;
               break;
            case 161:
               flag = 160;
               break;
            case 162:
               flag = 104;
               break;
            case 163:
               flag = 21;
               break;
            case 164:
               flag = 157;
               break;
            case 165:
               flag = 153;
               break;
            case 166:
               flag = 222;
               break;
            case 167:
               flag = 223;
               break;
            case 168:
               flag = 180;
               break;
            case 169:
               flag = 151;
               break;
            case 170:
               flag = 124;
               break;
            case 171:
               flag = 145;
               break;
            case 172:
               flag = 224;
               break;
            case 173:
               flag = 42;
               break;
            case 174:
               flag = 3;
               break;
            case 175:
               flag = 1;
               break;
            case 176:
               flag = 33;
               break;
            case 177:
               flag = 193;
               break;
            case 178:
               flag = 66;
               break;
            case 179:
               flag = 186;
               break;
            case 180:
               flag = 119;
               break;
            case 181:
               flag = 53;
               break;
            case 182:
               flag = 248;
               break;
            case 183:
               flag = 137;
               break;
            case 184:
               flag = 251;
               break;
            case 185:
               flag = 40;
               break;
            case 186:
               flag = 189;
               break;
            case 187:
               flag = 111;
               break;
            case 188:
               flag = 88;
               break;
            case 189:
               flag = 61;
               break;
            case 190:
               flag = 156;
               break;
            case 191:
               flag = 74;
               break;
            case 192:
               flag = 187;
               break;
            case 193:
               flag = 210;
               break;
            case 194:
               flag = 200;
               break;
            case 195:
               flag = 112;
               break;
            case 196:
               flag = 161;
               break;
            case 197:
               flag = 38;
               break;
            case 198:
               flag = 11;
               break;
            case 199:
               flag = 218;
               break;
            case 200:
               flag = 10;
               break;
            case 201:
               flag = 168;
               break;
            case 202:
               flag = 228;
               break;
            case 203:
               flag = 28;
               break;
            case 204:
               flag = 5;
               break;
            case 205:
               flag = 98;
               break;
            case 206:
               flag = 217;
               break;
            case 207:
               flag = 147;
               break;
            case 208:
               flag = 45;
               break;
            case 209:
               flag = 255;
               break;
            case 210:
               flag = 122;
               break;
            case 211:
               flag = 184;
               break;
            case 212:
               flag = 188;
               break;
            case 213:
               flag = 113;
               break;
            case 214:
               flag = 47;
               break;
            case 215:
               flag = 17;
               break;
            case 216:
               flag = 63;
               break;
            case 217:
               flag = 6;
               break;
            case 218:
               flag = 181;
               break;
            case 219:
               flag = 22;
               break;
            case 220:
               flag = 16;
               break;
            case 221:
               flag = 202;
               break;
            case 222:
               flag = 237;
               break;
            case 223:
               flag = 59;
               break;
            case 224:
               flag = 69;
               break;
            case 225:
               flag = 108;
               break;
            case 226:
               flag = 132;
               break;
            case 227:
               flag = 232;
               break;
            case 228:
               flag = 36;
               break;
            case 229:
               flag = 253;
               break;
            case 230:
               flag = 204;
               break;
            case 231:
               flag = 26;
               break;
            case 232:
               flag = 239;
               break;
            case 233:
               flag = 79;
               break;
            case 234:
               flag = 55;
               break;
            case 235:
               flag = 91;
               break;
            case 236:
               flag = 71;
               break;
            case 237:
               flag = 128;
               break;
            case 238:
               flag = 24;
               break;
            case 239:
               flag = 211;
               break;
            case 240:
               flag = 167;
               break;
            case 241:
               flag = 56;
               break;
            case 242:
               flag = 197;
               break;
            case 243:
               flag = 254;
               break;
            case 244:
               flag = 249;
               break;
            case 245:
               flag = 238;
               break;
            case 246:
               flag = 179;
               break;
            case 247:
               flag = 4;
               break;
            case 248:
               flag = 191;
               break;
            case 249:
               flag = 144;
               break;
            case 250:
               flag = 46;
               break;
            case 251:
               flag = 9;
               break;
            case 252:
               flag = 118;
               break;
            case 253:
               flag = 209;
               break;
            case 254:
               flag = 48;
               break;
            default:
               flag = 133;
         }

         int mixed = salt ^ key;
         int evenKey = (mixed & 0xff) - flag;
         if (evenKey < 0) {
            evenKey += 256;
         }

         int oddKey = ((mixed & 0xffff) >>> 8) - flag;
         if (oddKey < 0) {
            oddKey += 256;
         }

         for(int i = 0; i < chars.length; ++i) {
            if (i % 2 == 0) {
               chars[i] = (char)(chars[i] ^ evenKey);
               evenKey = ((evenKey >>> 3 | evenKey << 5) ^ chars[i]) & 0xff;
            } else {
               chars[i] = (char)(chars[i] ^ oddKey);
               oddKey = ((oddKey >>> 3 | oddKey << 5) ^ chars[i]) & 0xff;
            }
         }

         stringCache[seed] = new String(chars);
      }

      return stringCache[seed];
   }

   private static int decodeInt(int value, long key) {
      int idx = value ^ (int)(key & 0x7fffL) ^ 0x3659;
      if (intCache[idx] == null) {
         intCache[idx] = new Integer((int)(longs[idx] ^ key));
      }

      return intCache[idx];
   }

   // rethrows a checked exception without declaring it
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T)thrown;
   }
}
