package common

/** [shared.TextLimiter] under the same name in this package. */
typealias TextLimiter = shared.TextLimiter
