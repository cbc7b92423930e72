package consent

/** Receives load failures that a listener passes on. */
interface FailureSink : ResultListener
