/*
 * An empty abstract GameScreen5 subclass, which TextPanel2 extends.
 */
package unnamed;

public abstract class PanelBase extends GameScreen5
{
}
