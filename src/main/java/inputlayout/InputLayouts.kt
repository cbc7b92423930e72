/*
 * Clears a layout's error text first and then turns its error display off.
 */
package inputlayout

import com.google.android.material.textfield.TextInputLayout

/** Helpers for text input layouts. */
object InputLayouts {
    @JvmStatic
    fun hideError(layout: TextInputLayout) {
        layout.error = null
        layout.isErrorEnabled = false
    }
}
