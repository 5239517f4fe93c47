package common

/** Whether a toggle of a screen is on or off. */
enum class ToggleState {
    ON,
    OFF,
}
