package common

/** A regular expression that cleans an input text: Kotlin's [Regex] under this name. */
typealias PatternReplacer = Regex
