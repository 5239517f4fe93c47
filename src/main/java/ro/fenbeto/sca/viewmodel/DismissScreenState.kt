/*
 * Returns a copy of the screen state with its status flag set to false.
 */
package ro.fenbeto.sca.viewmodel

import domain.Field
import o.ScreenState

object DismissScreenState : (ScreenState) -> ScreenState {
    override fun invoke(model: ScreenState): ScreenState = model.copy(
        status = Field(false),
    )

}
