package shared

/** Why a field of a beneficiary's form is wrong. */
enum class BeneficiaryFieldError {
    INVALID_CNP_OR_CUI,
}
