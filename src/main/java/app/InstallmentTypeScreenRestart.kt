/*
 * Recomposes the screen's content with the given composer, using the flags captured at
 * construction with bit 1 set instead of the int passed to invoke.
 */
package app

import androidx.compose.runtime.Composer
import kotlin.jvm.internal.Lambda

internal class InstallmentTypeScreenRestart(
    private val screen: InstallmentTypeScreen,
    private val changedFlags: Int
) : Lambda<Unit>(2), (Composer, Int) -> Unit {

    override fun invoke(composer: Composer, changed: Int) {
        recompose(composer)
    }

    fun recompose(composer: Composer) {
        InstallmentTypeScreen.composeContent(screen, composer, ChangedFlags.update(changedFlags or 1))
    }
}
