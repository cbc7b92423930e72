/*
 * Checks that BoletoParams behaves like a data class over its four fields. Separately built but
 * equal settings compare equal, and changing either flag breaks equality. hashCode and toString
 * follow the generated field order.
 */
package adyen.boleto

import address.AddressSettings
import com.adyen.checkout.core.Environment
import java.util.Locale
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Test
import settings.CommonSettings

class BoletoParamsTest {

    private val common = CommonSettings(true, null, "test_key", null, Environment("https://checkout.example"), Locale.US)
    private val address = AddressSettings(DefaultProvider.INSTANCE)

    @Test
    fun equalityCoversAllFourFields() {
        val params = BoletoParams(common, true, address, false)
        // A copy of common and a new AddressSettings over the same provider must still be equal,
        // so equality is by value.
        assertEquals(params, BoletoParams(common.copy(), true, AddressSettings(DefaultProvider.INSTANCE), false))
        assertNotEquals(params, BoletoParams(common, true, address, true))
        assertNotEquals(params, BoletoParams(common, false, address, false))
        // Hash of common, then for each later field multiply by 31 and add its hash; Boolean
        // hashes are 1231 for true and 1237 for false.
        assertEquals(((common.hashCode() * 31 + 1231) * 31 + address.hashCode()) * 31 + 1237, params.hashCode())
        assertEquals(
            "BoletoComponentParams(commonComponentParams=$common, isSubmitButtonVisible=true, addressParams=$address, isEmailVisible=false)",
            params.toString(),
        )
    }
}
