/*
 * On submit, clears the input controller and then sends SubmitClicked to the date's callback, both
 * inside the executor.
 */
package o

internal class SubmitClickHandler(
    private val module: ActionExecutor,
    private val tcp: InputController,
    private val date: CertificateEffectiveDate,
) : () -> Unit {
    override fun invoke(): Unit = submit()

    private fun submit() {
        module.execute {
            InputController.clear(tcp)
            date.callback().invoke(HolderDetailsContract.Action.SubmitClicked)
        }
    }
}
