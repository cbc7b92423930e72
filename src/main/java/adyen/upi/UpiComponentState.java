/*
 * Carries the payment data and input-validity flag of a UPI payment component as an unchanging
 * state value. Readiness is fixed at true, and overall validity is left to PaymentStates.isValid,
 * which receives this object. Equality, hashing and the text form are built from the two stored
 * fields plus the constant readiness.
 */
package adyen.upi;

import com.adyen.checkout.components.core.PaymentComponentData;

import state.PaymentState;
import state.PaymentStates;

public final class UpiComponentState implements PaymentState {
    public final PaymentComponentData paymentData;
    public final boolean isInputValid;

    public UpiComponentState(PaymentComponentData paymentData, boolean isInputValid) {
        this.paymentData = paymentData;
        this.isInputValid = isInputValid;
    }

    @Override
    public boolean isValid() {
        return PaymentStates.isValid(this);
    }

    @Override
    public PaymentComponentData getData() {
        return this.paymentData;
    }

    @Override
    public boolean isInputValid() {
        return this.isInputValid;
    }

    @Override
    public boolean isReady() {
        return true;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other instanceof UpiComponentState) {
            UpiComponentState state = (UpiComponentState) other;
            // Readiness is not compared because it is true for every instance.
            if (this.paymentData.equals(state.paymentData) && this.isInputValid == state.isInputValid) {
                return true;
            }
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Boolean.hashCode(true) is the constant readiness term, so the result equals (data*31 +
        // valid)*31 + 1231.
        return Boolean.hashCode(true) + (this.paymentData.hashCode() * 31 + Boolean.hashCode(this.isInputValid)) * 31;
    }

    @Override
    public String toString() {
        StringBuilder stringBuilder = new StringBuilder("UPIComponentState(data=");
        stringBuilder.append(this.paymentData);
        stringBuilder.append(", isInputValid=");
        return stringBuilder.append(this.isInputValid).append(", isReady=true)").toString();
    }
}
