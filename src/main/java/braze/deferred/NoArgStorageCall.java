/*
 * Maps an integer id to one of thirty argument-free static calls across the storage classes and
 * defers that call until invoke. The id is fixed at construction, so an instance always makes the
 * same call, and the return value is handed back untouched.
 */
package braze.deferred;

import com.braze.storage.TriggerDataStoreProvider;
import com.braze.storage.a0_2;
import com.braze.storage.a1_2;
import com.braze.storage.j1_2;
import com.braze.storage.l1_2;
import com.braze.storage.m0_2;
import com.braze.storage.n0_2;
import com.braze.storage.o0;

import function.Producer;

/**
 * Methods for deferred call implementation.
 */
public final class NoArgStorageCall implements Producer {
    public final int callId;

    public NoArgStorageCall(int callId) {
        this.callId = callId;
    }

    @Override
    public final Object invoke() {
        // Ids 0 to 28 each select one call, while 29 and every other value, negatives included,
        // fall to the default. The id is a bare number stored at construction, so renumbering or
        // reordering the cases changes what existing instances run.
        switch (this.callId) {
            case 0:
                // Ids 0 to 2 use TriggerDataStoreProvider.Companion.
                return TriggerDataStoreProvider.Companion.d();
            case 1:
                return TriggerDataStoreProvider.Companion.c();
            case 2:
                return TriggerDataStoreProvider.Companion.j();
            case 3:
                return a0_2.a();
            case 4:
                return a0_2.b();
            case 5:
                return a1_2.b();
            case 6:
                // This is the no-argument overload of b_2.b, separate from the one- and
                // two-argument forms used by other deferred call classes.
                return com.braze.storage.b_2.b();
            case 7:
                // Ids 7 to 16 all go to j1_2, in an order that does not follow the method letters.
                return j1_2.R();
            case 8:
                return j1_2.P();
            case 9:
                return j1_2.Q();
            case 10:
                return j1_2.S();
            case 11:
                return j1_2.h();
            case 12:
                return j1_2.b();
            case 13:
                return j1_2.c();
            case 14:
                return j1_2.x();
            case 15:
                return j1_2.N();
            case 16:
                return j1_2.O();
            case 17:
                return com.braze.storage.l_2.b();
            case 18:
                return com.braze.storage.l_2.d();
            case 19:
                return com.braze.storage.l_2.e();
            case 20:
                return l1_2.d();
            case 21:
                return l1_2.a();
            case 22:
                return l1_2.b();
            case 23:
                return m0_2.b();
            case 24:
                return n0_2.b();
            case 25:
                return n0_2.c();
            case 26:
                return n0_2.d();
            case 27:
                return n0_2.a();
            case 28:
                return o0.f();
            default:
                return o0.d();
        }
    }
}
