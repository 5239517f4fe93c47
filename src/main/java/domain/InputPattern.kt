package domain

/** The InputPattern of package shared under the name that these callers import. */
typealias InputPattern = shared.InputPattern
