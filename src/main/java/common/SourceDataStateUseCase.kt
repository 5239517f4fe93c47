/*
 * Overrides FlowStateUseCase hooks: sourceFlow returns repository.observe(), mapData turns each
 * SourceData into ScreenState through ScreenStateMapper, and initialState gives ScreenState(0).
 */
package common

import kotlinx.coroutines.flow.Flow
import o.CapturePresenterstartLivenessProcessing2

class SourceDataStateUseCase @CapturePresenterstartLivenessProcessing2 constructor(
    private val repository: SourceDataRepository
) : FlowStateUseCase() {

    override fun mapData(data: Any?): Any? {
        // Any item other than a SourceData makes this cast throw ClassCastException.
        return toState(data as SourceData)
    }

    override fun initialState(): Any? {
        return createInitialState()
    }

    protected fun toState(input: SourceData): ScreenState {
        return ScreenStateMapper.fromData(input)
    }

    protected fun createInitialState(): ScreenState {
        return ScreenState(0.toByte())
    }

    override fun sourceFlow(): Flow<Resource<SourceData>> {
        return repository.observe()
    }
}
