package o

import kotlinx.coroutines.flow.FlowCollector

// Wraps each upstream item in a Resource and forwards it downstream.
class IconFlowCollector<T>(private val collector: FlowCollector<T>) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        val step = ResourceFactory.create(Converters.convert(value as ProviderInfo).unwrap(), null, null, null, null, 15)
        @Suppress("UNCHECKED_CAST")
        collector.emit(step as T)
    }
}
