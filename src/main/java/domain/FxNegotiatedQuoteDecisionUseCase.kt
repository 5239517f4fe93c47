package domain

/** The FxNegotiatedQuoteDecisionUseCase of package shared under the name that these callers import. */
typealias FxNegotiatedQuoteDecisionUseCase = shared.FxNegotiatedQuoteDecisionUseCase
