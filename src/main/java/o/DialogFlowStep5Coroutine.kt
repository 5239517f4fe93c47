/*
 * Invoking it calls read on the stored controller and discards any result.
 */
package o

import shared.DialogController

internal class DialogFlowStep5Coroutine(private val controller: DialogController) {
    suspend operator fun invoke() {
        controller.read()
    }
}
