package y0;

/** Stand-in for androidx.core's Preconditions. */
public final class c_2 {

    private c_2() {
    }

    /** checkArgument: IllegalArgumentException with the message when the expression is false. */
    public static void a(String message, boolean expression) {
        if (!expression) {
            throw new IllegalArgumentException(message);
        }
    }

    /** checkArgumentNonnegative. */
    public static int f(int value) {
        if (value < 0) {
            throw new IllegalArgumentException();
        }
        return value;
    }
}
