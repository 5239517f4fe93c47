/*
 * Wraps a CertificateParsingException as a failed, invalid signature check, so that a parse error
 * can be printed and compared like other results; equality and hashing depend only on the wrapped
 * exception.
 */
package core

import java.security.cert.CertificateParsingException

class CertificateParsingError(private val exception: CertificateParsingException) :
    SignatureCheckResult.Invalid.Failure() {

    override fun toString(): String =
        "Error parsing cert with: ${ExceptionFormat.describe(certificateException())}"

    override fun hashCode(): Int {
        return exception.hashCode()
    }

    @Suppress("ReturnCount")
    override fun equals(other: Any?): Boolean {
        when {
            this === other -> return true
            other !is CertificateParsingError -> return false
            // The wrapped exceptions are compared with their own equals, and hashCode uses the
            // same exception, so equal errors also hash alike.
            exception != other.exception -> return false
            else -> {
                return true
            }
        }
    }

    fun certificateException() = this.exception
}
