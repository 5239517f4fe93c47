package ro.fenbeto.enrollment.viewmodel.tabs

import o.Tracked
import shared.SavingsTabState as ViewState
import ro.fenbeto.businessmodel.savings.model.SavingModel

/** Resets the saving model to its empty value with the flag set. */
internal object ClearSavingModelReducer : (ViewState) -> ViewState {
    /**
     * Uses SavingModel.empty with company set true, replacing any stored saving model.
     */
    override fun invoke(state: ViewState): ViewState = state.copy(saveClear = Tracked(value = SavingModel.empty, company = true))
}
