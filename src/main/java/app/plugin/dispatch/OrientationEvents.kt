/*
 * Turns raw sensor angles into four device orientations and reports only changes. Each new
 * orientation is posted to the main looper as a MessageTask carrying this listener.
 */
package app.plugin.dispatch

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.view.OrientationEventListener
import channels.ForwardingSink
import orientation.DeviceOrientation

/** Tracks the device orientation and sends each change to [sink] on the main thread. */
class OrientationEvents(context: Context) : OrientationEventListener(context) {
    @JvmField
    var sink: ForwardingSink? = null

    @JvmField
    var lastOrientation: DeviceOrientation? = null

    override fun onOrientationChanged(degrees: Int) {
        // Skips ORIENTATION_UNKNOWN, so an unreadable angle never becomes lastOrientation.
        if (degrees == ORIENTATION_UNKNOWN) return
        // Rounds to the nearest quarter turn. For example, 44 gives 89/90 = 0 (portrait up) and
        // 100 gives 145/90 = 1. 315 gives 360/90 = 4, and 4 % 4 = 0, so 315 to 359 wrap back to
        // portrait up.
        val orientation = when ((degrees + 45) / 90 % 4) {
            0 -> DeviceOrientation.PORTRAIT_UP
            1 -> DeviceOrientation.LANDSCAPE_RIGHT
            2 -> DeviceOrientation.PORTRAIT_DOWN
            else -> DeviceOrientation.LANDSCAPE_LEFT
        }
        // Only changes are posted, so a device held steady sends nothing.
        if (orientation != lastOrientation) {
            lastOrientation = orientation
            Handler(Looper.getMainLooper()).post(MessageTask(2, this, orientation))
        }
    }
}
