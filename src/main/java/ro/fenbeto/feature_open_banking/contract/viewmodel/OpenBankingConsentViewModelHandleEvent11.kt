/*
 * Produces an updated ConsentState from a String field, passing the result of available.write()
 * into ConsentState.withStatus rather than the field itself.
 */
package ro.fenbeto.feature_open_banking.contract.viewmodel

import domain.ConsentState
import domain.Field

internal object OpenBankingConsentViewModelHandleEvent11 : Function2<ConsentState, Field<String>, ConsentState> {
    override fun invoke(
        name: ConsentState,
        available: Field<String>
    ): ConsentState {
        // write() is called once, before the new state is built, and only its result is passed on.
        val value = available.write()
        return ConsentState.withStatus(
            arrayOf<Any?>(name, null, null, false, null, null, null, null, null, null, null, value, 1023),
            -886568322, 886568323, 1023
        ) as ConsentState
    }
}
