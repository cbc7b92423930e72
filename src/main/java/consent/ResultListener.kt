package consent

import java.io.IOException

/** Told when a load fails. */
interface ResultListener {
    fun onLoadError(defaultId: String?, validationLevel: Int, caller: IOException?, arr: ByteArray?, headers: Map<String, Any>?)
}
