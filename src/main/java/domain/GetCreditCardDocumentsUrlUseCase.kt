package domain

/** The GetCreditCardDocumentsUrlUseCase of package o under the name that these callers import. */
typealias GetCreditCardDocumentsUrlUseCase = o.GetCreditCardDocumentsUrlUseCase
