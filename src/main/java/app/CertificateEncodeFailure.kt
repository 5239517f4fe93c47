/*
 * Wraps an exception thrown while encoding a certificate as an invalid signature-check failure,
 * comparing and hashing by that exception and describing it with ExceptionFormat.
 */
package app

import core.ExceptionFormat
import core.SignatureCheckResult

class CertificateEncodeFailure(private val error: Exception) : SignatureCheckResult.Invalid.Failure() {

    fun exception() = error

    /**
     * Two failures are equal only when their wrapped exceptions are equal, which keeps equals
     * consistent with hashCode.
     */
    override fun equals(otherPayload: Any?): Boolean {
        if (this === otherPayload) return true
        if (otherPayload !is CertificateEncodeFailure) return false

        if (error != otherPayload.error) return false

        return true
    }

    override fun hashCode(): Int {
        return error.hashCode()
    }

    override fun toString(): String {
        return "Certificate could not be encoded with: ${ExceptionFormat.describe(exception())}"
    }
}
