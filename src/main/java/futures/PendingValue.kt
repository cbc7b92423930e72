package futures

/** A value that is produced later and read with get(). */
typealias PendingValue = java.util.concurrent.Future<*>
