/* Stand-in for androidx.savedstate's SavedStateRegistryOwner (an AAR-only library): a lifecycle owner. */
package B2;

import androidx.lifecycle.LifecycleOwner;

public interface g_2 extends LifecycleOwner {
}
