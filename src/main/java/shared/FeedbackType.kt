package shared

/** What a refusal feedback is about: a negotiated deposit or a foreign exchange deal. */
enum class FeedbackType {
    NEG_DEPOSIT,
    FX,
}
