/*
 * Writes each visibility state it receives straight into the screen's digest, unchanged.
 */
package o

import domain.VisibilityState

internal class VisibilityApplyLambda(private val screen: ScreenViewModel) : (VisibilityState) -> Unit {
    override fun invoke(visibility: VisibilityState) {
        screen.digest().setVisibility(visibility)
    }
}
