package domain

/** The decision on a negotiated quote that is sent when the client rejects it: the reason, the cancel reason, a comment and the decision. */
data class ErrorState(
    val reason: String,
    val cancelReason: String,
    val comment: String,
    val decision: String,
)
