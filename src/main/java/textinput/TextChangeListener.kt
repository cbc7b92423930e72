/*
 * Receives the edited text, which may be null, after each change.
 */
package textinput

import android.text.Editable

/** Told after the text of an input changed. */
interface TextChangeListener {
    fun afterInputChanged(result: Editable?)
}
