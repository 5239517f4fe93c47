package common

/** Loads the address of the credit card documents: [o.GetCreditCardDocumentsUrlUseCase] under this name. */
typealias GetCreditCardDocumentsUrlUseCase = o.GetCreditCardDocumentsUrlUseCase
