package core

import java.security.SignatureException

/**
 * The signature object was not properly initialized, or the signature from the SCT is improperly encoded.
 *
 * @property exception The source of the problem
 */
public class ImproperlyEncodedSignature(
    public val exception: SignatureException,
) : SignatureCheckResult.Invalid.Failure() {
    override fun toString(): String =
        "Signature object not properly initialized or signature from SCT is improperly encoded with: ${exception.describe()}"

    override fun hashCode(): Int {
        return exception.hashCode()
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ImproperlyEncodedSignature) return false

        if (exception != other.exception) return false

        return true
    }
}
