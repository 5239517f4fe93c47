package o

/** A compiled regular expression: Kotlin's Regex (matches(input) tells whether the whole input matches). */
typealias RegexPattern = kotlin.text.Regex
