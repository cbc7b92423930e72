/*
 * Verifies that the two ids of LongStorageCall reach different companion targets, each receiving
 * the key and then the long value.
 */
package braze.deferred;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class LongStorageCallTest {
    @Test
    public void eachIdPassesKeyAndValue() {
        assertEquals("PushDeliveryDataStoreProvider.Companion.b(k, 5)", new LongStorageCall("k", 5L, 0).invoke());
        assertEquals("PushMaxDataStoreProvider.Companion.a(k, 5)", new LongStorageCall("k", 5L, 1).invoke());
    }
}
