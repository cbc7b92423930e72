package B2;

import android.os.Bundle;

/** Stand-in for androidx.savedstate's SavedStateProvider (an AAR-only library): a() gives the state. */
public interface d_2 {
    Bundle a();
}
