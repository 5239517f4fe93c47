/*
 * Turns source models from the repository's observed update stream into UI models, converting each
 * through UiModelConverter and starting from a UI model built from a zero byte.
 */
package sdk

import kotlinx.coroutines.flow.Flow

class UiModelFlowMapper @InjectConstructor constructor(
    private val repository: SourceRepository
) : FlowStateMapper<SourceModel, UiModel>() {

    override fun map(source: SourceModel): UiModel = toUiModel(source)

    override fun initial(): UiModel = createInitial()

    protected fun toUiModel(source: SourceModel): UiModel =
        UiModelConverter.convert(source)

    protected fun createInitial(): UiModel = UiModel(0.toByte())

    /**
     * Updates come straight from the repository's observe flow, unfiltered.
     */
    override fun updates(): Flow<StateUpdate<SourceModel>> = repository.observe()
}
