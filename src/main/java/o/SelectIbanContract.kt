package o

/** What the overdraft offer IBAN picker asks of its view model; it asks nothing of it yet. */
interface SelectIbanContract
