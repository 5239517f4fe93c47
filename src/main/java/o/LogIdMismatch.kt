/*
 * A certificate-transparency SCT failure holding two IDs that did not match. It compares by value
 * on both IDs and prints them in one message.
 */
package o

import com.appmattus.certificatetransparency.SctVerificationResult

public class LogIdMismatch(private val logId: String, private val otherId: String) : SctVerificationResult.Invalid.Failed() {
    public override fun toString(): String = logId + ", does not match this log's ID, " + otherId

    /**
     * Folds both IDs with multiplier 31, so pairs that equals treats as equal also hash equally.
     */
    public override fun hashCode(): Int = (logId.hashCode() * 31) + otherId.hashCode()

    public override fun equals(other: Any?): Boolean {
        return if (this !== other) {
            if (other is LogIdMismatch) {
                if (logId == other.logId) otherId == other.otherId else false
            } else {
                false
            }
        } else {
            true
        }
    }
}
