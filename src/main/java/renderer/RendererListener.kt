/*
 * Both methods default to doing nothing, so an implementer overrides only the ones it needs.
 */
package renderer

import video.SizeEvent

/** The player's listener of a renderer's events. */
interface RendererListener {

    fun onAudioSinkError(error: Exception) {}

    fun onVideoSizeChanged(size: SizeEvent) {}
}
