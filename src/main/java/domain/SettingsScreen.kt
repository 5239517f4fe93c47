package domain

/** The settings screen values that the app tells apart. */
enum class SettingsScreen {
    FACTORY,
}
