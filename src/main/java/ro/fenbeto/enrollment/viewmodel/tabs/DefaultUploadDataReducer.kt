package ro.fenbeto.enrollment.viewmodel.tabs

import o.UploadData
import o.Tracked
import shared.SavingsTabState as ViewState

/** Resets the upload data to a default empty value. */
internal object DefaultUploadDataReducer : (ViewState) -> ViewState {
    /**
     * Any previously stored upload list is dropped, not merged with the default.
     */
    override fun invoke(state: ViewState): ViewState = state.copy(uploadData = Tracked(value = UploadData()))
}
