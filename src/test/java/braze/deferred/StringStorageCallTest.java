/*
 * Runs every id of StringStorageCall, each expected to pass the key alone to the target named at
 * that list position.
 */
package braze.deferred;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class StringStorageCallTest {
    @Test
    public void eachIdPassesTheKey() {
        String[] want = ("FeatureFlagsDataStoreProvider.Companion.f FeatureFlagsDataStoreProvider.Companion.i "
                + "TriggerDataStoreProvider.Companion.b TriggerDataStoreProvider.Companion.f a1_2.b c1_2.a j1_2.a "
                + "k1_2.a l_2.g l_2.h l_2.l l_2.e l_2.m l_2.k l_2.c l_2.d l_2.o l_2.p l_2.j l_2.n o1_2.a p_2.a "
                + "r0_2.a s0_2.a v0_2.d v0_2.e v0_2.a v0_2.b v0_2.c v0_2.f").split(" ");
        for (int id = 0; id < want.length; id++) {
            // Id 6 is the one target that also receives a second fixed argument, 40.0.0, after the
            // key.
            assertEquals(want[id] + (id == 6 ? "(k, 40.0.0)" : "(k)"), new StringStorageCall("k", id).invoke());
        }
    }
}
