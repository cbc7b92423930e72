/*
 * Checks each ButtonType's button text resource id and that both types return the same
 * ButtonViewProvider object. It also checks that createStyle() builds a new IndexedButtonStyle
 * with index 18 on every call.
 */
package checkout.button

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertSame
import org.junit.Test
import styles.IndexedButtonStyle

class ButtonTypeTest {

    @Test
    fun eachTypeHasItsTextAndSharesTheProvider() {
        assertEquals(0x7F120031, ButtonType.INPUT.getButtonTextResId())
        assertEquals(0x7F12002C, ButtonType.CONFIRMATION.getButtonTextResId())
        assertSame(ButtonViewProvider, ButtonType.INPUT.getViewProvider())
        assertSame(ButtonViewProvider, ButtonType.CONFIRMATION.getViewProvider())
        val style = ButtonType.INPUT.createStyle() as IndexedButtonStyle
        assertEquals(18, style.index)
        assertNotSame(style, ButtonType.INPUT.createStyle())
    }
}
