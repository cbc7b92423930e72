/*
 * Single-argument function object whose integer kind picks one of several unrelated conversions:
 * hex formatting, descriptor building, JSON member text, type and null tests, iterator creation,
 * or calls to static helpers. Most kinds cast input to the type they expect, so a mismatched input
 * throws ClassCastException. Kinds with no work return Unit or null.
 */
package app.functions

import android.location.Location
import android.util.Log

import atd.n.BuildConfig
import atd.n.ChallengeResultTimeout

import com.adyen.checkout.ui.core.internal.ui.view.AdyenSwipeToRevealLayout

import descriptors.DeferredDescriptor
import descriptors.JsonElementDescriptors

import java.io.File

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonPrimitive

class DispatchFunction1(
    val kind: Int
) : (Any?) -> Any? {
    override fun invoke(input: Any?): Any? = when (kind) {
        0 -> input as? CoroutineDispatcher
        1 ->  { val value = input as Byte
                // %02X gives two uppercase hex digits, so 10 becomes "0A" and -1 becomes "FF".
                String.format("%02X", value) }
        2 -> {
            val exception = input as K0.c_2
            Log.w("FirebaseSessions", "CorruptionException in session configs DataStore", exception)
            Qd.k_2.b
        }
        3 -> Unit
        4 -> null
        5 -> null
        6 -> null
        7 -> null
        8 -> {
            val db = input as ClassSerialDescriptorBuilder

            // Each element gets a deferred descriptor, so the nested descriptors are only built
            // when first used.
            db.element("JsonPrimitive", DeferredDescriptor(JsonElementDescriptors(21)))
            db.element("JsonNull", DeferredDescriptor(JsonElementDescriptors(22)))
            db.element("JsonLiteral", DeferredDescriptor(JsonElementDescriptors(23)))
            db.element("JsonObject", DeferredDescriptor(JsonElementDescriptors(24)))
            db.element("JsonArray", DeferredDescriptor(JsonElementDescriptors(25)))
            Unit
        }
        9 -> {
            // Destructuring takes the entry's key and value, and the casts below require a String
            // key and a JsonElement value.
            val (key, value) = input as Map.Entry<*, *>
            val sb = StringBuilder()
            val builder = sb
            // The key is written quoted, then ':' and the value, giving "key":value.
            builder.append(JsonPrimitive(key as String).toString())
            builder.append(':')
            builder.append(value as JsonElement)
            // A key "a" with a value of JsonPrimitive(1) gives the text "a":1.
            sb.toString()
        }
        10 -> X.f_2.b
        11 -> BuildConfig.a(input as Location)
        12 -> ChallengeResultTimeout.a(input as Location)
        13 -> com.braze.triggers.managers.a_2.a(input as File)
        14 -> Unit
        15 -> Unit
        16 -> (input as Sequence<*>).iterator()
        17 -> input
        // The isInstance check returns false for null input.
        18 -> AdyenSwipeToRevealLayout::class.java.isInstance(input)
        19 -> input == null
        else -> Unit
    }
}
