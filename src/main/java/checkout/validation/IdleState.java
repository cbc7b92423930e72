/*
 * Amount status for the idle case, with no fields and shared through INSTANCE.
 */
package checkout.validation;

import amounts.AmountStatus;

public final class IdleState extends AmountStatus {

    public static final IdleState INSTANCE = new IdleState();
}
