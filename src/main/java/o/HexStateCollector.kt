package o

import domain.ScreenHost

import kotlinx.coroutines.flow.FlowCollector

// Flow collector that forwards the current value on each change
internal class HexStateCollector(
    private val hex: ScreenHost,
    private val derivedState: ObservedIntState
) : FlowCollector<Number> {

    override suspend fun emit(value: Number) {
        val currentLevel = derivedState.currentValue()
        hex.eventSink().invoke(
            ScreenEvent.Content.ValueChanged(
                currentLevel
            )
        )
    }
}
