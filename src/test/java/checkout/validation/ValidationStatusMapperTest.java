/*
 * Checks that both switch-map tables are exactly {1, 2}: the first ordinal goes to case 1, the
 * second to case 2, and there are no further entries.
 */
package checkout.validation;

import static org.junit.Assert.assertArrayEquals;

import org.junit.Test;

public class ValidationStatusMapperTest {

    @Test
    public void mapsEachStatusToItsCase() {
        assertArrayEquals(new int[] {1, 2}, ValidationStatusMapper.$SwitchMap$checkout$validation$ValidationStatus);
        assertArrayEquals(new int[] {1, 2},
                ValidationStatusMapper.$SwitchMap$checkout$validation$FieldValidationStatus);
    }
}
