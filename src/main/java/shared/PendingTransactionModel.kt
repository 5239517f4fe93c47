package shared

/** A pending transaction of an account, as the all-transactions screen lists it; nothing reads its fields yet. */
class PendingTransactionModel
