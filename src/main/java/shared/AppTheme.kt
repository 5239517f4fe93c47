package shared

/** The themes that the user can choose; a chosen theme is stored under its name. */
enum class AppTheme {
    LIGHT,
    DARK;

    fun toThemeName(): String = name
}
