package core

/** Whether the improved screens are turned on for the user. */
enum class UiImprovementsState {
    DISABLED,
}
