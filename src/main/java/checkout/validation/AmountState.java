/*
 * Amount status holding a single amount, taken from the first constructor argument.
 */
package checkout.validation;

import amounts.AmountStatus;

import com.adyen.checkout.components.core.Amount;

public final class AmountState extends AmountStatus {

    public final Amount amount;

    public AmountState(Amount amount, Amount amount2) {
        this.amount = amount;
    }
}
