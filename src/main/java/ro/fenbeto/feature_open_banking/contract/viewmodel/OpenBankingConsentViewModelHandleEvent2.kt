/*
 * Returns a ConsentState built from the given one by passing the Boolean field unchanged to
 * ConsentState.withStatus; the result is cast back, so any other returned type would throw
 * ClassCastException.
 */
package ro.fenbeto.feature_open_banking.contract.viewmodel

import domain.ConsentState
import domain.Field

internal object OpenBankingConsentViewModelHandleEvent2 : Function2<ConsentState, Field<Boolean>, ConsentState> {
    override fun invoke(
        name: ConsentState,
        available: Field<Boolean>
    ): ConsentState {
        return ConsentState.withStatus(
            arrayOf<Any?>(name, null, null, false, available, null, null, null, null, null, null, null, 2039),
            -886568322, 886568323, 2039
        ) as ConsentState
    }
}
