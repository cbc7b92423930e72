package crypto

/** The Bouncy Castle JCA provider. */
typealias BcProvider = org.bouncycastle.jce.provider.BouncyCastleProvider
