/*
 * Keeps a board view's scroll offset following a model's tile position, easing the current offset
 * toward a target and centering the board when it is smaller than the viewport. updateScroll sets
 * the shared static scale and the per-instance limits maxX and maxY, which glideScroll and the
 * clamps then read, so it should run before them. onTick calls glideScroll and then, throttled by
 * time and the static busy flag, picks a new target from model. resetTarget aims at a pixel point
 * instead. onTick reads model without a null check, so model must be set before ticking.
 */
package unnamed;

public final class ScrollView {
  /**
   * Compared in onTick against the current time divided by a decoded divisor; resetTarget sets it
   * to 0.
   */
  public long lastTime;
  public int scrollX;
  public int scrollY;
  public int targetX;
  public int targetY;
  /**
   * Board extent minus viewport, set by updateScroll; this is negative when the board is smaller
   * than the view.
   */
  private int maxX;
  private int maxY;
  private int forceX;
  /**
   * Accumulates forceX each step, and its bits are masked after each move.
   */
  private int velocityX;
  private int forceY;
  private int velocityY;
  public ItemQueueView model;
  /**
   * When true, glideScroll skips horizontal easing and only clamps scrollX into the board range.
   */
  public static boolean paused = false;
  public static boolean busy;
  private static ScrollView instance;
  private static int scale;
  private static int zoomLevel;

  /**
   * Creates the single instance on the first call and returns that same object on every later
   * call.
   */
  public static ScrollView getInstance(final Object[] args) {
    final long seed = (Long) args[0];
    try {
      return ScrollView.instance != null ? ScrollView.instance : (ScrollView.instance = new ScrollView());
    } catch (final RenderException e) {
      throw propagate(e);
    }
  }

  public static void setZoomLevel(final Object[] args) {
    final int value = (Integer) args[0];
    final long seed = (Long) args[1];
    // updateScroll overwrites this value with viewWidth divided by a decoded constant.
    ScrollView.zoomLevel = value;
  }

  /**
   * Returns at once when model is null, leaving every field unchanged. Example: tileSize 16 and
   * GameScreen5.scale 2 give scale 32. With 20 columns the board is 640 wide. With marginX 100 and
   * tileX 100, the position 200 is below the end threshold of 640-100-32=508, so targetX becomes
   * 100.
   */
  public void updateScroll(final Object[] args) {
    final long seed = (Long) args[0];
    final int depth = (Integer) args[1];
    final long key = KEY_BASE ^ seed;
    final String k = BaseScreen.getKey();
    if (this.model == null) {
      return;
    }
    ScrollView.busy = false;
    ScrollView.scale = BoardView.tileSize * GameScreen5.scale;
    ScrollView.zoomLevel = Config.viewWidth / decodeInt(4425, 0x22564406cb74ad2fL ^ key);
    if (this.model.tileX * GameScreen5.scale <= Config.marginX) {
      targetX = 0;
    } else {
      final boolean atEnd = this.model.tileX * GameScreen5.scale >= (BoardView.columns * ScrollView.scale)
              - Config.marginX - ScrollView.scale;
      if (!atEnd) {
        targetX = this.model.tileX * GameScreen5.scale - Config.marginX;
      }
      // A null key forces the right-edge target even when the model is not near the end.
      if (atEnd || k == null) {
        targetX = (BoardView.columns * ScrollView.scale) - Config.viewWidth;
        if (targetX < 0) {
          targetX = 0;
        }
      }
    }
    // A narrower board gets a negative target that centers it: a view of 320 and a board of 200
    // give -60.
    if (Config.viewWidth > BoardView.columns * ScrollView.scale) {
      targetX = -(Config.viewWidth - BoardView.columns * ScrollView.scale) / 2;
    }
    // Vertical centering applies only for four decoded depth values; every other case aligns the
    // board's bottom edge with the view.
    if (Config.viewHeight > BoardView.rows * ScrollView.scale
            && (depth - 1 == decodeInt(27417, 0x1df86084a34c577cL ^ key)
                    || depth - 1 == decodeInt(4080, 0x1456e7b5acca3390L ^ key)
                    || depth - 1 == decodeInt(24782, 0x50b77ba796e3dcacL ^ key)
                    || depth - 1 == decodeInt(17230, 0x72314d44d21cff2dL ^ key))) {
      targetY = -(Config.viewHeight - BoardView.rows * ScrollView.scale) / 2;
      if (k == null) {
        targetY = (BoardView.rows * ScrollView.scale) - Config.viewHeight;
      }
    } else {
      targetY = (BoardView.rows * ScrollView.scale) - Config.viewHeight;
    }
    maxX = (BoardView.columns * ScrollView.scale) - Config.viewWidth;
    maxY = (BoardView.rows * ScrollView.scale) - Config.viewHeight;
    // scrollX snaps straight to the target without easing. If maxX is negative, the second clamp
    // wins and scrollX ends at maxX.
    this.scrollX = targetX;
    if (this.scrollX < 0) {
      this.scrollX = 0;
    }
    if (this.scrollX > maxX) {
      this.scrollX = maxX;
    }
    // scrollY is not snapped; it and targetY are limited only from above.
    if (scrollY > maxY) {
      scrollY = maxY;
    }
    if (targetY > maxY) {
      targetY = maxY;
    }
  }

  /**
   * Each call moves scrollX and scrollY once toward their targets. The force is 2*(target-scroll),
   * it is added to the velocity, and the scroll moves by velocity>>4. Example: target 100, scroll
   * 0 and velocity 0 give force 200 and velocity 200, so scroll moves by 12.
   */
  public void glideScroll(final Object[] args) {
    final long seed = (Long) args[0];
    final long key = KEY_BASE ^ seed;
    final String k = BaseScreen.getKey();
    boolean clampToBoard = paused;
    if (!paused && scrollX != targetX) {
      forceX = (targetX - scrollX) << 1;
      velocityX += forceX;
      scrollX += velocityX >> 4;
      velocityX &= decodeInt(24485, 0x1661035233c7ccdeL ^ key);
      if (scrollX < 0) {
        scrollX = 0;
      }
      if (scrollX > maxX) {
        scrollX = maxX;
        // Reaching maxX with a null key also turns on the board clamp below.
        clampToBoard = k == null;
      }
    }
    if (clampToBoard) {
      if (scrollX < 0) {
        scrollX = 0;
      }
      // The bound columns*tileSize*GameScreen5.scale equals columns*scale as updateScroll computes
      // it.
      if (scrollX > (BoardView.columns * BoardView.tileSize * GameScreen5.scale)
              - Config.viewWidth) {
        scrollX = (BoardView.columns * BoardView.tileSize * GameScreen5.scale)
                - Config.viewWidth;
      }
    }
    if (scrollY == targetY) {
      return;
    }
    forceY = (targetY - scrollY) << 1;
    velocityY += forceY;
    scrollY += velocityY >> 4;
    velocityY &= decodeInt(29387, 0x7774445e340361b5L ^ key);
    if (scrollY > maxY) {
      scrollY = maxY;
    }
  }

  /**
   * args are px, seed and py. The margins are subtracted from the point so that it sits at the
   * margin offset inside the view. X is kept within 0 and board minus view, Y only from above, and
   * then clampToBounds may center either axis.
   */
  public void resetTarget(final Object[] args) {
    final int px = (Integer) args[0];
    final long seed = (Long) args[1];
    final int py = (Integer) args[2];
    final long k = KEY_BASE ^ seed ^ 0x7adf2c5ba2a1L;
    try {
      // With lastTime at 0, the elapsed value in onTick is the whole scaled clock reading.
      lastTime = 0;
      targetX = px - Config.marginX;
      targetY = py - Config.marginY;
      if (targetX < 0) {
        targetX = 0;
      }
    } catch (final RenderException e) {
      throw propagate(e);
    }
    try {
      if (targetX > (BoardView.columns * ScrollView.scale) - Config.viewWidth) {
        targetX = (BoardView.columns * ScrollView.scale) - Config.viewWidth;
      }
    } catch (final RenderException e) {
      throw propagate(e);
    }
    try {
      if (targetY > (BoardView.rows * ScrollView.scale) - Config.viewHeight) {
        targetY = (BoardView.rows * ScrollView.scale) - Config.viewHeight;
      }
    } catch (final RenderException e) {
      throw propagate(e);
    }
    clampToBounds(new Object[] { new Long(k) });
  }

  public void reset(final Object[] args) {
    final long seed = (Long) args[0];
    targetX = scrollX = targetY = scrollY = 0;
  }

  public void onTick(final Object[] args) {
    final long seed = (Long) args[0];
    final long key = KEY_BASE ^ seed;
    final long k = key ^ 0x167a33b09104L;
    final long j = key ^ 0x5625341d3bfL;
    try {
      // The glide runs on every tick, even when the retargeting below is held back.
      glideScroll(new Object[] { new Long(k) });
      if ((System.currentTimeMillis()
              / decodeLong(19008, 0x119f2f0fec2def45L ^ key)) - lastTime < decodeLong(18833,
                      0x7490cce3d6c36c95L ^ key)) {
        return;
      }
      if (busy) {
        return;
      }
      // For baseState 0 the target leads the model by zoomLevel to the right; otherwise it leads
      // by zoomLevel to the left.
      if (model.baseState == 0) {
        targetX = (model.tileX * GameScreen5.scale) + ScrollView.zoomLevel - Config.marginX;
      } else {
        targetX = ((model.tileX) * GameScreen5.scale) - zoomLevel - Config.marginX;
      }
      // Places the model's row, shifted by its delay, at marginY minus one scale unit above the
      // view's bottom.
      targetY = ((model.tileY + model.delay) * GameScreen5.scale)
              - (Config.viewHeight - (Config.marginY - ScrollView.scale));
      if (model.baseState == ItemQueueView.defaultState) {
        if (model.tileX * GameScreen5.scale < Config.marginX) {
          targetX = 0;
        }
      } else {
        if (((model.tileX) * GameScreen5.scale) > (BoardView.columns * ScrollView.scale)
                - Config.marginX) {
          targetX = (BoardView.columns * ScrollView.scale) - Config.viewWidth;
        }
      }
      clampToBounds(new Object[] { new Long(j) });
    } catch (final RenderException e) {
      throw propagate(e);
    }
  }

  /**
   * Snaps scroll and target together, so a centered axis does not glide. Vertical centering needs
   * the cursor inside cells, an empty cell (-1), no selection and a board shorter than the view.
   * Horizontal centering only needs the board to be narrower than the view.
   */
  private void clampToBounds(final Object[] args) {
    final long seed = (Long) args[0];
    if ((BoardView.cursor >= 0) && (BoardView.cursor < BoardView.cells.length)
            && (BoardView.cells[BoardView.cursor] == -1) && (BoardView.selected == null)) {
      try {
        if (Config.viewHeight > BoardView.rows * ScrollView.scale) {
          scrollY = (targetY = -(Config.viewHeight - (BoardView.rows * ScrollView.scale))
                  / 2);
        }
      } catch (final RenderException e) {
        throw propagate(e);
      }
    }
    if (Config.viewWidth > BoardView.columns * ScrollView.scale) {
      scrollX = (targetX = -(Config.viewWidth - (BoardView.columns * ScrollView.scale))
              / 2);
    }
  }

  /**
   * Returns its argument so that callers can write throw propagate(e).
   */
  private static RenderException propagate(final RenderException e) {
    return e;
  }

  private static final long KEY_BASE = HashNode
          .create(5237501912581727448L, 5055510931028360887L, null)
          .getScore(267813486063242L);
  private static final long[] encodedInts = new long[7];
  private static final Integer[] intCache = new Integer[7];
  private static final long[] encodedLongs = new long[2];
  private static final Long[] longCache = new Long[2];

  /**
   * The table index is i ^ the low 15 bits of l ^ 16507, and it must land within 0..6. The value
   * is the table entry XOR l, truncated to int, built on first use and then cached.
   */
  private static int decodeInt(final int i, final long l) {
    final int key = i ^ (int) (l & 32767L) ^ 16507;
    if (ScrollView.intCache[key] == null) {
      ScrollView.intCache[key] = new Integer((int) (ScrollView.encodedInts[key] ^ l));
    }
    return ScrollView.intCache[key];
  }

  /**
   * The same scheme as decodeInt, except that the index is masked to 15 bits after the XOR and
   * must fall within 0..1.
   */
  private static long decodeLong(final int i, final long l) {
    final int key = (i ^ (int) l ^ 12471) & 32767;
    if (ScrollView.longCache[key] == null) {
      ScrollView.longCache[key] = new Long(ScrollView.encodedLongs[key] ^ l);
    }
    return ScrollView.longCache[key];
  }

  // Unpacks the masked constant tables, eight bytes per value.
  static {
    try {
      // Each chunk's eight bytes are joined high byte first into one long and XORed with this
      // mask.
      final long mask = ScrollView.KEY_BASE ^ 0x4812e8e70ffeL;
      int off = 0;
      String s = "";
      int end = s.length();
      int start = 0;
      do {
        final int from = start;
        start += 8;
        final byte[] data = s.substring(from, start).getBytes("");
        encodedInts[off++] = ((data[0] & 0xffL) << 56 | (data[1] & 0xffL) << 48
                | (data[2] & 0xffL) << 40 | (data[3] & 0xffL) << 32
                | (data[4] & 0xffL) << 24 | (data[5] & 0xffL) << 16
                | (data[6] & 0xffL) << 8 | data[7] & 0xffL) ^ mask;
      } while (start < end);
      // off is not reset here, so this pass fills the slots of encodedInts that follow the first
      // pass.
      s = "";
      end = s.length();
      start = 0;
      do {
        final int from = start;
        start += 8;
        final byte[] data = s.substring(from, start).getBytes("");
        encodedInts[off++] = ((data[0] & 0xffL) << 56 | (data[1] & 0xffL) << 48
                | (data[2] & 0xffL) << 40 | (data[3] & 0xffL) << 32
                | (data[4] & 0xffL) << 24 | (data[5] & 0xffL) << 16
                | (data[6] & 0xffL) << 8 | data[7] & 0xffL) ^ mask;
      } while (start < end);
      // off restarts so that encodedLongs fills from slot 0.
      off = 0;
      s = "";
      end = s.length();
      start = 0;
      do {
        final int from = start;
        start += 8;
        final byte[] data = s.substring(from, start).getBytes("");
        encodedLongs[off++] = ((data[0] & 0xffL) << 56 | (data[1] & 0xffL) << 48
                | (data[2] & 0xffL) << 40 | (data[3] & 0xffL) << 32
                | (data[4] & 0xffL) << 24 | (data[5] & 0xffL) << 16
                | (data[6] & 0xffL) << 8 | data[7] & 0xffL) ^ mask;
      } while (start < end);
    } catch (final Throwable t) {
      // Rethrows any failure, including checked ones from getBytes, without wrapping it.
      throw sneakyThrow(t);
    }
  }

  /**
   * The cast to T is erased, so a checked Throwable escapes without being declared. The return
   * type lets callers write throw sneakyThrow(t).
   */
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(final Throwable thrown) throws T {
    throw (T) thrown;
  }
    public int style;
    // args: style, key. The look of the map the view shows
    public final void setStyle(Object[] args) {
        // args[0] must be an Integer; any other type throws ClassCastException.
        this.style = ((Integer) args[0]).intValue();
    }
}
