package C2;

import android.os.Bundle;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Stand-in for androidx.savedstate's registry state (an AAR-only library): the owner, the registered
 * providers under a lock, the restored bundle and the attached / restored flags.
 */
public class a_2 {
    public final B2.g_2 a;
    public final Object c = new Object();
    public final Map<String, B2.d_2> d = new LinkedHashMap<>();
    public boolean e;
    public Bundle f;
    public boolean g;

    public a_2(B2.g_2 owner) {
        this.a = owner;
    }

    /** Attaches to the owner's lifecycle. */
    public void a() {
        // Attaching twice is not rejected here, while androidx's registry throws when it is
        // already attached.
        a.getLifecycle().addObserver(new B2.b_2(a, 1));
        e = true;
    }
}
