/*
 * Holds a mutable logger and a static null check for components.
 */
package service;

/** What a started analytics service holds: its logger, null until it is created. */
public class ServiceContext {

    public ServiceLogger logger;

    public ServiceContext(ServiceLogger logger) {
        this.logger = logger;
    }

    /**
     * Throws IllegalStateException when component is null; otherwise it returns with no effect.
     */
    public static void checkInitialized(Object component) {
        if (component == null) {
            throw new IllegalStateException("Component not created");
        }
    }
}
