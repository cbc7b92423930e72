/*
 * Defers one of thirty static calls that take a single string key, chosen by a fixed callId and
 * run when invoke is called. The key is passed unchanged to whichever target is picked, and that
 * target's return value is the result.
 */
package braze.deferred;

import com.braze.storage.FeatureFlagsDataStoreProvider;
import com.braze.storage.TriggerDataStoreProvider;
import com.braze.storage.a1_2;
import com.braze.storage.c1_2;
import com.braze.storage.j1_2;
import com.braze.storage.k1_2;
import com.braze.storage.o1_2;
import com.braze.storage.p_2;
import com.braze.storage.r0_2;
import com.braze.storage.s0_2;
import com.braze.storage.v0_2;

import function.Producer;

/**
 * Methods for deferred call implementation.
 */
public final class StringStorageCall implements Producer {
    public final int callId;
    public final String key;

    public StringStorageCall(String key, int callId) {
        this.callId = callId;
        this.key = key;
    }

    @Override
    public final Object invoke() {
        // Ids 0 to 28 each select one target, while 29 and every other value, including negatives,
        // reach the default v0_2.f. These ids are unrelated to the same numbers in the other
        // deferred call classes.
        switch (this.callId) {
            case 0:
                // Ids 0 and 1 use FeatureFlagsDataStoreProvider.Companion, and ids 2 and 3 use
                // TriggerDataStoreProvider.Companion.
                return FeatureFlagsDataStoreProvider.Companion.f(this.key);
            case 1:
                return FeatureFlagsDataStoreProvider.Companion.i(this.key);
            case 2:
                return TriggerDataStoreProvider.Companion.b(this.key);
            case 3:
                return TriggerDataStoreProvider.Companion.f(this.key);
            case 4:
                return a1_2.b(this.key);
            case 5:
                return c1_2.a(this.key);
            case 6:
                // This is the only branch with a second argument: a fixed string literal is passed
                // after the key.
                return j1_2.a(this.key, "40.0.0");
            case 7:
                return k1_2.a(this.key);
            case 8:
                // Ids 8 through 19 all call l_2, but the method letters are not in id order, so
                // check the case rather than guess from the letter.
                return com.braze.storage.l_2.g(this.key);
            case 9:
                return com.braze.storage.l_2.h(this.key);
            case 10:
                return com.braze.storage.l_2.l(this.key);
            case 11:
                return com.braze.storage.l_2.e(this.key);
            case 12:
                return com.braze.storage.l_2.m(this.key);
            case 13:
                return com.braze.storage.l_2.k(this.key);
            case 14:
                return com.braze.storage.l_2.c(this.key);
            case 15:
                return com.braze.storage.l_2.d(this.key);
            case 16:
                return com.braze.storage.l_2.o(this.key);
            case 17:
                return com.braze.storage.l_2.p(this.key);
            case 18:
                return com.braze.storage.l_2.j(this.key);
            case 19:
                return com.braze.storage.l_2.n(this.key);
            case 20:
                return o1_2.a(this.key);
            case 21:
                return p_2.a(this.key);
            case 22:
                return r0_2.a(this.key);
            case 23:
                return s0_2.a(this.key);
            case 24:
                // Ids 24 to 28 and the default call one-argument v0_2 methods, while UtilityCall
                // uses no-argument methods with the same names.
                return v0_2.d(this.key);
            case 25:
                return v0_2.e(this.key);
            case 26:
                return v0_2.a(this.key);
            case 27:
                return v0_2.b(this.key);
            case 28:
                return v0_2.c(this.key);
            default:
                return v0_2.f(this.key);
        }
    }
}
