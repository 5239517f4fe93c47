/*
 * Converts the stored handle's read into a DialogResponse and hands it to write, with the
 * controller as host.
 */
package o

import shared.DialogController
import common.DialogHandle

internal class DialogFlowStep7Coroutine(private val write: suspend (DialogFlowHost, DialogResponse) -> Unit, private val controller: DialogController, private val handle: DialogHandle) {
    suspend operator fun invoke() {
        write(controller, DialogResponse.read(handle.read()))
    }
}
