package o

/** An event of the transaction confirmation; [ConfirmTransactionAction] hands each one to its function unchanged. */
interface ConfirmEvent
