/*
 * invoke here returns a text of the call it made, so each assertion pins both the target and the
 * argument order. Ids 0 and 1 pass the value then the provider, while the two-argument constructor
 * puts the provider first.
 */
package braze.deferred;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

import provider.ValueProvider;

public class ArgStorageCallTest {
    @Test
    public void eachIdPassesArgumentAndProvider() {
        ValueProvider p = () -> "value";
        assertEquals("h0_2.a(v, " + p + ")", new ArgStorageCall("v", p, 0).invoke());
        assertEquals("h0_2.b(v, " + p + ")", new ArgStorageCall("v", p, 1).invoke());
        assertEquals("z_2.a(" + p + ", v)", new ArgStorageCall(p, "v").invoke());
    }
}
