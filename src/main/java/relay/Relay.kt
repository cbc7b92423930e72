/*
 * Forwards image-available calls to another listener, always passing holder in place of the
 * calling source.
 */
package relay

import app.bridge.TypedHolder
import capture.ImageListener
import capture.ImageSource

/** Hands an image-available call on to listener, with holder as its source. */
class Relay(@JvmField val kind: Int, private val holder: TypedHolder, private val listener: ImageListener) : ImageListener {
    override fun onImageAvailable(source: ImageSource) {
        listener.onImageAvailable(holder)
    }
}
