package domain

/** Who bears the fee of a transfer, as the charge options of a transfer name it. */
enum class ChargeType {
    REGULAR_CHARGE,
    INSTANT_CHARGE,
}
