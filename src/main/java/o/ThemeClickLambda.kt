/*
 * Casts an untyped click argument to ThemeOption and sends ItemSelected with its id to the
 * screen's handler.
 */
package o

import app.ThemeSelectionScreen

internal class ThemeClickLambda(
    private val state: ThemeSelectionScreen,
) : (Any) -> Unit {
    override fun invoke(obj: Any) {
        clicked(obj as ThemeOption)
    }

    fun clicked(accessLambda: ThemeOption) {
        state.access001().invoke(
            FaceIntroPresenter.Action.ItemSelected(
                accessLambda.id(),
            ),
        )
    }
}
