/*
 * Turns a Caption field into a new String field for a snackbar message and stores it in a
 * ConsentState built from the given one via ConsentState.withStatus.
 */
package ro.fenbeto.feature_open_banking.contract.viewmodel

import domain.Caption
import domain.ConsentState
import domain.Field

internal object OpenBankingConsentViewModelHandleEvent52 : Function2<ConsentState, Field<Caption>, ConsentState> {
    override fun invoke(
        name: ConsentState,
        available: Field<Caption>
    ): ConsentState {
        // If the nested write() calls give null, an empty string is used instead, so the new field
        // never holds null.
        val snackbarMessage = Field(available.write().write() ?: "", null, false, null, false, 30)
        return ConsentState.withStatus(
            arrayOf<Any?>(name, null, null, false, null, snackbarMessage, null, null, null, null, null, null, 2031),
            -886568322, 886568323, 2031
        ) as ConsentState
    }
}
