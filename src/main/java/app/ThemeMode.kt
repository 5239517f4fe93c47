package app

/** The app's theme choice: light, dark, or following the system; NightModeManager applies it. */
enum class ThemeMode {
    LIGHT,
    DARK,
    SYSTEM
}
