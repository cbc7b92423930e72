/*
 * A holder of static methods only; the private constructor prevents instances.
 */
package state;

/** The default behaviour of a PaymentState. */
public final class PaymentStates {

    private PaymentStates() {
    }

    /** A state is valid when its input is valid and the component is ready. */
    public static boolean isValid(PaymentState state) {
        // The check short-circuits: isReady is not called when the input is invalid.
        return state.isInputValid() && state.isReady();
    }
}
