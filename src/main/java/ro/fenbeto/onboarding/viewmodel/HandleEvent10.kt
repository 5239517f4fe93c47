/*
 * Reducer that takes a UiAction event's payload and copies the previous state with it as a fresh
 * UiEvent flagged false.
 */
package ro.fenbeto.onboarding.viewmodel

import kotlin.jvm.internal.Lambda
import domain.DeliveryAddressContract
import shared.DeliveryAddressViewState
import shared.Resource
import shared.UiEvent

/**
 * Reduces the delivery address view state by emitting a one-off UI event.
 */
internal class HandleEvent10(
    private val event: DeliveryAddressContract.Event
) : Lambda<DeliveryAddressViewState>(1), (DeliveryAddressViewState) -> DeliveryAddressViewState {

    override fun invoke(
        prevState: DeliveryAddressViewState
    ): DeliveryAddressViewState {
        // The cast throws ClassCastException for any other Event subtype, so this reducer must
        // only be built for UiAction events.
        val handleOneOfUIEvent = event as DeliveryAddressContract.Event.UiAction
        return prevState.copy(
            uiEvent = Resource(
                UiEvent(handleOneOfUIEvent.payload(), false)
            )
        )
    }
}
