package shared

/** The languages that the app offers. */
enum class Language {
    Romanian,
    Italian,
}
