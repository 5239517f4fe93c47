package common

/** How a beneficiary was reached: typed in (standard), from the saved beneficiaries or from the recent ones. */
enum class BeneficiaryFlow {
    STANDARD,
    SAVED_BENEFICIARY,
    RECENT_BENEFICIARY,
}
