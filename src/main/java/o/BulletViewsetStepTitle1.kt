/*
 * Builds a BulletView from an ApplicantVerificationData by copying its applicant identifier,
 * status, verification identifier and failed retry message unchanged.
 */
@file:JvmName("BulletViewsetStepTitle1")

package o

fun convertJsonToModel(jsonObject: ApplicantVerificationData): BulletView {
    val applicantId = jsonObject.applicantId
    val status = jsonObject.status
    val verificationId = jsonObject.verificationId
    val failedRetryMessages = jsonObject.failedRetryMessage
    return BulletView(applicantId = applicantId, status = status, verificationId = verificationId, failedRetryMessage = failedRetryMessages)
}
