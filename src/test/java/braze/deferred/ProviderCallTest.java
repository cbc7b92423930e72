/*
 * Checks that ids 0 to 2 of ProviderCall each pass the same provider to a different target,
 * compared through the provider's default toString.
 */
package braze.deferred;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

import provider.ValueProvider;

public class ProviderCallTest {
    @Test
    public void eachIdPassesTheProvider() {
        ValueProvider p = () -> "value";
        String[] want = {"t_2.a", "t_2.b", "z_2.a"};
        for (int id = 0; id < want.length; id++) {
            assertEquals(want[id] + "(" + p + ")", new ProviderCall(p, id).invoke());
        }
    }
}
