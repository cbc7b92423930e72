package renderer

/** Delivers one event to the dispatcher's listener; [kind] 4 is an audio sink error. */
class DispatchTask(private val dispatcher: EventDispatcher, private val payload: Any?, private val kind: Int) : Runnable {

    override fun run() {
        when (kind) {
            4 -> dispatcher.listener.onAudioSinkError(payload as Exception)
        }
    }
}
