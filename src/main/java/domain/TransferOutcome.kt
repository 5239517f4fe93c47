package domain

/** The answer of the server to a transfer between cards; the confirmation screen only waits for it to come. */
class TransferOutcome
