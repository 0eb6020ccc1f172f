package unnamed;

import java.util.Vector;

import javax.microedition.lcdui.Graphics;

// A text font of the program: draws, measures and wraps strings with a device font. Anchors: 0 left, 1 right, 2 centre.
public final class Font {

    public javax.microedition.lcdui.Font face;
    public int height;

    public Font(javax.microedition.lcdui.Font face) {
        this.face = face;
        this.height = face.getHeight();
    }

    private static int intArg(Object[] args, int n, int otherwise) {
        Object value = MathUtil.arg(args, Integer.class, n);
        return value == null ? otherwise : ((Integer) value).intValue();
    }

    // (graphics, text, x, key, y, anchor)
    public void drawString(Object[] args) {
        Graphics g = (Graphics) MathUtil.arg(args, Graphics.class, 0);
        String text = (String) MathUtil.arg(args, String.class, 0);
        if (g == null || text == null) {
            return;
        }
        int x = intArg(args, 0, 0);
        int y = intArg(args, 1, 0);
        int anchor = intArg(args, 2, 0);
        int where = Graphics.TOP | (anchor == 2 ? Graphics.HCENTER : anchor == 1 ? Graphics.RIGHT : Graphics.LEFT);
        g.setFont(face);
        g.drawString(text, x, y, where);
    }

    public void drawText(Object[] args) {
        drawString(args);
    }

    // (key, text)
    public int stringWidth(Object[] args) {
        String text = (String) MathUtil.arg(args, String.class, 0);
        return text == null ? 0 : face.stringWidth(text);
    }

    public int getHeight(Object[] args) {
        return height;
    }

    // (key, text, width): the text cut into lines no wider than width, at spaces where it can
    public String[] wrapText(Object[] args) {
        String text = (String) MathUtil.arg(args, String.class, 0);
        int width = intArg(args, 0, Integer.MAX_VALUE);
        Vector lines = new Vector();
        if (text != null) {
            int start = 0;
            while (start < text.length()) {
                int end = start;
                int lastSpace = -1;
                while (end < text.length() && text.charAt(end) != '\n'
                        && face.substringWidth(text, start, end - start + 1) <= width) {
                    if (text.charAt(end) == ' ') {
                        lastSpace = end;
                    }
                    end++;
                }
                if (end < text.length() && text.charAt(end) != '\n' && text.charAt(end) != ' ' && lastSpace > start) {
                    end = lastSpace;
                }
                if (end == start && text.charAt(end) != '\n') {
                    end++;
                }
                lines.addElement(text.substring(start, end).trim());
                start = end;
                if (start < text.length() && (text.charAt(start) == '\n' || text.charAt(start) == ' ')) {
                    start++;
                }
            }
        }
        String[] result = new String[lines.size()];
        lines.copyInto(result);
        return result;
    }
    public String[] split(Object[] args) {
        // (text, separator, key): the parts of the text between the separators
        String separator = (String) args[1];
        if (separator.length() == 0) {
            return new String[] {(String) args[0]};
        }
        return Splitter.split(new Object[] {args[0], null, separator});
    }

    // like wrapText, the lines in a Vector: (key, text, width)
    public Vector wrapLines(Object[] args) {
        String[] lines = wrapText(args);
        Vector result = new Vector();
        for (int i = 0; i < lines.length; i++) {
            result.addElement(lines[i]);
        }
        return result;
    }
}
