/*
 * Collects a flow by ignoring each emitted value and sending a CountChanged event through the
 * owner's access001 function.
 */
package o

import shared.ScreenContract

import kotlinx.coroutines.flow.FlowCollector

internal class FlowEmitCollector<T>(private val owner: ScreenContent) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        sendCountChanged()
    }

    fun sendCountChanged(): Any {
        owner.access001().invoke(ScreenContract.Event.CountChanged.INSTANCE)
        return Unit
    }
}
