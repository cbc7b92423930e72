package i;

import androidx.appcompat.app.AppCompatDelegate;

/**
 * Stand-in for appcompat's AppCompatActivity (an AAR-only library; not a real Activity here): it has a
 * delegate.
 */
public class h_2 {
    private final AppCompatDelegate delegate = new AppCompatDelegate();

    public AppCompatDelegate getDelegate() {
        return delegate;
    }
}
