/*
 * A mutable record filled field by field as a header is read; fields not read stay null, zero or
 * UNKNOWN.
 */
package header

/** What has been read of a Kotlin @Metadata header. */
class HeaderVisitor {

    @JvmField
    var kind: Kind = Kind.UNKNOWN

    @JvmField
    var versionArray: IntArray? = null

    @JvmField
    var extraString: String? = null

    @JvmField
    var extraInt: Int = 0

    /** The d1 array. */
    @JvmField
    var data: Array<String>? = null

    /** The d2 array. */
    @JvmField
    var strings: Array<String>? = null
}
