/*
 * Exercises how TaggedTypeCodec handles context-specific tagged objects, and its fragment
 * factories, through a minimal subclass. Codec turns any constructed encoding into a Leaf and
 * leaves the key hooks inert. The tests can therefore observe only how parseTagged chooses between
 * returning the base object, converting a constructed one and wrapping an explicit one. They also
 * pin the messages it throws for wrong tagging, a wrong type, an unconverted primitive and a
 * non-context tag class.
 */
package asn1.encoding

import com.adyen.checkout.components.core.PaymentMethod
import com.adyen.checkout.components.core.StoredPaymentMethod
import com.google.crypto.tink.shaded.protobuf.ByteString
import com.google.crypto.tink.shaded.protobuf.MessageLite
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import payment.PaymentMethodFragment

@RunWith(RobolectricTestRunner::class)
class TaggedTypeCodecTest {

    class Leaf : Asn1Primitive()

    class MethodFragment : PaymentMethodFragment()

    /** Converts an implicit constructed encoding to a [Leaf], as a concrete codec would. */
    private class Codec(type: Class<*>) : TaggedTypeCodec(type, 0) {
        /**
         * Any constructed input yields a new Leaf, so getting a Leaf back proves this path was
         * taken.
         */
        override fun fromConstructed(seq: Asn1Constructed): Asn1Object = Leaf()
        override fun buildKey(format: MessageLite): MessageLite = format
        /**
         * parseFormat is never reached here, and error makes any call fail loudly.
         */
        override fun parseFormat(bytes: ByteString): MessageLite = error("unused")
        override fun validate(format: MessageLite) {}
    }

    /**
     * In these tests explicitness 3 is accepted when explicit is requested, 2 and 4 are accepted
     * when implicit is requested, and 1 is refused for implicit; mode 1 sends an accepted object
     * through wrapping first.
     */
    private fun header(obj: Asn1Object, explicitness: Int, explicit: Boolean = false, mode: Int = 0) =
        Asn1Header({ obj }, explicit, explicitness, mode)

    @Test
    fun resolvesExplicitAndImplicitBaseObjects() {
        val leaf = Leaf()
        val codec = Codec(Leaf::class.java)
        // An explicit request returns the base object itself, not a new one.
        assertSame(leaf, codec.parseTagged(header(leaf, 3, explicit = true), true))
        // An implicit base object already of the codec's type comes back unchanged.
        assertSame(leaf, codec.parseTagged(header(leaf, 2), false))
        // Parsed implicit: a constructed object goes to fromConstructed.
        assertTrue(codec.parseTagged(header(Asn1Constructed(listOf(leaf)), 4), false) is Leaf)
        // Parsed explicit: the object is wrapped as a constructed one first.
        assertTrue(codec.parseTagged(header(leaf, 3, mode = 1), false) is Leaf)
    }

    @Test
    fun refusesTheWrongTaggingAndTheWrongType() {
        val codec = Codec(Leaf::class.java)
        val explicitExpected = assertThrows(IllegalStateException::class.java) {
            codec.parseTagged(header(Leaf(), 2), true)
        }
        assertEquals("object implicit - explicit expected.", explicitExpected.message)
        val implicitExpected = assertThrows(IllegalStateException::class.java) {
            codec.parseTagged(header(Leaf(), 1), false)
        }
        assertEquals("object explicit - implicit expected.", implicitExpected.message)
        val wrongType = assertThrows(IllegalStateException::class.java) {
            // A codec for Asn1Constructed refuses a Leaf base by type, and the message names the
            // Leaf class.
            Codec(Asn1Constructed::class.java).parseTagged(header(Leaf(), 2), false)
        }
        assertEquals("unexpected object: ${Leaf::class.java.name}", wrongType.message)
        val unconverted = assertThrows(IllegalStateException::class.java) {
            // Codec does not override fromPrimitive, so this is the base behaviour, which refuses.
            Codec(Leaf::class.java).fromPrimitive(Leaf())
        }
        assertEquals("unexpected implicit primitive encoding", unconverted.message)
        val notContext = assertThrows(IllegalStateException::class.java) {
            // Explicitness 2 with an implicit request would otherwise pass, so this failure comes
            // from the tag class alone.
            codec.parseTagged(Asn1Header({ Leaf() }, false, 2, 0, tagClass = 0x40), false)
        }
        assertEquals("this method only valid for CONTEXT_SPECIFIC tags", notContext.message)
    }

    @Test
    fun createsFragmentsWithTheirArguments() {
        val codec = Codec(MethodFragment::class.java)
        val method = PaymentMethod()
        // The type given to Codec decides which fragment is made, and the same method instance is
        // placed in its arguments.
        val fragment = codec.createFragment(method)
        assertTrue(fragment is MethodFragment)
        assertSame(method, fragment.arguments.getParcelable<PaymentMethod>("PAYMENT_METHOD"))

        val stored = StoredPaymentMethod()
        // true is stored as the navigated-from-preselected flag beside the stored method.
        val args = codec.createStoredFragment(stored, true).arguments
        assertSame(stored, args.getParcelable<StoredPaymentMethod>("STORED_PAYMENT_METHOD"))
        assertTrue(args.getBoolean("NAVIGATED_FROM_PRESELECTED"))
    }
}
