package ro.fenbeto.commons.components

import kotlinx.coroutines.flow.FlowCollector

import common.ViewEvent

/** Forwards each collected event to [ComposeViewModel.handleEvent]. */
internal class SubscribeToEventsCollector(private val model: ComposeViewModel) : FlowCollector<ViewEvent> {
    override suspend fun emit(event: ViewEvent) {
        model.handleEvent(event as Event)
    }
}
