/*
 * A subtitle parser that reads length bytes starting at offset and reports each cue to the
 * converter; it also exposes flags and a reset hook.
 */
package reading

import subtitle.ParseOptions
import util.CueConverter

/** Parses subtitle samples into cues, handing each to the converter. */
interface Reader {
    fun parseSubtitle(data: ByteArray, offset: Int, length: Int, parseOptions: ParseOptions?, cueConverter: CueConverter)

    fun getFlags(): Int

    fun onReset()
}
