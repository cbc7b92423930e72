package m7

import android.content.Context
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** Stand-in for the Adyen SDK's QR image download (shrunk name): records the file name on the delegate, draws and fetches nothing. */
class a_2(
    private val delegate: c_2,
    private val context: Context,
    private val fileName: String,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        delegate.downloads.add(fileName)
    }
}
