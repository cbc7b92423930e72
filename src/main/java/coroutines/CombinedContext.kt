package coroutines

import app.functions.ContextFoldFunction
import kotlin.coroutines.CoroutineContext

/**
 * A coroutine context made of [left] and one more [element], folded left first; the library's own
 * class of this kind is internal, so ContextFoldFunction builds this one.
 */
class CombinedContext(
    val element: CoroutineContext.Element,
    val left: CoroutineContext
) : CoroutineContext {
    override fun <E : CoroutineContext.Element> get(key: CoroutineContext.Key<E>): E? =
        element[key] ?: left[key]

    override fun <R> fold(initial: R, operation: (R, CoroutineContext.Element) -> R): R =
        operation(left.fold(initial, operation), element)

    override fun minusKey(key: CoroutineContext.Key<*>): CoroutineContext {
        if (element[key] != null) return left
        val newLeft = left.minusKey(key)
        return when {
            newLeft === left -> this
            newLeft === kotlin.coroutines.EmptyCoroutineContext -> element
            else -> CombinedContext(element, newLeft)
        }
    }

    private fun containsAll(other: CoroutineContext): Boolean =
        other.fold(true) { all, item -> all && this[item.key] == item }

    override fun equals(other: Any?): Boolean =
        this === other || other is CombinedContext && other.containsAll(this) && containsAll(other)

    override fun hashCode(): Int = left.hashCode() + element.hashCode()

    @Suppress("UNCHECKED_CAST")
    override fun toString(): String =
        "[" + fold("", ContextFoldFunction(7) as (String, CoroutineContext.Element) -> String) + "]"
}
