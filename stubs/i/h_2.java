/* Stand-in for appcompat's AppCompatActivity (an AAR-only library; not a real Activity here): it has a delegate. */
package i;

import androidx.appcompat.app.AppCompatDelegate;

public class h_2 {
    private final AppCompatDelegate delegate = new AppCompatDelegate();

    public AppCompatDelegate getDelegate() {
        return delegate;
    }
}
