package o

import shared.StepResult

import kotlinx.coroutines.flow.Flow

class BooleanSetting @InjectConstructor constructor(private val source: FlagSource) : ObservableSetting<Boolean>() {
    override fun convert(value: Boolean): Boolean {
        return value
    }

    override fun defaultValue(): Boolean {
        return false
    }

    // Emits the source's current flag once, wrapped as a step result.
    override fun observe(): Flow<StepResult<Boolean>> {
        return MappingFlow(Flows.buildFlow<Boolean> { emit(source.currentValue()) })
    }
}
