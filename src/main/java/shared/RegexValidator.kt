package shared

/** A regular expression that checks an input text: Kotlin's [Regex] under this name. */
typealias RegexValidator = Regex
