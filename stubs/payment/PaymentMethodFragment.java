package payment;

import android.os.Bundle;

/**
 * Stand-in for the drop-in's payment method fragment (an androidx Fragment, AAR-only): it keeps
 * the arguments it is given.
 */
public class PaymentMethodFragment {

    private Bundle arguments;

    public void setArguments(Bundle arguments) {
        this.arguments = arguments;
    }

    public Bundle getArguments() {
        return arguments;
    }
}
