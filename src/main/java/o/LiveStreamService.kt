/*
 * Turns the StreamEvent results from the injected source into StreamViewState values for a mapped
 * flow, starting from an in-progress state before any event arrives.
 */
package o

import kotlinx.coroutines.flow.Flow

class LiveStreamService @Injectable constructor(
    private val source: StreamEventSource
) : MappedFlowSource() {

    override fun map(value: Any?): Any? {
        // Any value that is not a StreamEvent fails this cast with ClassCastException.
        return mapEvent(value as StreamEvent)
    }

    override fun initialState(): Any? {
        return createInitialState()
    }

    protected fun mapEvent(event: StreamEvent): StreamViewState {
        return StreamViewStateMapper.toViewState(event)
    }

    protected fun createInitialState(): StreamViewState {
        val state = StreamEvent.State.IN_PROGRESS
        return StreamViewState(null, "", state, "", "")
    }

    override fun observe(): Flow<Outcome<StreamEvent>> {
        return source.events()
    }
}
