/*
 * Filled once when the class loads, two tables give switch case numbers for ValidationStatus and
 * FieldValidationStatus ordinals, and in both VALID maps to 1 and INVALID to 2.
 */
package checkout.validation;

// Maps enum ordinals to switch case indices.
public abstract class ValidationStatusMapper {

    public static final int[] $SwitchMap$checkout$validation$ValidationStatus;

    public static final int[] $SwitchMap$checkout$validation$FieldValidationStatus;

    static {
        // With VALID at ordinal 0 and INVALID at ordinal 1, as declared, this array ends up {1,
        // 2}; a constant missing at runtime would leave its slot at 0, and a switch on it would
        // reach its default.
        int[] statusOrdinals = new int[ValidationStatus.values().length];
        try {
            statusOrdinals[ValidationStatus.VALID.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            statusOrdinals[ValidationStatus.INVALID.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$checkout$validation$ValidationStatus = statusOrdinals;
        // Kept in its own array because its ordinals come from a different enum, though it is
        // filled the same way.
        int[] fieldStatusOrdinals = new int[FieldValidationStatus.values().length];
        try {
            fieldStatusOrdinals[FieldValidationStatus.VALID.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            fieldStatusOrdinals[FieldValidationStatus.INVALID.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$checkout$validation$FieldValidationStatus = fieldStatusOrdinals;
    }
}
