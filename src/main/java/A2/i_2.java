package A2;

/**
 * String joining used by the codecs.
 */
public final class i_2 {

    private i_2() {
    }

    /** Returns first followed by second. */
    public static String i(String first, String second) {
        return first + second;
    }
}
