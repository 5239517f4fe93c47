package o

/** What the pieces of the beneficiary screen read from it: the handler that takes its events. */
class BeneficiaryScreenState(private val onEvent: (CacheEvent) -> Unit) {
    fun eventHandler(): (CacheEvent) -> Unit = onEvent
}
