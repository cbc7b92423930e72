package m7

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * Stand-in for the Adyen SDK's QR code delegate (shrunk name): output data j, analytics manager i,
 * scope x, and the names of the images that its download saved.
 */
class c_2(output: n7.a_2, @JvmField val i: Any?, @JvmField val x: CoroutineScope?) : D4.b_2 {
    @JvmField
    val j = MutableStateFlow<Any?>(output)

    @JvmField
    val downloads = ArrayList<String>()
}
