package domain

/** Why a negotiated quote was cancelled, as the quote decision sends it. */
enum class CancelReason {
    CANCELED_BY_CLIENT;

    /** The text of the reason that the decision carries. */
    fun text(): String = name
}
