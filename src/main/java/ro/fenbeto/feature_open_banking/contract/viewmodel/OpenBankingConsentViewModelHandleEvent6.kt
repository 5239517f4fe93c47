/*
 * Returns a ConsentState built from the given one with the ConsentOption field passed unchanged
 * into ConsentState.withStatus; the returned object is cast to ConsentState.
 */
package ro.fenbeto.feature_open_banking.contract.viewmodel

import domain.ConsentOption
import domain.ConsentState
import domain.Field

internal object OpenBankingConsentViewModelHandleEvent6 : Function2<ConsentState, Field<ConsentOption>, ConsentState> {
    override fun invoke(
        name: ConsentState,
        available: Field<ConsentOption>
    ): ConsentState {
        return ConsentState.withStatus(
            arrayOf<Any?>(name, null, null, false, null, null, null, available, null, null, null, null, 1983),
            -886568322, 886568323, 1983
        ) as ConsentState
    }
}
