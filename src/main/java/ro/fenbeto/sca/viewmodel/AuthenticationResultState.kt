/*
 * Copies the decision held by the field into the view state, whether or not the field is still
 * pending.
 */
package ro.fenbeto.sca.viewmodel

import o.Decision
import domain.Field
import common.CallCenterIdentificationState as ViewState

object AuthenticationResultState : (ViewState, Field<Decision>) -> ViewState {
    override fun invoke(certificate: ViewState, available: Field<Decision>): ViewState =
        certificate.copy(
            decision = available.value,
        )


}
