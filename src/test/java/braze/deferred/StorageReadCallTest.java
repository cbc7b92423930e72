/*
 * Checks that StorageReadCall passes its key before its boolean default, even though the
 * constructor takes the boolean first.
 */
package braze.deferred;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class StorageReadCallTest {
    @Test
    public void eachIdPassesKeyAndDefault() {
        assertEquals("BannersDataStoreProvider.Companion.b(k, true)", new StorageReadCall(true, "k", 0).invoke());
        assertEquals("FeatureFlagsDataStoreProvider.Companion.g(k, false)", new StorageReadCall(false, "k", 1).invoke());
    }
}
