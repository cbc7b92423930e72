package androidx.savedstate;

/**
 * Stand-in for androidx.savedstate's SavedStateRegistry (an AAR-only library): registers state
 * providers by key.
 */
public class SavedStateRegistry {
    public final C2.a_2 impl;

    public SavedStateRegistry(C2.a_2 impl) {
        this.impl = impl;
    }

    /** Registers a provider under a key; a key that is already taken is refused. */
    public void c(String key, B2.d_2 provider) {
        synchronized (impl.c) {
            if (impl.d.containsKey(key)) {
                throw new IllegalArgumentException("SavedStateProvider with the given key is already registered");
            }
            impl.d.put(key, provider);
        }
    }
}
