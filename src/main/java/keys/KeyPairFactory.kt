/*
 * Creates a key pair generator for an algorithm, optionally from a given provider.
 */
package keys

import java.security.NoSuchAlgorithmException
import java.security.Provider

interface KeyPairFactory {
    @Throws(NoSuchAlgorithmException::class)
    fun createKeyPairGenerator(algorithm: String, provider: Provider?): Any
}
