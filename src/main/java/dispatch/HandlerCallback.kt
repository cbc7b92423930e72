package dispatch

import android.os.Handler
import android.os.Message

/** A handler callback for [target]; it handles no message itself, so the handler's own handling runs. */
class HandlerCallback(
    @JvmField val target: Any?,
    @JvmField val kind: Int,
) : Handler.Callback {
    override fun handleMessage(msg: Message): Boolean = false
}
