/*
 * Describes a stream's final resolution, crop and rotation; StreamSpec holds only a size, which
 * may be null.
 */
package camera

import android.graphics.Rect
import android.util.Size

/** The resolution, crop and rotation of a stream. */
class SurfaceResolution(@JvmField val size: Size, @JvmField val cropRect: Rect, @JvmField val rotationDegrees: Int)

class StreamSpec(@JvmField val resolution: Size?)
