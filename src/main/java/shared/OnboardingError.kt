package shared

/** An error of the onboarding verification: its message and the verification error code. */
data class OnboardingError(
    private val message: String? = null,
    private val errorCode: VerificationResult.ErrorCode? = null,
) {
    fun message(): String? = message

    fun errorCode(): VerificationResult.ErrorCode? = errorCode
}
