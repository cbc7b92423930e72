package webdialog

import android.app.Activity

/** A fragment showing a web dialog; [activity] is the one it is attached to, if any. */
class WebDialogFragment(
    @JvmField val activity: Activity?,
)
