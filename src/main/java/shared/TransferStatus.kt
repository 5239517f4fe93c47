package shared

/** The status of a transfer between clients: [TransactionStatus] under this name. */
typealias TransferStatus = TransactionStatus
