package shared

import javax.inject.Inject

/** Fx negotiated quote decision: a use case of the view models. Its data source is not in the tree, so only its type is written here. */
class FxNegotiatedQuoteDecisionUseCase @Inject constructor()
