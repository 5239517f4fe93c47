package core

/** The fitness measure that a health offer's goal is set in (see the offer mappers' `toHealthParameters`). */
enum class HealthParameter {
    STEPS,
    CALORIES,
    KILOMETERS,
    ACTIVE_MINUTES,
}
