package unnamed;

// Scrolls a list or grid of cells: keeps the scroll offset that holds the selected cell in view.
public final class PageScroller {
    // the scroll offset in pixels and the selected cell
    public static int anchorCursor;
    public static int cursor;
    public boolean enabled;
    public int x;
    public int y;
    public int cellWidth;
    public int cellHeight;
    public int width;
    public int contentHeight;
    public int viewWidth;
    public int viewHeight;
    public int count;

    private static int intArg(Object[] args, int i) {
        return ((Integer) args[i]).intValue();
    }

    // (x, key, y, cellWidth, cellHeight, width, contentHeight, viewWidth, viewHeight, count)
    public void configure(Object[] args) {
        x = intArg(args, 0);
        y = intArg(args, 2);
        cellWidth = intArg(args, 3);
        cellHeight = intArg(args, 4);
        width = intArg(args, 5);
        contentHeight = intArg(args, 6);
        viewWidth = intArg(args, 7);
        viewHeight = intArg(args, 8);
        count = intArg(args, 9);
        enabled = true;
        anchorCursor = 0;
        cursor = 0;
    }

    // (index, key): selects a cell and scrolls its row into view
    public void seekTo(Object[] args) {
        int index = intArg(args, 0);
        if (index < 0 || index >= count) {
            return;
        }
        cursor = index;
        int columns = cellWidth > 0 && width >= cellWidth ? width / cellWidth : 1;
        int top = (index / columns) * cellHeight;
        if (top < anchorCursor) {
            anchorCursor = top;
        } else if (top + cellHeight > anchorCursor + viewHeight) {
            anchorCursor = top + cellHeight - viewHeight;
        }
        int bottom = contentHeight - viewHeight;
        if (anchorCursor > bottom) {
            anchorCursor = bottom;
        }
        if (anchorCursor < 0) {
            anchorCursor = 0;
        }
    }
    public boolean dragging;
}
