/*
 * Sends a ButtonClicked event to the screen's handler when invoked.
 */
package o

internal class VerificationButtonAction(private val c: procedure_C) : Function0<Unit> {
    override fun invoke() {
        c.access001().invoke(DSTU7624Mac.ActivityViewModelLazyKt.ButtonClicked.read)
    }
}
