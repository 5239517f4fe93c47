package domain

/** The saving type values that the app tells apart. */
enum class SavingType {
    SAVINGS,
}
