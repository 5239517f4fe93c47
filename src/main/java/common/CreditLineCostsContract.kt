package common

/** What the credit line costs screen asks of its view model; it asks nothing of it yet. */
interface CreditLineCostsContract
