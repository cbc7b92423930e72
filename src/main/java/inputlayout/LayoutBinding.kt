package inputlayout

import android.widget.EditText
import com.google.android.material.textfield.TextInputLayout

/** The views of an input component's layout: the text input layout and its edit text. */
class LayoutBinding(
    @JvmField val inputLayout: TextInputLayout,
    @JvmField val editText: EditText?,
)
