package shared

import ro.fenbeto.businessmodel.creditinsurance.model.CreditLineCardModel

/**
 * State of the credit insurance needs analysis: the card it is for, the error flag, the analysis needs as loaded, the
 * option picked in each of the two questions (question and option) and whether the info sheet shows.
 */
data class CreditInsuranceAnalysisNeedsState(
    val creditLineCard: StateData<CreditLineCardModel?> = StateData(),
    val hasError: StateData<Boolean> = StateData(false),
    val asyncState: StateData<Any?> = StateData(),
    val firstSelection: StateData<Pair<Int, Int>?> = StateData(),
    val secondSelection: StateData<Pair<Int, Int>?> = StateData(),
    val showInfoSheet: StateData<Boolean> = StateData(false),
) : ViewState {
    /** The constructor call that the compiled code makes with every argument left at its default. */
    constructor(@Suppress("UNUSED_PARAMETER") marker: Byte) : this()
}
