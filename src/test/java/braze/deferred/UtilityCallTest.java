/*
 * Runs each id of UtilityCall in turn and expects one call with no arguments to the target at that
 * list position. The list spans several helper classes, so the position alone, not the class,
 * fixes each id.
 */
package braze.deferred;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class UtilityCallTest {
    @Test
    public void eachIdMakesItsCall() {
        String[] want = ("o0.h o0.i o0.j o1_2.e o1_2.f o1_2.k o1_2.d o1_2.i p0_2.e p0_2.b p0_2.d p0_2.a s0_2.a "
                + "s0_2.b s0_2.d v_2.a v_2.b v0_2.a v0_2.b v0_2.c BrazeFileUtils.i BrazeFileUtils.l BrazeFileUtils.f "
                + "BrazeFileUtils.k BrazeImageUtils.w BrazeImageUtils.n BrazeImageUtils.u BrazeImageUtils.o "
                + "BrazeImageUtils.e BrazeImageUtils.a").split(" ");
        for (int id = 0; id < want.length; id++) {
            assertEquals(want[id] + "()", new UtilityCall(id).invoke());
        }
    }
}
