package ro.fenbeto.enrollment.viewmodel.tabs

import o.Tracked
import o.UploadData
import shared.SavingsTabState as ViewState

/** Stores the upload data and selects its first item as the shared account; the list is checked non-empty beforehand. */
internal object FirstItemUploadReducer : (ViewState, Tracked<UploadData>) -> ViewState {
    /**
     * Indexing element 0 throws on an empty list, so pass only data HasNonEmptyListPredicate
     * accepts.
     */
    override fun invoke(
        state: ViewState,
        uploads: Tracked<UploadData>,
    ): ViewState = state.copy(uploadData = uploads, sharedAccount = Tracked(value = uploads.value().list()[0]))
}
