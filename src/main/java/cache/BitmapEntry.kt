package cache

import android.graphics.Bitmap

/** A cached bitmap with its size in bytes. */
class BitmapEntry(@JvmField val bitmap: Bitmap, @JvmField val size: Int)
