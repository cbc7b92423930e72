/*
 * Amount status for the error case, with no fields and shared through INSTANCE.
 */
package checkout.validation;

import amounts.AmountStatus;

public final class ErrorState extends AmountStatus {

    public static final ErrorState INSTANCE = new ErrorState();
}
