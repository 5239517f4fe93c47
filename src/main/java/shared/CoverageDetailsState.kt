package shared

import ro.fenbeto.businessmodel.travelinsurance.model.CoverageModel

/** State of the travel insurance coverage details screen: the [coverage] shown and the open entry ([selectedCoverageIndex], -1 for none). */
data class CoverageDetailsState(
    val coverage: StateValue<CoverageModel?> = StateValue(null),
    val selectedCoverageIndex: StateValue<Int> = StateValue(-1),
) : ViewState
