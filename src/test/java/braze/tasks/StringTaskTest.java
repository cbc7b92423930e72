/*
 * Checks that StringTask, given a string and a selector, calls the target at that selector's
 * position in want, which answers target(v).
 */
package braze.tasks;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class StringTaskTest {
    @Test
    public void eachSelectorPassesTheValue() {
        // Position equals selector, so the order of this list must match the selector numbering
        // exactly.
        String[] want = ("DefaultBrazeImageLoader.a DefaultBrazeImageLoader.f DefaultBrazeImageLoader.h "
                + "DefaultBrazeImageLoader.i g_2.a b0_2.b f_2.a f0_2.e f0_2.b g0_2.b g0_2.d i_2.b i_2.c i_2.e i_2.g "
                + "i_2.h i_2.d m_2.c m_2.d m_2.b q_2.b q0_2.b t0_2.b w_2.a InAppMessageHtmlBase.n b_2.a "
                + "BrazeProperties.d a_2.j a_2.d a_2.f").split(" ");
        for (int selector = 0; selector < want.length; selector++) {
            assertEquals(want[selector] + "(v)", new StringTask("v", selector).invoke());
        }
    }
}
