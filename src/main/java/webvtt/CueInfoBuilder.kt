/*
 * toCueBuilder copies text into settings and returns that same builder, not a copy.
 */
package webvtt

import text.TextCueBuilder

/** Collects a WebVTT cue's settings and text; toCueBuilder gives the cue builder that carries both. */
class CueInfoBuilder {
    var text: CharSequence? = null

    @JvmField
    val settings = TextCueBuilder()

    fun toCueBuilder(): TextCueBuilder = settings.also { it.text = text }
}
