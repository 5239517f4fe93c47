package common

/** Emits whether at least one HCE card is present. */
class HasCardsUseCase @Injectable constructor(
    private val cardSource: HceCardSource
) : ObservedUseCase<Boolean>() {

    /**
     * Emits true for a non-empty card list, again on each list change.
     */
    override fun build(): WatchedValue<Boolean> =
        cardSource.observeCards().map { !it.isEmpty() }
}
