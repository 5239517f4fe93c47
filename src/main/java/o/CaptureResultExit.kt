/*
 * Adapts the flow read from the ExtCRLException dependency into a FlowMapper: each SourceItem
 * becomes a UiState through UiStateMapper.toState, and the starting state is built from a zero
 * byte.
 */
package o

import shared.StepResult

import common.UiState

import kotlinx.coroutines.flow.Flow
import o.ExtCRLException

public class CaptureResultExit @InjectConstructor constructor(private val onGetViewController: ExtCRLException) : FlowMapper<SourceItem, UiState>() {
    protected override fun map(item: SourceItem): UiState {
        return UiStateMapper.toState(item)
    }

    protected override fun initialState(): UiState {
        return UiState(0.toByte())
    }

    public override fun source(): Flow<StepResult<SourceItem>> {
        return onGetViewController.read()
    }
}
