/* Stand-in for androidx.savedstate's reader helpers (an AAR-only library): w() reads a nested saved state. */
package J9;

import android.os.Bundle;

public class f_2 {
    public static Bundle w(Bundle state, String key) {
        return state.getBundle(key);
    }
}
