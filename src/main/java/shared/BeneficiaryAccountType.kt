package shared

/** The kind of account of a transfer beneficiary. */
enum class BeneficiaryAccountType {
    STANDARD,
}
