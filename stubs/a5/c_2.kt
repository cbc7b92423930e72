package a5

import android.content.DialogInterface

/** Stand-in for an Adyen drop-in dialog button listener (shrunk name): closes the dialog. */
class c_2(@JvmField val kind: Int) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        dialog.dismiss()
    }
}
