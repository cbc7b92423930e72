/*
 * A single-method interface, so operations on a BrazeUser can be passed as lambdas.
 */
package webbridge

import com.braze.BrazeUser

/** An operation that a web page asks to run on the current user. */
fun interface UserOperation {
    fun invoke(user: BrazeUser)
}
