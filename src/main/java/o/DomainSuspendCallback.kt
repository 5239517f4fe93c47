/*
 * After calling CoroutineHooks.beforeResume, sends the DEFAULT signal kind to the domain's event
 * handler, but only when the observer flag is enabled.
 */
package o

@Suppress("UNCHECKED_CAST", "RedundantSuspendModifier")
internal suspend fun runIfObserverFlag(observer: ObserverFlag, domain: domain) {
    CoroutineHooks.beforeResume()
    if (observer.isEnabled()) {
        (domain.eventHandler() as (SavingsEvent.Signal.Kind) -> Unit).invoke(
            SavingsEvent.Signal.Kind.DEFAULT
        )
    }
}
