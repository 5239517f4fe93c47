package domain

/** The switch state values that the app tells apart. */
enum class SwitchState {
    OFF,
    ON,
}
