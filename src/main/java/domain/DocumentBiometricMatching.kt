package domain

/**
 * The answer to starting the biometric matching of the selfie with the document: whether it is already verified and,
 * while it is not, the intervals (in seconds) after which its result is asked for again.
 */
data class DocumentBiometricMatching(
    val isVerified: Boolean,
    val retryIntervals: List<Int>?,
)
