/*
 * activities starts as an empty list of weak references, so the activities it lists can still be
 * garbage-collected.
 */
package util

import android.app.Activity
import androidx.core.app.h_2
import java.lang.ref.WeakReference

/** The activities whose frame metrics are collected, and the listener that collects them. */
class FrameMetricsTracker {

    @JvmField
    var activities: Any? = ArrayList<WeakReference<Activity>>()

    @JvmField
    var listener: Any? = h_2()
}
