/*
 * Checks that InputDataUpdater, called as a function, stores the very same value instance into the
 * input object its kind selects.
 */
package app.paymentui

import org.junit.Assert.assertSame
import org.junit.Test

class InputDataUpdaterTest {

    @Test
    fun writesTheValueIntoTheInputDataOfItsKind() {
        val value = g6.d_2("upi_collect", "UPI", null)
        val first = R6.a_2()
        InputDataUpdater(value, 0)(first)
        assertSame(value, first.b)
        val other = g6.b_2()
        InputDataUpdater(value, 1)(other)
        assertSame(value, other.a)
    }
}
