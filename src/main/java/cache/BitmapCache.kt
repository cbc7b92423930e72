/*
 * An LRU cache of bitmaps weighted by each entry's byte size instead of by entry count.
 */
package cache

import android.util.LruCache

/** Bitmaps by key, least recently used dropped first once their sizes pass capacity bytes. */
class BitmapCache(capacity: Int) : LruCache<String, BitmapEntry>(capacity) {
    override fun sizeOf(key: String, value: BitmapEntry): Int = value.size
}
