package o

/** The contract documents of the credit card: the address of the file. */
data class CreditCardDocuments(val url: String?)
