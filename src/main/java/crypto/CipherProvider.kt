package crypto

import java.security.Provider

interface CipherProvider<T> {
    fun getInstance(algorithm: String, provider: Provider?): T
}
