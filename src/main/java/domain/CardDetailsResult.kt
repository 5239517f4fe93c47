package domain

/** The result of [GetCardDetailsUseCase] under the name that it builds it with. */
typealias CardDetailsResult = CardDetails
