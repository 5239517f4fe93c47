package o

import kotlinx.coroutines.flow.FlowCollector

/**
 * Replaces every upstream item with a step that carries `true`.
 */
class NfcSupportCollector<T>(
    private val collector: FlowCollector<removeStep<Boolean>>
) : FlowCollector<T> {

    override suspend fun emit(value: T) {
        collector.emit(showSydeVioOrPermissionsScreen.ActivityViewModelLazyKt(true, null, null, null, null, 15))
    }
}
