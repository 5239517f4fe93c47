/*
 * Forwards each text value to the screen's event handler as an Input action.
 */
package o

internal class CacheWriteCallback(
    private val cache: BeneficiaryScreenState
) : (String) -> Unit {
    override fun invoke(text: String) {
        cache.eventHandler().invoke(CacheEvent.Action.Input(text))
    }
}
