package common

/** [shared.Outcomes] under the same name in this package. */
typealias Outcomes = shared.Outcomes
