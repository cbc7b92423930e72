/*
 * One unit of background work whose deliver step, by default, ignores the result.
 */
package work;

/**
 * The work of a BackgroundTask: execute() does it and gives its result, deliver() takes that result
 * on the main thread.
 */
public interface Work {
    Object execute();

    default void deliver(Object result) {
    }
}
