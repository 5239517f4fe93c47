package common

/** The transaction identification that its callers hand on; they read none of its members. */
class TransactionIdentification
