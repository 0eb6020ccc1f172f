package unnamed;

// Plain shapes drawn on the map: bars (progress and health frames).
public final class Shapes {

    // a filled bar: (x, y, width, height, colour, key, graphics)
    public static void drawBar(Object[] args) {
        Painter.fillBackground(args);
    }
}
