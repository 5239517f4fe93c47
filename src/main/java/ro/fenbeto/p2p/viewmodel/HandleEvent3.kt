/*
 * Handles a country-selection event: it stores the chosen country as selectedCountry and replaces
 * the phone input with an empty, false-flagged field, so a number typed for the previous country
 * is dropped.
 */
package ro.fenbeto.p2p.viewmodel

import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda
import domain.InputFieldState
import common.TransferAliasPayContract
import core.TransferAliasPayViewState
import core.ViewData

class HandleEvent3(
    private val event: TransferAliasPayContract.Event
) : Lambda<TransferAliasPayViewState>(1), Function1<TransferAliasPayViewState, TransferAliasPayViewState> {
    override fun invoke(paymentViewState: TransferAliasPayViewState): TransferAliasPayViewState {
        // The cast throws ClassCastException if this handler was built with any event other than
        // CountrySelected.
        val value = (event as TransferAliasPayContract.Event.CountrySelected).country()
        val inputState = InputFieldState("", false)
        return paymentViewState.copy(
            phoneInput = ViewData(inputState),
            selectedCountry = value
        )
    }
}
