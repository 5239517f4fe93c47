/*
 * Runs a source flow through an ordered chain of mappers, where the first non-null result wins,
 * and can copy that result into an optional target flow. share exposes the mapped results as a
 * state flow started in the given scope with an initial null, writing each result to the target
 * before emitting it. currentValue maps the source's present value on demand and writes to the
 * target only when asked; evaluate is the form that never writes.
 */
package domain

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.stateIn

open class ValidatedField<T, E>(
    source: StateFlow<T>,
    mappers: List<ValueMapper<T, E>>,
    target: MutableStateFlow<E>?,
) {

    val source: StateFlow<T> = source

    protected val target: MutableStateFlow<E>? = target

    private var enabled: Boolean = true

    private val mappers: MutableList<ValueMapper<T, E>> = mappers.toMutableList()

    var state: Int = -1

    // Returns the first non-null result of the mappers.
    protected fun mapValue(value: T): E? {
        // When disabled, or when every mapper returns null, the result is null; for mappers [one
        // returning null, one returning X], the result is X.
        if (!enabled) return null
        for (mapper in mappers) {
            val mapped = mapper.map(value)
            if (mapped != null) return mapped
        }
        return null
    }

    open fun share(scope: CoroutineScope): StateFlow<E?> {
        val upstream = object : Flow<E?> {
            override suspend fun collect(collector: FlowCollector<E?>) {
                source.collect { value ->
                    val mapped = mapValue(value)
                    val flow = target
                    if (flow != null) {
                        while (true) {
                            val expect = flow.value
                            if (flow.compareAndSet(expect, mapped as E)) break
                        }
                    }
                    collector.emit(mapped)
                }
            }
        }
        return upstream.stateIn(
            scope = scope,
            started = SharingDefaults.started(SharingDefaults.defaultPolicy),
            initialValue = null,
        )
    }

    fun currentValue(publish: Boolean): E? {
        val mapped = mapValue(source.value)
        if (publish) {
            val flow = target
            if (flow != null) {
                while (true) {
                    val expect = flow.value
                    if (flow.compareAndSet(expect, mapped as E)) break
                }
            }
        }
        return mapped
    }

    companion object {
        @JvmStatic
        fun <T, E> evaluate(field: ValidatedField<T, E>): E? = field.currentValue(publish = false)
    }
}
