/*
 * Runs every id from 0 to 3 and expects each one to hand the same map to its own target, as shown
 * by the returned call text.
 */
package braze.deferred;

import static org.junit.Assert.assertEquals;

import java.util.LinkedHashMap;

import org.junit.Test;

public class MapStorageCallTest {
    @Test
    public void eachIdPassesTheMap() {
        // A LinkedHashMap with a single entry gives the fixed text {k=5} to compare against.
        LinkedHashMap<String, Long> map = new LinkedHashMap<>();
        map.put("k", 5L);
        String[] want = {"PushDeliveryDataStoreProvider.Companion.d", "PushMaxDataStoreProvider.Companion.c", "f_2.a", "h_2.a"};
        for (int id = 0; id < want.length; id++) {
            assertEquals(want[id] + "({k=5})", new MapStorageCall(map, id).invoke());
        }
    }
}
