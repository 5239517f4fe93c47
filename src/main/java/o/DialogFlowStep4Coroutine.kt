/*
 * Runs dismiss on the stored controller as a suspending callable object.
 */
package o

import shared.DialogController

internal class DialogFlowStep4Coroutine(private val controller: DialogController) {
    suspend operator fun invoke() {
        controller.dismiss()
    }
}
