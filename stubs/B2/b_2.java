package B2;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

/**
 * Stand-in for androidx.savedstate's lifecycle observers (an AAR-only library), such as the Recreator
 * that kind 0 stands for: it watches its owner's lifecycle once, until the owner is created.
 */
public class b_2 implements LifecycleEventObserver {
    public final g_2 owner;
    public final int kind;

    public b_2(g_2 owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
        // Every kind just stops observing at ON_CREATE, whereas androidx's Recreator also restores
        // recreated components there.
        if (event == Lifecycle.Event.ON_CREATE) {
            source.getLifecycle().removeObserver(this);
        }
    }
}
