/*
 * Tests DispatchFunction1, whose integer variant selects one single-argument function. Variants
 * tested include a dispatcher cast, a byte to hex conversion, logging of a corrupt session config,
 * a JSON element descriptor builder, JSON entry printing, a sequence iterator, identity, a null
 * check and a swipe-layout type check. Each test calls the function with one argument and checks
 * the return value or its side effect.
 */
package app.functions

import android.util.Log
import com.adyen.checkout.ui.core.internal.ui.view.AdyenSwipeToRevealLayout
import kotlinx.coroutines.Dispatchers
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonPrimitive
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLog

@RunWith(RobolectricTestRunner::class)
class DispatchFunction1Test {
    @Test
    fun dispatcherCastKeepsOnlyDispatchers() {
        // Variant 0 returns a dispatcher unchanged and null for anything else.
        assertSame(Dispatchers.Default, DispatchFunction1(0)(Dispatchers.Default))
        assertNull(DispatchFunction1(0)("x"))
    }

    @Test
    fun byteIsTwoUppercaseHexDigits() {
        // A byte is treated as unsigned and padded, so -1 gives FF and 10 gives 0A.
        assertEquals("FF", DispatchFunction1(1)((-1).toByte()))
        assertEquals("0A", DispatchFunction1(1)(10.toByte()))
    }

    @Test
    fun corruptSessionConfigsAreLoggedAndAnsweredWithTheDefault() {
        val corruption = K0.c_2("bad")
        // Variant 2 answers with the shared default Qd.k_2.b and logs one warning under
        // FirebaseSessions with the same exception attached.
        assertSame(Qd.k_2.b, DispatchFunction1(2)(corruption))
        val entry = ShadowLog.getLogsForTag("FirebaseSessions").single()
        assertEquals(Log.WARN, entry.type)
        assertSame(corruption, entry.throwable)
    }

    @Test
    fun jsonElementDescriptorGetsItsFiveElements() {
        // Variant 8 runs inside the builder and declares the five element kinds in a fixed order.
        val descriptor = buildClassSerialDescriptor("JsonElement") { DispatchFunction1(8)(this) }
        assertEquals(
            listOf("JsonPrimitive", "JsonNull", "JsonLiteral", "JsonObject", "JsonArray"),
            (0 until descriptor.elementsCount).map(descriptor::getElementName)
        )
        assertEquals(JsonPrimitive.serializer().descriptor.serialName, descriptor.getElementDescriptor(0).serialName)
        // The literal element uses the JsonLiteral serial name.
        assertEquals("kotlinx.serialization.json.JsonLiteral", descriptor.getElementDescriptor(2).serialName)
    }

    @Test
    fun jsonEntryIsQuotedKeyColonValue() {
        assertEquals("\"a\":1", DispatchFunction1(9)(mapOf("a" to JsonPrimitive(1)).entries.single()))
        // Keys are quoted with inner quotes escaped, followed by a colon and the value's JSON
        // text, which is null for JsonNull.
        assertEquals("\"q\\\"\":null", DispatchFunction1(9)(mapOf("q\"" to JsonNull).entries.single()))
    }

    @Test
    fun sequenceIdentityAndNullChecks() {
        @Suppress("UNCHECKED_CAST")
        val iterator = DispatchFunction1(16)(sequenceOf(1, 2)) as Iterator<Int>
        assertEquals(listOf(1, 2), iterator.asSequence().toList())
        assertEquals("x", DispatchFunction1(17)("x"))
        assertTrue(DispatchFunction1(19)(null) as Boolean)
        assertFalse(DispatchFunction1(19)("") as Boolean)
    }

    @Test
    fun swipeLayoutCheckAcceptsSubclassesOnly() {
        val context = RuntimeEnvironment.getApplication()
        // Variant 18 is true for an AdyenSwipeToRevealLayout subclass and false for a plain View
        // or null.
        assertTrue(DispatchFunction1(18)(object : AdyenSwipeToRevealLayout(context) {}) as Boolean)
        assertFalse(DispatchFunction1(18)(android.view.View(context)) as Boolean)
        assertFalse(DispatchFunction1(18)(null) as Boolean)
    }
}
