package o

import shared.ViewState

/** State of the external pension funds screen: the loaded funds, the loading status and the fund the user selected. */
data class PensionExternalFundsState(
    val funds: Async<List<ExternalPensionFund>> = Async(),
    val status: Async<Boolean> = Async(true),
    val selectedId: Int? = null,
    val selectedName: String? = null,
) : ViewState
