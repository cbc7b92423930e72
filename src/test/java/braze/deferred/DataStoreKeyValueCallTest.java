/*
 * Checks that DataStoreKeyValueCall passes its key then its value. Ids 0 and 1 choose different
 * methods on the same data store class, and the test covers no other id.
 */
package braze.deferred;

import static org.junit.Assert.assertEquals;

import com.braze.enums.DataStoreKey;

import org.junit.Test;

public class DataStoreKeyValueCallTest {
    @Test
    public void eachIdPassesKeyAndValue() {
        assertEquals("DataStoreProvider.a(BANNERS, 1)", new DataStoreKeyValueCall(DataStoreKey.BANNERS, 1, 0).invoke());
        assertEquals("DataStoreProvider.c(BANNERS, 1)", new DataStoreKeyValueCall(DataStoreKey.BANNERS, 1, 1).invoke());
    }
}
