/*
 * Collects view events for the model; each is cast to the model's Event type, so the flow should
 * carry only that type.
 */
package ro.fenbeto.commons.components

import kotlinx.coroutines.flow.FlowCollector

import common.ViewEvent

/** Forwards each collected event to [ComposeViewModel.handleEvent]. */
internal class SubscribeToEventsCollector<Event : shared.ViewEvent>(private val model: ComposeViewModel<*, Event, *>) : FlowCollector<ViewEvent> {
    override suspend fun emit(event: ViewEvent) {
        model.handleEvent(event as Event)
    }
}
