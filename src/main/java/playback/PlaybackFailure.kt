/*
 * An Exception that carries only a message, which may be null.
 */
package playback

class PlaybackFailure(message: String?) : Exception(message)
