package domain

/** The GetTransactionConfirmationHtmlUseCase of package common under the name that these callers import. */
typealias GetTransactionConfirmationHtmlUseCase = common.GetTransactionConfirmationHtmlUseCase
