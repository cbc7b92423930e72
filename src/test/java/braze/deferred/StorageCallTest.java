/*
 * Verifies that both ids of StorageCall pass the same storage object, identified by its toString,
 * to the two methods of its class.
 */
package braze.deferred;

import static org.junit.Assert.assertEquals;

import com.braze.storage.b_2;

import org.junit.Test;

public class StorageCallTest {
    @Test
    public void eachIdPassesTheStorage() {
        b_2 storage = new b_2();
        assertEquals("b_2.a(" + storage + ")", new StorageCall(storage, 0).invoke());
        assertEquals("b_2.b(" + storage + ")", new StorageCall(storage, 1).invoke());
    }
}
