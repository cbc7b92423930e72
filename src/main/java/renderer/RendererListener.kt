package renderer

/** The player's listener of a renderer's events. */
interface RendererListener {

    fun onAudioSinkError(error: Exception) {}
}
