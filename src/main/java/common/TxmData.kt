package common

/** The txm data that its callers hand on; they read none of its members. */
class TxmData
