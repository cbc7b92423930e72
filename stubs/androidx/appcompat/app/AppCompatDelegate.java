package androidx.appcompat.app;

import android.os.Bundle;

/** Stand-in for appcompat's AppCompatDelegate (an AAR-only library): keeps its state and saves it with w(). */
public class AppCompatDelegate {
    public final Bundle state = new Bundle();

    public void w(Bundle outState) {
        outState.putAll(state);
    }
}
