/*
 * Reduces a ShowMessage event to a state whose tertiaryMessage holds the dispatched text as a
 * MessageModel flagged false. Every other field is copied unchanged.
 */
package ro.fenbeto.onboarding.viewmodel

import common.CallDispatcher
import core.CmsDetailsContract
import common.CmsDetailsViewState
import common.MessageModel
import common.StateField

internal final class OnboardingCmsDetailsViewModelHandleEvent28(
    private val event: CmsDetailsContract.Event
) : (CmsDetailsViewState) -> CmsDetailsViewState {

    override fun invoke(state: CmsDetailsViewState): CmsDetailsViewState {
        // The casts throw unless the event is ShowMessage and dispatch returns a CharSequence. The
        // last argument is the current time truncated to Int.
        val text = (CallDispatcher.dispatch(
            arrayOf<Any?>((event as CmsDetailsContract.Event.ShowMessage).message as CharSequence),
            -1395371703, 1395371705, System.currentTimeMillis().toInt()
        ) as CharSequence).toString()
        val message = MessageModel(text, false)
        return state.copy(tertiaryMessage = StateField(message))
    }
}
