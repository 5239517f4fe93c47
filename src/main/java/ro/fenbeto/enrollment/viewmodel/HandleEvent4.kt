package ro.fenbeto.enrollment.viewmodel

import o.ViewState

/**
 * Marks the current upload state as dirty.
 */
internal object HandleEvent4 : (ViewState) -> ViewState {

    /**
     * Only the dirty flag changes; the rest of the upload holder is kept.
     */
    override fun invoke(currentViewState: ViewState) = currentViewState
        .copy(
            uploadDocument = currentViewState.uploadDocument.copy(
                isDirty = true
            ),
        )
}
