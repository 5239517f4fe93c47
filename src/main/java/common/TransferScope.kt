package common

/** [shared.TransferScope] under the name that these callers import. */
typealias TransferScope = shared.TransferScope
