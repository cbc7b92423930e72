/*
 * Amount status carrying two amounts, stored as given in constructor order, first then second,
 * with no checks or null handling.
 */
package checkout.validation;

import amounts.AmountStatus;

import com.adyen.checkout.components.core.Amount;

public final class AmountPair extends AmountStatus {

    public final Amount firstAmount;

    public final Amount secondAmount;

    public AmountPair(Amount firstAmount, Amount secondAmount) {
        this.firstAmount = firstAmount;
        this.secondAmount = secondAmount;
    }
}
