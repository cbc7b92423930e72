/*
 * A Runnable that calls one listener method. Kinds other than 2 and 4 do nothing, and a payload of
 * the wrong type throws ClassCastException.
 */
package renderer

import video.SizeEvent

/** Delivers one event to the dispatcher's listener; [kind] 2 is a video size change, 4 an audio sink error. */
class DispatchTask(private val dispatcher: EventDispatcher, private val payload: Any?, private val kind: Int) : Runnable {

    override fun run() {
        when (kind) {
            2 -> dispatcher.listener.onVideoSizeChanged(payload as SizeEvent)
            4 -> dispatcher.listener.onAudioSinkError(payload as Exception)
        }
    }
}
