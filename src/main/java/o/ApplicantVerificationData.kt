package o

/**
 * The applicant verification as the service's JSON holds it; [convertJsonToModel] turns it into a [BulletView].
 */
data class ApplicantVerificationData(
    val applicantId: String = "",
    val status: String = "",
    val verificationId: String = "",
    val failedRetryMessage: String? = null
)
