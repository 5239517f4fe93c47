package ro.fenbeto.commons.components

import kotlinx.coroutines.flow.MutableSharedFlow

import common.ViewEvent

/** Emits [event] to the given event flow. */
internal suspend fun emitEvent(events: MutableSharedFlow<ViewEvent>, event: ViewEvent) {
    events.emit(event)
}
