package G1

import android.app.AlertDialog
import android.content.Context
import android.content.DialogInterface

/**
 * Stand-in for appcompat's AlertDialog.Builder (AAR-only, shrunk name): takes the title and message
 * from its params c, the negative button from x and the positive one from y, and shows a framework
 * AlertDialog on A().
 */
class k_2(context: Context) {
    @JvmField
    val c = i.c_2(context)

    private val builder = AlertDialog.Builder(context)

    fun x(textId: Int, listener: DialogInterface.OnClickListener) = apply { builder.setNegativeButton(textId, listener) }

    fun y(textId: Int, listener: DialogInterface.OnClickListener) = apply { builder.setPositiveButton(textId, listener) }

    fun A(): AlertDialog = builder.setTitle(c.d).setMessage(c.f).show()
}
