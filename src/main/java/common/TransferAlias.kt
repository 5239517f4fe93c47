package common

/** The transfer alias that its callers hand on; they read none of its members. */
class TransferAlias
