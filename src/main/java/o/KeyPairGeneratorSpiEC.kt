package o

/** The library's EC key pair generator, which [KeyAgreementSpiX25519withSHA384CKDF] wraps. */
typealias KeyPairGeneratorSpiEC = org.bouncycastle.jcajce.provider.asymmetric.ec.KeyPairGeneratorSpi.EC
