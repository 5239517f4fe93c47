package app

import kotlinx.coroutines.flow.Flow

class BooleanValueSource @InjectConstructor constructor(
    private val generator: FlagRepository
) : ValueSource() {

    override fun convert(value: Any?): Any? {
        return wrap(value as Boolean)
    }

    override fun defaultValue(): Any? {
        return falseValue()
    }

    protected fun falseValue(): Boolean {
        return false
    }

    protected fun wrap(z: Boolean): Boolean {
        return z
    }

    override fun observe(): Flow<Outcome<Boolean>> {
        return generator.observeFlag()
    }
}
