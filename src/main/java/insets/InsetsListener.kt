/*
 * Given a view and its insets, returns the insets to pass on, or null.
 */
package insets

import android.view.View
import androidx.core.view.WindowInsetsCompat

/** Told when window insets are applied to a view. */
interface InsetsListener {
    fun onApplyWindowInsets(
        view: View,
        insets: WindowInsetsCompat,
    ): WindowInsetsCompat?
}
