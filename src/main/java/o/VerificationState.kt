/*
 * Holds verification progress; the one-argument constructor means not started, with no retries.
 */
package o

class VerificationState(
    val isIdentificationStarted: Boolean,
    val verificationId: String,
    val retriesTimes: List<Int>?
) {

    constructor(verificationId: String) : this(false, verificationId, emptyList())
}
