package core

/**
 * What the bank returned on checking a beneficiary's account: the beneficiary type and the checks of
 * the beneficiary's bank.
 */
class BeneficiaryDocument(
    private val beneficiaryType: String?,
    private val validation: Validation?,
) {
    fun beneficiaryType(): String? = beneficiaryType

    fun validation(): Validation? = validation

    /** Whether the beneficiary's bank takes instant payments and who may be charged the fees. */
    data class Validation(
        val allowInstantPayment: Boolean,
        val allowedChargeWhom: List<String>?,
    )
}
