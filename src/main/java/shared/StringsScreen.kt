package shared

/** The screen whose texts are loaded from the server. */
enum class StringsScreen {
    PENSION_CLAIM,
}
