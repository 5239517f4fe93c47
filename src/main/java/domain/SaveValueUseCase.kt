package domain

import kotlinx.coroutines.flow.Flow

/**
 * Use case that saves the value of the given params in the repository and emits true.
 */
class SaveValueUseCase
/**
 * @param digest repository the value is saved to
 */
@InjectableConstructor constructor(private val digest: StorageRepository) : ParamFlowUseCase<SaveParams, Boolean>() {
    override fun execute(params: SaveParams): Flow<ResultState<Boolean>> = FlowBuilders.create {
        digest.saveValue(params.value())
        emit(ResultStates.of(true))
    }

    /**
     * Returns the given value unchanged.
     */
    override fun transform(defaultBoolean: Boolean): Boolean = defaultBoolean

    override fun defaultValue(): Boolean = false
}
