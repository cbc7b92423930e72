/*
 * Holds a SHAKE digest of strength 128 in an untyped, replaceable field.
 */
package service

import org.bouncycastle.crypto.digests.SHAKEDigest

class XofHolder {

    @JvmField
    var xof: Any? = SHAKEDigest(128)
}
