/*
 * A callback that takes a non-null Typeface once a font has loaded.
 */
package fonts

import android.graphics.Typeface

/** Receives a loaded typeface. */
interface TypefaceReceiver {
    fun onTypeface(typeface: Typeface)
}
