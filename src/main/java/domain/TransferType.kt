package domain

/**
 * The kind of transfer that the transfer type screen starts (send money, request money, ...): the TransferFlow of
 * package shared under the name that these callers import.
 */
typealias TransferType = shared.TransferFlow
