package app.bridge

import app.checkout.dispatch.CodecHelper
import java.nio.ByteBuffer
import java.util.IdentityHashMap
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import messaging.MessageHandler
import messaging.QueueOptions
import messaging.ReplyCallback

/**
 * In-process channel router: a message sent on a channel goes to the handler registered for it
 * (on its task queue, if it was given one), and the handler's reply goes back to the sender. A
 * channel without a handler replies null.
 */
class MessageDispatcher {
    private val handlers = HashMap<String, Pair<MessageHandler, ExecutorService?>>()
    private val queues = IdentityHashMap<CodecHelper, ExecutorService>()

    @Synchronized
    fun makeBackgroundTaskQueue(options: QueueOptions?): CodecHelper {
        val token = CodecHelper(0)
        queues[token] = Executors.newSingleThreadExecutor { Thread(it).apply { isDaemon = true } }
        return token
    }

    @Synchronized
    fun setMessageHandler(
        name: String,
        handler: MessageHandler?,
        queue: CodecHelper?,
    ) {
        if (handler == null) {
            handlers.remove(name)
            return
        }
        val executor = queue?.let { requireNotNull(queues[it]) { "Unrecognized TaskQueue, use makeBackgroundTaskQueue." } }
        handlers[name] = handler to executor
    }

    fun send(
        name: String,
        message: ByteBuffer?,
        reply: ReplyCallback?,
    ) {
        val entry = synchronized(this) { handlers[name] }
        val callback = reply ?: object : ReplyCallback {}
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
