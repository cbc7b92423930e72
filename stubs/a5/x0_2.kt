package a5

import android.content.DialogInterface

/** Stand-in for an Adyen drop-in dialog button listener (shrunk name): hands its kind to the fragment and closes the dialog. */
class x0_2(@JvmField val fragment: E0_2, @JvmField val kind: Int) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        fragment.confirmed = kind
        dialog.dismiss()
    }
}
