/*
 * Its invoke result is untyped, so callers must cast what it returns.
 */
package function;

/** A deferred call: produces its value when invoked. */
public interface Producer {
    Object invoke();
}
