/*
 * Supplies the hooks a mapped flow use case needs: the repository is observed by the params' key,
 * the state starts at its initial value, and each data value is converted into a state.
 */
package app

import kotlinx.coroutines.flow.Flow
import o.CapturePresenterstartLivenessProcessing2

class PopoUseCase @CapturePresenterstartLivenessProcessing2 constructor(private val util: PopoRepository) :
    MappedFlowUseCase<PopoParams, PopoData, PopoState>() {

    override fun createFlow(params: PopoParams): Flow<Resource<PopoData>> {
        return util.observe(params.key())
    }

    override fun initialValue(): PopoState {
        return PopoState.initial()
    }

    override fun defaultMapping(originValue: PopoData): PopoState {
        return PopoStateMapper.toState(originValue)
    }
}
