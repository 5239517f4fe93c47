package domain

/** The AccountBalance of package shared under the name that these callers import. */
typealias AccountBalance = shared.AccountBalance
