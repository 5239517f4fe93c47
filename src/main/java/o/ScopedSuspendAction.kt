/*
 * A suspending callback, given a coroutine scope, that hides the held sheet controller.
 */
package o

import app.SheetController

import kotlinx.coroutines.CoroutineScope

internal class ScopedSuspendAction(private val offset: SheetController) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        offset.hide()
    }
}
