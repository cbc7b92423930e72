package util

import android.util.Log
import orientation.DeviceOrientation

object Utils {
    fun orientationName(orientation: DeviceOrientation): String = orientation.name

    /** Records a throwable that the SDK caught instead of letting it crash the host. */
    fun handleThrowable(t: Throwable?) {
        if (t != null) Log.w("Utils", "Handled throwable", t)
    }
}
