/*
 * When invoked, passes an AccessInvokeAction, which sends Proceed, to the ActionGuard's read
 * method.
 */
package o

import app.ThemeSelectionScreen

internal class WriteReadAction(private val module: ActionGuard, private val outer: ThemeSelectionScreen) : Function0<Unit> {

    override fun invoke() {
        write()
    }

    fun write() {
        module.read(AccessInvokeAction(outer))
    }

}
