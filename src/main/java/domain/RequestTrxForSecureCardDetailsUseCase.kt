package domain

/** The RequestTrxForSecureCardDetailsUseCase of package shared under the name that these callers import. */
typealias RequestTrxForSecureCardDetailsUseCase = shared.RequestTrxForSecureCardDetailsUseCase
