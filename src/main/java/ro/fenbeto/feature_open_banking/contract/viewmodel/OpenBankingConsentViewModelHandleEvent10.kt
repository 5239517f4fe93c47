/*
 * Builds a new ConsentState from an existing one and a ConsentStatus field, passing both the
 * status field and a derived Boolean field into a single ConsentState.withStatus call.
 */
package ro.fenbeto.feature_open_banking.contract.viewmodel

import domain.ConsentState
import domain.ConsentStatus
import domain.Field

internal object OpenBankingConsentViewModelHandleEvent10 : Function2<ConsentState, Field<ConsentStatus>, ConsentState> {
    override fun invoke(
        name: ConsentState,
        available: Field<ConsentStatus>
    ): ConsentState {
        // The flag is true only when available.invoke() returns false and the Field.isSame check
        // also returns false; because && short-circuits, isSame is not called when invoke() is
        // true.
        val newValue = !available.invoke() &&
            !(Field.isSame(arrayOf<Any?>(available), 324526967, -324526966, System.identityHashCode(available)) as Boolean)
        val status = Field(newValue, null, false, null, false, 30)
        return ConsentState.withStatus(
            arrayOf<Any?>(name, null, null, false, null, null, null, null, null, status, available, null, 1279),
            -886568322, 886568323, 1279
        ) as ConsentState
    }
}
