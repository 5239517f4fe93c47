package o

/**
 * The result of initiating a p2p transfer from an account, as ConfirmP2pMoneyAccountViewModel's
 * reducers receive it: the same result that ConfirmP2pMoneyViewModel's reducers hold as
 * common.P2pTransactionResult.
 */
typealias Recipient = common.P2pTransactionResult
