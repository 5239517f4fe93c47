package shared

/** An action of the user on the app that the dashboard reports. */
enum class AppAction {
    OPEN_APP,
}
