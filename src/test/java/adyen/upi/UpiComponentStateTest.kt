/*
 * Checks that UpiComponentState is valid exactly when its input is valid. Equality and hash cover
 * the data and the input flag, and toString also shows a ready flag that is true here.
 */
package adyen.upi

import com.adyen.checkout.components.core.PaymentComponentData
import com.adyen.checkout.components.core.paymentmethod.PaymentMethodDetails
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class UpiComponentStateTest {

    /**
     * Fourteen nulls give a minimal PaymentComponentData; the assertions use only its own hash and
     * toString.
     */
    private val data = PaymentComponentData<PaymentMethodDetails>(null, null, null, null, null, null, null, null, null, null, null, null, null, null)

    @Test
    fun validOnlyWithValidInput() {
        assertTrue(UpiComponentState(data, true).isValid())
        assertFalse(UpiComponentState(data, false).isValid())
    }

    @Test
    fun equalityCoversDataAndInputValidity() {
        val state = UpiComponentState(data, true)
        assertEquals(state, UpiComponentState(data, true))
        assertNotEquals(state, UpiComponentState(data, false))
        // Hash is (data hash * 31 + 1231 for isInputValid true) * 31 + 1231 for isReady, which is
        // true in these states.
        assertEquals((data.hashCode() * 31 + 1231) * 31 + 1231, state.hashCode())
        assertEquals("UPIComponentState(data=$data, isInputValid=true, isReady=true)", state.toString())
    }
}
