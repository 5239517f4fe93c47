/*
 * Calls read on the stored controller when invoked; any result is dropped.
 */
package o

import shared.DialogController

internal class DialogFlowStep6Coroutine(private val controller: DialogController) {
    suspend operator fun invoke() {
        controller.read()
    }
}
