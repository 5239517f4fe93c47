/*
 * Runs BaseScreen.updateState on the owning screen with argument 0 when invoked.
 */
package o

import app.BaseScreen

internal class ResponseAction(private val state: ScannerScreen) : () -> Unit {

    override fun invoke() {
        update()
    }

    fun update() {
        BaseScreen.updateState(this.state as BaseScreen, 0)
    }
}
