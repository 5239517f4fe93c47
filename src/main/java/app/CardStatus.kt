package app

/** The states a payment card can be in, as the card store reads them. */
enum class CardStatus {
    ACTIVE,
    TEMPORARILY_BLOCKED,
    BLOCKED,
    DEACTIVATED,
    EXPIRED,
    ATM_ACTIVATION_NEEDED,
    CARD_NEACTIVAT_22,
    CARD_ISSUED_16,
    NEWLY_REISSUED,
    REISSUED_AT_DUE_DATE,
    REISSUED_ON_DEMAND
}
