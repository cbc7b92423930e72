package J9;

import android.os.Bundle;

/** Stand-in for androidx.savedstate's reader helpers (an AAR-only library): w() reads a nested saved state. */
public class f_2 {
    public static Bundle w(Bundle state, String key) {
        return state.getBundle(key);
    }
}
