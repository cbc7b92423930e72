/*
 * Walks the ids of NoArgStorageCall in order and expects each to make one call with no arguments.
 * The expected names are listed by position, so a name's index in the list is its id.
 */
package braze.deferred;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class NoArgStorageCallTest {
    @Test
    public void eachIdMakesItsCall() {
        // Inserting or removing a name shifts the expectation for every later id.
        String[] want = ("TriggerDataStoreProvider.Companion.d TriggerDataStoreProvider.Companion.c "
                + "TriggerDataStoreProvider.Companion.j a0_2.a a0_2.b a1_2.b b_2.b j1_2.R j1_2.P j1_2.Q j1_2.S j1_2.h "
                + "j1_2.b j1_2.c j1_2.x j1_2.N j1_2.O l_2.b l_2.d l_2.e l1_2.d l1_2.a l1_2.b m0_2.b n0_2.b n0_2.c "
                + "n0_2.d n0_2.a o0.f o0.d").split(" ");
        for (int id = 0; id < want.length; id++) {
            assertEquals(want[id] + "()", new NoArgStorageCall(id).invoke());
        }
    }
}
