package common

/** [shared.TextFormatter] under the same name in this package. */
typealias TextFormatter = shared.TextFormatter
