package unnamed;

import java.util.Vector;

// A player as the server describes it: id, name, the frames of its look, position, class, rank, hit points and stats.
public final class LevelState implements TextSource {
    public int id;
    public String name;
    public Vector frames = new Vector();
    public int x;
    public int y;
    public int targetX;
    public int targetY;
    public int height;
    public byte classId;
    public byte rank;
    public short hp;
    public short maxHp;
    public byte state;
    public int experience;
    public int level;
    public int bonus;
    public short points;
    public boolean effectsEnabled = true;
    public boolean notificationsOn = true;

    // args: name, key
    public final void setName(Object[] args) {
        this.name = (String) args[0];
    }

    // args: key, frame
    public final void addFrame(Object[] args) {
        this.frames.addElement(args[1]);
    }

    // args: experience, key, level, bonus
    public final void setStats(Object[] args) {
        this.experience = ((Integer) args[0]).intValue();
        this.level = ((Integer) args[2]).intValue();
        this.bonus = ((Integer) args[3]).intValue();
    }
    public boolean blocked;
    public boolean needsRedraw;
    public int group = -1;
    public int skin;
    public int color;
    // args: key; the text shown for the player at a table
    public final String describe(Object[] args) {
        return this.name;
    }
    // args: graphics, x, y, key; draws the player's name at x, y
    public final void draw(Object[] args) {
        javax.microedition.lcdui.Graphics g = (javax.microedition.lcdui.Graphics) args[0];
        int x = ((Integer) args[1]).intValue();
        int y = ((Integer) args[2]).intValue();
        if (this.name != null) {
            g.drawString(this.name, x, y, javax.microedition.lcdui.Graphics.HCENTER | javax.microedition.lcdui.Graphics.TOP);
        }
    }
    // args: graphics, key, x, y, highlighted; draws the frame of the player's seat around x, y
    public final void drawFrame(Object[] args) {
        javax.microedition.lcdui.Graphics g = (javax.microedition.lcdui.Graphics) args[0];
        int x = ((Integer) args[2]).intValue();
        int y = ((Integer) args[3]).intValue();
        boolean highlighted = ((Boolean) args[4]).booleanValue();
        int half = this.height > 0 ? this.height / 2 : 8;
        g.setColor(highlighted ? 0xffff00 : 0xffffff);
        g.drawRect(x - half, y - half, half * 2, half * 2);
    }
    // the player's amounts (gold first), as the server last sent them
    public int[] resources = new int[3];
    public int screenX;
    public int screenY;
    // args: experience, key
    public final void setExperience(Object[] args) {
        this.experience = ((Integer) args[0]).intValue();
    }
    // args: first amount, key, second amount, third amount
    public final void setResources(Object[] args) {
        this.resources[0] = ((Integer) args[0]).intValue();
        this.resources[1] = ((Integer) args[2]).intValue();
        this.resources[2] = ((Integer) args[3]).intValue();
    }
    public int mirror;
    public int baseMirror;
    public int progress;
    public final void applyMode(Object[] args) {
        long key = ((Long) args[0]).longValue();
        this.state = (byte) ((Integer) args[1]).intValue();
    }
    public final void setSprite(Object[] args) {
        this.x = ((Integer) args[0]).intValue();
        this.y = ((Integer) args[1]).intValue();
        long key = ((Long) args[2]).longValue();
    }
    public String description;
    public short iconId = -1;
    public short badgeId = -1;
    public short statusIconId = -1;
    public final void init(Object[] args) {
        // args: key; the look is to be drawn anew
        this.needsRedraw = true;
    }
    public final void load(Object[] args) {
        // args: key; the objects the look is made of are fetched (asked of the server when not yet held)
        long key = ((Long) args[0]).longValue();
        for (int i = 0; i < this.frames.size(); i++) {
            Object frame = this.frames.elementAt(i);
            if (frame instanceof Entry) {
                GameSaveManager.getObjectAt(new Object[] {new Long(key), new Integer(((Entry) frame).id)});
            }
        }
    }
    public int serverId;
    public boolean waiting;
    // the player's stats, and the map cell the player stands on
    public int[] stats = new int[3];
    public int tileX;
    public int tileY;
    public int[] amounts = new int[3];
    public final void setMainAmount(Object[] args) {
        this.amounts[0] = ((Integer) args[0]).intValue();
    }
    public final void setBonus(Object[] args) {
        this.bonus = ((Integer) args[0]).intValue();
    }
    public int templateId;
    public boolean hidden;
    public int speedRate;
    public byte transform;
    // how the player's input is taken: -1 while the player is carried and takes none
    public byte inputMode;
    // (x, y, key): the player is put at (x, y)
    public final void setPosition(Object[] args) {
        this.x = ((Integer) args[0]).intValue();
        this.y = ((Integer) args[1]).intValue();
    }
    // (key): the player's points
    public final int getValue(Object[] args) {
        return this.points;
    }
    // (key, value): the player's points are set
    public final void setValue(Object[] args) {
        this.points = (short) ((Integer) args[1]).intValue();
    }
    // how far the player moves each tick on a race track (GameScreen6), and the speed it moves at
    public int velocityX;
    public int velocityY;
    public int speedX;
    public int speedY;
}
