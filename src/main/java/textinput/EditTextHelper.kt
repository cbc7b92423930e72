package textinput

import android.widget.EditText

/** Helper bound to an edit text. */
class EditTextHelper(
    @JvmField val editText: EditText,
)
