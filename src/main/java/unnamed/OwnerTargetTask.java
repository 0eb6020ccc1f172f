/*
 * Task that, on each run, passes its stored game and HUD panel to Game.selectPanel along with the
 * run's state XORed with a fixed constant, in the order owner, target, state.
 */
package unnamed;

final class OwnerTargetTask implements Task {
    
    private Game owner;
    private final HudPanel target;
    private static final long key = HashNode.create(7603180076366970847l, 5370293221161883281l, null).getScore(97067268481024l);
    
    OwnerTargetTask(Game owner, long state, HudPanel target) {
        long derived = key ^ state;
        this.owner = owner;
        this.target = target;
    }
    
    public final void execute(Object[] parameters) {
        long state = ((Long) parameters[0]).longValue();
        state ^= 0x77d06b4aacc1l;
        Game.selectPanel(new Object[] {this.owner, this.target, new Long(state)});
    }
}
