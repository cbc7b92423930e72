/*
 * Routes byte-buffer messages between senders and handlers within one process. setMessageHandler
 * binds a channel name to a handler, and optionally to a single-thread executor made earlier by
 * makeBackgroundTaskQueue. send looks up the name and runs the handler on the caller's thread, or
 * on that executor if one is bound. Registrations are guarded by the instance lock.
 */
package app.bridge

import app.checkout.dispatch.CodecHelper
import java.nio.ByteBuffer
import java.util.IdentityHashMap
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import messaging.MessageHandler
import messaging.Messenger
import messaging.QueueOptions
import messaging.ReplyCallback

/**
 * In-process channel router: a message sent on a channel goes to the handler registered for it
 * (on its task queue, if it was given one), and the handler's reply goes back to the sender. A
 * channel without a handler replies null.
 */
class MessageDispatcher : Messenger {
    private val handlers = HashMap<String, Pair<MessageHandler, ExecutorService?>>()
    /**
     * Tokens are matched by reference, so only the exact CodecHelper returned by
     * makeBackgroundTaskQueue finds its executor.
     */
    private val queues = IdentityHashMap<CodecHelper, ExecutorService>()

    @Synchronized
    override fun makeBackgroundTaskQueue(options: QueueOptions?): CodecHelper {
        val token = CodecHelper(0)
        // Each queue gets its own daemon thread, so its handler calls run one at a time in
        // submission order and never keep the JVM alive.
        queues[token] = Executors.newSingleThreadExecutor { Thread(it).apply { isDaemon = true } }
        return token
    }

    override fun setMessageHandler(
        name: String,
        handler: MessageHandler?,
    ) = setMessageHandler(name, handler, null)

    @Synchronized
    override fun setMessageHandler(
        name: String,
        handler: MessageHandler?,
        taskQueue: CodecHelper?,
    ) {
        // A null handler unregisters the channel, so later sends to it get a null reply.
        if (handler == null) {
            handlers.remove(name)
            return
        }
        // A token not made here throws IllegalArgumentException before anything is stored, which
        // leaves the old registration in place.
        val executor = taskQueue?.let { requireNotNull(queues[it]) { "Unrecognized TaskQueue, use makeBackgroundTaskQueue." } }
        handlers[name] = handler to executor
    }

    override fun send(
        name: String,
        message: ByteBuffer?,
    ) = send(name, message, null)

    override fun send(
        name: String,
        message: ByteBuffer?,
        reply: ReplyCallback?,
    ) {
        // Only the lookup holds the lock, so the handler call below runs without it.
        val entry = synchronized(this) { handlers[name] }
        // Without a reply callback a no-op one is used, so a handler can always reply.
        val callback = reply ?: ReplyCallback {}
        if (entry == null) {
            callback.reply(null)
            return
        }
        val (handler, executor) = entry
        if (executor == null) {
            handler.onMessage(message, callback)
        } else {
            executor.execute { handler.onMessage(message, callback) }
        }
    }
}
