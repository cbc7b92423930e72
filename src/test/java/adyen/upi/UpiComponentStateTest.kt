package adyen.upi

import com.adyen.checkout.components.core.PaymentComponentData
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class UpiComponentStateTest {

    private val data = PaymentComponentData("upi_collect")

    @Test
    fun validOnlyWithValidInput() {
        assertTrue(UpiComponentState(data, true).isValid())
        assertFalse(UpiComponentState(data, false).isValid())
    }

    @Test
    fun equalityCoversDataAndInputValidity() {
        val state = UpiComponentState(data, true)
        assertEquals(state, UpiComponentState(PaymentComponentData("upi_collect"), true))
        assertNotEquals(state, UpiComponentState(data, false))
        assertEquals((data.hashCode() * 31 + 1231) * 31 + 1231, state.hashCode())
        assertEquals("UPIComponentState(data=$data, isInputValid=true, isReady=true)", state.toString())
    }
}
