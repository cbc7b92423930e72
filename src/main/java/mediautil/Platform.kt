package mediautil

import android.os.Build

object Platform {
    val version: Int = Build.VERSION.SDK_INT
}
