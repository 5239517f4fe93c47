package app

/** The timer of a card's shown PIN; the dependency-injection component binds the implementation. */
interface PinTimerRepository {

    /** The milliseconds left until the PIN of the card [cardId] is hidden again. */
    fun remainingMillis(cardId: String): ResultStream<Long>
}
