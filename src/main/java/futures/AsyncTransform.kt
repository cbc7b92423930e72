/*
 * Maps an input to a FutureResult, so transforms can chain asynchronously.
 */
package futures

import concurrent.FutureResult

interface AsyncTransform<I, O> {

    fun apply(input: I): FutureResult<O>
}
