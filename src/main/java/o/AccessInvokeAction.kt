/*
 * Sends the Proceed action to the screen's event sink when invoked; invoke just delegates to read.
 */
package o

import app.ThemeSelectionScreen

import shared.ThemeSelectionContract

internal class AccessInvokeAction(private val outer: ThemeSelectionScreen) : Function0<Unit> {

    override fun invoke() {
        read()
    }

    fun read() {
        outer.eventSink().invoke(ThemeSelectionContract.Action.Proceed)
    }
}
