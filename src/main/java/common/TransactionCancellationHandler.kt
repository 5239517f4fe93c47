package common

/** The transaction cancellation handler that its callers take in; they call none of its members. */
interface TransactionCancellationHandler
