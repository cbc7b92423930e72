/*
 * Models the ASN.1 objects and headers a tagged-type reader works with: a base type, constructed
 * sequences, primitives, and three wrappers that turn a single object into a one-element
 * constructed object. A header carries the reader that parses the object after the tag, plus its
 * constructed flag, explicitness, mode and tag class.
 */
package asn1.encoding

import org.bouncycastle.asn1.BERTags

/** Base of the ASN.1 objects that TaggedTypeCodec reads and checks. */
abstract class Asn1Object

/** A constructed object: a sequence of other objects. */
open class Asn1Constructed(
    @JvmField val elements: List<Asn1Object>,
) : Asn1Object()

/** A primitive object, such as an octet string. */
open class Asn1Primitive : Asn1Object()

/** A single object rebuilt as a constructed one, as read with an explicit tag. */
class Asn1ExplicitWrapper(obj: Asn1Object) : Asn1Constructed(listOf(obj))

/** A single object rebuilt as a constructed one of indefinite length. */
class Asn1IndefiniteWrapper(obj: Asn1Object) : Asn1Constructed(listOf(obj)) {
    /**
     * Starts at 0 until a length is cached for the wrapper.
     */
    @JvmField
    var cachedLength = 0
}

/** A single object rebuilt as a constructed one of definite length. */
class Asn1DefiniteWrapper(obj: Asn1Object) : Asn1Constructed(listOf(obj)) {
    @JvmField
    var cachedLength = 0
}

/** Reads the object that follows a header. */
fun interface Asn1Reader {
    fun readObject(): Asn1Object
}

/**
 * The header of a tagged object. [explicitness] tells how the tag was declared or parsed (1
 * declared explicit, 2 declared implicit, 3 parsed explicit, 4 parsed implicit); [tagClass] is the
 * tag's class bits (universal, application, context-specific or private).
 */
class Asn1Header(
    @JvmField val reader: Asn1Reader,
    private val constructed: Boolean,
    @JvmField val explicitness: Int,
    @JvmField val implicitMode: Int,
    @JvmField val tagClass: Int = BERTags.CONTEXT_SPECIFIC,
) {
    /**
     * Reports whether the tag's constructed bit was set. Under BER an explicitly tagged object is
     * always constructed.
     */
    fun isConstructed(): Boolean = constructed
}
