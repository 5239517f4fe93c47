/*
 * Turns a String into a state-update function for the transfer confirmation screen. invoke takes
 * the current TransferConfirmationViewState and returns the copy that copyWithDefaults builds,
 * with one field set to FieldState(text).
 */
package ro.fenbeto.enrollment.viewmodel

import kotlin.jvm.internal.Lambda

import shared.FieldState
import shared.TransferConfirmationViewState

internal class OnCreateTextLambda(
    internal val text: String
) : Lambda<TransferConfirmationViewState>(1), Function1<TransferConfirmationViewState, TransferConfirmationViewState> {

    // Copy of the state in which only the field whose mask bit is cleared is replaced
    override fun invoke(content: TransferConfirmationViewState): TransferConfirmationViewState {
        // content leads the array, so the copy starts from it. FieldState(text) is the only
        // FieldState in the array. It sits two slots later than in OnCreateFlagLambda, and the
        // mask passed here differs from that one.
        return TransferConfirmationViewState.copyWithDefaults(arrayOf<Any?>(content, null, null, null, null, null, null, null, null, null, null, null, null, null, null, 0L, false, false, null, null, null, null, null, null, null, null, null, null, null, null, null, FieldState(text), null, -1073741825), 367694348, -367694343, -1073741825) as TransferConfirmationViewState
    }
}
