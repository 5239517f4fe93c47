package app

import kotlinx.coroutines.flow.Flow

class BooleanValueAdapter @InjectConstructor constructor(
    private val digest: ValueSource
) : ValueAdapter<Boolean>() {

    override fun convert(value: Any?): Any? = wrap(value as Boolean)

    protected fun falseValue(): Boolean? = false

    protected fun wrap(value: Boolean): Boolean? = value

    override fun defaultValue(): Any? = falseValue()

    /** Emits one state built from the source's current value. */
    override fun stateFlow(): Flow<ValueState<Boolean>> = FlowFactory.create {
        emit(ValueStates.create(ValueMapper.map(digest.current()), null, null, null, null, 15))
    }

    companion object {
        @JvmField
        val TYPE_ID: Int = 8
    }
}
