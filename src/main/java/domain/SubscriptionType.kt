package domain

/** The subscription type values that the app tells apart. */
enum class SubscriptionType {
    FREE,
    PREMIUM,
    UNLIMITED,
}
