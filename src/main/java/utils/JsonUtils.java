package utils;

import state.PaymentState;

public final class JsonUtils {

    private JsonUtils() {
    }

    /** A state is valid when its input is valid and the component is ready. */
    public static boolean isValid(PaymentState state) {
        return state.isInputValid() && state.isReady();
    }
}
