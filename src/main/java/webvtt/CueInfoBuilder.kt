package webvtt

import text.GestureTextBuilder

/** Collects a WebVTT cue's settings and text; toCueBuilder gives the cue builder that carries both. */
class CueInfoBuilder {
    var text: CharSequence? = null

    @JvmField
    val settings = GestureTextBuilder()

    fun toCueBuilder(): GestureTextBuilder = settings.also { it.text = text }
}
