package shared

/** Whether a transfer goes to a new beneficiary or to a saved one. */
enum class BeneficiaryFlow {
    STANDARD,
    SAVED_BENEFICIARY,
}
