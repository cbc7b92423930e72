/*
 * Filled once when the class loads, the table gives 1, 2 and 3 for the three h3.a_2 constants
 * listed. Any other constant, or one missing at runtime, keeps 0, so a switch on it reaches its
 * default.
 */
package checkout.twint;

// Maps enum ordinals to switch case indices.
public abstract class TwintResultMapper {

    public static final int[] $SwitchMap$h3$a_2;

    static {
        int[] ordinals = new int[h3.a_2.values().length];
        try {
            ordinals[h3.a_2.TW_B_SUCCESS.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[h3.a_2.TW_B_ERROR.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[h3.a_2.TW_B_APP_NOT_INSTALLED.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$h3$a_2 = ordinals;
    }
}
