package B2;

import androidx.lifecycle.LifecycleOwner;

/** Stand-in for androidx.savedstate's SavedStateRegistryOwner (an AAR-only library): a lifecycle owner. */
public interface g_2 extends LifecycleOwner {
}
