/*
 * Runs one of thirteen static calls, chosen by kind, on the single captured argument. Kinds 0 to
 * 11 each name a target, and any other value uses the last one.
 */
package braze.dispatch

import callbacks.Invokable

import com.braze.Braze
import com.braze.support.ValidationUtils
import com.braze.support.WebContentUtils
import com.braze.ui.support.UriUtils

/** Calls the Braze function that [kind] selects with the captured [arg]. */
class BrazeCallInvoker(
    val arg: kotlin.jvm.internal.B_2,
    val kind: Int,
) : Invokable {

    /**
     * The chosen call's result is returned unchanged as this invoke's result.
     */
    override fun invoke(): Any? = when (kind) {
        0 -> Braze.J0(arg)
        1 -> Braze.b2(arg)
        2 -> Braze.h(arg)
        3 -> com.braze.communication.dust.g_2.a(arg)
        4 -> com.braze.communication.dust.h_2.a(arg)
        5 -> com.braze.communication.dust.h_2.b(arg)
        6 -> com.braze.managers.n_2.a(arg)
        7 -> com.braze.storage.l_2.a(arg)
        8 -> ValidationUtils.e(arg)
        9 -> WebContentUtils.b(arg)
        10 -> WebContentUtils.i(arg)
        11 -> UriUtils.c(arg)
        else -> UriUtils.b(arg)
    }
}
