/*
 * Turns capture states into UI states for the StateMapper base. Updates come from the injected
 * source's flow, each state goes through toCaptureUiState, and a fixed UI state serves until the
 * first update arrives.
 */
package app

import kotlinx.coroutines.flow.Flow
import o.CapturePresenterstartLivenessProcessing2

class CaptureStateMapper @CapturePresenterstartLivenessProcessing2 constructor(
    private val captureStateSource: CaptureStateSource
) : StateMapper<CaptureState, CaptureUiState>() {
    override fun mapState(state: CaptureState): CaptureUiState {
        return toCaptureUiState(state)
    }

    override fun initialState(): CaptureUiState {
        return CaptureUiState(0.toByte())
    }

    override fun stateUpdates(): Flow<StateUpdate<CaptureState>> {
        return captureStateSource.observeStates()
    }
}
