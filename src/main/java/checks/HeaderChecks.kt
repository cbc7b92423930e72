package checks

import asn1.encoding.Asn1Header
import org.bouncycastle.asn1.BERTags

/** Checks on a tagged object's header before its content is read. */
object HeaderChecks {

    /** Only context-specific tags carry an explicit or implicit base object. */
    @JvmStatic
    fun verify(header: Asn1Header) {
        check(header.tagClass == BERTags.CONTEXT_SPECIFIC) {
            "this method only valid for CONTEXT_SPECIFIC tags"
        }
    }
}
