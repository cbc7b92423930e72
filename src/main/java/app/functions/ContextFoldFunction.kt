/*
 * Supplies the step function for folds over coroutine context elements, with the integer kind
 * choosing the step: pass the accumulator through, add an element to a context, count elements,
 * track ThreadContextElement instances, or join element texts. Kinds 1 and 2 use the context's own
 * plus, while any kind outside 0 to 7 uses plusAssumeCommon. The instance holds nothing but kind,
 * so it can be reused across folds.
 */
package app.functions

import coroutines.CombinedContext
import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.ThreadContextElement

class ContextFoldFunction(
    val kind: Int
) : (Any?, Any?) -> Any? {
    override fun invoke(acc: Any?, element: Any?): Any? = when (kind) {
        0 -> acc as Boolean
        1 -> (acc as CoroutineContext).plus(element as CoroutineContext.Element)
        2 -> (acc as CoroutineContext).plus(element as CoroutineContext.Element)
        3 -> (acc as Int) + 1
        4 -> {
            // For a ThreadContextElement, an accumulator of 0 yields the element itself and 2
            // yields 3; other elements leave acc unchanged.
            if (element is ThreadContextElement<*>) ((acc as? Int) ?: 1).let { n ->
                if (n == 0) element else n + 1
            }
            else acc
        }
        // The first non-null accumulator is kept, so the fold ends with the first
        // ThreadContextElement seen.
        5 -> (acc as ThreadContextElement<*>?) ?: (element as? ThreadContextElement<*>)
        6 -> acc
        7 -> {
            val text = acc as String
            val item = element as CoroutineContext.Element
            // The first element gives "A", and the next turns "A" into "A, B".
            if (text.isEmpty()) item.toString()
            else text + ", " + item
        }
        else -> plusAssumeCommon(acc as CoroutineContext, element as CoroutineContext.Element)
    }

    // Adds element to acc; the entry stored under ContinuationInterceptor.Key is moved to the
    // outermost position.
    private fun plusAssumeCommon(
        acc: CoroutineContext,
        element: CoroutineContext.Element
    ): CoroutineContext {
        var result: CoroutineContext = element
        val removed = acc.minusKey(element.key)
        // If removing the element's key leaves EmptyCoroutineContext, the element alone is the
        // result.
        if (removed !== EmptyCoroutineContext) {
            // Looked up after the element's key is removed, so an element that is itself the
            // interceptor replaces the old one instead of sitting beside it.
            val interceptor = removed.get(ContinuationInterceptor.Key) as ContinuationInterceptor?
            result = if (interceptor == null) CombinedContext(element, removed)
            else {
                val left = removed.minusKey(ContinuationInterceptor.Key)
                // Here result still equals element, so the interceptor is paired with the element
                // alone.
                if (left === EmptyCoroutineContext) CombinedContext(interceptor, result)
                else CombinedContext(interceptor, CombinedContext(element, left))
            }
        }
        return result
    }
}
