/*
 * Called when a dialog finishes, with a nullable bundle and a nullable DialogError.
 */
package webdialog

import android.os.Bundle
import sdk.DialogError

/** Told when a web dialog finished, with its values or its error. */
interface DialogCompleteListener {
    fun onDialogComplete(
        bundle: Bundle?,
        error: DialogError?,
    )
}
