package domain

/**
 * The state of the biometric matching of an identity validation: its [status] (a [BiometricMatchingStatus] name)
 * and the [details] of a failure.
 */
data class DocumentBiometricData(
    val status: String,
    val details: Any?,
)
