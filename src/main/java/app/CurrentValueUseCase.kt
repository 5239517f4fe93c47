package app

import kotlinx.coroutines.flow.Flow

class CurrentValueUseCase @Injectable constructor(private val valueStore: ValueStore) : ResultFlowUseCase<String>() {

    override fun map(value: String): String {
        return transform(value)
    }

    override fun defaultValue(): String {
        return emptyValue()
    }

    override fun observe(): Flow<Resource<String>> {
        // Emits the store's current value once, wrapped with all optional fields left at their defaults.
        return createFlow {
            emit(valueStore.currentValue().toResource())
        }
    }

    protected fun transform(value: String): String {
        return value
    }

    protected fun emptyValue(): String {
        return ""
    }
}
