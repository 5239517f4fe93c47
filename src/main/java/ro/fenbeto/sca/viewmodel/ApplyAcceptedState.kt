/*
 * Reduces the view state once an outcome arrives by turning refreshing off and available on. The
 * outcome argument itself is not consulted.
 */
package ro.fenbeto.sca.viewmodel

import domain.Field
import o.Outcome
import common.CallCenterIdentificationState as ViewState

internal object ApplyAcceptedState : (ViewState, Field<Outcome<*>>) -> ViewState {
    override fun invoke(
        certificate: ViewState,
        available: Field<Outcome<*>>,
    ) : ViewState {
        return certificate.copy(
            refreshing = Field(false),
            available = Field(true),
        )
    }
}
