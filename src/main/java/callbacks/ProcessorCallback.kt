package callbacks

/** Receives a codec processor's events. */
interface ProcessorCallback
