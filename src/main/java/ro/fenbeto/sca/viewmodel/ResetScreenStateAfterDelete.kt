/*
 * Returns a copy of the screen state whose status field is reset to false.
 */
package ro.fenbeto.sca.viewmodel

import domain.Field
import o.ScreenState

object ResetScreenStateAfterDelete :(ScreenState) -> ScreenState {
    override fun invoke(model: ScreenState): ScreenState = model.copy(
        status = Field(false),
    )


}
