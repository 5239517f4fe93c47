/*
 * Produces a one-argument state reducer that returns the given view state with its dialog set to
 * an unhidden update message.
 */
package ro.fenbeto.p2p.viewmodel

import kotlin.jvm.internal.Lambda
import ui.DialogState
import ui.UiEvents
import shared.ViewState
/**
 * Arity 1 matches the single ViewState parameter of invoke.
 */
internal class UpdateMessageDialogLambda(
    private val titleResId: Int,
    private val messageResId: Int,
    private val positiveButtonMessageResId: Int,
    private val negativeButtonMessageResId: Int?,
    private val clickEffect: UiEvents.Effect.ClickEffect
) : Lambda<ViewState>(1), (ViewState) -> ViewState {
    /**
     * isDismissed is reset to false, so an earlier dismissed dialog is shown again.
     */
    override fun invoke(state: ViewState): ViewState {
        val message = ViewState.DialogMessage(
            titleResId, messageResId, positiveButtonMessageResId, negativeButtonMessageResId, clickEffect
        )
        // Only the dialog is replaced; every other part of the state is kept.
        return state.copy(dialog = DialogState(dialogMessages = message, isDismissed = false))
    }
}
