package domain

/** Formats a time in milliseconds with a date pattern: [shared.DateFormatter] (format(millis, pattern)) under this name. */
typealias PatternTimeFormatter = shared.DateFormatter
