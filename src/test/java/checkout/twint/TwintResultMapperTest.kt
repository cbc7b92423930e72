/*
 * Checks the switch-map table that turns an a_2 result's ordinal into a when-branch case: success
 * is 1, error is 2, app not installed is 3.
 */
package checkout.twint

import h3.a_2
import org.junit.Assert.assertEquals
import org.junit.Test

class TwintResultMapperTest {

    @Test
    fun mapsEachResultToItsCase() {
        assertEquals(1, TwintResultMapper.`$SwitchMap$h3$a_2`[a_2.TW_B_SUCCESS.ordinal])
        assertEquals(2, TwintResultMapper.`$SwitchMap$h3$a_2`[a_2.TW_B_ERROR.ordinal])
        assertEquals(3, TwintResultMapper.`$SwitchMap$h3$a_2`[a_2.TW_B_APP_NOT_INSTALLED.ordinal])
    }
}
