package common

/** The language profile values that the code names. */
enum class LanguageProfile {
    IT,
    RO
}
