/*
 * Shows a map entry's icon and, while Dispatcher2 is visible and this entry's state equals
 * Dispatcher2.selectedIndex, fills Dispatcher2's entry list with its label, detail and formatted
 * value. ignore clears that list first and then rebuilds it. Both ignore and paint pick an Entity
 * from GameSaveManager using GameMidlet.settings.iconStyle and whether BaseScreen.getKey returns
 * null. paint draws that Entity centred in a Dispatcher2 cell. Each key used in a call is the
 * incoming seed XORed with a fixed constant, so both methods need args to carry that seed as a
 * Long.
 */
package unnamed;

import javax.microedition.lcdui.Graphics;

import vn.lapro.GameMidlet;

/** Map entry that lists its details while it is the selected one. */
final class HudLabel extends Renderable {

    private String label;
    private String detail;
    private short defaultIndex;
    private short altIndex;
    private int value;
    /**
     * Index matched against Dispatcher2.selectedIndex; only the matching entry writes its details
     * into the list.
     */
    private int state = 0;

    /**
     * Per-class key that the constructor mixes into the key handed to Renderable.
     */
    private static final long hashKey = HashNode.create(676764919355991438L,
        4350097552645141588L, null).getScore(93559819810586L);
    private static final String suffix;

    static {
        // decodes the text appended after the value
        char[] chars = "".toCharArray();
        int index = 0;
        // Each character is XORed with a value chosen by its position modulo 7, and suffix holds
        // the result.
        do {
            int mask;
            switch (index % 7) {
                case 0:
                    mask = 122;
                    break;
                case 1:
                    mask = 97;
                    break;
                case 2:
                    mask = 7;
                    break;
                case 3:
                    mask = 32;
                    break;
                case 4:
                    mask = 15;
                    break;
                case 5:
                    mask = 69;
                    break;
                default:
                    mask = 109;
                    break;
            }
            chars[index] = (char) (chars[index] ^ (68 ^ mask));
            index++;
        } while (index < chars.length);
        suffix = new String(chars);
    }

    public HudLabel(String label, ActionHandler parent, int state, String name,
                    long key, short defaultIndex, String detail, int value, short altIndex) {
        // The constructor's label argument goes to the superclass, while name is stored as the
        // text this entry lists.
        super(hashKey ^ key ^ 0x22330b58f061L, label, parent);
        this.state = state;
        this.label = name;
        this.defaultIndex = defaultIndex;
        this.detail = detail;
        this.value = value;
        this.altIndex = altIndex;
    }

    /**
     * args[0] must be a Long seed. Nothing happens unless Dispatcher2 is visible and this entry is
     * the selected one.
     */
    public final void ignore(Object[] args) {
        long seed = ((Long) args[0]);
        long resetKey = seed ^ 0x29c012252e3dL;
        long entryKey = seed ^ 0x2b69de982565L;
        long spriteKey = seed ^ 0x15efeef1a7deL;
        long lookupKey = seed ^ 0x52aade9a083eL;
        long formatKey = seed ^ 0x2b8fc197cfedL;
        long clearKey = seed ^ 0x1fcddb8d56dbL;
        String key = BaseScreen.getKey();

        if (!Dispatcher2.visible || this.state != Dispatcher2.selectedIndex) {
            return;
        }

        // Clearing first keeps entries left by a previously selected item out of the list.
        Dispatcher2.clearEntries(new Object[] { new Long(clearKey) });

        short index = GameMidlet.settings.iconStyle;
        Entity tile;
        // A non-positive seed looks the tile up by the icon style value itself. Otherwise style 1
        // uses defaultIndex, falling back to altIndex when no key is set, and any other style uses
        // altIndex.
        if (seed <= 0L) {
            tile = GameSaveManager.getObjectAt(new Object[] { new Long(lookupKey),
                new Integer(index) });
        } else if (index == 1) {
            tile = GameSaveManager.getObjectAt(new Object[] { new Long(lookupKey),
                new Integer(defaultIndex) });
            if (key == null) {
                tile = GameSaveManager.getObjectAt(new Object[] { new Long(lookupKey),
                    new Integer(this.altIndex) });
            }
        } else {
            tile = GameSaveManager.getObjectAt(new Object[] { new Long(lookupKey),
                new Integer(this.altIndex) });
        }

        // A negative seed skips the label and detail, so only the value line below can still be
        // added.
        if (seed >= 0L) {
            boolean labelShown = true;
            // A frame of -1 skips the sprite highlight, but the label is still listed.
            if (tile.frame != -1) {
                Config2.clearSprite(new Object[] { new Long(resetKey)
                });
                Config2.highlight(new Object[] { new Long(spriteKey), tile });
                if (GameMidlet.settings.iconStyle == 1) {
                    if (seed <= 0L) {
                        // with a zero seed the label is skipped and the key decides on the detail
                        labelShown = false;
                    } else if (key == null) {
                        Config2.clearSprite(new Object[] { new Long(resetKey)
                        });
                        Config2.highlight(new Object[] { new Long(spriteKey), tile });
                    }
                }
            }

            // The detail follows the label only for a positive seed and a non-null detail. When
            // the label is skipped, the detail appears on its own if a key exists.
            if (labelShown) {
                Dispatcher2.addEntry(new Object[] { label, new Long(entryKey),
                });
                if (seed > 0L && detail != null) {
                    Dispatcher2.addEntry(new Object[] { detail, new Long(entryKey),
                    });
                }
            } else if (key != null) {
                Dispatcher2.addEntry(new Object[] { detail, new Long(entryKey),
                });
            }
        }
        // A negative value hides this line. For zero or more, the line is Strings.valuePrefix, the
        // formatted number and suffix, joined in a StringBuffer.
        if (this.value >= 0) {
            Dispatcher2.addEntry(new Object[] { new StringBuffer(String
                .valueOf(Strings.valuePrefix)).append(Config.formatValue(new Object[] {
                new Integer(this.value), new Long(formatKey) })).append(
                suffix).toString(), new Long(entryKey),
            });
        }
    }

    /**
     * args hold Graphics, x, a Long seed and y, in that order. The icon is picked with the same
     * rule ignore uses for a positive seed. It is drawn at the cell centre, so x = 10 with
     * cellSize 16 gives 18.
     */
    public final void paint(Object[] args) {
        Graphics graphics = ((Graphics) args[0]);
        int x = ((Integer) args[1]);
        long seed = ((Long) args[2]);
        int y = ((Integer) args[3]);
        long lookupKey = seed ^ 0x1ca4a64dbf89L;
        long drawKey = seed ^ 0x7cd8f68aef02L;
        String key = BaseScreen.getKey();
        Entity sprite;
        if (GameMidlet.settings.iconStyle == 1) {
            sprite = GameSaveManager.getObjectAt(new Object[] { new Long(lookupKey),
                    new Integer(defaultIndex) });
            if (key == null) {
                sprite = GameSaveManager.getObjectAt(new Object[] { new Long(lookupKey),
                    new Integer(altIndex) });
            }
        } else {
            sprite = GameSaveManager.getObjectAt(new Object[] { new Long(lookupKey),
                    new Integer(altIndex) });
        }
        sprite.drawAt(new Object[] { graphics,
                new Integer(x + Dispatcher2.cellSize / 2),
                new Integer(y + Dispatcher2.cellSize / 2),
                new Long(drawKey), new Integer(3) });
    }

}
