/*
 * Updates a ConsentState with a ConsentMessage field. The field goes straight into the argument
 * array for ConsentState.withStatus, at a different position than in the other handlers, and the
 * result is cast to ConsentState.
 */
package ro.fenbeto.feature_open_banking.contract.viewmodel

import domain.ConsentMessage
import domain.ConsentState
import domain.Field

internal object OpenBankingConsentViewModelHandleEvent4 : Function2<ConsentState, Field<ConsentMessage>, ConsentState> {
    override fun invoke(
        name: ConsentState,
        available: Field<ConsentMessage>
    ): ConsentState {
        return ConsentState.withStatus(
            arrayOf<Any?>(name, null, null, false, null, null, available, null, null, null, null, null, 2015),
            -886568322, 886568323, 2015
        ) as ConsentState
    }
}
