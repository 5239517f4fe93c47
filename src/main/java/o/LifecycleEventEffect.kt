/*
 * Registers a lifecycle observer on demand and hands back a handle built from that lifecycle and
 * observer. The owner is read once per registration, while the callback is read from its holder on
 * each event.
 */
package o

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

// Forwards the lifecycle events of the current owner to the latest callback until the returned handle is disposed.
internal class LifecycleEventEffect(
    private val owner: CredentialProviderPlayServicesImplonClearCredential511ExternalSyntheticLambda0<out LifecycleOwner>,
    private val onEvent: CredentialProviderPlayServicesImplonClearCredential511ExternalSyntheticLambda0<out Function2<in LifecycleOwner, in Lifecycle.Event, Unit>>,
) : Function1<NestedScrollViewOnScrollChangeListener, NestedScrollViewSavedState> {
    override fun invoke(p1: NestedScrollViewOnScrollChangeListener): NestedScrollViewSavedState = register(p1)

    fun register(listener: NestedScrollViewOnScrollChangeListener): NestedScrollViewSavedState {
        // The owner is read only here, so the lifecycle is fixed for this registration.
        val lifecycle = owner.read().lifecycle
        // The callback is not captured here; notifyEvent looks it up again for every event.
        val observer: LifecycleEventObserver = LifecycleEventObserver { o, event ->
            notifyEvent(onEvent, o, event)
        }
        lifecycle.addObserver(observer)
        return LifecycleEventEffectRemover(lifecycle, observer)
    }

    /**
     * The cast is unchecked because the holder arrives star-projected.
     */
    @Suppress("UNCHECKED_CAST")
    private fun notifyEvent(
        lambda: CredentialProviderPlayServicesImplonClearCredential511ExternalSyntheticLambda0<*>,
        owner: LifecycleOwner,
        event: Lifecycle.Event,
    ) {
        (lambda.read() as Function2<LifecycleOwner, Lifecycle.Event, Unit>).invoke(owner, event)
    }
}
