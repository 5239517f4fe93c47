/*
 * Turns a Boolean into a state-update function for the transfer confirmation screen. invoke takes
 * the current TransferConfirmationViewState and returns the copy that copyWithDefaults builds,
 * with one field set to FieldState(flag).
 */
package ro.fenbeto.enrollment.viewmodel

import kotlin.jvm.internal.Lambda

import shared.FieldState
import shared.TransferConfirmationViewState

internal class OnCreateFlagLambda(
    internal val flag: Boolean
) : Lambda<TransferConfirmationViewState>(1), Function1<TransferConfirmationViewState, TransferConfirmationViewState> {

    // Copy of the state in which only the field whose mask bit is cleared is replaced
    override fun invoke(content: TransferConfirmationViewState): TransferConfirmationViewState {
        // content is the first array element, so the copy is built from it. FieldState(flag) is
        // the only FieldState in the array. The same mask value goes in as the last array element
        // and again as the final argument.
        return TransferConfirmationViewState.copyWithDefaults(arrayOf<Any?>(content, null, null, null, null, null, null, null, null, null, null, null, null, null, null, 0L, false, false, null, null, null, null, null, null, null, null, null, null, null, FieldState(flag), null, null, null, -268435457), 367694348, -367694343, -268435457) as TransferConfirmationViewState
    }
}
