package ro.fenbeto.loans.viewmodel

import common.Resource
import common.ViewState
import ro.fenbeto.loans.model.LoanOriginationExtraInfoDetailsDialogModel

private object HandleEvent2 : (ViewState) -> ViewState {

    /**
     * dialogHolder must already hold a details dialog model, or the cast throws; its displayedList
     * is carried over.
     */
    override operator fun invoke(state: ViewState) = state.copy(
        dialogHolder = Resource(
            LoanOriginationExtraInfoDetailsDialogModel(
                false,
                (state.dialogHolder.value() as LoanOriginationExtraInfoDetailsDialogModel)
                    .displayedList,
                null
            )
        )
    )
}
