/*
 * Gets a one-argument function from dispatch, keyed by the page and its identity hash, and applies
 * it to the details write event.
 */
package o

internal class RandomWriteAction(
    private val random: SubscriptionDetailsPage,
) : Function0<Unit> {
    override fun invoke() {
        val page = random
        (BiometricTokenEncryptionResponse.dispatch(arrayOf<Any?>(page), 1598841046, -1598841035, System.identityHashCode(page)) as (Any?) -> Any?)
            .invoke(SubscriptionEvent.Catalog.details.write.write)
    }
}
