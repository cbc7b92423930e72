/*
 * A mutable image position that starts at the origin, with no format until one is set.
 */
package imaging

import formats.FormatHolder

/** Position of an image and the format it is shown in. */
class ImageState {
    @JvmField
    var x = 0f

    @JvmField
    var y = 0f

    @JvmField
    var formatHolder: FormatHolder? = null
}
