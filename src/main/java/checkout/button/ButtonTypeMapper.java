/*
 * A static initializer fills the table once, when the class loads, and the class is abstract, so
 * only its static field is used.
 */
package checkout.button;

import buttonstate.ButtonMode;

// Maps enum ordinals to switch case indices.
public abstract class ButtonTypeMapper {

    public static final int[] $SwitchMap$buttonstate$ButtonMode;

    static {
        // The array is sized to the enum as present at runtime, so if INPUT has ordinal 0 and
        // CONFIRMATION has ordinal 1 it ends up {1, 2}, while a constant missing at runtime leaves
        // its slot at 0, which no case matches.
        int[] ordinals = new int[ButtonMode.values().length];
        try {
            ordinals[ButtonMode.INPUT.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[ButtonMode.CONFIRMATION.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$buttonstate$ButtonMode = ordinals;
    }
}
