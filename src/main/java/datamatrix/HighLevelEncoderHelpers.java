package datamatrix;

import com.google.zxing.datamatrix.encoder.HighLevelEncoder;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/**
 * The DataMatrix high-level encoder's helpers (zxing's HighLevelEncoder keeps them package-private,
 * so they are reached through reflection): the look-ahead test that picks the next encodation, and
 * the illegal-character error.
 */
public final class HighLevelEncoderHelpers {

    private HighLevelEncoderHelpers() {
    }

    /** Throws IllegalArgumentException for a character that the current encodation can't hold. */
    public static void illegalCharacter(char c) {
        call("illegalCharacter", new Class<?>[] {char.class}, c);
    }

    /** The encodation that suits the message from startPos on, given the current one. */
    public static int lookAheadTest(CharSequence msg, int startPos, int currentMode) {
        return (Integer) call("lookAheadTest", new Class<?>[] {CharSequence.class, int.class, int.class}, msg, startPos, currentMode);
    }

    private static Object call(String name, Class<?>[] types, Object... args) {
        try {
            Method method = HighLevelEncoder.class.getDeclaredMethod(name, types);
            method.setAccessible(true);
            return method.invoke(null, args);
        } catch (InvocationTargetException e) {
            if (e.getCause() instanceof RuntimeException) {
                throw (RuntimeException) e.getCause();
            }
            throw new IllegalStateException(e.getCause());
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
