package o

/** How the user pays at the point of sale: unlocking the phone and paying, or only from the app. */
enum class PaymentMethod {
    UNLOCK_AND_PAY,
    PAY_ONLY_FROM_APP,
}
