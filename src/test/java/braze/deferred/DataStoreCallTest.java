/*
 * Checks that the id of DataStoreCall chooses between two targets, each given the key or string
 * argument followed by the flag, as read from the returned call text.
 */
package braze.deferred;

import static org.junit.Assert.assertEquals;

import com.braze.enums.DataStoreKey;

import org.junit.Test;

public class DataStoreCallTest {
    @Test
    public void eachIdPassesArgumentAndFlag() {
        assertEquals("DataStoreProvider.b(DUST, true)", new DataStoreCall(DataStoreKey.DUST, true, 0).invoke());
        assertEquals("b_2.b(x, false)", new DataStoreCall("x", false, 1).invoke());
    }
}
