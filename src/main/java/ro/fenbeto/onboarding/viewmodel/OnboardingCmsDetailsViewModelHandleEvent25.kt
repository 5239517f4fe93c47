/*
 * Turns a CheckChanged event into a reducer that stores the new checked flag twice: on its own in
 * checked, and inside a copy of the content.
 */
package ro.fenbeto.onboarding.viewmodel

import common.CmsDetailsContent
import core.CmsDetailsContract
import common.CmsDetailsViewState
import common.StateField

internal final class OnboardingCmsDetailsViewModelHandleEvent25(
    private val event: CmsDetailsContract.Event,
    private val viewModel: OnboardingCmsDetailsViewModel
) : (CmsDetailsViewState) -> CmsDetailsViewState {

    override fun invoke(state: CmsDetailsViewState): CmsDetailsViewState {
        val checked = StateField(
            (event as CmsDetailsContract.Event.CheckChanged).isChecked
        )
        // Content comes from the view model's current state, not from the state passed in, so if
        // the two differ the result carries the view model's content. A null or
        // non-CmsDetailsContent value makes the cast throw.
        val content = ((viewModel.viewState.value as CmsDetailsViewState).content.value as CmsDetailsContent)
            .copy(isChecked = (event as CmsDetailsContract.Event.CheckChanged).isChecked)
        return state.copy(
            content = StateField(content),
            checked = checked
        )
    }
}
