package unnamed;

import java.io.ByteArrayInputStream;
import java.io.DataInputStream;
import java.io.IOException;
import java.util.Hashtable;
import java.util.Vector;

import javax.microedition.lcdui.Graphics;

public final class ItemListScreen2 extends BaseScreen {
   private int scrollPos;
   public BaseScreen previous;
   public static ItemListScreen2 instance;
   private Renderable defaultMenu;
   public static Vector items;
   public static Vector entries;
   public int selected;
   private boolean selectionHidden = false;
   private int rowHeight;
   private int cursorX;
   private Renderable pendingMenu;
   public static byte actionCode;
   public static boolean loaded;
   public static String currentKey;
   public static Hashtable cache;
   private boolean overlayShown = false;
   private String title;

   private static final long baseKey = HashNode.create(-862185899002131520L, 6740453087390198852L, null).getScore(85179880243909L);
   private static final long[] encodedValues;
   private static final Integer[] valueCache;

   static {
      try {
         long key = baseKey ^ 0x6a01ecf24764L;
         char[] chars = "".toCharArray();
         int length = chars.length;
         int index = 0;

         // decode the embedded string in place
         do {
            char mask;
            switch(index % 7) {
            case 0:
               mask = ' ';
               break;
            case 1:
               mask = '#';
               break;
            case 2:
               mask = '_';
               break;
            case 3:
               mask = '\u0001';
               break;
            case 4:
               mask = '(';
               break;
            case 5:
               mask = 'G';
               break;
            default:
               mask = '\u001a';
            }

            chars[index] = (char)(chars[index] ^ (38 ^ mask));
            ++index;
         } while(index < length);

         String text = new String(chars);
         long[] values = new long[25];
         int count = 0;
         String data = "";
         int dataLength = "".length();
         int offset = 0;

         // unpack 8-byte big-endian values from both data strings
         do {
            byte[] bytes = data.substring(offset, offset + 8).getBytes("");
            offset += 8;
            long packed = ((long)bytes[0] & 255L) << 56 | ((long)bytes[1] & 255L) << 48 | ((long)bytes[2] & 255L) << 40 | ((long)bytes[3] & 255L) << 32 | ((long)bytes[4] & 255L) << 24 | ((long)bytes[5] & 255L) << 16 | ((long)bytes[6] & 255L) << 8 | (long)bytes[7] & 255L;
            values[count++] = packed ^ key;
         } while(offset < dataLength);

         data = "";
         dataLength = "".length();
         offset = 0;

         do {
            byte[] bytes = data.substring(offset, offset + 8).getBytes("");
            offset += 8;
            long packed = ((long)bytes[0] & 255L) << 56 | ((long)bytes[1] & 255L) << 48 | ((long)bytes[2] & 255L) << 40 | ((long)bytes[3] & 255L) << 32 | ((long)bytes[4] & 255L) << 24 | ((long)bytes[5] & 255L) << 16 | ((long)bytes[6] & 255L) << 8 | (long)bytes[7] & 255L;
            values[count++] = packed ^ key;
         } while(offset < dataLength);

         encodedValues = values;
         valueCache = new Integer[25];
         items = new Vector();
         actionCode = 0;
         loaded = false;
         currentKey = text;
         cache = new Hashtable();
      } catch (Throwable e) {
         throw rethrow(e);
      }
   }

   public static ItemListScreen2 getInstance(Object[] args) {
      try {
         long seed = (Long)args[0];
         long key = baseKey ^ seed;

         try {
            if (instance == null) {
               instance = new ItemListScreen2();
            }
         } catch (RenderException e) {
            throw checked(e);
         }

         return instance;
      } catch (Throwable e) {
         throw rethrow(e);
      }
   }

   public ItemListScreen2() {
      super();
      long key = baseKey ^ 0x378f00bd56d3L;
      this.selectionHidden = false;
      this.cursorX = decodeInt(24340, 0x41da874497c9a11aL ^ key);
      this.scrollPos = 0;
      this.rowHeight = decodeInt(10095, 0x13a79ec6e0ca5960L ^ key) * GameScreen5.scale;
   }

   public final void enterFullScreen(Object[] args) {
      try {
         long seed = (Long)args[0];
         long headerKey = seed ^ 0x717739851b77L;
         long menuKey = seed ^ 0xf559b5c1300L;
         long instanceKey = seed ^ 0x2e076d2b3195L;
         long checksKey = seed ^ 0x535fe5811001L;
         long dispatcherKey = seed ^ 0x38566aa49adaL;
         long superKey = seed ^ 0L;

         try {
            this.selected = 0;
            this.defaultMenu = new Renderable(Strings.backText, 1, menuKey);
            this.bottomPanel = this.defaultMenu;
            this.previous = null;
            if (Config.currentScreen != GameBoardScreen.getInstance(new Object[]{new Long(checksKey)})) {
               if (Config.currentScreen != Dispatcher2.getInstance(new Object[]{new Long(dispatcherKey)})) {
                  if (Config.currentScreen != getInstance(new Object[]{new Long(instanceKey)})) {
                     this.previous = Config.currentScreen;
                  }
               }
            }

            this.updateHeader(new Object[]{new Long(headerKey)});
            super.enterFullScreen(new Object[]{new Long(superKey)});
            if (Config.inputMode > 0) {
               this.selectionHidden = true;
            }
         } catch (RenderException e) {
            throw checked(e);
         }
      } catch (Throwable e) {
         throw rethrow(e);
      }
   }

   public final void layout(Object[] args) {
      try {
         long seed = (Long)args[0];
         long key = baseKey ^ seed;
         long scrollKey = key ^ 0x1c75f332ba15L;
         long rendererKey = key ^ 0x4a5c00afac22L;
         long rangeKey = key ^ 0x1efca76641bcL;
         long configureKey = key ^ 0x358020027c5cL;

         try {
            PageScroller painter = Config.scroller;
            int mode = decodeInt(17383, 0x1a396a6e2062d69eL ^ key);
            int top = Renderer2.getInstance(new Object[]{new Long(rendererKey)}).headerHeight + Renderer2.padding + GameScreen5.lineSpacing;
            int areaWidth = Config.screenWidth - decodeInt(29124, 0x461dfad1b5cde4a0L ^ key);
            int step = this.rowHeight;
            int scrollWidth = Config.screenWidth - decodeInt(10095, 0x13a7df6faa2a3205L ^ key);
            int contentHeight = items.size() * this.rowHeight;
            int trackWidth = Config.screenWidth - decodeInt(10095, 0x13a7df6faa2a3205L ^ key);
            int visibleHeight = Renderer2.getInstance(new Object[]{new Long(rendererKey)}).height - 5 - (Renderer2.padding + 2 * GameScreen5.lineSpacing);
            int count = items.size();
            Object[] config = new Object[10];
            config[9] = new Integer(count);
            config[8] = new Integer(visibleHeight);
            config[7] = new Integer(trackWidth);
            config[6] = new Integer(contentHeight);
            config[5] = new Integer(scrollWidth);
            config[4] = new Integer(step);
            config[3] = new Integer(areaWidth);
            config[2] = new Integer(top);
            config[1] = new Long(configureKey);
            config[0] = new Integer(mode);
            painter.configure(config);
            if (items.size() > 0) {
               ScrollIndicator scroll = ScrollIndicator.getInstance(new Object[]{new Long(scrollKey)});
               int total = items.size() * this.rowHeight;
               int visible = Renderer2.getInstance(new Object[]{new Long(rendererKey)}).height - 5 - (Renderer2.padding + 2 * GameScreen5.lineSpacing);
               Object[] range = new Object[3];
               range[2] = new Integer(visible);
               range[1] = new Long(rangeKey);
               range[0] = new Integer(total);
               scroll.setRange(range);
            }

         } catch (RenderException e) {
            throw checked(e);
         }
      } catch (Throwable e) {
         throw rethrow(e);
      }
   }

   public final void selectRow(Object[] args) {
      try {
         long seed = (Long)args[0];
         int index = (Integer)args[1];
         boolean activate = (Boolean)args[2];
         long commandKey = seed ^ 0x4f82765e02edL;

         try {
            // choosing the already selected row runs its command
            if (activate && index == this.selected) {
               Object[] command = new Object[2];
               command[1] = new Long(commandKey);
               command[0] = this.pendingMenu;
               this.drawLayer(command);
            }

            this.cursorX = decodeInt(24340, 0x41da92ead1287416L ^ seed);
            if (index < 0 || index >= items.size()) {
               return;
            }

            this.selected = index;
         } catch (RenderException e) {
            throw checked(e);
         }
      } catch (Throwable e) {
         throw rethrow(e);
      }
   }

   public final void setSelectionHidden(Object[] args) {
      ((Long)args[0]).longValue();
      this.selectionHidden = (Boolean)args[1];
   }

   public final void noop(Object[] args) {
      try {
         long seed = (Long)args[0];
         long scrollKey = seed ^ 0x7b1b3ba1374L;
         long previousKey = seed ^ 0L;
         long thumbKey = seed ^ 0x262be4976d0aL;

         try {
            if (this.previous != null) {
               this.previous.noop(new Object[]{new Long(previousKey)});
            }
         } catch (RenderException e) {
            throw checked(e);
         }

         ScrollIndicator scroll = ScrollIndicator.getInstance(new Object[]{new Long(scrollKey)});
         int anchor = PageScroller.anchorCursor;
         int cursor = PageScroller.cursor;
         Object[] thumb = new Object[3];
         thumb[2] = new Integer(cursor);
         thumb[1] = new Integer(anchor);
         thumb[0] = new Long(thumbKey);
         scroll.updateThumb(thumb);
      } catch (Throwable e) {
         throw rethrow(e);
      }
   }

   public final void tick(Object[] args) {
      try {
         long seed = (Long)args[0];
         long superKey = seed ^ 0L;
         long softkeyKey = seed ^ 0x2b6e9678edeaL;

         try {
            if (Renderer.softKeysEnabled && Config.inputMode != 0) {
               RenderCallback highlighter = Config.renderer;
               Renderable options = this.topPanel;
               Renderable select = this.midPanel;
               Renderable back = this.bottomPanel;
               Object[] softkeys = new Object[4];
               softkeys[3] = back;
               softkeys[2] = new Long(softkeyKey);
               softkeys[1] = select;
               softkeys[0] = options;
               highlighter.link(softkeys);
            } else {
               super.tick(new Object[]{new Long(superKey)});
            }

         } catch (RenderException e) {
            throw checked(e);
         }
      } catch (Throwable e) {
         throw rethrow(e);
      }
   }

   public final void paint(Object[] args) {
      try {
         long seed = (Long)args[0];
         Graphics g = (Graphics)args[1];
         long detailsKey = seed ^ 0x9449796a333L;
         long scrollKey = seed ^ 0x6a1f75774f2dL;
         long homeKey = seed ^ 0x7bdec603f40bL;
         long highlightKey = seed ^ 0x77945ad449f4L;
         long widthKey = seed ^ 0x6cd112815c04L;
         long imageKey = seed ^ 0x2482a4968698L;
         long scrollPaintKey = seed ^ 0x1f576b0b148cL;
         long headerPaintKey = seed ^ 0x6c93b31f99b1L;
         long rendererKey = seed ^ 0x3c3686ea591aL;
         long overlayKey = seed ^ 0x7f2a66bbbef1L;
         long softkeyKey = seed ^ 0x7e5b2c5153b8L;
         long superKey = seed ^ 0L;
         long textKey = seed ^ 0x3ea7baa55dcL;
         long prepareKey = seed ^ 0x2d4f38a848fcL;
         long iconKey = seed ^ 0x35422ae92a04L;

         try {
            g.setClip(0, 0, Config.screenWidth, Config.screenHeight);
            if (this.previous != null) {
               this.previous.prepare(new Object[]{g, new Long(prepareKey)});
            } else {
               GameScreen3.getInstance(new Object[]{new Long(homeKey)}).prepare(new Object[]{g, new Long(prepareKey)});
            }
         } catch (RenderException e) {
            throw checked(e);
         }

         Renderer2 header = Renderer2.getInstance(new Object[]{new Long(rendererKey)});
         header.paint(new Object[]{g, new Long(headerPaintKey)});
         g.translate(0, Renderer2.getInstance(new Object[]{new Long(rendererKey)}).headerHeight + Renderer2.padding + GameScreen5.lineSpacing);
         g.setClip(0, 0, Config.screenWidth, Config.screenHeight);

         int first = PageScroller.anchorCursor / this.rowHeight;
         int start = first;
         if (first < 0) {
            start = 0;
         }

         int last = start + (Config.screenHeight - decodeInt(10095, 0x13a7a9052c6fc73dL ^ seed)) / this.rowHeight + 1;
         int end = last;
         if (last > items.size()) {
            end = items.size();
         }

         if (this.scrollPos == 5) {
            int y = this.rowHeight * start;

            for(int row = start; row < end; ++row) {
               g.setClip(decodeInt(5415, 0x53c383a0dd06f579L ^ seed) * GameScreen5.scale + 4 + GameScreen5.scale, 0,
                  Renderer2.getInstance(new Object[]{new Long(rendererKey)}).width - decodeInt(22209, 0x4cd92fe96528b689L ^ seed) - (GameScreen5.scale << 1),
                  Renderer2.getInstance(new Object[]{new Long(rendererKey)}).height - 5 - (Renderer2.padding + 2 * GameScreen5.lineSpacing));
               g.translate(0, -PageScroller.anchorCursor);
               TextRow2 textRow = (TextRow2)items.elementAt(row);
               int textOffset = 0;
               if (!this.selectionHidden && row == this.selected) {
                  Object[] box = new Object[6];
                  box[0] = g;
                  box[1] = new Integer(decodeInt(5415, 0x53c383a0dd06f579L ^ seed) * GameScreen5.scale + 3 + 2 * GameScreen5.scale);
                  box[2] = new Long(highlightKey);
                  box[3] = new Integer(y + 2);
                  box[4] = new Integer(Config.screenWidth - decodeInt(17383, 0x1a391c04a62723a6L ^ seed) * GameScreen5.scale - decodeInt(24552, 0x76d1449493ab3fb3L ^ seed) - 4 * GameScreen5.scale);
                  box[5] = new Integer(this.rowHeight - 4);
                  Config.renderer.measureAlt(box);
                  // text wider than the row scrolls sideways while selected
                  if (textRow.textWidth > Renderer2.getInstance(new Object[]{new Long(rendererKey)}).width - decodeInt(10095, 0x13a7a9052c6fc73dL ^ seed)) {
                     this.cursorX += 2;
                     if (this.cursorX > textRow.textWidth - (Renderer2.getInstance(new Object[]{new Long(rendererKey)}).width - decodeInt(10095, 0x13a7a9052c6fc73dL ^ seed))) {
                        this.cursorX = decodeInt(9604, 0x3b0f4b34d66cc5d1L ^ seed);
                     }
                  }

                  textOffset = this.cursorX;
                  if (this.cursorX < 0) {
                     textOffset = 0;
                  }
               }

               int iconWidth = GameSaveManager.getTileCached(new Object[]{new Integer((short)textRow.iconId), new Long(iconKey)}).width + 4;
               Object[] icon = new Object[6];
               icon[0] = g;
               icon[1] = new Integer(textRow.iconId);
               icon[2] = new Long(imageKey);
               icon[3] = new Integer(decodeInt(5415, 0x53c383a0dd06f579L ^ seed) * GameScreen5.scale + decodeInt(5415, 0x53c383a0dd06f579L ^ seed) + iconWidth / 2);
               icon[4] = new Integer(y + this.rowHeight / 2 - decodeInt(2959, 0x33bd10a4b6ba6bd2L ^ seed) * GameScreen5.scale + GameScreen5.iconSize / 2);
               icon[5] = new Integer(3);
               GameSaveManager.drawImageById(icon);
               Object[] label = new Object[6];
               label[0] = g;
               label[1] = textRow.label;
               label[2] = new Integer(decodeInt(5415, 0x53c383a0dd06f579L ^ seed) * GameScreen5.scale + decodeInt(5415, 0x53c383a0dd06f579L ^ seed) + iconWidth);
               label[3] = new Long(textKey);
               label[4] = new Integer(y + this.rowHeight / 2 - decodeInt(19027, 0x77b2236b26eaaa02L ^ seed) * GameScreen5.scale);
               label[5] = new Integer(0);
               Config.font.drawString(label);
               Object[] text = new Object[6];
               text[0] = g;
               text[1] = textRow.text;
               text[2] = new Integer(decodeInt(5415, 0x53c383a0dd06f579L ^ seed) * GameScreen5.scale + decodeInt(5415, 0x53c383a0dd06f579L ^ seed) - textOffset);
               text[3] = new Long(textKey);
               text[4] = new Integer(y + this.rowHeight / 2 + 3 * GameScreen5.scale);
               text[5] = new Integer(0);
               Config.smallFont.drawString(text);
               y += this.rowHeight;
               g.translate(0, PageScroller.anchorCursor);
            }
         } else if (this.scrollPos == decodeInt(24552, 0x76d1449493ab3fb3L ^ seed) || this.scrollPos == 0) {
            int y = this.rowHeight * start;
            int descriptionOffset = 0;

            for(int row = start; row < end; ++row) {
               g.setClip(decodeInt(5415, 0x53c383a0dd06f579L ^ seed) * GameScreen5.scale + 4, 0,
                  Renderer2.getInstance(new Object[]{new Long(rendererKey)}).width - decodeInt(275, 0x2a8844115f836149L ^ seed),
                  Renderer2.getInstance(new Object[]{new Long(rendererKey)}).height - 5 - (Renderer2.padding + 2 * GameScreen5.lineSpacing));
               g.translate(0, -PageScroller.anchorCursor);
               LevelState actor = (LevelState)items.elementAt(row);
               int textOffset = 0;
               if (!this.selectionHidden && row == this.selected) {
                  Object[] box = new Object[6];
                  box[0] = g;
                  box[1] = new Integer(decodeInt(5415, 0x53c383a0dd06f579L ^ seed) * GameScreen5.scale + 3 + 2 * GameScreen5.scale);
                  box[2] = new Long(highlightKey);
                  box[3] = new Integer(y + 2);
                  box[4] = new Integer(Config.screenWidth - decodeInt(17383, 0x1a391c04a62723a6L ^ seed) * GameScreen5.scale - decodeInt(24552, 0x76d1449493ab3fb3L ^ seed) - 4 * GameScreen5.scale);
                  box[5] = new Integer(this.rowHeight - 4);
                  Config.renderer.measureAlt(box);
                  int descriptionWidth = Config.smallFont.stringWidth(new Object[]{new Long(widthKey), actor.description});
                  // a description wider than the row scrolls sideways while selected
                  if (descriptionWidth > Renderer2.getInstance(new Object[]{new Long(rendererKey)}).width - (decodeInt(10234, 0x16da5d3afc9d47b6L ^ seed) + (GameScreen5.scale - 1) * decodeInt(3289, 0x32302295559fec8eL ^ seed))) {
                     this.cursorX += 2;
                     if (this.cursorX > descriptionWidth - (Renderer2.getInstance(new Object[]{new Long(rendererKey)}).width - (decodeInt(6355, 0x5bc6a1245fda7883L ^ seed) + (GameScreen5.scale - 1) * decodeInt(23775, 0x703acaf13aaf3c96L ^ seed)))) {
                        this.cursorX = decodeInt(24340, 0x41dab0875b6c3f47L ^ seed);
                     }
                  }

                  textOffset = this.cursorX;
                  if (this.cursorX < 0) {
                     textOffset = 0;
                  }
               }

               Object[] details = new Object[5];
               details[0] = g;
               details[1] = new Long(detailsKey);
               details[2] = new Integer(decodeInt(5415, 0x53c383a0dd06f579L ^ seed) * GameScreen5.scale + decodeInt(796, 0x1507a80930cfe348L ^ seed) + (GameScreen5.scale - 1) * decodeInt(17383, 0x1a391c04a62723a6L ^ seed));
               details[3] = new Integer(y + this.rowHeight - 5 * GameScreen5.scale);
               details[4] = new Boolean(false);
               actor.drawFrame(details);
               int iconOffset = 0;
               if (actor.iconId != -1) {
                  iconOffset = decodeInt(24552, 0x76d1449493ab3fb3L ^ seed) * GameScreen5.scale;
                  Object[] icon = new Object[6];
                  icon[0] = g;
                  icon[1] = new Integer(actor.iconId);
                  icon[2] = new Long(imageKey);
                  icon[3] = new Integer(decodeInt(30180, 0x334f9dd1ce9b95a9L ^ seed) + (GameScreen5.scale - 1) * decodeInt(23775, 0x703acaf13aaf3c96L ^ seed) + iconOffset);
                  icon[4] = new Integer(y + this.rowHeight / 2 - decodeInt(19027, 0x77b2236b26eaaa02L ^ seed) * GameScreen5.scale + GameScreen5.iconSize / 2);
                  icon[5] = new Integer(3);
                  GameSaveManager.drawImageById(icon);
               }

               g.setClip(decodeInt(19150, 0x366ccc731243aa84L ^ seed) + (GameScreen5.scale - 1) * decodeInt(23775, 0x703acaf13aaf3c96L ^ seed), PageScroller.anchorCursor,
                  Renderer2.getInstance(new Object[]{new Long(rendererKey)}).width - (decodeInt(10294, 0x4069550cf3a4c86fL ^ seed) + (GameScreen5.scale - 1) * decodeInt(23775, 0x703acaf13aaf3c96L ^ seed)),
                  Renderer2.getInstance(new Object[]{new Long(rendererKey)}).height - 5 - (Renderer2.padding + 2 * GameScreen5.lineSpacing));
               Object[] name = new Object[6];
               name[0] = g;
               name[1] = actor.name;
               name[2] = new Integer(decodeInt(19150, 0x366ccc731243aa84L ^ seed) + (iconOffset << 1) + (GameScreen5.scale - 1) * decodeInt(23775, 0x703acaf13aaf3c96L ^ seed));
               name[3] = new Long(textKey);
               name[4] = new Integer(y + this.rowHeight / 2 - decodeInt(19027, 0x77b2236b26eaaa02L ^ seed) * GameScreen5.scale);
               name[5] = new Integer(0);
               Config.font.drawString(name);
               if (actor.badgeId != -1) {
                  int badgeX = decodeInt(19150, 0x366ccc731243aa84L ^ seed) + decodeInt(24552, 0x76d1449493ab3fb3L ^ seed) * GameScreen5.scale + (iconOffset << 1) + (GameScreen5.scale - 1) * decodeInt(23775, 0x703acaf13aaf3c96L ^ seed);
                  int nameWidth = Config.font.stringWidth(new Object[]{new Long(widthKey), actor.name});
                  Object[] badge = new Object[6];
                  badge[0] = g;
                  badge[1] = new Integer(actor.badgeId);
                  badge[2] = new Long(imageKey);
                  badge[3] = new Integer(badgeX + nameWidth);
                  badge[4] = new Integer(y + this.rowHeight / 2 - decodeInt(19027, 0x77b2236b26eaaa02L ^ seed) * GameScreen5.scale + GameScreen5.iconSize / 2);
                  badge[5] = new Integer(3);
                  GameSaveManager.drawImageById(badge);
               }

               if (actor.statusIconId != -1) {
                  descriptionOffset = decodeInt(19027, 0x77b2236b26eaaa02L ^ seed) * GameScreen5.scale;
                  Object[] status = new Object[6];
                  status[0] = g;
                  status[1] = new Integer(actor.statusIconId);
                  status[2] = new Long(imageKey);
                  status[3] = new Integer(decodeInt(19150, 0x366ccc731243aa84L ^ seed) - textOffset + (GameScreen5.scale - 1) * decodeInt(23775, 0x703acaf13aaf3c96L ^ seed) + decodeInt(24552, 0x76d1449493ab3fb3L ^ seed) * GameScreen5.scale);
                  status[4] = new Integer(y + this.rowHeight / 2 + 3 * GameScreen5.scale + GameScreen5.smallIconSize / 2);
                  status[5] = new Integer(3);
                  GameSaveManager.drawImageById(status);
               }

               Object[] description = new Object[6];
               description[0] = g;
               description[1] = actor.description;
               description[2] = new Integer(decodeInt(19150, 0x366ccc731243aa84L ^ seed) - textOffset + (GameScreen5.scale - 1) * decodeInt(23775, 0x703acaf13aaf3c96L ^ seed) + descriptionOffset);
               description[3] = new Long(textKey);
               description[4] = new Integer(y + this.rowHeight / 2 + 3 * GameScreen5.scale);
               description[5] = new Integer(0);
               Config.smallFont.drawString(description);
               y += this.rowHeight;
               g.translate(0, PageScroller.anchorCursor);
            }
         }

         ScrollIndicator scroll = ScrollIndicator.getInstance(new Object[]{new Long(scrollKey)});
         int scrollX = Config.screenWidth - decodeInt(5415, 0x53c383a0dd06f579L ^ seed) * GameScreen5.scale - decodeInt(115, 0x77d3c5bf0852602cL ^ seed) - GameScreen5.scale;
         Object[] scrollArgs = new Object[3];
         scrollArgs[2] = new Long(scrollPaintKey);
         scrollArgs[1] = new Integer(scrollX);
         scrollArgs[0] = g;
         scroll.paint(scrollArgs);
         Object[] overlay = new Object[2];
         overlay[1] = g;
         overlay[0] = new Long(overlayKey);
         Config.paintOverlay(overlay);
         if (Renderer.softKeysEnabled) {
            Object[] softkeys = new Object[5];
            softkeys[4] = this.bottomPanel;
            softkeys[3] = this.midPanel;
            softkeys[2] = this.topPanel;
            softkeys[1] = new Long(softkeyKey);
            softkeys[0] = g;
            Renderer.paintCommands(softkeys);
         } else {
            super.paint(new Object[]{new Long(superKey), g});
         }

      } catch (Throwable e) {
         throw rethrow(e);
      }
   }

   public final void updateCell(Object[] args) {
      try {
         long seed = (Long)args[0];
         int command = (Integer)args[1];
         ((Integer)args[2]).intValue();
         long sendKey = seed ^ 0x15551cc082b0L;
         long gameSelectKey = seed ^ 0x30643f845cfL;
         long homeKey = seed ^ 0x32c2591da5aeL;
         long marketKey = seed ^ 0x2b8e25ba7352L;
         long showKey = seed ^ 0x1895bf9c53deL;
         long instanceKey = seed ^ 0x38bc38deea35L;
         long gameKey = seed ^ 0x798e1ce1b1a9L;
         long resetKey = seed ^ 0x71126af4bdb0L;
         long setItemKey = seed ^ 0x154360213eb9L;
         long screenKey = seed ^ 0x16bb55f5dba0L;
         long detailsKey = seed ^ 0x711d195fcd86L;

         switch(command) {
         case 0: {
            try {
               if (this.selected < 0 || this.selected >= items.size()) {
                  return;
               }
            } catch (RenderException e) {
               throw checked(e);
            }

            LevelState actor = (LevelState)items.elementAt(this.selected);
            ItemDetails details = ItemDetails.getInstance(new Object[]{new Long(detailsKey)});
            Object[] item = new Object[3];
            item[2] = new Long(setItemKey);
            item[1] = actor.name;
            item[0] = new Integer(actor.id);
            details.setItem(item);
            ItemDetails detailsScreen = ItemDetails.getInstance(new Object[]{new Long(detailsKey)});
            Object[] show = new Object[2];
            show[1] = this.previous;
            show[0] = new Long(showKey);
            detailsScreen.show(show);
            return;
         }
         case 1:
            try {
               this.midPanel = null;
               this.bottomPanel = null;
               this.topPanel = null;
               items = null;
               Config.scroller.enabled = false;
               if (this.previous == null) {
                  GameScreen3.getInstance(new Object[]{new Long(homeKey)}).enterFullScreen(new Object[]{new Long(screenKey)});
                  return;
               }
            } catch (RenderException e) {
               throw checked(e);
            }

            this.previous.enterFullScreen(new Object[]{new Long(screenKey)});
            return;
         case 2:
            return;
         case 3: {
            LevelState actor = (LevelState)items.elementAt(getInstance(new Object[]{new Long(instanceKey)}).selected);
            GameSession2 market = GameSession2.getInstance(new Object[]{new Long(marketKey)});
            Object[] init = new Object[2];
            init[1] = new Long(sendKey);
            init[0] = new Integer(actor.id);
            market.resetAndSendInt(init);
            Config.dismiss(new Object[]{new Long(resetKey)});
            return;
         }
         case 4: {
            Config.dismiss(new Object[]{new Long(resetKey)});
            Game game = Game.getInstance(new Object[]{new Long(gameKey)});
            int gameId = ((LevelState)entries.elementAt(this.selected)).id;
            Object[] select = new Object[3];
            select[2] = new Boolean(true);
            select[1] = new Long(gameSelectKey);
            select[0] = new Integer(gameId);
            game.refreshPlayer(select);
            break;
         }
         default:
            break;
         }
      } catch (Throwable e) {
         throw rethrow(e);
      }
   }

   public final void initMenu(Object[] args) {
      try {
         long seed = (Long)args[0];
         long menuKey = baseKey ^ seed ^ 0x6396e4407354L;

         try {
            this.pendingMenu = new Renderable(Strings.selectText, 3, menuKey);
            if (Config.inputMode == 0) {
               this.midPanel = this.pendingMenu;
            }

         } catch (RenderException e) {
            throw checked(e);
         }
      } catch (Throwable e) {
         throw rethrow(e);
      }
   }

   public final void onKey(Object[] args) {
      try {
         int keyCode = (Integer)args[0];
         long seed = (Long)args[1];
         ((Integer)args[2]).intValue();
         long writerKey = seed ^ 0x688bc6ff216L;
         long requestKey = seed ^ 0x2b9278fdd429L;

         try {
            switch(keyCode) {
            case 50:
               ProtocolWriter.getInstance(new Object[]{new Long(writerKey)}).sendNoop(new Object[]{new Long(requestKey)});
               break;
            default:
               break;
            }

         } catch (RenderException e) {
            throw checked(e);
         }
      } catch (Throwable e) {
         throw rethrow(e);
      }
   }

   public final void activate(Object[] args) {
      try {
         boolean active = (Boolean)args[0];
         long seed = (Long)args[1];
         long key = baseKey ^ seed;
         long writerKey = key ^ 0x7176bf81ae5bL;
         long menuKey = key ^ 0x4a40051b7763L;
         long requestKey = key ^ 0x5c6c7b138864L;
         long resetKey = key ^ 0x22bca1460273L;
         long cacheKey = key ^ 0xfa55ea589ecL;
         long screenKey = key ^ 0x45159e476463L;

         try {
            this.scrollPos = 0;
            if (entries == null) {
               Config.resetState(new Object[]{new Long(resetKey)});
               ProtocolWriter.getInstance(new Object[]{new Long(writerKey)}).sendNoop(new Object[]{new Long(requestKey)});
            } else {
               this.previous = Config.currentScreen;
               String name = currentKey;
               Object[] load = new Object[2];
               load[1] = name;
               load[0] = new Long(cacheKey);
               this.loadCached(load);
               if (Config.currentScreen != this) {
                  this.enterFullScreen(new Object[]{new Long(screenKey)});
               }
            }

            if (active) {
               this.overlayShown = true;
               this.pendingMenu = new Renderable(Strings.selectText, 4, menuKey);
               if (Config.inputMode == 0) {
                  this.midPanel = this.pendingMenu;
               }

            }
         } catch (RenderException e) {
            throw checked(e);
         }
      } catch (Throwable e) {
         throw rethrow(e);
      }
   }

   public final boolean loadCached(Object[] args) {
      try {
         long seed = (Long)args[0];
         String name = (String)args[1];
         long key = baseKey ^ seed;
         long prepareKey = key ^ 0x32d4d9fe30bbL;
         long loadKey = key ^ 0x66587a8283b1L;
         byte[] data = (byte[])cache.get(name);

         try {
            Config.prepareLoad(new Object[]{new Long(prepareKey)});
            if (data == null) {
               return false;
            }
         } catch (RenderException e) {
            throw checked(e);
         }

         Object[] load = new Object[]{data, name, new Long(loadKey)};
         this.loadFromBytes(load);
         return true;
      } catch (Throwable e) {
         throw rethrow(e);
      }
   }

   public final void loadFromBytes(Object[] args) {
      try {
         byte[] data = (byte[])args[0];
         String name = (String)args[1];
         long seed = (Long)args[2];
         long key = baseKey ^ seed;
         long itemsKey = key ^ 0x4bb0245173cbL;
         long headerKey = key ^ 0x5d9f83e57549L;
         long entryKey = key ^ 0x6b6c0c0afecfL;
         long menuKey = key ^ 0x62a19eace8ccL;
         long viewKey = key ^ 0x23bd213c7d3eL;
         long instanceKey = key ^ 0x2efd74b5fabL;
         long pageKey = key ^ 0x4c470da231a5L;
         long widthKey = key ^ 0x1f9e620ab83fL;
         long screenKey = key ^ 0x2ce8ba606e3eL;
         long addKey = key ^ 0x1c7d38dbce55L;
         String[] buttonNames = null;
         byte[] buttonTypes = null;
         ByteArrayInputStream bais = new ByteArrayInputStream(data);
         DataInputStream dis = new DataInputStream(bais);

         try {
            String heading = dis.readUTF();
            int pageId = dis.readInt();
            byte listType = dis.readByte();
            byte page = dis.readByte();
            short count = dis.readShort();
            Vector list = new Vector();
            if (listType == 0) {
               this.scrollPos = decodeInt(13998, 0x4c51376e1b0ab2cdL ^ key);

               for(int i = 0; i < count; ++i) {
                  TextRow2 textRow = new TextRow2();
                  textRow.iconId = dis.readShort();
                  textRow.label = dis.readUTF();
                  textRow.text = dis.readUTF();
                  Object[] measure = new Object[2];
                  measure[1] = textRow.text;
                  measure[0] = new Long(widthKey);
                  textRow.textWidth = Config.smallFont.stringWidth(measure);
                  list.addElement(textRow);
               }
            } else {
               this.scrollPos = decodeInt(1822, 0x63b28623bea5036bL ^ key);

               for(int i = 0; i < count; ++i) {
                  LevelState actor = new LevelState();
                  actor.state = 0;
                  byte partCount = dis.readByte();
                  actor.frames = new Vector();

                  for(int j = 0; j < partCount; ++j) {
                     Entry entry = new Entry(dis.readShort(), entryKey);
                     actor.addFrame(new Object[]{new Long(addKey), entry});
                  }

                  actor.id = dis.readInt();
                  actor.iconId = dis.readShort();
                  if (name.equals(currentKey)) {
                     actor.badgeId = dis.readShort();
                     actor.statusIconId = dis.readShort();
                  }

                  actor.name = dis.readUTF();
                  actor.description = dis.readUTF();
                  list.addElement(actor);
               }
            }

            byte buttonCount = dis.readByte();
            if (buttonCount > 0) {
               buttonNames = new String[buttonCount];
               buttonTypes = new byte[buttonCount];

               for(int i = 0; i < buttonCount; ++i) {
                  buttonTypes[i] = dis.readByte();
                  buttonNames[i] = dis.readUTF();
               }
            }

            if (name.equals(currentKey)) {
               this.scrollPos = 0;
            }

            ItemListScreen2 screen = getInstance(new Object[]{new Long(instanceKey)});
            BaseScreen current = Config.currentScreen;
            Object[] setItems = new Object[3];
            setItems[2] = current;
            setItems[1] = list;
            setItems[0] = new Long(itemsKey);
            screen.setItems(setItems);
            this.title = heading;
            this.updateHeader(new Object[]{new Long(headerKey)});
            if (Config.currentScreen != this) {
               this.enterFullScreen(new Object[]{new Long(screenKey)});
            }

            this.topPanel = null;
            if (buttonCount > 0) {
               this.topPanel = new Renderable(menuKey, Strings.optionsText, new PageOptionsTask(this, name, buttonNames, pageId, page, buttonTypes, -1));
            }

            if (!this.overlayShown) {
               if (name.equals(currentKey)) {
                  this.pendingMenu = new Renderable(Strings.viewText, 0, viewKey);
                  if (Config.inputMode == 0) {
                     this.midPanel = this.pendingMenu;
                  }
               } else {
                  this.pendingMenu = new Renderable(menuKey, Strings.selectText, new ActionTask2(this, pageId, page, pageKey));
                  if (Config.inputMode == 0) {
                     this.midPanel = this.pendingMenu;
                  }
               }
            }

            this.overlayShown = false;
         } catch (IOException e) {
            e.printStackTrace();
         }
      } catch (Throwable e) {
         throw rethrow(e);
      }
   }

   public final void updateHeader(Object[] args) {
      try {
         long seed = (Long)args[0];
         long key = baseKey ^ seed;
         long rendererKey = key ^ 0x6be6457d79a3L;
         long layoutKey = key ^ 0x58ba752b644aL;
         long titleKey = key ^ 0x2c1b852eec35L;

         try {
            if (Config.inputMode == 0) {
               Renderer2 header = Renderer2.getInstance(new Object[]{new Long(rendererKey)});
               String text = this.title;
               int width = Config.screenWidth - decodeInt(17103, 0xb5d332f39f00220L ^ key);
               int height = Config.canvasHeight - Config.footerHeight - decodeInt(17383, 0x1a394bd465b0031fL ^ key);
               header.setText(new Object[]{new Long(titleKey), text, new Integer(width), new Integer(height), new Integer(1)});
            } else {
               Renderer2 header = Renderer2.getInstance(new Object[]{new Long(rendererKey)});
               String text = this.title;
               int width = Config.screenWidth - decodeInt(17383, 0x1a394bd465b0031fL ^ key) * GameScreen5.scale;
               int height = Config.screenHeight - Config.topBarHeight - Config.footerHeight - decodeInt(23309, 0x421f97093a5a1bffL ^ key);
               int softkeyHeight = Renderer.softKeysEnabled ? decodeInt(18758, 0x1108d4c7314809b0L ^ key) * GameScreen5.scale : 0;
               header.setText(new Object[]{new Long(titleKey), text, new Integer(width), new Integer(height + softkeyHeight), new Integer(1)});
            }

            Renderer2.getInstance(new Object[]{new Long(rendererKey)}).headerHeight = decodeInt(5415, 0x53c3d4701e91d5c0L ^ key) + Config.topBarHeight;
            if (items != null) {
               this.layout(new Object[]{new Long(layoutKey)});
            }
         } catch (RenderException e) {
            throw checked(e);
         }
      } catch (Throwable e) {
         throw rethrow(e);
      }
   }

   private void setItems(Object[] args) {
      try {
         long seed = (Long)args[0];
         Vector list = (Vector)args[1];
         BaseScreen screen = (BaseScreen)args[2];
         long key = baseKey ^ seed;
         long initKey = key ^ 0x1b880d96ef55L;
         long homeKey = key ^ 0x3a21a220d230L;
         long openKey = key ^ 0x1382f39c5459L;
         long marketKey = key ^ 0x236dde8704ccL;
         long instanceKey = key ^ 0x305fc3e39dabL;
         long layoutKey = key ^ 0x4e95d29f62c8L;
         long resetKey = key ^ 0x79f191c9ca2eL;
         long commandKey = key ^ 0x3e2156ee655bL;
         long screenKey = key ^ 0x1e58aec8ac3eL;
         long loadKey = key ^ 0x3f9be727ca23L;

         try {
            if (Config.currentScreen != getInstance(new Object[]{new Long(instanceKey)})) {
               this.previous = screen;
            }
         } catch (RenderException e) {
            throw checked(e);
         }

         try {
            if (this.scrollPos == 0) {
               loaded = true;
               entries = list;
               if (actionCode == 1) {
                  GameScreen3.getInstance(new Object[]{new Long(homeKey)});
                  LevelState selectedEntry = Images.selectedEntry;
                  Object[] open = new Object[2];
                  open[1] = new Long(openKey);
                  open[0] = selectedEntry;
                  Images.openEntry(open);
               } else if (actionCode == 2) {
                  loaded = false;
                  Config.resetState(new Object[]{new Long(resetKey)});
                  GameSession2 market = GameSession2.getInstance(new Object[]{new Long(marketKey)});
                  Object[] send = new Object[2];
                  send[1] = new Integer(1);
                  send[0] = new Long(commandKey);
                  market.sendByteCommand(send);
               } else if (Config.currentScreen != this) {
                  this.enterFullScreen(new Object[]{new Long(screenKey)});
               }

               actionCode = 0;
            }
         } catch (RenderException e) {
            throw checked(e);
         }

         items = null;
         items = list;
         if (this.scrollPos != 5) {
            for(int i = 0; i < items.size(); ++i) {
               LevelState actor = (LevelState)items.elementAt(i);
               actor.init(new Object[]{new Long(initKey)});
               actor.load(new Object[]{new Long(loadKey)});
            }
         }

         this.selected = 0;
         this.bottomPanel = this.defaultMenu;
         this.layout(new Object[]{new Long(layoutKey)});
      } catch (Throwable e) {
         throw rethrow(e);
      }
   }

   public static LevelState findEntry(Object[] args) {
      try {
         int id = (Integer)args[0];
         long seed = (Long)args[1];
         long key = baseKey ^ seed;
         int size = entries.size();

         for(int i = 0; i < size; ++i) {
            LevelState entry = (LevelState)entries.elementAt(i);

            try {
               if (entry.id == id) {
                  return entry;
               }
            } catch (RenderException e) {
               throw checked(e);
            }
         }

         return null;
      } catch (Throwable e) {
         throw rethrow(e);
      }
   }

   public static void clearCache(Object[] args) {
      long seed = (Long)args[0];
      long key = baseKey ^ seed;
      cache.remove(currentKey);
      entries = null;
   }

   static boolean isOverlayShown(Object[] args) {
      ItemListScreen2 that = (ItemListScreen2)args[0];
      long seed = (Long)args[1];
      long key = baseKey ^ seed;
      return that.overlayShown;
   }

   private static Exception checked(Exception e) {
      return e;
   }

   // looks up a table constant; the slot is derived from both arguments
   private static int decodeInt(int index, long key) {
      int slot = index ^ (int)(key & 0x7fffL) ^ 0x191c;
      Integer[] values = valueCache;
      if (values[slot] == null) {
         values[slot] = new Integer((int)(encodedValues[slot] ^ key));
      }

      return values[slot];
   }

   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T)thrown;
   }
}
