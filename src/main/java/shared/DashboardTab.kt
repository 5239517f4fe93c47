package shared

/** A tab of the dashboard. */
enum class DashboardTab {
    Overview,
    Accounts,
    Products,
    Payments,
    Enrollment,
    Support,
}
