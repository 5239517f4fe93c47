/*
 * Supplies a string value by reading the injected store once when observed, while writing and
 * parsing go through the read and transform hooks.
 */
package o

import common.InjectableConstructor

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class StringValueProvider @InjectableConstructor constructor(
    private val repartitions: ValueStore,
) : ValueProvider() {

    protected open fun read(): String {
        return ""
    }

    protected open fun transform(result: String): String {
        return result
    }

    // Emits the store's current value once, wrapped as a resource.
    override fun observe(): Flow<Resource<String>> =
        flow {
            val result = repartitions.currentValue().asResource()
            emit(result)
        }

    /**
     * Delegates to read, so the written value is whatever that hook returns.
     */
    override fun write(): Any = read()

    /**
     * A null or non-String value makes the cast throw before transform runs.
     */
    override fun parse(value: Any?): Any {
        return transform(value as String)
    }
}
