package l8

import android.content.Context
import kotlinx.coroutines.flow.MutableStateFlow

/** Stand-in for the Adyen SDK's voucher delegate (shrunk name): output data f; d() keeps the contexts it saved from. */
class b_2(output: m8.b_2) : D4.b_2 {
    @JvmField
    val f = MutableStateFlow<Any?>(output)

    @JvmField
    val saved = ArrayList<Context>()

    fun d(context: Context) {
        saved.add(context)
    }
}
