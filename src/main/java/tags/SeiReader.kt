/*
 * outputs stays null until a caller assigns the caption outputs.
 */
package tags

import captions.CaptionOutput

/** Reads SEI messages of a stream; [outputs] receive its caption samples. */
class SeiReader {
    @JvmField
    var outputs: Array<CaptionOutput>? = null
}
