package domain

/** Asks for the negotiated exchange with [ticketId]. */
data class FxNegotiatedRequest(val ticketId: String)
