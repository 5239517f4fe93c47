/*
 * Restarts the screen's Content composable with its saved change flags so Compose can recompose
 * that scope on its own.
 */
package app

import androidx.compose.runtime.Composer

internal class SignContractContentRestart(
    private val owner: SignContractScreen,
    private val changed: Int
) : (Composer, Int) -> Unit {
    fun restart(composer: Composer) {
        // Sets bit 0 of the saved flags before updating them, and the flags passed to invoke are
        // ignored.
        owner.Content(composer, RecomposeFlags.update(changed or 1))
    }

    override fun invoke(composer: Composer, flags: Int) {
        restart(composer)
    }
}
