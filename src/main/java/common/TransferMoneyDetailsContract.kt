package common

import domain.BasePresenter

/** The transfer money details screen and its presenter. */
interface TransferMoneyDetailsContract {

    interface DetailsView

    interface Presenter : BasePresenter {
        /** Loads the amount limits of the card [cardUuid] for a transfer of the given [flow]. */
        fun loadAmountLimits(cardUuid: String, flow: TransferFlow)
    }
}
