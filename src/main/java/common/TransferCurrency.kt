package common

/** The transfer currency that its callers hand on; they read none of its members. */
class TransferCurrency
