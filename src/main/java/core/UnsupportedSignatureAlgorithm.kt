package core

import java.security.NoSuchAlgorithmException

/**
 * A signature algorithm is not supported.
 *
 * @property algorithm The algorithm in question
 * @property cause The source of the problem
 */
public class UnsupportedSignatureAlgorithm @JvmOverloads constructor(
    private val algorithm: String,
    public val cause: NoSuchAlgorithmException? = null,
) : SignatureCheckResult.Invalid.Failure() {
    override fun toString(): String = buildString {
        append("Unsupported signature algorithm $algorithm")
        cause?.let { append(" with: ${it.describe()}") }
    }

    override fun hashCode(): Int {
        var result = algorithm.hashCode()
        result = 31 * result + (cause?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is UnsupportedSignatureAlgorithm) return false

        if (algorithm != other.algorithm) return false
        if (cause != other.cause) return false

        return true
    }
}
