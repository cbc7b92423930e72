/*
 * Told which codec was chosen, and of events tagged with a codec name.
 */
package listeners

import codecevents.CodecEvent

interface CodecEventListener {
    fun onCodecSelected(codecName: String)

    fun onCodecEvent(codecName: String, record: CodecEvent)
}
