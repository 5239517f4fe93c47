/*
 * Reads two enable flags from CaptureConfig into a one-item flow and turns that pair into a
 * CaptureState, with both flags false as the default.
 */
package o

import sdk.CaptureState

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class CaptureDocumentHelperExitFlowException @InjectConstructor constructor(
    private val digest: CaptureConfig,
) : FlowSupplier<Unit, Pair<Boolean, Boolean>, CaptureState>() {
    // The second flag only holds when the first one does too.
    override fun createFlow(): Flow<CaptureStep<Pair<Boolean, Boolean>>> =
        flow {
            // Emits once and completes, so the config is read again only on each new collection.
            emit(
                Pair(
                    digest.isFirstEnabled(),
                    digest.isSecondEnabled() && digest.isFirstEnabled()
                ).toCaptureStep()
            )
        }

    override fun mapData(data: Pair<Boolean, Boolean>) = CaptureState(
        data.first,
        data.second
    )

    /**
     * Matches what createFlow yields when the first flag is off.
     */
    override fun defaultState() = CaptureState(
        false,
        false
    )
}
