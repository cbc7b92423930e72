package checks

import asn1.encoding.Asn1Header

/** Checks on a tagged object's header before its content is read. */
object HeaderChecks {

    /** Only context-specific tags carry an explicit or implicit base object. */
    @JvmStatic
    fun verify(header: Asn1Header) {
        check(header.asn1Class == Asn1Header.CONTEXT_SPECIFIC) {
            "this method only valid for CONTEXT_SPECIFIC tags"
        }
    }
}
