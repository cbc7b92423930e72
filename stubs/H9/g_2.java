package H9;

import android.os.Bundle;

/** Stand-in for androidx.savedstate's helpers (an AAR-only library): g() makes an empty saved state. */
public class g_2 {
    public static Bundle g() {
        return new Bundle();
    }
}
