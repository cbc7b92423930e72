/*
 * Reads one tagged object through its header's reader and converts it according to the header's
 * explicit or implicit form. It also builds payment-method fragments from a configured class, and
 * declares key-format hooks that subclasses implement. parseTagged reads the object and routes it
 * to fromConstructed or fromPrimitive, or returns it as read. It then type-checks the result
 * against fragmentClass. createFragment and createStoredFragment instantiate that same
 * fragmentClass, so it must be set through the two-argument constructor before either path runs.
 */
package asn1.encoding

import android.os.Bundle
import checks.HeaderChecks
import payment.PaymentMethodFragment
import com.adyen.checkout.components.core.PaymentMethod
import com.adyen.checkout.components.core.StoredPaymentMethod
import com.google.crypto.tink.shaded.protobuf.InvalidProtocolBufferException as G_2
import com.google.crypto.tink.shaded.protobuf.MessageLite as a_2
import com.google.crypto.tink.shaded.protobuf.ByteString as h_2
import java.security.GeneralSecurityException
import java.util.Collections

abstract class TaggedTypeCodec {

    // Selects the equality behaviour: 0 compares by identity
    @JvmField
    val kind: Int

    @JvmField
    var fragmentClass: Class<*>? = null

    constructor() {
        kind = 1
    }

    /**
     * A kind of 0 makes equals compare by identity; the no-argument constructor leaves kind at 1
     * and fragmentClass null.
     */
    constructor(fragmentClass: Class<*>, kind: Int) {
        this.kind = kind
        this.fragmentClass = fragmentClass
    }

    open fun checkType(obj: Asn1Object) {
        // Throws IllegalStateException naming the runtime class when obj is not an instance of
        // fragmentClass, and NullPointerException if fragmentClass was never set.
        check(fragmentClass!!.isInstance(obj)) { "unexpected object: ${obj.javaClass.name}" }
    }

    /**
     * These default implementations reject implicit decoding; subclasses override whichever
     * encoding forms they accept.
     */
    open fun fromConstructed(seq: Asn1Constructed): Asn1Object {
        error("unexpected implicit constructed encoding")
    }

    open fun fromPrimitive(octs: Asn1Primitive): Asn1Object {
        error("unexpected implicit primitive encoding")
    }

    /**
     * When explicit is true the header must be constructed; when it is false, explicitness must
     * not be 1, and its value then picks the conversion.
     */
    open fun parseTagged(tgHead: Asn1Header, explicit: Boolean): Asn1Object {
        HeaderChecks.verify(tgHead)
        val reader = tgHead.reader

        val result = if (explicit) {
            // Explicit传递方式
            check(tgHead.isConstructed()) { "object implicit - explicit expected." }

            reader.readObject().also { checkType(it) }
        } else {
            // Implicit传递方式
            val explicitness = tgHead.explicitness
            // Explicitness 1 is rejected here, so an implicit read never handles it.
            check(1 != explicitness) { "object explicit - implicit expected." }

            reader.readObject().let { obj: Asn1Object ->
                when (explicitness) {
                    // Value 4 dispatches on what was read: a constructed object goes to
                    // fromConstructed, and anything else is cast to Asn1Primitive, failing with
                    // ClassCastException if it is neither.
                    4 -> {
                        if (obj is Asn1Constructed) {
                            fromConstructed(obj)
                        } else {
                            fromPrimitive(obj as Asn1Primitive)
                        }
                    }
                    3 -> {
                        // Rebuild the parsed content as a constructed object before conversion
                        val seq: Asn1Constructed = when (tgHead.implicitMode) {
                            // implicitMode 0 wraps without touching cachedLength, while mode 1 and
                            // every other mode set cachedLength to -1 on their wrapper.
                            0 -> Asn1ExplicitWrapper(obj)
                            1 -> Asn1IndefiniteWrapper(obj).also { it.cachedLength = -1 }
                            else -> Asn1DefiniteWrapper(obj).also { it.cachedLength = -1 }
                        }
                        fromConstructed(seq)
                    }
                    else -> {
                        // Other explicitness values return the object as read, after the type check.
                        checkType(obj)
                        obj
                    }
                }
            }
        }
        // This final check also covers results from fromConstructed and fromPrimitive, which are
        // not checked inside their branches.
        checkType(result)
        return result
    }

    override fun equals(other: Any?): Boolean {
        return when (kind) {
            0 -> this === other
            else -> super.equals(other)
        }
    }

    open fun parameterMap(): Map<*, *> {
        // Collections.EMPTY_MAP is immutable, so callers that try to add entries get
        // UnsupportedOperationException.
        return Collections.EMPTY_MAP
    }

    open fun createFragment(paymentMethod: PaymentMethod): PaymentMethodFragment {
        val bundle = Bundle()
        bundle.putParcelable("PAYMENT_METHOD", paymentMethod)
        // Needs a no-argument constructor that can be invoked reflectively, and the cast fails
        // unless fragmentClass is a PaymentMethodFragment subtype.
        val fragment = fragmentClass!!.getDeclaredConstructor().newInstance() as PaymentMethodFragment
        fragment.setArguments(bundle)
        return fragment
    }

    open fun createStoredFragment(
        storedPaymentMethod: StoredPaymentMethod,
        navigatedFromPreselected: Boolean
    ): PaymentMethodFragment {
        val bundle = Bundle()
        bundle.putParcelable("STORED_PAYMENT_METHOD", storedPaymentMethod)
        // These keys differ from createFragment's, so a fragment's arguments hold either
        // PAYMENT_METHOD or this stored-method pair.
        bundle.putBoolean("NAVIGATED_FROM_PRESELECTED", navigatedFromPreselected)
        val fragment = fragmentClass!!.getDeclaredConstructor().newInstance() as PaymentMethodFragment
        fragment.setArguments(bundle)
        return fragment
    }

    abstract fun buildKey(format: a_2): a_2

    @Throws(G_2::class)
    abstract fun parseFormat(bytes: h_2): a_2

    @Throws(GeneralSecurityException::class)
    abstract fun validate(format: a_2)
}
