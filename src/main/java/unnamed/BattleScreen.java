package unnamed;

import javax.microedition.lcdui.Image;

// The fight screen: the actors of the fight (Images.actors), the player's actor, the views it switches between, the images of an effect and the result.
public final class BattleScreen extends BaseScreen {
    private static BattleScreen instance;
    public static boolean soundEnabled = true;
    public Actor player;
    // the views: the main one, the default one, the one shown when the player's actor is dead
    public int mainView = 0;
    public int defaultView = 1;
    public int deathView = 2;
    public int currentView;
    public int previousView;
    // the images of the running effect and the state of each, with its timing
    public Image[] images;
    public byte[] imageStates;
    public long startTime;
    public int frameIndex;
    public int frameDelay;
    public int effectValue;
    public int effectX;
    public int effectY;
    public int effectId;
    public int effectType;
    public int effectLevel;
    public int effectTime;
    // the result of the fight
    public boolean won;
    public String resultText;

    public static BattleScreen getInstance(Object[] args) {
        if (instance == null) {
            instance = new BattleScreen();
        }
        return instance;
    }

    // args: actor id, key; the actor whose player has that id, or null
    public static Actor findActor(Object[] args) {
        int id = ((Integer) args[0]).intValue();
        for (int i = 0; i < Images.actors.size(); i++) {
            Actor actor = (Actor) Images.actors.elementAt(i);
            if (actor.data != null && actor.data.id == id) {
                return actor;
            }
        }
        return null;
    }

    // args: actor id, key, state
    public static void setActorState(Object[] args) {
        Actor actor = findActor(new Object[]{args[0], args[1]});
        if (actor != null && actor.data != null) {
            actor.data.state = (byte) ((Integer) args[2]).intValue();
        }
    }

    // args: key, view, selected index; shows that view
    public final void updateCell(Object[] args) {
        this.previousView = this.currentView;
        this.currentView = ((Integer) args[1]).intValue();
        Config.refresh(new Object[]{args[0]});
    }

    // args: key, images; the effect starts from its first image
    public final void setImages(Object[] args) {
        this.images = (Image[]) args[1];
        this.imageStates = new byte[this.images.length];
        this.startTime = System.currentTimeMillis();
        this.frameIndex = 0;
    }

    // args: effect id, type, key, level, value, time
    public final void showEffect(Object[] args) {
        this.effectId = ((Integer) args[0]).intValue();
        this.effectType = ((Integer) args[1]).intValue();
        this.effectLevel = ((Integer) args[3]).intValue();
        this.effectValue = ((Integer) args[4]).intValue();
        this.effectTime = ((Integer) args[5]).intValue();
        this.startTime = System.currentTimeMillis();
    }

    // args: three key parts, won, text
    public final void showResult(Object[] args) {
        this.won = ((Boolean) args[3]).booleanValue();
        this.resultText = (String) args[4];
        this.previousView = this.currentView;
        this.currentView = this.defaultView;
        Config.refresh(new Object[]{new Long(0L)});
    }
}
