/*
 * Returns a ConsentState built from the given one with the ConsentConfig field passed unchanged
 * into ConsentState.withStatus; the returned object is cast to ConsentState.
 */
package ro.fenbeto.feature_open_banking.contract.viewmodel

import o.ConsentConfig
import domain.ConsentState
import domain.Field

internal object OpenBankingConsentViewModelHandleEvent8 : Function2<ConsentState, Field<ConsentConfig>, ConsentState> {
    override fun invoke(
        name: ConsentState,
        available: Field<ConsentConfig>
    ): ConsentState {
        return ConsentState.withStatus(
            arrayOf<Any?>(name, null, null, false, null, null, null, null, available, null, null, null, 1919),
            -886568322, 886568323, 1919
        ) as ConsentState
    }
}
