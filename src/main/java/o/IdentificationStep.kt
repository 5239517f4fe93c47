package o

/** What the credit card identification screen asks of its view model; it asks nothing of it yet. */
interface IdentificationStep
