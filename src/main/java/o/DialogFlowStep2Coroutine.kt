/*
 * Reads the held dialog handle into a DialogResponse and passes it to write, with the controller
 * as host.
 */
package o

import shared.DialogController
import common.DialogHandle

internal class DialogFlowStep2Coroutine(private val write: suspend (DialogFlowHost, DialogResponse) -> Unit, private val controller: DialogController, private val dialog: DialogHandle) {
    suspend operator fun invoke() {
        write(controller, DialogResponse.read(dialog.read()))
    }
}
