package domain

/** The TransferType of package shared under the name that these callers import. */
typealias TransferType = shared.TransferType
