package common

/** The installment type values that the code names. */
enum class InstallmentType {
    EMI,
    RATE
}
