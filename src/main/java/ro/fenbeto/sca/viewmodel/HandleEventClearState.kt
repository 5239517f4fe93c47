/*
 * Ends the refreshing phase by copying the view state with refreshing set to false.
 */
package ro.fenbeto.sca.viewmodel

import domain.Field
import common.CallCenterIdentificationState as ViewState

internal object HandleEventClearState : (ViewState) -> ViewState {
    override fun invoke(certificate: ViewState): ViewState = certificate.copy(
        refreshing = Field(false),
    )


}
