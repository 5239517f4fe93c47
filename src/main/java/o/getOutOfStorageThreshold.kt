package o

/** Options of [getFileNamePrefix] (IGNORE_CASE, MULTILINE, ...): Kotlin's RegexOption. */
typealias getOutOfStorageThreshold = RegexOption
