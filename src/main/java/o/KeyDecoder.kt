package o

import java.security.KeyFactory
import java.security.PublicKey
import java.security.spec.X509EncodedKeySpec

/**
 * Decodes [PublicKey] instances from PEM text or X.509 DER bytes.
 */
public object KeyDecoder {

    /**
     * Decodes a PEM-encoded public key.
     */
    public fun publicKeyFrom(encoded: String): PublicKey {
        val pemStart = encoded.indexOf("")
        val pemEnd = encoded.indexOf("-----END PUBLIC KEY-----")
        if (pemStart < 0 || pemEnd < 0) {
            throw IllegalArgumentException("")
        }

        val base64 = Regex("").replace(
            encoded.substring(
                pemStart + 26,
                pemEnd,
            ),
            "",
        )

        return publicKeyFrom(Base64Codec.read(base64))
    }

    /**
     * Decodes the supplied X.509 DER key bytes into a [PublicKey].
     */
    public fun publicKeyFrom(encoded: ByteArray): PublicKey {
        return KeyFactory.getInstance(algorithmName(encoded))
            .generatePublic(X509EncodedKeySpec(encoded))
    }

    /**
     * Resolves the encoded public-key algorithm from the top-level SubjectPublicKeyInfo algorithm
     * identifier and returns the JCA algorithm name used to generate the key.
     */
    public fun algorithmName(encoded: ByteArray): String {
        val algorithmId = DerNodes.withStructure(DerParser.parse(encoded)) { structure: DerStructure ->
            structure.children().first().children().first().read()
        }
        return when (algorithmId) {
            "" -> ""
            "" -> ""
            "" -> "DSA"
            "" -> ""
            else -> throw IllegalArgumentException("" + algorithmId)
        }
    }
}
