/*
 * Wraps an IOException raised while ASN.1-parsing a certificate as a ParseFailure result, with its
 * equality, hashing and text all taken from the wrapped error.
 */
package o

import java.io.IOException
import o.CertificateResult.Failure.ParseFailure

/** Failure caused by an error during ASN.1 parsing of a certificate. */
class CertificateParseException internal constructor(val error: IOException) : ParseFailure() {

    override fun toString(): String =
            "Error during ASN.1 parsing of certificate with: ${CertificateUtils.describe(error)}"

    override fun hashCode(): Int = error.hashCode()

    /**
     * Two instances are equal only when their wrapped errors are equal, which matches hashCode.
     */
    override fun equals(other: Any?): Boolean = when {
        this === other -> true
        other !is CertificateParseException -> false
        error != other.error -> false
        else -> true
    }
}
