/*
 * Clears the screen state's status flag, keeping every other field as it was.
 */
package ro.fenbeto.sca.viewmodel

import domain.Field
import o.ScreenState

internal object ResetScreenState : (ScreenState) -> ScreenState {
    override fun invoke(model: ScreenState): ScreenState = model.copy(
        status = Field(false),
    )
}
