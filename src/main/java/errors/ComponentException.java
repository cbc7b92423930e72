/*
 * A runtime error of payment components, built either with a cause or with a message alone.
 */
package errors;

/** An error of a payment component. */
public class ComponentException extends RuntimeException {

    public ComponentException(String message, Throwable cause) {
        super(message, cause);
    }

    /** The int is the default-argument mask of a call that gives no cause. */
    public ComponentException(String message, int defaults) {
        // The mask plays no part; only the message is kept, and the cause stays null.
        super(message);
    }
}
