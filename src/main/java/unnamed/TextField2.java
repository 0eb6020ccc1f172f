package unnamed;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Graphics;

// A one-line text field on a screen: takes letters from the keypad (several presses of a digit key run through its letters) or from a full keyboard.
public final class TextField2 implements Task {
    // letters are typed in upper case
    public static boolean uppercase;
    // the letters of the digit keys 0 to 9, in the order the presses run through them
    private static final String[] LETTERS = {" 0", ".,?!1", "abc2", "def3", "ghi4", "jkl5", "mno6", "pqrs7", "tuv8", "wxyz9"};
    // presses of the same key closer than this run on through its letters
    private static final long MULTI_TAP_MILLIS = 800L;
    public String text = "";
    public int maxLength = 32;
    public int startX;
    public int startY;
    public int viewWidth;
    public int viewHeight;
    public boolean active;
    public boolean enabled = true;
    public int inputMode;
    private int lastKey = -1;
    private int tapIndex;
    private long lastTime;
    private int blink;

    // (key, active)
    public void setActive(Object[] args) {
        active = ((Boolean) args[1]).booleanValue();
        lastKey = -1;
    }

    // (text, key)
    public void setText(Object[] args) {
        String value = (String) args[0];
        text = value == null ? "" : value;
        lastKey = -1;
    }

    // (key): the command that deletes the last letter
    public Renderable getController(Object[] args) {
        return new Renderable(((Long) args[0]).longValue(), Strings.backText, this);
    }

    // (key): deletes the last letter
    public void execute(Object[] args) {
        if (text.length() > 0) {
            text = text.substring(0, text.length() - 1);
        }
        lastKey = -1;
    }

    // (key code, key)
    public void handleKeyPress(Object[] args) {
        int code = ((Integer) args[0]).intValue();
        if (!active || !enabled) {
            return;
        }
        long now = System.currentTimeMillis();
        if (code >= Canvas.KEY_NUM0 && code <= Canvas.KEY_NUM9) {
            String letters = LETTERS[code - Canvas.KEY_NUM0];
            if (code == lastKey && now - lastTime < MULTI_TAP_MILLIS && text.length() > 0) {
                tapIndex = (tapIndex + 1) % letters.length();
                text = text.substring(0, text.length() - 1) + letter(letters.charAt(tapIndex));
            } else if (text.length() < maxLength) {
                tapIndex = 0;
                text = text + letter(letters.charAt(0));
            }
            lastKey = code;
            lastTime = now;
        } else if (code == -8 || code == 8) {
            execute(new Object[] {args[1]});
        } else if (code >= 32 && code < 0xffff && text.length() < maxLength) {
            text = text + letter((char) code);
            lastKey = -1;
        }
    }

    private static char letter(char c) {
        return uppercase ? Character.toUpperCase(c) : c;
    }

    // (key): the cursor blinks; a pause ends the running through a key's letters
    public void tick(Object[] args) {
        blink++;
        if (lastKey >= 0 && System.currentTimeMillis() - lastTime >= MULTI_TAP_MILLIS) {
            lastKey = -1;
        }
    }

    // (graphics, key)
    public void paint(Object[] args) {
        Graphics g = (Graphics) args[0];
        g.setColor(0xffffff);
        g.fillRect(startX, startY, viewWidth, viewHeight);
        g.setColor(active ? 0xff8000 : 0x808080);
        g.drawRect(startX, startY, viewWidth - 1, viewHeight - 1);
        g.setColor(0);
        int clipX = g.getClipX();
        int clipY = g.getClipY();
        int clipWidth = g.getClipWidth();
        int clipHeight = g.getClipHeight();
        g.clipRect(startX + 1, startY + 1, viewWidth - 2, viewHeight - 2);
        javax.microedition.lcdui.Font face = g.getFont();
        int textWidth = face.stringWidth(text);
        int x = startX + 2;
        if (textWidth > viewWidth - 6) {
            x -= textWidth - (viewWidth - 6);
        }
        g.drawString(text, x, startY + (viewHeight - face.getHeight()) / 2, Graphics.TOP | Graphics.LEFT);
        if (active && blink / 5 % 2 == 0) {
            g.drawLine(x + textWidth + 1, startY + 2, x + textWidth + 1, startY + viewHeight - 3);
        }
        g.setClip(clipX, clipY, clipWidth, clipHeight);
    }
    public boolean fillBackground = true;
}
