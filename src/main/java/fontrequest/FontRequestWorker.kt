/*
 * Each key maps to the consumers waiting for that request's TypefaceResult, so several callers can
 * share one request.
 */
package fontrequest

import androidx.core.util.Consumer

/** Replies still owed for font requests in flight, by request key; read and changed under [LOCK]. */
object FontRequestWorker {
    @JvmField
    val LOCK = Any()

    @JvmField
    val PENDING_REPLIES = HashMap<String, ArrayList<Consumer<TypefaceResult?>>>()
}
