package common

/** Formats amounts for display: [shared.AmountFormatter] under this name. */
typealias AmountFormatter = shared.AmountFormatter
