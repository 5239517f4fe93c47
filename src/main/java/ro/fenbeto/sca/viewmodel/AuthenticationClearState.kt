/*
 * Returns a copy of the view state with refreshing turned off, leaving every other field
 * unchanged.
 */
package ro.fenbeto.sca.viewmodel

import domain.Field
import common.CallCenterIdentificationState as ViewState

internal object AuthenticationClearState : (ViewState) -> ViewState {
    override fun invoke(certificate: ViewState): ViewState = certificate.copy(
        refreshing = Field(false),
    )
}
