package a5

import android.content.Context

/**
 * Stand-in for the Adyen drop-in's payment methods fragment (shrunk name): its context, its
 * activity v(), and its view model y() with the payment methods list c (kept here).
 */
class E0_2(private val context: Context, private val activity: Any, @JvmField val c: List<Any?>) {
    @JvmField
    var confirmed: Int? = null

    fun requireContext(): Context = context

    fun v(): Any = activity

    fun y(): E0_2 = this
}
