package renderer

import android.os.Handler

/** Hands a renderer's events to [listener] on [handler]'s thread; with no handler they are dropped. */
class EventDispatcher(@JvmField val handler: Handler?, @JvmField val listener: RendererListener)
