/*
 * Amount status for the loading case, with no fields and shared through INSTANCE.
 */
package checkout.validation;

import amounts.AmountStatus;

public final class LoadingState extends AmountStatus {

    public static final LoadingState INSTANCE = new LoadingState();
}
