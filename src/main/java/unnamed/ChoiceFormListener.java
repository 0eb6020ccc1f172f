/*
 * Shows a text field on the form only while the choice group's first entry is selected, inserting
 * it at form position 1 or deleting it from there. The listener keeps the form, group and field
 * passed to its constructor and ignores changes from any other item.
 */
package unnamed;

import javax.microedition.lcdui.ChoiceGroup;
import javax.microedition.lcdui.Form;
import javax.microedition.lcdui.Item;
import javax.microedition.lcdui.ItemStateListener;
import javax.microedition.lcdui.TextField;

import vn.lapro.GameMidlet;

final class ChoiceFormListener implements ItemStateListener
{
    private GameMidlet controller;
    private final ChoiceGroup choiceGroup;
    private final Form form;
    private final TextField textField;
    private static final long KEY = HashNode.create(978245523327391344L, 1968486729794914943L, null).getScore(217989693333465L);
    
    ChoiceFormListener(final GameMidlet controller, final ChoiceGroup choiceGroup, final Form form, final char c, final TextField textField, final int n, final int n2) {
        super();
        // The char and two ints are packed into one long (c in bits 48–63, the low 32 bits of n in
        // bits 16–47, the low 16 bits of n2 in bits 0–15) and xored with KEY.
        final long n3 = ChoiceFormListener.KEY ^ ((long)c << 48 | (long)n << 32 >>> 16 | (long)n2 << 48 >>> 48);
        this.controller = controller;
        this.choiceGroup = choiceGroup;
        this.form = form;
        this.textField = textField;
    }
    
    public final void itemStateChanged(final Item item) {
        final long n = ChoiceFormListener.KEY ^ 0x6EAA7E0227B2L;
        if (item != this.choiceGroup) {
            return;
        }
        // the text field is shown only while the first choice is selected
        if (this.choiceGroup.isSelected(0)) {
            // Checking position 1 first keeps the field from being inserted twice when the group
            // reports another change while the first entry stays selected.
            if (this.form.get(1) == this.textField) {
                return;
            }
            this.form.insert(1, this.textField);
            // notifyStateChanged calls this listener again; that second call finds the field
            // already at position 1 and returns, so it does not loop.
            this.choiceGroup.notifyStateChanged();
        }
        else if (this.form.get(1) == this.textField) {
            this.form.delete(1);
            this.choiceGroup.notifyStateChanged();
        }
    }
}
