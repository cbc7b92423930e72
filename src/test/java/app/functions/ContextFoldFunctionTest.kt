/*
 * Tests ContextFoldFunction, whose integer variant picks a step of the form (accumulator, element)
 * used when folding a coroutine context. Variants pass the accumulator on, count elements, keep
 * the first thread-context element, join string forms or add elements. plusStep wraps variant 8 to
 * check how added elements are ordered and replaced.
 */
package app.functions

import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineName
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.asContextElement
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Test

class ContextFoldFunctionTest {
    /**
     * A ThreadLocal turned into a context element stands in for thread-context elements; its
     * toString appears in the expected strings below.
     */
    private val threadElement = ThreadLocal<String>().asContextElement("v")

    private fun plusStep(acc: CoroutineContext, element: CoroutineContext.Element) =
        ContextFoldFunction(8)(acc, element) as CoroutineContext

    @Test
    fun simpleStepsPassOnOrCount() {
        // Variant 0 returns the accumulator untouched, variant 3 adds one to it, and variant 6
        // returns it as is.
        assertEquals(false, ContextFoldFunction(0)(false, CoroutineName("x")))
        assertEquals(3, ContextFoldFunction(3)(2, CoroutineName("x")))
        assertEquals("acc", ContextFoldFunction(6)("acc", CoroutineName("x")))
    }

    @Test
    fun plusAddsTheElementToTheContext() {
        val name = CoroutineName("a")
        // Variants 1 and 2 both add the element, so on an empty context the result is the element
        // itself.
        assertEquals(name, ContextFoldFunction(1)(EmptyCoroutineContext, name))
        assertEquals(name, ContextFoldFunction(2)(EmptyCoroutineContext, name))
    }

    @Test
    fun threadContextElementsAreCounted() {
        val count = ContextFoldFunction(4)
        // Variant 4 counts thread-context elements: from 0 it returns the element itself, an Int
        // grows by one, a non-Int counts as one and gives 2, and other elements leave the count
        // unchanged.
        assertSame(threadElement, count(0, threadElement))
        assertEquals(3, count(2, threadElement))
        assertEquals(2, count("x", threadElement))
        assertEquals(5, count(5, CoroutineName("n")))
    }

    @Test
    fun firstThreadContextElementIsKept() {
        val first = ContextFoldFunction(5)
        val other = ThreadLocal<Int>().asContextElement(1)
        // Variant 5 returns the first thread-context element it meets and ignores later ones and
        // other elements.
        assertSame(threadElement, first(null, threadElement))
        assertSame(threadElement, first(threadElement, other))
        assertNull(first(null, CoroutineName("n")))
    }

    @Test
    fun toStringStepSeparatesItemsWithCommas() {
        val step = ContextFoldFunction(7)
        // Variant 7 joins the element's string form onto the accumulator, adding ", " only when
        // the accumulator is not empty.
        assertEquals("CoroutineName(a)", step("", CoroutineName("a")))
        assertEquals("x, CoroutineName(b)", step("x", CoroutineName("b")))
    }

    @Test
    fun plusStepKeepsTheInterceptorOutermost() {
        val context = plusStep(Dispatchers.Default, CoroutineName("n"))
        // The dispatcher stays reachable by the ContinuationInterceptor key and prints last, also
        // after a thread element is added.
        assertSame(Dispatchers.Default, context[ContinuationInterceptor])
        assertEquals("[CoroutineName(n), Dispatchers.Default]", context.toString())
        assertEquals("[CoroutineName(n), $threadElement, Dispatchers.Default]", plusStep(context, threadElement).toString())
    }

    @Test
    fun plusStepReplacesAnElementOfTheSameKey() {
        // Adding an element with a key already present replaces the old one and moves it to the
        // end, after the other elements.
        assertEquals(CoroutineName("b"), plusStep(CoroutineName("a"), CoroutineName("b")))
        assertEquals("[$threadElement, CoroutineName(b)]", plusStep(plusStep(CoroutineName("a"), threadElement), CoroutineName("b")).toString())
    }
}
