/*
 * Zero-argument callback that passes a back click to ProcedureScreen.onBackClicked for the screen
 * captured at construction.
 */
package o

import kotlin.jvm.internal.Lambda

internal class ToolbarBackButtonCallback(
    private val screen: ProcedureScreen
) : Lambda<Unit>(0), Function0<Unit> {

    override fun invoke() {
        onBackClick()
    }

    fun onBackClick() {
        ProcedureScreen.onBackClicked(screen)
    }
}
