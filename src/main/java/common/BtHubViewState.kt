package common

import domain.PensionFunds
import ro.fenbeto.businessmodel.hub.model.BtHubLayoutModel
import shared.ViewState

/** The state of the hub: its layout, the progress, the actions sheet, the pension sheet and the pension funds. */
data class BtHubViewState(
    val data: BtHubLayoutModel? = null,
    val isLoading: Boolean = false,
    val listOfActions6ItemsModalVisibility: Boolean = false,
    val openPensionSheet: Boolean = false,
    val pensionFunds: PensionFunds? = null,
) : ViewState
