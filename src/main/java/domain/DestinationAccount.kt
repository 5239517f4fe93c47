package domain

/** The account that a transfer or a saving goes to. */
interface DestinationAccount
