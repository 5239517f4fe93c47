package domain

/** The BankUnit of package shared under the name that these callers import. */
typealias BankUnit = shared.BankUnit
