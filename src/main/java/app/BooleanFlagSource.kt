package app

import kotlinx.coroutines.flow.Flow

public class BooleanFlagSource @Injectable constructor(
    private val digest: FlagProvider
) : ValueSource() {
    override fun convertInput(o: Any?): Any {
        return wrapFlag(o as Boolean)
    }

    override fun defaultValue(): Any {
        return defaultFlag()
    }

    protected fun wrapFlag(z: Boolean): Boolean {
        return z
    }

    protected fun defaultFlag(): Boolean {
        return false
    }

    override fun flowState(): Flow<UiState<Boolean>> {
        return FlowFactory.of(UiState(digest.isEnabled()))
    }
}
