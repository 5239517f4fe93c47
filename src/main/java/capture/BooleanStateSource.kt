package capture

import kotlinx.coroutines.flow.Flow

class BooleanStateSource @Injectable constructor(
    private val valueProvider: ValueProvider
) : StateSource<Boolean>() {

    override fun transform(value: Boolean): Boolean = value

    override fun defaultValue(): Boolean = false

    // Emits the provider's current value once, wrapped as a state value.
    override fun observe(): Flow<StateValue<Boolean>> = FlowFactory.create {
        emit(StateValueFactory.of(ValueMapper.map(valueProvider.provide()), null, null, null, null, 15))
    }
}
