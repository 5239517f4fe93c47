/*
 * Adapts an untyped flow collector to one that expects removeStep<Boolean>. Each received value is
 * cast to Boolean, wrapped by showSydeVioOrPermissionsScreen.ActivityViewModelLazyKt and passed
 * downstream.
 */
package o

import kotlinx.coroutines.flow.FlowCollector

public class BooleanEmitCollector : FlowCollector<Any?> {

    private val collector: FlowCollector<removeStep<Boolean>>

    public constructor(collector: FlowCollector<removeStep<Boolean>>) {
        this.collector = collector
    }

    override suspend fun emit(value: Any?) {
        // Any value that is not a Boolean, including null, throws ClassCastException here, which
        // ends the collection.
        val params = showSydeVioOrPermissionsScreen.ActivityViewModelLazyKt(
            value as Boolean,
            null,
            null,
            null,
            null,
            15,
        )

        collector.emit(params)
    }
}
