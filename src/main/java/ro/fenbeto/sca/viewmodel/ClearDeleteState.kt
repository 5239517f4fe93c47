/*
 * Turns the view state's confirmation flag off; the unit field passed in only triggers the
 * reduction.
 */
package ro.fenbeto.sca.viewmodel

import domain.Field
import common.CallCenterIdentificationState as ViewState

object ClearDeleteState :(ViewState,  Field<Unit>) -> ViewState{
    override fun invoke(certificate: ViewState, available: Field<Unit>): ViewState = certificate.copy(
        confirmation = Field(false),
    )


}
