package core

/** Where a kid's card is delivered: to the home address or to a bank unit. */
enum class DeliveryType {
    HOME,
    BANK_UNIT,
}
