package androidx.appcompat.widget

import android.content.Context
import android.widget.TextView

/** Stand-in for appcompat's AppCompatTextView (AAR-only): a plain TextView. */
open class AppCompatTextView(context: Context) : TextView(context)
