/*
 * Checks the switch-map table that turns a ButtonMode ordinal into a when-branch case: INPUT is
 * case 1 and CONFIRMATION is case 2.
 */
package checkout.button

import buttonstate.ButtonMode
import org.junit.Assert.assertEquals
import org.junit.Test

class ButtonTypeMapperTest {

    @Test
    fun mapsEachModeToItsCase() {
        assertEquals(1, ButtonTypeMapper.`$SwitchMap$buttonstate$ButtonMode`[ButtonMode.INPUT.ordinal])
        assertEquals(2, ButtonTypeMapper.`$SwitchMap$buttonstate$ButtonMode`[ButtonMode.CONFIRMATION.ordinal])
    }
}
