/*
 * A factory that wraps an initial value, possibly null, in a StateFlowHolder.
 */
package flow

object StateFlows {

    @JvmStatic
    fun create(initial: Any?): StateFlowHolder<Any?> = StateFlowHolder(initial)
}
