package digest

import org.bouncycastle.crypto.digests.SHAKEDigest

/** SHAKE128: absorbs input, then squeezes output as one continuous stream until reset. */
class XofDigest {

    private val shake = SHAKEDigest(128)

    fun reset() = shake.reset()

    fun update(input: ByteArray, offset: Int, length: Int) = shake.update(input, offset, length)

    fun output(out: ByteArray, offset: Int, length: Int) {
        shake.doOutput(out, offset, length)
    }
}
