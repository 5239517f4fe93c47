package ro.fenbeto.enrollment.viewmodel

import o.Holder
import o.Upload
import o.ViewState

/**
 * Replaces the upload state with a copy of the given holder which is not marked dirty.
 */
internal object HandleEvent3 : (ViewState, Holder<Upload>) -> ViewState {

    /**
     * The dirty flag is always cleared, whatever the incoming holder carried.
     */
    override fun invoke(currentViewState: ViewState, uploadHolder: Holder<Upload>) = currentViewState
        .copy(
            uploadDocument = uploadHolder.copy(
                isDirty = false
            ),
        )
}
