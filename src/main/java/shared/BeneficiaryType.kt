package shared

/** The kind of a saved beneficiary: a standard one or the treasury. */
enum class BeneficiaryType {
    STANDARD,
    TREASURY,
}
