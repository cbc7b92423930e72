/*
 * Checks that each kind of BrazeCallInvoker, 0 through 12, passes the same argument to its own
 * target. The expected names are indexed by kind, so their order must match the kinds exactly.
 */
package braze.dispatch;

import static org.junit.Assert.assertEquals;

import kotlin.jvm.internal.B_2;

import org.junit.Test;

public class BrazeCallInvokerTest {
    @Test
    public void eachKindPassesTheArgument() {
        B_2 arg = new B_2();
        String[] want = ("Braze.J0 Braze.b2 Braze.h g_2.a h_2.a h_2.b n_2.a l_2.a ValidationUtils.e WebContentUtils.b "
                + "WebContentUtils.i UriUtils.c UriUtils.b").split(" ");
        for (int kind = 0; kind < want.length; kind++) {
            assertEquals(want[kind] + "(" + arg + ")", new BrazeCallInvoker(arg, kind).invoke());
        }
    }
}
