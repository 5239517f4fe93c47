/*
 * Returns a ConsentState built from the given one with a newly created Field whose value is true.
 * It takes no other input.
 */
package ro.fenbeto.feature_open_banking.contract.viewmodel

import domain.ConsentState
import domain.Field

internal object OpenBankingConsentViewModelHandleEvent9 : Function1<ConsentState, ConsentState> {
    override fun invoke(
        name: ConsentState
    ): ConsentState {
        // Handler 10 uses the same array position for its derived flag; here the value is always
        // true.
        val loading = Field(true, null, false, null, false, 30)
        return ConsentState.withStatus(
            arrayOf<Any?>(name, null, null, false, null, null, null, null, null, loading, null, null, 1791),
            -886568322, 886568323, 1791
        ) as ConsentState
    }
}
