/* Stand-in for appcompat's AppCompatDelegate (an AAR-only library): keeps its state and saves it with w(). */
package androidx.appcompat.app;

import android.os.Bundle;

public class AppCompatDelegate {
    public final Bundle state = new Bundle();

    public void w(Bundle outState) {
        outState.putAll(state);
    }
}
