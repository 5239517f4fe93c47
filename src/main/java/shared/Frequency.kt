package shared

/** How often a subscription is paid. */
enum class Frequency {
    MONTHLY,
    YEARLY,
}
