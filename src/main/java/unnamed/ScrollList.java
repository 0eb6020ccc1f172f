/*
 * A scrollable list of icon-and-label rows, centred on screen with a captioned frame around it.
 * The constructor sizes the panel to the widest label and works out the furthest resting scroll.
 * tick turns pointer drags, fling releases and two key states into a target offset, runs momentum
 * with extra braking past either end, then eases scrollOffset toward targetScroll. paint draws the
 * frame and caption, then clips to the viewport and draws every row shifted by scrollOffset.
 * Integer constants come from decodeInt6, which fills a shared cache from the table built in the
 * static initializer.
 */
package unnamed;

import javax.microedition.lcdui.Graphics;

public final class ScrollList extends PanelBase {
   /**
    * One icon per row; icons.length sets the row count for layout, maxScroll and painting, and
    * labels is read at the same indices.
    */
   private short[] icons;
   private String[] labels;
   /**
    * Panel width: the widest label plus padding, used by the tick hit-test and by paint.
    */
   private int maxLabelWidth;
   /**
    * Used as the viewport's vertical extent: hit-test height, clip height and the overscroll limit
    * of half of it.
    */
   private int renderableWidth;
   private int rowHeight;
   private int targetScroll;
   /**
    * Current offset in pixels; momentum can carry it outside 0..maxScroll by up to half of
    * renderableWidth.
    */
   private int scrollOffset;
   /**
    * Remainder of the easing step in sixteenths of a pixel, kept between ticks.
    */
   private int scrollCarry;
   private int scrollDelta;
   /**
    * Largest resting offset; the constructor clamps it to zero or more.
    */
   private int maxScroll;
   /**
    * scrollOffset captured at the moment a drag starts; drag distances are added to it.
    */
   private int baseScroll = 0;
   /**
    * Set when a press lands inside the panel and cleared on release.
    */
   private boolean scrolling = false;
   /**
    * Fling speed in scaled units; zero means no momentum is running.
    */
   private int velocity;
   private int frameCount;
   /**
    * lastFrame and lastKey hold the frame number and pointer Y of the latest drag sample, used to
    * measure fling speed.
    */
   private int lastFrame;
   private int lastKey;
   /**
    * Combined with the constructor and call keys, and with a fixed value to form the table mask.
    */
   private static final long seedKey = HashNode.create(4896418069661141504L, 2049171136052443588L, null).getScore(232819759085269L);
   private static final String caption;
   private static final long[] intKeys;
   /**
    * Lazily filled per slot by decodeInt6.
    */
   private static final Integer[] decodeCache;

   static {
      try {
         // caption is stored xor-masked with a repeating seven-value salt
         char[] chars = "".toCharArray();
         int index = 0;
         do {
            int salt;
            switch (index % 7) {
               case 0:
                  salt = 39;
                  break;
               case 1:
                  salt = 25;
                  break;
               case 2:
                  salt = 103;
                  break;
               case 3:
                  salt = 48;
                  break;
               case 4:
                  salt = 6;
                  break;
               case 5:
                  salt = 13;
                  break;
               default:
                  salt = 25;
                  break;
            }
            chars[index] = (char) (chars[index] ^ (12 ^ salt));
            index++;
         } while (index < chars.length);
         caption = new String(chars);

         // the int table is read from two strings, eight bytes per entry
         long mask = seedKey ^ 0x475d01616679L;
         long[] table = new long[11];
         int slot = 0;
         String data = "";
         int dataLength = data.length();
         int pos = 0;
         boolean secondPart = false;
         while (true) {
            int start = pos;
            pos += 8;
            byte[] bytes = data.substring(start, pos).getBytes("");
            // Assembles the eight bytes big-endian into one long before unmasking.
            long value = (bytes[0] & 0xffL) << 56 | (bytes[1] & 0xffL) << 48 | (bytes[2] & 0xffL) << 40
                  | (bytes[3] & 0xffL) << 32 | (bytes[4] & 0xffL) << 24 | (bytes[5] & 0xffL) << 16
                  | (bytes[6] & 0xffL) << 8 | bytes[7] & 0xffL;
            table[slot++] = value ^ mask;
            // When the first string runs out, reading continues from the start of the second; the
            // loop ends once the second runs out.
            if (pos >= dataLength) {
               if (secondPart) {
                  break;
               }
               data = "";
               dataLength = data.length();
               pos = 0;
               secondPart = true;
            }
         }
         intKeys = table;
         decodeCache = new Integer[11];
      } catch (Throwable thrown) {
         // Rethrows any failure, checked or not, unwrapped.
         throw sneakyThrow(thrown);
      }
   }

   public ScrollList(long key, short[] icons, String[] labels) {
      // Every decodeInt6 call in the constructor unmasks its constant with this derived key.
      long derived = seedKey ^ key;
      long renderableKey = derived ^ 0xe9845a3d754L;
      long measureKey = derived ^ 0x73a7b90587a7L;
      this.icons = icons;
      this.labels = labels;
      bottomPanel = new Renderable(renderableKey, Strings.defaultText, null);
      renderableWidth = decodeInt6(171, 0x47955c0211cfc357L ^ derived) * GameScreen5.scale;
      maxLabelWidth = decodeInt6(4524, 0x8ebde6d5caed255L ^ derived) * GameScreen5.scale;
      maxLabelWidth = 0;
      // Width is recomputed from zero as the widest label plus padding; with no labels it stays 0.
      for (int i = 0; i < labels.length; i++) {
         int width = Config.font.stringWidth(new Object[]{new Long(measureKey), labels[i]})
               + decodeInt6(27069, 0x1f09fab07c192a45L ^ derived) * GameScreen5.scale;
         if (width > maxLabelWidth) {
            maxLabelWidth = width;
         }
      }

      // Example: lineHeight 20 and scale 1 give 25-pixel rows.
      rowHeight = GameScreen5.lineHeight + 5 * GameScreen5.scale;
      // Content height minus the visible height (renderableWidth less a margin): 10 rows of 25
      // with 150 visible gives 100; content that fits gives a negative value, clamped below.
      maxScroll = icons.length * rowHeight - (renderableWidth - decodeInt6(17146, 0x60127848da968105L ^ derived) * GameScreen5.scale);
      if (maxScroll < 0) {
         maxScroll = 0;
      }
   }

   public final void tick(Object[] args) {
      long key = ((Long) args[0]).longValue();
      long offsetKey = key ^ 0x4ba4ce60eab6L;
      long stepKey = key ^ 0x236aae45fadaL;
      long hitKey = key ^ 0x533c7d30c736L;
      frameCount++;
      // Hit-tests the centred panel rectangle; a press only starts a drag when none is running, so
      // baseScroll is taken once per drag.
      if (Config.pointerPressed) {
         int x = (Config.width - maxLabelWidth) / 2;
         int y = (Config.canvasHeight - renderableWidth) / 2;
         if (Config.isPointerIn(new Object[]{new Integer(x), new Integer(y), new Integer(maxLabelWidth), new Integer(renderableWidth), new Long(hitKey)})
               && !scrolling) {
            baseScroll = scrollOffset;
            scrolling = true;
            velocity = 0;
         }
      }

      if (scrolling) {
         int offset = Config.getDragDistance(new Object[]{new Long(offsetKey)});
         if (Config.pointerDragged) {
            // sample the pointer every third frame to measure fling speed
            if (Config.frameCount % 3 == 0) {
               lastKey = Config.pointerY;
               lastFrame = frameCount;
            }

            targetScroll = baseScroll + offset;
            velocity = 0;
            // Past either end the drag counts half, for a rubber-band feel: baseScroll 0 and
            // offset -40 give a target of -20.
            if (targetScroll < 0 || targetScroll > maxScroll) {
               targetScroll = baseScroll + offset / 2;
            }

            scrollOffset = targetScroll;
         }

         if (Config.pointerReleased) {
            scrolling = false;
            // Frames and pointer travel since the last sample feed the fling speed.
            int elapsed = frameCount - lastFrame;
            int distance = lastKey - Config.pointerY;
            if (MathUtil.abs(new Object[]{new Long(stepKey), new Integer(distance)}) > decodeInt6(23257, 0x4ffaaa31462ca4ceL ^ key)
                  && elapsed < decodeInt6(10081, 0x3962f11c588f597dL ^ key)
                  && targetScroll > 0
                  && targetScroll < maxScroll) {
               // A fling needs enough travel, a recent enough sample, and the target strictly
               // inside the range.
               velocity = distance / elapsed * decodeInt6(10081, 0x3962f11c588f597dL ^ key);
            }

            lastFrame = -1;
            // A short drag leaves the target at the drag position, so the easing below holds it
            // there.
            if (Math.abs(offset) < decodeInt6(10081, 0x3962f11c588f597dL ^ key)) {
               targetScroll = baseScroll + offset;
            }
         }
      }

      boolean moved = false;
      // Key state 2 scrolls up by one line and the decoded index scrolls down; only key moves are
      // clamped at once.
      if (Config.keyStates[2]) {
         targetScroll -= GameScreen5.lineHeight;
         moved = true;
      }

      if (Config.keyStates[decodeInt6(24494, 0x254d3e9624d4a1baL ^ key)]) {
         moved = true;
         targetScroll += GameScreen5.lineHeight;
      }

      if (moved) {
         if (targetScroll < 0) {
            targetScroll = 0;
         }

         if (targetScroll > maxScroll) {
            targetScroll = maxScroll;
         }
      }

      boolean resting = velocity == 0;
      if (!resting) {
         // brake harder while past either end
         if (scrollOffset < 0 || scrollOffset > maxScroll) {
            velocity -= velocity / 4;
            scrollOffset += velocity / decodeInt6(23494, 0x163cf8c98c325dcL ^ key);
            if (velocity / decodeInt6(10081, 0x3962f11c588f597dL ^ key) <= 1) {
               velocity = 0;
            }
         }

         // Inside the overscroll band of half the viewport the offset stops coasting; beyond it,
         // it is pinned to the band edge and momentum ends.
         boolean coast = true;
         if (scrollOffset < 0) {
            if (scrollOffset >= -renderableWidth / 2) {
               coast = false;
            } else {
               scrollOffset = -renderableWidth / 2;
               targetScroll = 0;
               velocity = 0;
            }
         }

         if (coast && scrollOffset > maxScroll) {
            if (scrollOffset <= maxScroll + renderableWidth / 2) {
               coast = false;
            } else {
               scrollOffset = maxScroll + renderableWidth / 2;
               targetScroll = maxScroll;
               velocity = 0;
            }
         }

         if (coast) {
            scrollOffset += velocity / decodeInt6(10081, 0x3962f11c588f597dL ^ key);
         }

         // The target follows the offset so the easing step does not fight the momentum.
         targetScroll = scrollOffset;
         // Velocity decays by a fixed fraction each tick until its scaled value reaches zero.
         velocity -= velocity / decodeInt6(10081, 0x3962f11c588f597dL ^ key);
         if (velocity / decodeInt6(10081, 0x3962f11c588f597dL ^ key) == 0) {
            velocity = 0;
            resting = true;
         }
      }

      // At rest, an offset outside the range gets an in-range target, and the easing pulls it
      // back.
      if (resting) {
         if (scrollOffset < 0) {
            targetScroll = 0;
         }

         if (scrollOffset > maxScroll) {
            targetScroll = maxScroll;
         }
      }

      // ease toward the target, keeping the fractional remainder in scrollCarry
      if (scrollOffset != targetScroll) {
         // Shifting left by 2 and then right by 4 moves about a quarter of the gap per tick: a gap
         // of 10 adds 40 to the carry and moves the offset by 2.
         scrollDelta = targetScroll - scrollOffset << 2;
         scrollCarry += scrollDelta;
         scrollOffset += scrollCarry >> 4;
         scrollCarry &= decodeInt6(25908, 0x3a3b6278a3679b21L ^ key);
      }

      super.tick(new Object[]{new Long(key)});
   }

   public final void paint(Object[] args) {
      long key = ((Long) args[0]).longValue();
      Graphics graphics = (Graphics) args[1];
      long resolveKey = key ^ 0x3c3686ea591aL;
      long frameKey = key ^ 0x4b4b0852da8fL;
      long overlayKey = key ^ 0x7f2a66bbbef1L;
      long textKey = key ^ 0x3ea7baa55dcL;
      long iconKey = key ^ 0x2482a4968698L;
      RenderCallback callback = Config.renderer;
      // The frame starts spacing plus 3*scale above the viewport and grows by the same amount, so
      // its bottom matches the viewport's.
      int frameX = (Config.width - maxLabelWidth) / 2;
      int frameY = (Config.screenHeight - renderableWidth) / 2 - (Renderer2.spacing + 3 * GameScreen5.scale);
      int frameHeight = renderableWidth + (Renderer2.spacing + 3 * GameScreen5.scale);
      int frameWidth = maxLabelWidth;
      int glyphWidth = Renderer2.getInstance(new Object[]{new Long(resolveKey)}).glyphWidth;
      int glyphHeight = Renderer2.getInstance(new Object[]{new Long(resolveKey)}).glyphHeight;
      byte spacing = Renderer2.spacing;
      int[] offsets = Renderer2.getInstance(new Object[]{new Long(resolveKey)}).offsets;
      int[] advances = Renderer2.getInstance(new Object[]{new Long(resolveKey)}).advances;
      // Draws the frame with the decoded caption, using the glyph metrics of the Renderer2
      // instance.
      callback.schedule(new Object[]{
         graphics,
         new Integer(frameX),
         new Long(frameKey),
         new Integer(frameY),
         new Integer(frameHeight),
         new Integer(frameWidth),
         new Integer(0),
         new Integer(0),
         new Integer(glyphWidth),
         new Integer(glyphHeight),
         new Integer(spacing),
         new Integer(1),
         new Integer(1),
         offsets,
         advances,
         caption
      });
      Config.paintOverlay(new Object[]{new Long(overlayKey), graphics});
      // Moves the origin to the viewport's top-left, centred the same way as the frame.
      graphics.translate((Config.width - maxLabelWidth) / 2, (Config.screenHeight - renderableWidth) / 2);
      graphics.setClip(0, 5 * GameScreen5.scale, maxLabelWidth, renderableWidth - decodeInt6(10081, 0x3962f7caaa183f3fL ^ key) * GameScreen5.scale);
      // Shifting by -scrollOffset scrolls every row drawn below.
      graphics.translate(0, -scrollOffset);

      // Row i sits i*rowHeight down; its label is raised by half a line against the icon's y.
      for (int i = 0; i < icons.length; i++) {
         short icon = icons[i];
         int iconX = decodeInt6(27332, 0x1151957effd87299L ^ key) * GameScreen5.scale;
         int iconY = decodeInt6(27332, 0x1151957effd87299L ^ key) * GameScreen5.scale + i * rowHeight;
         GameSaveManager.drawImageById(new Object[]{graphics, new Integer(icon), new Long(iconKey), new Integer(iconX), new Integer(iconY), new Integer(3)});
         Font font = Config.font;
         String label = labels[i];
         int textX = decodeInt6(10194, 0x4192cc7bcf3cbf8bL ^ key) * GameScreen5.scale;
         int textY = decodeInt6(27332, 0x1151957effd87299L ^ key) * GameScreen5.scale + i * rowHeight - GameScreen5.lineHeight / 2;
         font.drawString(new Object[]{graphics, label, new Integer(textX), new Long(textKey), new Integer(textY), new Integer(0)});
      }

      // The panel base draws next, with the list's translate and clip still applied.
      super.paint(new Object[]{new Long(key), graphics});
   }

   private static int decodeInt6(int id, long key) {
      // The slot mixes the id, the low 15 bits of the key and a fixed value, and must land in
      // 0..10 to index the 11-entry table.
      int slot = id ^ (int) (key & 0x7fffL) ^ 0x611a;
      // Each slot is decoded once; later calls that hit the same slot return the cached value
      // whatever key they pass.
      if (decodeCache[slot] == null) {
         decodeCache[slot] = new Integer((int) (intKeys[slot] ^ key));
      }

      return decodeCache[slot].intValue();
   }

   /**
    * The unchecked cast to T lets a checked throwable be thrown without declaring it; the method
    * never returns, and its return type only lets callers write throw.
    */
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
