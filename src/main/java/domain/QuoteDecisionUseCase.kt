package domain

/** The negotiated quote decision use case of package shared under the name that these callers import. */
typealias QuoteDecisionUseCase = shared.FxNegotiatedQuoteDecisionUseCase
